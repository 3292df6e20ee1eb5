/*
 * Describes one lottery incentive: the rewarded record's global id, the incentive order id, the
 * action type and a reward id. Only the setters fill it, so each field keeps its default, 0 or
 * null, until its setter runs.
 */
package com.mimetia.h5g.smo.ww;

public class LotteryIncentiveSMO {
	/**
	 * 奖励兵魂主键id
	 */
	private long globalId;
	/**
	 * 奖励操作机会订单id
	 * @see AcquiredItemConstant.PackWeaponIncentiveOpportunityTypeConstant
	 */
	private String incentiveOrderId;
	/**
	 * 操作
	 * @see AcquiredItemConstant.ActionTypeConstant
	 */
	private String actionType;
	/**
	 * 奖励标识
	 */
	private int rewardId;

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	public String getIncentiveOrderId() {
		return incentiveOrderId;
	}

	public void setIncentiveOrderId(String incentiveOrderId) {
		this.incentiveOrderId = incentiveOrderId;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public int getRewardId() {
		return rewardId;
	}

	public void setRewardId(int rewardId) {
		this.rewardId = rewardId;
	}

}
