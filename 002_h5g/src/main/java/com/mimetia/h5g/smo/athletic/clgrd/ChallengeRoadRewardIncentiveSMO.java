/*
 * Holds amounts of three currencies and a pack id for one player, tied to an order id and an
 * action type string. It is a plain holder with accessors only, and no field is checked or
 * derived.
 */
package com.mimetia.h5g.smo.athletic.clgrd;

public class ChallengeRoadRewardIncentiveSMO {

	private long globalId;

	/**
	 * Null until set; equality and hashing are the default Object ones, so two instances with the
	 * same order id are not treated as equal.
	 */
	private String incentiveOrderId;

	private String actionType;

	//科研
	private long researchFund;

	//水晶
	private long crystal;

	//钻石
	private long diamond;
	
	/**
	 * Zero until set, and stored independently of the three currency amounts above.
	 */
	private int packId;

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

	public long getResearchFund() {
		return researchFund;
	}

	public void setResearchFund(long researchFund) {
		this.researchFund = researchFund;
	}

	public long getCrystal() {
		return crystal;
	}

	public void setCrystal(long crystal) {
		this.crystal = crystal;
	}

	public long getDiamond() {
		return diamond;
	}

	public void setDiamond(long diamond) {
		this.diamond = diamond;
	}

	public int getPackId() {
		return packId;
	}

	public void setPackId(int packId) {
		this.packId = packId;
	}
	
}
