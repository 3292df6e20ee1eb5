/*
 * Mutable holder linking a memberId, globalId and rankId to one KingFightSeaon object. The
 * four-argument constructor sets every field; the no-argument one leaves the ids at 0 and the
 * reference null.
 */
package com.mimetia.h5g.smo.rank;

public class RankWiner2SMO {

	private long memberId;
	private long globalId;
	private int rankId;
	private KingFightSeaon kingFightSeaonDto;
	
	public RankWiner2SMO() {
	}
	public RankWiner2SMO(long memberId, long globalId, int rankId,
			KingFightSeaon kingFightSeaonDto) {
		super();
		this.memberId = memberId;
		this.globalId = globalId;
		this.rankId = rankId;
		this.kingFightSeaonDto = kingFightSeaonDto;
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
	/**
	 * Returns the stored reference, so changes to the returned KingFightSeaon, including its maps,
	 * are seen through this holder.
	 */
	public KingFightSeaon getKingFightSeaonDto() {
		return kingFightSeaonDto;
	}
	public void setKingFightSeaonDto(KingFightSeaon kingFightSeaonDto) {
		this.kingFightSeaonDto = kingFightSeaonDto;
	}
	public int getRankId() {
		return rankId;
	}
	public void setRankId(int rankId) {
		this.rankId = rankId;
	}
}
