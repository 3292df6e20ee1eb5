/*
 * Gathers new items for one member along with two notify flags, a source string, a coin id and a
 * global id. Items go through addItem into a list that starts as an empty ArrayList. getItemList
 * returns that live list, and toString prints every field, including the list contents.
 */
package com.mimetia.h5g.smo.items;

import java.util.ArrayList;
import java.util.List;

public class NewItemsSMO {
	private Long memberId;
	private List<Object> itemList = new ArrayList<Object>();
	private boolean notifyContrl;
	private boolean notify;
	private String source;
	private int coinId;
	private long globalId;

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	/**
	 * Takes any type and skips nulls, so this method never adds a null to the list; after
	 * setItemList(null), a call with a non-null item throws NullPointerException.
	 */
	public <T> void addItem(T t) {
		if (t != null) {
			itemList.add(t);
		}
	}

	public Long getMemberId() {
		return memberId;
	}
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
	public List<Object> getItemList() {
		return itemList;
	}
	public void setItemList(List<Object> itemList) {
		this.itemList = itemList;
	}
	public boolean isNotifyContrl() {
		return notifyContrl;
	}
	public void setNotifyContrl(boolean notifyContrl) {
		this.notifyContrl = notifyContrl;
	}
	public boolean isNotify() {
		return notify;
	}
	public void setNotify(boolean notify) {
		this.notify = notify;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public int getCoinId() {
		return coinId;
	}
	public void setCoinId(int coinId) {
		this.coinId = coinId;
	}

	@Override
	public String toString() {
		return "NewItemsSMO{" +
				"memberId=" + memberId +
				", itemList=" + itemList +
				", notifyContrl=" + notifyContrl +
				", notify=" + notify +
				", source='" + source + '\'' +
				", coinId=" + coinId +
				", globalId=" + globalId +
				'}';
	}
}
