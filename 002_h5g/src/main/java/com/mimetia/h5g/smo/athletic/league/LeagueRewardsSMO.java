/*
 * Carries one player's league reward payload: the player id, two flags naming which reward action
 * produced it, the list of granted items and a single uniform item result object. All fields are
 * plain mutable state behind getter and setter pairs with no validation. Both flags default to
 * false, and rewardItems and uniformItemResultSMO to null until set.
 */
package com.mimetia.h5g.smo.athletic.league;

import com.mimetia.h5g.smo.share.UniformItemResultSMO;
import com.mimetia.h5g.smo.ww.AcquiredItemSMO;

import java.util.List;

/**
 * 排位奖励数据
 */
public class LeagueRewardsSMO {
    private long globalId;
    /**
     * The two action flags are independent booleans; nothing here stops both from being true or
     * both from being false, so code reading them must decide which takes precedence.
     */
    private boolean byTakeRewardAction;
    private boolean byIncentiveRewardAction;
    private List<AcquiredItemSMO> rewardItems;
    private UniformItemResultSMO uniformItemResultSMO;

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

    public void setRewardItems(List<AcquiredItemSMO> rewardItems) {
        this.rewardItems = rewardItems;
    }

    public UniformItemResultSMO getUniformItemResultSMO() {
        return uniformItemResultSMO;
    }

    public void setUniformItemResultSMO(UniformItemResultSMO uniformItemResultSMO) {
        this.uniformItemResultSMO = uniformItemResultSMO;
    }

    public boolean isByIncentiveRewardAction() {
        return byIncentiveRewardAction;
    }

    public void setByIncentiveRewardAction(boolean byIncentiveRewardAction) {
        this.byIncentiveRewardAction = byIncentiveRewardAction;
    }

}
