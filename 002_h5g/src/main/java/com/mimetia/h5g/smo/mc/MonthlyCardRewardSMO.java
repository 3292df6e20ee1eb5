/*
 * Response to claiming a monthly card reward: a global id, the shared item-result object and a
 * notify flag.
 */
package com.mimetia.h5g.smo.mc;

import com.mimetia.h5g.smo.share.UniformItemResultSMO;

/**
 * 月卡领取奖励返回
 */
public class MonthlyCardRewardSMO {

	private long					globalId;
	private UniformItemResultSMO	uniformItemResultSMO;
	private boolean					notify;


	public long getGlobalId() {

		return globalId;
	}

	public void setGlobalId(long globalId) {

		this.globalId = globalId;
	}

	public UniformItemResultSMO getUniformItemResultSMO() {

		return uniformItemResultSMO;
	}

	public void setUniformItemResultSMO(UniformItemResultSMO uniformItemResultSMO) {

		this.uniformItemResultSMO = uniformItemResultSMO;
	}

	/**
	 * Primitive boolean, so it stays false unless setNotify(true) is called. The item result, by
	 * contrast, is null until set.
	 */
	public boolean isNotify() {

		return notify;
	}

	public void setNotify(boolean notify) {

		this.notify = notify;
	}

}
