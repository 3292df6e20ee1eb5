/*
 * Serializable per-character record holding identity, room membership, team and observer state,
 * equipment and progress data, and many flags, most of them volatile fields read across threads
 * without locks. Room membership is claimed through checkAndSetRoomId, where roomId -1 means no
 * room. createClientRoomUser copies the fields a room list shows into a ClientRoomUser, which
 * RoomInfoEx uses for its client list. The friend and black-list helpers work on collections that
 * must be assigned before they are called.
 */
package com.mimetia.allocation.services.common.bean;

import io.netty.util.internal.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import netdata.BagData;
import netdata.ItemTypeId;
import netdata.RootAvatarData;
import netdata.RpgTaskProgressBean;
import netdata.SkillData;
import netdata.TacticalBagData;
import netdata.UserPropData;
import netdata.UserPveReport;

public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int userId = 0;
	public String username = "";
	public long globalId = 0;
	/**
	 * Key under which RoomInfoEx stores this user, and the id its bot and player maps use.
	 */
	public long characterId = 0;
	public String ip = "";
	/**
	 * Volatile fields here give other threads the latest written value, though read-modify-write
	 * updates on them are not atomic.
	 */
	public volatile String playerName = "";
	public volatile int lv = 1;
	/**
	 * Passed with pvpTacticalBag to RoomUserWeaponInfo to build room weapon info.
	 */
	public BagData[] bagArray = null;
	public volatile TacticalBagData pvpTacticalBag;

	public Map<String, String> lobbyData = new HashMap<>();
	public int roomChannelId = 0;
	/**
	 * -1 means the user is in no room; checkAndSetRoomId only claims a room from that value.
	 */
	public volatile long roomId = -1;
	/**
	 * RoomInfoEx counts a user as T only when this equals TEAM_T; any other value counts as CT.
	 */
	public volatile int team = 1;
	/**
	 * Observers are tallied apart from fighters in RoomInfoEx and never counted as bots.
	 */
	public volatile boolean observerFlag = false;
	/**
	 * RoomInfoEx picks the player or bot counter from this value at insertion, so set it before
	 * addUserInfo.
	 */
	public volatile boolean botFlag = false;
	public volatile int botLevel = 1;
	public volatile boolean changeRoomDataFlag = false;
	public volatile int readyGame = 0;
	/**
	 * Read and written through getInGameServer and setInGameServer; unlike most flags here it is
	 * not volatile.
	 */
	private boolean _inGameServer = false;

	public Map<Integer, Map<Integer, UserPveReport>> pveAchieveMap = new HashMap<>();

	public List<PveProgressBean> pveProgressList;

	public volatile CharMedalBean charMedalBean;

	public volatile boolean isShowMedalInBattle; // 开战后是否展现勋章

	public boolean isBowSuit;// 是否穿戴乌孙弓

	public int vipLv;// vip等级

	public volatile int isMicroClient;

	public Map<Integer, UserPvpReward> userPvpRewardMap;

	public Map<Integer, UserSkinBox> userSkinBoxMap;

	public ConcurrentHashMap<ItemTypeId, Integer> items = new ConcurrentHashMap<>();
	public String careerT = "";
	public String careerTSkin = "";
	public String careerCT = "";
	public String careerCTSkin = "";
	public int isadult = 0;

	public RootAvatarData rootAvatarDataT;
	public RootAvatarData rootAvatarDataCT;

	// 状态标识
	public volatile boolean armorBody = false;
	public volatile boolean armorHead = false;
	public volatile boolean c4Flag = false;
	public volatile boolean biochemicalSerumFlag = false;
	public volatile int sprayPaintingCodeName = 0;
	public volatile boolean virusFlag = false;
	public String currentBIOAvatarCodeName = "-1";
	public volatile Map<String, Boolean> biochemicalAvatarCodeName = null;
	public volatile boolean biochemicalMagazineFlag = false;
	public volatile boolean pistolMagazineFlag = false;
	public volatile boolean rifleMagazineFlag = false;
	public volatile boolean submachineMagazineFlag = false;
	public volatile boolean machineMagazineFlag = false;
	public volatile boolean sniperMagazineFlag = false;
	public volatile boolean shotgunMagazineFlag = false;
	public volatile boolean masterWeaponMagazineFlag = false;
	public volatile boolean secondWeaponMagazineFlag = false;
	public volatile boolean primaryExpCardFlag = false;
	public volatile boolean advancedExpCardFlag = false;
	public volatile boolean primaryGpCardFlag = false;
	public volatile boolean advancedGpCardFlag = false;
	public volatile boolean detectorFlag = false;

	/**
	 * Concurrent map, so toString can iterate it while other threads update entries.
	 */
	public Map<Integer, LogBattleReportResultInfo> battleReportResultMap = new ConcurrentHashMap<>();

	public volatile int raceRankSect = 0;
	public volatile int raceIsKing = 0;
	public volatile int raceRankLv = 1;
	public volatile int userStayStep = 0;
	public volatile int battleGuide = 0;
	public volatile long channelTeamId = 0;
	public volatile int teamId = 0;
	public volatile String teamName = "";
	public volatile int whiteCrystalStayTime = 0;
	public volatile int whiteCrystalNumCurrentDay = 0;
	public volatile boolean addWhiteCrystalFromBattlePerDayFlag = false;
	/**
	 * Null until assigned; containsBlack, addBlack and delBlack use it directly, so it must be set
	 * before any of them.
	 */
	public Collection<Integer> blackLists = null;

	/**
	 * Private so writes go through setBackDecorationCodeName.
	 */
	private volatile String backDecorationCodeName = "";

	public String getBackDecorationCodeName() {
		return backDecorationCodeName;
	}

	public void setBackDecorationCodeName(String backDecorationCodeName) {
		// Null and empty input both store an empty string, so getBackDecorationCodeName never
		// returns null.
		this.backDecorationCodeName = StringUtil.isNullOrEmpty(backDecorationCodeName) ? "" : backDecorationCodeName;
	}

	public volatile int rpgTitle;
	public volatile String battlePetCodeName = "";
	public volatile String waistJewelryCodeName = "";
	public volatile float warriorMedalExp = 0;
	public volatile int waistJewelryExp = 0;
	public volatile String doubleExpAndGpToday = "";
	public volatile int doubleExpAndGpCount = 0;

	/**
	 * Source for getFriendMap, which reads it once on first call; it must be non-null then.
	 */
	public Collection<Integer> friendList = null;
	/**
	 * Built lazily by getFriendMap and kept afterwards, so later changes to friendList do not
	 * reach it.
	 */
	private Map<Integer, Integer> friendMap = null;
	/**
	 * Copied into ClientRoomUser by createClientRoomUser.
	 */
	private volatile long lastInviteTime = 0;
	public int accountTag = 0;
	public volatile long onlineTime=0;
	public volatile int todayHeavenArtifactNum=0;//今日获取天神武器数量
	public volatile int todayPVEHeavenArtifactCount=0;
	public volatile int pveUpdateBattleTime = 0; // 合众汇战场更新次数
	public volatile int gp = 0;
	public volatile int totalPveLotteryCount = 0;
	public volatile Map<Long,Map<Integer,long[]>> allWeaponBattleDataMap; //网络数据，合众汇幻神武器数据

	public volatile int selectedBagIndex; //网络数据

	//跳级记录
	public Map<Integer, int[]> jumpRwdLogMap;
	//分系统经验和gp
	public volatile int backDecorationExp;
	public volatile int backDecorationGp;
	// 最优关卡最低成本
	public volatile Map<Integer, Map<Integer, Integer>> pveBestChallengeCost = new ConcurrentHashMap<>();

	//hga的幻神武器自增经验
	public volatile float weaponSelfAddExp = 0;
	public volatile float weaponSelfAddGp = 0;
	public volatile Map<String,Integer> allWeaponSpecialAbilityCountMap;

	public ConcurrentHashMap<Integer, RpgTaskProgressBean> rpgTaskProgressMap = new ConcurrentHashMap<>();

	public int teamAssistOpenFlag;
	/*PVP离线收益*/
	public volatile int pvpOfflineExp;
	/* 1v1伤害百分比加成*/
	public volatile int damageAddition;
	public volatile List<Integer> challengeRoadTasks;//1v1挑战之路任务

	/*玩家战报信息*/
	public volatile Vector<ClientBattleReport> battleReports = new Vector<>();
	/*战技buff*/
	public volatile Map<Integer,Float> buffEffectMap = new ConcurrentHashMap<>();

	/* 已装配的天赋列表 */
	public List<Integer> talentIdList = new ArrayList<>();
	public int hgaType;
	public volatile int matchModel;
	/**
	 * Kept private behind a getter and setter; also printed by toString.
	 */
	private int challengeExtraHp;//额外hp加成
	/**
	 * The setter stores the caller's list itself and the getter hands that list back, so edits on
	 * either side are shared.
	 */
	private List<String> adeWeaponCodeNameList=new ArrayList<>();//展示位幻神武器代号
	//H5对局使用的任务数据
	public HashMap<Integer,RpgTaskProgressBean> h5BattleTaskMap = new HashMap<>();

	// 网络数据
	public UserPropData[] userPropDataArray;
	// 网络数据
	public List<SkillData> skillList = new ArrayList<>();
	// 网络数据
	public int freeFuHuoBiCount = 0;
	// 网络数据
	public int legendWeaponCount = 0;
	public int pvpExtraHp = 0;



	/**
	 * Snapshot of display fields; later changes to this user do not reach the returned object.
	 */
	public ClientRoomUser createClientRoomUser() {
		ClientRoomUser rc = new ClientRoomUser();
		rc.playerName = this.playerName;
		rc.characterId = this.characterId;
		rc.readyGame = this.readyGame;
		rc.inGameServer = this.getInGameServer();
		rc.team = this.team;
		rc.lv = this.lv;
		rc.teamName = this.teamName;
		rc.observerFlag = this.observerFlag;
		rc.channelTeamId = this.channelTeamId;
		rc.teamId = this.teamId;
		rc.lastInviteTime = this.getLastInviteTime();
		rc.vipLv = this.vipLv;
		return rc;
	}

	/**
	 * Synchronized on this user, so two callers racing to claim a room cannot both succeed.
	 * Example: with roomId -1, calls with 5 then 7 return true then false and roomId stays 5. A
	 * new claim works only once roomId is set back to -1; direct writes to the public field bypass
	 * this lock.
	 */
	public synchronized boolean checkAndSetRoomId(long newId) {

		if (roomId == -1) {
			this.roomId = newId;
			return true;
		} else {
			return false;
		}
	}

	public int getChallengeExtraHp() {
		return challengeExtraHp;
	}

	public void setChallengeExtraHp(int challengeExtraHp) {
		this.challengeExtraHp = challengeExtraHp;
	}

	public boolean getInGameServer() {
		return _inGameServer;
	}

	public void setInGameServer(boolean inGameServer) {
		this._inGameServer = inGameServer;
	}

	public long getLastInviteTime() {
		return lastInviteTime;
	}

	public void setLastInviteTime(long lastInviteTime) {
		this.lastInviteTime = lastInviteTime;
	}

	/**
	 * Builds a Hashtable mapping each friend id to 1 on first call and returns the same map after
	 * that; duplicate ids in friendList collapse to one key.
	 */
	public Map<Integer, Integer> getFriendMap() {
		if (this.friendMap == null) {
			this.friendMap = new Hashtable<>();
			Iterator<Integer> iter = friendList.iterator();

			while (iter.hasNext()) {
				Integer bCharId = iter.next();
				friendMap.put(bCharId, 1);
			}
		}

		return this.friendMap;
	}

	public boolean containsBlack(int charId) {
		boolean ret = false;
		if (this.blackLists.contains(charId)) {
			ret = true;
		}

		return ret;
	}

	/**
	 * The contains check keeps an id from being added twice when blackLists is a collection that
	 * allows duplicates.
	 */
	public void addBlack(int charId) {
		if (!this.blackLists.contains(charId)) {
			this.blackLists.add(charId);
		}
	}

	public List<String> getAdeWeaponCodeNameList() {
		return adeWeaponCodeNameList;
	}

	public void setAdeWeaponCodeNameList(List<String> adeWeaponCodeNameList) {
		this.adeWeaponCodeNameList = adeWeaponCodeNameList;
	}

	public void delBlack(int charId) {
		// The int is boxed, so Collection.remove(Object) drops one element equal to charId by
		// value; it is not a removal by index.
		this.blackLists.remove(charId);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("userId:");
		sb.append(this.userId);
		sb.append(" username:");
		sb.append(this.username);
		sb.append(" characterId:");
		sb.append(this.characterId);
		sb.append(" playerName:");
		sb.append(this.playerName);
		sb.append(" roomChannelId:");
		sb.append(this.roomChannelId);
		sb.append(" roomId:");
		sb.append(this.roomId);
		sb.append(" team:");
		sb.append(this.team);
		sb.append(" readyGame:");
		sb.append(this.readyGame);
		sb.append(" inGameServer:");
		sb.append(this._inGameServer);

		sb.append(" careerT:");
		sb.append(this.careerT);
		sb.append(" careerCT:");
		sb.append(this.careerCT);
		sb.append(" isadult:");
		sb.append(this.isadult);
		sb.append(" armorBody:");
		sb.append(this.armorBody);
		sb.append(" armorHead:");
		sb.append(this.armorHead);
		sb.append(" c4Flag:");
		sb.append(this.c4Flag);
		sb.append(" biochemicalSerumFlag:");
		sb.append(this.biochemicalSerumFlag);
		sb.append(" lv:");
		sb.append(this.lv);
		sb.append(" raceRankSect:");
		sb.append(this.raceRankSect);
		sb.append(" raceIsKing:");
		sb.append(this.raceIsKing);
		sb.append(" raceRankLv:");
		sb.append(this.raceRankLv);
		sb.append(" userStayStep:");
		sb.append(this.userStayStep);

		sb.append(" battleGuide:");
		sb.append(this.battleGuide);

		sb.append(" battleReportResultMap:");
		for (Map.Entry<Integer, LogBattleReportResultInfo> entry : this.battleReportResultMap.entrySet()) {
			sb.append(entry.getValue().toString());
			sb.append("|");
		}

		sb.append(" channelTeamId:");
		sb.append(this.channelTeamId);
		sb.append(" teamId:");
		sb.append(this.teamId);
		sb.append(" teamName:");
		sb.append(this.teamName);
		sb.append(" whiteCrystalStayTime:");
		sb.append(this.whiteCrystalStayTime);
		sb.append(" whiteCrystalNumCurrentDay:");
		sb.append(this.whiteCrystalNumCurrentDay);
		sb.append(" addWhiteCrystalFromBattlePerDayFlag:");
		sb.append(this.addWhiteCrystalFromBattlePerDayFlag);
		sb.append(" observerFlag:");
		sb.append(this.observerFlag);
		sb.append(" changeRoomDataFlag:");
		sb.append(this.changeRoomDataFlag);
		sb.append(" backDecorationCodeName:");
		sb.append(this.backDecorationCodeName);
		sb.append(" rpgTitle:");
		sb.append(this.rpgTitle);
		sb.append(" waistJewelryCodeName:");
		sb.append(this.waistJewelryCodeName);
		sb.append(" waistJewelryExp:");
		sb.append(this.waistJewelryExp);
		sb.append(" warriorMedalExp:");
		sb.append(this.warriorMedalExp);
		sb.append(" doubleExpAndGpCount:");
		sb.append(this.doubleExpAndGpCount);
		sb.append(" challengeExtraHp:");
		sb.append(this.challengeExtraHp);

		return sb.toString();
	}
}
