/*
 * Mail reward payload that holds a global id and two lists of item locators: one for the full
 * reward set and one for randomly drawn items.
 */
package com.mimetia.h5g.smo.mails;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

import java.util.List;

/**
 * 邮件奖励信息SMO
 */
public class MailsRewardSMO {

	private long					globalId;
	private List<UniformItemLocator>	allItems;
	private List<UniformItemLocator>	randomItems;


	public long getGlobalId() {

		return globalId;
	}

	public void setGlobalId(long globalId) {

		this.globalId = globalId;
	}

	/**
	 * Both lists start null. The setters keep the caller's list object itself, so later changes
	 * the caller makes to that list show through here.
	 */
	public List<UniformItemLocator> getAllItems() {
	
		return allItems;
	}

	public void setAllItems(List<UniformItemLocator> allItems) {
	
		this.allItems = allItems;
	}

	public List<UniformItemLocator> getRandomItems() {
	
		return randomItems;
	}

	public void setRandomItems(List<UniformItemLocator> randomItems) {
	
		this.randomItems = randomItems;
	}
	
	
	
}
