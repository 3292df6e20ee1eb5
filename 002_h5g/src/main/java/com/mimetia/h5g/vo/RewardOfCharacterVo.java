/*
 * A character reward entry whose amount is its time: setAmount and getAmount read and write the
 * time field. doubleReward builds a shallow copy and doubles the copy's time only when the reward
 * is not permanent. It returns the copy as a one-element list and leaves this object unchanged.
 */
package com.mimetia.h5g.vo;

import com.mimetia.h5g.template.aggr.bean.ItemApproach;

import java.util.Collections;
import java.util.List;

/**
 * 角色奖励配置
 */
public class RewardOfCharacterVo implements RewardOfItemVo {
    private int cid;
    private String name;
    private String desc;
    private int level;
    private int camp;
    private int sex;
    private String pic;
    private String res;
    private long time;
    private boolean permanent;
    /**
     * This list is shared, not copied, between an object and the copies that doubleReward makes,
     * so a change made through one is seen by the other.
     */
    private List<ItemApproach> approaches;

    public RewardOfCharacterVo() {
    }

    @Override
    public List<RewardOfItemVo> doubleReward() {
        RewardOfCharacterVo ret = copy();
        // A timed reward doubles its time; a permanent one stays as it is.
        if (!permanent) {
            // For time 3600 the copy gets 7200; for a permanent reward with time 3600, both
            // objects keep 3600. The product is computed in long, so it wraps only for time above
            // Long.MAX_VALUE / 2.
            ret.time = 2 * time;
        }
        return Collections.singletonList(ret);
    }

    /**
     * A timed reward keeps its amount as time.
     */
    @Override
    public void setAmount(int amount) {
        // The int is widened to long and written to the same field that setTime sets, so whichever
        // call runs last wins.
        this.time = amount;
    }

    @Override
    public long getAmount() {
        return time;
    }

    @Override
    public int getArchiveId() {
        return cid;
    }

    /**
     * Copies each field one by one. A field added to this class must also be added here, or
     * doubleReward will reset it to its default.
     */
    private RewardOfCharacterVo copy() {
        RewardOfCharacterVo ret = new RewardOfCharacterVo();
        ret.cid = cid;
        ret.name = name;
        ret.desc = desc;
        ret.level = level;
        ret.camp = camp;
        ret.sex = sex;
        ret.pic = pic;
        ret.res = res;
        ret.time = time;
        ret.permanent = permanent;
        ret.approaches = approaches;
        return ret;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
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

    public int getCamp() {
        return camp;
    }

    public void setCamp(int camp) {
        this.camp = camp;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isPermanent() {
        return permanent;
    }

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
