/*
 * Holds one player's state for a main-levels room as a mutable bean. It covers ids, nickname,
 * equipped weapons, several character codes, armor and flag fields, and counters. It also holds
 * maps of buffs, prop counts, battle tasks and weapon bags, plus talent ids, title, wing code and
 * lobby data. Each field has a getter and setter that store or return the reference unchanged, so
 * collections are shared with callers. Some collections start empty and others stay null until
 * set. lobbyData is also public.
 */
package com.mimetia.h5g.smo.htg;

import com.mimetia.h5g.smo.athletic.BattleTaskDataSMO;
import com.mimetia.h5g.smo.athletic.WeaponDataSMO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MainLevelsPlayerSMO {

	/**
	 * Starts adeWeaponCodeNameList, propertyBuff, talentIdList, buffEffectMap, htgWeaponBags and
	 * lobbyData as empty collections. memberEquipWeaponDataMap, bioCharacterCodeSet,
	 * weaponSpecialAbilityCount, battleTasks and propCounts stay null until their setters run.
	 */
	public MainLevelsPlayerSMO() {
	}
	

	private long globalId;
	
	private long teamId;
	
	private String memberNickname;
	
	/**
	 * Maps a string key to WeaponDataSMO from the athletic package, not to HTGWeaponDataSMO. It is
	 * null until set.
	 */
	private Map<String,WeaponDataSMO> memberEquipWeaponDataMap;
	
	private String characterCode;
	
	/**
	 * Its accessors are spelled gettCharacterCode and settCharacterCode, with a lowercase t after
	 * get/set. Callers use those exact names, so renaming the field or the accessors changes them.
	 */
	private String tCharacterCode;
	
	private String ctCharacterCode;
	
	/**
	 * A set of Integer, while characterCode, tCharacterCode and ctCharacterCode are strings. Any
	 * mapping between the two forms happens outside this class.
	 */
	private Set<Integer> bioCharacterCodeSet;
	
	private boolean armorHead;
	
	private boolean armorBody;
	
	private boolean inBlue;
	
	private int buffer;
	
	private List<String> adeWeaponCodeNameList = new ArrayList<>();
	
	/**
	 * Null until set, unlike propertyBuff below, which starts empty. Check for null before
	 * counting into it.
	 */
	private Map<String ,Integer> weaponSpecialAbilityCount;
	
	private int level;
	
	/**
	 * Explicitly 0, matching the Java default. MainLevelsBattleServerSMO carries a field of the
	 * same name.
	 */
	private int battleAdOpen = 0;

	private String state;

	private HTGGameCharacterSMO htgGameCharacter;

	/**
	 * Null until setBattleTasks is called. Keys are Integer and values are BattleTaskDataSMO.
	 */
	private Map<Integer,BattleTaskDataSMO> battleTasks;

	/**
	 * Starts empty, so callers can put entries without a null check unless setPropertyBuff has
	 * replaced it with null.
	 */
	private Map<String,Integer> propertyBuff = new HashMap<>();

	private int freeFuHuoBiCount = 0;

	/**
	 * Integer-to-Integer map that stays null until set.
	 */
	private Map<Integer,Integer> propCounts;

	private List<Integer> talentIdList = new ArrayList<>();

	/**
	 * Integer keys map to Float values. Starts empty.
	 */
	private Map<Integer,Float> buffEffectMap = new HashMap<>();

	/**
	 * Weapon bags are keyed by Integer. The map starts empty and is returned live by
	 * getHtgWeaponBags, so adding to it changes this player.
	 */
	private Map<Integer,HTGWeaponBagSMO> htgWeaponBags = new HashMap<>();

	private int rpgTitle;

	private String wingCode;

	/**
	 * Public as well as exposed through accessors. setLobbyData swaps the reference, so earlier
	 * holders keep the old map.
	 */
	public Map<String,String> lobbyData = new HashMap<>();

	public Map<Integer, HTGWeaponBagSMO> getHtgWeaponBags() {
		return htgWeaponBags;
	}

	public void setHtgWeaponBags(Map<Integer, HTGWeaponBagSMO> htgWeaponBags) {
		this.htgWeaponBags = htgWeaponBags;
	}

	public Map<Integer, Float> getBuffEffectMap() {
		return buffEffectMap;
	}

	public void setBuffEffectMap(Map<Integer, Float> buffEffectMap) {
		this.buffEffectMap = buffEffectMap;
	}

	public List<Integer> getTalentIdList() {
		return talentIdList;
	}

	public void setTalentIdList(List<Integer> talentIdList) {
		this.talentIdList = talentIdList;
	}

	public Map<Integer, Integer> getPropCounts() {
		return propCounts;
	}

	public void setPropCounts(Map<Integer, Integer> propCounts) {
		this.propCounts = propCounts;
	}

	public int getFreeFuHuoBiCount() {
		return freeFuHuoBiCount;
	}

	public void setFreeFuHuoBiCount(int freeFuHuoBiCount) {
		this.freeFuHuoBiCount = freeFuHuoBiCount;
	}

	public Map<String, Integer> getPropertyBuff() {
		return propertyBuff;
	}

	public void setPropertyBuff(Map<String, Integer> propertyBuff) {
		this.propertyBuff = propertyBuff;
	}

	public Map<Integer, BattleTaskDataSMO> getBattleTasks() {
		return battleTasks;
	}

	public void setBattleTasks(Map<Integer, BattleTaskDataSMO> battleTasks) {
		this.battleTasks = battleTasks;
	}

	public HTGGameCharacterSMO getHtgGameCharacter() {
		return htgGameCharacter;
	}

	public void setHtgGameCharacter(HTGGameCharacterSMO htgGameCharacter) {
		this.htgGameCharacter = htgGameCharacter;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public int getBattleAdOpen() {
		return battleAdOpen;
	}

	public void setBattleAdOpen(int battleAdOpen) {
		this.battleAdOpen = battleAdOpen;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(long globalId) {
		this.globalId = globalId;
	}

	public long getTeamId() {
		return teamId;
	}

	public void setTeamId(long teamId) {
		this.teamId = teamId;
	}

	public String getMemberNickname() {
		return memberNickname;
	}

	public void setMemberNickname(String memberNickname) {
		this.memberNickname = memberNickname;
	}

	public Map<String, WeaponDataSMO> getMemberEquipWeaponDataMap() {
		return memberEquipWeaponDataMap;
	}

	public void setMemberEquipWeaponDataMap(Map<String, WeaponDataSMO> memberEquipWeaponDataMap) {
		this.memberEquipWeaponDataMap = memberEquipWeaponDataMap;
	}

	public String getCharacterCode() {
		return characterCode;
	}

	public void setCharacterCode(String characterCode) {
		this.characterCode = characterCode;
	}

	public String gettCharacterCode() {
		return tCharacterCode;
	}

	public void settCharacterCode(String tCharacterCode) {
		this.tCharacterCode = tCharacterCode;
	}

	public String getCtCharacterCode() {
		return ctCharacterCode;
	}

	public void setCtCharacterCode(String ctCharacterCode) {
		this.ctCharacterCode = ctCharacterCode;
	}

	public Set<Integer> getBioCharacterCodeSet() {
		return bioCharacterCodeSet;
	}

	public void setBioCharacterCodeSet(Set<Integer> bioCharacterCodeSet) {
		this.bioCharacterCodeSet = bioCharacterCodeSet;
	}

	public boolean isArmorHead() {
		return armorHead;
	}

	public void setArmorHead(boolean armorHead) {
		this.armorHead = armorHead;
	}

	public boolean isArmorBody() {
		return armorBody;
	}

	public void setArmorBody(boolean armorBody) {
		this.armorBody = armorBody;
	}

	public boolean isInBlue() {
		return inBlue;
	}

	public void setInBlue(boolean inBlue) {
		this.inBlue = inBlue;
	}

	public int getBuffer() {
		return buffer;
	}

	public void setBuffer(int buffer) {
		this.buffer = buffer;
	}

	public List<String> getAdeWeaponCodeNameList() {
		return adeWeaponCodeNameList;
	}

	public void setAdeWeaponCodeNameList(List<String> adeWeaponCodeNameList) {
		this.adeWeaponCodeNameList = adeWeaponCodeNameList;
	}

	public Map<String, Integer> getWeaponSpecialAbilityCount() {
		return weaponSpecialAbilityCount;
	}

	public void setWeaponSpecialAbilityCount(Map<String, Integer> weaponSpecialAbilityCount) {
		this.weaponSpecialAbilityCount = weaponSpecialAbilityCount;
	}

	public int getRpgTitle() {
		return rpgTitle;
	}

	public void setRpgTitle(int rpgTitle) {
		this.rpgTitle = rpgTitle;
	}

	public Map<String, String> getLobbyData() {
		return lobbyData;
	}

	public void setLobbyData(Map<String, String> lobbyData) {
		this.lobbyData = lobbyData;
	}

	public String getWingCode() {
		return wingCode;
	}

	public void setWingCode(String wingCode) {
		this.wingCode = wingCode;
	}
}
