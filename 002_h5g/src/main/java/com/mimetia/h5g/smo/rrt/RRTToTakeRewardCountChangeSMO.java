/*
 * Holds what changed when a member takes a reward from an action-point task: the member id, the
 * task id and an int change in the reward count, which the type lets be negative. All three start
 * as null or zero until their setters run, and nothing here checks them.
 */
package com.mimetia.h5g.smo.rrt;

/**
 * 行动力任务【次数改变】领取奖励触发
 */
public class RRTToTakeRewardCountChangeSMO {
    /**
     * 玩家id
     */
    private Long memberId;
    /**
     * 行动力任务id
     */
    private int rrtActivityId;
    /**
     * 担负奖励次数的改变量
     */
    private int countChange;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getRrtActivityId() {
        return rrtActivityId;
    }

    public void setRrtActivityId(int rrtActivityId) {
        this.rrtActivityId = rrtActivityId;
    }

    public int getCountChange() {
        return countChange;
    }

    public void setCountChange(int countChange) {
        this.countChange = countChange;
    }
}
