/*
 * Defines four single-bit flags and combines the chosen ones into one int mask.
 */
package com.mimetia.h5g.enums;

// 位标志，可按位或组合
public enum BattleAdEnum {
    /**
     * The flags start at bit 1, so value 1 is never set by this enum.
     */
    PVP_DEAD_AD(1 << 1),
    BIO_AD(1 << 2),
    CHALLENG_AD(1 << 3),
    PVP_KILL_AD(1<<4);
    private final int code;

    BattleAdEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * ORs in one flag per true argument, e.g. pvpKillAd and bioAd true give 16 | 4 = 20; all false
     * gives 0.
     */
    public static int battleAdOpen(boolean pvpKillAd, boolean bioAd, boolean pvpDeadAd, boolean challengAd) {
        int battleAdOpen = 0;
        if (pvpKillAd) {
            battleAdOpen |= PVP_KILL_AD.getCode();
        }
        if (bioAd) {
            battleAdOpen |= BIO_AD.getCode();
        }
        if (pvpDeadAd) {
            battleAdOpen |= PVP_DEAD_AD.getCode();
        }
        if (challengAd) {
            battleAdOpen |= CHALLENG_AD.getCode();
        }
        return battleAdOpen;
    }

    public static int battleAdOpen(boolean pvpKillAd, boolean bioAd, boolean pvpDeadAd) {
        return battleAdOpen(pvpKillAd, bioAd, pvpDeadAd, Boolean.FALSE);
    }
}
