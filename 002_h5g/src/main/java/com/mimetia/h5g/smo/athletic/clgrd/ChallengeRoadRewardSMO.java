/*
 * Holds the same three currency amounts and pack id as ChallengeRoadRewardIncentiveSMO, for one
 * player's globalId, but without an order id or action type. It has accessors only and no logic.
 */
package com.mimetia.h5g.smo.athletic.clgrd;

public class ChallengeRoadRewardSMO {

	private long globalId;

	//科研
	private long researchFund;

	//水晶
	private long crystal;

	//钻石
	private long diamond;
	
	/**
	 * An int that defaults to zero, set separately from the amounts.
	 */
	private int packId;

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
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
