/*
 * Two time kinds numbered 1 and 2, read through getType.
 */
package com.mimetia.h5g.enums;

public enum SoldierTaskTimeEnum {
    ONLINE_TIME(1),//在线时间
    TOTAL_TIME(2);//总时间
    private int type;

    SoldierTaskTimeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
