/*
 * Ties a lobby room to the battle server it runs on. The server id, BattleRoom quota and room info
 * are fixed at construction. The pipeline to that server and the report flag can be set later from
 * other threads.
 */
package com.mimetia.allocation.services.bean;

import com.mimetia.allocation.pipeline.core.Pipeline;
import com.mimetia.allocation.services.common.bean.RoomInfoEx;

/**
 * 对战服上正在进行的房间：大厅的房间信息、它在对战服上占用的额度和连到那台对战服的管道
 */
public class PlayerRoom {

    private final int battleServerId;

    private final BattleRoom battleRoom;

    private final RoomInfoEx roomInfo;

    /**
     * Null until it is set, so code that sends to the battle server must check it first.
     */
    private volatile Pipeline battleServerPipeline;

    /**
     * 已经发出战报时为 true，房间关闭时不再发结束通知
     */
    private volatile boolean sendBattleReport;

    /**
     * Nothing is checked here; null values are stored as given.
     */
    public PlayerRoom(int battleServerId, BattleRoom battleRoom, RoomInfoEx roomInfo) {
        this.battleServerId = battleServerId;
        this.battleRoom = battleRoom;
        this.roomInfo = roomInfo;
    }

    public int getBattleServerId() {
        return battleServerId;
    }

    public BattleRoom getBattleRoom() {
        return battleRoom;
    }

    public RoomInfoEx getRoomInfo() {
        return roomInfo;
    }

    public Pipeline getBattleServerPipeline() {
        return battleServerPipeline;
    }

    public void setBattleServerPipeline(Pipeline battleServerPipeline) {
        this.battleServerPipeline = battleServerPipeline;
    }

    public boolean isSendBattleReport() {
        return sendBattleReport;
    }

    public void setSendBattleReport(boolean sendBattleReport) {
        this.sendBattleReport = sendBattleReport;
    }
}
