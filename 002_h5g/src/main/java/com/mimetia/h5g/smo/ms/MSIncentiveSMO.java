/*
 * Mutable holder pairing a globalId with an incentiveOrderId string. The id is 0 and the order id
 * null until their setters run, and no value is checked.
 */
package com.mimetia.h5g.smo.ms;

public class MSIncentiveSMO {
    private long globalId;
    private String incentiveOrderId;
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
    
}
