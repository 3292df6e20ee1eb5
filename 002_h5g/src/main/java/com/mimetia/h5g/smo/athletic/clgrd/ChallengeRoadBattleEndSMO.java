/*
 * Holds the result of one challenge-road battle as mutable fields, each with a getter and setter,
 * plus a toString for logging. It has no logic of its own: callers fill it through setters.
 * ChallengeRoadClientBattleReportSMO's constructor then reads roomId, win, star, playMode,
 * challengeRoadTasks, levelNum and totalLevelNum from it, but takes globalId from its own argument
 * rather than from here.
 */
package com.mimetia.h5g.smo.athletic.clgrd;

import java.util.ArrayList;
import java.util.List;

public class ChallengeRoadBattleEndSMO {

    private long roomId;

    private long globalId;

    /**
     * Boxed, unlike the primitive ids above, so it stays null until set. Unboxing it into a long
     * in caller code while it is null throws NullPointerException.
     */
    private Long memberId;

    private boolean win;

    private int star;

    private int weaponType;

    private int totalLevelNum;

    /**
     * 当前第几关
     */
    private int levelNum;

    private String playMode;

    private int raceType;

    /**
     * Spelled scenceId here but sceneId in ChallengeRoadBattleServerSMO and ChallengeRoadRoomSMO,
     * so copying between these classes must map the names by hand.
     */
    private int scenceId;

    private int duration;

    /**
     * Null until setCompletedTasks is called. The getter returns the stored list itself, so
     * changes made through it show up in this object.
     */
    private List<Integer> completedTasks;

    /**
     * Kept as a single String alongside the completedTasks list, and nothing here keeps the two in
     * step.
     */
    private String challengeRoadTasks;

    /**
     * 通关下一个关卡的奖励
     */
    private List<RewardSMO> nextLevelRewardSMOList = new ArrayList<>();

    private long dateline;

    /**
     * 玩家等级
     */
    private int lv;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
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

    public boolean isWin() {
        return win;
    }

    public void setWin(boolean win) {
        this.win = win;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getWeaponType() {
        return weaponType;
    }

    public void setWeaponType(int weaponType) {
        this.weaponType = weaponType;
    }

    public int getTotalLevelNum() {
        return totalLevelNum;
    }

    public void setTotalLevelNum(int totalLevelNum) {
        this.totalLevelNum = totalLevelNum;
    }

    /**
     * The field starts as an empty ArrayList, so callers can add to the returned list without a
     * null check until the setter replaces it.
     */
    public List<RewardSMO> getNextLevelRewardSMOList() {
        return nextLevelRewardSMOList;
    }

    /**
     * Replaces the default list outright, so passing null makes the getter return null from then
     * on.
     */
    public void setNextLevelRewardSMOList(List<RewardSMO> nextLevelRewardSMOList) {
        this.nextLevelRewardSMOList = nextLevelRewardSMOList;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    public String getPlayMode() {
        return playMode;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public List<Integer> getCompletedTasks() {
        return completedTasks;
    }

    public void setCompletedTasks(List<Integer> completedTasks) {
        this.completedTasks = completedTasks;
    }

    public int getRaceType() {
        return raceType;
    }

    public void setRaceType(int raceType) {
        this.raceType = raceType;
    }

    public int getScenceId() {
        return scenceId;
    }

    public void setScenceId(int scenceId) {
        this.scenceId = scenceId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getChallengeRoadTasks() {
        return challengeRoadTasks;
    }

    public void setChallengeRoadTasks(String challengeRoadTasks) {
        this.challengeRoadTasks = challengeRoadTasks;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    @Override
    public String toString() {
        // The text covers identity, result, level and task fields only. totalLevelNum, raceType,
        // scenceId, duration, dateline, lv and the reward list never appear in it, and
        // completedTasks prints through the list's own toString.
        return "ChallengeRoadBattleEndSMO{" +
            "roomId=" + roomId +
            ", globalId=" + globalId +
            ", memberId=" + memberId +
            ", win=" + win +
            ", star=" + star +
            ", weaponType=" + weaponType +
            ", levelNum=" + levelNum +
            ", playMode='" + playMode + '\'' +
            ", completedTasks=" + completedTasks +
            ", challengeRoadTasks=" + challengeRoadTasks +
            '}';
    }
}
