/*
 * Builds room weapon info from a UserInfo's characterId, bag array and tactical bag.
 */
package com.mimetia.allocation.services.common.bean;

public class RoomUserWeaponInfo extends BaseUserWeaponInfo {
	private static final long serialVersionUID = -2226058264375595277L;

	public RoomUserWeaponInfo(UserInfo userInfo) {
		super(userInfo.characterId, null, userInfo.pvpTacticalBag);
		init(userInfo.bagArray, userInfo.pvpTacticalBag);
	}
}
