/*
 * Whole-battle report made of three lists of BattlePlayerReportSMO records, for players, quit
 * players and bots, plus team scores, the winning team, a win score, battle time and several
 * global ids picked out from the players. The constructor creates all three lists empty, so the
 * two add methods work on a fresh report. Quit-player records can only be placed through that
 * list's getter or setter, as no add method exists for them.
 */
package com.mimetia.h5g.smo.athletic.battle;

import java.util.ArrayList;
import java.util.List;

public class BattleReportSMO {
	private List<BattlePlayerReportSMO> playersReports;
	private List<BattlePlayerReportSMO> quitPlayersReports;
	private List<BattlePlayerReportSMO> botsReports;
	/**
	 * winTeam and the three scores start at 0, which is what a reader sees when no winner or score
	 * was recorded.
	 */
	private int winTeam = 0;
	private long team1Score = 0;
	private long team2Score = 0;
	private int winScore = 0;
	private long aceGlobalId;
	/**
	 * These three ids are public and also have accessors, so either path reads or writes the same
	 * value; like aceGlobalId they read 0 until set.
	 */
	public long bioAceGlobalId;
	public long maxLiveGlobalId;
	public long maxInfectionGlobalId;
	private int battleTime;

	public BattleReportSMO(){
		this.playersReports = new ArrayList<BattlePlayerReportSMO>();
		this.quitPlayersReports = new ArrayList<BattlePlayerReportSMO>();
		this.botsReports = new ArrayList<BattlePlayerReportSMO>();
	}
	
	/**
	 * Appends to whatever list playersReports holds at the time, so after setPlayersReports(null)
	 * this throws NullPointerException; the getter returns that same live list.
	 */
	public void addPlayerReport(BattlePlayerReportSMO playerReportSMO){
    	this.playersReports.add(playerReportSMO);
    }
	
	public void addBotReport(BattlePlayerReportSMO playerReportSMO){
    	this.botsReports.add(playerReportSMO);
    }

	public List<BattlePlayerReportSMO> getPlayersReports() {
		return playersReports;
	}

	public void setPlayersReports(List<BattlePlayerReportSMO> playersReports) {
		this.playersReports = playersReports;
	}

	public List<BattlePlayerReportSMO> getQuitPlayersReports() {
		return quitPlayersReports;
	}

	public void setQuitPlayersReports(List<BattlePlayerReportSMO> quitPlayersReports) {
		this.quitPlayersReports = quitPlayersReports;
	}
	
	public List<BattlePlayerReportSMO> getBotsReports() {
		return botsReports;
	}

	public void setBotsReports(List<BattlePlayerReportSMO> botsReports) {
		this.botsReports = botsReports;
	}

	public int getWinTeam() {
		return winTeam;
	}

	public void setWinTeam(int winTeam) {
		this.winTeam = winTeam;
	}

	public long getTeam1Score() {
		return team1Score;
	}

	public void setTeam1Score(long team1Score) {
		this.team1Score = team1Score;
	}

	public long getTeam2Score() {
		return team2Score;
	}

	public void setTeam2Score(long team2Score) {
		this.team2Score = team2Score;
	}

	public int getWinScore() {
		return winScore;
	}

	public void setWinScore(int winScore) {
		this.winScore = winScore;
	}

	public long getAceGlobalId() {
		return aceGlobalId;
	}

	public void setAceGlobalId(long aceGlobalId) {
		this.aceGlobalId = aceGlobalId;
	}

	public long getBioAceGlobalId() {
		return bioAceGlobalId;
	}

	public void setBioAceGlobalId(long bioAceGlobalId) {
		this.bioAceGlobalId = bioAceGlobalId;
	}

	public long getMaxLiveGlobalId() {
		return maxLiveGlobalId;
	}

	public void setMaxLiveGlobalId(long maxLiveGlobalId) {
		this.maxLiveGlobalId = maxLiveGlobalId;
	}

	public long getMaxInfectionGlobalId() {
		return maxInfectionGlobalId;
	}

	public void setMaxInfectionGlobalId(long maxInfectionGlobalId) {
		this.maxInfectionGlobalId = maxInfectionGlobalId;
	}

	public int getBattleTime() {
		return battleTime;
	}

	public void setBattleTime(int battleTime) {
		this.battleTime = battleTime;
	}
	
}
