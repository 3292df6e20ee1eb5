/*
 * Reports a member's login count for the current week, holding a Long member id and an int total.
 */
package com.mimetia.h5g.smo.statistics;

/**
 * 每周玩家激活统计
 */
public class MbrsWeeklyLoginCounterSMO {
    /**
     * 玩家id
     */
    private Long memberId;
    /**
     * 本周登录次数
     */
    private int loginTimesWeek;

    /**
     * Leaves memberId null and loginTimesWeek zero until the setters run.
     */
    public MbrsWeeklyLoginCounterSMO() {
    }

    /**
     * Sets both fields together and keeps the weekly count as given, with no check.
     */
    public MbrsWeeklyLoginCounterSMO(Long memberId, int loginTimesWeek) {
        this.memberId = memberId;
        this.loginTimesWeek = loginTimesWeek;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getLoginTimesWeek() {
        return loginTimesWeek;
    }

    public void setLoginTimesWeek(int loginTimesWeek) {
        this.loginTimesWeek = loginTimesWeek;
    }
}
