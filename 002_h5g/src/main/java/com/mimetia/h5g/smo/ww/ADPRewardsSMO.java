/*
 * Carries the outcome of granting rewards to one record, identified by globalId. It holds a flag
 * for whether a take-reward action caused the grant, the list of acquired items and a uniform item
 * result. Getters and setters pass values straight through, with no checks or copies.
 */
package com.mimetia.h5g.smo.ww;

import com.mimetia.h5g.smo.share.UniformItemResultSMO;

import java.util.List;

public class ADPRewardsSMO {
	/**
	 * @see user_weapon_info.id
	 */
	private long globalId;
	/**
	 * 是否因为领奖操作
	 * 如果不是，则为完成阶段刷新时的补发
	 */
	private boolean byTakeRewardAction;
	/**
	 * 领取到的道具列表
	 */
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

	/**
	 * Returns the stored list reference itself, so changes the caller makes to it show up in this
	 * object; it is null until set.
	 */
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

}
