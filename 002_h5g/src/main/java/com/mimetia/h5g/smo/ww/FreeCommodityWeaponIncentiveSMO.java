/*
 * Holds one incentive entry: the global id of the rewarded record, an action type, the owner's
 * level and an incentive order id. Each is set one by one through its setter.
 */
package com.mimetia.h5g.smo.ww;

public class FreeCommodityWeaponIncentiveSMO {
	/**
	 * 奖励兵魂主键id
	 */
	private long globalId;
	/**
	 * A free-form string; this class accepts any value for it, including null.
	 */
	private String actionType;
	/**
	 * 游戏中兵魂主人的等级
	 */
	private int level;
	/**
	 * @see AcquiredItemConstant.PackWeaponIncentiveOpportunityTypeConstant
	 */
	private String incentiveOrderId;

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getIncentiveOrderId() {
		return incentiveOrderId;
	}

	public void setIncentiveOrderId(String incentiveOrderId) {
		this.incentiveOrderId = incentiveOrderId;
	}

}
