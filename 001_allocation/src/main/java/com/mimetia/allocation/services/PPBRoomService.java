/*
 * Turns lobby room requests (PPBRoomSMO) into battle-room descriptions and player entries, then
 * hands them to BattleRoomService to create, join or leave battle rooms. createRoomInfoEx maps the
 * request's room type string to race type, mode name, scene and rule values. createUserInfo builds
 * one entry per human or bot with team, character, weapon bags and battle tasks, and dealHpBuff
 * sets the extra hit points. proccess routes join, ready, server-update and finish actions, while
 * proccessDynamic builds a whole room from every not-ready player on both teams. A rule override
 * stored by ruleUpdate is shared state read when proccess creates a room, and weapon storage ids
 * come from one shared counter.
 */
package com.mimetia.allocation.services;

import com.mimetia.allocation.constant.BattleRoomPlayerQuotaCount;
import com.mimetia.allocation.services.common.bean.RoomInfoEx;
import com.mimetia.allocation.services.common.bean.UserInfo;
import com.mimetia.allocation.services.common.constant.BattleTypeEnum;
import com.mimetia.allocation.services.common.constant.Weapons;
import com.mimetia.allocation.services.common.utils.Constant;
import com.mimetia.allocation.services.common.utils.Utils;
import com.mimetia.h5g.auth.IdUtils;
import com.mimetia.h5g.smo.athletic.BattleTaskDataSMO;
import com.mimetia.h5g.smo.athletic.PlayerSMO;
import com.mimetia.h5g.smo.athletic.WeaponDataSMO;
import com.mimetia.h5g.smo.athletic.ppb.PPBRoomSMO;
import com.mimetia.h5g.smo.athletic.ppb.RuleUpdateSMO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;

import netdata.BagData;
import netdata.RpgTaskInfo;
import netdata.RpgTaskProgressBean;
import netdata.WeaponData;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring components are singletons by default, so the counter, Random, rule override and hit point
 * settings below are shared by every request this service handles.
 */
@Component
public class PPBRoomService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Character codes for bots on the T (red) side at bot level 2; each of these four lists holds
	 * one entry, so the random draw always returns that entry.
	 */
	private static List<String> simpleBotTCharacterCodeList = new ArrayList<String>();
	static {
		simpleBotTCharacterCodeList.add("huiselv");
	}

	private static List<String> hardBotTCharacterCodeList = new ArrayList<String>();
	static {
		hardBotTCharacterCodeList.add("baofengwoman");
	}

	/**
	 * Character codes for bots on the CT (blue) side at bot level 2; the level 3 lists follow the
	 * same pattern.
	 */
	private static List<String> simpleBotCTCharacterCodeList = new ArrayList<String>();
	static {
		simpleBotCTCharacterCodeList.add("sas");
	}

	private static List<String> hardBotCTCharacterCodeList = new ArrayList<String>();
	static {
		hardBotCTCharacterCodeList.add("saswoman");
	}

	@Autowired
	private BattleRoomService battleRoomService;

	@Autowired
	private TemplateService templateService;

	

	/**
	 * Source of weapon storage ids: getAndIncrement hands each WeaponData built by this instance a
	 * distinct id, starting at 0 and rising across all rooms and players, even under concurrent
	 * requests.
	 */
	private AtomicLong tempStorageId = new AtomicLong();

	

	/**
	 * Used only to pick bot character codes.
	 */
	private Random random = new Random();
	
	/**
	 * Room type the rule override applies to; proccess uses the override only when a new room's
	 * type equals this value and tempRuleValue is positive, so the starting -1 leaves the override
	 * off.
	 */
	private String tempRoomType = "";
	
	
	private int tempRuleValue = -1;
	
	/**
	 * Returns the value just stored; the setter takes no lock itself, while ruleUpdate holds the
	 * service lock when it calls it.
	 */
	public String setTempRoomType(String roomType) {
		this.tempRoomType = roomType;
		return this.tempRoomType;
	}
	
	public int setTempRuleValue(int ruleValue) {
		this.tempRuleValue = ruleValue;
		return this.tempRuleValue;
	}
	
	/**
	 * Stores the pair for later creation requests; it does not touch rooms already created. The
	 * pair is set and read under this service's lock, so a creation never sees half of an update.
	 */
	public synchronized void ruleUpdate(RuleUpdateSMO smo) {
		this.setTempRoomType(smo.getRoomType());
		this.setTempRuleValue(smo.getRuleValue());
	}

	/**
	 * Starts from defaults (rule type 1, request rule value, bot level and bot weapon 1) and lets
	 * the room type pick race type and mode name. A few types also replace the scene or rule
	 * value. After that the joining player's scene, and for dynamic requests the request's rule
	 * pair, can override those choices. An unknown type falls back to race type 3 and only logs an
	 * error.
	 */
	private RoomInfoEx createRoomInfoEx(PPBRoomSMO smo) {
		RoomInfoEx room = new RoomInfoEx();
		room.roomId = smo.getRoomId();
		room.gameLimitNumber = smo.getRoomTeamSize();
		// The display id keeps only the low 16 bits of the room id, so room 70000 shows as 4464
		// (70000 - 65536).
		room.roomDisplayId = (short) smo.getRoomId();
		room.ruleType = 1;
		room.ruleValue = smo.getRuleValue();
		room.botLevel = 1;
		room.botWeapon = 1;
		room.sceneId = smo.getSceneId();
		room.channel = smo.getChannel();
		room.battleAdOpen = smo.getBattleAdOpen();

		if ("PPB".equals(smo.getRoomType())) {
			room.raceType = 3;
		} else if ("PPBB".equals(smo.getRoomType())) {
			room.raceType = 11;
			room.modeName = "PPBB";
		} else if ("KB".equals(smo.getRoomType())) {
			room.raceType = 4;
			room.subRaceType = 41;
			room.modeName = "KB";
		} else if ("10TB".equals(smo.getRoomType())) {
			// The rule value of 30 set here holds only when the request is not dynamic and no
			// positive override for "10TB" is stored.
			room.raceType = 3;
			room.ruleValue = 30;
			room.modeName = "TB10";
		} else if ("RPGTB".equals(smo.getRoomType())) {
			room.raceType = 1000002;
			room.modeName = "RPGTB";

			// Zeroing the joining player's scene stops the player-scene check below from replacing
			// the fixed scene 83. Because this changes the request's player object, later reads of
			// its scene see 0.
			if (smo.getJoinPlayer() != null) {
				smo.getJoinPlayer().setSceneId(0);
			}
			room.sceneId = 83;
			room.freeType = "h5Rpg_" + 1000002;
		} else if ("BIOCHEMICAL".equals(smo.getRoomType())) {
			room.raceType = 6;
			room.modeName = "BIOCHEMICAL";
		} else if ("FINAL_BIOCHEMICAL".equals(smo.getRoomType())) {
			room.raceType = 14;
			room.modeName = "FINAL_BIOCHEMICAL";
		} else if ("BIG_HEAD".equals(smo.getRoomType())) {
			room.raceType = 19;
			room.modeName = "BIG_HEAD";
		} else if ("BIG_HEAD_NEWBIE".equals(smo.getRoomType())) {
			room.raceType = 50;
			room.modeName = "BIG_HEAD_NEWBIE";
		} else if ("EXPLODE".equals(smo.getRoomType())) {
			room.raceType = 2;
			room.modeName = "EXPLODE";
		} else if ("GROUP_SNIPER_RIFLE".equals(smo.getRoomType())) {
			room.raceType = 4;
			room.subRaceType = 42;
			room.modeName = "GROUP_SNIPER_RIFLE";
		} else if ("MECHWARRIOR2".equals(smo.getRoomType())) {
			room.raceType = 81;
			room.modeName = "MECHWARRIOR2";
		} else if ("KING_OF_GUN".equals(smo.getRoomType())) {
			room.raceType = 9;
			room.modeName = "KING_OF_GUN";
		} else if ("VARIATION_MONSTER".equals(smo.getRoomType())) {
			room.raceType = 120;
			room.modeName = "VARIATION_MONSTER";
		} else if ("GUN_FIGHT".equals(smo.getRoomType())) {
			room.raceType = 82;
			room.modeName = "GUN_FIGHT";
		} else if ("ALL_ROUND_CHALLENGE".equals(smo.getRoomType())) {
			room.raceType = 160;
			room.modeName = "ALL_ROUND_CHALLENGE";
		} else if ("KINGFIGHT".equals(smo.getRoomType())) {
			// Unlike the other types, this race type is taken from the nested main-levels request,
			// which must be present for KINGFIGHT.
			room.raceType = smo.getMainLevelsRoomSMO().getRaceType();
			room.modeName = "KINGFIGHT";
		} else {
			room.raceType = 3;
			logger.error("room type:{} error", smo.getRoomType());
		}

		// A non-zero scene chosen by the joining player replaces the scene picked so far; a
		// missing player or scene 0 keeps it.
		PlayerSMO player = smo.getJoinPlayer();
		if (player != null && player.getSceneId() != 0) {
			room.sceneId = player.getSceneId();
		}

		// Dynamic requests carry their own rule type and value, which replace both the default
		// rule type 1 and any value set by the type branches above.
		if (smo.isDynamic()) {
			room.ruleType = smo.getRuleType();
			room.ruleValue = smo.getRuleValue();
		}

		room.ladder = smo.isLadder();
		return room;
	}

	/**
	 * Copies the lobby weapon fields into a battle WeaponData and gives it a new storage id from
	 * the shared counter. Every call in this class passes permanent as true.
	 */
	private WeaponData createWeaponData(WeaponDataSMO weaponDataSMO, boolean permanent) {
		WeaponData weaponData = new WeaponData();
		if (null != weaponDataSMO) {
			weaponData.codeName = weaponDataSMO.getCodeName();
			weaponData.upgradeBufferMap = weaponDataSMO.getUpgradeBufferMap();
		}
		weaponData.permanent = permanent;
		weaponData.storageId = tempStorageId.getAndIncrement();
		weaponData.lobbyWeaponlevel = weaponDataSMO.getLevel();
		weaponData.upgradeLevel = weaponDataSMO.getUpgradeLevel();
		weaponData.skinName = weaponDataSMO.getSkinName();
		weaponData.worn = weaponDataSMO.getWorn();
		return weaponData;
	}

	/**
	 * Builds one battle entry for a human or bot. The team and career side come from inBlue, and
	 * the remaining flags, currency and limits are set to fixed values. Each loadout map becomes
	 * one weapon bag, and battle tasks become progress beans keyed by task id. Null maps, sets and
	 * lists are skipped, which leaves the matching UserInfo fields as the class sets them.
	 */
	UserInfo createUserInfo(long globalId, boolean isLadder, long channelTeamId, long roomId, String playerName,
			Map<Integer, Map<String, WeaponDataSMO>> equipWeaponDataMaps,
			Map<String, Integer> weaponSpecialAbilityCount, String characterCode, Set<String> bioCharacterCodeSet,
			boolean inBlue, boolean armorBody, boolean armorHead, String roomType, boolean botFlag, List<String> weapons,
			int botLevel, Map<Integer, BattleTaskDataSMO> battleTasks, int lv) {

		// Only human entries get this detailed log line; bots still appear in the success log at
		// the end.
		if (!botFlag) {
			logger.info(
					"createUserInfo=[globalId:{},characterId:{},ladder:{},channelTeamId:{},roomId:{},playerName:{},characterCode:{},inBlue:{},armorBody:{},armorHead:{},roomType:{}]",
					globalId, IdUtils.memberId(globalId), isLadder, channelTeamId, roomId, playerName, characterCode,
					inBlue, armorBody, armorHead, roomType);
		}

		UserInfo user = new UserInfo();
		long memberId = IdUtils.memberId(globalId);

		user.globalId = globalId;
		// A non-ladder human is identified by the member id derived from the global id. Ladder
		// players and bots keep the full global id, so a bot passed Integer.MAX_VALUE gets that as
		// its character id.
		user.characterId = !isLadder && !botFlag ? memberId : globalId;
		user.userId = (int) memberId;
		if (playerName != null) {
			user.playerName = playerName;
		} else {
			// A missing name falls back to a name built from the character id chosen above, for
			// example "player_" followed by the member id for a non-ladder human.
			user.playerName = "player_" + user.characterId;
		}
		user.roomId = roomId;

		if (inBlue) {
			user.team = Constant.TEAM_CT;
		} else {
			user.team = Constant.TEAM_T;
		}

		// The character code is stored only on the career of the player's own side; a null code
		// leaves both careers unset.
		if (characterCode != null) {
			if (inBlue) {
				user.careerCT = characterCode;
			} else {
				user.careerT = characterCode;
			}
		}

		// The set becomes a map with every code mapped to true; a null set leaves the field as
		// UserInfo sets it.
		if (bioCharacterCodeSet != null) {
			Map<String, Boolean> biochemicalAvatarCodeName = new HashMap<String, Boolean>();
			for (String code : bioCharacterCodeSet) {
				biochemicalAvatarCodeName.put(code, true);
			}
			user.biochemicalAvatarCodeName = biochemicalAvatarCodeName;
		}
		// These values are the same for every entry regardless of the request. The serum flag set
		// true here is turned off again further down for the two biochemical modes.
		user.c4Flag = true;
		user.biochemicalSerumFlag = true;
		user.lv = lv;
		user.battleGuide = 10;
		user.whiteCrystalNumCurrentDay = 200;
		// 3分钟
		user.whiteCrystalStayTime = 1000 * 60 * 3;
		user.addWhiteCrystalFromBattlePerDayFlag = false;
		user.sprayPaintingCodeName = 1;
		user.detectorFlag = true;
		user.armorBody = armorBody;
		user.armorHead = armorHead;
		user.biochemicalMagazineFlag = false;
		user.pistolMagazineFlag = false;
		user.rifleMagazineFlag = false;
		user.submachineMagazineFlag = false;
		user.machineMagazineFlag = false;
		user.sniperMagazineFlag = false;
		user.shotgunMagazineFlag = false;
		user.teamName = "team";
		user.friendList = new ArrayList<>();
		user.gp = 500000;
		user.battlePetCodeName = "";
		user.observerFlag = false;
		user.botFlag = botFlag;
		if (botFlag) {
			user.botLevel = botLevel;
		}
		user.channelTeamId = channelTeamId;

		// Each non-null inner map is one loadout and becomes one bag, in the iteration order of
		// the outer map's values. Bag 0 is selected, so the first loadout iterated is the active
		// one. An empty outer map gives an empty bag array.
		if (equipWeaponDataMaps != null) {
			List<BagData> bagDatas = new ArrayList<>();
			for (Map<String, WeaponDataSMO> equipWeaponDataMap : equipWeaponDataMaps.values()) {
				if (equipWeaponDataMap != null) {
					int legendWeaponCount = 0;
					for (Map.Entry<String, WeaponDataSMO> entry : equipWeaponDataMap.entrySet()) {
						WeaponDataSMO weaponData = entry.getValue();
						// Level-5 weapons are counted per loadout, but the field is overwritten
						// each time. For loadouts holding 2 and 1 such weapons, the stored count
						// is whichever was iterated last.
						if (weaponData.getLevel() == 5) {
							legendWeaponCount++;
						}
					}
					user.legendWeaponCount = legendWeaponCount;
					BagData bagData = new BagData();
					WeaponDataSMO mainWeaponData = equipWeaponDataMap.get(Weapons.mainWeapons.name());
					WeaponDataSMO secondaryWeaponData = equipWeaponDataMap.get(Weapons.secondaryWeapons.name());
					WeaponDataSMO meleeWeaponData = equipWeaponDataMap.get(Weapons.meleeWeapons.name());
					WeaponDataSMO throwingWeaponData = equipWeaponDataMap.get(Weapons.throwingWeapons.name());
					// KB rooms equip only the melee weapon, and the other bag slots stay unset;
					// every other type fills each slot the loadout provides.
					if ("KB".equals(roomType)) {
						if (meleeWeaponData != null) {
							bagData.closedWeapon = createWeaponData(meleeWeaponData, true);
						}
					} else {
						if (mainWeaponData != null) {
							bagData.masterWeapon = createWeaponData(mainWeaponData, true);
						}
						if (secondaryWeaponData != null) {
							bagData.secondaryWeapon = createWeaponData(secondaryWeaponData, true);
						}
						if (meleeWeaponData != null) {
							bagData.closedWeapon = createWeaponData(meleeWeaponData, true);
						}
						if (throwingWeaponData != null) {
							bagData.bom1 = createWeaponData(throwingWeaponData, true);
						}
					}
					bagDatas.add(bagData);
				}
			}
			// One slot per bag built, so a null inner map leaves no null slot.
			BagData[] bagArray = bagDatas.toArray(new BagData[0]);
			user.bagArray = bagArray;
			user.selectedBagIndex = 0;
		}

		if (weaponSpecialAbilityCount != null) {
			user.allWeaponSpecialAbilityCountMap = weaponSpecialAbilityCount;
		}

		// Both biochemical modes turn off the serum flag that was set true above.
		if ("BIOCHEMICAL".equals(roomType)) {
			user.biochemicalSerumFlag = false;
		}

		if ("FINAL_BIOCHEMICAL".equals(roomType)) {
			user.biochemicalSerumFlag = false;
		}

		if (weapons != null) {
			user.setAdeWeaponCodeNameList(weapons);
		}

		// Each task becomes a progress bean holding the current value and a copy of the task's
		// definition, stored under the map's key rather than the task's own id.
		if (battleTasks != null && !battleTasks.isEmpty()) {
			for (Map.Entry<Integer, BattleTaskDataSMO> entry : battleTasks.entrySet()) {
				int id = entry.getKey();
				BattleTaskDataSMO battleTaskDataSMO = entry.getValue();
				RpgTaskProgressBean rpgTaskProgressBean = new RpgTaskProgressBean();
				rpgTaskProgressBean.value = battleTaskDataSMO.getCurrentValue();
				RpgTaskInfo taskInfo = new RpgTaskInfo();
				taskInfo.id = battleTaskDataSMO.getId();
				taskInfo.type = battleTaskDataSMO.getType();
				taskInfo.name = battleTaskDataSMO.getName();
				taskInfo.desc = battleTaskDataSMO.getDescription();
				if (StringUtils.isNotEmpty(battleTaskDataSMO.getParams())) {
					// The pattern escapes the pipe because split takes a regex, so "3|5" becomes
					// ["3", "5"]. An empty or null params string gives an empty array instead of
					// one empty element.
					taskInfo.params = battleTaskDataSMO.getParams().split("\\|");
				} else {
					taskInfo.params = new String[0];

				}

				taskInfo.preTaskId = battleTaskDataSMO.getPrevTaskId();
				taskInfo.targetValue = battleTaskDataSMO.getTargetValue();
				taskInfo.packId = battleTaskDataSMO.getPackId();
				rpgTaskProgressBean.taskInfo = taskInfo;
				user.h5BattleTaskMap.put(id, rpgTaskProgressBean);
			}
		}
		// The full entry is serialized to the log for humans and bots alike.
		logger.info("create roomId:{} globalId:{} characterId:{} user:{} success", roomId, globalId, memberId,
				Utils.json(user));
		return user;
	}

	/**
	 * Draws a code from the list for the bot's side and level. Levels other than 2 or 3 return the
	 * initial empty code, and that value is still logged.
	 */
	private String randomBotUserCharacterCode(boolean inBlue, int botLevel) {
		String code = "";
		if (inBlue) {
			if (botLevel == 2) {
				code = simpleBotCTCharacterCodeList.get(random.nextInt(simpleBotCTCharacterCodeList.size()));
			} else if (botLevel == 3) {
				code = hardBotCTCharacterCodeList.get(random.nextInt(hardBotCTCharacterCodeList.size()));
			}
		} else {
			if (botLevel == 2) {
				code = simpleBotTCharacterCodeList.get(random.nextInt(simpleBotTCharacterCodeList.size()));
			} else if (botLevel == 3) {
				code = hardBotTCharacterCodeList.get(random.nextInt(hardBotTCharacterCodeList.size()));
			}
		}
		logger.info("randomBotUserCharacterCode inBule:{} botLevel:{} code:{}", inBlue, botLevel, code);
		return code;
	}

	/**
	 * Acts only on battle-creation requests. Every not-ready player on both teams goes into one
	 * room: humans keep their global ids, team ids and extra hit points, while bots get generated
	 * ids. The room is created with the request's battle room type, the creator's global id, a
	 * single "PVP" type and the ALL quota.
	 */
	public void proccessDynamic(PPBRoomSMO smo) {
		if (smo.isRequestBattleCreation()) {
			logger.info("proccessDynamic PPBRoomSMO isRequestBattleCreation roomId={}", smo.getRoomId());
			String roomType = smo.getRoomType();
			RoomInfoEx room = createRoomInfoEx(smo);

			// Bot ids count down from Integer.MAX_VALUE through both loops. The first blue bot
			// gets MAX, the next MAX-1, and red bots continue the same sequence, so no two bots in
			// one room share an id.
			int botGlobalId = Integer.MAX_VALUE;
			// Stays 0 when no human has a positive team id; that 0 is then passed to
			// createBattleRoom as the creator.
			long createRoomGlobalId = 0L;
			// blue players
			for (PlayerSMO player : smo.getAllNotReadyPlayersInBlue()) {
				logger.info("proccessDynamic PPBRoomSMO joinBattleRoom roomId={}, globalId={}, characterId={}, teamId={}",
						new Object[] { smo.getRoomId(), player.getGlobalId(),
								IdUtils.memberId(player.getGlobalId()), player.getTeamId() });
				if (!player.isBot()) {
					UserInfo user = createUserInfo(player.getGlobalId(), smo.isLadder(), player.getTeamId(),
							smo.getRoomId(), player.getMemberNickname(), player.getMemberEquipWeaponDataMaps(),
							player.getWeaponSpecialAbilityCount(), player.getCharacterCode(),
							player.getBioCharacterCodeSet(), true, player.isArmorBody(), player.isArmorHead(),
							roomType, false, player.getAdeWeaponCodeNameList(), 1, player.getBattleTasks(),
							player.getLevel());
					user.setBackDecorationCodeName(player.getWingCode());
					user.rpgTitle = player.getRpgTitle();
					user.currentBIOAvatarCodeName = player.getCurrentBIOAvatarCodeName();
					user.pvpExtraHp = this.dealHpBuff(player.getHpBuff(), player.isBot(), smo.getRoomType());
					room.addUserInfo(user);
					// Each qualifying human overwrites the creator, and the red loop runs after
					// the blue one, so the last such human seen, red before blue, becomes the
					// creator.
					if (player.getTeamId() > 0) {
						createRoomGlobalId = player.getGlobalId();
					}
				} else {

					// Bots get team id 0, a random name, a character code for their level, no
					// weapons or tasks, and level 100. Their extra hit points are not set here.
					UserInfo bot = createUserInfo(botGlobalId--, smo.isLadder(), 0L, smo.getRoomId(),
							templateService.getRandomNames().botRandomName(), null, null,
							randomBotUserCharacterCode(true, player.getBotLevel()), null, true, player.isArmorBody(),
							player.isArmorHead(), roomType, true, player.getAdeWeaponCodeNameList(),
							player.getBotLevel(), null, 100);
					bot.setBackDecorationCodeName(player.getWingCode());
					bot.rpgTitle = player.getRpgTitle();
					room.addUserInfo(bot);
				}
			}

			// red players
			for (PlayerSMO player : smo.getAllNotReadyPlayersInRed()) {
				logger.info("proccessDynamic PPBRoomSMO joinBattleRoom roomId={}, globalId={}, characterId={}, teamId={}",
						new Object[] { smo.getRoomId(), player.getGlobalId(),
								IdUtils.memberId(player.getGlobalId()), player.getTeamId() });
				if (!player.isBot()) {
					UserInfo user = createUserInfo(player.getGlobalId(), smo.isLadder(), player.getTeamId(),
							smo.getRoomId(), player.getMemberNickname(), player.getMemberEquipWeaponDataMaps(),
							player.getWeaponSpecialAbilityCount(), player.getCharacterCode(),
							player.getBioCharacterCodeSet(), false, player.isArmorBody(), player.isArmorHead(), roomType,
							false, player.getAdeWeaponCodeNameList(), 1, player.getBattleTasks(), player.getLevel());
					user.setBackDecorationCodeName(player.getWingCode());
					user.rpgTitle = player.getRpgTitle();
					user.currentBIOAvatarCodeName = player.getCurrentBIOAvatarCodeName();
					user.pvpExtraHp = this.dealHpBuff(player.getHpBuff(), player.isBot(), smo.getRoomType());
					room.addUserInfo(user);
					if (player.getTeamId() > 0) {
						createRoomGlobalId = player.getGlobalId();
					}
				} else {
					UserInfo bot = createUserInfo(botGlobalId--, smo.isLadder(), 0L, smo.getRoomId(),
							templateService.getRandomNames().botRandomName(), null, null,
							randomBotUserCharacterCode(false, player.getBotLevel()), null, false, player.isArmorBody(),
							player.isArmorHead(), roomType, true, player.getAdeWeaponCodeNameList(),
							player.getBotLevel(), null, 100);
					bot.setBackDecorationCodeName(player.getWingCode());
					bot.rpgTitle = player.getRpgTitle();
					room.addUserInfo(bot);
				}
			}

			// This type list and the ALL quota are the same for every room built in this method.
			List<String> types = new ArrayList<String>();
			types.add("PVP");
			
			battleRoomService.createBattleRoom(smo.getBattleRoomType(), room, createRoomGlobalId, types, BattleRoomPlayerQuotaCount.ALL);
		} else {
			logger.info("proccessDynamic PPBRoomSMO other status {}", Utils.json(smo, true));
		}
	}

	/**
	 * For 10TB this makes nine fresh bots that alternate teams. For other types it makes one bot
	 * per bot entry in the not-ready lists, and each keeps its request global id and team. All
	 * bots copy the joining player's armor and weapon list and get bot level 1, level 100 and an
	 * empty character code, so the request must have a joining player.
	 */
	private List<UserInfo> createBotUserInfos(boolean roomOwnerInBlue, PPBRoomSMO smo) {

		logger.info("create bot roomId:{},isTeam:{},playerSize:{},inBlue:{}", smo.getRoomId(), smo.isTeam(),
				smo.getTeamPlayerSize(), roomOwnerInBlue);

		boolean inBlue = roomOwnerInBlue;
		String roomType = smo.getRoomType();

		List<UserInfo> list = new ArrayList<UserInfo>();
		// 10TB: nine bots, alternating between the two teams
		if ("10TB".equals(roomType)) {
			for (int i = 0; i < 9; i++) {
				// The nine bots get ids Integer.MAX_VALUE down to Integer.MAX_VALUE - 8.
				int globalId = Integer.MAX_VALUE - i;
				// The side flips before each bot is created. With the owner on blue, bots go red,
				// blue, red and so on: 5 red and 4 blue, which makes 5 against 5 once the owner is
				// counted.
				inBlue = !inBlue;
				UserInfo bot = createUserInfo(globalId, smo.isLadder(), 0L, smo.getRoomId(),
						templateService.getRandomNames().botRandomName(), null, null, "", null, inBlue,
						smo.getJoinPlayer().isArmorBody(), smo.getJoinPlayer().isArmorHead(), roomType, true,
						smo.getJoinPlayer().getAdeWeaponCodeNameList(), 1, null, 100);
				list.add(bot);
			}

		} else {
			List<PlayerSMO> allNotReadyPlayersInBlue = smo.getAllNotReadyPlayersInBlue();
			List<PlayerSMO> allNotReadyPlayersInRed = smo.getAllNotReadyPlayersInRed();
			for (PlayerSMO playerSMO : allNotReadyPlayersInBlue) {
				if (playerSMO.isBot()) {
					UserInfo bot = createUserInfo(playerSMO.getGlobalId(), smo.isLadder(), 0L, smo.getRoomId(),
							templateService.getRandomNames().botRandomName(), null, null, "", null, true,
							smo.getJoinPlayer().isArmorBody(), smo.getJoinPlayer().isArmorHead(), roomType, true,
							smo.getJoinPlayer().getAdeWeaponCodeNameList(), 1, null, 100);
					list.add(bot);
				}
			}
			for (PlayerSMO playerSMO : allNotReadyPlayersInRed) {
				if (playerSMO.isBot()) {
					UserInfo bot = createUserInfo(playerSMO.getGlobalId(), smo.isLadder(), 0L, smo.getRoomId(),
							templateService.getRandomNames().botRandomName(), null, null, "", null, false,
							smo.getJoinPlayer().isArmorBody(), smo.getJoinPlayer().isArmorHead(), roomType, true,
							smo.getJoinPlayer().getAdeWeaponCodeNameList(), 1, null, 100);
					list.add(bot);
				}
			}
		}

		return list;
	}

	

	/**
	 * Routes by action. A join action creates a room, readies a player or only removes quit bots.
	 * A server update joins every not-ready human and the bots one at a time, then removes quit
	 * bots. A battle finish is only logged.
	 */
	public void proccess(PPBRoomSMO smo) {
		String roomType = smo.getRoomType();
		if (smo.isJoinAction()) {
			logger.info("proccess PPBRoomSMO isJoinAction roomId={},globalId={},characterId={}", smo.getRoomId(),
					smo.getJoinPlayer().getGlobalId(), IdUtils.memberId(smo.getJoinPlayer().getGlobalId()));
			if (smo.isRequestBattleCreation()) {
				logger.info("proccess PPBRoomSMO isRequestBattleCreation roomId={},globalId={},characterId={},teamId={}",
						new Object[] { smo.getRoomId(), smo.getJoinPlayer().getGlobalId(),
								IdUtils.memberId(smo.getJoinPlayer().getGlobalId()),
								smo.getJoinPlayer().getTeamId() });
				RoomInfoEx room = createRoomInfoEx(smo);
				// In the creation path the owner is always placed on the blue side, which also
				// makes the first 10TB bot red.
				boolean roomOwnerInBlue = true;
				UserInfo user = createUserInfo(smo.getJoinPlayer().getGlobalId(), smo.isLadder(),
						smo.getJoinPlayer().getTeamId(), smo.getRoomId(), smo.getJoinPlayer().getMemberNickname(),
						smo.getJoinPlayer().getMemberEquipWeaponDataMaps(),
						smo.getJoinPlayer().getWeaponSpecialAbilityCount(), smo.getJoinPlayer().getCharacterCode(),
						smo.getJoinPlayer().getBioCharacterCodeSet(), roomOwnerInBlue, smo.getJoinPlayer().isArmorBody(),
						smo.getJoinPlayer().isArmorHead(), roomType, false,
						smo.getJoinPlayer().getAdeWeaponCodeNameList(), 1, smo.getJoinPlayer().getBattleTasks(),
						smo.getJoinPlayer().getLevel());
				user.setBackDecorationCodeName(smo.getJoinPlayer().getWingCode());
				user.rpgTitle = smo.getJoinPlayer().getRpgTitle();
				user.currentBIOAvatarCodeName = smo.getJoinPlayer().getCurrentBIOAvatarCodeName();
				user.pvpExtraHp = this.dealHpBuff(smo.getJoinPlayer().getHpBuff(), smo.getJoinPlayer().isBot(), smo.getRoomType());
				room.addUserInfo(user);
				// Bots are added after the owner, so the owner is the first entry added to the
				// room.
				List<UserInfo> bots = createBotUserInfos(roomOwnerInBlue, smo);
				for (int i = 0; i < bots.size(); i++) {
					room.addUserInfo(bots.get(i));
				}

				List<String> types = new ArrayList<String>();
				types.add("PVP");
				// Reading both override fields under the lock matches how ruleUpdate writes them,
				// so one room never mixes an old type with a new value. The override replaces
				// every earlier rule value choice, including the dynamic one.
				synchronized (this) {
					if (roomType.equals(tempRoomType) && tempRuleValue > 0) {
						room.ruleValue = tempRuleValue;
					}
				}
				// Only 10TB rooms get the mode name TB10 and the FOR10TB quota. The owner is
				// passed by character id here, while proccessDynamic passes a global id.
				if (room.modeName.equals("TB10")) {
					battleRoomService.createBattleRoom(BattleTypeEnum.FREEDOM.getValue(), room, user.characterId, types, BattleRoomPlayerQuotaCount.FOR10TB);
				} else {
					battleRoomService.createBattleRoom(BattleTypeEnum.FREEDOM.getValue(), room, user.characterId, types, BattleRoomPlayerQuotaCount.ALL);
				}
			} else if (smo.isReady()) {
				logger.info("proccess PPBRoomSMO isReady roomId={},globalId={},characterId={},teamId={}", smo.getRoomId(),
						smo.getJoinPlayer().getGlobalId(), IdUtils.memberId(smo.getJoinPlayer().getGlobalId()),
						smo.getJoinPlayer().getTeamId());

				// The ready path joins the player on the side the request names. It then joins the
				// bots and removes quit bots from the request's room.
				RoomInfoEx room = createRoomInfoEx(smo);
				UserInfo user = createUserInfo(smo.getJoinPlayer().getGlobalId(), smo.isLadder(), smo.getJoinPlayer().getTeamId(),
						smo.getRoomId(), smo.getJoinPlayer().getMemberNickname(), smo.getJoinPlayer().getMemberEquipWeaponDataMaps(),
						smo.getJoinPlayer().getWeaponSpecialAbilityCount(), smo.getJoinPlayer().getCharacterCode(),
						smo.getJoinPlayer().getBioCharacterCodeSet(), smo.isJoinBlue(), smo.getJoinPlayer().isArmorBody(),
						smo.getJoinPlayer().isArmorHead(), roomType, false, smo.getJoinPlayer().getAdeWeaponCodeNameList(), 1,
						smo.getJoinPlayer().getBattleTasks(), smo.getJoinPlayer().getLevel());
				user.setBackDecorationCodeName(smo.getJoinPlayer().getWingCode());
				user.rpgTitle = smo.getJoinPlayer().getRpgTitle();
				user.currentBIOAvatarCodeName = smo.getJoinPlayer().getCurrentBIOAvatarCodeName();
				user.pvpExtraHp = this.dealHpBuff(smo.getJoinPlayer().getHpBuff(), smo.getJoinPlayer().isBot(), smo.getRoomType());
				battleRoomService.joinBattleRoom(room, user);
				List<UserInfo> bots = createBotUserInfos(true, smo);
				for (UserInfo userInfo : bots) {
					// Each bot joins with its own freshly built room description rather than the
					// one used for the player.
					battleRoomService.joinBattleRoom(createRoomInfoEx(smo), userInfo);
				}
				

				// Each quit bot is removed at once and again three seconds later on its own Timer.
				// The task cancels its Timer after its single run so the timer thread ends.
				List<PlayerSMO> allQuitBots = smo.getAllQuitBots();
				if (allQuitBots != null && !allQuitBots.isEmpty()) {
					logger.info("allQuitBots size:{}", allQuitBots.size());
					for (PlayerSMO pb : allQuitBots) {
						// Any exception from the removal or the scheduling is dropped here, so one
						// failing bot does not stop the rest of the loop.
						try {
							battleRoomService.quitBattleRoom(smo.getRoomId(), pb.getGlobalId());

							Timer timer = new Timer();
							timer.schedule(new TimerTask() {
								@Override
								public void run() {
									battleRoomService.quitBattleRoom(smo.getRoomId(), pb.getGlobalId());
									timer.cancel();
								}
							}, 3000);
						} catch (Exception e) {
						}
					}
				}
			} else {
				// A plain join builds no room and only removes quit bots. It has no try block, so
				// an exception from a removal ends the loop and reaches the caller.
				logger.info("proccess PPBRoomSMO join roomId={},globalId={},characterId={}", smo.getRoomId(),
						smo.getJoinPlayer().getGlobalId(), IdUtils.memberId(smo.getJoinPlayer().getGlobalId()));
				List<PlayerSMO> allQuitBots = smo.getAllQuitBots();
				if (allQuitBots != null && !allQuitBots.isEmpty()) {
					logger.info("allQuitBots size:{}", allQuitBots.size());
					for (PlayerSMO pb : allQuitBots) {
						battleRoomService.quitBattleRoom(smo.getRoomId(), pb.getGlobalId());

						Timer timer = new Timer();
						timer.schedule(new TimerTask() {
							@Override
							public void run() {
								battleRoomService.quitBattleRoom(smo.getRoomId(), pb.getGlobalId());
								timer.cancel();
							}
						}, 3000);
					}
				}
			}
		} else if (smo.isUpdateBattleServerAction()) {
			// Humans are joined one call at a time, blue then red, each with a new room
			// description. Bot entries are skipped here and handled by createBotUserInfos below.
			logger.info("proccess PPBRoomSMO isUpdateBattleServerAction roomId={}", smo.getRoomId());
			// blue players
			for (PlayerSMO player : smo.getAllNotReadyPlayersInBlue()) {
				if (player.isBot()) {
					continue;
				}
				logger.info("proccess PPBRoomSMO joinBattleRoom roomId={}, globalId={}, characterId={}, teamId={}",
						new Object[] { smo.getRoomId(), player.getGlobalId(),
								IdUtils.memberId(player.getGlobalId()), player.getTeamId() });
				RoomInfoEx room = createRoomInfoEx(smo);
				UserInfo user = createUserInfo(player.getGlobalId(), smo.isLadder(), player.getTeamId(), smo.getRoomId(),
						player.getMemberNickname(), player.getMemberEquipWeaponDataMaps(),
						player.getWeaponSpecialAbilityCount(), player.getCharacterCode(),
						player.getBioCharacterCodeSet(), true, player.isArmorBody(), player.isArmorHead(), roomType,
						false, player.getAdeWeaponCodeNameList(), 1, player.getBattleTasks(), player.getLevel());
				user.setBackDecorationCodeName(player.getWingCode());
				user.rpgTitle = player.getRpgTitle();
				user.currentBIOAvatarCodeName = player.getCurrentBIOAvatarCodeName();
				user.pvpExtraHp = this.dealHpBuff(player.getHpBuff(), player.isBot(), smo.getRoomType());
				battleRoomService.joinBattleRoom(room, user);
			}

			// red players
			for (PlayerSMO player : smo.getAllNotReadyPlayersInRed()) {
				if (player.isBot()) {
					continue;
				}
				logger.info("proccess PPBRoomSMO joinBattleRoom roomId={}, globalId={}, characterId={}, teamId={}",
						new Object[] { smo.getRoomId(), player.getGlobalId(),
								IdUtils.memberId(player.getGlobalId()), player.getTeamId() });
				RoomInfoEx room = createRoomInfoEx(smo);
				UserInfo user = createUserInfo(player.getGlobalId(), smo.isLadder(), player.getTeamId(), smo.getRoomId(),
						player.getMemberNickname(), player.getMemberEquipWeaponDataMaps(),
						player.getWeaponSpecialAbilityCount(), player.getCharacterCode(),
						player.getBioCharacterCodeSet(), false, player.isArmorBody(), player.isArmorHead(), roomType,
						false, player.getAdeWeaponCodeNameList(), 1, player.getBattleTasks(), player.getLevel());
				user.setBackDecorationCodeName(player.getWingCode());
				user.rpgTitle = player.getRpgTitle();
				user.currentBIOAvatarCodeName = player.getCurrentBIOAvatarCodeName();
				user.pvpExtraHp = this.dealHpBuff(player.getHpBuff(), player.isBot(), smo.getRoomType());
				battleRoomService.joinBattleRoom(room, user);
			}
			
			// Passing true matters only for 10TB, where it picks the side of the first bot; other
			// types take each bot's side from the request lists.
			List<UserInfo> bots = createBotUserInfos(true, smo);
			for (UserInfo userInfo : bots) {
				RoomInfoEx room = createRoomInfoEx(smo);
				battleRoomService.joinBattleRoom(room, userInfo);
			}
			List<PlayerSMO> allQuitBots = smo.getAllQuitBots();
			if (allQuitBots != null && !allQuitBots.isEmpty()) {
				logger.info("allQuitBots size:{}", allQuitBots.size());
				for (PlayerSMO pb : allQuitBots) {
					battleRoomService.quitBattleRoom(smo.getRoomId(), pb.getGlobalId());

					Timer timer = new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							 battleRoomService.quitBattleRoom(smo.getRoomId(), pb.getGlobalId());							
							 timer.cancel();
						}
					}, 3000);
				}
			}
			
		} else if (smo.isBattleFinishAction()) {
			// Nothing is torn down here; the finish is only logged.
			logger.info("proccess PPBRoomSMO room:{} type:{} is battle finish", smo.getRoomId(), smo.getRoomType());

		} else {
			logger.info("proccess PPBRoomSMO other status {}", Utils.json(smo, true));
		}
	}
	
	//初级血量修改配置
	private int beginer = 250;
	//高级血量修改配置
	private int older = 200;
	/**
	 * Exposed for configuration: beginer is the extra hit points dealHpBuff returns for hpBuff
	 * 300, and older is what it returns for any other human hpBuff.
	 */
	public int getBeginer() {
		return beginer;
	}
	public void setBeginer(int beginer) {
		this.beginer = beginer;
	}
	public int getOlder() {
		return older;
	}
	public void setOlder(int older) {
		this.older = older;
	}
	

	/**
	 * Biochemical, final biochemical and KB rooms give no extra hit points to anyone. Otherwise a
	 * bot gets 150, a human with hpBuff 300 gets beginer (250 by default), and any other human
	 * gets older (200 by default). For example, a human with hpBuff 0 in a PPB room gets 200.
	 */
	public int dealHpBuff(int hpBuff,boolean bot,String playMode) {
		if("BIOCHEMICAL".equals(playMode) || "FINAL_BIOCHEMICAL".equals(playMode) || "KB".equals(playMode)){
			return 0;
		}
		if(bot) {
			return 150;
		}
		if(hpBuff == 300) {
			return beginer;
		}
		return older;
	}
}
