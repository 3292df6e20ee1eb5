/*
 * Mutable holder of a reward for one globalId: a list of items, a list of randomItems, a source
 * string and a send flag. Both lists start as empty ArrayLists, so callers can add to them without
 * a null check unless a setter has replaced them with null.
 */
package com.mimetia.h5g.smo.platform;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

import java.util.ArrayList;
import java.util.List;

public class PlatformRewardSMO {
    private long            globalId;
    private List<UniformItemLocator> items = new ArrayList<UniformItemLocator>();
    private List<UniformItemLocator> randomItems = new ArrayList<UniformItemLocator>();
    private String          source;
    /**
     * Defaults to true, so a new instance reports send as true unless setSend(false) is called.
     */
    private boolean send = true;
    public long getGlobalId() {
        return globalId;
    }
    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }
    /**
     * Returns the live list, not a copy; adding to it changes this object.
     */
    public List<UniformItemLocator> getItems() {
		return items;
	}
	/**
	 * Replaces the reference, dropping the initial empty list; the caller's list is then shared,
	 * not copied.
	 */
	public void setItems(List<UniformItemLocator> items) {
		this.items = items;
	}
	
	public List<UniformItemLocator> getRandomItems() {
		return randomItems;
	}
	public void setRandomItems(List<UniformItemLocator> randomItems) {
		this.randomItems = randomItems;
	}
	public String getSource() {
        return source;
    }
    public void setSource(String source) {
        this.source = source;
    }
	public boolean isSend() {
		return send;
	}
	public void setSend(boolean send) {
		this.send = send;
	}
}
