/*
 * Mutable bean describing one player's cumulative sign-in state and the reward item tied to it.
 * Every field is set and read through a plain accessor, with no validation and no values derived
 * from other fields.
 */
package com.mimetia.h5g.smo.loginxd;

/**
 * 累计签到礼活动SMO
 */
public class XDaysSignInActivitySMO {

	private long	globalId;
	private boolean	signIn;
	private int		signInDays;
	private String	rwdItmType;
	private int		rwdItmId;
	private int		time;


	public long getGlobalId() {

		return globalId;
	}

	public void setGlobalId(long globalId) {

		this.globalId = globalId;
	}

	/**
	 * Primitive boolean, so it reads false until setSignIn(true) is called.
	 */
	public boolean isSignIn() {

		return signIn;
	}

	public void setSignIn(boolean signIn) {

		this.signIn = signIn;
	}

	public int getSignInDays() {

		return signInDays;
	}

	public void setSignInDays(int signInDays) {

		this.signInDays = signInDays;
	}

	/**
	 * Reward item kind as free text, with no default, so it is null on a fresh object.
	 */
	public String getRwdItmType() {

		return rwdItmType;
	}

	public void setRwdItmType(String rwdItmType) {

		this.rwdItmType = rwdItmType;
	}

	public int getRwdItmId() {

		return rwdItmId;
	}

	public void setRwdItmId(int rwdItmId) {

		this.rwdItmId = rwdItmId;
	}

	/**
	 * Kept as an int, unlike the long global id. This class does not fix its unit.
	 */
	public int getTime() {

		return time;
	}

	public void setTime(int time) {

		this.time = time;
	}

}
