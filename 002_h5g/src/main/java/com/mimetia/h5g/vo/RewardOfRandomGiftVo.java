/*
 * Holds a random gift reward's display fields and a long amount behind the RewardOfItemVo
 * operations. doubleReward copies every field into a new object and doubles only the copy's
 * amount, so the reward it was called on keeps its value. getArchiveId answers with rid, and
 * setPermanent does nothing.
 */
package com.mimetia.h5g.vo;

import java.util.Collections;
import java.util.List;

/**
 * 随机礼包奖励配置
 */
public class RewardOfRandomGiftVo implements RewardOfItemVo {
    private int rid;
    private String name;
    private String desc;
    private int level;
    private String pic;
    private String res;
    private long amount;

    public RewardOfRandomGiftVo() {
    }

    @Override
    public List<RewardOfItemVo> doubleReward() {
        // Works on a copy: an amount of 3 yields a one-element list holding a new reward with 6,
        // while this one still holds 3.
        RewardOfRandomGiftVo ret = copy();
        // Doubling multiplies the amount, as for activity coins.
        ret.amount = 2 * amount;
        return Collections.singletonList(ret);
    }

    @Override
    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public void setPermanent(boolean permanent) {}

    @Override
    public int getArchiveId() {
        return rid;
    }

    /**
     * Copies field by field; the String references are shared, but Strings cannot be changed, so
     * the two objects stay independent.
     */
    private RewardOfRandomGiftVo copy() {
        RewardOfRandomGiftVo ret = new RewardOfRandomGiftVo();
        ret.rid = rid;
        ret.name = name;
        ret.desc = desc;
        ret.level = level;
        ret.pic = pic;
        ret.res = res;
        ret.amount = amount;
        return ret;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public long getAmount() {
        return amount;
    }

    /**
     * Long overload next to the interface's int setAmount; both write the same field.
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }
}
