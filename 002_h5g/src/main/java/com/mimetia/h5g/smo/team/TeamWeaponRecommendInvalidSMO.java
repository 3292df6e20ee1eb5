package com.mimetia.h5g.smo.team;

/**
 * 通知队员推荐武器的过期。
 */
public class TeamWeaponRecommendInvalidSMO {

	/**
	 * The only field. It defaults to 0 when unset.
	 */
	private long globalId;

	/**
	 * Getter.
	 *
	 * @return globalId
	 */
	public long getGlobalId() {
		return globalId;
	}

	/**
	 * Setter.
	 *
	 * @param globalId
	 *            globalId
	 */
	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

}
