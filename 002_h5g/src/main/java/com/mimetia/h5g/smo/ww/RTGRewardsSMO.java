/*
 * Carries the rewards granted to one record: the acquired item list, a uniform item result, and
 * two flags telling whether a take-reward action or an incentive action caused the grant.
 * Accessors read and write the fields directly.
 */
package com.mimetia.h5g.smo.ww;

import com.mimetia.h5g.smo.share.UniformItemResultSMO;

import java.util.List;

public class RTGRewardsSMO {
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
	 * 是否因为激励赠送操作
	 */
	private boolean byIncentiveRewardAction;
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
	 * Returns the stored list itself, so caller edits show through; it is null until set.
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

	/**
	 * The two flags are independent and both default to false. Nothing here stops both from being
	 * true, so readers must decide which one takes precedence.
	 */
	public boolean isByIncentiveRewardAction() {
		return byIncentiveRewardAction;
	}

	public void setByIncentiveRewardAction(boolean byIncentiveRewardAction) {
		this.byIncentiveRewardAction = byIncentiveRewardAction;
	}

}
