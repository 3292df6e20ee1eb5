/*
 * Two constants, each carrying a fixed int, 1 or 2, that getSource returns.
 */
package com.mimetia.h5g.enums;

public enum  SecondAdSourceTypeEnum {
    OFFLINE_INCENTIVE(1),//离线激励
    WORKSHOP_MONEY(2),//作坊货币产量
    ;
    private int source;

    SecondAdSourceTypeEnum(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
