/*
 * Pairs a member with a list of UI ids and a hint amount; the constructor and setter store the
 * given list as is and the getter returns that same reference, so edits on either side show in
 * this object.
 */
package com.mimetia.h5g.smo.items;

import java.util.List;

public class MemberHintSMO {
	private Long memberId;
	private List<Integer> uiId;
	private int hintAmount;
	
	public MemberHintSMO(){
		
	}
	
	public MemberHintSMO(Long memberId, List<Integer> uiId, int hintAmount) {
		super();
		this.memberId = memberId;
		this.uiId = uiId;
		this.hintAmount = hintAmount;
	}
	public Long getMemberId() {
		return memberId;
	}
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
	public List<Integer> getUiId() {
		return uiId;
	}
	public void setUiId(List<Integer> uiId) {
		this.uiId = uiId;
	}
	public int getHintAmount() {
		return hintAmount;
	}
	public void setHintAmount(int hintAmount) {
		this.hintAmount = hintAmount;
	}
	
	
}
