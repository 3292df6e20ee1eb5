/*
 * Carries one member's kill count for the rankings. getType tags it with a fixed string that
 * differs from the tag used by RankResearchFundSMO.
 */
package com.mimetia.h5g.smo.statistics;

/**
 * 排行榜击杀统计
 */
public class RankKillCounterSMO {

    /**
     * 玩家id
     */
    private Long memberId;

    /**
     * 击杀次数
     */
    private int killCount;

    public RankKillCounterSMO(Long memberId, int killCount) {
        this.memberId = memberId;
        this.killCount = killCount;
    }

    public RankKillCounterSMO() {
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

    /**
     * 事件类型
     */
    public String getType() {
        // Returns the same literal for every instance; it is not stored in a field, so no setter
        // changes it.
        return "rankKillCount";
    }

    @Override
    public String toString() {
        // For memberId 7 and killCount 3 this builds "RankKillCounterSMO(memberId: 7, killCount:
        // 3)"; a null memberId is printed as the text null.
        final StringBuilder sb = new StringBuilder("RankKillCounterSMO");
        sb.append('(').append("memberId: ").append(memberId).append(", ")
                .append("killCount: ").append(killCount)
                .append(')');
        return sb.toString();
    }
}
