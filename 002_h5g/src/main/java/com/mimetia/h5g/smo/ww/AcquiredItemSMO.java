/*
 * Records one acquired item as its item type, template id and amount. The amount is a long while
 * type and template id are ints, and all three default to zero.
 */
package com.mimetia.h5g.smo.ww;

/**
 * 领取到的一项道具：物品类型、模板id和数量
 */
public class AcquiredItemSMO {
    private int type;
    private int tid;
    private long amount;

    public AcquiredItemSMO() {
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

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
