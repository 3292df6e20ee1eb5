/*
 * Carries four separate counts of tasks or activity levels whose rewards are waiting to be
 * claimed, for one player given by memberId: daily tasks, growth tasks, daily activity levels and
 * weekly challenge levels. Each count is a plain field with its own getter and setter. Nothing
 * derives one count from another, so a sender must fill each one independently.
 */
package com.mimetia.h5g.smo.task;

/**
 * 有待领取但没领取的任务数量。
 */
public class TaskToTakeRewardCountsSMO {

    /**
     * Boxed Long, so it stays null until setMemberId is called, unlike the int counts below, which
     * start at 0.
     */
    private Long memberId;

    /** 每日任务待领取数量。 */
    private int toTakeRewardDailyTasksCount;

    /** 成长任务待领取数量。 */
    private int toTakeRewardGrowupTasksCount;

    /** 每日活动待领取数量。 */
    private int toTakeRewardDayActLevelsCount;

    /** 周挑战待领取数量。 */
    private int toTakeRewardWeekActLevelsCount;

    /**
     * Getter.
     *
     * @return memberId
     */
    public Long getMemberId() {
        return memberId;
    }

    /**
     * Setter.
     *
     * @param memberId
     *            memberId
     */
    public void setMemberId(Long memberId) {
        // Null is accepted here without any check.
        this.memberId = memberId;
    }

    /**
     * Getter.
     *
     * @return 每日任务待领取数量。
     */
    public int getToTakeRewardDailyTasksCount() {
        return toTakeRewardDailyTasksCount;
    }

    /**
     * Setter.
     *
     * @param toTakeRewardDailyTasksCount
     *            每日任务待领取数量。
     */
    public void setToTakeRewardDailyTasksCount(
            int toTakeRewardDailyTasksCount) {
        // Any int is stored as given, including negative values; this class enforces no range.
        this.toTakeRewardDailyTasksCount = toTakeRewardDailyTasksCount;
    }

    /**
     * Getter.
     *
     * @return 成长任务待领取数量。
     */
    public int getToTakeRewardGrowupTasksCount() {
        return toTakeRewardGrowupTasksCount;
    }

    /**
     * Setter.
     *
     * @param toTakeRewardGrowupTasksCount
     *            成长任务待领取数量。
     */
    public void setToTakeRewardGrowupTasksCount(
            int toTakeRewardGrowupTasksCount) {
        this.toTakeRewardGrowupTasksCount = toTakeRewardGrowupTasksCount;
    }

    /**
     * Getter.
     *
     * @return 每日活动待领取数量。
     */
    public int getToTakeRewardDayActLevelsCount() {
        return toTakeRewardDayActLevelsCount;
    }

    /**
     * Setter.
     *
     * @param toTakeRewardDayActLevelsCount
     *            每日活动待领取数量。
     */
    public void setToTakeRewardDayActLevelsCount(
            int toTakeRewardDayActLevelsCount) {
        this.toTakeRewardDayActLevelsCount = toTakeRewardDayActLevelsCount;
    }

    /**
     * Getter.
     *
     * @return 周挑战待领取数量。
     */
    public int getToTakeRewardWeekActLevelsCount() {
        return toTakeRewardWeekActLevelsCount;
    }

    /**
     * Setter.
     *
     * @param toTakeRewardWeekActLevelsCount
     *            周挑战待领取数量。
     */
    public void setToTakeRewardWeekActLevelsCount(
            int toTakeRewardWeekActLevelsCount) {
        // As with the other three counts, an unset value reads back as 0, so a reader cannot tell
        // "none waiting" from "never filled in".
        this.toTakeRewardWeekActLevelsCount = toTakeRewardWeekActLevelsCount;
    }

}
