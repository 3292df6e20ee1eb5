/*
 * Holds a weapon reward's display fields, its type, its approach list and its duration behind the
 * RewardOfItemVo operations. The RewardOfItemVo amount is the time field itself: setAmount writes
 * it and getAmount reads it, so time and amount cannot differ. doubleReward doubles the time of a
 * copy only when the reward is not permanent. getArchiveId answers with wid.
 */
package com.mimetia.h5g.vo;

import com.mimetia.h5g.template.aggr.bean.ItemApproach;

import java.util.Collections;
import java.util.List;

/**
 * 武器奖励配置
 */
public class RewardOfWeaponVo implements RewardOfItemVo {
    private int wid;
    private String code;
    private String name;
    private String desc;
    private int level;
    private String pic;
    private String res;
    private long time;
    private boolean permanent;
    private int type;
    /**
     * Shared, not copied, by copy(): the original and a doubled reward point at one list, so
     * changing its contents through either changes both.
     */
    private List<ItemApproach> approaches;

    public RewardOfWeaponVo() {
    }

    @Override
    public List<RewardOfItemVo> doubleReward() {
        RewardOfWeaponVo ret = copy();
        // A timed reward doubles its time; a permanent one stays as it is.
        if (!permanent) {
            // Example: time 10 gives 20 in the copy while this reward keeps 10; a permanent reward
            // with time 0 gives a copy with time 0.
            ret.time = 2 * time;
        }
        return Collections.singletonList(ret);
    }

    /**
     * A timed reward keeps its amount as time.
     */
    @Override
    public void setAmount(int amount) {
        // The int is widened into the long time field.
        this.time = amount;
    }

    @Override
    public long getAmount() {
        return time;
    }

    @Override
    public int getArchiveId() {
        return wid;
    }

    private RewardOfWeaponVo copy() {
        RewardOfWeaponVo ret = new RewardOfWeaponVo();
        ret.wid = wid;
        ret.code = code;
        ret.name = name;
        ret.desc = desc;
        ret.level = level;
        ret.pic = pic;
        ret.res = res;
        ret.time = time;
        ret.permanent = permanent;
        ret.type = type;
        ret.approaches = approaches;
        return ret;
    }

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
     * Also serves as the RewardOfItemVo setPermanent; it only sets the flag and leaves time as it
     * is.
     */
    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ItemApproach> getApproaches() {
        return approaches;
    }

    public void setApproaches(List<ItemApproach> approaches) {
        this.approaches = approaches;
    }
}
