/*
 * Reward entry with a claimed flag and a slot id; the constructor takes data and type from an
 * existing RewardVo and adds these two fields.
 */
package com.mimetia.h5g.vo;

public class LimitedRewardVo extends RewardVo {
    // 已领取
    private boolean acquired;
    // 领取数量槽id
    private int slotId;

    public LimitedRewardVo(boolean acquired, int slotId, RewardVo rewardVo) {
        this.setData(rewardVo.getData());
        this.setType(rewardVo.getType());

        this.acquired = acquired;
        this.slotId = slotId;
    }

    public boolean isAcquired() {
        return acquired;
    }

    public void setAcquired(boolean acquired) {
        this.acquired = acquired;
    }

    public int getSlotId() {
        return slotId;
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }
}
