/*
 * Mutable holder for login, logout and account data keyed by globalId. Values enter through the
 * nine-argument constructor or the setters and leave through matching getters unchanged; no method
 * reads one field to compute another. Fields not set keep Java defaults: false for the flags, 0
 * for times and levels, and null for strings and the boxed Long ids.
 */
package com.mimetia.h5g.smo.members;

public class RegisterAndLoginSMO {
    private String              uuidAsLgnCmdKey;
    private boolean             byLoginAction;
    /**
     * loginTime, logoutTime, lastLogoutTime and lastLogin are plain longs; nothing here fixes
     * their unit, and any left unset reads as 0.
     */
    private long                loginTime;
    private boolean             createUser;
    /**
     * byLoginAction and byLogoutAction are independent flags; nothing here stops both from being
     * true, or both false.
     */
    private boolean             byLogoutAction;
    private long                logoutTime;
    /**
     * Kept apart from logoutTime; setting one never changes the other.
     */
    private long                lastLogoutTime;
    private long                globalId;
    /**
     * Boxed Long, so an absent id can be told from 0; unboxing a null value into a long throws
     * NullPointerException.
     */
    private Long                memberId;
    private String              channel;
    private String              mbrPlatId;
    private String              sessionId;
    private String              nickname;
    private String              avatar;
    /**
     * level and vipLevel are separate ints with no range check; setting one leaves the other
     * unchanged.
     */
    private int                 level;
    private boolean             novice;
    /**
     * Like memberId, a Long that stays null unless setShareMemberId is called.
     */
    private Long                shareMemberId;
    private String              sceneId;
    private String              sessionKey;
	private long				lastLogin;
	private String				ip;
	private int 				vipLevel;
	
    /**
     * Leaves every field at its default, so callers must set what they need; for example, novice
     * stays false and memberId stays null.
     */
    public RegisterAndLoginSMO(){}    
    /**
     * Fills the nine given fields. The other thirteen (byLoginAction, byLogoutAction, logoutTime,
     * lastLogoutTime, channel, mbrPlatId, level, shareMemberId, sceneId, sessionKey, lastLogin,
     * ip, vipLevel) keep their defaults until their setters run.
     */
    public RegisterAndLoginSMO(
            String uuidAsLgnCmdKey,
            boolean createUser,
            long globalId,
            Long memberId,
            String sessionId,
            String nickname,
            String avatar,
            boolean novice,
            long loginTime) {
        this.uuidAsLgnCmdKey = uuidAsLgnCmdKey;
        this.createUser = createUser;
        this.globalId = globalId;
        this.memberId = memberId;
        this.sessionId = sessionId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.novice = novice;
        this.loginTime = loginTime;
    }
    
    public String getUuidAsLgnCmdKey() {
        return uuidAsLgnCmdKey;
    }
    public void setUuidAsLgnCmdKey(String uuidAsLgnCmdKey) {
        this.uuidAsLgnCmdKey = uuidAsLgnCmdKey;
    }
    public boolean isCreateUser() {
        return createUser;
    }
    public void setCreateUser(boolean createUser) {
        this.createUser = createUser;
    }
    public boolean isByLoginAction() {
        return byLoginAction;
    }
    public void setByLoginAction(boolean byLoginAction) {
        this.byLoginAction = byLoginAction;
    }
    public long getLoginTime() {
        return loginTime;
    }
    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }    
    public boolean isByLogoutAction() {
        return byLogoutAction;
    }
    public void setByLogoutAction(boolean byLogoutAction) {
        this.byLogoutAction = byLogoutAction;
    }
    public long getLogoutTime() {
        return logoutTime;
    }
    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }
    public long getLastLogoutTime() {
        return lastLogoutTime;
    }
    public void setLastLogoutTime(long lastLogoutTime) {
        this.lastLogoutTime = lastLogoutTime;
    }
    public long getGlobalId() {
        return globalId;
    }
    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }
    public Long getMemberId() {
        return memberId;
    }
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }
    public String getChannel() {
        return channel;
    }
    public void setChannel(String channel) {
        this.channel = channel;
    }
    public String getMbrPlatId() {
        return mbrPlatId;
    }
    public void setMbrPlatId(String mbrPlatId) {
        this.mbrPlatId = mbrPlatId;
    }
    public String getSessionId() {
        return sessionId;
    }
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public int getLevel() {
        return level;
    }
    public void setLevel(int level) {
        this.level = level;
    }
    public boolean isNovice() {
        return novice;
    }
    public void setNovice(boolean novice) {
        this.novice = novice;
    }
    public Long getShareMemberId() {
        return shareMemberId;
    }
    public void setShareMemberId(Long shareMemberId) {
        this.shareMemberId = shareMemberId;
    }
    public String getSceneId() {
        return sceneId;
    }
    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
    public String getSessionKey() {
        return sessionKey;
    }
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

	public long getLastLogin() {
		return lastLogin;
	}
	public void setLastLogin(long lastLogin) {
		this.lastLogin = lastLogin;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public int getVipLevel() {
		return vipLevel;
	}
	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}
	
}
