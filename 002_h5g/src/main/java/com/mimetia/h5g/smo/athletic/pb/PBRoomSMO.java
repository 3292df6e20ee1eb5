/*
 * Describes a PB room and its battle server as one mutable object. It stores the room id and team
 * size, the connection details clients use (server id, IP and port, plus a TCP proxy domain and
 * client port), the joining player with a single token and character id, and lists of matched,
 * cancelled and not-ready players. It also holds the battle report and a set of flags whose names
 * end in Action. Every field sits behind a getter and setter pair with no validation; booleans
 * default to false and object fields to null until set.
 */
package com.mimetia.h5g.smo.athletic.pb;

import com.mimetia.h5g.smo.athletic.PlayerSMO;

import java.util.List;

public class PBRoomSMO {
    // 房间id
    private long roomId;
    // 小组房间的队伍大小
    private int roomTeamSize;
    // BattleServerId
    private int battleServerId;
    // 战斗服务器ip
    private String battleServerIp;
    // 战斗服务器端口
    private int battleServerPort;
    // 战斗服务器Tcp代理的域名
    private String battleTcpProxyDomain;
    // 战斗服务器Tcp连接客户端的端口
    private int battleTcpClientPort;
    // 对战类型
    private String battleType;
    // 加入玩家
    private PlayerSMO joinPlayer;
    // 游戏角色id
    private String gameCharacterId;
    // 时间戳
    private String timestamp;
    // 对战服token
    private String playerBattleServerToken;
    // 队伍里所有没准备的队员
    private List<PlayerSMO> allNotReadyPlayers;
    // 匹配到的玩家id列表
    private List<Integer> allPlayerIds;
    // 已经取消匹配的玩家列表
    private List<Integer> canceledPlayerIds;
    // 战斗报告
    private PBBattleReportSMO battleReport;
    // 是否请求创建房间
    private boolean requestBattleCreation;
    // 房间是开始了
    private boolean ready;
    // 是否有人加入
    private boolean joinAction;
    // 更新对战服
    private boolean updateBattleServerAction;
    // 是否有人加入战斗
    private boolean playerJoinBattleServerAction;
    // 战斗结束
    private boolean battleFinishAction;
    // 检查并取消等待对战的玩家
    private boolean checkAndCancelWaitingBattlePlayersAction;
    // 创建房间失败
    private boolean createBattleRoomFaildAction;

    /**
     * Leaves roomId at 0 and every list, string and reference null, so callers must set the lists
     * before iterating them.
     */
    public PBRoomSMO() {

    }

    /**
     * Sets only the room id; every other field keeps its Java default until a setter is called.
     */
    public PBRoomSMO(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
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

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned
     * reference are visible to every holder of this object.
     */
    public List<PlayerSMO> getAllNotReadyPlayers() {
        return allNotReadyPlayers;
    }

    public void setAllNotReadyPlayers(List<PlayerSMO> allNotReadyPlayers) {
        this.allNotReadyPlayers = allNotReadyPlayers;
    }

    public String getGameCharacterId() {
        return gameCharacterId;
    }

    public void setGameCharacterId(String gameCharacterId) {
        this.gameCharacterId = gameCharacterId;
    }

    /**
     * timestamp is kept as a String, not a numeric time, and is stored as given with no parsing or
     * format check.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * allPlayerIds and canceledPlayerIds hold Integer ids, the same key type as
     * PBBattleReportSMO's playersReports map, so an id from these lists can be used with
     * getPlayerReport.
     */
    public List<Integer> getAllPlayerIds() {
        return allPlayerIds;
    }

    public void setAllPlayerIds(List<Integer> allPlayerIds) {
        this.allPlayerIds = allPlayerIds;
    }

    public List<Integer> getCanceledPlayerIds() {
        return canceledPlayerIds;
    }

    public void setCanceledPlayerIds(List<Integer> canceledPlayerIds) {
        this.canceledPlayerIds = canceledPlayerIds;
    }

    public PBBattleReportSMO getBattleReport() {
        return battleReport;
    }

    public void setBattleReport(PBBattleReportSMO battleReport) {
        this.battleReport = battleReport;
    }

    /**
     * requestBattleCreation, ready and the fields ending in Action are all independent booleans;
     * nothing in this class keeps more than one of them from being true at once.
     */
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

    /**
     * Two connection routes are stored side by side, battleServerIp with battleServerPort and
     * battleTcpProxyDomain with battleTcpClientPort; this class does not choose between them.
     */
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

    /**
     * Only one token string is stored per instance, alongside the single joinPlayer and
     * gameCharacterId, so a room object carries the token for one player at a time.
     */
    public String getPlayerBattleServerToken() {
        return playerBattleServerToken;
    }

    public void setPlayerBattleServerToken(String playerBattleServerToken) {
        this.playerBattleServerToken = playerBattleServerToken;
    }
}
