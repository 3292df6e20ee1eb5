/*
 * Reports how many times a member composed weapons today, pairing a Long member id with an int
 * count.
 */
package com.mimetia.h5g.smo.statistics;

/**
 * 每日玩家合成武器统计
 */
public class MbrsDailyComposeWeaponCounterSMO {
    /**
     * 玩家id
     */
    private Long memberId;
    /**
     * 当天合成武器的次数
     */
    private int composeWeaponTimesToday;

    /**
     * Leaves memberId null and the count zero until the setters run.
     */
    public MbrsDailyComposeWeaponCounterSMO() {
    }

    /**
     * Sets both fields in one step and stores the count as given, with no range check.
     */
    public MbrsDailyComposeWeaponCounterSMO(Long memberId, int composeWeaponTimesToday) {
        this.memberId = memberId;
        this.composeWeaponTimesToday = composeWeaponTimesToday;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getComposeWeaponTimesToday() {
        return composeWeaponTimesToday;
    }

    public void setComposeWeaponTimesToday(int composeWeaponTimesToday) {
        this.composeWeaponTimesToday = composeWeaponTimesToday;
    }
}
