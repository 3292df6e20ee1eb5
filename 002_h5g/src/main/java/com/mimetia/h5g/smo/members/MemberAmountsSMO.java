/*
 * Member balances keyed by Currency, with amounts held as strings, together with the member id and
 * VIP level.
 */
package com.mimetia.h5g.smo.members;

import java.util.HashMap;
import java.util.Map;

public class MemberAmountsSMO {

	private Long				memberId;
	/**
	 * Starts as an empty HashMap, so a currency with no entry yields null from get. Values must be
	 * parsed before any arithmetic.
	 */
	private Map<Currency, String>	amounts	= new HashMap<Currency, String>();

	private int					vipLv;


	public Long getMemberId() {

		return memberId;
	}

	public void setMemberId(Long memberId) {

		this.memberId = memberId;
	}

	public Map<Currency, String> getAmounts() {

		return amounts;
	}

	public void setAmounts(Map<Currency, String> amounts) {

		this.amounts = amounts;
	}

	public int getVipLv() {

		return vipLv;
	}

	public void setVipLv(int vipLv) {

		this.vipLv = vipLv;
	}



}
