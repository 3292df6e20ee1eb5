/*
 * A prop reward entry that carries both an amount and a time. doubleReward returns a one-element
 * list with a shallow copy. In the copy, amount is always doubled, and time is doubled only for a
 * non-permanent prop. countType is carried over but is not read by this logic.
 */
package com.mimetia.h5g.vo;

import com.mimetia.h5g.template.aggr.bean.ItemApproach;

import java.util.Collections;
import java.util.List;

/**
 * 道具奖励配置
 */
public class RewardOfPropVo implements RewardOfItemVo {
    private int pid;
    private String name;
    private String desc;
    private int level;
    private String pic;
    private String res;
    private String countType;
    private long amount;
    private long time;
    private boolean permanent;
    /**
     * The copy made for doubleReward takes this same list reference, so both objects share one
     * approaches list.
     */
    private List<ItemApproach> approaches;

    public RewardOfPropVo() {
    }

    @Override
    public List<RewardOfItemVo> doubleReward() {
        RewardOfPropVo ret = copy();
        // An amount-counted prop doubles its amount, a timed one its time.
        ret.amount = 2 * amount;
        // For amount 2 and time 600, not permanent, the copy gets amount 4 and time 1200. With
        // permanent set, the same values give amount 4 and time 600.
        if (!permanent) {
            ret.time = 2 * time;
        }
        return Collections.singletonList(ret);
    }

    @Override
    public void setAmount(int amount) {
        // Widens the int into the long amount field; unlike RewardOfCharacterVo, time is left
        // untouched.
        this.amount = amount;
    }

    @Override
    public int getArchiveId() {
        return pid;
    }

    /**
     * Copies each of the eleven fields; a field added to the class but missed here reaches doubled
     * rewards at its default.
     */
    private RewardOfPropVo copy() {
        RewardOfPropVo ret = new RewardOfPropVo();
        ret.pid = pid;
        ret.name = name;
        ret.desc = desc;
        ret.level = level;
        ret.pic = pic;
        ret.res = res;
        ret.countType = countType;
        ret.amount = amount;
        ret.time = time;
        ret.permanent = permanent;
        ret.approaches = approaches;
        return ret;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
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

    public String getCountType() {
        return countType;
    }

    public void setCountType(String countType) {
        this.countType = countType;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isPermanent() {
        return permanent;
    }

    /**
     * Unlike the gift, money and exp entries, this setter stores the flag, which doubleReward then
     * reads to decide whether time doubles.
     */
    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public List<ItemApproach> getApproaches() {
        return approaches;
    }

    public void setApproaches(List<ItemApproach> approaches) {
        this.approaches = approaches;
    }
}
