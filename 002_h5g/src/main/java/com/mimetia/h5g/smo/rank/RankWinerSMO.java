/*
 * Mutable holder of memberId, globalId, rankId and a long score; RankWiner2SMO carries the same
 * ids but holds a KingFightSeaon reference in place of the score.
 */
package com.mimetia.h5g.smo.rank;

public class RankWinerSMO {

	private long memberId;
	private long globalId;
	private int rankId;
	private long score;
	
	public RankWinerSMO() {
	}
	/**
	 * Sets all four fields, while the no-argument constructor leaves every one at 0.
	 */
	public RankWinerSMO(long memberId, long globalId, int rankId, long score) {
		super();
		this.memberId = memberId;
		this.globalId = globalId;
		this.rankId = rankId;
		this.score = score;
	}
	public long getMemberId() {
		return memberId;
	}
	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}
	public long getGlobalId() {
		return globalId;
	}
	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}
	public int getRankId() {
		return rankId;
	}
	public void setRankId(int rankId) {
		this.rankId = rankId;
	}
	public long getScore() {
		return score;
	}
	public void setScore(long score) {
		this.score = score;
	}
}
