/*
 * Carries the battle summary sent for a challenge-road client report. The two-argument constructor
 * copies the battle outcome from a ChallengeRoadBattleEndSMO, and the reward list travels as
 * preformatted text in nextLevelRewardVoStr. The no-argument constructor leaves every field at its
 * default for setter-based or reflective filling.
 */
package com.mimetia.h5g.smo.athletic.clgrd;

public class ChallengeRoadClientBattleReportSMO {

    private long roomId;

    private long globalId;

    private boolean win;

    private int star;

    private int levelNum;

    private int totalLevelNum;

    private String playMode;

    private String challengeRoadTasks;


    /**
     * Defaults to the text of an empty list, so readers get an empty array rather than null when
     * no reward text is set. Neither constructor overwrites it.
     */
    private String nextLevelRewardVoStr = "[]";

    public ChallengeRoadClientBattleReportSMO() {
    }

    /**
     * Throws NullPointerException if battleEndSMO is null. memberId, weaponType, raceType,
     * scenceId, duration, completedTasks, dateline, lv and the reward list are not copied.
     * globalId comes from the parameter even though battleEndSMO holds its own.
     */
    public ChallengeRoadClientBattleReportSMO(ChallengeRoadBattleEndSMO battleEndSMO, long globalId) {
        this.roomId = battleEndSMO.getRoomId();
        this.globalId = globalId;
        this.win = battleEndSMO.isWin();
        this.star = battleEndSMO.getStar();
        this.playMode = battleEndSMO.getPlayMode();
        this.challengeRoadTasks = battleEndSMO.getChallengeRoadTasks();
        this.levelNum = battleEndSMO.getLevelNum();
        this.totalLevelNum = battleEndSMO.getTotalLevelNum();
    }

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

    public String getPlayMode() {
        return playMode;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public String getChallengeRoadTasks() {
        return challengeRoadTasks;
    }

    public void setChallengeRoadTasks(String challengeRoadTasks) {
        this.challengeRoadTasks = challengeRoadTasks;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    public int getTotalLevelNum() {
        return totalLevelNum;
    }

    public void setTotalLevelNum(int totalLevelNum) {
        this.totalLevelNum = totalLevelNum;
    }

    public String getNextLevelRewardVoStr() {
        return nextLevelRewardVoStr;
    }

    public void setNextLevelRewardVoStr(String nextLevelRewardVoStr) {
        this.nextLevelRewardVoStr = nextLevelRewardVoStr;
    }
}
