/*
 * Describes a reward order: the global id and order id it belongs to, a source tag, and the list
 * of item locators to grant.
 */
package com.mimetia.h5g.smo.ww;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

import java.util.List;

public class CommonRewardsOrderSMO {
	private long globalId;
	private String orderId;

	/**
	 * @see RewardsService.SourceConstant
	 */
	private String source;
	private List<UniformItemLocator> items;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * Returns the held list as is, with no copy; it is null until setItems is called.
	 */
	public List<UniformItemLocator> getItems() {
		return items;
	}

	public void setItems(List<UniformItemLocator> items) {
		this.items = items;
	}

}
