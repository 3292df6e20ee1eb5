/*
 * Request to complete a secondary password: a global id, an order id, the client source and the
 * password value, set either through the four-argument constructor or through the setters.
 */
package com.mimetia.h5g.smo.members;

/**
 * 完善二级密码
 */
public class Complete2ndSMO {

	private long	globalId;
	/** 二级密码 */
	private String	researchFund;

	private String	orderId;

	/** 客户端来源 */
	private int		source;

	public Complete2ndSMO() {
	}

	/**
	 * The parameter order puts orderId and source before researchFund, which differs from the
	 * field order, so positional calls must follow this signature.
	 */
	public Complete2ndSMO(long globalId, String orderId, int source, String researchFund) {

		this.globalId = globalId;
		this.orderId = orderId;
		this.source = source;
		this.researchFund = researchFund;
	}

	public long getGlobalId() {

		return globalId;
	}

	public void setGlobalId(long globalId) {

		this.globalId = globalId;
	}

	/**
	 * Returns the secondary password value as stored. Nothing here hashes or checks it.
	 */
	public String getResearchFund() {

		return researchFund;
	}

	public void setResearchFund(String researchFund) {

		this.researchFund = researchFund;
	}



	public String getOrderId() {
	
		return orderId;
	}


	public void setOrderId(String orderId) {
	
		this.orderId = orderId;
	}


	public int getSource() {

		return source;
	}


	public void setSource(int source) {

		this.source = source;
	}



}
