/*
 * Describes one research fund addition: which member, how much, and from what source. The
 * three-argument constructor fills all fields in one step, while the no-argument one leaves them
 * null for the setters to fill.
 */
package com.mimetia.h5g.smo.ww;

public class AddResearchFundAmountSMO {
	private Long memberId;
	/**
	 * The amount is held as text, so parsing and range checks fall to whoever reads it.
	 */
	private String addResearchFundAmount;
	/**
	 * @see ResearchFundConstant.ResearchFundAmountSource
	 */
	private String source;

	public AddResearchFundAmountSMO() {
	}

	public AddResearchFundAmountSMO(Long memberId, String addResearchFundAmount, String source) {
		this.memberId = memberId;
		this.addResearchFundAmount = addResearchFundAmount;
		this.source = source;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getAddResearchFundAmount() {
		return addResearchFundAmount;
	}

	public void setAddResearchFundAmount(String addResearchFundAmount) {
		this.addResearchFundAmount = addResearchFundAmount;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

}
