/*
 * Describes one entry of a pack: its order, item type, template id, quantity and a merge flag.
 * Each field defaults to zero or false until set.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 礼包中的一项物品
 */
public class PackItemArchiveBean {
    private int orderId;
    private int type;
    private int tid;
    /**
     * A long, so a quantity beyond int range still fits.
     */
    private long number;
    private boolean merge;

    public PackItemArchiveBean() {
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public boolean isMerge() {
        return merge;
    }

    public void setMerge(boolean merge) {
        this.merge = merge;
    }
}
