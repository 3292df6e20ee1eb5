/*
 * Accumulates reward entries and item locators so several partial results can be merged into one.
 */
package com.mimetia.h5g.template.aggr;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;
import com.mimetia.h5g.vo.RewardVo;

import java.util.ArrayList;
import java.util.List;

public class ItemDisplayResult {

    private List<RewardVo> rewards = new ArrayList<>();

    private List<UniformItemLocator> randomItems = new ArrayList<>();



    /**
     * Appends the other result's two lists onto this object's lists in place and returns this, so
     * calls can chain. A null argument or null lists throw. If this object was built from
     * immutable lists, the append throws UnsupportedOperationException.
     */
    public ItemDisplayResult addResult(ItemDisplayResult result) {
        this.rewards.addAll(result.getRewards());
        this.randomItems.addAll(result.getRandomItems());
        return this;
    }

    /**
     * Replaces the empty default lists with the given ones, kept by reference.
     */
    public ItemDisplayResult(List<RewardVo> rewards, List<UniformItemLocator> randomItems) {
        this.rewards = rewards;
        this.randomItems = randomItems;
    }

    public ItemDisplayResult() {
    }

    public List<RewardVo> getRewards() {
        return rewards;
    }

    public void setRewards(List<RewardVo> rewards) {
        this.rewards = rewards;
    }

    public List<UniformItemLocator> getRandomItems() {
        return randomItems;
    }

    public void setRandomItems(List<UniformItemLocator> randomItems) {
        this.randomItems = randomItems;
    }
}
