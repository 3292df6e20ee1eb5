package com.mimetia.h5g.template.aggr.bean;

/**
 * 道具使用限制类型（增加其他类型时在此枚举添加）
 */
public enum PropStackingType {
    /**
     * 数量
     */
    amount,
    /**
     * 时间
     */
    time;

}
