/*
 * Describes one use of an item chosen by global id, with an int value and two strings for action
 * and source; the implicit constructor leaves the strings null and the numbers 0.
 */
package com.mimetia.h5g.smo.items;

public class UsePropSMO {
	private long globalId;
	private int useValue;
	private String useAction;
	private String source;

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	public int getUseValue() {
		return useValue;
	}

	public void setUseValue(int useValue) {
		this.useValue = useValue;
	}

	public String getUseAction() {
		return useAction;
	}

	public void setUseAction(String useAction) {
		this.useAction = useAction;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
