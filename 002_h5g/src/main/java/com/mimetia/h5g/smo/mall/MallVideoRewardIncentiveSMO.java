/*
 * Record of an ad-video incentive: the incentive order id, the action type and its reward tag, a
 * watch count and the video id, alongside a global id. All values pass through plain accessors
 * without checks.
 */
package com.mimetia.h5g.smo.mall;

/**
 * 视频激励SMO
 */
public class MallVideoRewardIncentiveSMO {

	private long	globalId;
	/** 订单ID */
	private String	incentiveOrderId;

	/** 广告激励的类型 */
	private String	actionType;

	/** 观看次数 */
	private int		watchNumber;

	/** actionType对应的奖励标记 */
	private String	reward;

	/** 视频ID */
	private int		mallVideoId;


	public long getGlobalId() {

		return globalId;
	}

	public void setGlobalId(long globalId) {

		this.globalId = globalId;
	}

	public String getIncentiveOrderId() {

		return incentiveOrderId;
	}

	public void setIncentiveOrderId(String incentiveOrderId) {

		this.incentiveOrderId = incentiveOrderId;
	}

	public String getActionType() {

		return actionType;
	}

	public void setActionType(String actionType) {

		this.actionType = actionType;
	}
	
	

	/**
	 * The count is an int that starts at 0. The class never increments it, so callers must set the
	 * updated total themselves.
	 */
	public int getWatchNumber() {
	
		return watchNumber;
	}

	
	public void setWatchNumber(int watchNumber) {
	
		this.watchNumber = watchNumber;
	}

	/**
	 * Reward tag that belongs to actionType. The two are set independently, so keeping them
	 * consistent is the caller's job.
	 */
	public String getReward() {

		return reward;
	}

	public void setReward(String reward) {

		this.reward = reward;
	}

	public int getMallVideoId() {

		return mallVideoId;
	}

	public void setMallVideoId(int mallVideoId) {

		this.mallVideoId = mallVideoId;
	}

}
