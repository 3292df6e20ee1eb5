/*
 * Plain mutable holder for five values, with one getter and setter per field and no other logic.
 * Until a setter runs, globalId and source are 0 and the three strings are null.
 */
package com.mimetia.h5g.smo.ww;

public class SecondAdIncentiveSMO {
    private long globalId;
    private String incentiveOrderId;
    private String actionType;
    /**
     * Kept as text rather than a number, so nothing here parses, range-checks or validates the
     * amount.
     */
    private String offlineFund;
    //来源
    private int source;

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

    /**
     * A primitive int, so an unset source reads as 0 and can't be told apart from an explicit 0.
     */
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
