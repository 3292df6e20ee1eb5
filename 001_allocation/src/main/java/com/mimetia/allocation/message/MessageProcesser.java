/*
 * Connects the allocation service to the message broker in both directions through the Spring
 * Cloud Stream bindings declared in IMessageChannel. Inbound stream listeners take room and rule
 * messages and hand each one to the matching service (challenge road, PPB room, main levels)
 * inside the inherited process call. Each exception a service throws there is logged and dropped.
 * Outbound methods are called with room or battle data and build one payload (BattleRoomSMO,
 * MainLevelsBattleServerSMO, ChallengeRoadBattleServerSMO, ConsumableSMO and others). Each sends
 * at most one message on a channel picked from the play mode, the ladder flag and the room's free
 * type. The two report builders turn a BattleReport into per-player entries, and the only state
 * shared across calls is the injected channel proxy and services.
 */
package com.mimetia.allocation.message;

import com.google.gson.Gson;
import com.mimetia.allocation.services.ChallengeRoadService;
import com.mimetia.allocation.services.MainLevelsRoomService;
import com.mimetia.allocation.services.PPBRoomService;
import com.mimetia.allocation.services.bean.PlayerRoom;
import com.mimetia.allocation.services.common.bean.RoomInfoEx;
import com.mimetia.allocation.services.common.bean.UserInfo;
import com.mimetia.allocation.services.common.utils.Utils;
import com.mimetia.dml.items.RaceTypeEnum;
import com.mimetia.dml.rooms.PlayMode;
import com.mimetia.framework.msg.BaseMsgReceiver;
import com.mimetia.h5g.auth.IdUtils;
import com.mimetia.h5g.smo.athletic.battle.BattlePlayerReportSMO;
import com.mimetia.h5g.smo.athletic.battle.BattleReportSMO;
import com.mimetia.h5g.smo.athletic.battle.BattleRoomSMO;
import com.mimetia.h5g.smo.athletic.clgrd.ChallengeRoadBattleEndSMO;
import com.mimetia.h5g.smo.athletic.clgrd.ChallengeRoadBattleServerSMO;
import com.mimetia.h5g.smo.athletic.clgrd.ChallengeRoadRoomSMO;
import com.mimetia.h5g.smo.athletic.clgrd.RewardSMO;
import com.mimetia.h5g.smo.athletic.ppb.PPBRoomSMO;
import com.mimetia.h5g.smo.athletic.ppb.RuleUpdateSMO;
import com.mimetia.h5g.smo.htg.MainLevelsBattleServerSMO;
import com.mimetia.h5g.smo.htg.MainLevelsRoomSMO;
import com.mimetia.h5g.smo.members.MemberAllOnlineStatSMO;
import com.mimetia.h5g.smo.ww.ConsumableSMO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import netdata.BagData;
import netdata.BattleReport;
import netdata.ItemTypeId;
import netdata.MultiCampaignData;
import netdata.Reward;
import netdata.RpgTaskProgressBean;
import netdata.UserReport;
import netdata.roomdata.Rule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.stream.annotation.EnableBinding;
import org.springframework.cloud.stream.annotation.StreamListener;
import org.springframework.messaging.support.MessageBuilder;

/**
 * Binding IMessageChannel makes its input names usable in the StreamListener annotations below and
 * backs the injected messageChannel with real broker channels.
 */
@EnableBinding(IMessageChannel.class)
public class MessageProcesser extends BaseMsgReceiver {
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Every outbound method sends through this proxy. It picks one of battleRoom,
     * mainLevelsCallbackBattleRoom, mainLevelsCallbackBattleRoomLadder,
     * challengeRoadCallbackBattleRoom, challengeRoadBattleEnd, battleUseItem or
     * onlineStatisticsReport, so adding a payload kind means adding a channel there too.
     */
    @Autowired
    private IMessageChannel messageChannel;

    @Autowired
    private PPBRoomService ppbRoomService;

    @Autowired
    private ChallengeRoadService challengeRoadService;

    /**
     * Used by two listeners: the mainLevelsRoom listener and ppbRoom, which also feeds it the
     * embedded main-levels message when the ladder type is 1.
     */
    @Autowired
    private MainLevelsRoomService mainLevelsRoomService;

    /**
     * Forwards the statistics object unchanged as the message payload, with no null check and no
     * logging, unlike most send methods here.
     */
    public void sendOnlineStatisticsReport(MemberAllOnlineStatSMO smo) {
        messageChannel.onlineStatisticsReport().send(MessageBuilder.withPayload(smo).build());
    }

    // 挑战之路创建战斗房间回调
    @StreamListener(value ="challengeRoadCreateBattleRoom")
    public void challengeRoad(ChallengeRoadRoomSMO smo){
        // The service call is wrapped in its own try so that a failure is only logged inside the
        // work handed to process; the listener never rethrows, so the broker sees the message as
        // consumed either way.
        process(()-> {
            try {
                this.challengeRoadService.proccess(smo);
            }
            catch (Exception e) {
                logger.error("process ChallengeRoadRoomSMO error", e);
            }
        });
    }

    @StreamListener(value = "ppbRoom")
    public void ppbRoom(PPBRoomSMO smo) {
        // A null payload is dropped before any logging or dispatch; the other listeners have no
        // such check and pass nulls straight to their service.
        if (smo == null) return;
        long roomId = smo.getRoomId();
        // When a joining player is present, the member id is derived from the player's global id
        // with IdUtils only so that the log line can show both ids.
        if (smo.getJoinPlayer() != null) {
            long globalId = smo.getJoinPlayer().getGlobalId();
            Long memberId = IdUtils.memberId(globalId);
            logger.info("proccess PPBRoomSMO roomId={}, globalId={}, memberId={}", roomId, globalId, memberId);
        } else {
            logger.info("proccess PPBRoomSMO roomId={}", roomId);
        }
        // The sceneId log sits in its own try whose catch is empty, so any exception thrown while
        // reading or logging the scene id cannot stop the dispatch that follows.
        try {
            logger.info("proccess PPBRoomSMO room sceneId={}", smo.getSceneId());
        } catch (Exception e) {}
        this.process(()->{
            try {
                // Ladder type 1 is not an alternative branch: the embedded MainLevelsRoomSMO is
                // processed first and then the PPB handling below runs as well for the same
                // message. If the main-levels call throws, the shared try skips the PPB call too.
                if (smo.getLadderType() == 1) {
                    mainLevelsRoomService.proccess(smo.getMainLevelsRoomSMO());
                }
                // The dynamic flag alone chooses between the two PPB service entry points; exactly
                // one of them runs for each message that gets this far without an exception.
                if (smo.isDynamic()){
                    this.ppbRoomService.proccessDynamic(smo);
                } else {
                    this.ppbRoomService.proccess(smo);
                }
            } catch (Exception e) {
                logger.error("process PBRoomSMO error", e);
            }
        });
    }

    // 主线关卡房间消息处理
    @StreamListener(value = "mainLevelsRoom")
    public void receive(MainLevelsRoomSMO smo) {
        process(()-> {
            try {
                this.mainLevelsRoomService.proccess(smo);
            } catch (Exception e) {
                logger.error("process MainLevelsRoomSMO error", e);
            }
        });
    }

    @StreamListener(value = "ruleUpdate")
    public void ruleUpdate(RuleUpdateSMO smo) {
        // Rule updates go to the PPB room service only, with the same log-and-drop treatment of
        // exceptions as the other listeners.
        process(()-> {
            try {
                this.ppbRoomService.ruleUpdate(smo);
            } catch (Exception e) {
                logger.error("process RuleUpdateSMO error", e);
            }
        });
    }

    public void createBattleRoomFailure(long roomId) {
        // A failure reply carries only the room id, createSuccess false, byCreateAction true and
        // the current time as a decimal string, so receivers must not expect server address or
        // token fields on it.
        BattleRoomSMO smo = new BattleRoomSMO(roomId);
        smo.setCreateSuccess(false);
        smo.setByCreateAction(true);
        smo.setTimestamp(String.valueOf(Utils.currentTimeMillis()));
        messageChannel.battleRoom().send(MessageBuilder.withPayload(smo).build());
    }

    public void challengeRoadCallbackBattleRoom(
        long globalId,
        long roomId,
        int battleAdOpen,
        int battleServerId,
        String battleServerIp,
        int battleServerPort,
        String tcpProxyDomain,
        int tcpClientPort,
        String battleType,
        String timestamp,
        String battleServerTokenForRoomCreator,
        int raceType,
        int sceneId,
        int lv
    ) {
        // Unlike createBattleRoom, the challenge-road reply carries only the creator's battle
        // server token and no per-player token map or classical flag, and it is sent on its own
        // challenge-road channel.
        ChallengeRoadBattleServerSMO smo = new ChallengeRoadBattleServerSMO();
        smo.setGlobalId(globalId);
        smo.setRoomId(roomId);
        smo.setBattleServerId(battleServerId);
        smo.setBattleServerIp(battleServerIp);
        smo.setBattleServerPort(battleServerPort);
        smo.setBattleTcpProxyDomain(tcpProxyDomain);
        smo.setBattleTcpClientPort(tcpClientPort);
        smo.setBattleType(battleType);
        // The timestamp arrives as text and is parsed with Long.valueOf, so a null or non-numeric
        // string throws NumberFormatException here and nothing is sent.
        smo.setTimestamp(Long.valueOf(timestamp));
        smo.setPlayerBattleServerToken(battleServerTokenForRoomCreator);
        smo.setBattleAdOpen(battleAdOpen);
        smo.setByCreateAction(true);
        smo.setRaceType(raceType);
        smo.setSceneId(sceneId);
        smo.setLevel(lv);
        messageChannel.challengeRoadCallbackBattleRoom().send(MessageBuilder.withPayload(smo).build());
        logger.info("send create challenge road battle room success info:{}", Utils.json(smo));
    }

    public void createBattleRoom(
            PlayerRoom playerRoom,
        long globalId,
        long roomId,
        int battleAdOpen,
        int battleServerId,
        String battleServerIp,
        int battleServerPort,
        String tcpProxyDomain,
        int tcpClientPort,
        String battleType,
        String timestamp,
        String battleServerTokenForRoomCreater,
        Map<Long, String> playerTokens,
        int raceType,
        int sceneId,
        int level) {
        // Success reply for a newly created battle room. It carries the server address, proxy
        // domain and port, the creator's token plus the per-player token map, and the timestamp
        // kept as the caller's string.
        BattleRoomSMO smo = new BattleRoomSMO(roomId);
        smo.setGlobalId(globalId);
        smo.setCreateSuccess(true);
        smo.setByCreateAction(true);
        smo.setBattleServerId(battleServerId);
        smo.setBattleServerIp(battleServerIp);
        smo.setBattleServerPort(battleServerPort);
        smo.setBattleTcpProxyDomain(tcpProxyDomain);
        smo.setBattleTcpClientPort(tcpClientPort);
        smo.setBattleType(battleType);
        smo.setTimestamp(timestamp);
        smo.setPlayerToken(battleServerTokenForRoomCreater);
        smo.setPlayerTokens(playerTokens);
        smo.setBattleAdOpen(battleAdOpen);
        smo.setRaceType(raceType);
        smo.setSceneId(sceneId);
        smo.setLevel(level);
        // The classical flag is 1 only when the room's channel equals 206 and 0 otherwise. The
        // same rule is repeated in joinBattleRoom, leaveBattleRoom and battleEnd, and it reads
        // playerRoom.getRoomInfo(), so playerRoom must not be null here.
        smo.setClassical(playerRoom.getRoomInfo().channel == 206 ? 1 : 0);
        messageChannel.battleRoom().send(MessageBuilder.withPayload(smo).build());
        logger.info("send create battle room success info:{}", Utils.json(smo));
    }

    // 通知对战房服务器
    public void mainLevelsCallbackBattleRoom(
        long globalId,
        long roomId,
        int battleAdOpen,
        int battleServerId,
        String battleServerIp,
        int battleServerPort,
        String tcpProxyDomain,
        int tcpClientPort,
        String battleType,
        String timestamp,
        String battleServerTokenForRoomCreater,
        Map<Long, String> playerTokens,
        int raceType,
        int sceneId,
        int level
    ) {
        // Main-levels counterpart of createBattleRoom, sent on the main-levels channel. It keeps
        // the per-player token map but sets no createSuccess or classical flag and parses the
        // timestamp into a long, which fails with NumberFormatException on non-numeric text.
        MainLevelsBattleServerSMO smo = new MainLevelsBattleServerSMO();
        smo.setGlobalId(globalId);
        smo.setRoomId(roomId);
        smo.setByCreateAction(true);
        smo.setBattleServerId(battleServerId);
        smo.setBattleServerIp(battleServerIp);
        smo.setBattleServerPort(battleServerPort);
        smo.setBattleTcpProxyDomain(tcpProxyDomain);
        smo.setBattleTcpClientPort(tcpClientPort);
        smo.setBattleType(battleType);
        smo.setTimestamp(Long.valueOf(timestamp));
        smo.setPlayerToken(battleServerTokenForRoomCreater);
        smo.setPlayerTokens(playerTokens);
        smo.setBattleAdOpen(battleAdOpen);
        smo.setRaceType(raceType);
        smo.setSceneId(sceneId);
        smo.setLevel(level);
        messageChannel.mainLevelsCallbackBattleRoom().send(MessageBuilder.withPayload(smo).build());
        logger.info("send create mainLevels battle room success info:{}", Utils.json(smo));
    }

    public void joinBattleRoom(long roomId, long globalId, int battleAdOpen, String timestamp,
                               String battleServerTokenForPlayer, PlayMode playMode, int level, PlayerRoom playerRoom) {
        // The main-levels payload is used only when all three hold: play mode HTG_MLS, the room's
        // freeType differs from that literal (a null freeType counts as different because equals
        // is called on the literal), and the room is not ladder. For example, an HTG_MLS ladder
        // room falls through to the generic battleRoom branch.
        if (PlayMode.HTG_MLS.equals(playMode) && !"freeRpg_150000".equals(playerRoom.getRoomInfo().freeType) && !playerRoom.getRoomInfo().ladder) {
            MainLevelsBattleServerSMO smo = new MainLevelsBattleServerSMO();
            smo.setByJoinAction(true);
            // The room id from the parameter is set first and replaced a few lines below by the id
            // from the room info, so the room info value is what gets sent.
            smo.setRoomId(roomId);
            smo.setGlobalId(globalId);
            // The string timestamp is parsed into a long for this payload type, so a non-numeric
            // value throws before sending.
            smo.setTimestamp(Long.valueOf(timestamp));
            smo.setPlayerToken(battleServerTokenForPlayer);
            smo.setBattleAdOpen(battleAdOpen);
            smo.setRoomId(playerRoom.getRoomInfo().roomId);
            smo.setRaceType(playerRoom.getRoomInfo().raceType);
            smo.setLevel(level);
            smo.setSceneId(playerRoom.getRoomInfo().sceneId);
            messageChannel.mainLevelsCallbackBattleRoom().send(MessageBuilder.withPayload(smo).build());
            logger.info("send join mainLevels battle room success info:{}", Utils.json(smo));
        } else {
            // The generic join payload keeps the timestamp as a string and adds the classical
            // flag, which the main-levels branch does not carry.
            BattleRoomSMO smo = new BattleRoomSMO(roomId);
            smo.setByJoinAction(true);
            smo.setGlobalId(globalId);
            smo.setTimestamp(timestamp);
            smo.setPlayerToken(battleServerTokenForPlayer);
            smo.setBattleAdOpen(battleAdOpen);
            // As in the branch above, the room info's room id overwrites the id passed to the
            // constructor, and race type and scene id also come from the room, not from the
            // caller.
            smo.setRoomId(playerRoom.getRoomInfo().roomId);
            smo.setRaceType(playerRoom.getRoomInfo().raceType);
            smo.setLevel(level);
            smo.setSceneId(playerRoom.getRoomInfo().sceneId);
            smo.setClassical(playerRoom.getRoomInfo().channel == 206 ? 1 : 0);
            messageChannel.battleRoom().send(MessageBuilder.withPayload(smo).build());
        }
    }

    public void battleEnd(long roomId) {
        // Plain end notice with only the room id, the end flag and the current time; the
        // report-carrying end message is built by the battleEnd overload further down.
        BattleRoomSMO smo = new BattleRoomSMO(roomId);
        smo.setTimestamp(String.valueOf(Utils.currentTimeMillis()));
        smo.setByEndAction(true);
        messageChannel.battleRoom().send(MessageBuilder.withPayload(smo).build());
    }

    // 通知主线战斗房间结束
    public void mainLevelsBattleEnd(long roomId) {
        // Main-levels end notice without a report. Its timestamp is a long here, whereas
        // BattleRoomSMO takes the same value as a string.
        MainLevelsBattleServerSMO smo = new MainLevelsBattleServerSMO();
        smo.setRoomId(roomId);
        smo.setTimestamp(Utils.currentTimeMillis());
        smo.setByEndAction(true);
        messageChannel.mainLevelsCallbackBattleRoom().send(MessageBuilder.withPayload(smo).build());
        logger.info("send  battle end info: {}", Utils.json(smo));
    }

    public void leaveBattleRoom(long roomId, long globalId, int level, PlayMode playMode, PlayerRoom playerRoom, Map<String, String> lobbyData) {
        // Routing is checked in order: the main-levels test from joinBattleRoom first, then
        // CHALLENGE_ROAD, then the generic payload. An HTG_MLS room that fails the main-levels
        // test therefore lands in the generic branch, never the challenge-road one.
        if (PlayMode.HTG_MLS.equals(playMode) && !"freeRpg_150000".equals(playerRoom.getRoomInfo().freeType) && !playerRoom.getRoomInfo().ladder) {
            MainLevelsBattleServerSMO smo = new MainLevelsBattleServerSMO();
            smo.setByLeaveAction(true);
            smo.setRoomId(roomId);
            smo.setGlobalId(globalId);
            smo.setLevel(level);
            smo.setRaceType(playerRoom.getRoomInfo().raceType);
            smo.setSceneId(playerRoom.getRoomInfo().sceneId);
            smo.setTimestamp(System.currentTimeMillis());
            smo.setLobbyData(lobbyData);
            messageChannel.mainLevelsCallbackBattleRoom().send(MessageBuilder.withPayload(smo).build());
            logger.info("send leave mainLevels battle room success info:{}", Utils.json(smo));
        } else if (PlayMode.CHALLENGE_ROAD.equals(playMode)) {
            // The challenge-road leave payload carries no lobbyData and no classical flag, so
            // lobbyData passed for this mode is not forwarded.
            ChallengeRoadBattleServerSMO smo = new ChallengeRoadBattleServerSMO();
            smo.setByLeaveAction(true);
            smo.setRoomId(roomId);
            smo.setGlobalId(globalId);
            smo.setLevel(level);
            smo.setRaceType(playerRoom.getRoomInfo().raceType);
            smo.setSceneId(playerRoom.getRoomInfo().sceneId);
            smo.setTimestamp(System.currentTimeMillis());
            messageChannel.challengeRoadCallbackBattleRoom().send(MessageBuilder.withPayload(smo).build());
            logger.info("send leave challenge road battle room success info:{}", Utils.json(smo));
        } else {
            // The generic leave payload forwards lobbyData and the classical flag, and sends the
            // current time as a decimal string.
            BattleRoomSMO smo = new BattleRoomSMO(roomId);
            smo.setByLeaveAction(true);
            smo.setGlobalId(globalId);
            smo.setLevel(level);
            smo.setRaceType(playerRoom.getRoomInfo().raceType);
            smo.setSceneId(playerRoom.getRoomInfo().sceneId);
            smo.setTimestamp(String.valueOf(System.currentTimeMillis()));
            smo.setLobbyData(lobbyData);
            smo.setClassical(playerRoom.getRoomInfo().channel == 206 ? 1 : 0);
            messageChannel.battleRoom().send(MessageBuilder.withPayload(smo).build());
        }
    }

    public void useItem(long characterId, ItemTypeId itemTypeId, int count) {
        // A battle item use is reported as a consumable by member id, which is derived from the
        // character id with IdUtils. The item type is fixed at 3 and the item id is taken from the
        // type id's tid.
        ConsumableSMO smo = new ConsumableSMO();
        smo.setAmount(count);
        smo.setItemId(itemTypeId.tid);
        smo.setItemType(3);
        smo.setMemberId(IdUtils.memberId(characterId));
        messageChannel.battleUseItem().send(MessageBuilder.withPayload(smo).build());
        logger.info("send  battleUseItem: {}", Utils.json(smo));
    }

    public void mainLevelsBattleOngoing(long roomId) {
        // Status pings such as this one and the three below carry only the room id and one action
        // flag, with no timestamp or player data.
        MainLevelsBattleServerSMO smo = new MainLevelsBattleServerSMO();
        smo.setByOngoingAction(true);
        smo.setRoomId(roomId);
        messageChannel.mainLevelsCallbackBattleRoom().send(MessageBuilder.withPayload(smo).build());
    }

    public void mainLevelsBattleAlmostFinished(long roomId) {
        MainLevelsBattleServerSMO smo = new MainLevelsBattleServerSMO();
        smo.setByAlmostFinishedAction(true);
        smo.setRoomId(roomId);
        messageChannel.mainLevelsCallbackBattleRoom().send(MessageBuilder.withPayload(smo).build());
    }

    public void battleOngoing(long roomId) {
        BattleRoomSMO smo = new BattleRoomSMO(roomId);
        smo.setByOngoingAction(true);
        messageChannel.battleRoom().send(MessageBuilder.withPayload(smo).build());
    }

    public void battleOngoing2(long roomId) {
        // Sets byOngoingAction2, a flag separate from the one battleOngoing sets, so receivers can
        // tell the two ongoing notices apart.
        BattleRoomSMO smo = new BattleRoomSMO(roomId);
        smo.setByOngoingAction2(true);
        messageChannel.battleRoom().send(MessageBuilder.withPayload(smo).build());
    }

    public void battleAlmostFinished(long roomId) {
        BattleRoomSMO smo = new BattleRoomSMO(roomId);
        smo.setByAlmostFinishedAction(true);
        messageChannel.battleRoom().send(MessageBuilder.withPayload(smo).build());
    }

    public void challengeRoadBattleEnd(BattleReport battleReport) {
        // A null or empty user report list ends the call with a warning and sends nothing;
        // otherwise only the first entry is read and any further user reports are ignored.
        if (null == battleReport.userReportList || 0 == battleReport.userReportList.length) {
            logger.warn("[challengeRoadBattleEnd] battleReport.userReportList is empty! roomId: {}", battleReport.roomId);
            return;
        }
        List<RewardSMO> rewardSMOList = new ArrayList<>();
        // The reward list is read without a null check, so roomData and its nextLevelRewardList
        // must be present; each Reward becomes one RewardSMO holding its money map and pack id.
        for (Reward reward : battleReport.roomData.nextLevelRewardList) {
            RewardSMO rewardSMO = new RewardSMO(reward.getMoneyMap(), reward.getPackId());
            rewardSMOList.add(rewardSMO);
        }
        UserReport userReport = battleReport.userReportList[0];
        ChallengeRoadBattleEndSMO smo = new ChallengeRoadBattleEndSMO();
        smo.setGlobalId(userReport.lobbyAttachData.globalId);
        smo.setMemberId(IdUtils.memberId(userReport.characterId));
        smo.setRoomId(battleReport.roomId);
        smo.setStar(userReport.challengeRoadStar);
        // A win means the report's winning team equals the first user's team, and this result also
        // drives the level number below.
        smo.setWin(battleReport.winTeam == userReport.team);
        smo.setTotalLevelNum(battleReport.roomData.totalLevelNum);
        smo.setNextLevelRewardSMOList(rewardSMOList);
        smo.setWeaponType(battleReport.roomData.weaponType);
        smo.setPlayMode(PlayMode.CHALLENGE_ROAD.name());
        smo.setRaceType(battleReport.roomData.raceType);
        smo.setScenceId(battleReport.roomData.sceneId);
        smo.setDuration(userReport.duration);
        smo.setDateline(System.currentTimeMillis());
        smo.setLv(userReport.lv);
        // A win records the room's level number and a loss records one less. For example, levelNum
        // 5 is sent as 5 after a win and as 4 after a loss.
        int levelNum = (smo.isWin() ? battleReport.roomData.levelNum : battleReport.roomData.levelNum - 1);
        smo.setLevelNum(levelNum);
        // When task data exists, two forms are sent: the ids of completed tasks as a list, and the
        // whole task list serialized to JSON with Gson. When it is null, neither field is set.
        if (null != userReport.challengeRoadTasks) {
            List<Integer> list = userReport.challengeRoadTasks.stream().filter(starData -> starData.completed).map(starData -> starData.id).collect(Collectors.toList());
            smo.setCompletedTasks(list);
            Gson json = new Gson();
            smo.setChallengeRoadTasks(json.toJson(userReport.challengeRoadTasks));
        }
        messageChannel.challengeRoadBattleEnd().send(MessageBuilder.withPayload(smo).build());
        logger.info("send challenge road battle end info: {}", Utils.json(smo));
    }

    public void battleEnd(BattleReport battleReport, PlayerRoom playerRoom) {
        //战斗服务器推送战斗信息
        BattleRoomSMO smo = new BattleRoomSMO(battleReport.roomId);
        smo.setByEndAction(true);
        smo.setTimestamp(String.valueOf(Utils.currentTimeMillis()));

        BattleReportSMO reportSmo = new BattleReportSMO();
        reportSmo.setWinTeam(battleReport.winTeam);
        reportSmo.setTeam1Score(battleReport.team1Score);
        reportSmo.setTeam2Score(battleReport.team2Score);
        reportSmo.setWinScore(battleReport.roomData.winScore);
        // The award fields receive the report's character ids unchanged, and each player entry
        // below gets its own flags by comparing these ids with its characterId.
        reportSmo.setAceGlobalId(battleReport.aceCharacterId);
        reportSmo.setBioAceGlobalId(battleReport.bioAceCharacterId);
        reportSmo.setMaxInfectionGlobalId(battleReport.maxInfectionCharacterId);
        reportSmo.setMaxLiveGlobalId(battleReport.maxLiveCharacterId);
        reportSmo.setBattleTime(battleReport.battleTime);

        String playMode = battleReport.roomData.modeName;
        // The user report list is iterated without a null check, so it must be present. Each
        // player is identified by lobbyAttachData.globalId, which is read before any null check on
        // lobbyAttachData.
        for (UserReport up : battleReport.userReportList) {
            BattlePlayerReportSMO battlePlayerReportSMO = new BattlePlayerReportSMO();
            battlePlayerReportSMO.setGlobalId(up.lobbyAttachData.globalId);
            battlePlayerReportSMO.setLv(up.lv);
            battlePlayerReportSMO.setScore(up.score);
            battlePlayerReportSMO.setKillCount(up.killNum);
            battlePlayerReportSMO.setBeKilledCount(up.beKillNum);
            battlePlayerReportSMO.setHeadKillCount(up.headKill);
            battlePlayerReportSMO.setFireCount(up.fireNum);
            battlePlayerReportSMO.setHitCount(up.hitNum);
            battlePlayerReportSMO.setMoreLianShaCount(up.moreLianSha);
            battlePlayerReportSMO.setInfectionNum(up.infectionNum);
            battlePlayerReportSMO.setKnifeKill(up.knifeKill);
            battlePlayerReportSMO.setDuration(up.duration);
            battlePlayerReportSMO.setTreat(up.treatment);
            battlePlayerReportSMO.setHistory(up.historyReport);
            battlePlayerReportSMO.setLianShaAdded(up.lianShaAdded);
            battlePlayerReportSMO.setHidePackNumber(up.hidePackNum);
            battlePlayerReportSMO.setOpenPackSuccessNumber(up.openPackSucNum);
            battlePlayerReportSMO.setRoundNumber(up.roundNum);
            battlePlayerReportSMO.setAliveNumber(up.aliveNum);
            battlePlayerReportSMO.setKnifeBioKill(up.knifeBioKill);
            battlePlayerReportSMO.setCharacterCodeA(up.getTeamACharacter());
            battlePlayerReportSMO.setCharacterCodeB(up.getTeamBCharacter());
            // Ace ranks form an else-if chain, so a character matching more than one ace id gets
            // the first match. For example, a character equal to both aceCharacterId and
            // ace2CharacterId is recorded as rank 1.
            if (battleReport.aceCharacterId == up.characterId) {
                battlePlayerReportSMO.setBattleAce(1);
            }else if (battleReport.ace2CharacterId == up.characterId){
                battlePlayerReportSMO.setBattleAce(2);
            }else if (battleReport.ace3CharacterId == up.characterId){
                battlePlayerReportSMO.setBattleAce(3);
            }
            // The title checks that follow are independent ifs, so one player can hold several
            // titles at once. kdKing is set when the character matches either the t or the ct king
            // id.
            if (battleReport.mvpCharacterId  == up.characterId) {
                battlePlayerReportSMO.setMvp(true);
            }
            if (battleReport.tKdKingCharacterId  == up.characterId) {
                battlePlayerReportSMO.setKdKing(true);
            }
            if (battleReport.ctKdKingCharacterId == up.characterId) {
                battlePlayerReportSMO.setKdKing(true);
            }
            if (battleReport.bioAceCharacterId == up.characterId) {
                battlePlayerReportSMO.setBioAce(true);
            }
            if (battleReport.maxInfectionCharacterId == up.characterId) {
                battlePlayerReportSMO.setMaxInfection(true);
            }
            if (battleReport.maxLiveCharacterId == up.characterId) {
                battlePlayerReportSMO.setMaxLive(true);
            }
            if (battleReport.kingCharacterId == up.characterId) {
                battlePlayerReportSMO.setGunKing(true);
            }
            if (battleReport.tufuTeam1CharacterId == up.characterId) {
                battlePlayerReportSMO.setTufu(true);
            }
            if (battleReport.tufuTeam2CharacterId == up.characterId) {
                battlePlayerReportSMO.setTufu(true);
            }
            if (battleReport.souLieCharacterId == up.characterId) {
                battlePlayerReportSMO.setSouLie(true);
            }
            // A history report turns normalBattle off; otherwise the field is left at whatever the
            // new BattlePlayerReportSMO holds.
            if (up.historyReport) {
                battlePlayerReportSMO.setNormalBattle(false);
            }
            battlePlayerReportSMO.setBaseExp(up.baseExp);
            battlePlayerReportSMO.setBattleAddExp(up.battleAddExp);
            battlePlayerReportSMO.setHeroWeaponAddExp(up.heroWeaponAddExp);
            battlePlayerReportSMO.setTeamAndFriendAddExp(up.teamAndFriendAddExp);
            battlePlayerReportSMO.setPrimaryExpCardAddExp(up.primaryExpCardAddExp);
            battlePlayerReportSMO.setAdvancedExpCardAddExp(up.advancedExpCardAddExp);
            battlePlayerReportSMO.setDecorationAddExp(up.decorationAddExp);
            battlePlayerReportSMO.setVipAddExp(up.vipAddExp);
            // Activity experience is the sum of addExp over campaigns marked available. For
            // example, available 10, unavailable 5 and available 20 give 30. This loop reads
            // multiCampaigns directly, so it must not be null for players.
            int activityAddExp = 0;
            for (MultiCampaignData e : up.multiCampaigns) {
                if (e.isAvailable) {
                    activityAddExp += e.addExp;
                }
            }

            battlePlayerReportSMO.setActivityAddExp(activityAddExp);
            if (up.lobbyAttachData != null) {
                battlePlayerReportSMO.setLegendWeaponAddExp(up.lobbyAttachData.legendWeaponAddExp);
            }

            battlePlayerReportSMO.setTeam(up.team);
            battlePlayerReportSMO.setAssistsNum(up.assistsNum);

            // Only the first bag is read, and each of the four weapon codes is copied only when
            // its slot is filled, so empty slots leave the code fields unset.
            if (null != up.bagData && up.bagData.length > 0) {
                BagData bd = up.bagData[0];
                if (null != bd.masterWeapon) {
                    battlePlayerReportSMO.setMainWeaponCode(bd.masterWeapon.codeName);
                }
                if (null != bd.secondaryWeapon) {
                    battlePlayerReportSMO.setSecondaryWeaponCode(bd.secondaryWeapon.codeName);
                }
                if (null != bd.closedWeapon) {
                    battlePlayerReportSMO.setMeleeWeaponCode(bd.closedWeapon.codeName);
                }
                if (null != bd.bom1) {
                    battlePlayerReportSMO.setThrowingWeaponCode(bd.bom1.codeName);
                }
            }

            //h5小游戏玩家任务进度
            if (null != up.h5BattleTaskMap && !up.h5BattleTaskMap.isEmpty()) {
                // Each task's progress value is put into the map returned by getBattleTasks, keyed
                // by the task id from the report.
                for(Map.Entry<Integer,RpgTaskProgressBean> entry:up.h5BattleTaskMap.entrySet()){
                    battlePlayerReportSMO.getBattleTasks().put(entry.getKey(),entry.getValue().value);
                }
            }

            reportSmo.addPlayerReport(battlePlayerReportSMO);
        }
        logger.info("battleEnd end mvp: {}", battleReport.mvpCharacterId);
        logger.info("battleEnd end kdKing: {}", battleReport.kdKingCharacterId);
        // Room info is needed to decide which bot reports belong in the message.
        RoomInfoEx roomInfo = playerRoom.getRoomInfo();

        // A bot is reported only if the room knows its characterId as a user, except in
        // ALL_ROUND_CHALLENGE mode, where every bot report is included. The bot list itself is
        // iterated without a null check.
        for (UserReport up : battleReport.botReportList) {
            UserInfo botInfo = roomInfo.getUserInfo(up.characterId);
            logger.info("battleReport.roomData.modeName:{}",battleReport.roomData.modeName);
            if (null != botInfo || "ALL_ROUND_CHALLENGE".equals(battleReport.roomData.modeName)) {
                // A bot entry uses its characterId as the global id and carries its playerName.
                // Compared with players, it has no treat, history, knifeBioKill, bioAce,
                // max-infection, max-live, gun-king, tufu or souLie fields.
                BattlePlayerReportSMO battlePlayerReportSMO = new BattlePlayerReportSMO();
                battlePlayerReportSMO.setGlobalId(up.characterId);
                battlePlayerReportSMO.setPlayerName(up.playerName);
                battlePlayerReportSMO.setLv(up.lv);
                battlePlayerReportSMO.setScore(up.score);
                battlePlayerReportSMO.setKillCount(up.killNum);
                battlePlayerReportSMO.setBeKilledCount(up.beKillNum);
                battlePlayerReportSMO.setHeadKillCount(up.headKill);
                battlePlayerReportSMO.setFireCount(up.fireNum);
                battlePlayerReportSMO.setHitCount(up.hitNum);
                battlePlayerReportSMO.setMoreLianShaCount(up.moreLianSha);
                battlePlayerReportSMO.setInfectionNum(up.infectionNum);
                battlePlayerReportSMO.setKnifeKill(up.knifeKill);
                battlePlayerReportSMO.setDuration(up.duration);
                battlePlayerReportSMO.setLianShaAdded(up.lianShaAdded);
                battlePlayerReportSMO.setHidePackNumber(up.hidePackNum);
                battlePlayerReportSMO.setOpenPackSuccessNumber(up.openPackSucNum);
                battlePlayerReportSMO.setRoundNumber(up.roundNum);
                battlePlayerReportSMO.setAliveNumber(up.aliveNum);
                if (battleReport.aceCharacterId == up.characterId) {
                    battlePlayerReportSMO.setBattleAce(1);
                }else if (battleReport.ace2CharacterId == up.characterId){
                    battlePlayerReportSMO.setBattleAce(2);
                }else if (battleReport.ace3CharacterId == up.characterId){
                    battlePlayerReportSMO.setBattleAce(3);
                }
                if (battleReport.mvpCharacterId  == up.characterId) {
                    battlePlayerReportSMO.setMvp(true);
                }
                if (battleReport.tKdKingCharacterId  == up.characterId) {
                    battlePlayerReportSMO.setKdKing(true);
                }
                if (battleReport.ctKdKingCharacterId == up.characterId) {
                    battlePlayerReportSMO.setKdKing(true);
                }
                if (up.historyReport) {
                    battlePlayerReportSMO.setNormalBattle(false);
                }
                battlePlayerReportSMO.setBaseExp(up.baseExp);
                battlePlayerReportSMO.setBattleAddExp(up.battleAddExp);
                battlePlayerReportSMO.setHeroWeaponAddExp(up.heroWeaponAddExp);
                battlePlayerReportSMO.setTeamAndFriendAddExp(up.teamAndFriendAddExp);
                battlePlayerReportSMO.setPrimaryExpCardAddExp(up.primaryExpCardAddExp);
                battlePlayerReportSMO.setAdvancedExpCardAddExp(up.advancedExpCardAddExp);
                battlePlayerReportSMO.setDecorationAddExp(up.decorationAddExp);
                battlePlayerReportSMO.setVipAddExp(up.vipAddExp);
                battlePlayerReportSMO.setCharacterCodeA(up.getTeamACharacter());
                battlePlayerReportSMO.setCharacterCodeB(up.getTeamBCharacter());

                int activityAddExp = 0;
                // Here a missing multiCampaigns list yields 0 activity experience instead of
                // failing.
                if (up != null && up.multiCampaigns != null) {
                    for (MultiCampaignData e : up.multiCampaigns) {
                        if (e.isAvailable) {
                            activityAddExp += e.addExp;
                        }
                    }
                }
                battlePlayerReportSMO.setActivityAddExp(activityAddExp);
                if (up.lobbyAttachData != null) {
                    battlePlayerReportSMO.setLegendWeaponAddExp(up.lobbyAttachData.legendWeaponAddExp);
                }

                battlePlayerReportSMO.setTeam(up.team);
                battlePlayerReportSMO.setAssistsNum(up.assistsNum);

                if (null != up.bagData && up.bagData.length > 0) {
                    BagData bd = up.bagData[0];
                    if (null != bd.masterWeapon) {
                        battlePlayerReportSMO.setMainWeaponCode(bd.masterWeapon.codeName);
                    }
                    if (null != bd.secondaryWeapon) {
                        battlePlayerReportSMO.setSecondaryWeaponCode(bd.secondaryWeapon.codeName);
                    }
                    if (null != bd.closedWeapon) {
                        battlePlayerReportSMO.setMeleeWeaponCode(bd.closedWeapon.codeName);
                    }
                    if (null != bd.bom1) {
                        battlePlayerReportSMO.setThrowingWeaponCode(bd.bom1.codeName);
                    }
                }

                //h5小游戏玩家任务进度
                if (null != up.h5BattleTaskMap && !up.h5BattleTaskMap.isEmpty()) {
                    for(Map.Entry<Integer,RpgTaskProgressBean> entry:up.h5BattleTaskMap.entrySet()){
                        battlePlayerReportSMO.getBattleTasks().put(entry.getKey(),entry.getValue().value);
                    }
                }

                reportSmo.addBotReport(battlePlayerReportSMO);
            }
        }
        // Play mode comes from the report's room data modeName. The personal flag is true when
        // Rule.isNoTeamRule accepts the race type, and the classical flag follows the channel rule
        // used by the other senders.
        smo.setBattleReport(reportSmo);
        smo.setPlayMode(playMode);
        smo.setRaceType(battleReport.roomData.raceType);
        smo.setSceneId(battleReport.roomData.sceneId);
        smo.setBattleAdOpen(battleReport.roomData.battleAdOpen);
        smo.setPersonal(Rule.isNoTeamRule(battleReport.roomData.raceType));
        smo.setClassical(playerRoom.getRoomInfo().channel == 206 ? 1 : 0);
        messageChannel.battleRoom().send(MessageBuilder.withPayload(smo).build());
        logger.info("send battle end info: {}", Utils.json(smo));
    }

    // 通知主线关卡战斗服务器发送战斗信息
    public void mainLevelsBattleEnd(BattleReport battleReport, PlayerRoom playerRoom, int hgaType) {
        // Main-levels end message with report. The room id is taken from the room info rather than
        // the report, hgaType is passed through, and the BattleReportSMO holds team scores and
        // battle time but none of the award ids filled in by battleEnd.
        MainLevelsBattleServerSMO smo = new MainLevelsBattleServerSMO();
        smo.setHgaType(hgaType);
        smo.setRoomId(playerRoom.getRoomInfo().roomId);
        smo.setTimestamp(Utils.currentTimeMillis());
        smo.setByEndAction(true);

        BattleReportSMO reportSmo = new BattleReportSMO();
        reportSmo.setWinTeam(battleReport.winTeam);
        reportSmo.setTeam1Score(battleReport.team1Score);
        reportSmo.setTeam2Score(battleReport.team2Score);
        reportSmo.setWinScore(battleReport.roomData.winScore);
        reportSmo.setBattleTime(battleReport.battleTime);

        String playMode = battleReport.roomData.modeName;
        // Every player entry reads rpgUserReport and lobbyData, so both must be present for each
        // user report; bot reports are not included in this message at all.
        for (UserReport up : battleReport.userReportList) {
            BattlePlayerReportSMO battlePlayerReportSMO = new BattlePlayerReportSMO();
            battlePlayerReportSMO.setGlobalId(up.lobbyAttachData.globalId);
            battlePlayerReportSMO.setLv(up.lv);
            battlePlayerReportSMO.setScore(up.score);
            battlePlayerReportSMO.setKillCount(up.killNum);
            battlePlayerReportSMO.setBeKilledCount(up.beKillNum);
            battlePlayerReportSMO.setHeadKillCount(up.headKill);
            battlePlayerReportSMO.setFireCount(up.fireNum);
            battlePlayerReportSMO.setHitCount(up.hitNum);
            battlePlayerReportSMO.setMoreLianShaCount(up.moreLianSha);
            battlePlayerReportSMO.setInfectionNum(up.infectionNum);
            battlePlayerReportSMO.setKnifeKill(up.knifeKill);
            battlePlayerReportSMO.setDuration(up.duration);
            battlePlayerReportSMO.setTreat(up.treatment);
            battlePlayerReportSMO.setLianShaAdded(up.lianShaAdded);

            battlePlayerReportSMO.setHidePackNumber(up.hidePackNum);
            battlePlayerReportSMO.setOpenPackSuccessNumber(up.openPackSucNum);
            battlePlayerReportSMO.setRoundNumber(up.roundNum);
            battlePlayerReportSMO.setAliveNumber(up.aliveNum);
            battlePlayerReportSMO.setKnifeBioKill(up.knifeBioKill);
            battlePlayerReportSMO.setPveRank(up.pveRank);
            // kingScuffleExtra is narrowed to int by the cast before being stored.
            battlePlayerReportSMO.setKingScuffleExtra((int)up.rpgUserReport.kingScuffleExtra);


            if (up.historyReport) {
                battlePlayerReportSMO.setNormalBattle(false);
            }
            battlePlayerReportSMO.setCharacterCodeA(up.getTeamACharacter());
            battlePlayerReportSMO.setCharacterCodeB(up.getTeamBCharacter());

            battlePlayerReportSMO.setBaseExp(up.baseExp);
            battlePlayerReportSMO.setBattleAddExp(up.battleAddExp);
            battlePlayerReportSMO.setHeroWeaponAddExp(up.heroWeaponAddExp);
            battlePlayerReportSMO.setTeamAndFriendAddExp(up.teamAndFriendAddExp);
            battlePlayerReportSMO.setPrimaryExpCardAddExp(up.primaryExpCardAddExp);
            battlePlayerReportSMO.setAdvancedExpCardAddExp(up.advancedExpCardAddExp);
            battlePlayerReportSMO.setDecorationAddExp(up.decorationAddExp);
            battlePlayerReportSMO.setVipAddExp(up.vipAddExp);

            int activityAddExp = 0;
            // Same available-only sum as in battleEnd, again with no null check on the campaign
            // list.
            for (MultiCampaignData e : up.multiCampaigns) {
                if (e.isAvailable) {
                    activityAddExp += e.addExp;
                }
            }
            battlePlayerReportSMO.setActivityAddExp(activityAddExp);

            battlePlayerReportSMO.setTeam(up.team);
            battlePlayerReportSMO.setAssistsNum(up.assistsNum);

            //h5小游戏玩家任务进度
            if (null != up.h5BattleTaskMap && !up.h5BattleTaskMap.isEmpty()) {
                for (Map.Entry<Integer, RpgTaskProgressBean> entry : up.h5BattleTaskMap.entrySet()) {
                    battlePlayerReportSMO.getBattleTasks().put(entry.getKey(), entry.getValue().value);
                }
            }

            reportSmo.addPlayerReport(battlePlayerReportSMO);

            // Weapon codes are set after the entry has been added to the report, and they use the
            // same first-bag, filled-slot-only rule as battleEnd.
            if (null != up.bagData && up.bagData.length > 0) {
                BagData bagData = up.bagData[0];
                if (null != bagData.masterWeapon) {
                    battlePlayerReportSMO.setMainWeaponCode(bagData.masterWeapon.codeName);
                }
                if (null != bagData.secondaryWeapon) {
                    battlePlayerReportSMO.setSecondaryWeaponCode(bagData.secondaryWeapon.codeName);
                }
                if (null != bagData.closedWeapon) {
                    battlePlayerReportSMO.setMeleeWeaponCode(bagData.closedWeapon.codeName);
                }
                if (null != bagData.bom1) {
                    battlePlayerReportSMO.setThrowingWeaponCode(bagData.bom1.codeName);
                }
            }

            // 大厅扩展数据
            battlePlayerReportSMO.lobbyData = up.lobbyData;
            // The entry's lobbyData is the same map object as the user report's, so these
            // insertions also show up in up.lobbyData. computeIfAbsent fills a key only when it is
            // missing or mapped to null. For example, an existing consume value of 7 is kept and
            // battleReport.consume is ignored, and every filled value is stored as a string.
            battlePlayerReportSMO.lobbyData.computeIfAbsent("groupBuffCount", k -> up.groupBuffCount + "");
            battlePlayerReportSMO.lobbyData.computeIfAbsent("consume", k -> battleReport.consume + "");
            battlePlayerReportSMO.lobbyData.computeIfAbsent("kingScuffleSa", k -> up.rpgUserReport.kingScuffleSa + "");
            battlePlayerReportSMO.lobbyData.computeIfAbsent("kingScuffleEa", k -> up.rpgUserReport.kingScuffleEa + "");
        }
        smo.setBattleReport(reportSmo);
        smo.setPlayMode(playMode);
        smo.setRaceType(battleReport.roomData.raceType);
        smo.setSceneId(battleReport.roomData.sceneId);
        smo.setBattleAdOpen(battleReport.roomData.battleAdOpen);
        smo.setPersonal(Rule.isNoTeamRule(battleReport.roomData.raceType));
        // The ladder channel is chosen only when the race type is listed in RaceTypeEnum and the
        // room is a ladder room. A ladder room with an unlisted race type, or any non-ladder room,
        // goes to the normal main-levels channel.
        if (RaceTypeEnum.contails(smo.getRaceType()) && playerRoom.getRoomInfo().ladder) {
            messageChannel.mainLevelsCallbackBattleRoomLadder().send(MessageBuilder.withPayload(smo).build());
        } else {
            messageChannel.mainLevelsCallbackBattleRoom().send(MessageBuilder.withPayload(smo).build());
        }
        logger.info("send  battle end info: {}", Utils.json(smo));
    }
}
