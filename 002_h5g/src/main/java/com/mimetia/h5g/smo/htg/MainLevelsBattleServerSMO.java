/*
 * Carries the details of one battle server session as a mutable bean. It holds identifiers (global
 * id, room id and type), the server's id, ip and port, a TCP proxy domain with a client port,
 * several tokens, six independent by-action flags, a battle report and mode values such as play
 * mode, race type, scene, level and ladder. Every field except lobbyData is private, with a getter
 * and setter that store or return the value as given. lobbyData is also public, so code can reach
 * it without the accessors.
 */
package com.mimetia.h5g.smo.htg;

import com.mimetia.h5g.smo.athletic.battle.BattleReportSMO;

import java.util.HashMap;
import java.util.Map;

public class MainLevelsBattleServerSMO {

	/**
	 * Leaves numbers at 0 (sceneId is also set to 0 explicitly), booleans false and references
	 * null. The exception is lobbyData, which starts as an empty HashMap.
	 */
	public MainLevelsBattleServerSMO() {
	}

	private int hgaType;

	private long globalId;

	private long roomId;

	private String roomType;

	private int battleServerId;

	/**
	 * battleServerIp/battleServerPort and battleTcpProxyDomain/battleTcpClientPort are two
	 * separate address pairs. Nothing in this class picks one over the other.
	 */
	private String battleServerIp;

	private int battleServerPort;

	private String battleTcpProxyDomain;

	private int battleTcpClientPort;

	private String battleType;
	
	private long timestamp;

	/**
	 * playerBattleServerToken and playerToken are single strings, while playerTokens is a map. All
	 * three are stored independently, with no link between them here.
	 */
	private String playerBattleServerToken;

	private int battleAdOpen;

	private String playerToken;

	/**
	 * Keyed by a long, the same type as globalId. It stays null until setPlayerTokens is called.
	 */
	private Map<Long,String> playerTokens;

	/**
	 * The six by*Action flags are independent booleans. Nothing here prevents several from being
	 * true at once, so don't assume exactly one is set.
	 */
	private boolean byCreateAction;

	private boolean byJoinAction;

	private boolean byLeaveAction;

	private boolean byEndAction;

	private boolean byAlmostFinishedAction;

	private boolean byOngoingAction;

	/**
	 * Null until setBattleReport is called.
	 */
	private BattleReportSMO battleReport;

	private String playMode;

	private int raceType;

	private int sceneId = 0;

	private boolean personal;

	private int level;

	/**
	 * An int here, whereas MainLevelsRoomSMO keeps its ladder as a boolean. Copying between the
	 * two needs an explicit conversion.
	 */
	private int ladder;

	/**
	 * Public and also exposed through getLobbyData and setLobbyData. The setter replaces the
	 * reference, so anyone holding the old map will not see entries written to the new one.
	 */
	public Map<String,String> lobbyData = new HashMap<>();

	public int getHgaType() {
		return hgaType;
	}

	public void setHgaType(int hgaType) {
		this.hgaType = hgaType;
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

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public String getRoomType() {
		return roomType;
	}

	public void setRoomType(String roomType) {
		this.roomType = roomType;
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

	public String getPlayerBattleServerToken() {
		return playerBattleServerToken;
	}

	public void setPlayerBattleServerToken(String playerBattleServerToken) {
		this.playerBattleServerToken = playerBattleServerToken;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public int getBattleAdOpen() {
		return battleAdOpen;
	}

	public void setBattleAdOpen(int battleAdOpen) {
		this.battleAdOpen = battleAdOpen;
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

	public int getLadder() {
		return ladder;
	}

	public void setLadder(int ladder) {
		this.ladder = ladder;
	}

	public Map<String, String> getLobbyData() {
		return lobbyData;
	}

	public void setLobbyData(Map<String, String> lobbyData) {
		this.lobbyData = lobbyData;
	}
}
