/*
 * Carries one reward delivery for a member: a primitive long member id, an order id string, a
 * source label and a single item locator, all filled through plain setters.
 */
package com.mimetia.h5g.smo.smtb;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

/**
 * 蓝紫特攻 内部交互model
 */
public class SMTBRewardSMO {

    /**
     * 玩家id
     */
    private long globalId;
    /**
     * SMTB 订单id
     */
    private String orderId;

    private String source;

    private UniformItemLocator item;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The id is a primitive long, so an unset id reads as 0 rather than null, unlike the Long ids
     * in the other classes here.
     */
    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public UniformItemLocator getItem() {
        return item;
    }

    public void setItem(UniformItemLocator item) {
        this.item = item;
    }
}
