/*
 * Describes the battle server assigned to a challenge-road room: room and player ids, server
 * address and ports, a per-player token, a scene, race and level, and flags for whether the lookup
 * came from a create or a leave action. It is a passive holder: each field is read and written
 * only through its own accessor, with no validation. It has no toString, so logging it prints only
 * the default Object form.
 */
package com.mimetia.h5g.smo.athletic.clgrd;

public class ChallengeRoadBattleServerSMO {

    private long globalId;

    private long roomId;

    private String roomType;

    private int battleServerId;

    /**
     * Two endpoints are kept: this ip with battleServerPort, and the proxy domain with
     * battleTcpClientPort. Each is set on its own, so a caller may fill one pair and leave the
     * other null or zero.
     */
    private String battleServerIp;

    private int battleServerPort;

    /**
     * tcp代理域名
     */
    private String battleTcpProxyDomain;

    /**
     * tcp客户端端口号
     */
    private int battleTcpClientPort;

    private String battleType;

    private long timestamp;

    /**
     * A plain String returned as is. With no toString override here, it is never printed by this
     * class.
     */
    private String playerBattleServerToken;

    private int battleAdOpen;

    /**
     * 是否是创建时候获取的帧同步服务器
     */
    private boolean byCreateAction;

    /**
     * 是否是离开时候获取的帧同步服务器
     */
    private boolean byLeaveAction;

    /**
     * Named sceneId here but scenceId in ChallengeRoadBattleEndSMO.
     */
    private int sceneId;

    private int raceType;

    private int level;

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public int getBattleServerId() {
        return battleServerId;
    }

    public void setBattleServerId(int battleServerId) {
        this.battleServerId = battleServerId;
    }

    public String getBattleServerIp() {
        return battleServerIp;
    }

    public void setBattleServerIp(String battleServerIp) {
        this.battleServerIp = battleServerIp;
    }

    public int getBattleServerPort() {
        return battleServerPort;
    }

    public void setBattleServerPort(int battleServerPort) {
        this.battleServerPort = battleServerPort;
    }

    public String getBattleTcpProxyDomain() {
        return battleTcpProxyDomain;
    }

    public void setBattleTcpProxyDomain(String battleTcpProxyDomain) {
        this.battleTcpProxyDomain = battleTcpProxyDomain;
    }

    public int getBattleTcpClientPort() {
        return battleTcpClientPort;
    }

    public void setBattleTcpClientPort(int battleTcpClientPort) {
        this.battleTcpClientPort = battleTcpClientPort;
    }

    public String getBattleType() {
        return battleType;
    }

    public void setBattleType(String battleType) {
        this.battleType = battleType;
    }

    public String getPlayerBattleServerToken() {
        return playerBattleServerToken;
    }

    public void setPlayerBattleServerToken(String playerBattleServerToken) {
        this.playerBattleServerToken = playerBattleServerToken;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getBattleAdOpen() {
        return battleAdOpen;
    }

    public void setBattleAdOpen(int battleAdOpen) {
        this.battleAdOpen = battleAdOpen;
    }

    public boolean isByCreateAction() {
        return byCreateAction;
    }

    /**
     * byCreateAction and byLeaveAction are independent booleans that default to false, and nothing
     * here stops both from being true at once.
     */
    public void setByCreateAction(boolean byCreateAction) {
        this.byCreateAction = byCreateAction;
    }

    public boolean isByLeaveAction() {
        return byLeaveAction;
    }

    public void setByLeaveAction(boolean byLeaveAction) {
        this.byLeaveAction = byLeaveAction;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getRaceType() {
        return raceType;
    }

    public void setRaceType(int raceType) {
        this.raceType = raceType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
