/*
 * Gathers one member's battle state as a mutable bean: ids and carried-over HP, profile fields,
 * weapon bags and ability counts, task and group-event maps, title, and the equipped character and
 * wing objects, each read and replaced through plain getters and setters.
 */
package com.mimetia.h5g.smo.kf;

import com.mimetia.h5g.smo.htg.HTGGameCharacterSMO;
import com.mimetia.h5g.smo.htg.HTGGameWingSMO;
import com.mimetia.h5g.smo.team.WeaponBag;

import java.util.HashMap;
import java.util.Map;

/**
 * The accessors come before the field declarations further down; Java resolves fields regardless
 * of order, so a new field can go in either place.
 */
public class BattleFightSMO {

	/**
	 * 该条记录对应的ID
	 */
	private Long id;
	/**
	 * 会员ID
	 */
	private long memberId;
	/**
	 * 继承时使用的HP
	 */
	private int useHp;

	/**
	 * 英魂殿堂对应样品ID
	 */
	private int raceType;

	private int sceneId;

	private String freeType;

	/**
	 * The id is a boxed Long that stays null until set, while memberId is a primitive long that
	 * defaults to 0, so an unset member id reads as 0 and not null.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public long getMemberId() {
		return memberId;
	}

	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}

	public int getUseHp() {
		return useHp;
	}

	public void setUseHp(int useHp) {
		this.useHp = useHp;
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

	public String getFreeType() {
		return freeType;
	}

	public void setFreeType(String freeType) {
		this.freeType = freeType;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Returns the live map, which starts as an empty HashMap, so callers can add bags to it
	 * directly; after setWeaponBags(null), later reads return null.
	 */
	public Map<Integer, WeaponBag> getWeaponBags() {
		return weaponBags;
	}

	public void setWeaponBags(Map<Integer, WeaponBag> weaponBags) {
		this.weaponBags = weaponBags;
	}

	/**
	 * Unlike weaponBags, this map has no initializer and stays null until its setter is called, so
	 * readers must check for null.
	 */
	public Map<String, Integer> getWeaponSpecialAbilityCount() {
		return weaponSpecialAbilityCount;
	}

	public void setWeaponSpecialAbilityCount(
			Map<String, Integer> weaponSpecialAbilityCount) {
		this.weaponSpecialAbilityCount = weaponSpecialAbilityCount;
	}

	/**
	 * Like weaponSpecialAbilityCount, this map has no initializer and returns null on a fresh
	 * instance.
	 */
	public Map<Integer, Integer> getBattleTasks() {
		return battleTasks;
	}

	public void setBattleTasks(Map<Integer, Integer> battleTasks) {
		this.battleTasks = battleTasks;
	}

	public HTGGameCharacterSMO getHtgGameCharacter() {
		return htgGameCharacter;
	}

	public void setHtgGameCharacter(HTGGameCharacterSMO htgGameCharacter) {
		this.htgGameCharacter = htgGameCharacter;
	}

	/**
	 * The wing code and the wing object are set separately, and nothing in this class keeps the
	 * two consistent.
	 */
	public String getWingCode() {
		return wingCode;
	}

	public void setWingCode(String wingCode) {
		this.wingCode = wingCode;
	}

	public int getRpgTitle() {
		return rpgTitle;
	}

	public void setRpgTitle(int rpgTitle) {
		this.rpgTitle = rpgTitle;
	}

	public HTGGameWingSMO getHtgGameWing() {
		return htgGameWing;
	}

	public void setHtgGameWing(HTGGameWingSMO htgGameWing) {
		this.htgGameWing = htgGameWing;
	}

	/**
	 * Starts as an empty HashMap, so a fresh instance returns an empty map rather than null.
	 */
	public Map<Integer, Integer> getRpgGroupEvent() {
		return rpgGroupEvent;
	}

	public void setRpgGroupEvent(Map<Integer, Integer> rpgGroupEvent) {
		this.rpgGroupEvent = rpgGroupEvent;
	}

	/**
	 * 讨伐战时的组事件相关信息
	 */
	private Map<Integer,Integer> rpgGroupEvent = new HashMap<Integer, Integer>();
	/**
	 * 头像
	 */
	private String avatar;
	/**
	 * 昵称
	 */
	private String nickName;
	/**
	 * 等级
	 */
	private int level;
	/**
	 * 武器包
	 */
	private Map<Integer, WeaponBag> weaponBags = new HashMap<Integer, WeaponBag>();
	/**
	 * 武器特殊能力当前阶段类型和对应的个数
	 */
	private Map<String, Integer> weaponSpecialAbilityCount;
	/**
	 * battleTasks(值为： 1: 死斗，2: 闪战，3:闪斗，4:斗魂，5: 独霸，6：无伤通关ui)
	 */
	private Map<Integer, Integer> battleTasks;
	/**
	 * 装备的角色
	 */
	private HTGGameCharacterSMO htgGameCharacter;
	/**
	 * 装备的羽翼编码
	 */
	private String wingCode;
	/**
	 * 称号
	 */
	private int rpgTitle;
	/**
	 * 装备的羽翼
	 */
	private HTGGameWingSMO htgGameWing;
}
