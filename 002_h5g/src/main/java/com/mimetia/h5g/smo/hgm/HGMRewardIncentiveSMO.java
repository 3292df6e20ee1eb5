/*
 * Holds an incentive order for a global id: an order id, an action type, and normal and random
 * items kept as strings rather than lists.
 */
package com.mimetia.h5g.smo.hgm;

public class HGMRewardIncentiveSMO {
    private long  globalId;
    private String incentiveOrderId;
    private String actionType;
    /**
     * Both item fields are raw strings that this class never parses, so their format is settled by
     * whatever builds and reads them.
     */
    private String normalItems;
    private String randomItems;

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

    public String getNormalItems() {
        return normalItems;
    }

    public void setNormalItems(String normalItems) {
        this.normalItems = normalItems;
    }

    public String getRandomItems() {
        return randomItems;
    }

    public void setRandomItems(String randomItems) {
        this.randomItems = randomItems;
    }
}
