/*
 * Result of claiming a cumulative recharge reward. It pairs a global id with the shared
 * item-result object, and its accessors pass both through unchanged.
 */
package com.mimetia.h5g.smo.lrr;

import com.mimetia.h5g.smo.share.UniformItemResultSMO;

/**
 * 累计充值领取奖励结果
 */
public class LrrRewardSMO {

	private long					globalId;
	private UniformItemResultSMO	uniformItemResultSMO;


	public long getGlobalId() {

		return globalId;
	}

	public void setGlobalId(long globalId) {

		this.globalId = globalId;
	}

	/**
	 * Null until set. The setter stores the caller's reference as is.
	 */
	public UniformItemResultSMO getUniformItemResultSMO() {

		return uniformItemResultSMO;
	}

	public void setUniformItemResultSMO(UniformItemResultSMO uniformItemResultSMO) {

		this.uniformItemResultSMO = uniformItemResultSMO;
	}

}
