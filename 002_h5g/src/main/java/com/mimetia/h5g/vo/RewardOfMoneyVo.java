/*
 * A currency reward entry described by a moneyType string rather than an archive id. getArchiveId
 * always returns 0 and setPermanent does nothing. doubleReward returns a one-element list with a
 * copy holding twice the amount.
 */
package com.mimetia.h5g.vo;

import java.util.Collections;
import java.util.List;

/**
 * 货币奖励配置
 */
public class RewardOfMoneyVo implements RewardOfItemVo {
    private String moneyType;
    private long amount;
    private String pic;
    private String res;

    public RewardOfMoneyVo() {
    }

    @Override
    public List<RewardOfItemVo> doubleReward() {
        // With amount 50, ret carries 100 while this object keeps 50; moneyType, pic and res are
        // copied unchanged.
        RewardOfMoneyVo ret = copy();
        // Doubling multiplies the amount, as for activity coins.
        ret.amount = 2 * amount;
        return Collections.singletonList(ret);
    }

    @Override
    public void setAmount(int amount) {
        // This int overload and setAmount(long) both write the one long amount field.
        this.amount = amount;
    }

    @Override
    public void setPermanent(boolean permanent) {}

    @Override
    public int getArchiveId() {
        return 0;
    }

    private RewardOfMoneyVo copy() {
        RewardOfMoneyVo ret = new RewardOfMoneyVo();
        ret.moneyType = moneyType;
        ret.amount = amount;
        ret.pic = pic;
        ret.res = res;
        return ret;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }
}
