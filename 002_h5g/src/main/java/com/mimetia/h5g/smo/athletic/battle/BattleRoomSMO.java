/*
 * Mutable description of one battle room: its ids, the battle server's id, ip and port, a TCP
 * proxy domain and client port, tokens, a nested BattleReportSMO, a set of boolean action flags
 * and several int mode settings. Each field is read and written through plain accessors, except
 * lobbyData, which is also public. Nothing here validates a value or keeps the flags consistent
 * with each other. The room id can come from the one-arg constructor or from setRoomId later.
 */
package com.mimetia.h5g.smo.athletic.battle;

import java.util.HashMap;
import java.util.Map;

public class BattleRoomSMO {
	private long globalId;
	/**
	 * The no-arg constructor leaves roomId at 0; only the one-arg constructor or setRoomId gives
	 * it another value.
	 */
	private long roomId;
	private boolean createSuccess;
	private int battleServerId;
	private String battleServerIp;
	private int battleServerPort;
	private String battleTcpProxyDomain;
	private int battleTcpClientPort;
	private String battleType;
	/**
	 * timestamp is kept as a String and never parsed here, so its format is whatever the producer
	 * wrote.
	 */
	private String timestamp;
	private String playerToken;
	/**
	 * playerTokens, keyed by a Long id, has no initialiser and stays null until setPlayerTokens is
	 * called, unlike lobbyData below; the single playerToken string is a separate field and is not
	 * derived from this map.
	 */
	private Map<Long,String> playerTokens;
	/**
	 * battleReport is null until set; the setter keeps the caller's reference, so later edits to
	 * that report show through this room.
	 */
	private BattleReportSMO battleReport;
	/**
	 * Seven action flags, each false by default; setting one does not clear the others, so more
	 * than one can be true at once.
	 */
	private boolean byCreateAction;
	private boolean byJoinAction;
	private boolean byLeaveAction;
	private boolean byEndAction;
	private boolean byAlmostFinishedAction;
	private boolean byOngoingAction;
	private boolean byOngoingAction2;
	private String playMode;
	private int raceType;
	private int sceneId;
	private int battleAdOpen;
	private boolean personal;
	private int level;
	/**
	 * Public and initialised to an empty HashMap, so code can read or replace it directly as well
	 * as through getLobbyData and setLobbyData.
	 */
	public Map<String,String> lobbyData = new HashMap<>();
	private int ladder;
	private int classical;


	public BattleRoomSMO(){
	}

	public BattleRoomSMO(long roomId) {
		this.roomId = roomId;
	}

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	public long getRoomId() {
		return roomId;
	}

	public boolean isCreateSuccess() {
		return createSuccess;
	}

	public void setCreateSuccess(boolean createSuccess) {
		this.createSuccess = createSuccess;
	}

	public int getBattleServerId() {
		return battleServerId;
	}

	public void setBattleServerId(int battleServerId) {
		this.battleServerId = battleServerId;
	}

	public String getBattleServerIp() {
		return battleServerIp;
	}

	public void setBattleServerIp(String battleServerIp) {
		this.battleServerIp = battleServerIp;
	}

	public int getBattleServerPort() {
		return battleServerPort;
	}

	public void setBattleServerPort(int battleServerPort) {
		this.battleServerPort = battleServerPort;
	}

	public String getBattleTcpProxyDomain() {
		return battleTcpProxyDomain;
	}

	public void setBattleTcpProxyDomain(String battleTcpProxyDomain) {
		this.battleTcpProxyDomain = battleTcpProxyDomain;
	}

	public int getBattleTcpClientPort() {
		return battleTcpClientPort;
	}

	public void setBattleTcpClientPort(int battleTcpClientPort) {
		this.battleTcpClientPort = battleTcpClientPort;
	}

	public String getBattleType() {
		return battleType;
	}

	public void setBattleType(String battleType) {
		this.battleType = battleType;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	
	public String getPlayerToken() {
		return playerToken;
	}

	public void setPlayerToken(String playerToken) {
		this.playerToken = playerToken;
	}

	public Map<Long, String> getPlayerTokens() {
		return playerTokens;
	}

	public void setPlayerTokens(Map<Long, String> playerTokens) {
		this.playerTokens = playerTokens;
	}

	public boolean isByCreateAction() {
		return byCreateAction;
	}

	public void setByCreateAction(boolean byCreateAction) {
		this.byCreateAction = byCreateAction;
	}

	public boolean isByJoinAction() {
		return byJoinAction;
	}

	public void setByJoinAction(boolean byJoinAction) {
		this.byJoinAction = byJoinAction;
	}

	public boolean isByLeaveAction() {
		return byLeaveAction;
	}

	public void setByLeaveAction(boolean byLeaveAction) {
		this.byLeaveAction = byLeaveAction;
	}

	public boolean isByEndAction() {
		return byEndAction;
	}

	public void setByEndAction(boolean byEndAction) {
		this.byEndAction = byEndAction;
	}

	public boolean isByAlmostFinishedAction() {
		return byAlmostFinishedAction;
	}

	public void setByAlmostFinishedAction(boolean byAlmostFinishedAction) {
		this.byAlmostFinishedAction = byAlmostFinishedAction;
	}

	public boolean isByOngoingAction() {
		return byOngoingAction;
	}

	public void setByOngoingAction(boolean byOngoingAction) {
		this.byOngoingAction = byOngoingAction;
	}

	public BattleReportSMO getBattleReport() {
		return battleReport;
	}

	public void setBattleReport(BattleReportSMO battleReport) {
		this.battleReport = battleReport;
	}


	/**
	 * Writes the same field the one-arg constructor sets, so it overrides any id given there.
	 */
	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public String getPlayMode() {
		return playMode;
	}

	public void setPlayMode(String playMode) {
		this.playMode = playMode;
	}

	public int getRaceType() {
		return raceType;
	}

	public void setRaceType(int raceType) {
		this.raceType = raceType;
	}

	public int getSceneId() {
		return sceneId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public int getBattleAdOpen() {
		return battleAdOpen;
	}

	public void setBattleAdOpen(int battleAdOpen) {
		this.battleAdOpen = battleAdOpen;
	}

	public boolean isPersonal() {
		return personal;
	}

	public void setPersonal(boolean personal) {
		this.personal = personal;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public Map<String, String> getLobbyData() {
		return lobbyData;
	}

	public void setLobbyData(Map<String, String> lobbyData) {
		this.lobbyData = lobbyData;
	}

	public boolean isByOngoingAction2() {
		return byOngoingAction2;
	}

	public void setByOngoingAction2(boolean byOngoingAction2) {
		this.byOngoingAction2 = byOngoingAction2;
	}

	public int getLadder() {
		return ladder;
	}

	public void setLadder(int ladder) {
		this.ladder = ladder;
	}

	public int getClassical() {
		return classical;
	}

	public void setClassical(int classical) {
		this.classical = classical;
	}
}
