package com.mimetia.h5g.smo.team;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 龙猎组队队员。
 */
public class TeamHtgMemberSMO {

	/** 玩家综合战斗力。 */
	private int htgCombat;

	/** 武器编号。 */
	private String weaponCode;

	/** 武器名称。 */
	private String weaponName;

	/** 武器等级。 */
	private int weaponLevel;

	/** 武器可升级。 */
	private boolean upgradable;

	/** 武器升级等级。 */
	private int weaponUpgradeLevel;

	/** 武器类型。 */
	private int weaponType;

	/** 芯片。 */
	private List<Map<String, Object>> chips = new ArrayList<Map<String, Object>>();

	/**
	 * 武器皮肤。
	 */
	private String skin;

	/**
	 * 磨损值。
	 */
	private double abrasion;

	/**
	 * Getter.
	 *
	 * @return 玩家综合战斗力
	 */
	public int getHtgCombat() {
		// Combat power is an int, so it defaults to 0 when the member's value was never filled in.
		return htgCombat;
	}

	/**
	 * Setter.
	 *
	 * @param htgCombat
	 *            玩家综合战斗力
	 */
	public void setHtgCombat(int htgCombat) {
		this.htgCombat = htgCombat;
	}

	/**
	 * Getter.
	 *
	 * @return 武器编号
	 */
	public String getWeaponCode() {
		return weaponCode;
	}

	/**
	 * Setter.
	 *
	 * @param weaponCode
	 *            武器编号
	 */
	public void setWeaponCode(String weaponCode) {
		this.weaponCode = weaponCode;
	}

	/**
	 * Getter.
	 *
	 * @return 武器名称
	 */
	public String getWeaponName() {
		return weaponName;
	}

	/**
	 * Setter.
	 *
	 * @param weaponName
	 *            武器名称
	 */
	public void setWeaponName(String weaponName) {
		this.weaponName = weaponName;
	}

	/**
	 * Getter.
	 *
	 * @return 武器等级
	 */
	public int getWeaponLevel() {
		return weaponLevel;
	}

	/**
	 * Setter.
	 *
	 * @param weaponLevel
	 *            武器等级
	 */
	public void setWeaponLevel(int weaponLevel) {
		this.weaponLevel = weaponLevel;
	}

	/**
	 * Getter.
	 *
	 * @return 武器可升级
	 */
	public boolean isUpgradable() {
		return upgradable;
	}

	/**
	 * Setter.
	 *
	 * @param upgradable
	 *            武器可升级
	 */
	public void setUpgradable(boolean upgradable) {
		this.upgradable = upgradable;
	}

	/**
	 * Getter.
	 *
	 * @return 武器升级等级
	 */
	public int getWeaponUpgradeLevel() {
		// A separate int from weaponLevel, and it is not tied to the upgradable flag by this
		// class.
		return weaponUpgradeLevel;
	}

	/**
	 * Setter.
	 *
	 * @param weaponUpgradeLevel
	 *            武器升级等级
	 */
	public void setWeaponUpgradeLevel(int weaponUpgradeLevel) {
		this.weaponUpgradeLevel = weaponUpgradeLevel;
	}

	/**
	 * Getter.
	 *
	 * @return 武器类型
	 */
	public int getWeaponType() {
		return weaponType;
	}

	/**
	 * Setter.
	 *
	 * @param weaponType
	 *            武器类型
	 */
	public void setWeaponType(int weaponType) {
		this.weaponType = weaponType;
	}

	/**
	 * Getter.
	 *
	 * @return 芯片
	 */
	public List<Map<String, Object>> getChips() {
		// Starts as an empty list, so reading before any set gives an empty list, not null.
		return chips;
	}

	/**
	 * Setter.
	 *
	 * @param chips
	 *            芯片
	 */
	public void setChips(List<Map<String, Object>> chips) {
		// Replaces the default list with the caller's reference, which may be null. Nothing here
		// guards against that.
		this.chips = chips;
	}

	/**
	 * Getter.
	 *
	 * @return 武器皮肤
	 */
	public String getSkin() {
		return skin;
	}

	/**
	 * Setter.
	 *
	 * @param skin
	 *            武器皮肤
	 */
	public void setSkin(String skin) {
		this.skin = skin;
	}

	/**
	 * Getter.
	 *
	 * @return 磨损值
	 */
	public double getAbrasion() {
		// A double that defaults to 0.0 when unset. No range is enforced here.
		return abrasion;
	}

	/**
	 * Setter.
	 *
	 * @param abrasion
	 *            磨损值
	 */
	public void setAbrasion(double abrasion) {
		this.abrasion = abrasion;
	}

}
