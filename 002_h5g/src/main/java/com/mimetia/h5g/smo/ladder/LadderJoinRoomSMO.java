/*
 * Result of a ladder room join, carrying only its global id.
 */
package com.mimetia.h5g.smo.ladder;

/**
 * 排位加入房间结果
 */
public class LadderJoinRoomSMO {

	private long	globalId;

	public long getGlobalId() {

		return globalId;
	}

	public void setGlobalId(long globalId) {

		this.globalId = globalId;
	}

}
