/*
 * Carries a reward for a global id with an order id, a source string and a list of item locators,
 * all read and written through plain accessors.
 */
package com.mimetia.h5g.smo.hgt;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

import java.util.List;

public class HGTRewardSMO {
    private long globalId;
    private String orderId;
    private String source;
    /**
     * Null until setItems is called; the setter keeps the given list itself, not a copy.
     */
    private List<UniformItemLocator> items;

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

    public List<UniformItemLocator> getItems() {
        return items;
    }

    public void setItems(List<UniformItemLocator> items) {
        this.items = items;
    }
}
