/*
 * Turns lobby rooms into rooms on remote battle servers and passes the battle servers' callbacks
 * back to the lobby side. createBattleRoom trims the room to its player quota and picks a server
 * through BattleComponent. It makes sure a live pipeline to that server exists, registers a
 * PlayerRoom with RoomComponent, converts every UserInfo into a UserData and calls IBattleService.
 * Joins, quits and disconnects keep the room's and the server's player and bot counts in step. The
 * IBattleCallback methods read the server id that connect stored with setParameters and forward
 * each event to MessageProcesser, often removing the PlayerRoom afterwards. Shared state is the
 * pendingConnectPlayerRooms map, keyed by server ip:port and read by connect and exception, plus
 * the nextBattleId counter.
 */
package com.mimetia.allocation.services;

import com.google.gson.Gson;
import com.mimetia.allocation.message.MessageProcesser;
import com.mimetia.allocation.pipeline.core.Pipeline;
import com.mimetia.allocation.pipeline.core.PipelineContextEventAdapter;
import com.mimetia.allocation.services.bean.BattleRoom;
import com.mimetia.allocation.services.bean.BattleServer;
import com.mimetia.allocation.services.bean.PlayerRoom;
import com.mimetia.allocation.services.common.bean.LogBattleReportResultInfo;
import com.mimetia.allocation.services.common.bean.MultiCampaignInfo;
import com.mimetia.allocation.services.common.bean.RoomInfoEx;
import com.mimetia.allocation.services.common.bean.RoomUserWeaponInfo;
import com.mimetia.allocation.services.common.bean.UserInfo;
import com.mimetia.allocation.services.common.utils.Utils;
import com.mimetia.allocation.services.component.BattleComponent;
import com.mimetia.allocation.services.component.RoomComponent;
import com.mimetia.dml.rooms.PlayMode;
import com.mimetia.h5g.auth.IdUtils;
import com.mimetia.h5g.template.aggr.bean.WeaponArchiveBean;

import common.service.contract.IBattleCallback;
import common.service.contract.IBattleService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import netdata.BattleReport;
import netdata.BattleRootAvatarData;
import netdata.ItemTypeId;
import netdata.LobbyAttachData;
import netdata.MultiCampaignData;
import netdata.RoomData;
import netdata.RpgWeaponSkillInfo;
import netdata.UserBattleDataRecordBean;
import netdata.UserData;
import netdata.UserRpgData;
import netdata.WeaponData;
import netdata.proprestrains.ExtraProp;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.skywalking.apm.toolkit.trace.Trace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring singleton that also acts as the pipeline event adapter for battle-server connections, so
 * the connection events and the battle callbacks run on this one bean and share its fields.
 */
@Component
public class BattleRoomService extends PipelineContextEventAdapter implements IBattleCallback 
{
  private static final long serialVersionUID = 1L;
  private static final Logger logger = LoggerFactory.getLogger(BattleRoomService.class);
  /**
   * Appended as the last part of every string that is hashed into a join sign, after the character
   * id, room id and timestamp.
   */
  public static final String SECURITY = "YOUR_SIGN_SECRET";
  @Autowired
  private BattleComponent battleComponent;
  @Autowired
  private RoomComponent roomComponent;
  /**
   * Holds one PlayerRoom per battle-server address in the form ip:port. A second room put for the
   * same address replaces the first, so only the latest one is found when the connection comes up.
   */
  private Map<String, PlayerRoom> pendingConnectPlayerRooms = new ConcurrentHashMap<String, PlayerRoom>();

  /**
   * Battle ids start at 274877906944 plus the current time in seconds multiplied by 64 (shifted
   * left by 6). For example, at 1000 seconds the first id is 274877906944 + 64000 = 274877970944.
   * Each room then takes the next value atomically.
   */
  private AtomicLong nextBattleId = new AtomicLong(274877906944L + (Utils.currentTimeSeconds() << 6));
  @Autowired
  private MessageProcesser messageProcesser;
  @Autowired
  private TemplateService templateService;

  private String getPeerAddress(BattleRoom battleRoom) {
    return battleRoom.getBattleServer().getIp() + ":" + battleRoom.getBattleServer().getPort();
  }

  /**
   * Stores the room under its server's address so that connect or exception can pick it up when
   * that address reports in.
   */
  public void addPendingConnectPlayerRoom(PlayerRoom playerRoom) {
    String key = getPeerAddress(playerRoom.getBattleRoom());
    this.pendingConnectPlayerRooms.put(key, playerRoom);
    logger.info("add battle room:{} pending connect battle server:{}", playerRoom.getBattleRoom().getRoomId(), key);
  }

  /**
   * Returns null and logs nothing when no room waits on this address. Otherwise the entry is taken
   * out, so a second call for the same address returns null.
   */
  public PlayerRoom removePendingConnectPlayerRoom(String peerAddress) {
    PlayerRoom playerRoom = this.pendingConnectPlayerRooms.remove(peerAddress);
    if (playerRoom != null) {
      logger.info("remove battle room:{} pending connect battle server:{}", playerRoom.getBattleRoom().getRoomId(), peerAddress);
      return playerRoom;
    }
    return null;
  }

  /**
   * Derives the address from the room's own battle server, so it removes whatever room is
   * currently waiting on that address, even if it is a different one.
   */
  public PlayerRoom removePendingConnectPlayerRoom(PlayerRoom playerRoom) {
    String key = getPeerAddress(playerRoom.getBattleRoom());
    return removePendingConnectPlayerRoom(key);
  }

  /**
   * Fills a RoomData and one UserData per room user, then sends them to the battle server in one
   * createBattleRoom call. The start time is stamped and a battle id is taken before the service
   * is checked. When battleService is null, both are consumed even though no room is created.
   */
  private void createBattleRoom(IBattleService battleService, RoomInfoEx room, int roomType) 
  {
    room.startBattleTime = (int)(Utils.currentTimeMillis() / 1000L);
    RoomData roomData = new RoomData();
    roomData.roomId = room.roomId;
    roomData.isLadder = room.ladder;
    roomData.sceneId = room.sceneId;
    roomData.freeType = room.freeType;
    // Only channels 2 and 206 set channelData, to 205 and 206. Any other channel leaves
    // channelData at its default.
    int channel = room.channel;
    if (channel == 2) {
      roomData.channelData = 205;
    } else if (channel == 206) {
      roomData.channelData = 206;
    }

    roomData.winCondition = room.ruleType;
    roomData.winScore = room.ruleValue;
    roomData.raceType = room.raceType;
    // ruleValue is sent twice, as winScore and as pveLevel.
    roomData.pveLevel = room.ruleValue;
    roomData.subRaceType = room.subRaceType;
    roomData.reLiveTime = room.reLiveTime;
    roomData.playerNum = room.gameLimitNumber;
    roomData.battleTeamList = room.battleTeamList;
    roomData.createTime = room.startBattleTime;
    roomData.mateBoomHurtInvalid = room.mateBoomHurtInvalid;
    roomData.botLevel = room.botLevel;
    roomData.botWeapon = room.botWeapon;
    roomData.battleId = this.nextBattleId.getAndIncrement();
    roomData.keepOn = room.keepOn;
    roomData.modeName = room.modeName;
    roomData.totalLevelNum = room.totalLevelNum;
    roomData.nextLevelRewardList = room.nextLevelRewardList;
    roomData.levelNum = room.levelNum;
    
    roomData.weaponType = room.weaponType;
    roomData.challengeRuleKey = room.challengeRuleKey;
    roomData.battleAdOpen = room.battleAdOpen;
    roomData.gameRuleDifficultyData = room.gameRuleDifficultyData;

    List<ExtraProp> extraPropList = new ArrayList<ExtraProp>();

    // The list always holds exactly one entry. Values 1 to 4 each pick their own ExtraProp, and
    // any other value, including 0, picks ExtraProp.NULL.
    int propRestraint = room.propRestraint;
    if (propRestraint == 1)
      extraPropList.add(ExtraProp.HUOYAN);
    else if (propRestraint == 2)
      extraPropList.add(ExtraProp.BINGDONG);
    else if (propRestraint == 3)
      extraPropList.add(ExtraProp.DIANJI);
    else if (propRestraint == 4) {
      extraPropList.add(ExtraProp.FUSHE);
    } else {
      extraPropList.add(ExtraProp.NULL);
    }

    roomData.allowBot = room.allowBot;
    roomData.extraPropList = extraPropList;

    roomData.fuHuoBiMaxCount = room.resurrection;
    roomData.gameRulePropList = room.gameRulePropList;
       
    roomData.rpgGroupEvent = room.rpgGroupEvent;

    ArrayList<MultiCampaignInfo> availableMultiCampaigns = new ArrayList<MultiCampaignInfo>();
    ArrayList<MultiCampaignInfo> notAvailableMultiCampaigns = new ArrayList<MultiCampaignInfo>();

    // Comma-joined ids used only in the success log line. For example, global ids 11 then 12
    // become "11,12".
    StringBuilder globalIds = new StringBuilder();
    StringBuilder characterIds = new StringBuilder();

    ArrayList<UserData> users = new ArrayList<UserData>();
    // Iteration order of the room's user map decides the order of the users array handed to the
    // battle server.
    for (Map.Entry<Long, UserInfo> entry : room.getUsers().entrySet()) {
      UserData userData = new UserData();
      userData.characterId = entry.getValue().characterId;
      userData.inGameServer = entry.getValue().getInGameServer();
      userData.isadult = entry.getValue().isadult;
      userData.playerName = entry.getValue().playerName;
      userData.readyGame = entry.getValue().readyGame;
      userData.channelTeamId = entry.getValue().channelTeamId;
      userData.roomId = entry.getValue().roomId;
      userData.team = entry.getValue().team;
      userData.setTeam1Career(entry.getValue().careerT);
      userData.setTeam2Career(entry.getValue().careerCT);

      userData.userId = entry.getValue().userId;
      userData.username = entry.getValue().username;
      userData.armorBody = entry.getValue().armorBody;
      userData.armorHead = entry.getValue().armorHead;
      userData.c4Flag = entry.getValue().c4Flag;
      userData.biochemicalSerum = entry.getValue().biochemicalSerumFlag;
      userData.virusFlag = entry.getValue().virusFlag;

      userData.sprayPaintingCodeName = entry.getValue().sprayPaintingCodeName;
      
      // Variant avatars come from doVariantAvatarList: the current avatar comes first when its
      // code name is long enough, then every key of the biochemical avatar map.
      userData.variantAvatarList.addAll(doVariantAvatarList(
              entry.getValue().biochemicalAvatarCodeName, entry.getValue().currentBIOAvatarCodeName
              ));
      
      userData.pvpExtraHp = entry.getValue().pvpExtraHp;
      userData.biochemicalMagazineFlag = entry.getValue().biochemicalMagazineFlag;
      userData.pistolMagazineFlag = entry.getValue().pistolMagazineFlag;
      userData.rifleMagazineFlag = entry.getValue().rifleMagazineFlag;
      userData.submachineMagazineFlag = entry.getValue().submachineMagazineFlag;
      userData.machineMagazineFlag = entry.getValue().machineMagazineFlag;
      userData.sniperMagazineFlag = entry.getValue().sniperMagazineFlag;
      userData.shotgunMagazineFlag = entry.getValue().shotgunMagazineFlag;
      userData.masterWeaponMagazineFlag = entry.getValue().masterWeaponMagazineFlag;
      userData.secondWeaponMagazineFlag = entry.getValue().secondWeaponMagazineFlag;
      userData.enterBattleFlag = true;
      userData.newbieGuide = entry.getValue().battleGuide;
      userData.lv = entry.getValue().lv;

      userData.raceRankSect = entry.getValue().raceRankSect;
      userData.detectorFlag = entry.getValue().detectorFlag;

      // raceIsKing == 1 moves the sent rank section up by one. The user's own raceRankSect is not
      // changed.
      if (entry.getValue().raceIsKing == 1) {
        userData.raceRankSect += 1;
      }
      // Folds the rank level into 1 to 5 after capping it at 25. For example, 12 gives (12-1)%5+1
      // = 2, 25 and 30 both give 5, and 6 gives 1. A level of 0 gives (−1)%5+1 = 0 under Java's
      // remainder rule.
      userData.raceRankLv = (Math.min(25, entry.getValue().raceRankLv) - 1) % 5 + 1;

      // Race types 4 and 32 read the stored report results of type 3. Every other race type reads
      // its own entry. Without an entry the four efficiency fields keep their defaults.
      int battleType = room.raceType == 4 || room.raceType == 32 ? 3 : room.raceType;
      LogBattleReportResultInfo logBattleReportResultInfo = entry.getValue().battleReportResultMap.get(battleType);
      if (logBattleReportResultInfo != null) {
        userData.aliveEfficiency = logBattleReportResultInfo.aliveEfficiency;
        userData.kd = logBattleReportResultInfo.kd;
        userData.killEfficiency = logBattleReportResultInfo.killEfficiency;
        userData.headKillEfficiency = logBattleReportResultInfo.headKillEfficiency;
      }
      userData.teamId = entry.getValue().teamId;
      userData.setTeamName(entry.getValue().teamName);

      userData.whiteCrystalNumCurrentDay = entry.getValue().whiteCrystalNumCurrentDay;
      userData.whiteCrystalStayTime = entry.getValue().whiteCrystalStayTime;
      userData.addWhiteCrystalFromBattlePerDayFlag = entry.getValue().addWhiteCrystalFromBattlePerDayFlag;
      userData.observerFlag = entry.getValue().observerFlag;

      userData.isBot = entry.getValue().botFlag;
      userData.botLevel = entry.getValue().botLevel;

      userData.battlePetCodeName = entry.getValue().battlePetCodeName;
      userData.waistJewelryCodeName = entry.getValue().waistJewelryCodeName;

      userData.primaryExpCardFlag = entry.getValue().primaryExpCardFlag;
      userData.primaryGpCardFlag = entry.getValue().primaryGpCardFlag;
      userData.advancedExpCardFlag = entry.getValue().advancedExpCardFlag;
      userData.advancedGpCardFlag = entry.getValue().advancedGpCardFlag;

      userData.friendList = entry.getValue().friendList;
      userData.warriorMedalExp = entry.getValue().warriorMedalExp;
      userData.gp = entry.getValue().gp;

      // A missing PvE entry for this race type is replaced by an empty map, so the battle server
      // always receives a non-null map.
      userData.pveReport = entry.getValue().pveAchieveMap.get(room.raceType);
      if (userData.pveReport == null) {
        userData.pveReport = new HashMap<>();
      }
      userData.weaponSelfAddExp = entry.getValue().weaponSelfAddExp;
      userData.weaponSelfAddGp = entry.getValue().weaponSelfAddGp;
      // Hero-weapon and weapon bonus fields are only filled when the user has a bag array.
      // Otherwise they keep their UserData defaults.
      if (entry.getValue().bagArray != null) {
        RoomUserWeaponInfo roomUserHeroWeaponInfo = new RoomUserWeaponInfo(entry.getValue());
        userData.hasHeroWeapon = (!roomUserHeroWeaponInfo.heroWeaponList.isEmpty());
        userData.weaponOtherAddExp = roomUserHeroWeaponInfo.weaponOtherAddExp;
        userData.weaponOtherAddGp = roomUserHeroWeaponInfo.weaponOtherAddGp;
      }
      userData.multiCampaigns = new ArrayList<MultiCampaignData>();

      userData.challengeWeaponAdd = entry.getValue().damageAddition;
      userData.challengeRoadTasks = entry.getValue().challengeRoadTasks;

	  userData.challengeExtraHp = entry.getValue().getChallengeExtraHp();
	  
	  userData.adeWeaponCodeNameList = entry.getValue().getAdeWeaponCodeNameList();
      
      logger.info("createBattleRoom...globalId={},memberId={},challengeWeaponAdd={},challengeExtraHp={},adeWeaponCodeNameList={}",
              entry.getValue().characterId,entry.getValue().userId,userData.challengeWeaponAdd,userData.challengeExtraHp,userData.adeWeaponCodeNameList);

      for (MultiCampaignInfo multiCampaignInfo : availableMultiCampaigns) {
        userData.multiCampaigns.add(new MultiCampaignData(true, multiCampaignInfo.getStartTime(), multiCampaignInfo
                .getEndTime(), multiCampaignInfo.getExpMulti(), multiCampaignInfo.getGpMulti(), 0, 0));
      }

      for (MultiCampaignInfo multiCampaignInfo : notAvailableMultiCampaigns) {
        userData.multiCampaigns.add(new MultiCampaignData(false, multiCampaignInfo.getStartTime(), multiCampaignInfo
                .getEndTime(), multiCampaignInfo.getExpMulti(), multiCampaignInfo.getGpMulti(), 0, 0));
      }

      if (entry.getValue().bagArray != null) {
        userData.bagData = entry.getValue().bagArray;

        // An index at or beyond the bag count falls back to bag 0. For example, index 3 with 2
        // bags sends 0.
        userData.selectedBagIndex = (entry.getValue().selectedBagIndex >= userData.bagData.length ? 0 : entry.getValue().selectedBagIndex);
      }

      userData.isBowSuit = entry.getValue().isBowSuit;
      userData.items = entry.getValue().items;

      // isMicroClient is an int on the user and becomes a boolean here: only the value 1 gives
      // true.
      userData.loginWeiDuan = (entry.getValue().isMicroClient == 1);
      // The medal is sent only when the user chose to show it in battle and has medal data.
      if ((entry.getValue().isShowMedalInBattle) && (entry.getValue().charMedalBean != null)) {
        userData.userMedalData = entry.getValue().charMedalBean.toBattleData();
      }
      userData.vipLv = entry.getValue().vipLv;

      userData.buffEffectMap.putAll(entry.getValue().buffEffectMap);
      
      // Always two RPG bags. Only bag 0 receives the user's own talent ids, and charSkill then
      // adds template skills and talents to both bags.
      userData.userRpgBagArray = new UserRpgData[2];
      userData.userRpgBagArray[0] = new UserRpgData();
      userData.userRpgBagArray[1] = new UserRpgData();
      userData.userRpgBagArray[0].talentIdList.addAll(entry.getValue().talentIdList);
      
      // Must run after both bags exist, because charSkill writes into userRpgBagArray[0] and [1].
      charSkill(userData, entry.getValue());
      
      // Both root avatar records get the user's talents. charSkill has already added any
      // talent-type template skills to them.
      userData.battleRootAvatarDataCT.talnetIdList.addAll(entry.getValue().talentIdList);
      userData.battleRootAvatarDataT.talnetIdList.addAll(entry.getValue().talentIdList);
      // Per-character game rule props are looked up by characterId and copied into both root
      // avatars. No entry means nothing is added.
      if (null!=room.gameRulePropList2 && null!=room.gameRulePropList2.get(userData.characterId)) {
    	  userData.battleRootAvatarDataCT.gameRulePropList.addAll(room.gameRulePropList2.get(userData.characterId));
    	  userData.battleRootAvatarDataT.gameRulePropList.addAll(room.gameRulePropList2.get(userData.characterId));
      }
      userData.dId = entry.getValue().team;
      
      if (null != entry.getValue().allWeaponSpecialAbilityCountMap) {
    	  userData.allWeaponSpecialAbilityCountMap = entry.getValue().allWeaponSpecialAbilityCountMap;
      }
      
      userData.h5BattleTaskMap = entry.getValue().h5BattleTaskMap;
      
      // The prop data array is the user's own object. The additions below append to the user's
      // lists, so repeated calls for the same user can append the same ids again.
      userData.userPropDataArray = entry.getValue().userPropDataArray ;
      // Copies bag 0's talents and skills into prop slot 0, and bag 1's into slot 1 when both have
      // a second slot. Slot 1 therefore gets only template talents, because bag 1 never receives
      // the user's own talent list.
      if(null!=userData.userPropDataArray && userData.userPropDataArray.length>0){
    	  userData.userPropDataArray[0].talentIdList.addAll(userData.userRpgBagArray[0].talentIdList);
          userData.userPropDataArray[0].userSkillList.addAll(userData.userRpgBagArray[0].userSkillList);
      }
      
      if (null != userData.userPropDataArray && userData.userPropDataArray.length > 1 && userData.userRpgBagArray.length > 1) {
          userData.userPropDataArray[1].talentIdList.addAll(userData.userRpgBagArray[1].talentIdList);
          userData.userPropDataArray[1].userSkillList.addAll(userData.userRpgBagArray[1].userSkillList);
      }
      userData.skillList = entry.getValue().skillList;
      
      // The lobby attach data carries the global id that battle reports later hand back, for
      // example to quitBattleRoom.
      LobbyAttachData lobbyAttachData = new LobbyAttachData();
      lobbyAttachData.legendWeaponCount = entry.getValue().legendWeaponCount;
      lobbyAttachData.globalId = entry.getValue().globalId;
      userData.lobbyAttachData = lobbyAttachData;
      
      userData.freeFuHuoBiCount = entry.getValue().freeFuHuoBiCount;
      userData.setBackDecorationCodeName(entry.getValue().getBackDecorationCodeName());
      userData.rpgTitle = entry.getValue().rpgTitle;
      userData.lobbyData = entry.getValue().lobbyData;
      
      users.add(userData);

      if (globalIds.length() != 0) {
        globalIds.append(",");
      }
      globalIds.append(entry.getValue().globalId);
      if (characterIds.length() != 0) {
        characterIds.append(",");
      }
      // Character ids are logged in their IdUtils.memberId form.
      characterIds.append(IdUtils.memberId(entry.getValue().characterId));
    }

    // Without a service the registered player room is dropped and nothing is sent. The caller has
    // already added the room, so this undoes that step.
    if (null == battleService ) {
      this.roomComponent.removePlayerRoomByRoomId(roomData.roomId);
      logger.error("battleService is null error,roomId:{} ,remove", roomData.roomId);
      return;
    }

    // On channel 206 every user's bags are normalised by dealClassical before sending. This runs
    // after all UserData are built, so it sees the final bag data.
    if (channel == 206) {
      for( UserData userData: users ){
        dealClassical(userData);
      }
    }
    
    // The battle server answers later through callBackCreateBattleRoom. This call only submits the
    // request.
    battleService.createBattleRoom(roomType, roomData, users.toArray());

    logger.info("roomId:{} globalIds:{}, characterIds:{} users:{} invoke createBattleRoom success wating battle server callback", room.roomId, globalIds, characterIds, Utils.json(users));

    logger.info("roomData.allowBot:{}", roomData.allowBot);
    logger.info("roomData.sceneId:{}", roomData.sceneId);
  }

  /**
   * Rewrites a user's loadout for the channel 206 rules. Every bag's four weapon slots go through
   * updateWeaponData with a fixed replacement and level. Special-ability counts are cleared, extra
   * PvP HP is set to 0 and the back decoration is emptied.
   */
  private void dealClassical(UserData user ) {
    // A null or empty bag array skips the weapon step, but the three resets below still run.
    if(user.bagData != null && user.bagData.length>0 ){
      for( int i=0; i< user.bagData.length; ++i ){
        updateWeaponData( user.bagData[i].masterWeapon, "m4a1_snow", 2 );
        updateWeaponData( user.bagData[i].secondaryWeapon, "deagle_special", 2 );
        updateWeaponData( user.bagData[i].closedWeapon, "hunting_knife", 1 );
        updateWeaponData( user.bagData[i].bom1, "grenade", 0 );
      }
    }
    user.allWeaponSpecialAbilityCountMap.clear();
    user.pvpExtraHp = 0;
    user.setBackDecorationCodeName( "" );
  }
  
  /**
   * Keyed by weapon code name. availWeapon answers by key presence only and ignores the bean
   * stored under it.
   */
  public volatile Map<String, WeaponArchiveBean> weaponCodeArchiveBeanClassicalMap = new HashMap<>();
  
  private boolean availWeapon(String code) {
    if (weaponCodeArchiveBeanClassicalMap.containsKey(code)) {
      return true;
    }
    return false;
  }

  /**
   * For any non-null weapon, the upgrade map is replaced by the single entry 8→999 and
   * upgradeLevel becomes 0. A weapon whose code name is not accepted by
   * templateService.availWeapon is also swapped for codeName at the given level, loses its skin
   * and gets worn set to 0. A null weapon is left as is.
   */
  private void updateWeaponData(WeaponData weaponData, String codeName, int level) {
    if (  weaponData != null
        && null != weaponData.codeName
        && !templateService.availWeapon( weaponData.codeName )
        ) {
      
      logger.info( "updateWeaponData codeName:{}",weaponData.codeName );
      weaponData.codeName = codeName;
      weaponData.upgradeBufferMap.clear();
      weaponData.upgradeBufferMap.put( 8, 999 );
      weaponData.lobbyWeaponlevel = level;
      weaponData.upgradeLevel = 0;
      weaponData.skinName = null;
      weaponData.worn = 0;
    }
    else {
      // Weapons with a null code name reach this branch too, so they keep their code name but
      // still get their upgrades reset.
      if ( weaponData != null ) {
        weaponData.upgradeBufferMap.clear();
        weaponData.upgradeBufferMap.put( 8, 999 );
        weaponData.upgradeLevel = 0;
      }
    }
  }
  private Map<String, List<Integer>> talentIds = new HashMap<>();
  private Map<String, RpgWeaponSkillInfo> skills = new HashMap<>();
  private static int init = 0;
  /**
   * Adds template skills for the user's careerT, careerCT and back decoration code names. Each
   * name maps through templateService.characterSkillMap to skill ids, and each id to a skill info.
   * Unknown names or ids are skipped. Non-talent skills go into the skill list of both RPG bags.
   */
  private void charSkill(UserData userData, UserInfo value) {
      Map<String, List<Integer>> avatarOrWingSkillMap = templateService.characterSkillMap;

      // With no skill template loaded, the user gets no template skills or talents.
      if(null==avatarOrWingSkillMap || avatarOrWingSkillMap.isEmpty()){
          return;
      }
      List<Integer> skillList;
      // The same code name appearing twice, for example careerT equal to careerCT, is looked up
      // twice, so its skills and talents are added twice.
      for (String career : Arrays.asList(value.careerT,value.careerCT,value.getBackDecorationCodeName())) {
          skillList = avatarOrWingSkillMap.get(career);
          if (null == skillList) {
              continue;
          }
          for(Integer skillId:skillList){
              RpgWeaponSkillInfo skillInfo = templateService.rpgWeaponSkillInfoMap.get(skillId);
              if (null == skillInfo) {
                  continue;
              }
              // type 7 skills are talents, the rest go to the skill list
              if (skillInfo.type == 7) {
                  // Talent-type skills go to both bags and to both root avatar talent lists.
                  userData.userRpgBagArray[0].talentIdList.add(skillInfo.id);
                  if (userData.userRpgBagArray.length > 1) {
                      userData.userRpgBagArray[1].talentIdList.add(skillInfo.id);
                  }
                  userData.battleRootAvatarDataCT.talnetIdList.add(skillInfo.id);
                  userData.battleRootAvatarDataT.talnetIdList.add(skillInfo.id);
              } else {
                  userData.userRpgBagArray[0].userSkillList.add(skillInfo);
                  if (userData.userRpgBagArray.length > 1) {
                      userData.userRpgBagArray[1].userSkillList.add(skillInfo);
                  }
              }
          }
      }
  }
  
  /**
   * Builds the variant avatar list. The current biochemical avatar comes first only when it is
   * longer than two characters, so "ab" is skipped and "abc" is kept. Then comes one entry per key
   * of the avatar map, whatever its Boolean value.
   */
  private List<BattleRootAvatarData> doVariantAvatarList(
          Map<String, Boolean> biochemicalAvatarCodeName, String currentBIOAvatarCodeName) {
      List<BattleRootAvatarData> list = new ArrayList<>();
      
      if(null != currentBIOAvatarCodeName && currentBIOAvatarCodeName.length()>2){
          BattleRootAvatarData battleRootAvatarData = new BattleRootAvatarData();
          battleRootAvatarData.career = currentBIOAvatarCodeName;
          list.add( battleRootAvatarData );
      }
      // A null or empty map still returns the list, which holds the current avatar if it
      // qualified.
      if(null == biochemicalAvatarCodeName || biochemicalAvatarCodeName.isEmpty()){
          return list;
      }
      
      for(String codeName:biochemicalAvatarCodeName.keySet()){
          BattleRootAvatarData battleRootAvatarData = new BattleRootAvatarData();
          battleRootAvatarData.career = codeName;
          list.add( battleRootAvatarData );
      }
      return list;
  }

  /**
   * Keeps at most playerQuotaCount users in the room. The first entries in map iteration order
   * stay and the rest are removed from the room's user map. For example, with 10 users and a quota
   * of 8, the last 2 visited are expelled and the log reports 10 against 8.
   */
  private void filterPlayer(RoomInfoEx room, long createCharacterId, List<String> types, int playerQuotaCount) {
    // Nothing happens when the counted players already fit the quota. The loop below counts every
    // user entry, bots included.
    if (room.getAccessPlayerCount() <= playerQuotaCount) return;

    int playerCount = 0;
    List<Long> expelPlayerIds = new ArrayList<Long>();
    Map<Long, UserInfo> users = room.getUsers();
    for (Map.Entry<Long, UserInfo> entry : users.entrySet()) {
      if (playerCount >= playerQuotaCount) {
        expelPlayerIds.add(entry.getValue().characterId);
        users.remove(entry.getKey());
      } else {
        playerCount++;
      }

    }

    if (!expelPlayerIds.isEmpty()) {
      // Rebuilds the pre-filter size from the quota plus the number expelled, because the map has
      // already shrunk.
      int oldNumber = playerQuotaCount + expelPlayerIds.size();
      logger.warn("room:{} createGlobalId:{} createCharacterId:{} types:{} room player number:{} is beyond player quota count:{} will expel playerIds:{}", 
              new Object[]{room.roomId, createCharacterId, IdUtils.memberId(createCharacterId),
              StringUtils.join(types), 
              oldNumber,
              playerQuotaCount,
              StringUtils.join(expelPlayerIds, ",") });
    }
  }

  /**
   * Returns the room's player count on the left and its bot count on the right. The types list
   * does not change the result.
   */
  private Pair<Integer, Integer> getManMachineNumber(RoomInfoEx room, List<String> types) {
    int playerNumber = room.getPlayerCount();
    int botNumber = room.getBotCount();
    return Pair.of(playerNumber, botNumber);
  }

  /**
   * Entry point for starting a battle. The steps are: trim the room to the quota, select a server,
   * make sure a connected pipeline exists, register the PlayerRoom, and send the room data. Each
   * failure path calls createBattleRoomFailure for the room and returns.
   */
  public void createBattleRoom(int roomType, RoomInfoEx room, long createCharacterId, List<String> types, int playerQuotaCount) {
    filterPlayer(room, createCharacterId, types, playerQuotaCount);

    Pair<Integer, Integer> manMachineNumber = getManMachineNumber(room, types);

    // A null result means no battle server could take the room, and the lobby is told at once.
    Pair<BattleServer, BattleRoom> result = this.battleComponent.selectBattleServer(room.roomId, room.roomDisplayId, createCharacterId, playerQuotaCount, manMachineNumber.getLeft(), manMachineNumber.getRight(), types);
    if (result == null) {
      this.messageProcesser.createBattleRoomFailure(room.roomId);
      logger.warn("room:{} globalId:{} characterId:{} types:{} select battle server failure", new Object[]{room.roomId, createCharacterId, IdUtils.memberId(createCharacterId), StringUtils.join(types)});
      return;
    }

    BattleServer battleServer = result.getLeft();
    BattleRoom battleRoom = result.getRight();
    PlayerRoom playerRoom = new PlayerRoom(battleServer.getId(), battleRoom, room);

    // Double-checked connection: the unlocked check keeps the common case fast. The re-check under
    // the server's lock keeps two rooms on the same server from both opening a client.
    Pipeline pipeline = this.battleComponent.getBattleServerPipeline(battleServer.getId());
    
    if ((pipeline == null) || (!pipeline.isActive())) {
        synchronized ( battleServer ) {
          pipeline = this.battleComponent.getBattleServerPipeline(battleServer.getId());
          if ((pipeline == null) || (!pipeline.isActive())) {
            try {
              // A thrown exception while connecting removes the battle room, marks the server dead
              // and fails the room. The lock is released when the method returns from inside the
              // block.
              this.battleComponent.newBattleClient(playerRoom, true);
            } catch (Exception e) {
              this.roomComponent.removeBattleRoom(room.roomId, battleServer.getId(), false);
              this.battleComponent.updateBattleServerDeathStatus(battleServer.getId());
              this.messageProcesser.createBattleRoomFailure(room.roomId);
              logger.error("room:{} connect battle server id:{} connect {}:{} failure", new Object[]{room.roomId, battleServer.getId(), battleServer.getIp(), battleServer.getPort(), e});
              return;
            }
          }
        }
      }
    

    // The pipeline is fetched again because newBattleClient may have created it. If it is still
    // missing or inactive, the room is undone and failed below.
    pipeline = this.battleComponent.getBattleServerPipeline(battleServer.getId());
    if ((pipeline != null) && (pipeline.isActive())) {
      // Attaches the shared server pipeline only when the PlayerRoom has none yet.
      if (playerRoom.getBattleServerPipeline() == null) {
        logger.info("room:{} associate battle server:{} pipeline", room.roomId, pipeline.getContext().getName());
        playerRoom.setBattleServerPipeline(pipeline);
      }
      // The room must be registered before the private createBattleRoom runs, because that method
      // looks up the service by this PlayerRoom and removes the room by id if there is no service.
      this.roomComponent.addPlayerRoom(playerRoom);

      createBattleRoom(this.roomComponent.getBattleService(playerRoom), room, roomType);
    } else {
      this.roomComponent.removeBattleRoom(room.roomId, battleServer.getId(), false);
      this.messageProcesser.createBattleRoomFailure(room.roomId);
      logger.error("room:{} connect battle server:{}:{} failure, reason battle server:{} pipeline is close", new Object[]{room.roomId, battleServer.getIp(), battleServer.getPort(), battleServer.getId()});
    }
  }

  /**
   * Adds one user to a running battle room. The counts are updated, then a UserData built for a
   * bot or a player is sent. A missing PlayerRoom only logs and returns.
   */
  public void joinBattleRoom(RoomInfoEx room, UserInfo user) {
    PlayerRoom playerRoom = this.roomComponent.getPlayerRoom(room.roomId);
    if (playerRoom == null) {
      logger.warn("globalId:{} characterId:{} join battle room:{} failure,reason player room is not found", new Object[]{user.globalId, IdUtils.memberId(user.characterId), room.roomId});
      return;
    }

    // Going over the quota only logs a warning. The join still goes ahead.
    int oldPlayerNumber = playerRoom.getRoomInfo().getAccessPlayerCount();
    int maxPlayerNumber = playerRoom.getBattleRoom().getPlayerQuotaCount();
    if (oldPlayerNumber + 1 > maxPlayerNumber) {
      logger.warn("globalId:{} characterId:{} join battle room:{} failure will expel,reason player room player number:{} is beyond max player number:{}", new Object[]{user.globalId, IdUtils.memberId(user.characterId), room.roomId, oldPlayerNumber + 1, maxPlayerNumber});

    }

    if (playerRoom != null) {
      // Counts rise only for a user not already in the room, so joining twice does not double
      // count. The room and the server count bots and players separately.
      if (!playerRoom.getRoomInfo().containsUser(user.characterId)) {
        if (user.botFlag) {
          playerRoom.getBattleRoom().increaseBotCount(1);

          this.battleComponent.increaseBattleServerBotCountWithSort(playerRoom.getBattleRoom().getBattleServer(), 1);
        } else {
          playerRoom.getBattleRoom().increasePlayerCount(1);

          this.battleComponent.increaseBattleServerPlayerCountWithSort(playerRoom.getBattleRoom().getBattleServer(), 1);
        }
        logger.info("globalId:{} characterId:{} join battle server:{} room:{} bot:{} player or bot add 1", new Object[]{user.globalId, IdUtils.memberId(user.characterId), playerRoom.getBattleRoom().getBattleServer().getId(), room.roomId, user.botFlag});
      }

      // Runs for new and existing users alike, so the room's UserInfo is refreshed on every join.
      playerRoom.getRoomInfo().addUserInfo(user);
    }
    // The RoomData sent on join carries only the room id and the ladder flag.
    IBattleService battleService = this.roomComponent.getBattleService(playerRoom);
    if (battleService != null) {
      RoomData roomData = new RoomData();
      roomData.roomId = room.roomId;
      roomData.isLadder = room.ladder;
      // Bot branch. It mirrors the per-user conversion in the private createBattleRoom, but it
      // sets no RPG bags, template skills, buff effects, prop data or skill list, and it does set
      // botLevel.
      if (user.botFlag) {
        UserData userData = new UserData();
        userData.characterId = user.characterId;
        userData.inGameServer = user.getInGameServer();
        userData.isadult = user.isadult;
        userData.playerName = user.playerName;
        userData.readyGame = user.readyGame;
        userData.channelTeamId = user.channelTeamId;
        userData.roomId = user.roomId;
        userData.team = user.team;
        userData.setTeam1Career(user.careerT);
        userData.setTeam2Career(user.careerCT);

        userData.userId = user.userId;
        userData.username = user.username;
        userData.armorBody = user.armorBody;
        userData.armorHead = user.armorHead;
        userData.c4Flag = user.c4Flag;
        userData.biochemicalSerum = user.biochemicalSerumFlag;
        userData.virusFlag = user.virusFlag;

        userData.sprayPaintingCodeName = user.sprayPaintingCodeName;

		userData.variantAvatarList.addAll(doVariantAvatarList(
                user.biochemicalAvatarCodeName, user.currentBIOAvatarCodeName
                ));
        
        userData.pvpExtraHp = user.pvpExtraHp;
        userData.biochemicalMagazineFlag = user.biochemicalMagazineFlag;
        userData.pistolMagazineFlag = user.pistolMagazineFlag;
        userData.rifleMagazineFlag = user.rifleMagazineFlag;
        userData.submachineMagazineFlag = user.submachineMagazineFlag;
        userData.machineMagazineFlag = user.machineMagazineFlag;
        userData.sniperMagazineFlag = user.sniperMagazineFlag;
        userData.shotgunMagazineFlag = user.shotgunMagazineFlag;
        userData.masterWeaponMagazineFlag = user.masterWeaponMagazineFlag;
        userData.secondWeaponMagazineFlag = user.secondWeaponMagazineFlag;
        // Bots are sent with enterBattleFlag true and players with false.
        userData.enterBattleFlag = true;
        userData.newbieGuide = user.battleGuide;
        userData.lv = user.lv;

        userData.raceRankSect = user.raceRankSect;
        userData.detectorFlag = user.detectorFlag;

        if (user.raceIsKing == 1) {
          userData.raceRankSect += 1;
        }
        // Same fold as at room creation: the level is capped at 25 and mapped into 1 to 5, so 13
        // becomes 3.
        userData.raceRankLv = (Math.min(25, user.raceRankLv) - 1) % 5 + 1;

        int battleType = room.raceType == 4 || room.raceType == 32 ? 3 : room.raceType;
        LogBattleReportResultInfo logBattleReportResultInfo = user.battleReportResultMap.get(battleType);
        if (logBattleReportResultInfo != null) {
          userData.aliveEfficiency = logBattleReportResultInfo.aliveEfficiency;
          userData.kd = logBattleReportResultInfo.kd;
          userData.killEfficiency = logBattleReportResultInfo.killEfficiency;
          userData.headKillEfficiency = logBattleReportResultInfo.headKillEfficiency;
        }
        userData.teamId = user.teamId;
        userData.setTeamName(user.teamName);

        userData.whiteCrystalNumCurrentDay = user.whiteCrystalNumCurrentDay;
        userData.whiteCrystalStayTime = user.whiteCrystalStayTime;
        userData.addWhiteCrystalFromBattlePerDayFlag = user.addWhiteCrystalFromBattlePerDayFlag;
        userData.observerFlag = user.observerFlag;

        userData.isBot = user.botFlag;
        userData.botLevel = user.botLevel;

        userData.battlePetCodeName = user.battlePetCodeName;
        userData.waistJewelryCodeName = user.waistJewelryCodeName;

        userData.primaryExpCardFlag = user.primaryExpCardFlag;
        userData.primaryGpCardFlag = user.primaryGpCardFlag;
        userData.advancedExpCardFlag = user.advancedExpCardFlag;
        userData.advancedGpCardFlag = user.advancedGpCardFlag;

        userData.friendList = user.friendList;
        userData.warriorMedalExp = user.warriorMedalExp;
        userData.gp = user.gp;

        userData.pveReport = user.pveAchieveMap.get(room.raceType);
        if (userData.pveReport == null) {
          userData.pveReport = new HashMap<>();
        }
        userData.weaponSelfAddExp = user.weaponSelfAddExp;
        userData.weaponSelfAddGp = user.weaponSelfAddGp;
        if (user.bagArray != null) {
          RoomUserWeaponInfo roomUserHeroWeaponInfo = new RoomUserWeaponInfo(user);
          userData.hasHeroWeapon = (!roomUserHeroWeaponInfo.heroWeaponList.isEmpty());
          userData.weaponOtherAddExp = roomUserHeroWeaponInfo.weaponOtherAddExp;
          userData.weaponOtherAddGp = roomUserHeroWeaponInfo.weaponOtherAddGp;
        }
        userData.multiCampaigns = new ArrayList<MultiCampaignData>();

        userData.challengeWeaponAdd = user.damageAddition;
        userData.challengeRoadTasks = user.challengeRoadTasks;
        userData.challengeExtraHp = user.getChallengeExtraHp();
    	userData.adeWeaponCodeNameList = user.getAdeWeaponCodeNameList();
    	
        if (user.bagArray != null) {
          userData.bagData = user.bagArray;

          // An index at or beyond the bag count falls back to bag 0.
          userData.selectedBagIndex = (user.selectedBagIndex >= userData.bagData.length ? 0 : user.selectedBagIndex);
        }

        userData.isBowSuit = user.isBowSuit;
        userData.items = user.items;

        userData.loginWeiDuan = (user.isMicroClient == 1);
        if ((user.isShowMedalInBattle) && (user.charMedalBean != null)) {
          userData.userMedalData = user.charMedalBean.toBattleData();
        }
        userData.vipLv = user.vipLv;
        userData.dId = user.team;
        if (null != user.allWeaponSpecialAbilityCountMap) {
        	userData.allWeaponSpecialAbilityCountMap = user.allWeaponSpecialAbilityCountMap;
        }
        userData.h5BattleTaskMap = user.h5BattleTaskMap;
        
        LobbyAttachData lobbyAttachData = new LobbyAttachData();
        lobbyAttachData.legendWeaponCount = user.legendWeaponCount;
        lobbyAttachData.globalId = user.globalId;
        userData.lobbyAttachData = lobbyAttachData;
        userData.setBackDecorationCodeName(user.getBackDecorationCodeName());
        userData.rpgTitle = user.rpgTitle;
        userData.lobbyData = user.lobbyData;
        
        // Classic-channel normalisation reads the channel from the registered room info, not from
        // the room argument.
        if ( playerRoom.getRoomInfo().channel == 206 ) {
          dealClassical(userData);
        }
        // The battle server confirms through callBackJoinBattleRoom.
        battleService.joinBattleRoom(roomData, userData);
        logger.info("roomId:{},globalId:{},characterId:{},user:{} invoke joinBattleRoom for bot success wating battle server callback", new Object[]{room.roomId, user.globalId, IdUtils.memberId(user.characterId), Utils.json(userData)});
      } else {
        // Player branch. Compared with the bot branch it adds the tactical bag, buff effects, the
        // two RPG bags with template skills, the prop data copies, the skill list and the free
        // resurrection count. It leaves out botLevel and medal data.
        UserData userData = new UserData();
        userData.characterId = user.characterId;
        userData.inGameServer = user.getInGameServer();
        userData.isadult = user.isadult;
        userData.playerName = user.playerName;
        userData.readyGame = user.readyGame;
        userData.channelTeamId = user.channelTeamId;
        userData.roomId = user.roomId;
        userData.team = user.team;
        userData.setTeam1Career(user.careerT);
        userData.setTeam2Career(user.careerCT);

        userData.userId = user.userId;
        userData.username = user.username;
        userData.armorBody = user.armorBody;
        userData.armorHead = user.armorHead;
        userData.c4Flag = user.c4Flag;
        userData.biochemicalSerum = user.biochemicalSerumFlag;
        userData.virusFlag = user.virusFlag;

        userData.sprayPaintingCodeName = user.sprayPaintingCodeName;

		userData.variantAvatarList.addAll(doVariantAvatarList(
                user.biochemicalAvatarCodeName, user.currentBIOAvatarCodeName
                ));
        
        userData.pvpExtraHp = user.pvpExtraHp;
        userData.biochemicalMagazineFlag = user.biochemicalMagazineFlag;
        userData.pistolMagazineFlag = user.pistolMagazineFlag;
        userData.rifleMagazineFlag = user.rifleMagazineFlag;
        userData.submachineMagazineFlag = user.submachineMagazineFlag;
        userData.machineMagazineFlag = user.machineMagazineFlag;
        userData.sniperMagazineFlag = user.sniperMagazineFlag;
        userData.shotgunMagazineFlag = user.shotgunMagazineFlag;
        userData.masterWeaponMagazineFlag = user.masterWeaponMagazineFlag;
        userData.secondWeaponMagazineFlag = user.secondWeaponMagazineFlag;
        userData.enterBattleFlag = false;
        userData.newbieGuide = user.battleGuide;
        userData.lv = user.lv;

        userData.raceRankSect = user.raceRankSect;
        userData.detectorFlag = user.detectorFlag;

        if (user.raceIsKing == 1) {
          userData.raceRankSect += 1;
        }
        userData.raceRankLv = (Math.min(25, user.raceRankLv) - 1) % 5 + 1;

        int battleType = room.raceType == 4 || room.raceType == 32 ? 3 : room.raceType;
        LogBattleReportResultInfo logBattleReportResultInfo = user.battleReportResultMap.get(battleType);
        if (logBattleReportResultInfo != null) {
          userData.aliveEfficiency = logBattleReportResultInfo.aliveEfficiency;
          userData.kd = logBattleReportResultInfo.kd;
          userData.killEfficiency = logBattleReportResultInfo.killEfficiency;
          userData.headKillEfficiency = logBattleReportResultInfo.headKillEfficiency;
        }
        userData.teamId = user.teamId;
        userData.setTeamName(user.teamName);

        userData.whiteCrystalNumCurrentDay = user.whiteCrystalNumCurrentDay;
        userData.whiteCrystalStayTime = user.whiteCrystalStayTime;
        userData.addWhiteCrystalFromBattlePerDayFlag = user.addWhiteCrystalFromBattlePerDayFlag;
        userData.observerFlag = user.observerFlag;

        userData.isBot = user.botFlag;

        userData.battlePetCodeName = user.battlePetCodeName;
        userData.waistJewelryCodeName = user.waistJewelryCodeName;
        // Only players send the PvP tactical bag.
        userData.tacticalBagData = user.pvpTacticalBag;

        userData.primaryExpCardFlag = user.primaryExpCardFlag;
        userData.primaryGpCardFlag = user.primaryGpCardFlag;
        userData.advancedExpCardFlag = user.advancedExpCardFlag;
        userData.advancedGpCardFlag = user.advancedGpCardFlag;

        userData.friendList = user.friendList;
        userData.warriorMedalExp = user.warriorMedalExp;
        userData.gp = user.gp;

        userData.pveReport = user.pveAchieveMap.get(room.raceType);
        if (userData.pveReport == null) {
          userData.pveReport = new HashMap<>();
        }
        userData.weaponSelfAddExp = user.weaponSelfAddExp;
        userData.weaponSelfAddGp = user.weaponSelfAddGp;
        if (user.bagArray != null) {
          RoomUserWeaponInfo roomUserHeroWeaponInfo = new RoomUserWeaponInfo(user);
          userData.hasHeroWeapon = (!roomUserHeroWeaponInfo.heroWeaponList.isEmpty());
          userData.weaponOtherAddExp = roomUserHeroWeaponInfo.weaponOtherAddExp;
          userData.weaponOtherAddGp = roomUserHeroWeaponInfo.weaponOtherAddGp;
        }

        userData.multiCampaigns = new ArrayList<MultiCampaignData>();

        // Unlike the bot branch, bag data is assigned without a null check, and its length is read
        // on the next line.
        userData.bagData = user.bagArray;

        userData.selectedBagIndex = (user.selectedBagIndex >= userData.bagData.length ? 0 : user.selectedBagIndex);

        userData.isBowSuit = user.isBowSuit;
        userData.items = user.items;
        userData.vipLv = user.vipLv;

        userData.loginWeiDuan = (user.isMicroClient == 1);

        userData.buffEffectMap.putAll(user.buffEffectMap);
        
        // Same two-bag layout as at room creation. Only bag 0 gets the user's own talents, and
        // charSkill must run after both bags exist.
        userData.userRpgBagArray = new UserRpgData[2];
        userData.userRpgBagArray[0] = new UserRpgData();
        userData.userRpgBagArray[1] = new UserRpgData();
        userData.userRpgBagArray[0].talentIdList.addAll(user.talentIdList);
        
        charSkill(userData, user);
        userData.battleRootAvatarDataCT.talnetIdList.addAll(user.talentIdList);
        userData.battleRootAvatarDataT.talnetIdList.addAll(user.talentIdList);
        if (null!=room.gameRulePropList2 && null!=room.gameRulePropList2.get(userData.characterId)) {
        	userData.battleRootAvatarDataCT.gameRulePropList.addAll(room.gameRulePropList2.get(userData.characterId));
        	userData.battleRootAvatarDataT.gameRulePropList.addAll(room.gameRulePropList2.get(userData.characterId));
        }
        if (null != user.allWeaponSpecialAbilityCountMap) {
        	userData.allWeaponSpecialAbilityCountMap = user.allWeaponSpecialAbilityCountMap;
        }
        userData.h5BattleTaskMap = user.h5BattleTaskMap;
        // Prop slot 0 receives bag 0's talents and skills, and slot 1 receives bag 1's. Both lists
        // are appended into the user's own prop data objects.
        userData.userPropDataArray = user.userPropDataArray ;
        if(null!=userData.userPropDataArray && userData.userPropDataArray.length>0){
      	  userData.userPropDataArray[0].talentIdList.addAll(userData.userRpgBagArray[0].talentIdList);
            userData.userPropDataArray[0].userSkillList.addAll(userData.userRpgBagArray[0].userSkillList);
        }
        if (null != userData.userPropDataArray && userData.userPropDataArray.length > 1 && userData.userRpgBagArray.length > 1) {
            userData.userPropDataArray[1].talentIdList.addAll(userData.userRpgBagArray[1].talentIdList);
            userData.userPropDataArray[1].userSkillList.addAll(userData.userRpgBagArray[1].userSkillList);
        }
        userData.skillList = user.skillList;
        userData.freeFuHuoBiCount = user.freeFuHuoBiCount;
        
        LobbyAttachData lobbyAttachData = new LobbyAttachData();
        lobbyAttachData.legendWeaponCount = user.legendWeaponCount;
        lobbyAttachData.globalId = user.globalId;
        userData.lobbyAttachData = lobbyAttachData;
        userData.setBackDecorationCodeName(user.getBackDecorationCodeName());
        userData.rpgTitle = user.rpgTitle;
        userData.lobbyData = user.lobbyData;
        
    	if ( playerRoom.getRoomInfo().channel == 206 ) {
          dealClassical(userData);
        }
        
        battleService.joinBattleRoom(roomData, userData);
        logger.info("roomId:{},globalId:{},characterId:{},user:{} invoke joinBattleRoom success wating battle server callback", new Object[]{room.roomId, user.globalId, IdUtils.memberId(user.characterId), Utils.json(userData)});
      }
    } else {
      // Without a battle service, the user is marked not ready and the room creation failure is
      // reported.
      user.readyGame = 0;
      this.messageProcesser.createBattleRoomFailure(room.roomId);
      logger.info("roomId:{},globalId:{},characterId:{} invoke joinBattleRoom failure,wating callback", new Object[]{room.roomId, user.globalId, IdUtils.memberId(user.characterId)});
    }
  }

  /**
   * Removes the character from the room info and, only if it was there, lowers the room's and the
   * server's bot or player count by one. A character not in the room changes nothing.
   */
  private void removeBattlePlayer(PlayerRoom playerRoom, long roomId, long characterId) {
    UserInfo userInfo = playerRoom.getRoomInfo().removeUserInfo(characterId);
    if (userInfo != null) {
      if (userInfo.botFlag) {
        playerRoom.getBattleRoom().decreaseBotCount(1);

        this.battleComponent.decreaseBattleServerBotCountWithSort(playerRoom.getBattleRoom().getBattleServer(), 1);
      } else {
        playerRoom.getBattleRoom().decreasePlayerCount(1);

        this.battleComponent.decreaseBattleServerPlayerCountWithSort(playerRoom.getBattleRoom().getBattleServer(), 1);
      }
      logger.info("globalId:{},characterId:{} leave battle server:{} room:{} bot:{} player or bot subtract 1", 
              new Object[]{
                  userInfo.globalId, 
                  IdUtils.memberId(userInfo.characterId), 
                  playerRoom.getBattleServerId(), 
                  roomId, 
                  userInfo.botFlag
              });
    }
  }

  /**
   * Tells the battle server to drop the client first, then updates local counts. A missing room or
   * service returns without touching either side.
   */
  public void quitBattleRoom(long roomId, long characterId) {
    PlayerRoom playerRoom = this.roomComponent.getPlayerRoom(roomId);
    if (playerRoom == null) {
      return;
    }
    IBattleService battleService = this.roomComponent.getBattleService(playerRoom);
    if (battleService == null) {
      return;
    }
    battleService.removeClientByRoomChannelServer(roomId, characterId);

    // The user is looked up before being removed from the room info, for the log line below.
    UserInfo userInfo = playerRoom.getRoomInfo().getUserInfo(characterId);
    removeBattlePlayer(playerRoom, roomId, characterId);
    
	try {
	    long globalId = userInfo.globalId;
	    // A user not in the room throws here. Any exception is swallowed because it only affects
	    // the log line.
	    logger.info("removeClientByRoomChannelServer:roomId={},globalId:{},characterId:{}",roomId,globalId,IdUtils.memberId(characterId));
	} catch (Exception e) {
	}
  }

  /**
   * Fired when the pipeline to a battle server comes up. The room waiting on the remote ip:port is
   * taken out of the pending map. Its server id is stored as the pipeline parameter that every
   * callback later reads back as an Integer.
   */
  @Override
  @Trace(operationName = "battleRoomConnect")
  public void connect(String localIp, int localPort, String remoteIp, int remotePort) {
    String peerAddress = remoteIp + ":" + remotePort;
    // The pending entry is needed here, because its battle room supplies the server id on the next
    // line.
    PlayerRoom playerRoom = removePendingConnectPlayerRoom(peerAddress);

    setParameters(playerRoom.getBattleRoom().getBattleServer().getId());
    logger.info("add battle room:{} connect battle server:{} success", playerRoom
            .getBattleRoom().getRoomId(), peerAddress);
    // The superclass is called last, after the parameter is set.
    super.connect(localIp, localPort, remoteIp, remotePort);
  }

  /**
   * Fired when a battle-server connection closes. The server's pipeline and every player room on
   * that server are dropped, using the id that connect stored.
   */
  @Override
  @Trace(operationName = "battleRoomDisconnect")
  public void disconnect(String localIp, int localPort, String remoteIp, int remotePort) {
    Integer battleServerId = (Integer)getParameters();
    this.battleComponent.removeBattleServerPipeline(battleServerId);

    this.roomComponent.removePlayerRoomByBattleServerId(battleServerId);
    super.disconnect(localIp, localPort, remoteIp, remotePort);
  }

  /**
   * On a connection error, any room still waiting on that address is removed along with its battle
   * room. An error on an address with no pending room only reaches the superclass.
   */
  @Override
  @Trace(operationName = "battleRoomException")
  public void exception(String localIp, int localPort, String remoteIp, int remotePort, Throwable cause) {
    String peerAddress = remoteIp + ":" + remotePort;
    PlayerRoom playerRoom = removePendingConnectPlayerRoom(peerAddress);
    if (playerRoom != null) {
      this.roomComponent.removeBattleRoom(playerRoom.getBattleRoom().getRoomId(), playerRoom.getBattleRoom().getBattleServer().getId(), false);
    }

    super.exception(localIp, localPort, remoteIp, remotePort, cause);
  }

  
  /**
   * Parses a battle report from JSON with Gson and handles it as a single-player battle end. Gson
   * returns null for empty input, and the callback then returns early.
   */
  public void dealBattleReport( String battleReport ) {
    Gson gson = new Gson(); 
    BattleReport report = gson.fromJson(battleReport, BattleReport.class );
 
    this.callBackSingleBattleEnd(report);
  }
  
  /**
   * Ends the battle for one reporting player. HTG_MLS reports go to mainLevelsBattleEnd, and other
   * modes send nothing. The room is then either removed or the reporting player is taken out of
   * it.
   */
  @Trace
  public void callBackSingleBattleEnd(BattleReport battleReport) {
    Integer battleServerId = (Integer)getParameters();

    if ((battleReport == null) || (battleReport.roomData == null)) {
      return;
    }
    logger.info("callBackSingleBattleEnd send battleServerId:{} roomId:{} report:{} battle report", new Object[]{battleServerId, battleReport.roomId, Utils.json(battleReport)});
    PlayerRoom playerRoom = this.roomComponent.getPlayerRoom(battleReport.roomId);
    // valueOf throws for a mode name with no matching PlayMode constant. This call sits outside
    // the try below, so such a report stops the method here.
    PlayMode playMode = PlayMode.valueOf(battleReport.roomData.modeName);
    logger.info("callBackSingleBattleEnd battle server:{} room:{} playMode:{} is battle end", new Object[]{battleServerId, battleReport.roomId, playMode.name()});
    try {
      switch (playMode) {
      case HTG_MLS:
        // Ladder rooms of type freeRpg_150000 pass the report's race type. For the other HTG_MLS
        // rooms the type is 1, except non-ladder freeRpg_150000 rooms, which also pass the race
        // type. For example, freeType "x" gives 1.
        if ( this.goHTGMLS(playerRoom.getRoomInfo()) ) {
          this.messageProcesser.mainLevelsBattleEnd(battleReport, playerRoom, battleReport.roomData.raceType);
          logger.info("send wzld battleServerId:{} roomId:{} report:{} battle report error", new Object[]{battleServerId, battleReport.roomId, Utils.json(battleReport)});
        } else {
          int hgaType = 1;
          if ("freeRpg_150000".equals(playerRoom.getRoomInfo().freeType)) {
            hgaType = battleReport.roomData.raceType;
          }
          this.messageProcesser.mainLevelsBattleEnd(battleReport, playerRoom, hgaType);
        }
        break;
      default:
        break;
      }
    }
    catch (Exception e) {
      logger.error("send battleServerId:{} roomId:{} report:{} battle report error", new Object[]{battleServerId, battleReport.roomId, Utils.json(battleReport), e});
    }

    // Marks the report as sent, so a later halfway-close callback for this room does not send a
    // second battle end.
    if (playerRoom != null) {
        playerRoom.setSendBattleReport(true);
      }
    
    // A missing room, or one with at most one player, is removed outright. Otherwise only the
    // reporting player leaves, and the first user report's global id is passed as the character
    // id.
    if (playerRoom == null || playerRoom.getRoomInfo().getPlayerCount() <= 1) {
      this.roomComponent.removePlayerRoomByRoomId(battleReport.roomId);
    } else {
        quitBattleRoom(battleReport.roomId, battleReport.userReportList[0].lobbyAttachData.globalId);
    }

    // Re-checks after the quit, so the room is also removed once its player count reaches 0.
    if ((playerRoom != null) && (playerRoom.getRoomInfo().getPlayerCount() <= 0)) {
      this.roomComponent.removePlayerRoomByRoomId(battleReport.roomId);
    }
    logger.info("battle server:{} room:{} is single battle end", battleServerId, battleReport.roomId);
  }
  
  /**
   * Ends a whole battle. The report goes to the MessageProcesser method for its play mode, the
   * room is marked as reported, and the room is always removed.
   */
  @Trace
  public void callBackBattleEnd(BattleReport battleReport) 
  {
    Integer battleServerId = (Integer)getParameters();
    if ((battleReport == null) || (battleReport.roomData == null)) {
      return;
    }

    PlayerRoom playerRoom = this.roomComponent.getPlayerRoom(battleReport.roomId);
    PlayMode playMode = PlayMode.valueOf(battleReport.roomData.modeName);
    logger.info("battle server:{} room:{} playMode:{} is battle end,userReportList:{}", new Object[]{battleServerId, battleReport.roomId, playMode.name(),battleReport.userReportList});
    try {
      // PPB and every unlisted mode go to battleEnd, HTG_MLS goes to mainLevelsBattleEnd with type
      // 0, and CHALLENGE_ROAD goes to challengeRoadBattleEnd without the room.
      switch (playMode) {
      case PPB:
        this.messageProcesser.battleEnd(battleReport, playerRoom);
        break;
      case HTG_MLS:
        this.messageProcesser.mainLevelsBattleEnd(battleReport, playerRoom, 0);
        break;
      case CHALLENGE_ROAD:
    	this.messageProcesser.challengeRoadBattleEnd(battleReport);
        break;
      default:
        this.messageProcesser.battleEnd(battleReport, playerRoom);
      }
    }
    catch (Exception e) {
      logger.error("send battleServerId:{} roomId:{} report:{} battle report error", new Object[]{battleServerId, battleReport.roomId, Utils.json(battleReport), e});
    }

    // The flag is set before removal for anyone still holding this PlayerRoom object, such as
    // callBackUpdateRoomStatus.
    if (playerRoom != null) {
      playerRoom.setSendBattleReport(true);
    }

    this.roomComponent.removePlayerRoomByRoomId(battleReport.roomId);
  }

  /**
   * Called when the battle server has created the room. Signs are built for the players and the
   * lobby gets the connection details for the room's mode.
   */
  @Trace
  public void callBackCreateBattleRoom(long roomId) {
    // A room that is already gone is removed again by id and reported as a failure, so the lobby
    // does not wait on it.
    PlayerRoom playerRoom = this.roomComponent.getPlayerRoom(roomId);
    if (playerRoom == null) {
      this.roomComponent.removePlayerRoomByRoomId(roomId);
      this.messageProcesser.createBattleRoomFailure(roomId);
      logger.warn("room:{} is remove", roomId);
      return;
    }

    BattleServer battleServer = playerRoom.getBattleRoom().getBattleServer();
    String security = SECURITY;
    String timestamp = "" + Utils.currentTimeMillis();
    RoomInfoEx roomInfo = playerRoom.getRoomInfo();
    // Takes the first player in the player map's iteration order as the addressee. The room must
    // hold at least one player, and this line sits outside the try.
    UserInfo userInfo = roomInfo.getPlayers().values().iterator().next();

    PlayMode playMode = PlayMode.valueOf(roomInfo.modeName);
    try {
      // Each sign hashes "characterId=" + id + "roomId=" + room + timestamp + SECURITY. For
      // example, character 42, room 7 and timestamp 123456 give "characterId=42roomId=7123456"
      // followed by the secret.
      String sign = Utils.hash("characterId=" + userInfo.characterId + "roomId=" + roomId + timestamp + security);

      // Player tokens are keyed by global id, although each one is signed over the character id.
      // All share the one timestamp.
      Map<Long, String> playerTokens = new HashMap<Long, String>();
      for (Map.Entry<Long, UserInfo> entry : roomInfo.getPlayers().entrySet()) {
        UserInfo user = entry.getValue();
        String usrSign = Utils.hash("characterId=" + user.characterId + "roomId=" + roomId + timestamp + security);

        playerTokens.put(user.globalId, usrSign);
      }

      logger.info("battle server:{} create type:{} room:{} playMode:{} success", new Object[]{battleServer.getId(), battleServer.getType(), roomId, playMode.name()});
      switch (playMode) {
      case HTG_MLS:
        // Ladder freeRpg_150000 rooms use the general createBattleRoom message, and other HTG_MLS
        // rooms use the main-levels one. Both receive the tokens.
        if ( this.goHTGMLS(playerRoom.getRoomInfo()) ) {
          this.messageProcesser.createBattleRoom( playerRoom,
              userInfo.globalId, roomId, roomInfo.battleAdOpen,
              battleServer.getId(),
              battleServer.getServerDomain(), battleServer.getClientPort(),
              battleServer.getTcpProxyDomain(), battleServer.getTcpProxyPort(), 
              battleServer.getType(), timestamp, sign, playerTokens,
              roomInfo.raceType, roomInfo.sceneId, userInfo.lv);
        }
        else {
            this.messageProcesser.mainLevelsCallbackBattleRoom( userInfo.globalId, roomId, roomInfo.battleAdOpen,
                    battleServer.getId(),
                    battleServer.getServerDomain(), battleServer.getClientPort(),
                    battleServer.getTcpProxyDomain(), battleServer.getTcpProxyPort(), 
                    battleServer.getType(), timestamp, sign, playerTokens,
                    roomInfo.raceType, roomInfo.sceneId,userInfo.lv);
        }
        break;
        case CHALLENGE_ROAD:
        	// The challenge-road message gets only the first player's sign, not the per-player
        	// tokens.
        	this.messageProcesser.challengeRoadCallbackBattleRoom( userInfo.globalId, roomId, roomInfo.battleAdOpen,
                    battleServer.getId(),
                    battleServer.getServerDomain(), battleServer.getClientPort(),
                    battleServer.getTcpProxyDomain(), battleServer.getTcpProxyPort(), 
                    battleServer.getType(), timestamp, sign, roomInfo.raceType, roomInfo.sceneId, userInfo.lv );
          break;
      default:
        this.messageProcesser.createBattleRoom( playerRoom,
            userInfo.globalId,
            roomId, roomInfo.battleAdOpen, battleServer.getId(),
            battleServer.getServerDomain(), battleServer.getClientPort(), 
            battleServer.getTcpProxyDomain(), battleServer.getTcpProxyPort(), 
            battleServer.getType(),timestamp, sign, playerTokens,
            roomInfo.raceType,roomInfo.sceneId, userInfo.lv );
      }
    } catch (Exception e) {
      logger.error("battle server:{} create type:{} room:{} playMode:{} failure", new Object[]{battleServer.getId(), battleServer.getType(), roomId, playMode.name(), e });
    }
  }

  /**
   * Confirms a join from the battle server. A fresh sign is built for this user and the lobby gets
   * it with the room's ad flag, mode and the user's level. Any failure is logged.
   */
  @Trace
  public void callBackJoinBattleRoom(UserData userData) {
    Integer battleServerId = (Integer)getParameters();
    String security = SECURITY;
    String timestamp = "" + Utils.currentTimeMillis();
    try {
      // Same sign layout as in callBackCreateBattleRoom, built from the UserData's character and
      // room ids.
      String sign = Utils.hash("characterId=" + userData.characterId + "roomId=" + userData.roomId + timestamp + security);

      PlayerRoom playerRoom = this.roomComponent.getPlayerRoom(userData.roomId);
      int battleAdOpen = playerRoom.getRoomInfo().battleAdOpen;
      PlayMode playMode = PlayMode.valueOf(playerRoom.getRoomInfo().modeName);

      long globalId = userData.lobbyAttachData.globalId;
      // The level comes from the room's UserInfo for this character.
      int level = Optional.of( playerRoom.getRoomInfo().getUserInfo(userData.characterId) ).map(u -> u.lv).orElse(0);
      
      this.messageProcesser.joinBattleRoom(userData.roomId, globalId, battleAdOpen, timestamp, sign, playMode, level, playerRoom);
      logger.info("globalId:{},characterId:{} join battle server:{} room:{} success", new Object[]{globalId, IdUtils.memberId(userData.characterId), battleServerId, userData.roomId});
    }
    catch (Exception e) {
      logger.error("globalId:{},characterId:{} join battle server:{} room:{} failure", new Object[]{userData.characterId, IdUtils.memberId(userData.characterId), battleServerId, userData.roomId, e});
    }
  }

  /**
   * Handles a room the battle server closed before the end. The room is removed first. A battle
   * end is only sent when the room still existed and no report was sent for it.
   */
  @Trace
  public void callBackUpdateRoomStatus(long roomId) {
    Integer battleServerId = (Integer)getParameters();
    logger.info("battle server:{} room:{} halfway close", battleServerId, roomId);

    PlayerRoom playerRoom = this.roomComponent.removePlayerRoomByRoomId(roomId);
    if ((playerRoom == null) || (playerRoom.isSendBattleReport())) {
      return;
    }

    // Ladder freeRpg_150000 HTG_MLS rooms and all non-HTG_MLS modes get battleEnd, and other
    // HTG_MLS rooms get mainLevelsBattleEnd.
    PlayMode playMode = PlayMode.valueOf(playerRoom.getRoomInfo().modeName);
    switch (playMode) {
    case HTG_MLS:
      if ( this.goHTGMLS(playerRoom.getRoomInfo())) {
          this.messageProcesser.battleEnd(roomId);
        }
      else {
        this.messageProcesser.mainLevelsBattleEnd(roomId);
      }
      break;
    default:
      this.messageProcesser.battleEnd(roomId);
    }

    logger.info("send battle server:{} room:{} halfway close notify battle end", battleServerId, roomId);
  }

  @Trace
  public void callBackUpdateRoomEndlessTimeUsingStatus(long roomId, int overTime) {
  }

  /**
   * Handles a player dropped by the battle server. The player's global id and level are read
   * first, because removeBattlePlayer deletes the UserInfo they come from. The lobby is then told
   * the player left.
   */
  @Trace
  public void callBackdisConnectedByBattleServer(long characterId, long roomId, UserBattleDataRecordBean userBattleDataRecordBean) {
    Integer battleServerId = (Integer)getParameters();
    PlayerRoom playerRoom = this.roomComponent.getPlayerRoom(roomId);
    PlayMode playMode = PlayMode.valueOf(playerRoom.getRoomInfo().modeName);
    // The character must still be in the room's user info here, since its fields are read
    // directly.
    long globalId = playerRoom.getRoomInfo().getUserInfo(characterId).globalId;
    int level = playerRoom.getRoomInfo().getUserInfo(characterId).lv;
    removeBattlePlayer(playerRoom, roomId, characterId);

    this.messageProcesser.leaveBattleRoom(roomId, globalId, level, playMode, playerRoom,userBattleDataRecordBean.lobbyData);
    logger.info("globalId:{},characterId:{} leave battle server:{} room:{}", new Object[]{globalId, IdUtils.memberId(characterId), battleServerId, roomId});
  }

  /**
   * The player is now in the game server; the rooms that hold the player record it.
   */
  @Trace
  public void enterBattleSuccess(long characterId, String addJson) {
    // Marks the character as in the game server in every registered room that holds it, not only
    // rooms on this server.
    Integer battleServerId = (Integer)getParameters();
    for (PlayerRoom playerRoom : this.roomComponent.getPlayerRooms()) {
      UserInfo user = playerRoom.getRoomInfo().getUserInfo(characterId);
      if (user != null) {
        user.setInGameServer(true);
      }
    }
    logger.info("globalId:{},characterId:{} addJson:{} enter battle server:{} success", new Object[]{characterId, IdUtils.memberId(characterId), addJson, battleServerId});
  }

  /**
   * Only logs the beginner-guide step. No state changes.
   */
  @Trace
  public void updateBattleGuid(long characterId, int step) {
    Integer battleServerId = (Integer)getParameters();
    logger.info("globalId:{},characterId:{} beginner guide battle server:{} step:{}", new Object[]{characterId, IdUtils.memberId(characterId), battleServerId, step});
  }

  /**
   * Forwards a game status change and stores it on the room info. Status 1 means ongoing and 2
   * almost finished. Status 0 is forwarded only for ladder freeRpg_150000 HTG_MLS rooms, as
   * battleOngoing2. Any other value is only stored.
   */
  @Trace
  public void updateRoomGameStatus(long roomId, int gameStatus) {
    Integer battleServerId = (Integer)getParameters();
    logger.info("update battle server:{} room:{} status:{}", new Object[]{battleServerId, roomId, gameStatus});
    PlayerRoom playerRoom = this.roomComponent.getPlayerRoom(roomId);
    if (playerRoom == null) {
      logger.warn("room:{} is remove", roomId);
      return;
    }

    RoomInfoEx roomInfo = playerRoom.getRoomInfo();
    PlayMode playMode = PlayMode.valueOf(roomInfo.modeName);

    // Within HTG_MLS, ladder freeRpg_150000 rooms use the general messages and other rooms use the
    // main-levels variants.
    switch (playMode) {
    case HTG_MLS:
      if (gameStatus == 1) {
        if ( this.goHTGMLS(roomInfo) ) {
          this.messageProcesser.battleOngoing(roomId);
        } else {
          this.messageProcesser.mainLevelsBattleOngoing(roomId);
        }
      } else if (gameStatus == 2) {
        if ( this.goHTGMLS(roomInfo) ) {
          this.messageProcesser.battleAlmostFinished(roomId);
        } else {
          this.messageProcesser.mainLevelsBattleAlmostFinished(roomId);
        }
      } else if ( (gameStatus == 0) && (this.goHTGMLS(roomInfo)) )
        this.messageProcesser.battleOngoing2(roomId);
      break;
    default:
      if (gameStatus == 1)
        this.messageProcesser.battleOngoing(roomId);
      else if (gameStatus == 2) {
        this.messageProcesser.battleAlmostFinished(roomId);
      }
    }
    // The status is stored even when no message was sent for it.
    if (playerRoom != null)
      playerRoom.getRoomInfo().gameStatus = gameStatus;
  }

  /**
   * Passes an item use on to the lobby through useItem, then logs it.
   */
  @Trace
  public void callBackUseItem(long characterId, ItemTypeId itemTypeId, int count)
  {
    Integer battleServerId = (Integer)getParameters();

    this.messageProcesser.useItem(characterId, itemTypeId, count);

    logger.info("battle server:{} globalId:{} characterId:{} use item:[id:{},type:{}] count:{}", new Object[]{battleServerId, characterId, IdUtils.memberId(characterId), itemTypeId.tid, itemTypeId.type, count});
  }

  /**
   * Item drops are only logged. Nothing is forwarded.
   */
  @Trace
  public void callBackDropItem(long characterId, ItemTypeId itemTypeId, int count) {
    Integer battleServerId = (Integer)getParameters();
    logger.info("battle server:{} globalId:{} characterId:{} drop item:[id:{},type:{}] count:{}", new Object[]{battleServerId, characterId, IdUtils.memberId(characterId), itemTypeId.tid, itemTypeId.type, count});
  }

  /**
   * Weapon slot deductions are only logged. Nothing is forwarded.
   */
  @Trace
  public void callBackDeductWeaponSlot(long characterId, long storageId, ItemTypeId itemTypeId, int count)
  {
    Integer battleServerId = (Integer)getParameters();

    logger.info("battle server:{} globalId:{} characterId:{} deduct storage:{} item:[id:{},type:{}] count:{}", new Object[]{battleServerId, characterId, IdUtils.memberId(characterId), storageId, itemTypeId.tid, itemTypeId.type, count});
  }

  /**
   * True only for ladder rooms whose freeType is exactly "freeRpg_150000". A null freeType gives
   * false.
   */
  private boolean goHTGMLS(RoomInfoEx roomInfo) {
    return ("freeRpg_150000".equals(roomInfo.freeType)) && (roomInfo.ladder);
  }
}
