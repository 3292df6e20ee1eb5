/*
 * Holds one casting exchange: the global id it applies to, the casting id, and the deduct amount
 * kept as a string.
 */
package com.mimetia.h5g.smo.ww;

public class CSTExchangeSMO {
	private long globalId;
	private int castingId;
	/**
	 * 需要扣减的数目（以字符串传输）
	 */
	private String deduct;

	public int getCastingId() {
		return castingId;
	}

	public void setCastingId(int castingId) {
		this.castingId = castingId;
	}

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	public String getDeduct() {
		return deduct;
	}

	public void setDeduct(String deduct) {
		this.deduct = deduct;
	}

}
