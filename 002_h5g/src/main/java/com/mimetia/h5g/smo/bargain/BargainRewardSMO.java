/*
 * Mutable carrier for one reward record: an order id, a numeric global id, an upstream source
 * string and one item locator, each read and written through plain accessors that do no
 * validation.
 */
package com.mimetia.h5g.smo.bargain;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

public class BargainRewardSMO {

    private String orderId;
    private long globalId;

    private String source;//上游来源

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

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

    /**
     * Declared after its accessors; unless setItem is called it stays null, so getItem can return
     * null.
     */
    private UniformItemLocator item;
}
