/*
 * Login parameters for a channel-based login: ids for the game, channel, player and channel user,
 * the platform, the login time, extension data and a signature, plus a global id and a member id.
 * The object is built empty, with every field, or in a short form that reuses one openid for two
 * ids. After that, every field is read and written through plain accessors.
 */
package com.mimetia.h5g.smo.members;

/**
 * 登陆接口参数
 */
public class CmgeLoginSMO {


	/**
	 * 全局自增ID
	 */
	private long globalId;

	/**
	 * 玩家ID
	 */
	private Long memberId;

	/**
	 * 游戏唯一标识（比如游戏包名）
	 */
	private String gameUID;

	/**
	 * 渠道唯一标识
	 */
	private String channelUID;


	/**
	 * 玩家唯一标识
	 */
	private String cmgePlayerId;


	/**
	 * 渠道中该用户的唯一 id
	 */
	private String channelUserId;

	/**
	 * 手机系统类型（安卓为 android，IOS 为 ios）
	 */
	private String platformID;

	/**
	 * 登录时间戳
	 */
	private int loginTime;
	/**
	 * 	扩展信息
	 */
	private String extend;

	/**
	 * 数据签名
	 */
	private String sign;

	/**
	 * Leaves every string and memberId null and the numbers at zero. Fields are then filled
	 * through the setters.
	 */
	public CmgeLoginSMO() {
	}

	/**
	 * Assigns every field directly, in parameter order, with no checks.
	 */
	public CmgeLoginSMO(long globalId, Long memberId, String gameUID, String channelUID, String cmgePlayerId, String channelUserId, String platformID,
	                    int loginTime, String extend, String sign) {
		this.globalId = globalId;
		this.memberId = memberId;
		this.gameUID = gameUID;
		this.channelUID = channelUID;
		this.cmgePlayerId = cmgePlayerId;
		this.channelUserId = channelUserId;
		this.platformID = platformID;
		this.loginTime = loginTime;
		this.extend = extend;
		this.sign = sign;
	}

	/**
	 * Short form. The same openid is stored as both cmgePlayerId and channelUserId, while
	 * platformID, extend and sign stay null. For example, an openid of "abc" makes
	 * getCmgePlayerId() and getChannelUserId() both return "abc".
	 */
	public CmgeLoginSMO(long globalId,Long memberId, String gameUID, String channelUID, String openid, int loginTime) {
		this.globalId = globalId;
		this.memberId = memberId;
		this.gameUID = gameUID;
		this.channelUID = channelUID;
		this.cmgePlayerId = openid;
		this.channelUserId = openid;
		this.loginTime = loginTime;
	}

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	/**
	 * Boxed Long, so the result may be null, and unboxing it to long without a check throws.
	 */
	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getGameUID() {
		return gameUID;
	}

	public void setGameUID(String gameUID) {
		this.gameUID = gameUID;
	}

	public String getChannelUID() {
		return channelUID;
	}

	public void setChannelUID(String channelUID) {
		this.channelUID = channelUID;
	}

	public String getCmgePlayerId() {
		return cmgePlayerId;
	}

	public void setCmgePlayerId(String cmgePlayerId) {
		this.cmgePlayerId = cmgePlayerId;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public void setChannelUserId(String channelUserId) {
		this.channelUserId = channelUserId;
	}

	public String getPlatformID() {
		return platformID;
	}

	public void setPlatformID(String platformID) {
		this.platformID = platformID;
	}

	/**
	 * Login timestamp stored as an int, unlike the long global id.
	 */
	public int getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(int loginTime) {
		this.loginTime = loginTime;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	/**
	 * Returned exactly as stored. This class neither computes nor verifies the signature.
	 */
	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
