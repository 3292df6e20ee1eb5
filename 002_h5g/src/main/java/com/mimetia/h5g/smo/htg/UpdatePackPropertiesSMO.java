/*
 * Carries a member id and a pack id; the no-argument constructor leaves the boxed member id null
 * and the primitive pack id at 0.
 */
package com.mimetia.h5g.smo.htg;

public class UpdatePackPropertiesSMO {
	private Long memberId;
	private long packId;
	
	public UpdatePackPropertiesSMO(){
		
	}
	
	public UpdatePackPropertiesSMO(Long memberId, long packId) {
		super();
		this.memberId = memberId;
		this.packId = packId;
	}
	public Long getMemberId() {
		return memberId;
	}
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
	public long getPackId() {
		return packId;
	}
	public void setPackId(long packId) {
		this.packId = packId;
	}
	
	
}
