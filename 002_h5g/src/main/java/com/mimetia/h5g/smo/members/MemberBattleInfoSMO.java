/*
 * Player battle statistics as plain counters. All start at zero and are written through setters,
 * with no derived totals or ratios.
 */
package com.mimetia.h5g.smo.members;

/**
 * 玩家战斗信息
 */
public class MemberBattleInfoSMO {

	/** 杀人数 */
	private int		killCount			= 0;

	/** 死亡数 */
	private int		deathCount			= 0;

	/** 爆头击杀 */
	private int		headshotKillCount	= 0;

	/** 射击次数 */
	private int		fireCount			= 0;

	/** 命中次数 */
	private int		hitCount			= 0;

	/** 最高的多杀数 */
	private int		highestMultiKill	= 0;

	/** 战斗局数 */
	private int		battleCount			= 0;

	/** ACE次数 */
	private int		aceCount			= 0;


	/**
	 * Pairs with deathCount, but the class never combines the two. A kill/death ratio must be
	 * computed by the caller, and a deathCount of 0 must be handled there.
	 */
	public int getKillCount() {

		return killCount;
	}

	public void setKillCount(int killCount) {

		this.killCount = killCount;
	}

	public int getDeathCount() {

		return deathCount;
	}

	public void setDeathCount(int deathCount) {

		this.deathCount = deathCount;
	}

	public int getHeadshotKillCount() {

		return headshotKillCount;
	}

	public void setHeadshotKillCount(int headshotKillCount) {

		this.headshotKillCount = headshotKillCount;
	}

	/**
	 * Pairs with hitCount. Accuracy is not stored, so it is derived as hits over fires: 30 hits
	 * from 120 fires gives 0.25, and 0 fires must not be divided by.
	 */
	public int getFireCount() {

		return fireCount;
	}

	public void setFireCount(int fireCount) {

		this.fireCount = fireCount;
	}

	public int getHitCount() {

		return hitCount;
	}

	public void setHitCount(int hitCount) {

		this.hitCount = hitCount;
	}

	/**
	 * Holds a single highest value, not a sum. The setter overwrites it without comparing, so
	 * keeping the maximum is the caller's job.
	 */
	public int getHighestMultiKill() {

		return highestMultiKill;
	}

	public void setHighestMultiKill(int highestMultiKill) {

		this.highestMultiKill = highestMultiKill;
	}

	public int getBattleCount() {

		return battleCount;
	}

	public void setBattleCount(int battleCount) {

		this.battleCount = battleCount;
	}

	public int getAceCount() {

		return aceCount;
	}

	public void setAceCount(int aceCount) {

		this.aceCount = aceCount;
	}

}
