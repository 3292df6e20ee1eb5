/*
 * Describes one battle room and the data gathered around it. It holds identity and scene fields, a
 * battle server id, address, ports and a per-player token, and the player currently joining with a
 * side flag. It also keeps lists of not-ready players per side and of quitting bots, all and
 * canceled player ids, a battle report, rule and ladder settings, per-player random seeds and an
 * optional MainLevelsRoomSMO. A set of independent boolean flags named after actions sits beside
 * these. The class enforces no relation between any flags or fields, and it stores and returns
 * collections and nested objects by reference.
 */
package com.mimetia.h5g.smo.athletic.ppb;

import com.mimetia.h5g.smo.athletic.PlayerSMO;
import com.mimetia.h5g.smo.htg.MainLevelsRoomSMO;

import java.util.List;
import java.util.Map;

public class PPBRoomSMO {

    private long roomId;
    private String roomType;
    /**
     * sceneId, raceType and channel are bare ints; nothing here checks their range.
     */
    private int sceneId;
    private int raceType;
    private int channel;
    private int roomTeamSize;
    /**
     * The battle server location is an id, an IP and a port, plus a TCP proxy domain and a client
     * port. The ints stay zero and the strings null until set.
     */
    private int battleServerId;
    private String battleServerIp;
    private int battleServerPort;
    private String battleTcpProxyDomain;
    private int battleTcpClientPort;
    private String battleType;
    /**
     * joinBlue is a plain flag read through isJoinBlue. False is also its default, so an unset
     * value reads the same as an explicit false.
     */
    private PlayerSMO joinPlayer;
    private boolean joinBlue;
    private String gameCharacterId;
    /**
     * The timestamp is kept as a String, so no parsing or time-zone handling happens here.
     */
    private String timestamp;
    /**
     * Held as a string next to the server address; it is null until setPlayerBattleServerToken
     * runs.
     */
    private String playerBattleServerToken;

    /**
     * Blue and red not-ready players live in two separate lists, so a player added to both appears
     * twice. Every list starts null rather than empty, so callers must check before iterating.
     */
    private List<PlayerSMO> allNotReadyPlayersInBlue;
    private List<PlayerSMO> allNotReadyPlayersInRed;
    private List<PlayerSMO> allQuitBots;
    /**
     * Player ids are boxed Long values. Comparing entries needs equals, since == on Long compares
     * references outside the small cached range.
     */
    private List<Long> allPlayerIds;
    private List<Long> canceledPlayerIds;
    /**
     * Report for the battle; its getPlayerReport throws if the report's own map was never set.
     */
    private PPBBattleReportSMO battleReport;

    /**
     * The team flag and teamPlayerSize are separate from roomTeamSize, and the class does not keep
     * them consistent with each other.
     */
    private boolean team;
    private int teamPlayerSize;

    /**
     * Each of these flags defaults to false and has its own setter, so more than one can be true
     * at once.
     */
    private boolean requestBattleCreation;
    private boolean ready;
    private boolean joinAction;
    private boolean updateBattleServerAction;
    private boolean playerJoinBattleServerAction;
    private boolean battleFinishAction;
    private boolean checkAndCancelWaitingBattlePlayersAction;
    private boolean createBattleRoomFaildAction;

    private String playMode;

    /**
     * battleAdOpen is an int, not a boolean, so any int value can be stored.
     */
    private int battleAdOpen;

    private boolean dynamic;

    /**
     * ruleType and ruleValue are plain ints with no range check. RuleUpdateSMO carries a roomType
     * and ruleValue pair of the same types.
     */
    private int ruleType;

    private int ruleValue;

    private int battleRoomType;

    /**
     * The ladder flag and ladderType are stored independently, so a non-zero ladderType does not
     * set ladder.
     */
    private boolean ladder;

    /**
     * Random seeds keyed by a Long id. The map is null until setPlayerRandomSeeds runs and is then
     * kept by reference.
     */
    private Map<Long, Long> playerRandomSeeds;

    /**
     * Nested room description from another package, stored as given and null by default.
     */
    private MainLevelsRoomSMO mainLevelsRoomSMO;

    private int ladderType;

    /**
     * Leaves each field at its Java default: references null, numbers zero and flags false.
     */
    public PPBRoomSMO() {
    }

    public long getRoomId() {
        return roomId;
    }

    /**
     * Sets only roomId, roomType, sceneId and channel; raceType, team sizes, server fields and
     * flags stay at their defaults until their setters run. For example, new PPBRoomSMO(7L, type,
     * 3, 1) gives sceneId 3, channel 1 and battleServerPort 0.
     */
    public PPBRoomSMO(long roomId, String roomType, int sceneId, int channel) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.sceneId = sceneId;
        this.channel = channel;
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

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getRaceType() {
        return raceType;
    }

    public void setRaceType(int raceType) {
        this.raceType = raceType;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getRoomTeamSize() {
        return roomTeamSize;
    }

    public void setRoomTeamSize(int roomTeamSize) {
        this.roomTeamSize = roomTeamSize;
    }

    public PlayerSMO getJoinPlayer() {
        return joinPlayer;
    }

    public void setJoinPlayer(PlayerSMO joinPlayer) {
        this.joinPlayer = joinPlayer;
    }

    public boolean isJoinBlue() {
        return joinBlue;
    }

    public void setJoinBlue(boolean joinBlue) {
        this.joinBlue = joinBlue;
    }

    public List<PlayerSMO> getAllNotReadyPlayersInBlue() {
        return allNotReadyPlayersInBlue;
    }

    public void setAllNotReadyPlayersInBlue(List<PlayerSMO> allNotReadyPlayersInBlue) {
        this.allNotReadyPlayersInBlue = allNotReadyPlayersInBlue;
    }

    public List<PlayerSMO> getAllNotReadyPlayersInRed() {
        return allNotReadyPlayersInRed;
    }

    public void setAllNotReadyPlayersInRed(List<PlayerSMO> allNotReadyPlayersInRed) {
        this.allNotReadyPlayersInRed = allNotReadyPlayersInRed;
    }

    public List<PlayerSMO> getAllQuitBots() {
        return allQuitBots;
    }

    public void setAllQuitBots(List<PlayerSMO> allQuitBots) {
        this.allQuitBots = allQuitBots;
    }

    public String getGameCharacterId() {
        return gameCharacterId;
    }

    public void setGameCharacterId(String gameCharacterId) {
        this.gameCharacterId = gameCharacterId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored list itself, so adding ids through it changes this room.
     */
    public List<Long> getAllPlayerIds() {
        return allPlayerIds;
    }

    public void setAllPlayerIds(List<Long> allPlayerIds) {
        this.allPlayerIds = allPlayerIds;
    }

    public List<Long> getCanceledPlayerIds() {
        return canceledPlayerIds;
    }

    public void setCanceledPlayerIds(List<Long> canceledPlayerIds) {
        this.canceledPlayerIds = canceledPlayerIds;
    }

    public PPBBattleReportSMO getBattleReport() {
        return battleReport;
    }

    public void setBattleReport(PPBBattleReportSMO battleReport) {
        this.battleReport = battleReport;
    }

    public boolean isTeam() {
        return team;
    }

    public void setTeam(boolean team) {
        this.team = team;
    }

    public int getTeamPlayerSize() {
        return teamPlayerSize;
    }

    public void setTeamPlayerSize(int teamPlayerSize) {
        this.teamPlayerSize = teamPlayerSize;
    }

    public boolean isRequestBattleCreation() {
        return requestBattleCreation;
    }

    public void setRequestBattleCreation(boolean requestBattleCreation) {
        this.requestBattleCreation = requestBattleCreation;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isJoinAction() {
        return joinAction;
    }

    public void setJoinAction(boolean joinAction) {
        this.joinAction = joinAction;
    }

    public boolean isUpdateBattleServerAction() {
        return updateBattleServerAction;
    }

    public void setUpdateBattleServerAction(boolean updateBattleServerAction) {
        this.updateBattleServerAction = updateBattleServerAction;
    }

    public boolean isPlayerJoinBattleServerAction() {
        return playerJoinBattleServerAction;
    }

    public void setPlayerJoinBattleServerAction(boolean playerJoinBattleServerAction) {
        this.playerJoinBattleServerAction = playerJoinBattleServerAction;
    }

    public boolean isBattleFinishAction() {
        return battleFinishAction;
    }

    public void setBattleFinishAction(boolean battleFinishAction) {
        this.battleFinishAction = battleFinishAction;
    }

    public boolean isCheckAndCancelWaitingBattlePlayersAction() {
        return checkAndCancelWaitingBattlePlayersAction;
    }

    public void setCheckAndCancelWaitingBattlePlayersAction(boolean checkAndCancelWaitingBattlePlayersAction) {
        this.checkAndCancelWaitingBattlePlayersAction = checkAndCancelWaitingBattlePlayersAction;
    }

    public boolean isCreateBattleRoomFaildAction() {
        return createBattleRoomFaildAction;
    }

    public void setCreateBattleRoomFaildAction(boolean createBattleRoomFaildAction) {
        this.createBattleRoomFaildAction = createBattleRoomFaildAction;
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

    public String getPlayMode() {
        return playMode;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public int getBattleAdOpen() {
        return battleAdOpen;
    }

    public void setBattleAdOpen(int battleAdOpen) {
        this.battleAdOpen = battleAdOpen;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public int getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(int ruleValue) {
        this.ruleValue = ruleValue;
    }

    public int getBattleRoomType() {
        return battleRoomType;
    }

    public void setBattleRoomType(int battleRoomType) {
        this.battleRoomType = battleRoomType;
    }

    public boolean isLadder() {
        return ladder;
    }

    public void setLadder(boolean ladder) {
        this.ladder = ladder;
    }

    /**
     * Returns the same map, or null if it was never set. On a set map, a lookup for an absent id
     * gives null.
     */
    public Map<Long, Long> getPlayerRandomSeeds() {
        return playerRandomSeeds;
    }

    public void setPlayerRandomSeeds(Map<Long, Long> playerRandomSeeds) {
        this.playerRandomSeeds = playerRandomSeeds;
    }

    public MainLevelsRoomSMO getMainLevelsRoomSMO() {
        return mainLevelsRoomSMO;
    }

    public void setMainLevelsRoomSMO(MainLevelsRoomSMO mainLevelsRoomSMO) {
        this.mainLevelsRoomSMO = mainLevelsRoomSMO;
    }

    public int getLadderType() {
        return ladderType;
    }

    public void setLadderType(int ladderType) {
        this.ladderType = ladderType;
    }
}
