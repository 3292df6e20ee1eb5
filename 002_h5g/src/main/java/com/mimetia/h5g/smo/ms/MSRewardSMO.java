/*
 * Mutable holder of one reward entry: a globalId, an orderId, a source string and a single
 * UniformItemLocator. Getters hand back the stored references, so changes made through the
 * returned item show up in this object.
 */
package com.mimetia.h5g.smo.ms;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

public class MSRewardSMO {
    private long                globalId;
    private String              orderId;
    private String              source;
    /**
     * A single item, unlike the lists in PlatformRewardSMO; it stays null until setItem is called.
     */
    private UniformItemLocator  item;
    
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
    
}
