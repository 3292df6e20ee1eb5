/*
 * Tracks one room's share of a battle server: its fixed quota and the live player and bot counts,
 * which can change from several threads. The counts are atomic, and the decrease methods stop at
 * zero rather than going negative.
 */
package com.mimetia.allocation.services.bean;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 一个房间在对战服上占用的额度、玩家和机器人数；移除房间时按这些数归还给对战服
 */
public class BattleRoom {

    private final long roomId;

    private final int playerQuotaCount;

    private final AtomicInteger playerCount;

    private final AtomicInteger botCount;

    /**
     * The display id, server and create time are set after construction and are volatile so other
     * threads see the writes. battleServer is null until it is set.
     */
    private volatile int displayRoomId;

    private volatile BattleServer battleServer;

    /**
     * 创建时间，单位秒
     */
    private volatile long createTime;

    public BattleRoom(long roomId, int playerQuotaCount, int playerCount, int botCount) {
        this.roomId = roomId;
        this.playerQuotaCount = playerQuotaCount;
        this.playerCount = new AtomicInteger(playerCount);
        this.botCount = new AtomicInteger(botCount);
    }

    public long getRoomId() {
        return roomId;
    }

    public int getPlayerQuotaCount() {
        return playerQuotaCount;
    }

    public int getDisplayRoomId() {
        return displayRoomId;
    }

    public void setDisplayRoomId(int displayRoomId) {
        this.displayRoomId = displayRoomId;
    }

    public BattleServer getBattleServer() {
        return battleServer;
    }

    public void setBattleServer(BattleServer battleServer) {
        this.battleServer = battleServer;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getPlayerCount() {
        return playerCount.get();
    }

    public void increasePlayerCount(int count) {
        playerCount.addAndGet(count);
    }

    /**
     * 不会减到 0 以下
     */
    public void decreasePlayerCount(int count) {
        // For example, a count of 3 decreased by 5 becomes 0, not -2. The update is atomic, so
        // concurrent decreases do not lose each other.
        playerCount.updateAndGet(value -> Math.max(0, value - count));
    }

    public int getBotCount() {
        return botCount.get();
    }

    public void increaseBotCount(int count) {
        botCount.addAndGet(count);
    }

    public void decreaseBotCount(int count) {
        // Clamps at zero in the same way as decreasePlayerCount, so removing more bots than were
        // counted leaves 0.
        botCount.updateAndGet(value -> Math.max(0, value - count));
    }
}
