/*
 * Mutable holder for one weapon info renew record: a long global id, an order id, an action type,
 * a weapon id and code, and a long time. Each field is read and written through a matching getter
 * and setter, with no checks.
 */
package com.mimetia.h5g.smo.wrn;

public class PackWeaponInfoRenewSMO {
	private long globalId;
	private String orderId;
	private String actionType;
	private int weaponId;
	private String weaponCode;
	/**
	 * This is a primitive long, so an unset time reads as 0 and cannot be told apart from a real
	 * zero.
	 */
	private long time;

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public int getWeaponId() {
		return weaponId;
	}

	public void setWeaponId(int weaponId) {
		this.weaponId = weaponId;
	}

	public String getWeaponCode() {
		return weaponCode;
	}

	public void setWeaponCode(String weaponCode) {
		this.weaponCode = weaponCode;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
