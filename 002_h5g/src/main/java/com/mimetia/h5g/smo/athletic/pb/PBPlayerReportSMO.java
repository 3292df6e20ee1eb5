/*
 * Getter-and-setter holder for one player's battle result: player id, score, kills, times killed,
 * rank and a win flag. It does no checks or arithmetic, and its fields default to zero and false.
 */
package com.mimetia.h5g.smo.athletic.pb;

/**
 * 单个玩家的战斗结果
 */
public class PBPlayerReportSMO {
    private int playerId;
    private int score;
    private int killCount;
    private int beKilledCount;
    private int rank;
    private boolean win;

    public PBPlayerReportSMO() {
    }

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getKillCount() {
        return killCount;
    }

    public void setKillCount(int killCount) {
        this.killCount = killCount;
    }

    public int getBeKilledCount() {
        return beKilledCount;
    }

    public void setBeKilledCount(int beKilledCount) {
        this.beKilledCount = beKilledCount;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Rank and win are set separately, so nothing here keeps them consistent with each other.
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isWin() {
        return win;
    }

    public void setWin(boolean win) {
        this.win = win;
    }
}
