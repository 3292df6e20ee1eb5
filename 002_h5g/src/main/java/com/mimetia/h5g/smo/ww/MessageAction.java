/*
 * Four action tags. Ordinal values follow declaration order, so reordering the constants changes
 * them.
 */
package com.mimetia.h5g.smo.ww;

public enum MessageAction {
	COMPOSE_WEAPON,
	BUY_WEAPON_SUCCESS,
	BUY_WEAPON_FUND_INCENTIVE,
	SYN_WW;
}
