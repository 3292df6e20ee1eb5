/*
 * Holds one weapon's data as a mutable bean. It stores an id and a code, four float values,
 * property and skill lists, level and chips objects, three bonus objects, elemental type and
 * value, a map of expression values, and a group of pvp fields. Each private field has a matching
 * getter and setter that return or store the given reference as is. Callers that pass a list or
 * map in therefore share it with this object. No method checks, derives or combines values.
 */
package com.mimetia.h5g.smo.htg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 武器数据
 * 
 */
public class HTGWeaponDataSMO {

	private int wid;

	private String code;

	private float pExt;

	private float pWis;

	private float pCon;

	private float pProp;

	/**
	 * Starts as an empty ArrayList, so callers can add to getProperties() without a null check.
	 * setProperties can later replace it with another list, or with null.
	 */
	private List<HTGPropertySMO> properties = new ArrayList<>();

	/**
	 * Has no initializer, so getSkills() returns null until setSkills is called. Check for null
	 * before iterating.
	 */
	private List<HTGSkillSMO> skills;

	private HTGWeaponLevelSMO level;

	private HTGChipsSMO chips;

	/**
	 * baseBonus, skillsBonus and bonus are stored independently. Nothing here derives bonus from
	 * the other two, so whatever sets them must keep them consistent.
	 */
	private HTGBonusSMO baseBonus;

	private HTGBonusSMO skillsBonus;

	private HTGBonusSMO bonus;

	private boolean upgradable;

	private int elementalType;

	private int elementalValue;

	/**
	 * Null until setExpressionValues is called. Values are typed Object, so readers must cast each
	 * entry themselves.
	 */
	private Map<String, Object> expressionValues;


	private int pvpLevel;

	private int pvpWeaponUpgradeLevel;

	/**
	 * Integer-to-Integer map that stays null until set, unlike properties, which starts empty.
	 */
	private Map<Integer,Integer> pvpWeaponBufferMap;

	private String pvpWeaponSkinId;

	private String pvpWeaponSkin;

	/**
	 * Kept as a double, while the four p-prefixed values above are floats.
	 */
	private double pvpWeaponAbrasion;

	public int getWid() {
		return wid;
	}

	public void setWid(int wid) {
		this.wid = wid;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public float getpExt() {
		return pExt;
	}

	public void setpExt(float pExt) {
		this.pExt = pExt;
	}

	public float getpWis() {
		return pWis;
	}

	public void setpWis(float pWis) {
		this.pWis = pWis;
	}

	public float getpCon() {
		return pCon;
	}

	public void setpCon(float pCon) {
		this.pCon = pCon;
	}

	public float getpProp() {
		return pProp;
	}

	public void setpProp(float pProp) {
		this.pProp = pProp;
	}

	public List<HTGPropertySMO> getProperties() {
		return properties;
	}

	public void setProperties(List<HTGPropertySMO> properties) {
		this.properties = properties;
	}

	public List<HTGSkillSMO> getSkills() {
		return skills;
	}

	public void setSkills(List<HTGSkillSMO> skills) {
		this.skills = skills;
	}

	public HTGWeaponLevelSMO getLevel() {
		return level;
	}

	public void setLevel(HTGWeaponLevelSMO level) {
		this.level = level;
	}

	public HTGChipsSMO getChips() {
		return chips;
	}

	public void setChips(HTGChipsSMO chips) {
		this.chips = chips;
	}

	public HTGBonusSMO getBaseBonus() {
		return baseBonus;
	}

	public void setBaseBonus(HTGBonusSMO baseBonus) {
		this.baseBonus = baseBonus;
	}

	public HTGBonusSMO getSkillsBonus() {
		return skillsBonus;
	}

	public void setSkillsBonus(HTGBonusSMO skillsBonus) {
		this.skillsBonus = skillsBonus;
	}

	public HTGBonusSMO getBonus() {
		return bonus;
	}

	public void setBonus(HTGBonusSMO bonus) {
		this.bonus = bonus;
	}

	public boolean isUpgradable() {
		return upgradable;
	}

	public void setUpgradable(boolean upgradable) {
		this.upgradable = upgradable;
	}

	public int getElementalType() {
		return elementalType;
	}

	public void setElementalType(int elementalType) {
		this.elementalType = elementalType;
	}

	public int getElementalValue() {
		return elementalValue;
	}

	public void setElementalValue(int elementalValue) {
		this.elementalValue = elementalValue;
	}

	public Map<String, Object> getExpressionValues() {
		return expressionValues;
	}

	public void setExpressionValues(Map<String, Object> expressionValues) {
		this.expressionValues = expressionValues;
	}

	public int getPvpLevel() {
		return pvpLevel;
	}

	public void setPvpLevel(int pvpLevel) {
		this.pvpLevel = pvpLevel;
	}

	public int getPvpWeaponUpgradeLevel() {
		return pvpWeaponUpgradeLevel;
	}

	public void setPvpWeaponUpgradeLevel(int pvpWeaponUpgradeLevel) {
		this.pvpWeaponUpgradeLevel = pvpWeaponUpgradeLevel;
	}

	public Map<Integer, Integer> getPvpWeaponBufferMap() {
		return pvpWeaponBufferMap;
	}

	public void setPvpWeaponBufferMap(Map<Integer, Integer> pvpWeaponBufferMap) {
		this.pvpWeaponBufferMap = pvpWeaponBufferMap;
	}

	public String getPvpWeaponSkinId() {
		return pvpWeaponSkinId;
	}

	public void setPvpWeaponSkinId(String pvpWeaponSkinId) {
		this.pvpWeaponSkinId = pvpWeaponSkinId;
	}

	public String getPvpWeaponSkin() {
		return pvpWeaponSkin;
	}

	public void setPvpWeaponSkin(String pvpWeaponSkin) {
		this.pvpWeaponSkin = pvpWeaponSkin;
	}

	public double getPvpWeaponAbrasion() {
		return pvpWeaponAbrasion;
	}

	public void setPvpWeaponAbrasion(double pvpWeaponAbrasion) {
		this.pvpWeaponAbrasion = pvpWeaponAbrasion;
	}

	/**
	 * Explicitly false, which is the same as Java's default.
	 */
	private boolean ignoreLvCheck = false;


	public boolean isIgnoreLvCheck() {
		return ignoreLvCheck;
	}

	public void setIgnoreLvCheck(boolean ignoreLvCheck) {
		this.ignoreLvCheck = ignoreLvCheck;
	}

	/**
	 * Leaves numbers at 0, booleans false and references null, except properties, which starts as
	 * an empty list.
	 */
	public HTGWeaponDataSMO() {
	}

	@Override
	public String toString() {
		// Prints wid and code only. For wid 7 and code "ak" it gives HTGWeaponDataSMO{wid=7,
		// code='ak'}, and a null code prints as code='null'.
		return "HTGWeaponDataSMO{" +
				"wid=" + wid +
				", code='" + code + '\'' +
				'}';
	}
}
