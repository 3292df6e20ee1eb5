package com.mimetia.h5g.smo.act;

import java.io.Serializable;

/**
 * 支持字段
 * 1、pay
 * "pay":{
 * "type":"money",
 * "num":200
 * }
 * 2、pay
 * "pay":{
 * "type":"goods",
 * "goodsId":11,
 * "coinType":0,
 * "num":100
 * }
 */
public class ActivityPayInfo implements Serializable {

    /**
     * pay.type picks which fields apply: "money" uses num, and "goods" also uses goodsId and
     * coinType.
     */
    private static final long serialVersionUID = 7340323004751987807L;
    public String type;
    public int shopType;                // 商店类型
    public int goodsId;
    public int tid;
    public int num;
    public boolean isForever;
    public int coinType;
    public boolean notRecord;           // 当字段为true 的时候，不在行为记录中开辟数据通道
}
