/*
 * Bundles an incentive order id and an action type with a fund balance kept as text. All three can
 * be set at once through the three-argument constructor or one at a time through the setters.
 */
package com.mimetia.h5g.smo.ww;

public class FundIncentiveOpportunitySMO {
	private String incentiveOrderId;
	private String actionType;
	/**
	 * 游戏中账户购买兵魂基金余额（小数转换为字符串传输）
	 */
	private String buyWeaponFund;

	public FundIncentiveOpportunitySMO() {

	}

	/**
	 * All three arguments are strings in field order, so the compiler cannot catch two of them
	 * being swapped.
	 */
	public FundIncentiveOpportunitySMO(String incentiveOrderId, String actionType, String buyWeaponFund) {
		super();
		this.incentiveOrderId = incentiveOrderId;
		this.actionType = actionType;
		this.buyWeaponFund = buyWeaponFund;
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

	public String getBuyWeaponFund() {
		return buyWeaponFund;
	}

	public void setBuyWeaponFund(String buyWeaponFund) {
		this.buyWeaponFund = buyWeaponFund;
	}
}
