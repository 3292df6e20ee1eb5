/*
 * Mutable per-player record of one battle's results, holding counters, flags, separate experience
 * amounts, weapon and character code strings, and three maps. Every member is a plain field with a
 * getter and setter, and no method computes or checks anything, so callers may fill the object and
 * read it back in any order. The three maps start as empty HashMaps and are handed out and taken
 * in by reference, so a caller that mutates a returned map changes this report's own state.
 * BattleReportSMO keeps lists of these records.
 */
package com.mimetia.h5g.smo.athletic.battle;

import java.util.HashMap;
import java.util.Map;

public class BattlePlayerReportSMO {
	private long globalId;
	private String playerName;
	private int lv;
	/**
	 * score is a long while the other counters are int, so code that copies it into an int or sums
	 * it with them must widen rather than narrow.
	 */
	private long score;
	private float lianshaXishu;
	private int killCount;
	private int beKilledCount;
	private int headKillCount;
	private int fireCount;
	private int hitCount;
	private int moreLianShaCount;
	/**
	 * normalBattle is the only boolean here that starts true, so a report built without
	 * setNormalBattle still reads true from isNormalBattle; every other boolean field defaults to
	 * false.
	 */
	private boolean normalBattle=true;
	private int battleAce=0;
	/**
	 * The experience amounts from baseExp through legendWeaponAddExp are stored separately and
	 * each starts at 0; nothing in this class adds them up, so any total is built by the caller,
	 * and an amount never set reads as 0.
	 */
	private int baseExp=0;
	private int battleAddExp=0;
	private int heroWeaponAddExp=0;
	private int teamAndFriendAddExp=0;
	private int primaryExpCardAddExp=0;
	private int advancedExpCardAddExp=0;
	private int decorationAddExp=0;
	private int vipAddExp=0;
	private int activityAddExp=0;
	private int legendWeaponAddExp=0;
	private int infectionNum = 0;
	private int knifeKill = 0;
	private int duration = 0;
	private int team = 0;
	private int assistsNum = 0;
	private boolean mvp;
	private boolean kdKing;
	private int treat =0;
	private boolean history=false;
	/**
	 * lianShaAdded and lianshaXishu are two independent floats; setting one never updates the
	 * other.
	 */
	private float lianShaAdded = 0f;
	private int hidePackNumber=0;//藏包次数
	private int openPackSuccessNumber=0;//开包成功次数
	private int roundNumber=0;
	private int aliveNumber=0;
	private int kingScuffleExtra=0;
	private boolean bioAce;
	private boolean maxInfection;
	private boolean maxLive;
	private boolean gunKing;
	private int knifeBioKill;
	private boolean tufu;
	private boolean souLie;
    /**
     * pveRank, knifeBioKill and the two bounty counters have no initialiser and read 0 until set,
     * the same as the fields given an explicit 0.
     */
    private int pveRank;
    /**
     * The four weapon code strings and the three character code strings start null, so a reader
     * must handle null for any one the producer never filled; no link between characterCode,
     * characterCodeA and characterCodeB is kept here.
     */
    private String mainWeaponCode;
    private String secondaryWeaponCode;
    private String meleeWeaponCode;
    private String throwingWeaponCode;
    /**
     * Starts as an empty HashMap so getBattleTasks returns a usable map on a fresh report; the
     * Integer keys and values get no checks here.
     */
    private Map<Integer, Integer> battleTasks = new HashMap<>();
    private String characterCodeA;
	private String characterCode;
    private String characterCodeB;
	private boolean novice;
    private int bountyIntegral;
    private int bountyDebuffSize;
  
    public String getCharacterCode() {
		return characterCode;
	}

	public void setCharacterCode(String characterCode) {
		this.characterCode = characterCode;
	}

	public String getCharacterCodeB() {
		return characterCodeB;
	}

	public void setCharacterCodeB(String characterCodeB) {
		this.characterCodeB = characterCodeB;
	}

	public String getCharacterCodeA() {
		return characterCodeA;
	}

	public void setCharacterCodeA(String characterCodeA) {
		this.characterCodeA = characterCodeA;
	}


	public int getKingScuffleExtra() {
		return kingScuffleExtra;
	}

	public void setKingScuffleExtra(int kingScuffleExtra) {
		this.kingScuffleExtra = kingScuffleExtra;
	}

	/**
	 * isDesperateFightFlag and getDesperateFightFlag both return the same desperateFightFlag field
	 * declared below, so they always agree, but a rename of the field must cover both.
	 */
	public boolean isDesperateFightFlag() {
		return desperateFightFlag;
	}

	/**
	 * Declared after some accessors, which changes nothing, since instance fields are visible to
	 * every method of the class; bountyPacks starts empty, mapping String keys to Integer values.
	 */
	private Map<String,Integer> bountyPacks=new HashMap<>();
    private boolean desperateFightFlag;
	/**
	 * lobbyData is public as well as exposed through getLobbyData and setLobbyData, so code can
	 * read or reassign it without the accessors; both paths reach the same map reference.
	 */
	public Map<String,String> lobbyData = new HashMap<>();

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public int getLv() {
		return lv;
	}

	public void setLv(int lv) {
		this.lv = lv;
	}

	public long getScore() {
		return score;
	}

	public void setScore(long score) {
		this.score = score;
	}

	public float getLianshaXishu() {
		return lianshaXishu;
	}

	public void setLianshaXishu(float lianshaXishu) {
		this.lianshaXishu = lianshaXishu;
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

	public int getHeadKillCount() {
		return headKillCount;
	}

	public void setHeadKillCount(int headKillCount) {
		this.headKillCount = headKillCount;
	}

	public int getFireCount() {
		return fireCount;
	}

	public void setFireCount(int fireCount) {
		this.fireCount = fireCount;
	}

	public int getHitCount() {
		return hitCount;
	}

	public void setHitCount(int hitCount) {
		this.hitCount = hitCount;
	}

	public int getMoreLianShaCount() {
		return moreLianShaCount;
	}

	public void setMoreLianShaCount(int moreLianShaCount) {
		this.moreLianShaCount = moreLianShaCount;
	}

	public boolean isNormalBattle() {
		return normalBattle;
	}

	public void setNormalBattle(boolean normalBattle) {
		this.normalBattle = normalBattle;
	}

	public int getBattleAce() {
		return battleAce;
	}

	public void setBattleAce(int battleAce) {
		this.battleAce = battleAce;
	}

	public int getBaseExp() {
		return baseExp;
	}

	public void setBaseExp(int baseExp) {
		this.baseExp = baseExp;
	}

	public int getBattleAddExp() {
		return battleAddExp;
	}

	public void setBattleAddExp(int battleAddExp) {
		this.battleAddExp = battleAddExp;
	}

	public int getHeroWeaponAddExp() {
		return heroWeaponAddExp;
	}

	public void setHeroWeaponAddExp(int heroWeaponAddExp) {
		this.heroWeaponAddExp = heroWeaponAddExp;
	}

	public int getTeamAndFriendAddExp() {
		return teamAndFriendAddExp;
	}

	public void setTeamAndFriendAddExp(int teamAndFriendAddExp) {
		this.teamAndFriendAddExp = teamAndFriendAddExp;
	}

	public int getPrimaryExpCardAddExp() {
		return primaryExpCardAddExp;
	}

	public void setPrimaryExpCardAddExp(int primaryExpCardAddExp) {
		this.primaryExpCardAddExp = primaryExpCardAddExp;
	}

	public int getAdvancedExpCardAddExp() {
		return advancedExpCardAddExp;
	}

	public void setAdvancedExpCardAddExp(int advancedExpCardAddExp) {
		this.advancedExpCardAddExp = advancedExpCardAddExp;
	}

	public int getDecorationAddExp() {
		return decorationAddExp;
	}

	public void setDecorationAddExp(int decorationAddExp) {
		this.decorationAddExp = decorationAddExp;
	}

	public int getVipAddExp() {
		return vipAddExp;
	}

	public void setVipAddExp(int vipAddExp) {
		this.vipAddExp = vipAddExp;
	}

	public int getActivityAddExp() {
		return activityAddExp;
	}

	public void setActivityAddExp(int activityAddExp) {
		this.activityAddExp = activityAddExp;
	}

	public int getLegendWeaponAddExp() {
		return legendWeaponAddExp;
	}

	public void setLegendWeaponAddExp(int legendWeaponAddExp) {
		this.legendWeaponAddExp = legendWeaponAddExp;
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

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getTeam() {
		return team;
	}

	public void setTeam(int team) {
		this.team = team;
	}

	public int getAssistsNum() {
		return assistsNum;
	}

	public void setAssistsNum(int assistsNum) {
		this.assistsNum = assistsNum;
	}

	public boolean isMvp() {
		return mvp;
	}

	public void setMvp(boolean mvp) {
		this.mvp = mvp;
	}

	public boolean isKdKing() {
		return kdKing;
	}

	public void setKdKing(boolean kdKing) {
		this.kdKing = kdKing;
	}

	public int getTreat() {
		return treat;
	}

	public void setTreat(int treat) {
		this.treat = treat;
	}

	public boolean isHistory() {
		return history;
	}

	public void setHistory(boolean history) {
		this.history = history;
	}

	public float getLianShaAdded() {
		return lianShaAdded;
	}

	public void setLianShaAdded(float lianShaAdded) {
		this.lianShaAdded = lianShaAdded;
	}

	public int getHidePackNumber() {
		return hidePackNumber;
	}

	public void setHidePackNumber(int hidePackNumber) {
		this.hidePackNumber = hidePackNumber;
	}

	public int getOpenPackSuccessNumber() {
		return openPackSuccessNumber;
	}

	public void setOpenPackSuccessNumber(int openPackSuccessNumber) {
		this.openPackSuccessNumber = openPackSuccessNumber;
	}

	public int getAliveNumber() {
		return aliveNumber;
	}

	public void setAliveNumber(int aliveNumber) {
		this.aliveNumber = aliveNumber;
	}

	public boolean isBioAce() {
		return bioAce;
	}

	public void setBioAce(boolean bioAce) {
		this.bioAce = bioAce;
	}

	public boolean isMaxInfection() {
		return maxInfection;
	}

	public void setMaxInfection(boolean maxInfection) {
		this.maxInfection = maxInfection;
	}

	public boolean isMaxLive() {
		return maxLive;
	}

	public void setMaxLive(boolean maxLive) {
		this.maxLive = maxLive;
	}

	public boolean isGunKing() {
		return gunKing;
	}

	public void setGunKing(boolean gunKing) {
		this.gunKing = gunKing;
	}

	public int getKnifeBioKill() {
		return knifeBioKill;
	}

	public void setKnifeBioKill(int knifeBioKill) {
		this.knifeBioKill = knifeBioKill;
	}

	public int getRoundNumber() {
		return roundNumber;
	}

	public void setRoundNumber(int roundNumber) {
		this.roundNumber = roundNumber;
	}

	public boolean isTufu() {
		return tufu;
	}

	public void setTufu(boolean tufu) {
		this.tufu = tufu;
	}

	public boolean isSouLie() {
		return souLie;
	}

	public void setSouLie(boolean souLie) {
		this.souLie = souLie;
	}

	public int getPveRank() {
		return pveRank;
	}

	public void setPveRank(int pveRank) {
		this.pveRank = pveRank;
	}

	public String getMainWeaponCode() {
		return mainWeaponCode;
	}

	public void setMainWeaponCode(String mainWeaponCode) {
		this.mainWeaponCode = mainWeaponCode;
	}

	public String getSecondaryWeaponCode() {
		return secondaryWeaponCode;
	}

	public void setSecondaryWeaponCode(String secondaryWeaponCode) {
		this.secondaryWeaponCode = secondaryWeaponCode;
	}

	public String getMeleeWeaponCode() {
		return meleeWeaponCode;
	}

	public void setMeleeWeaponCode(String meleeWeaponCode) {
		this.meleeWeaponCode = meleeWeaponCode;
	}

	public String getThrowingWeaponCode() {
		return throwingWeaponCode;
	}

	public void setThrowingWeaponCode(String throwingWeaponCode) {
		this.throwingWeaponCode = throwingWeaponCode;
	}

	/**
	 * Returns the live map, not a copy, so a caller's put or remove changes this report directly.
	 */
	public Map<Integer, Integer> getBattleTasks() {
		return battleTasks;
	}

	/**
	 * Stores the given reference as is: passing null makes getBattleTasks return null afterwards
	 * instead of the empty default, and a caller still holding the passed map shares it with this
	 * report.
	 */
	public void setBattleTasks(Map<Integer, Integer> battleTasks) {
		this.battleTasks = battleTasks;
	}

	public boolean isNovice() {
		return novice;
	}

	public void setNovice(boolean novice) {
		this.novice = novice;
	}

	public int getBountyIntegral() {
		return bountyIntegral;
	}

	public void setBountyIntegral(int bountyIntegral) {
		this.bountyIntegral = bountyIntegral;
	}

	public int getBountyDebuffSize() {
		return bountyDebuffSize;
	}

	public void setBountyDebuffSize(int bountyDebuffSize) {
		this.bountyDebuffSize = bountyDebuffSize;
	}

	/**
	 * Returns the live bountyPacks map, so edits by the caller change this report.
	 */
	public Map<String, Integer> getBountyPacks() {
		return bountyPacks;
	}

	/**
	 * Replaces the map reference without copying; after setBountyPacks(null) the getter returns
	 * null.
	 */
	public void setBountyPacks(Map<String, Integer> bountyPacks) {
		this.bountyPacks = bountyPacks;
	}
	
	public boolean getDesperateFightFlag() {
		return desperateFightFlag;
	}

	public void setDesperateFightFlag(boolean desperateFightFlag) {
		this.desperateFightFlag = desperateFightFlag;
	}

	public Map<String, String> getLobbyData() {
		return lobbyData;
	}

	/**
	 * Replaces the shared reference; because the field is public, a direct assignment has the same
	 * effect.
	 */
	public void setLobbyData(Map<String, String> lobbyData) {
		this.lobbyData = lobbyData;
	}



}
