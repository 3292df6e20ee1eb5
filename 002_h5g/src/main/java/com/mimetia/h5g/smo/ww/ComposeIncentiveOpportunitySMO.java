/*
 * Carries an incentive order id and an action type, together with a target slot index and the
 * level reached after promotion.
 */
package com.mimetia.h5g.smo.ww;

public class ComposeIncentiveOpportunitySMO {
	private String incentiveOrderId;
	private String actionType;
	private int toSlotIndex;
	private int levelAfterPromotion;

	public ComposeIncentiveOpportunitySMO() {

	}

	/**
	 * Takes the four values in field order. Both ints come after the two strings, so swapping
	 * toSlotIndex and levelAfterPromotion still compiles but stores each value in the wrong field.
	 */
	public ComposeIncentiveOpportunitySMO(String incentiveOrderId, String actionType, int toSlotIndex, int levelAfterPromotion) {
		// Calls Object's constructor, which does nothing beyond what the implicit call would do.
		super();
		this.incentiveOrderId = incentiveOrderId;
		this.actionType = actionType;
		this.toSlotIndex = toSlotIndex;
		this.levelAfterPromotion = levelAfterPromotion;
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

	public int getToSlotIndex() {
		return toSlotIndex;
	}

	public void setToSlotIndex(int toSlotIndex) {
		this.toSlotIndex = toSlotIndex;
	}

	public int getLevelAfterPromotion() {
		return levelAfterPromotion;
	}

	public void setLevelAfterPromotion(int levelAfterPromotion) {
		this.levelAfterPromotion = levelAfterPromotion;
	}
}
