package com.mimetia.h5g.smo.ww;

import com.mimetia.h5g.smo.share.UniformItemResultSMO;

import java.util.List;

/**
 * Plain mutable holder bundling an id, a flag, a level, a list of acquired items and a
 * UniformItemResultSMO. Each field is reached through a getter and setter, and nothing is derived
 * or checked.
 */
public class WWRewardsSMO {
    private long globalId;
    /**
     * Primitive boolean, so it reads false until set to true.
     */
    private boolean byTakeRewardAction;
    private List<AcquiredItemSMO> rewardItems;
    private int level;

    private UniformItemResultSMO uniformItemResultSMO;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public boolean isByTakeRewardAction() {
        return byTakeRewardAction;
    }

    public void setByTakeRewardAction(boolean byTakeRewardAction) {
        this.byTakeRewardAction = byTakeRewardAction;
    }

    public List<AcquiredItemSMO> getRewardItems() {
        return rewardItems;
    }

    /**
     * The list is stored by reference, not copied. Later changes the caller makes to it show
     * through getRewardItems, and a null list is kept as null.
     */
    public void setRewardItems(List<AcquiredItemSMO> rewardItems) {
        this.rewardItems = rewardItems;
    }

    public UniformItemResultSMO getUniformItemResultSMO() {
        return uniformItemResultSMO;
    }

    public void setUniformItemResultSMO(UniformItemResultSMO uniformItemResultSMO) {
        this.uniformItemResultSMO = uniformItemResultSMO;
    }
}
