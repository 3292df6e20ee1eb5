/*
 * Holds one long shift value, which reads 0 until set.
 */
package com.mimetia.h5g.smo.times;

public class ClockSMO {
	private long msShift;

	public long getMsShift() {
		return msShift;
	}

	public void setMsShift(long msShift) {
		this.msShift = msShift;
	}
}
