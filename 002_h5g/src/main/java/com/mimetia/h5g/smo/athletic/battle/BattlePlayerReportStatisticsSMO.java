/*
 * Pairs a member id with a kill count; BattleReportStatisticsSMO keeps a list of these.
 */
package com.mimetia.h5g.smo.athletic.battle;

public class BattlePlayerReportStatisticsSMO {
    /**
     * Boxed Long, so the no-arg constructor leaves it null while killCount starts at 0.
     */
    private Long memberId;
    private int killCount;

    public BattlePlayerReportStatisticsSMO() {
    }

    public BattlePlayerReportStatisticsSMO(Long memberId, int killCount) {
        this.memberId = memberId;
        this.killCount = killCount;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getKillCount() {
        return killCount;
    }

    public void setKillCount(int killCount) {
        this.killCount = killCount;
    }
}
