/*
 * Holds one registered battle server: its id and type, connection and capacity details that
 * re-registration can overwrite, GM status, a death flag and counters of what is placed on it. The
 * details are volatile so a write on one thread is seen on others. The four counters are atomic,
 * so concurrent room creation and removal can change them without locks.
 */
package com.mimetia.allocation.services.bean;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 注册的对战服：地址、容量、状态和当前占用。计数会在多个线程上变化；equals 和 hashCode 为对象本身，
 * 所以在队列里移除和查找不受计数影响。
 */
public class BattleServer {

    /**
     * Fixed at construction together with type, so a server's id and pool key never change after
     * it is created.
     */
    private final int id;

    /**
     * PVP、HG 或 RPG，也是所在服务池的键
     */
    private final String type;

    /**
     * Each volatile field is read and written on its own, so a reader may see some fields of a
     * re-registration but not yet others.
     */
    private volatile String ip;

    /**
     * 分配服连接的管道端口
     */
    private volatile int port;

    /**
     * 游戏客户端连接的端口
     */
    private volatile int clientPort;

    private volatile String serverDomain;

    private volatile String tcpProxyDomain;

    private volatile int tcpProxyPort;

    private volatile int setupPort;

    /**
     * 玩家和机器人的总容量，也是额度的上限
     */
    private volatile int maxPlayerNumber;

    /**
     * PVP 真人上限
     */
    private volatile int maxPlayerCount;

    /**
     * HG 每个房间的机器人数
     */
    private volatile int maxBotCount;

    private volatile String peerAddress;

    private volatile String version;

    private volatile int fps;

    /**
     * 0 在线可分配，1 被 GM 下线
     */
    private volatile int status;

    /**
     * Kept apart from status, so a lost connection and a GM offline state are tracked separately.
     */
    private volatile boolean death;

    /**
     * The number last reported by the server itself, separate from the counters below, which this
     * side maintains.
     */
    private volatile int onlineNumber;

    private volatile int rankScore;

    /**
     * Counters start at 0 and change through addAndGet, so concurrent changes are not lost to each
     * other.
     */
    private final AtomicInteger playerCount = new AtomicInteger();

    private final AtomicInteger botCount = new AtomicInteger();

    /**
     * 各房间额度之和
     */
    private final AtomicInteger playerQuotaCount = new AtomicInteger();

    private final AtomicInteger roomCount = new AtomicInteger();

    public BattleServer(int id, String type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * 类型和id，例如 PVP-1，GM 指定对战服时用它
     */
    public String getName() {
        // For example, id 1 of type PVP gives PVP-1, and a null type gives null-1.
        return type + "-" + id;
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

    public int getMaxPlayerNumber() {
        return maxPlayerNumber;
    }

    public void setMaxPlayerNumber(int maxPlayerNumber) {
        this.maxPlayerNumber = maxPlayerNumber;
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

    public String getPeerAddress() {
        return peerAddress;
    }

    public void setPeerAddress(String peerAddress) {
        this.peerAddress = peerAddress;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public boolean isDeath() {
        return death;
    }

    public void setDeath(boolean death) {
        this.death = death;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }

    public void setOnlineNumber(int onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public int getRankScore() {
        return rankScore;
    }

    public void setRankScore(int rankScore) {
        this.rankScore = rankScore;
    }

    public int getPlayerCount() {
        return playerCount.get();
    }

    /**
     * @param delta 正数增加，负数减少
     */
    public void changePlayerCount(int delta) {
        // Has no lower bound, unlike BattleRoom's decreases: a delta larger than the count drives
        // it negative, so 2 plus -3 gives -1.
        playerCount.addAndGet(delta);
    }

    public void resetPlayerCount() {
        // Sets the counter straight to 0, dropping every change made before the reset.
        playerCount.set(0);
    }

    public int getBotCount() {
        return botCount.get();
    }

    public void changeBotCount(int delta) {
        // Works like changePlayerCount but for bots: a positive delta adds and a negative one
        // removes, with no floor.
        botCount.addAndGet(delta);
    }

    public void resetBotCount() {
        botCount.set(0);
    }

    public int getPlayerQuotaCount() {
        return playerQuotaCount.get();
    }

    public void changePlayerQuotaCount(int delta) {
        // Moves by each room's quota as rooms are placed and removed; BattleRoom keeps the amount
        // that is returned here.
        playerQuotaCount.addAndGet(delta);
    }

    public void resetPlayerQuotaCount() {
        playerQuotaCount.set(0);
    }

    public int getRoomCount() {
        return roomCount.get();
    }

    public void changeRoomCount(int delta) {
        roomCount.addAndGet(delta);
    }

    public void resetRoomCount() {
        roomCount.set(0);
    }
}
