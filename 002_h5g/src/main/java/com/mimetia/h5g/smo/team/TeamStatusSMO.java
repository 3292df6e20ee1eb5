package com.mimetia.h5g.smo.team;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 匹配进度。
 */
public class TeamStatusSMO {

	/** 所有玩家的GlobalId。 */
	private List<Long> teamGlobalIds;

	/** 模式。 */
	private String modeType;

	/** 地图。 */
	private int map;

	/** 匹配等待时间。GlobalId-等待时间 */
	private Map<Long, Long> waitTimes = new HashMap<Long, Long>();

	/**
	 * Getter.
	 *
	 * @return 所有玩家的GlobalId
	 */
	public List<Long> getTeamGlobalIds() {
		// Null until set. Nothing ties these ids to the keys of waitTimes.
		return teamGlobalIds;
	}

	/**
	 * Setter.
	 *
	 * @param teamGlobalIds
	 *            所有玩家的GlobalId
	 */
	public void setTeamGlobalIds(List<Long> teamGlobalIds) {
		this.teamGlobalIds = teamGlobalIds;
	}

	/**
	 * Getter.
	 *
	 * @return 匹配等待时间
	 */
	public Map<Long, Long> getWaitTimes() {
		// Keyed by GlobalId and starts empty. Players with no entry return null from get, not 0.
		return waitTimes;
	}

	/**
	 * Setter.
	 *
	 * @param waitTimes
	 *            匹配等待时间
	 */
	public void setWaitTimes(Map<Long, Long> waitTimes) {
		this.waitTimes = waitTimes;
	}

	/**
	 * Getter.
	 *
	 * @return 模式
	 */
	public String getModeType() {
		return modeType;
	}

	/**
	 * Setter.
	 *
	 * @param modeType
	 *            模式
	 */
	public void setModeType(String modeType) {
		this.modeType = modeType;
	}

	/**
	 * Getter.
	 *
	 * @return 地图
	 */
	public int getMap() {
		// The map is an int id that defaults to 0 when unset.
		return map;
	}

	/**
	 * Setter.
	 *
	 * @param map
	 *            地图
	 */
	public void setMap(int map) {
		this.map = map;
	}

}
