package com.mimetia.h5g.smo.team;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知当前队伍队员变更。
 */
public class TeamMemberChangeSMO {

	/**
	 * Only the leaderGlobalId and ladder fields lack doc comments. All three primitives default to
	 * 0 or false.
	 */
	private long globalId;

	/** 队员简要信息。 */
	private List<TeamMemberSimpleInfoSMO> teamMemberSimpleInfos = new ArrayList<TeamMemberSimpleInfoSMO>();

	/** 通知类型。 */
	private int notifyType;

	private long leaderGlobalId;

	private boolean ladder;

	/**
	 * Getter.
	 *
	 * @return globalId
	 */
	public long getGlobalId() {
		return globalId;
	}

	/**
	 * Setter.
	 *
	 * @param globalId
	 *            globalId
	 */
	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	/**
	 * Getter.
	 *
	 * @return 队员简要信息
	 */
	public List<TeamMemberSimpleInfoSMO> getTeamMemberSimpleInfos() {
		// Starts as an empty list. The setter may replace it with null.
		return teamMemberSimpleInfos;
	}

	/**
	 * Setter.
	 *
	 * @param teamMemberSimpleInfos
	 *            队员简要信息
	 */
	public void setTeamMemberSimpleInfos(
			List<TeamMemberSimpleInfoSMO> teamMemberSimpleInfos) {
		this.teamMemberSimpleInfos = teamMemberSimpleInfos;
	}

	/**
	 * Getter.
	 *
	 * @return 通知类型。
	 */
	public int getNotifyType() {
		return notifyType;
	}

	/**
	 * Setter.
	 *
	 * @param notifyType
	 *            通知类型。
	 */
	public void setNotifyType(int notifyType) {
		// notifyType is an int with a default of 0. Its meaning lives with the sender and
		// receiver.
		this.notifyType = notifyType;
	}

	/**
	 * Getter.
	 *
	 * @return leaderGlobalId
	 */
	public long getLeaderGlobalId() {
		return leaderGlobalId;
	}

	/**
	 * Setter.
	 *
	 * @param leaderGlobalId
	 *            leaderGlobalId
	 */
	public void setLeaderGlobalId(long leaderGlobalId) {
		this.leaderGlobalId = leaderGlobalId;
	}

	/**
	 * Getter.
	 *
	 * @return ladder
	 */
	public boolean isLadder() {
		// The flag defaults to false when it is never set.
		return ladder;
	}

	/**
	 * Setter.
	 *
	 * @param ladder
	 *            ladder
	 */
	public void setLadder(boolean ladder) {
		this.ladder = ladder;
	}

}
