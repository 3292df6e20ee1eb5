/*
 * Plain mutable holder for four values, with a getter and setter per field and no logic. globalId
 * defaults to 0 and the strings to null until set.
 */
package com.mimetia.h5g.smo.ww;

public class TicketIncentiveSMO {
    private long globalId;
    private String incentiveOrderId;
    private String actionType;

    /**
     * Stored as a free-form string. Nothing here restricts it to a known set of reward types, so
     * any value, including null, is accepted.
     */
    private String incentiveRewardType;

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

    public String getIncentiveRewardType() {
        return incentiveRewardType;
    }

    public void setIncentiveRewardType(String incentiveRewardType) {
        this.incentiveRewardType = incentiveRewardType;
    }
}
