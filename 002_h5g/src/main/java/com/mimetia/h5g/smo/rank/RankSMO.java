/*
 * Mutable row of a ranking: rankId, globalId, memberId, name, a long value, appendix, avatar and
 * an int update field. Unlike RegisterAndLoginSMO, memberId here is a primitive long, so it
 * defaults to 0 and cannot be null.
 */
package com.mimetia.h5g.smo.rank;

public class RankSMO {
	private int rankId;
    private long globalId;
    private long memberId;
    private String name;
    /**
     * A long, so values beyond the int range fit, up to Long.MAX_VALUE.
     */
    private long value;
    private String appendix;
    private String avatar;
    private int update;
    
    public RankSMO(){
    }
    /**
     * Sets seven fields; update is left at 0, so callers that need it must call setUpdate. The
     * super() call only runs Object's constructor.
     */
    public RankSMO(int rankId, long globalId, long memberId, String name,
			long value, String appendix,String avatar) {
		super();
		this.rankId = rankId;
		this.globalId = globalId;
		this.memberId = memberId;
		this.name = name;
		this.value = value;
		this.appendix = appendix;
		this.avatar = avatar;
	}
	public int getRankId() {
		return rankId;
	}
	public void setRankId(int rankId) {
		this.rankId = rankId;
	}
	public long getGlobalId() {
		return globalId;
	}
	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}
	public long getMemberId() {
		return memberId;
	}
	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public long getValue() {
		return value;
	}
	public void setValue(long value) {
		this.value = value;
	}
	public String getAppendix() {
		return appendix;
	}
	public void setAppendix(String appendix) {
		this.appendix = appendix;
	}
	public String getAvatar() {
		return avatar;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public int getUpdate() {
		return update;
	}
	public void setUpdate(int update) {
		this.update = update;
	}
}
