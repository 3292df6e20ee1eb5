/*
 * Holds a rewarded record's global id, an incentive order id and an int reward type.
 */
package com.mimetia.h5g.smo.ww;

public class RPLIncentiveSMO {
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
	 * @see PlayerLevelConstant.RewardTypeConstant
	 */
	private int type;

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

	public int getType() {
		return type;
	}

	/**
	 * Any int is accepted; this class does not check the type against any set of constants.
	 */
	public void setType(int type) {
		this.type = type;
	}

}
