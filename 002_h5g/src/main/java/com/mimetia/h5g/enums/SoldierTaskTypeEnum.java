/*
 * Two task kinds whose numbers run against declaration order: FINISH_TYPE is 2 and HALF_TYPE is 1.
 */
package com.mimetia.h5g.enums;

public enum  SoldierTaskTypeEnum {
    FINISH_TYPE(2),//完成任务
    HALF_TYPE(1);//半自动任务

    private int type;

    SoldierTaskTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
