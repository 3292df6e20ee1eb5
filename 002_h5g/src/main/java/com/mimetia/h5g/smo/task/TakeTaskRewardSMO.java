package com.mimetia.h5g.smo.task;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

import java.util.List;

/**
 * 领取任务奖励。
 */
public class TakeTaskRewardSMO {

	/**
	 * A primitive long, so an unset id reads as 0, not null.
	 */
	private long globalId;

	/**
	 * An unset category reads as 0. Compare against the values the receiver expects, not against
	 * null.
	 */
	private int taskDisCat;

	/**
	 * Defaults to 0, so a reward message that never sets exp carries zero experience.
	 */
	private int exp;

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
	 * @return taskDisCat
	 */
	public int getTaskDisCat() {
		return taskDisCat;
	}

	/**
	 * Setter.
	 *
	 * @param taskDisCat
	 *            taskDisCat
	 */
	public void setTaskDisCat(int taskDisCat) {
		this.taskDisCat = taskDisCat;
	}

	/**
	 * Getter.
	 *
	 * @return exp
	 */
	public int getExp() {
		return exp;
	}

	/**
	 * Setter.
	 *
	 * @param exp
	 *            exp
	 */
	public void setExp(int exp) {
		this.exp = exp;
	}

	/**
	 * Getter.
	 *
	 * @return 所有的奖励
	 */
	public List<UniformItemLocator> getAllItems() {
		// Null until set. The caller's list is held by reference, so later edits by the caller
		// show up here.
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
		// Same sharing rule as allItems. Null when no random rewards were set.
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
