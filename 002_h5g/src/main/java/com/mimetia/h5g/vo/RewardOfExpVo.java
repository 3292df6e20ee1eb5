/*
 * An experience reward entry. doubleReward returns a one-element list holding a copy with twice
 * the amount, and this object is not changed. setPermanent does nothing, and getArchiveId always
 * returns 0.
 */
package com.mimetia.h5g.vo;

import java.util.Collections;
import java.util.List;

/**
 * 经验奖励配置
 */
public class RewardOfExpVo implements RewardOfItemVo {
    private long amount;
    private String res;
    private String type;
    private String name;

    public RewardOfExpVo() {
    }

    @Override
    public List<RewardOfItemVo> doubleReward() {
        RewardOfExpVo ret = copy();
        // Doubling multiplies the amount, as for activity coins.
        ret.amount = 2 * amount;
        return Collections.singletonList(ret);
    }

    /**
     * This int overload from the interface widens into the same amount field that setAmount(long)
     * writes.
     */
    @Override
    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public void setPermanent(boolean permanent) {}

    @Override
    public int getArchiveId() {
        return 0;
    }

    /**
     * Copies all four fields; a new field left out here is lost from doubled rewards.
     */
    private RewardOfExpVo copy() {
        RewardOfExpVo ret = new RewardOfExpVo();
        ret.amount = amount;
        ret.res = res;
        ret.type = type;
        ret.name = name;
        return ret;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
