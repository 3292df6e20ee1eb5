/*
 * Holds one battle server's monitoring snapshot: id, version, type and status strings, a death
 * flag, player, quota and bot counts with their limits, online and room numbers, network
 * endpoints, frame rate, peer address and rank score. It is a mutable JavaBean, with a no-argument
 * constructor and one getter and setter per field. It does no validation and derives no values, so
 * every number is exactly what its builder set.
 */
package com.mimetia.allocation.services.bean.monitor;

/**
 * @description 对战服的占用情况
 */
public class BattleServerStat {
    private int id;
    private String version;
    private String type;
    /**
     * status is a String here while BattleServerVo.status is an int, so filling a list item from
     * this snapshot needs an explicit conversion.
     */
    private String status;
    /**
     * This primitive flag defaults to false; its getter is isDeath, so bean tools see the property
     * as death.
     */
    private boolean death;
    /**
     * The quota, player and bot limits sit beside their current counts, but no setter compares a
     * count with its maximum, so a count above its limit is stored as given.
     */
    private int maxPlayerQuotaCount;
    private int playerQuotaCount;
    private int playerCount;
    private int maxPlayerCount;
    private int maxBotCount;
    private int botCount;
    /**
     * This is not computed from playerCount and botCount; it changes only through
     * setPlayerAndBotCount, so it keeps its last value even after either of those changes.
     */
    private int playerAndBotCount;
    private int onlineNumber;
    private int roomNumber;
    /**
     * ip and the two domain Strings stay null until set; the int ports default to 0 and are never
     * range-checked.
     */
    private String ip;
    private int port;
    private int clientPort;
    private String serverDomain;
    private String tcpProxyDomain;
    private int tcpProxyPort;
    private int setupPort;
    private int fps;
    private String peerAddress;
    /**
     * BattleServerVo has no rankScore, roomNumber, peerAddress, maxBotCount or playerAndBotCount
     * field, so these values are not carried into a list item.
     */
    private int rankScore;

    public BattleServerStat() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isDeath() {
        return death;
    }

    public void setDeath(boolean death) {
        this.death = death;
    }

    public int getMaxPlayerQuotaCount() {
        return maxPlayerQuotaCount;
    }

    public void setMaxPlayerQuotaCount(int maxPlayerQuotaCount) {
        this.maxPlayerQuotaCount = maxPlayerQuotaCount;
    }

    public int getPlayerQuotaCount() {
        return playerQuotaCount;
    }

    public void setPlayerQuotaCount(int playerQuotaCount) {
        this.playerQuotaCount = playerQuotaCount;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    public int getMaxPlayerCount() {
        return maxPlayerCount;
    }

    public void setMaxPlayerCount(int maxPlayerCount) {
        this.maxPlayerCount = maxPlayerCount;
    }

    public int getMaxBotCount() {
        return maxBotCount;
    }

    public void setMaxBotCount(int maxBotCount) {
        this.maxBotCount = maxBotCount;
    }

    public int getBotCount() {
        return botCount;
    }

    public void setBotCount(int botCount) {
        this.botCount = botCount;
    }

    public int getPlayerAndBotCount() {
        return playerAndBotCount;
    }

    public void setPlayerAndBotCount(int playerAndBotCount) {
        this.playerAndBotCount = playerAndBotCount;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }

    public void setOnlineNumber(int onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getClientPort() {
        return clientPort;
    }

    public void setClientPort(int clientPort) {
        this.clientPort = clientPort;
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

    public String getPeerAddress() {
        return peerAddress;
    }

    public void setPeerAddress(String peerAddress) {
        this.peerAddress = peerAddress;
    }

    public int getRankScore() {
        return rankScore;
    }

    public void setRankScore(int rankScore) {
        this.rankScore = rankScore;
    }
}
