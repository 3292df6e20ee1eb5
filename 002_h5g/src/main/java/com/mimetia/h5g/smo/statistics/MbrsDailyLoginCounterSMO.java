/*
 * Reports how many times a member logged in today, pairing a Long member id with an int total.
 */
package com.mimetia.h5g.smo.statistics;

/**
 * 每日玩家激活统计
 */
public class MbrsDailyLoginCounterSMO {
    /**
     * 玩家id
     */
    private Long memberId;
    /**
     * 当天登录次数
     */
    private int loginTimesToday;

    /**
     * Leaves memberId null and loginTimesToday zero until the setters run.
     */
    public MbrsDailyLoginCounterSMO() {
    }

    /**
     * Sets both fields at once and stores the count as given, without checking its range.
     */
    public MbrsDailyLoginCounterSMO(Long memberId, int loginTimesToday) {
        this.memberId = memberId;
        this.loginTimesToday = loginTimesToday;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getLoginTimesToday() {
        return loginTimesToday;
    }

    public void setLoginTimesToday(int loginTimesToday) {
        this.loginTimesToday = loginTimesToday;
    }
}
