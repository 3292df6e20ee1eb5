/*
 * Collects a member's per-game online statuses in one list, plus a flag saying whether ladder is
 * included.
 */
package com.mimetia.h5g.smo.members;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有游戏的在线状态集合
 */
public class MemberAllOnlineStatSMO {

	/** 各游戏的在线状态 */
	private List<MemberOnlineStatSMO> onlineStats	= new ArrayList<MemberOnlineStatSMO>();

	/** 是否包含排位 */
	private boolean	ladder;


	public boolean isLadder() {

		return ladder;
	}

	public void setLadder(boolean ladder) {

		this.ladder = ladder;
	}

	public List<MemberOnlineStatSMO> getOnlineStats() {

		return onlineStats;
	}

	/**
	 * Replaces the list, which starts as an empty ArrayList. Passing null makes getOnlineStats
	 * return null.
	 */
	public void setOnlineStats(List<MemberOnlineStatSMO> onlineStats) {

		this.onlineStats = onlineStats;
	}

}
