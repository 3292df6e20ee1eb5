/*
 * Pairs the global id a reward applies to with its uniform item result and the id of the reward
 * order.
 */
package com.mimetia.h5g.smo.ww;

import com.mimetia.h5g.smo.share.UniformItemResultSMO;

public class CommonRewardsSMO {
	/**
	 * @see user_weapon_info.id
	 */
	private long globalId;
	private UniformItemResultSMO uniformItemResultSMO;
	/**
	 * Stays null until setRewardOrderId is called, like the result field; only the primitive
	 * globalId starts at 0.
	 */
	private String rewardOrderId;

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

	public String getRewardOrderId() {
		return rewardOrderId;
	}

	public void setRewardOrderId(String rewardOrderId) {
		this.rewardOrderId = rewardOrderId;
	}

}
