/*
 * Carries one player's results from a battle: score, kill and death counts, rank, win flag,
 * experience, an optional reward incentive, damage and treat totals, and weapon and character
 * codes. It also holds level, duration, team id and a map of battle task entries. The two
 * constructors fill most fields at once and differ only in whether the two character codes are
 * set; level, duration and teamId are reached only through their setters. PPBBattleReportSMO holds
 * these objects in a map keyed by a Long id.
 */
package com.mimetia.h5g.smo.athletic.ppb;

import java.util.HashMap;
import java.util.Map;

public class PPBPlayerReportSMO {
    private long globalId;
    private int score;
    private int killCount;
    private int headKillCount;
    private int beKilledCount;

    /**
     * These accessors sit above the declarations of characterCodeA and characterCodeB further
     * down; Java allows that order, and the fields behave the same.
     */
    public String getCharacterCodeA() {
        return characterCodeA;
    }

    public void setCharacterCodeA(String characterCodeA) {
        this.characterCodeA = characterCodeA;
    }

    public String getCharacterCodeB() {
        return characterCodeB;
    }

    public void setCharacterCodeB(String characterCodeB) {
        this.characterCodeB = characterCodeB;
    }

    private int rank;
    private boolean win;
    private int battleEndExp;
    /**
     * Reward incentive for this player, which stays null unless a constructor or setIncentiveSMO
     * supplies one.
     */
    private BattleEndRewardIncentiveSMO incentiveSMO;

    /**
     * The explicit zero initialisers match the int defaults. Both constructors overwrite
     * infectionNum and knifeKill, while duration keeps zero unless setDuration is called.
     */
    private int infectionNum = 0;
    private int knifeKill = 0;
    /**
     * Damage is a long while the other counters are int, so it can hold totals above
     * Integer.MAX_VALUE without wrapping.
     */
    private long damage;
    private int treat;
    private String mainWeaponCode;
    private int level;
    private int duration = 0;

    private String characterCodeA;

    private String characterCodeB;

    /**
     * Starts as an empty HashMap, so a no-arg instance can be read without a null check. Both
     * constructors replace it with the caller's map, which may be null, and keep that same
     * instance rather than a copy.
     */
    private Map<Integer, Integer> battleTasks = new HashMap<>();
    /**
     * Zero until setTeamId is called; neither constructor takes it.
     */
    private long teamId = 0;

    /**
     * Leaves the strings and the incentive null, the numbers zero, win false and battleTasks an
     * empty map.
     */
    public PPBPlayerReportSMO() {
    }

    /**
     * Fullest form, which also records both character codes. Level, duration and teamId are not
     * parameters and keep their defaults.
     */
    public PPBPlayerReportSMO(long globalId, int score, int killCount,
                                    int headKillCount, int beKilledCount, int rank, boolean win,
                                    int battleEndExp, BattleEndRewardIncentiveSMO incentiveSMO,
                                    int infectionNum, int knifeKill, long damage, int treat, String mainWeaponCode, Map<Integer, Integer> battleTasks,String characterCodeA,String characterCodeB) {
        this.globalId = globalId;
        this.score = score;
        this.killCount = killCount;
        this.headKillCount = headKillCount;
        this.beKilledCount = beKilledCount;
        this.rank = rank;
        this.win = win;
        this.battleEndExp = battleEndExp;
        this.incentiveSMO = incentiveSMO;
        this.infectionNum = infectionNum;
        this.knifeKill = knifeKill;
        this.damage = damage;
        this.treat = treat;
        this.mainWeaponCode = mainWeaponCode;
        this.battleTasks = battleTasks;
        this.characterCodeA = characterCodeA;
        this.characterCodeB = characterCodeB;
    }

    /**
     * Same as the longer constructor without the two character codes, which stay null.
     */
    public PPBPlayerReportSMO(long globalId, int score, int killCount,
                              int headKillCount, int beKilledCount, int rank, boolean win,
                              int battleEndExp, BattleEndRewardIncentiveSMO incentiveSMO,
                              int infectionNum, int knifeKill, long damage, int treat, String mainWeaponCode, Map<Integer, Integer> battleTasks) {
        this.globalId = globalId;
        this.score = score;
        this.killCount = killCount;
        this.headKillCount = headKillCount;
        this.beKilledCount = beKilledCount;
        this.rank = rank;
        this.win = win;
        this.battleEndExp = battleEndExp;
        this.incentiveSMO = incentiveSMO;
        this.infectionNum = infectionNum;
        this.knifeKill = knifeKill;
        this.damage = damage;
        this.treat = treat;
        this.mainWeaponCode = mainWeaponCode;
        this.battleTasks = battleTasks;
    }

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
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

    public int getHeadKillCount() {
        return headKillCount;
    }

    public void setHeadKillCount(int headKillCount) {
        this.headKillCount = headKillCount;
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

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isWin() {
        return win;
    }

    public void setWin(boolean win) {
        this.win = win;
    }

    public int getBattleEndExp() {
        return battleEndExp;
    }

    public void setBattleEndExp(int battleEndExp) {
        this.battleEndExp = battleEndExp;
    }

    public BattleEndRewardIncentiveSMO getIncentiveSMO() {
        return incentiveSMO;
    }

    public void setIncentiveSMO(BattleEndRewardIncentiveSMO incentiveSMO) {
        this.incentiveSMO = incentiveSMO;
    }

    public int getInfectionNum() {
        return infectionNum;
    }

    public void setInfectionNum(int infectionNum) {
        this.infectionNum = infectionNum;
    }

    public int getKnifeKill() {
        return knifeKill;
    }

    public void setKnifeKill(int knifeKill) {
        this.knifeKill = knifeKill;
    }

    public long getDamage() {
        return damage;
    }

    public void setDamage(long damage) {
        this.damage = damage;
    }

    public int getTreat() {
        return treat;
    }

    public void setTreat(int treat) {
        this.treat = treat;
    }

    public String getMainWeaponCode() {
        return mainWeaponCode;
    }

    public void setMainWeaponCode(String mainWeaponCode) {
        this.mainWeaponCode = mainWeaponCode;
    }

    /**
     * Returns the live map, so changes made by the caller show up in this report.
     */
    public Map<Integer, Integer> getBattleTasks() {
        return battleTasks;
    }

    /**
     * Stores the reference as given; passing null replaces the empty default map.
     */
    public void setBattleTasks(Map<Integer, Integer> battleTasks) {
        this.battleTasks = battleTasks;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
