/*
 * Holds one member's level, two reward counts, pdd, reset and helpId, each behind a plain getter
 * and setter that store the value exactly as given.
 */
package com.mimetia.h5g.smo.gamelet;

public class MemberAdVipSMO {
    /**
     * Boxed Long, so memberId is null until set, while the int and long fields start at zero.
     */
    private Long memberId;
    private int level;
    private int dailyLevelRewardsCount;
    private int toTakeRewardLevelsCount;
    /**
     * Stored and returned unchanged; like reset below it starts at zero and has no range check.
     */
    private int pdd;
    private int reset;
    /**
     * A primitive long, so it defaults to zero rather than null.
     */
    private long helpId;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDailyLevelRewardsCount() {
        return dailyLevelRewardsCount;
    }

    public void setDailyLevelRewardsCount(int dailyLevelRewardsCount) {
        this.dailyLevelRewardsCount = dailyLevelRewardsCount;
    }

    public int getToTakeRewardLevelsCount() {
        return toTakeRewardLevelsCount;
    }

    public void setToTakeRewardLevelsCount(int toTakeRewardLevelsCount) {
        this.toTakeRewardLevelsCount = toTakeRewardLevelsCount;
    }

    public int getReset() {
        return reset;
    }

    public void setReset(int reset) {
        this.reset = reset;
    }

    public long getHelpId() {
        return helpId;
    }

    public void setHelpId(long helpId) {
        this.helpId = helpId;
    }

    public int getPdd() {
        return pdd;
    }

    public void setPdd(int pdd) {
        this.pdd = pdd;
    }
}
