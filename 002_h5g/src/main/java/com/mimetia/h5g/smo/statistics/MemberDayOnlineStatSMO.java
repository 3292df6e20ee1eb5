/*
 * Carries a member's online time in minutes as long values: a running total and today's amount.
 * The class does not check that today's minutes fit within the total.
 */
package com.mimetia.h5g.smo.statistics;

/**
 * 玩家一天在线统计
 */
public class MemberDayOnlineStatSMO {
    /**
     * 玩家id
     */
    private Long memberId;
    /**
     * 总在线时间，单位分钟
     */
    private long totalOnlineTimes;
    /**
     * 当天在线时间，单位分钟
     */
    private long onlineTimes;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * This is the overall total, not today's share; getOnlineTimes holds the current day's
     * minutes.
     */
    public long getTotalOnlineTimes() {
        return totalOnlineTimes;
    }

    public void setTotalOnlineTimes(long totalOnlineTimes) {
        this.totalOnlineTimes = totalOnlineTimes;
    }

    public long getOnlineTimes() {
        return onlineTimes;
    }

    public void setOnlineTimes(long onlineTimes) {
        this.onlineTimes = onlineTimes;
    }
}
