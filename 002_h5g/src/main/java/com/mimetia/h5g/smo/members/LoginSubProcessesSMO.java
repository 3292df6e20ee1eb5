/*
 * Saved login sub-process state for an account: the account id and a single string of the
 * sub-processes already finished.
 */
package com.mimetia.h5g.smo.members;

/**
 * 登录时执行的子流程的保存信息
 */
public class LoginSubProcessesSMO {

	/** 帐号id */
	private int		mbrId;

	/** 已完成的子流程 */
	private String	finishedSubProc;

	public int getMbrId() {

		return mbrId;
	}

	public void setMbrId(int mbrId) {

		this.mbrId = mbrId;
	}

	/**
	 * One string holds all finished steps, and this class does not parse its format.
	 */
	public String getFinishedSubProc() {

		return finishedSubProc;
	}

	public void setFinishedSubProc(String finishedSubProc) {

		this.finishedSubProc = finishedSubProc;
	}

}
