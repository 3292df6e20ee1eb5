/*
 * Bundles an id, a member id and the counts m1num and m2num as a mutable bean; the fields are
 * package-private, so same-package code can read them without going through the accessors.
 */
package com.mimetia.h5g.smo.items;

public class FusionMaSMO {
	int id;
	Long memberId;
	int m1num;
	int m2num;

	public FusionMaSMO() {

	}

	public FusionMaSMO(int id, Long memberId, int m1num, int m2num) {
		super();
		this.id = id;
		this.memberId = memberId;
		this.m1num = m1num;
		this.m2num = m2num;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public int getM1num() {
		return m1num;
	}

	public void setM1num(int m1num) {
		this.m1num = m1num;
	}

	public int getM2num() {
		return m2num;
	}

	public void setM2num(int m2num) {
		this.m2num = m2num;
	}

}
