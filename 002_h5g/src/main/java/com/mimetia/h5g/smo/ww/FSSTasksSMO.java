/*
 * Pairs a nullable member id with a count of task rewards to take, which is 0 until set.
 */
package com.mimetia.h5g.smo.ww;

public class FSSTasksSMO {
	private Long memberId;
	private int toTakeRewardTaskCount;

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public int getToTakeRewardTaskCount() {
		return toTakeRewardTaskCount;
	}

	public void setToTakeRewardTaskCount(int toTakeRewardTaskCount) {
		this.toTakeRewardTaskCount = toTakeRewardTaskCount;
	}

}
