/*
 * Pairs a nullable member id with a count of level rewards to take; the count starts at 0.
 */
package com.mimetia.h5g.smo.ww;

public class FSSMemberSeasonsSMO {
	private Long memberId;
	private int toTakeLevelRewardCount;

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public int getToTakeLevelRewardCount() {
		return toTakeLevelRewardCount;
	}

	public void setToTakeLevelRewardCount(int toTakeLevelRewardCount) {
		this.toTakeLevelRewardCount = toTakeLevelRewardCount;
	}

}
