/*
 * A gift reward entry identified by gid, which getArchiveId returns. doubleReward returns a
 * one-element list with a copy whose amount is doubled, leaving this object as it was.
 * setPermanent is a no-op, as the class has no permanent field.
 */
package com.mimetia.h5g.vo;

import java.util.Collections;
import java.util.List;

/**
 * 礼包奖励配置
 */
public class RewardOfGiftVo implements RewardOfItemVo {
    private int gid;
    private String name;
    private String desc;
    private int level;
    private String pic;
    private String res;
    private long amount;

    public RewardOfGiftVo() {
    }

    @Override
    public List<RewardOfItemVo> doubleReward() {
        // For example, amount 3 gives a copy with amount 6 and the same gid, name, desc, level,
        // pic and res.
        RewardOfGiftVo ret = copy();
        // Doubling multiplies the amount, as for activity coins.
        ret.amount = 2 * amount;
        return Collections.singletonList(ret);
    }

    @Override
    public void setAmount(int amount) {
        // Widens the int into the long amount field, the same one that setAmount(long) sets.
        this.amount = amount;
    }

    @Override
    public void setPermanent(boolean permanent) {}

    @Override
    public int getArchiveId() {
        return gid;
    }

    /**
     * Copies each field one by one; a field added to the class but not here reaches doubled
     * rewards at its default value.
     */
    private RewardOfGiftVo copy() {
        RewardOfGiftVo ret = new RewardOfGiftVo();
        ret.gid = gid;
        ret.name = name;
        ret.desc = desc;
        ret.level = level;
        ret.pic = pic;
        ret.res = res;
        ret.amount = amount;
        return ret;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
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

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
