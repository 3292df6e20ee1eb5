/*
 * Pairs a member id with an item type; with the empty constructor the id stays null and the type
 * stays 0.
 */
package com.mimetia.h5g.smo.items;

public class StorageClickSMO {
	private Long memberId;
	private int itemType;
	
	public StorageClickSMO(){
		
	}
	
	public StorageClickSMO(Long memberId, int itemType) {
		super();
		this.memberId = memberId;
		this.itemType = itemType;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}
	
	
}
