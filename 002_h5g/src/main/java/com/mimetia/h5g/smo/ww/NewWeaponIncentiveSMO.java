/*
 * Holds an incentive order id and an action type together with a crystal amount.
 */
package com.mimetia.h5g.smo.ww;

public class NewWeaponIncentiveSMO {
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
	 * A long amount that reads 0 until setCrystal is called; no sign or range check is made.
	 */
	private long crystal;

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

	public long getCrystal() {
		return crystal;
	}

	public void setCrystal(long crystal) {
		this.crystal = crystal;
	}

}
