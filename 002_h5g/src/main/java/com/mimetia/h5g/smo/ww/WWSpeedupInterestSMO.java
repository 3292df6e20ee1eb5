/*
 * Plain mutable holder of an id, an order id, an action type and two integer speedup parameters.
 * Each has a getter and setter and there is no logic.
 */
package com.mimetia.h5g.smo.ww;

public class WWSpeedupInterestSMO
{
    private long globalId;
    private String incentiveOrderId;
    private String actionType;

    /**
     * Both speedup ints default to 0 and take any value, negative included. No range or relation
     * between them is enforced here.
     */
    private int secondsForSpeedup;
    private int multipleForSpeedup;

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public String getIncentiveOrderId() {
        return incentiveOrderId;
    }

    public void setIncentiveOrderId(String incentiveOrderId) {
        this.incentiveOrderId = incentiveOrderId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public int getSecondsForSpeedup() {
        return secondsForSpeedup;
    }

    public void setSecondsForSpeedup(int secondsForSpeedup) {
        this.secondsForSpeedup = secondsForSpeedup;
    }

    public int getMultipleForSpeedup() {
        return multipleForSpeedup;
    }

    public void setMultipleForSpeedup(int multipleForSpeedup) {
        this.multipleForSpeedup = multipleForSpeedup;
    }
}
