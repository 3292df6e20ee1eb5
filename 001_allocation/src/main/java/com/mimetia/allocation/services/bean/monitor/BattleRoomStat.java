/*
 * A flat snapshot of one room and the battle server it sits on, built for monitoring output. It
 * copies ids, addresses, counts and status into plain fields with getters and setters. It holds no
 * reference to the live BattleRoom or BattleServer objects, so it can be printed or serialized on
 * its own.
 */
package com.mimetia.allocation.services.bean.monitor;

/**
 * @description 房间的占用情况
 */
public class BattleRoomStat {
    /**
     * A long, matching the room id type of BattleRoom.
     */
    private long roomId;
    private int status;
    /**
     * Kept as text, unlike BattleRoom's createTime, which is a number of seconds; whoever fills
     * this field chooses the format.
     */
    private String createTime;
    private int battleServerId;
    /**
     * The battle server's status as text, whereas BattleServer keeps an int status.
     */
    private String battleServerStatus;
    private String battleServerType;
    /**
     * port and clientPort are kept apart, like the pipeline port and client port of BattleServer.
     */
    private int port;
    private String serverDomain;
    private String tcpProxyDomain;
    private int tcpProxyPort;
    private int setupPort;
    /**
     * Defaults to 0 when not set, as do the other int fields; the string fields default to null.
     */
    private int fps;
    private int clientPort;
    private int playerQuotaCount;
    /**
     * Player ids and bot ids are held as one string each, while playerCount and botCount hold the
     * numbers.
     */
    private String playerIds;
    private String botIds;
    private int playerCount;
    private int botCount;

    /**
     * The no-argument constructor lets the bean be created empty and then filled through the
     * setters.
     */
    public BattleRoomStat() {
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getBattleServerId() {
        return battleServerId;
    }

    public void setBattleServerId(int battleServerId) {
        this.battleServerId = battleServerId;
    }

    public String getBattleServerStatus() {
        return battleServerStatus;
    }

    public void setBattleServerStatus(String battleServerStatus) {
        this.battleServerStatus = battleServerStatus;
    }

    public String getBattleServerType() {
        return battleServerType;
    }

    public void setBattleServerType(String battleServerType) {
        this.battleServerType = battleServerType;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getServerDomain() {
        return serverDomain;
    }

    public void setServerDomain(String serverDomain) {
        this.serverDomain = serverDomain;
    }

    public String getTcpProxyDomain() {
        return tcpProxyDomain;
    }

    public void setTcpProxyDomain(String tcpProxyDomain) {
        this.tcpProxyDomain = tcpProxyDomain;
    }

    public int getTcpProxyPort() {
        return tcpProxyPort;
    }

    public void setTcpProxyPort(int tcpProxyPort) {
        this.tcpProxyPort = tcpProxyPort;
    }

    public int getSetupPort() {
        return setupPort;
    }

    public void setSetupPort(int setupPort) {
        this.setupPort = setupPort;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getClientPort() {
        return clientPort;
    }

    public void setClientPort(int clientPort) {
        this.clientPort = clientPort;
    }

    public int getPlayerQuotaCount() {
        return playerQuotaCount;
    }

    public void setPlayerQuotaCount(int playerQuotaCount) {
        this.playerQuotaCount = playerQuotaCount;
    }

    public String getPlayerIds() {
        return playerIds;
    }

    public void setPlayerIds(String playerIds) {
        this.playerIds = playerIds;
    }

    public String getBotIds() {
        return botIds;
    }

    public void setBotIds(String botIds) {
        this.botIds = botIds;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    public int getBotCount() {
        return botCount;
    }

    public void setBotCount(int botCount) {
        this.botCount = botCount;
    }
}
