/*
 * Holds one row of the battle-server list as a mutable JavaBean: identity, name, version, network
 * endpoints, player, quota and bot counts with their limits, frame rate, status, online number and
 * death flag. The no-argument constructor leaves every field at its Java default. Each field has
 * one getter and setter with no checks, so the row shows exactly what its builder copied in.
 */
package com.mimetia.allocation.web.vo;

/**
 * 对战服列表的一项
 */
public class BattleServerVo {
    private int id;
    private String type;
    /**
     * BattleServerStat has no name field, so this value has to come from another source when a row
     * is built from a stat.
     */
    private String name;
    private String version;
    private String ip;
    private int port;
    private int clientPort;
    /**
     * maxPlayerQuotaCount, playerQuotaCount, playerCount and maxPlayerCount are independent ints;
     * no setter keeps a count at or below its maximum.
     */
    private int maxPlayerQuotaCount;
    private int playerQuotaCount;
    private int playerCount;
    private int maxPlayerCount;
    /**
     * Only the current bot count is kept; there is no maximum bot count here, unlike
     * maxPlayerCount for players.
     */
    private int botCount;
    private String serverDomain;
    private String tcpProxyDomain;
    /**
     * tcpProxyPort and setupPort are plain ints like port and clientPort: 0 until set and never
     * range-checked.
     */
    private int tcpProxyPort;
    private int setupPort;
    private int fps;
    /**
     * This is an int, unlike the String status of BattleServerStat; this class does not define how
     * one form maps to the other.
     */
    private int status;
    private int onlineNumber;
    /**
     * Defaults to false; the getter is isDeath, so the bean property name is death.
     */
    private boolean death;

    public BattleServerVo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public int getBotCount() {
        return botCount;
    }

    public void setBotCount(int botCount) {
        this.botCount = botCount;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }

    public void setOnlineNumber(int onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public boolean isDeath() {
        return death;
    }

    public void setDeath(boolean death) {
        this.death = death;
    }
}
