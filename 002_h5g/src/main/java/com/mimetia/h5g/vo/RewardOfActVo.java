/*
 * Reward holding only an amount and a resource string; doubling yields one entry with twice the
 * amount, permanence is ignored and the archive id is 0.
 */
package com.mimetia.h5g.vo;

import java.util.Collections;
import java.util.List;

/**
 * 活动币奖励配置
 *
 */
public class RewardOfActVo implements RewardOfItemVo {

    private long amount;
    private String res;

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

    /**
     * A new instance keeps the original's amount unchanged; an amount of 50 becomes a single entry
     * of 100.
     */
    @Override
    public List<RewardOfItemVo> doubleReward() {
        RewardOfActVo ret = new RewardOfActVo();
        ret.amount = 2 * amount;
        ret.res = res;
        return Collections.singletonList(ret);
    }

    /**
     * The interface's int setter widens into the long field.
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
}
