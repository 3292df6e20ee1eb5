/*
 * Carries what task setup needs for one member: the level, a create flag, a login flag, and the
 * login and last logout times. It can be built in one step through the six-argument constructor or
 * filled field by field.
 */
package com.mimetia.h5g.smo.ww;

public class InitSoliderTaskSMO {
	private Long memberId;
	private int level;
	/**
	 * Both flags default to false when the no-argument constructor is used.
	 */
	private boolean create;
	private boolean login;
	/**
	 * 登录时间
	 */
	private long loginTime;
	/**
	 * 上次登出时间
	 */
	private long lastLogoutTime;

	public InitSoliderTaskSMO() {

	}

	/**
	 * Parameters follow field order. The two booleans sit side by side, as do the two longs, so
	 * swapping create with login, or loginTime with lastLogoutTime, still compiles but stores each
	 * value in the wrong field.
	 */
	public InitSoliderTaskSMO(Long memberId, int level, boolean create, boolean login, long loginTime, long lastLogoutTime) {
		super();
		this.memberId = memberId;
		this.level = level;
		this.create = create;
		this.login = login;
		this.loginTime = loginTime;
		this.lastLogoutTime = lastLogoutTime;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean isCreate() {
		return create;
	}

	public void setCreate(boolean create) {
		this.create = create;
	}

	public boolean isLogin() {
		return login;
	}

	public void setLogin(boolean login) {
		this.login = login;
	}

	public long getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(long loginTime) {
		this.loginTime = loginTime;
	}

	public long getLastLogoutTime() {
		return lastLogoutTime;
	}

	public void setLastLogoutTime(long lastLogoutTime) {
		this.lastLogoutTime = lastLogoutTime;
	}

}
