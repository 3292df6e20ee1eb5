/*
 * Serializable query for a user's game data: data type, sub type, value type and a start-to-end
 * time window.
 */
package com.mimetia.h5g.smo.act;

import java.io.Serializable;

/**
 * 用户游戏数据查询参数
 */
public class GetUserGameDataSMO implements Serializable {

    private static final long serialVersionUID = -1164190602079737950L;

    // 此次查询类型
    public int type;
    // 此次查询玩法子类型
    public int subType;
    // 获取值类型
    public String valueType;
    // 查询开始时间
    public long startTime;
    // 查询结束时间
    public long endTime;
}
