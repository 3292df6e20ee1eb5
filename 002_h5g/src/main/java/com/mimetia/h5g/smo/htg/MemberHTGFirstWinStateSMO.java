/*
 * Holds a member's id and level together with two participation flags, plain and bounty, as a
 * mutable bean; both flags start false, and the boxed id and level stay null until set.
 */
package com.mimetia.h5g.smo.htg;

public class MemberHTGFirstWinStateSMO  {
	private Long memberId;
	private boolean participated;
	private boolean bountyParticipated;
	private Long level;
	
	public Long getMemberId() {
		return memberId;
	}
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
	
	public boolean isParticipated() {
		return participated;
	}
	public void setParticipated(boolean participated) {
		this.participated = participated;
	}
	public boolean isBountyParticipated() {
		return bountyParticipated;
	}
	public void setBountyParticipated(boolean bountyParticipated) {
		this.bountyParticipated = bountyParticipated;
	}
	public Long getLevel() {
		return level;
	}
	public void setLevel(Long level) {
		this.level = level;
	}
	
	
	
}
