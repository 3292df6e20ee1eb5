/*
 * Builds the room for one challenge-road level from the incoming message and asks
 * BattleRoomService to place it. proccess copies the level, scene, rules and rewards into a new
 * RoomInfoEx. It then builds the single joining player's UserInfo through PPBRoomService and adds
 * it to the room. Finally it creates the battle room with the challenge battle type and quota.
 */
package com.mimetia.allocation.services;

import com.mimetia.allocation.constant.BattleRoomPlayerQuotaCount;
import com.mimetia.allocation.services.common.bean.RoomInfoEx;
import com.mimetia.allocation.services.common.bean.UserInfo;
import com.mimetia.allocation.services.common.constant.BattleTypeEnum;
import com.mimetia.dml.rooms.PlayMode;
import com.mimetia.h5g.smo.athletic.PlayerSMO;
import com.mimetia.h5g.smo.athletic.clgrd.ChallengeRoadRoomSMO;
import com.mimetia.h5g.smo.athletic.clgrd.RewardSMO;

import java.util.ArrayList;
import java.util.List;

import netdata.Reward;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 挑战之路：一个玩家挑战一关，房间建在 PVP 对战服上
 */
@Component
public class ChallengeRoadService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private BattleRoomService battleRoomService;

	@Autowired
	private PPBRoomService ppbRoomService;

	public void proccess(ChallengeRoadRoomSMO smo) {
		RoomInfoEx room = new RoomInfoEx();
		room.roomId = smo.getRoomId();
		// The display id is the room id cut to a short, so only its low 16 bits are kept; for
		// example, 70000 shows as 4464.
		room.roomDisplayId = (short) smo.getRoomId();
		room.modeName = PlayMode.CHALLENGE_ROAD.name();
		room.raceType = smo.getRaceType();
		room.sceneId = smo.getSceneId();
		room.challengeRuleKey = smo.getChallengeRuleKey();
		room.totalLevelNum = smo.getTotalLevel();
		room.levelNum = smo.getLevel();
		room.weaponType = smo.getWeaponType();
		room.battleAdOpen = smo.getBattleAdOpen();
		// A null reward list adds no rewards. Each reward keeps its money map and pack id.
		if (smo.getNextLevelRewardSMOList() != null) {
			for (RewardSMO rewardSMO : smo.getNextLevelRewardSMOList()) {
				room.nextLevelRewardList.add(new Reward(rewardSMO.getMoneyMap(), rewardSMO.getPackId()));
			}
		}

		// The joining player must be present: a null player throws here, before any battle room is
		// requested.
		PlayerSMO player = smo.getJoinPlayer();
		UserInfo user = ppbRoomService.createUserInfo(player.getGlobalId(), false, player.getTeamId(), smo.getRoomId(),
				player.getMemberNickname(), player.getMemberEquipWeaponDataMaps(), player.getWeaponSpecialAbilityCount(),
				player.getCharacterCode(), player.getBioCharacterCodeSet(), true, player.isArmorBody(), player.isArmorHead(),
				smo.getModeName(), false, player.getAdeWeaponCodeNameList(), 1, player.getBattleTasks(), player.getLevel());
		// Damage addition, wing and title come from the room message rather than from the player
		// data.
		user.damageAddition = smo.getDamageAddition();
		user.setBackDecorationCodeName(smo.getWingCode());
		user.rpgTitle = smo.getRpgTitle();
		room.addUserInfo(user);

		logger.info("challenge road roomId:{} globalId:{} level:{}/{}", smo.getRoomId(), player.getGlobalId(), smo.getLevel(), smo.getTotalLevel());
		List<String> types = new ArrayList<>();
		types.add("PVP");
		battleRoomService.createBattleRoom(BattleTypeEnum.CHALLENGE.getValue(), room, user.characterId, types, BattleRoomPlayerQuotaCount.CHALLENGE_ROAD);
	}
}
