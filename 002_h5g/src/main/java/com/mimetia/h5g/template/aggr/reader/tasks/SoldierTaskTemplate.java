/*
 * A mutable holder for one soldier task definition, keyed by taskId rather than id. It holds the
 * task's text, ordering, unlock level, time condition, raw params, repeat limits, and crystal and
 * diamond amounts. It is filled through the no-argument constructor and setters and performs no
 * checks or computation.
 */
package com.mimetia.h5g.template.aggr.reader.tasks;

/**
 * 佣兵任务模板
 */
public class SoldierTaskTemplate {
    /**
     * Until set, int fields read 0 and name, description and params are null.
     */
    private int taskId;
    private String name;
    private String description;
    /**
     * taskRes is an int, while the other templates here keep res as a String.
     */
    private int taskRes;
    private int order;
    private int type;
    private int unlockLv;
    private int timeCondition;
    /**
     * params is kept as one raw String; splitting it into values is left to callers.
     */
    private String params;
    /**
     * timesLimit and timeCd are plain ints with no range check. A zero is stored as zero and gets
     * its meaning only from the code that reads it.
     */
    private int timesLimit;
    private int timeCd;
    private int crystal;
    private int diamond;
    private int count;

    public SoldierTaskTemplate() {
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getTaskRes() {
        return taskRes;
    }

    public void setTaskRes(int taskRes) {
        this.taskRes = taskRes;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnlockLv() {
        return unlockLv;
    }

    public void setUnlockLv(int unlockLv) {
        this.unlockLv = unlockLv;
    }

    public int getTimeCondition() {
        return timeCondition;
    }

    public void setTimeCondition(int timeCondition) {
        this.timeCondition = timeCondition;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getTimesLimit() {
        return timesLimit;
    }

    public void setTimesLimit(int timesLimit) {
        this.timesLimit = timesLimit;
    }

    public int getTimeCd() {
        return timeCd;
    }

    public void setTimeCd(int timeCd) {
        this.timeCd = timeCd;
    }

    public int getCrystal() {
        return crystal;
    }

    public void setCrystal(int crystal) {
        this.crystal = crystal;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
