/*
 * Flat record of one member's combat value and weapon fields (code, name, level, an upgradable
 * flag, upgrade level, type), a list of chips held as String-keyed maps, a skin and a wear value.
 * Nothing is computed here: every accessor stores or returns its field as given, and
 * FriendMemberSMO holds one instance of this class in its htgMember field.
 */
package com.mimetia.h5g.smo.friend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FriendHtgMemberSMO {

    private int htgCombat;//1级角色战力

    private String weaponCode;       // 武器编码

    private String weaponName;        // 武器名称

    private int weaponLevel;            // 武器等级

    /**
     * Primitive boolean, so false unless setUpgradable(true) is called; it is not derived from
     * weaponUpgradeLevel or any other field.
     */
    private boolean upgradable;//武器是否可升级

    private int weaponUpgradeLevel;            // 武器升级星级

    private int weaponType;          // 武器颜色

    /**
     * Starts as an empty list; each entry is an untyped map, so key names and value types depend
     * on whoever fills it, and getChips returns the live list.
     */
    private List<Map<String,Object>> chips = new ArrayList<>(); // 碎片

    private String skin; // 皮肤

    public int getHtgCombat() {
        return htgCombat;
    }

    public void setHtgCombat(int htgCombat) {
        this.htgCombat = htgCombat;
    }

    public String getWeaponCode() {
        return weaponCode;
    }

    public void setWeaponCode(String weaponCode) {
        this.weaponCode = weaponCode;
    }

    public String getWeaponName() {
        return weaponName;
    }

    public void setWeaponName(String weaponName) {
        this.weaponName = weaponName;
    }

    public int getWeaponLevel() {
        return weaponLevel;
    }

    public void setWeaponLevel(int weaponLevel) {
        this.weaponLevel = weaponLevel;
    }

    public boolean isUpgradable() {
        return upgradable;
    }

    public void setUpgradable(boolean upgradable) {
        this.upgradable = upgradable;
    }

    public int getWeaponUpgradeLevel() {
        return weaponUpgradeLevel;
    }

    public void setWeaponUpgradeLevel(int weaponUpgradeLevel) {
        this.weaponUpgradeLevel = weaponUpgradeLevel;
    }

    public int getWeaponType() {
        return weaponType;
    }

    public void setWeaponType(int weaponType) {
        this.weaponType = weaponType;
    }

    public List<Map<String, Object>> getChips() {
        return chips;
    }

    public void setChips(List<Map<String, Object>> chips) {
        this.chips = chips;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    /**
     * Declared after the accessors above; an unset instance reads 0.0.
     */
    private double abrasion;// 磨损度

    public double getAbrasion() {
        return abrasion;
    }

    public void setAbrasion(double abrasion) {
        this.abrasion = abrasion;
    }
}
