/*
 * Holds one loadout as a plain mutable bean: four weapon slots (main, secondary, melee, throwing),
 * each with the same nine loose fields, plus a per-slot HTGWeaponDataSMO, a character, a wing, a
 * property list, a combat number and a pack number. Every field is read and written only through
 * its own getter and setter, and no setter validates or derives anything. The single piece of
 * logic, resolveWidList, reads only the four HTGWeaponDataSMO fields and ignores the loose
 * per-slot fields. No call order is required, and any field left unset keeps its Java default.
 */
package com.mimetia.h5g.smo.team;

import com.mimetia.h5g.smo.htg.HTGGameCharacterSMO;
import com.mimetia.h5g.smo.htg.HTGGameWingSMO;
import com.mimetia.h5g.smo.htg.HTGPropertySMO;
import com.mimetia.h5g.smo.htg.HTGWeaponDataSMO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * There is no explicit constructor, so a new bag starts with ints and longs at 0, doubles at 0.0
 * and every reference null, including the maps, the list and the weapon data objects; callers must
 * null-check before using them.
 */
public class WeaponBag {

    // 主武器
    private String mainWeaponCode;
    /**
     * Each slot keeps the same nine fields in the same order: code, name, level, upgrade level,
     * expiry time, buffer map, skin id, skin and abrasion. A change to one slot's layout has to be
     * mirrored in the other three and in their accessors.
     */
    private String mainWeaponName;
    private int mainWeaponLevel;
    private int mainWeaponUpgradeLevel;
    /**
     * Stored as a long with no unit, range or clock check here; an unset slot reads 0.
     */
    private long mainWeaponExpiryTime;
    /**
     * Null until a map is set; the bag keeps whatever map reference it is given and never builds
     * one itself.
     */
    private Map<Integer, Integer> mainWeaponBufferMap;
    private String mainWeaponSkinId;
    private String mainWeaponSkin;
    /**
     * Abrasion is a plain double with no bounds enforced in this class, so any value, including
     * negative or NaN, is accepted as is.
     */
    private double mainWeaponAbrasion;

    // 副武器
    private String secondaryWeaponCode;
    /**
     * The secondary slot mirrors the main slot field for field; nothing here keeps the two slots
     * from holding the same code.
     */
    private String secondaryWeaponName;
    private int secondaryWeaponLevel;
    private int secondaryWeaponUpgradeLevel;
    private long secondaryWeaponExpiryTime;
    private Map<Integer, Integer> secondaryWeaponBufferMap;
    private String secondaryWeaponSkinId;
    private String secondaryWeaponSkin;
    private double secondaryWeaponAbrasion;
    // 近战武器
    private String meleeWeaponCode;
    /**
     * The melee slot repeats the same nine-field pattern as the main slot.
     */
    private String meleeWeaponName;
    private int meleeWeaponLevel;
    private int meleeWeaponUpgradeLevel;
    private long meleeWeaponExpiryTime;
    private Map<Integer, Integer> meleeWeaponBufferMap;
    private String meleeWeaponSkinId;
    private String meleeWeaponSkin;
    private double meleeWeaponAbrasion;
    // 投掷
    private String throwingWeaponCode;
    /**
     * The throwing slot repeats the same nine-field pattern as the main slot.
     */
    private String throwingWeaponName;
    private int throwingWeaponLevel;
    private int throwingWeaponUpgradeLevel;
    private long throwingWeaponExpiryTime;
    private Map<Integer, Integer> throwingWeaponBufferMap;
    private String throwingWeaponSkinId;
    private String throwingWeaponSkin;
    private double throwingWeaponAbrasion;
    // 武器数据
    private HTGWeaponDataSMO htgMainWeaponData;
    /**
     * These four objects live apart from the loose per-slot fields above; setting a weapon code
     * does not fill or change the matching weapon data, and resolveWidList reads only these four.
     */
    private HTGWeaponDataSMO htgSecondaryWeaponData;
    private HTGWeaponDataSMO htgMeleeWeaponData;
    private HTGWeaponDataSMO htgThrowingWeaponData;
    // 角色
    private HTGGameCharacterSMO htgGameCharacter;
    /**
     * Character and wing are held by reference and stay null until set; the bag never reads inside
     * them.
     */
    private HTGGameWingSMO htgGameWing;
    // 属性
    private List<HTGPropertySMO> htgProperties;
    // 战斗力
    private int htgCombat;
    /**
     * Stored as given with no range check; an unset bag reports 0.
     */
    private int packNum;

    public String getMainWeaponCode() {
        return mainWeaponCode;
    }

    public void setMainWeaponCode(String mainWeaponCode) {
        this.mainWeaponCode = mainWeaponCode;
    }

    public String getMainWeaponName() {
        return mainWeaponName;
    }

    public void setMainWeaponName(String mainWeaponName) {
        this.mainWeaponName = mainWeaponName;
    }

    public int getMainWeaponLevel() {
        return mainWeaponLevel;
    }

    public void setMainWeaponLevel(int mainWeaponLevel) {
        this.mainWeaponLevel = mainWeaponLevel;
    }

    public int getMainWeaponUpgradeLevel() {
        return mainWeaponUpgradeLevel;
    }

    public void setMainWeaponUpgradeLevel(int mainWeaponUpgradeLevel) {
        this.mainWeaponUpgradeLevel = mainWeaponUpgradeLevel;
    }

    public long getMainWeaponExpiryTime() {
        return mainWeaponExpiryTime;
    }

    public void setMainWeaponExpiryTime(long mainWeaponExpiryTime) {
        this.mainWeaponExpiryTime = mainWeaponExpiryTime;
    }

    /**
     * Returns the same map instance that was set, so changes a caller makes to it are seen by
     * every other holder of this bag.
     */
    public Map<Integer, Integer> getMainWeaponBufferMap() {
        return mainWeaponBufferMap;
    }

    /**
     * Keeps the caller's map reference as is; later changes the caller makes to that map show up
     * through the getter.
     */
    public void setMainWeaponBufferMap(Map<Integer, Integer> mainWeaponBufferMap) {
        this.mainWeaponBufferMap = mainWeaponBufferMap;
    }

    public String getMainWeaponSkinId() {
        return mainWeaponSkinId;
    }

    public void setMainWeaponSkinId(String mainWeaponSkinId) {
        this.mainWeaponSkinId = mainWeaponSkinId;
    }

    public String getMainWeaponSkin() {
        return mainWeaponSkin;
    }

    public void setMainWeaponSkin(String mainWeaponSkin) {
        this.mainWeaponSkin = mainWeaponSkin;
    }

    public double getMainWeaponAbrasion() {
        return mainWeaponAbrasion;
    }

    public void setMainWeaponAbrasion(double mainWeaponAbrasion) {
        this.mainWeaponAbrasion = mainWeaponAbrasion;
    }

    public String getSecondaryWeaponCode() {
        return secondaryWeaponCode;
    }

    public void setSecondaryWeaponCode(String secondaryWeaponCode) {
        this.secondaryWeaponCode = secondaryWeaponCode;
    }

    public String getSecondaryWeaponName() {
        return secondaryWeaponName;
    }

    public void setSecondaryWeaponName(String secondaryWeaponName) {
        this.secondaryWeaponName = secondaryWeaponName;
    }

    public int getSecondaryWeaponLevel() {
        return secondaryWeaponLevel;
    }

    public void setSecondaryWeaponLevel(int secondaryWeaponLevel) {
        this.secondaryWeaponLevel = secondaryWeaponLevel;
    }

    public int getSecondaryWeaponUpgradeLevel() {
        return secondaryWeaponUpgradeLevel;
    }

    public void setSecondaryWeaponUpgradeLevel(int secondaryWeaponUpgradeLevel) {
        this.secondaryWeaponUpgradeLevel = secondaryWeaponUpgradeLevel;
    }

    public long getSecondaryWeaponExpiryTime() {
        return secondaryWeaponExpiryTime;
    }

    public void setSecondaryWeaponExpiryTime(long secondaryWeaponExpiryTime) {
        this.secondaryWeaponExpiryTime = secondaryWeaponExpiryTime;
    }

    public Map<Integer, Integer> getSecondaryWeaponBufferMap() {
        return secondaryWeaponBufferMap;
    }

    public void setSecondaryWeaponBufferMap(Map<Integer, Integer> secondaryWeaponBufferMap) {
        this.secondaryWeaponBufferMap = secondaryWeaponBufferMap;
    }

    public String getSecondaryWeaponSkinId() {
        return secondaryWeaponSkinId;
    }

    public void setSecondaryWeaponSkinId(String secondaryWeaponSkinId) {
        this.secondaryWeaponSkinId = secondaryWeaponSkinId;
    }

    public String getSecondaryWeaponSkin() {
        return secondaryWeaponSkin;
    }

    public void setSecondaryWeaponSkin(String secondaryWeaponSkin) {
        this.secondaryWeaponSkin = secondaryWeaponSkin;
    }

    public double getSecondaryWeaponAbrasion() {
        return secondaryWeaponAbrasion;
    }

    public void setSecondaryWeaponAbrasion(double secondaryWeaponAbrasion) {
        this.secondaryWeaponAbrasion = secondaryWeaponAbrasion;
    }

    public String getMeleeWeaponCode() {
        return meleeWeaponCode;
    }

    public void setMeleeWeaponCode(String meleeWeaponCode) {
        this.meleeWeaponCode = meleeWeaponCode;
    }

    public String getMeleeWeaponName() {
        return meleeWeaponName;
    }

    public void setMeleeWeaponName(String meleeWeaponName) {
        this.meleeWeaponName = meleeWeaponName;
    }

    public int getMeleeWeaponLevel() {
        return meleeWeaponLevel;
    }

    public void setMeleeWeaponLevel(int meleeWeaponLevel) {
        this.meleeWeaponLevel = meleeWeaponLevel;
    }

    public int getMeleeWeaponUpgradeLevel() {
        return meleeWeaponUpgradeLevel;
    }

    public void setMeleeWeaponUpgradeLevel(int meleeWeaponUpgradeLevel) {
        this.meleeWeaponUpgradeLevel = meleeWeaponUpgradeLevel;
    }

    public long getMeleeWeaponExpiryTime() {
        return meleeWeaponExpiryTime;
    }

    public void setMeleeWeaponExpiryTime(long meleeWeaponExpiryTime) {
        this.meleeWeaponExpiryTime = meleeWeaponExpiryTime;
    }

    public Map<Integer, Integer> getMeleeWeaponBufferMap() {
        return meleeWeaponBufferMap;
    }

    public void setMeleeWeaponBufferMap(Map<Integer, Integer> meleeWeaponBufferMap) {
        this.meleeWeaponBufferMap = meleeWeaponBufferMap;
    }

    public String getMeleeWeaponSkinId() {
        return meleeWeaponSkinId;
    }

    public void setMeleeWeaponSkinId(String meleeWeaponSkinId) {
        this.meleeWeaponSkinId = meleeWeaponSkinId;
    }

    public String getMeleeWeaponSkin() {
        return meleeWeaponSkin;
    }

    public void setMeleeWeaponSkin(String meleeWeaponSkin) {
        this.meleeWeaponSkin = meleeWeaponSkin;
    }

    public double getMeleeWeaponAbrasion() {
        return meleeWeaponAbrasion;
    }

    public void setMeleeWeaponAbrasion(double meleeWeaponAbrasion) {
        this.meleeWeaponAbrasion = meleeWeaponAbrasion;
    }

    public String getThrowingWeaponCode() {
        return throwingWeaponCode;
    }

    public void setThrowingWeaponCode(String throwingWeaponCode) {
        this.throwingWeaponCode = throwingWeaponCode;
    }

    public String getThrowingWeaponName() {
        return throwingWeaponName;
    }

    public void setThrowingWeaponName(String throwingWeaponName) {
        this.throwingWeaponName = throwingWeaponName;
    }

    public int getThrowingWeaponLevel() {
        return throwingWeaponLevel;
    }

    public void setThrowingWeaponLevel(int throwingWeaponLevel) {
        this.throwingWeaponLevel = throwingWeaponLevel;
    }

    public int getThrowingWeaponUpgradeLevel() {
        return throwingWeaponUpgradeLevel;
    }

    public void setThrowingWeaponUpgradeLevel(int throwingWeaponUpgradeLevel) {
        this.throwingWeaponUpgradeLevel = throwingWeaponUpgradeLevel;
    }

    public long getThrowingWeaponExpiryTime() {
        return throwingWeaponExpiryTime;
    }

    public void setThrowingWeaponExpiryTime(long throwingWeaponExpiryTime) {
        this.throwingWeaponExpiryTime = throwingWeaponExpiryTime;
    }

    public Map<Integer, Integer> getThrowingWeaponBufferMap() {
        return throwingWeaponBufferMap;
    }

    public void setThrowingWeaponBufferMap(Map<Integer, Integer> throwingWeaponBufferMap) {
        this.throwingWeaponBufferMap = throwingWeaponBufferMap;
    }

    public String getThrowingWeaponSkinId() {
        return throwingWeaponSkinId;
    }

    public void setThrowingWeaponSkinId(String throwingWeaponSkinId) {
        this.throwingWeaponSkinId = throwingWeaponSkinId;
    }

    public String getThrowingWeaponSkin() {
        return throwingWeaponSkin;
    }

    public void setThrowingWeaponSkin(String throwingWeaponSkin) {
        this.throwingWeaponSkin = throwingWeaponSkin;
    }

    public double getThrowingWeaponAbrasion() {
        return throwingWeaponAbrasion;
    }

    public void setThrowingWeaponAbrasion(double throwingWeaponAbrasion) {
        this.throwingWeaponAbrasion = throwingWeaponAbrasion;
    }

    public HTGWeaponDataSMO getHtgMainWeaponData() {
        return htgMainWeaponData;
    }

    public void setHtgMainWeaponData(HTGWeaponDataSMO htgMainWeaponData) {
        this.htgMainWeaponData = htgMainWeaponData;
    }

    public HTGWeaponDataSMO getHtgSecondaryWeaponData() {
        return htgSecondaryWeaponData;
    }

    public void setHtgSecondaryWeaponData(HTGWeaponDataSMO htgSecondaryWeaponData) {
        this.htgSecondaryWeaponData = htgSecondaryWeaponData;
    }

    public HTGWeaponDataSMO getHtgMeleeWeaponData() {
        return htgMeleeWeaponData;
    }

    public void setHtgMeleeWeaponData(HTGWeaponDataSMO htgMeleeWeaponData) {
        this.htgMeleeWeaponData = htgMeleeWeaponData;
    }

    public HTGWeaponDataSMO getHtgThrowingWeaponData() {
        return htgThrowingWeaponData;
    }

    public void setHtgThrowingWeaponData(HTGWeaponDataSMO htgThrowingWeaponData) {
        this.htgThrowingWeaponData = htgThrowingWeaponData;
    }

    public HTGGameCharacterSMO getHtgGameCharacter() {
        return htgGameCharacter;
    }

    public void setHtgGameCharacter(HTGGameCharacterSMO htgGameCharacter) {
        this.htgGameCharacter = htgGameCharacter;
    }

    public HTGGameWingSMO getHtgGameWing() {
        return htgGameWing;
    }

    public void setHtgGameWing(HTGGameWingSMO htgGameWing) {
        this.htgGameWing = htgGameWing;
    }

    /**
     * Returns the stored list itself, or null if none was set; adding to it changes this bag's
     * properties.
     */
    public List<HTGPropertySMO> getHtgProperties() {
        return htgProperties;
    }

    /**
     * Keeps the given list reference without copying it, so the caller and the bag share one list.
     */
    public void setHtgProperties(List<HTGPropertySMO> htgProperties) {
        this.htgProperties = htgProperties;
    }

    public int getHtgCombat() {
        return htgCombat;
    }

    public void setHtgCombat(int htgCombat) {
        this.htgCombat = htgCombat;
    }

    public int getPackNum() {
        return packNum;
    }

    public void setPackNum(int packNum) {
        this.packNum = packNum;
    }


    // 收集已设置的武器数据的 wid：主武器、近战、副武器、投掷
    public List<Integer> resolveWidList() {
        // A new list is built on every call, so callers may change the result without affecting
        // the bag; its size is 0 to 4, one entry per non-null weapon data slot.
        List<Integer> list = new ArrayList<>();
        // The order is main, melee, secondary, throwing, which differs from the field order. For
        // example, with only main and throwing data set, the result is [main wid, throwing wid],
        // so a position in the list does not identify a fixed slot.
        if (htgMainWeaponData != null) {
            list.add(htgMainWeaponData.getWid());
        }
        // Melee is checked second, before secondary, and a null slot is skipped rather than
        // leaving a gap.
        if (htgMeleeWeaponData != null) {
            list.add(htgMeleeWeaponData.getWid());
        }
        // Duplicates are kept: if secondary shares a wid with an earlier slot, that wid appears
        // twice in the list.
        if (htgSecondaryWeaponData != null) {
            list.add(htgSecondaryWeaponData.getWid());
        }
        // Throwing is added last; when all four data fields are null, the method returns an empty
        // list, not null.
        if (htgThrowingWeaponData != null) {
            list.add(htgThrowingWeaponData.getWid());
        }
        // The caller gets a list that is not tied to the bag; later setter calls on the weapon
        // data fields do not change a list already returned.
        return list;
    }
}
