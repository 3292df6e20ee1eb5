package com.mimetia.h5g.smo.task;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

import java.util.List;

/**
 * 领取每日活动/周挑战奖励。
 */
public class TakeActRewardSMO {

	/**
	 * Only field without a doc comment here. It defaults to 0 until set, since it is a primitive
	 * long.
	 */
	private long globalId;

	/** 所有的奖励。 */
	private List<UniformItemLocator> allItems;

	/** 所有的随机奖励。 */
	private List<UniformItemLocator> randomItems;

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

	/**
	 * Getter.
	 *
	 * @return 所有的奖励
	 */
	public List<UniformItemLocator> getAllItems() {
		// Returns the stored reference itself, so callers that change the list change this
		// message. Null until a list is set.
		return allItems;
	}

	/**
	 * Setter.
	 *
	 * @param allItems
	 *            所有的奖励
	 */
	public void setAllItems(List<UniformItemLocator> allItems) {
		this.allItems = allItems;
	}

	/**
	 * Getter.
	 *
	 * @return 所有的随机奖励
	 */
	public List<UniformItemLocator> getRandomItems() {
		// Same as allItems: null until set, and the list is shared rather than copied.
		return randomItems;
	}

	/**
	 * Setter.
	 *
	 * @param randomItems
	 *            所有的随机奖励
	 */
	public void setRandomItems(List<UniformItemLocator> randomItems) {
		this.randomItems = randomItems;
	}

}
