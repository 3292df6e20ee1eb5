/*
 * Describes one incentive grant: which record gets it, under which order id and action type, and
 * what is given, as an incentive type, an item tid and a count. Values arrive only through
 * setters, and nothing here checks that the type, tid and count agree with each other.
 */
package com.mimetia.h5g.smo.ww;

public class RTGIncentiveSMO {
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
	 * 激励奖励类型
	 * @see RTGConstant.ActionIncentiveTypeConstant
	 */
	private int incentiveType;
	/**
	 * 奖励的其他tid
	 */
	private int incentiveTid;
	/**
	 * 奖励的数目
	 */
	private int incentiveNum;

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

	public int getIncentiveType() {
		return incentiveType;
	}

	public void setIncentiveType(int incentiveType) {
		this.incentiveType = incentiveType;
	}

	public int getIncentiveTid() {
		return incentiveTid;
	}

	public void setIncentiveTid(int incentiveTid) {
		this.incentiveTid = incentiveTid;
	}

	public int getIncentiveNum() {
		return incentiveNum;
	}

	/**
	 * Stored as given, so a zero or negative count is not rejected here.
	 */
	public void setIncentiveNum(int incentiveNum) {
		this.incentiveNum = incentiveNum;
	}

}
