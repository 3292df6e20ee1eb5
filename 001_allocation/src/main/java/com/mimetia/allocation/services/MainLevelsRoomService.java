/*
 * Turns a main-level room message (MainLevelsRoomSMO) into the battle server's room and player
 * structures and passes them to BattleRoomService. proccess branches on the room state. A creation
 * request builds one RoomInfoEx, adds a UserInfo for each player asking to join, then creates the
 * battle room. A started room gets a freshly built RoomInfoEx for each joining player, who is then
 * joined alone. Each UserInfo is built from the player's weapon bags (filtered by hgaType), weapon
 * and chip-mod skills, per-bag properties with buffs, battle tasks and item counts. Weapon storage
 * ids come from one counter shared by every call, and skill scope flags point back at those ids.
 */
package com.mimetia.allocation.services;

import com.google.gson.Gson;
import com.mimetia.allocation.services.common.bean.RoomInfoEx;
import com.mimetia.allocation.services.common.bean.UserInfo;
import com.mimetia.allocation.services.common.constant.BattleTypeEnum;
import com.mimetia.allocation.services.common.utils.Constant;
import com.mimetia.dml.items.RaceTypeEnum;
import com.mimetia.h5g.auth.IdUtils;
import com.mimetia.h5g.smo.athletic.BattleTaskDataSMO;
import com.mimetia.h5g.smo.htg.HTGBountyBuffSMO;
import com.mimetia.h5g.smo.htg.HTGChipModSMO;
import com.mimetia.h5g.smo.htg.HTGPropertySMO;
import com.mimetia.h5g.smo.htg.HTGSkillSMO;
import com.mimetia.h5g.smo.htg.HTGWeaponBagSMO;
import com.mimetia.h5g.smo.htg.HTGWeaponDataSMO;
import com.mimetia.h5g.smo.htg.MainLevelsPlayerSMO;
import com.mimetia.h5g.smo.htg.MainLevelsRoomSMO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import netdata.BagData;
import netdata.GameRuleDifficultyData;
import netdata.GameRulePropShareData;
import netdata.ItemsID;
import netdata.RpgTaskInfo;
import netdata.RpgTaskProgressBean;
import netdata.ScopeFlag;
import netdata.SkillData;
import netdata.UserPropData;
import netdata.WeaponData;
import netdata.proprestrains.ExtraProp;
import netdata.proprestrains.PropRestrain;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * As a Spring component this is normally a single shared instance, so the storage-id counter and
 * Gson instance below are shared by all concurrent proccess calls.
 */
@Component
public class MainLevelsRoomService {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private BattleRoomService battleRoomService;

	/**
	 * Source of weapon storage ids. AtomicLong keeps concurrent calls from drawing the same value.
	 * It starts at 0 and lives only as long as this instance, so ids are unique only within it.
	 */
	private AtomicLong tempStorageId = new AtomicLong();

	/**
	 * Used only to log the incoming message as JSON.
	 */
	private Gson gson = new Gson();

	/**
	 * Copies room-level settings and difficulty modifiers from the message. It also converts both
	 * bounty-buff collections into GameRulePropShareData, a flat list and a map keyed by the
	 * message's Long keys.
	 */
	private RoomInfoEx createRoomInfoEx(MainLevelsRoomSMO e) {
		RoomInfoEx room = new RoomInfoEx();
		room.modeName = "HTG_MLS";
		room.roomId = e.getRoomId();
		// The short cast keeps only the low 16 bits of roomId: 70000 becomes 4464 and 40000
		// becomes -25536.
		room.roomDisplayId = (short) (room.roomId);
		room.raceType = e.getRaceType();
		room.sceneId = e.getSceneId();
		room.freeType = e.getFreeType();
		room.gameLimitNumber = e.getMaxPlayers();
		// The room's ruleValue carries the message's PvE level.
		room.ruleValue = e.getPveLevel();
		GameRuleDifficultyData gameRuleDifficultyData = new GameRuleDifficultyData();
		gameRuleDifficultyData.pveLevelDamageAdd = e.getPveLevelDamageAdd();
		gameRuleDifficultyData.pveLevelHpAdd = e.getPveLevelHpAdd();
		gameRuleDifficultyData.pveLevelNumAdd = e.getPveLevelNumAdd();
		room.gameRuleDifficultyData = gameRuleDifficultyData;
		room.propRestraint = e.getPropRestraint();
		room.resurrection = e.getResurrection();
		List<GameRulePropShareData> gameRulePropList = new ArrayList<>();
		// A null or empty buff list still yields an empty list, so the room never holds null here.
		if (e.getBountyBuffs() != null && !e.getBountyBuffs().isEmpty()) {
			for (HTGBountyBuffSMO bountyBuff : e.getBountyBuffs()) {
				GameRulePropShareData gameRuleProp = new GameRulePropShareData();
				gameRuleProp.tid = bountyBuff.getId();
				gameRuleProp.keyCode = bountyBuff.getCodeName();
				gameRuleProp.parms = bountyBuff.getParam();
				gameRulePropList.add(gameRuleProp);
			}
		}
		// Each map entry's buffs are converted the same way as the flat list. A null or empty map
		// leaves an empty HashMap.
		Map<Long, List<GameRulePropShareData>> gameRulePropList2 = new HashMap<>();
		if (e.getBountyBuffs2() != null && !e.getBountyBuffs2().isEmpty()) {
			for (Entry<Long, List<HTGBountyBuffSMO>> entry : e.getBountyBuffs2().entrySet()) {
				List<GameRulePropShareData> list = new ArrayList<>();
				for (HTGBountyBuffSMO bountyBuff : entry.getValue()) {
					GameRulePropShareData gameRuleProp = new GameRulePropShareData();
					gameRuleProp.tid = bountyBuff.getId();
					gameRuleProp.keyCode = bountyBuff.getCodeName();
					gameRuleProp.parms = bountyBuff.getParam();
					list.add(gameRuleProp);
				}
				gameRulePropList2.put(entry.getKey(), list);
			}
		}
		room.gameRulePropList = gameRulePropList;
		room.gameRulePropList2 = gameRulePropList2;
		room.allowBot = e.isAllowBot();
		room.rpgGroupEvent = e.getRpgGroupEvent();
		room.ladder = e.isLadder();
		return room;
	}

	/**
	 * Builds one weapon for a bag slot. Every caller in this class checks the SMO for null before
	 * calling, and all callers pass permanent as true.
	 */
	private WeaponData createWeaponData(HTGWeaponDataSMO weaponDataSMO, boolean permanent) {
		WeaponData weaponData = new WeaponData();
		if (null != weaponDataSMO) {
			weaponData.codeName = weaponDataSMO.getCode();
			weaponData.upgradeBufferMap = weaponDataSMO.getPvpWeaponBufferMap();
		}
		weaponData.permanent = permanent;
		// The storage id drawn from the shared counter becomes the weapon's identity.
		// createSkillData uses it to scope bag- and weapon-level skills.
		weaponData.storageId = tempStorageId.getAndIncrement();
		weaponData.storageId = tempStorageId.getAndIncrement();
		weaponData.lobbyWeaponlevel = weaponDataSMO.getPvpLevel();
		weaponData.upgradeLevel = weaponDataSMO.getPvpWeaponUpgradeLevel();
		weaponData.skinName = weaponDataSMO.getPvpWeaponSkin();
		weaponData.worn = (int) weaponDataSMO.getPvpWeaponAbrasion();
		
		PropRestrain propRestrain = new PropRestrain();
		// The elemental value is scaled by 1/1000, so a stored 250 becomes 0.25.
		propRestrain.value = 0.001f * weaponDataSMO.getElementalValue();
		int elementalType = weaponDataSMO.getElementalType();
		// Types 1 to 4 select the four ExtraProp elements. Any other value, including 0, gives
		// ExtraProp.NULL.
		if (elementalType == 1) {
			propRestrain.prop = ExtraProp.HUOYAN;
		} else if (elementalType == 2) {
			propRestrain.prop = ExtraProp.BINGDONG;
		} else if (elementalType == 3) {
			propRestrain.prop = ExtraProp.DIANJI;
		} else if (elementalType == 4) {
			propRestrain.prop = ExtraProp.FUSHE;
		} else {
			propRestrain.prop = ExtraProp.NULL;
		}
		weaponData.propRestrain = propRestrain;
		return weaponData;
	}

	/**
	 * Converts only activated skills whose type is 2 to 6; the rest are skipped. Ids are numbered
	 * sid+1, sid+2 and so on. Callers pass the user's current skill count, so ids continue that
	 * list: with 3 existing skills and two qualifying ones, the new ids are 4 and 5. A null list
	 * returns an empty one.
	 */
	private List<SkillData> createSkillData(List<HTGSkillSMO> skills, WeaponData weaponData, String characterCode, int sid) {
		List<SkillData> skillDatas = new ArrayList<SkillData>();
		if (skills == null) {
			return skillDatas;
		}
		for (HTGSkillSMO skill : skills) {
			if (!skill.isActivated()) {
				continue;
			}
			SkillData skillData = new SkillData();
			int type = skill.getType();
			// Type 2 scopes the skill to the bag and type 3 to the weapon, both by storageId. Type
			// 4 gets an empty ScopeFlag. Types 5 and 6 both scope to the character code.
			if (type == 2) {
				skillData.scopeFlag = ScopeFlag.setBag(weaponData.storageId);
			} else if (type == 3) {
				skillData.scopeFlag = ScopeFlag.setWeapon(weaponData.storageId);
			} else if (type == 4) {
				skillData.scopeFlag = new ScopeFlag();
			} else if (type == 5) {
				skillData.scopeFlag = ScopeFlag.setCareer(Arrays.asList(characterCode));
			} else if (type == 6) {
				skillData.scopeFlag = ScopeFlag.setCareer(Arrays.asList(characterCode));
			} else {
				continue;
			}
			// The id advances only after a skill is accepted, so skipped skills leave no gaps in
			// the numbering.
			sid = sid + 1;
			skillData.id = sid;
			skillData.logic = skill.getLogic();
			skillData.parmas = skill.getParmas();
			skillData.tid = skill.getId();
			skillData.type = skill.getType();
			skillDatas.add(skillData);
		}
		return skillDatas;
	}

	/**
	 * Adds the weapon's own skills to the user, then the skills of each activated chip mod.
	 * chipModSkills is created once per bag, so chip-mod skills already seen on an earlier weapon
	 * or chip mod in that bag are dropped. Skills in other bags are unaffected. Only chip-mod
	 * logic strings are recorded; the weapon's own skills never are.
	 */
	private void addSkillsFromWeapon(UserInfo user, HTGWeaponDataSMO htgWeaponDataSMO, WeaponData weaponData, String characterCode, Set<String> chipModSkills) {
		user.skillList.addAll(createSkillData(htgWeaponDataSMO.getSkills(), weaponData, characterCode, user.skillList.size()));
		if (htgWeaponDataSMO.getChips() != null && htgWeaponDataSMO.getChips().getChipMods() != null) {
			for (HTGChipModSMO chipMod : htgWeaponDataSMO.getChips().getChipMods()) {
				if(!chipMod.isActivated()) {
					continue;
				}
				// Each recorded logic string is tested with String.contains against the chip mod's
				// skills, and matches are removed through the list's iterator. Any skill whose
				// logic is a substring of a recorded value is therefore dropped, not only exact
				// matches.
				chipModSkills.forEach(k->{
					for (Iterator<HTGSkillSMO> i = chipMod.getSkills().iterator(); i.hasNext();) {
						HTGSkillSMO sd = i.next();
						if (k.contains(sd.logic)) {
							i.remove(); // 从List中移除元素
						}
					}
				});
				// The surviving chip-mod logics are recorded so that later chip mods and weapons
				// in the same bag skip them.
				chipMod.getSkills().forEach(k->{chipModSkills.add(k.logic);});
				// Chip-mod skill ids continue after the weapon skills just added, because the size
				// is read again here.
				user.skillList.addAll(createSkillData(chipMod.getSkills(), weaponData, characterCode, user.skillList.size()));
			}
		}
	}

	/**
	 * Assembles one player. It sets identity and team, fills many fixed defaults, then adds the
	 * filtered bags, per-bag property data, battle tasks, item counts and special-ability counts.
	 * propCounts and htgWeaponBags must be non-null, since both are iterated without a check.
	 */
	private UserInfo createUserInfo(
		long globalId,
		int hgaType,
		long roomId,
		String playerName,
		Map<String, Integer> weaponSpecialAbilityCount,
		Map<Integer, HTGWeaponBagSMO> htgWeaponBags,
		String characterCode,
		Map<String, Integer> propertyBuff,
		int freeFuHuoBiCount, 
		Map<Integer, Integer> propCounts,
		Map<Integer, BattleTaskDataSMO> battleTasks, 
		boolean inBlue,
		int lv ){
		UserInfo user = new UserInfo();
		// Both ids come from the member part of the global id, and userId is that value cast to
		// int. Ladder rooms later replace characterId with the full global id.
		long memberId = IdUtils.memberId(globalId);
		user.globalId = globalId;
		user.characterId = memberId;
		user.userId = (int) memberId;
		if (playerName != null) {
			user.playerName = playerName;
		} else {
			// A missing nickname falls back to "player_" followed by the member id.
			user.playerName = "player_" + user.characterId;
		}
		user.roomId = roomId;
		user.lv = lv;
		
		
		// inBlue picks both the team and which career field receives the character code. Both
		// callers in this class pass true, so players join CT and fill careerCT.
		if (inBlue) {
			user.team = Constant.TEAM_CT;
		} else {
			user.team = Constant.TEAM_T;
		}
		if(characterCode != null) {
			if (inBlue) {
				user.careerCT = characterCode;
			} else {
				user.careerT = characterCode;
			}
		}
		// These defaults are fixed for every player and do not depend on the message, including
		// the 500000 gp.
		user.c4Flag = true;
		user.biochemicalSerumFlag = true;
		user.addWhiteCrystalFromBattlePerDayFlag = false;
		user.sprayPaintingCodeName = 1;
		user.detectorFlag = true;
		user.armorBody = false;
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
		
		// With hgaType 5 only pack 10001 is kept; otherwise pack 10001 is dropped and all others
		// stay. Sorting by pack number puts the lowest pack first, which selectedBagIndex 0
		// selects. Example: packs 3, 1 and 10001 give [1, 3] for hgaType 1 and [10001] for hgaType
		// 5.
		List<HTGWeaponBagSMO> list = htgWeaponBags.values().stream().filter(b -> isMainLevel(hgaType, b.getPackNumber()) || isDuelingArena(hgaType, b.getPackNumber()))
				.sorted(Comparator.comparingInt(HTGWeaponBagSMO::getPackNumber)).collect(Collectors.toList());
		logger.info("weapon bags user origin:{}, list:{}", htgWeaponBags.size(), list);
		BagData[] bagArray = list.stream().map(htgWeaponBagSMO -> {
			BagData bagData = new BagData();
			// A fresh set per bag limits chip-mod de-duplication to that bag.
			Set<String> chipModSkills = new HashSet<>();
			// Slots are filled in the order main, secondary, melee, throwing. When a chip-mod
			// skill repeats, the earlier slot keeps it. An empty slot leaves its BagData field
			// untouched.
			if (htgWeaponBagSMO.getHtgMainWeaponData() != null) {
				bagData.masterWeapon = createWeaponData(htgWeaponBagSMO.getHtgMainWeaponData(), true);
				addSkillsFromWeapon(user, htgWeaponBagSMO.getHtgMainWeaponData(), bagData.masterWeapon, characterCode, chipModSkills);
			}
			if (htgWeaponBagSMO.getHtgSecondaryWeaponData() != null) {
				bagData.secondaryWeapon = createWeaponData(htgWeaponBagSMO.getHtgSecondaryWeaponData(), true);
				addSkillsFromWeapon(user, htgWeaponBagSMO.getHtgSecondaryWeaponData(), bagData.secondaryWeapon, characterCode, chipModSkills);
			}
			if (htgWeaponBagSMO.getHtgMeleeWeaponData() != null) {
				bagData.closedWeapon = createWeaponData(htgWeaponBagSMO.getHtgMeleeWeaponData(), true);
				addSkillsFromWeapon(user, htgWeaponBagSMO.getHtgMeleeWeaponData(), bagData.closedWeapon, characterCode, chipModSkills);
			}
			if (htgWeaponBagSMO.getHtgThrowingWeaponData() != null) {
				bagData.bom1 = createWeaponData(htgWeaponBagSMO.getHtgThrowingWeaponData(), true);
				addSkillsFromWeapon(user, htgWeaponBagSMO.getHtgThrowingWeaponData(), bagData.bom1, characterCode, chipModSkills);
			}
			return bagData;
		}).toArray(BagData[]::new);
		// bagArray keeps the order of list, so list.get(i) below reads the properties of the same
		// bag.
		user.bagArray = bagArray;
		user.selectedBagIndex = 0;
		// One UserPropData per bag, at the same index as its bag.
		user.userPropDataArray = new UserPropData[bagArray.length];
		for(int i=0; i<bagArray.length; i++) {
			UserPropData upd = new UserPropData();
			user.userPropDataArray[i] = upd;
			List<HTGPropertySMO> htgProperties = list.get(i).getHtgProperties();
			if(htgProperties != null) {
				for(HTGPropertySMO p : htgProperties) {
					// The buff is looked up by property name. A missing map or entry counts as 0.
					int buff = 0;
					if(propertyBuff != null) {
						Integer bf = propertyBuff.get(p.getName());
						if(bf != null) {
							buff = bf.intValue();
						}
					}
					if("hp".equals(p.getName())) {
						// For hp the buff is a percentage: a value of 1000 with buff 20 gives 1000
						// × 1.2 = 1200, then truncates to long. Every other property adds the buff
						// as a flat amount.
						upd.hp = (long) (p.getValue() * (1.0f + buff / 100.0f));
					} else if("hpRecover".equals(p.getName())) {
						upd.hpRecover = p.getValue() + buff;
					} else if("sa".equals(p.getName())) {
						// Integer fields are truncated toward zero after the buff is added.
						// Unknown property names are ignored.
						upd.sa = (long) (p.getValue() + buff);
					} else if("saRecover".equals(p.getName())) {
						upd.saRecover = p.getValue() + buff;
					} else if("ap".equals(p.getName())) {
						upd.ap = (int) (p.getValue() + buff);
					} else if("sp".equals(p.getName())) {
						upd.sp = (int) (p.getValue() + buff);
					} else if("spRecover".equals(p.getName())) {
						upd.spRecover = p.getValue() + buff;
					} else if("spRate".equals(p.getName())) {
						upd.spRate = p.getValue() + buff;
					} else if("crit".equals(p.getName())) {
						upd.crit = p.getValue() + buff;
					} else if("cRate".equals(p.getName())) {
						upd.cRate = p.getValue() + buff;
					} else if("allDrr".equals(p.getName())) {
						upd.allDrr = p.getValue() + buff;
					} else if("rifleAp".equals(p.getName())) {
						upd.rifleAp = (int) (p.getValue() + buff);
					} else if("machineAp".equals(p.getName())) {
						upd.machineAp = (int) (p.getValue() + buff);
					} else if("shotgunAp".equals(p.getName())) {
						upd.shotgunAp = (int) (p.getValue() + buff);
					} else if("snipingAp".equals(p.getName())) {
						upd.snipingAp = (int) (p.getValue() + buff);
					} else if("submachineAp".equals(p.getName())) {
						upd.submachineAp = (int) (p.getValue() + buff);
					}
				}
			}
		}
		
		// Each task becomes a progress bean keyed by the map key. Params "a|b" split into ["a",
		// "b"], and a null or empty string gives an empty array.
		if(battleTasks != null && !battleTasks.isEmpty()) {
			for(Entry<Integer, BattleTaskDataSMO> entry : battleTasks.entrySet()) {
				int id = entry.getKey();
				BattleTaskDataSMO battleTaskDataSMO = entry.getValue();
				RpgTaskProgressBean rpgTaskProgressBean = new RpgTaskProgressBean();
				rpgTaskProgressBean.value = battleTaskDataSMO.getCurrentValue();
				RpgTaskInfo taskInfo = new RpgTaskInfo();
				taskInfo.id = battleTaskDataSMO.getId();
				taskInfo.type = battleTaskDataSMO.getType();
				taskInfo.name = battleTaskDataSMO.getName();
				taskInfo.desc = battleTaskDataSMO.getDescription();
				if( StringUtils.isNotEmpty(battleTaskDataSMO.getParams())) {
					taskInfo.params = battleTaskDataSMO.getParams().split("\\|");
				}else {
					taskInfo.params = new String[] {};
				}
				taskInfo.preTaskId = battleTaskDataSMO.getPrevTaskId();
				taskInfo.targetValue = battleTaskDataSMO.getTargetValue();
				taskInfo.packId = battleTaskDataSMO.getPackId();
				rpgTaskProgressBean.taskInfo = taskInfo;
				user.h5BattleTaskMap.put(id, rpgTaskProgressBean);
			}
		}
		
		user.freeFuHuoBiCount = freeFuHuoBiCount;
		
		// Item ids are converted to type ids. If two items map to the same type, the one iterated
		// last overwrites the count.
		for(Entry<Integer,Integer> entry: propCounts.entrySet()) {
			user.items.put(ItemsID.getTypeIdByItemId(entry.getKey()), entry.getValue());
		}
		
		// A null map keeps whatever map UserInfo starts with.
		if(weaponSpecialAbilityCount != null) {
			user.allWeaponSpecialAbilityCountMap = weaponSpecialAbilityCount;
		}
		return user;
	}
	
	private boolean isDuelingArena(int hgaType, Integer packNumber) {
		// Only hgaType 5 with pack 10001 counts as dueling arena. isMainLevel needs both values to
		// differ, so hgaType 5 with another pack, or another type with pack 10001, matches neither
		// and is filtered out.
		return hgaType == 5 && packNumber == 10001;
	}

	private boolean isMainLevel(int hgaType, Integer packNumber) {
		return hgaType != 5 && packNumber != 10001;
	}
	
	/**
	 * 处理 {@link MainLevelsRoomSMO} 对象，创建或加入战斗房间。
	 * <p>
	 * 根据房间状态，执行不同的逻辑：
	 * <ul>
	 * <li>如果房间状态为 {@code RequestToCreateGameServerRoomRoomState}，则创建一个新的战斗房间，
	 *     并将满足条件的玩家作为用户信息添加到房间中。</li>
	 * <li>如果房间状态为 {@code StartedRoomState}，则将满足条件的玩家加入到已存在的战斗房间。</li>
	 * </ul>
	 * </p>
	 *
	 * @param smo 包含房间和玩家信息的 {@link MainLevelsRoomSMO} 对象。
	 */
	public void proccess(MainLevelsRoomSMO smo) {
		// The whole message is serialized for the log on every call.
		logger.info("proccess MainLevelsRoomSMO: {}", gson.toJson(smo));
		String roomState = smo.getState();
		if ("RequestToCreateGameServerRoomRoomState".equals(roomState)) {
			// 创建新房间
			RoomInfoEx room = createRoomInfoEx(smo);
			// 添加玩家到房间
			for (MainLevelsPlayerSMO player : smo.getPlayers()) {
				String playerState = player.getState();
				// Players in any other state are skipped and get no UserInfo.
				if ("RequestToJoinGameServerRoomPlayerState".equals(playerState)) {
					UserInfo user = createUserInfo(player.getGlobalId(), smo.getHgaType(), smo.getRoomId(), player.getMemberNickname(), player.getWeaponSpecialAbilityCount(),player.getHtgWeaponBags(),
							player.getHtgGameCharacter() == null ? null : player.getHtgGameCharacter().getCode(), player.getPropertyBuff(), player.getFreeFuHuoBiCount(), player.getPropCounts(), player.getBattleTasks(), true, player.getLevel());
					user.setBackDecorationCodeName(player.getWingCode());
					user.rpgTitle = player.getRpgTitle();
					user.talentIdList.addAll(player.getTalentIdList());
					user.hgaType = smo.getHgaType();
					user.buffEffectMap.putAll(player.getBuffEffectMap());
					user.lobbyData.putAll(player.lobbyData);
					// In ladder rooms characterId becomes the full global id instead of the member
					// id.
					if(smo.isLadder()) {
						user.characterId = player.getGlobalId();
					}
					room.addUserInfo(user);
				}
			}
			// A race type that RaceTypeEnum.contails accepts is tagged "PVP", any other "HG". The
			// room is then created as a FREEDOM battle with the creator's global id and the
			// message's player limit.
			List<String> types = new ArrayList<>();
			if (RaceTypeEnum.contails(smo.getRaceType())) {
				types.add("PVP");
			} else {
				types.add("HG");
			}
			// 创建战斗房间
			battleRoomService.createBattleRoom(BattleTypeEnum.FREEDOM.getValue(), room, smo.getCreateGlobalId(), types, smo.getMaxPlayers());
		} else if ("StartedRoomState".equals(roomState)) {
			// 将玩家加入现有战斗房间
			for (MainLevelsPlayerSMO player : smo.getPlayers()) {
				String playerState = player.getState();
				// Uses the same join-state filter and the same player assembly as the creation
				// branch.
				if ("RequestToJoinGameServerRoomPlayerState".equals(playerState)) {
					UserInfo user = createUserInfo(player.getGlobalId(), smo.getHgaType(), smo.getRoomId(),  player.getMemberNickname(), player.getWeaponSpecialAbilityCount(), player.getHtgWeaponBags(),
							player.getHtgGameCharacter() == null ? null : player.getHtgGameCharacter().getCode(), player.getPropertyBuff(), player.getFreeFuHuoBiCount(), player.getPropCounts(), player.getBattleTasks(), true, player.getLevel());
					user.setBackDecorationCodeName(player.getWingCode());
					user.rpgTitle = player.getRpgTitle();
					user.talentIdList.addAll(player.getTalentIdList());
					user.hgaType = smo.getHgaType();
					user.buffEffectMap.putAll(player.getBuffEffectMap());
					user.lobbyData.putAll(player.lobbyData);
					if(smo.isLadder()) {
						user.characterId = player.getGlobalId();
					}
					// A new RoomInfoEx is built from the same message for each joining player and
					// passed with that player to joinBattleRoom.
					battleRoomService.joinBattleRoom(createRoomInfoEx(smo), user);
				}
			}

		}
	}
}
