/*
 * Mutable holder pairing a globalId with an experience count and a MemberBattleInfoSMO reference;
 * each getter returns its field as stored and each setter overwrites it, with no checks.
 */
package com.mimetia.h5g.smo.members;

public class MemberMilitaryRankSMO {
    private long            globalId;
    /**
     * Starts at 0, so a fresh instance reports zero experience until setExperience is called.
     */
    private int             experience          = 0;
    /**
     * Null until setMemberBattleInfo is called, since no constructor sets it.
     */
    private MemberBattleInfoSMO memberBattleInfo;
    public long getGlobalId() {
        return globalId;
    }
	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}
	public int getExperience() {
        return experience;
    }
    public void setExperience(int experience) {
        this.experience = experience;
    }
	public MemberBattleInfoSMO getMemberBattleInfo() {
		return memberBattleInfo;
	}
	public void setMemberBattleInfo(MemberBattleInfoSMO memberBattleInfo) {
		this.memberBattleInfo = memberBattleInfo;
	}
	
}
