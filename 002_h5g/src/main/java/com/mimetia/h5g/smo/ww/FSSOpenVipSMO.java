/*
 * Pairs a nullable member id with a deduct amount held as a string.
 */
package com.mimetia.h5g.smo.ww;

public class FSSOpenVipSMO {
	private Long memberId;
	private String deduct;

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getDeduct() {
		return deduct;
	}

	public void setDeduct(String deduct) {
		this.deduct = deduct;
	}

}
