/*
 * Four task states numbered 1 to 4 in declaration order, read through getStatus.
 */
package com.mimetia.h5g.enums;

public enum SoldierTaskStatusEnum {
    READY(1),//可领取
    ONGOING(2),//进行中
    COMPLETED(3),//已完成
    COLD(4);//冷却中

    private int status;

    SoldierTaskStatusEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
