package com.mimetia.h5g.enums;

public enum ActLogTypeEnum {
    /**
     * Log types for activity actions.
     */
    exposure,                 //活动页面曝光
    reward,                   //直接奖励
    goldConsume,              //直接消耗钻石的日志类型
    itemConsume,              //直接消耗道具的日志类型
    mission,                  //领取任务奖励类型
    jump,                     //跳转
    other,                    //其他
}
