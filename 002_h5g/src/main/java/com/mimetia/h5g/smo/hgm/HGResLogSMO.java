/*
 * Records one change to a member's resource value: the change amount, the value after the change,
 * an action label and a time. The five-argument constructor fills every field at once; the empty
 * one leaves the numbers at zero and action null.
 */
package com.mimetia.h5g.smo.hgm;

public class HGResLogSMO {

    private long memberId;
    private long changeValue; //改变的值变动数量
    private long currentValue; //改变后的当前值
    private String action;
    /**
     * Never stamped by this class, so it stays zero unless passed to the constructor or set.
     */
    private long time;

    public HGResLogSMO() {
    }

    /**
     * Nothing ties currentValue to changeValue: each is stored as passed, so a caller must work
     * out the resulting value itself.
     */
    public HGResLogSMO(long memberId, long changeValue, long currentValue, String action, long time) {
        this.memberId = memberId;
        this.changeValue = changeValue;
        this.currentValue = currentValue;
        this.action = action;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getChangeValue() {
        return changeValue;
    }

    public void setChangeValue(long changeValue) {
        this.changeValue = changeValue;
    }

    public long getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(long currentValue) {
        this.currentValue = currentValue;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
