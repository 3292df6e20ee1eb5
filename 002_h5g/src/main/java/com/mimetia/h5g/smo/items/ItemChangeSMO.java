/*
 * Describes an item change for one member by item type and template id; the empty constructor
 * leaves the member id null and both ints at 0 until the setters run.
 */
package com.mimetia.h5g.smo.items;

public class ItemChangeSMO {
	private Long memberId;
	private int itemType;
	private int itemTplId;
	
	public ItemChangeSMO(){
		
	}
	
	public ItemChangeSMO(Long memberId, int itemType, int itemTplId) {
		super();
		this.memberId = memberId;
		this.itemType = itemType;
		this.itemTplId = itemTplId;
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
	public int getItemTplId() {
		return itemTplId;
	}
	public void setItemTplId(int itemTplId) {
		this.itemTplId = itemTplId;
	}
	
	
}
