/*
 * Pairs the global id a lottery reward applies to with its uniform item result. The result is null
 * and the id is 0 until they are set.
 */
package com.mimetia.h5g.smo.ww;

import com.mimetia.h5g.smo.share.UniformItemResultSMO;

public class LLRLotteryRewardSMO {
	/**
	 * @see user_weapon_info.id
	 */
	private long globalId;
	private UniformItemResultSMO uniformItemResultSMO;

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

}
