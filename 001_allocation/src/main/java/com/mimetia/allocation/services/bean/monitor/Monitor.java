package com.mimetia.allocation.services.bean.monitor;

import java.util.List;

/**
 * @description 监控信息
 */
public class Monitor {

    /**
     * The list setters store the caller's list reference as is, so later changes to that list show
     * through these getters; any list left unset stays null.
     */
    private List<EventLoopGroupStat> eventLoopGroupStats;
    private List<PendingMessageStat> pendingMessageStats;
    private DirectMemoryStat directMemoryStat;
    private HeapMemoryStat heapMemoryStat;
    private NonHeapMemoryStat nonHeapMemoryStat;
    /**
     * The counters default to zero, so a monitor nobody filled reports zero rooms and players
     * rather than failing.
     */
    private int battleServerPlayerRoomTotalNumber = 0;
    private int battleServerPlayerTotalNumber = 0;
    private int battleServerBotTotalNumber = 0;
    /**
     * Nothing here keeps this equal to the player count plus the bot count; whoever fills the
     * monitor must set it to match.
     */
    private int battleServerPlayerAndBotTotalNumber = 0;
    private int battleServerHGPlayerRoomTotalNumber = 0;
    private int battleServerHGPlayerTotalNumber = 0;
    /**
     * The totals above are set on their own and are not worked out from this list, so the two can
     * disagree if they are filled from different reads.
     */
    private List<BattleServerStat> battleServerStats;
    /**
     * This total and battleRoomStats are likewise set apart from each other.
     */
    private int battleRoomTotalNumber = 0;
    private List<BattleRoomStat> battleRoomStats;

    /**
     * @return the eventLoopGroupStats
     */
    public List<EventLoopGroupStat> getEventLoopGroupStats() {
        return eventLoopGroupStats;
    }

    /**
     * @param eventLoopGroupStats the eventLoopGroupStats to set
     */
    public void setEventLoopGroupStats(List<EventLoopGroupStat> eventLoopGroupStats) {
        this.eventLoopGroupStats = eventLoopGroupStats;
    }

    /**
     * @return the pendingMessageStats
     */
    public List<PendingMessageStat> getPendingMessageStats() {
        return pendingMessageStats;
    }

    /**
     * @param pendingMessageStats the pendingMessageStats to set
     */
    public void setPendingMessageStats(List<PendingMessageStat> pendingMessageStats) {
        this.pendingMessageStats = pendingMessageStats;
    }

    /**
     * @return the directMemoryStat
     */
    public DirectMemoryStat getDirectMemoryStat() {
        return directMemoryStat;
    }

    /**
     * @param directMemoryStat the directMemoryStat to set
     */
    public void setDirectMemoryStat(DirectMemoryStat directMemoryStat) {
        this.directMemoryStat = directMemoryStat;
    }

    /**
     * @return the heapMemoryStat
     */
    public HeapMemoryStat getHeapMemoryStat() {
        return heapMemoryStat;
    }

    /**
     * @param heapMemoryStat the heapMemoryStat to set
     */
    public void setHeapMemoryStat(HeapMemoryStat heapMemoryStat) {
        this.heapMemoryStat = heapMemoryStat;
    }

    /**
     * @return the nonHeapMemoryStat
     */
    public NonHeapMemoryStat getNonHeapMemoryStat() {
        return nonHeapMemoryStat;
    }

    /**
     * @param nonHeapMemoryStat the nonHeapMemoryStat to set
     */
    public void setNonHeapMemoryStat(NonHeapMemoryStat nonHeapMemoryStat) {
        this.nonHeapMemoryStat = nonHeapMemoryStat;
    }

    /**
     * @return the battleServerPlayerRoomTotalNumber
     */
    public int getBattleServerPlayerRoomTotalNumber() {
        return battleServerPlayerRoomTotalNumber;
    }

    /**
     * @param battleServerPlayerRoomTotalNumber the battleServerPlayerRoomTotalNumber to set
     */
    public void setBattleServerPlayerRoomTotalNumber(int battleServerPlayerRoomTotalNumber) {
        this.battleServerPlayerRoomTotalNumber = battleServerPlayerRoomTotalNumber;
    }

    /**
     * @return the battleServerPlayerTotalNumber
     */
    public int getBattleServerPlayerTotalNumber() {
        return battleServerPlayerTotalNumber;
    }

    /**
     * @param battleServerPlayerTotalNumber the battleServerPlayerTotalNumber to set
     */
    public void setBattleServerPlayerTotalNumber(int battleServerPlayerTotalNumber) {
        this.battleServerPlayerTotalNumber = battleServerPlayerTotalNumber;
    }

    /**
     * @return the battleServerBotTotalNumber
     */
    public int getBattleServerBotTotalNumber() {
        return battleServerBotTotalNumber;
    }

    /**
     * @param battleServerBotTotalNumber the battleServerBotTotalNumber to set
     */
    public void setBattleServerBotTotalNumber(int battleServerBotTotalNumber) {
        this.battleServerBotTotalNumber = battleServerBotTotalNumber;
    }

    /**
     * @return the battleServerPlayerAndBotTotalNumber
     */
    public int getBattleServerPlayerAndBotTotalNumber() {
        return battleServerPlayerAndBotTotalNumber;
    }

    /**
     * @param battleServerPlayerAndBotTotalNumber the battleServerPlayerAndBotTotalNumber to set
     */
    public void setBattleServerPlayerAndBotTotalNumber(int battleServerPlayerAndBotTotalNumber) {
        this.battleServerPlayerAndBotTotalNumber = battleServerPlayerAndBotTotalNumber;
    }

    /**
     * @return the battleServerHGPlayerRoomTotalNumber
     */
    public int getBattleServerHGPlayerRoomTotalNumber() {
        return battleServerHGPlayerRoomTotalNumber;
    }

    /**
     * @param battleServerHGPlayerRoomTotalNumber the battleServerHGPlayerRoomTotalNumber to set
     */
    public void setBattleServerHGPlayerRoomTotalNumber(int battleServerHGPlayerRoomTotalNumber) {
        this.battleServerHGPlayerRoomTotalNumber = battleServerHGPlayerRoomTotalNumber;
    }

    /**
     * @return the battleServerHGPlayerTotalNumber
     */
    public int getBattleServerHGPlayerTotalNumber() {
        return battleServerHGPlayerTotalNumber;
    }

    /**
     * @param battleServerHGPlayerTotalNumber the battleServerHGPlayerTotalNumber to set
     */
    public void setBattleServerHGPlayerTotalNumber(int battleServerHGPlayerTotalNumber) {
        this.battleServerHGPlayerTotalNumber = battleServerHGPlayerTotalNumber;
    }

    /**
     * @return the battleServerStats
     */
    public List<BattleServerStat> getBattleServerStats() {
        return battleServerStats;
    }

    /**
     * @param battleServerStats the battleServerStats to set
     */
    public void setBattleServerStats(List<BattleServerStat> battleServerStats) {
        this.battleServerStats = battleServerStats;
    }

    /**
     * @return the battleRoomTotalNumber
     */
    public int getBattleRoomTotalNumber() {
        return battleRoomTotalNumber;
    }

    /**
     * @param battleRoomTotalNumber the battleRoomTotalNumber to set
     */
    public void setBattleRoomTotalNumber(int battleRoomTotalNumber) {
        this.battleRoomTotalNumber = battleRoomTotalNumber;
    }

    /**
     * @return the battleRoomStats
     */
    public List<BattleRoomStat> getBattleRoomStats() {
        return battleRoomStats;
    }

    /**
     * @param battleRoomStats the battleRoomStats to set
     */
    public void setBattleRoomStats(List<BattleRoomStat> battleRoomStats) {
        this.battleRoomStats = battleRoomStats;
    }
}
