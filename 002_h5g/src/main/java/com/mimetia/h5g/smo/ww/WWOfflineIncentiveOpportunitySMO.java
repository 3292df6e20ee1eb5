/*
 * Plain mutable holder with one getter and setter per field. It carries the same first four fields
 * as SecondAdIncentiveSMO but doesn't inherit from it, so a change to one shared field must be
 * made in each class separately.
 */
package com.mimetia.h5g.smo.ww;

public class WWOfflineIncentiveOpportunitySMO
{
    private long globalId;
    private String incentiveOrderId;
    private String actionType;
    private String offlineFund;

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

    public String getOfflineFund() {
        return offlineFund;
    }

    public void setOfflineFund(String offlineFund) {
        this.offlineFund = offlineFund;
    }
}
