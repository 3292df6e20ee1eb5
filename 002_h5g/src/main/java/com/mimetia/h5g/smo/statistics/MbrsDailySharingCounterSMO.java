/*
 * Reports how many times a member shared today, holding a Long member id with an int count.
 */
package com.mimetia.h5g.smo.statistics;

/**
 * 每日玩家分享统计
 */
public class MbrsDailySharingCounterSMO {
    /**
     * 玩家id
     */
    private Long memberId;
    /**
     * 当天分享次数
     */
    private int sharingTimesToday;

    /**
     * Leaves memberId null and sharingTimesToday zero until the setters fill them.
     */
    public MbrsDailySharingCounterSMO() {
    }

    /**
     * Fills both fields in one call and stores the count exactly as passed, with no bounds check.
     */
    public MbrsDailySharingCounterSMO(Long memberId, int sharingTimesToday) {
        this.memberId = memberId;
        this.sharingTimesToday = sharingTimesToday;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getSharingTimesToday() {
        return sharingTimesToday;
    }

    public void setSharingTimesToday(int sharingTimesToday) {
        this.sharingTimesToday = sharingTimesToday;
    }
}
