/*
 * Describes one member by its global id, the global ids of its friends, its level, weapon code,
 * name, level and upgrade level, a skin, a wear value and a nested FriendHtgMemberSMO. The weapon,
 * skin and wear fields repeat fields of the nested object, but this class copies nothing between
 * the two, so each copy must be set separately.
 */
package com.mimetia.h5g.smo.friend;

import java.util.ArrayList;
import java.util.List;

public class FriendMemberSMO {

    private long globalId;

    /**
     * Starts empty, not null; getFriendGlobalIds returns the live list and setFriendGlobalIds
     * replaces it with the reference passed.
     */
    private List<Long> friendGlobalIds = new ArrayList<>();

    private int level;            // 等级

    private String weaponCode;       // 武器编码

    private String weaponName;        // 武器名称

    private int weaponLevel;            // 武器等级

    private int weaponUpgradeLevel;            // 武器升级星级

    /**
     * Null until setHtgMember is called, so readers must check it before going into the nested
     * fields.
     */
    private FriendHtgMemberSMO htgMember;

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public List<Long> getFriendGlobalIds() {
        return friendGlobalIds;
    }

    public void setFriendGlobalIds(List<Long> friendGlobalIds) {
        this.friendGlobalIds = friendGlobalIds;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public int getWeaponUpgradeLevel() {
        return weaponUpgradeLevel;
    }

    public void setWeaponUpgradeLevel(int weaponUpgradeLevel) {
        this.weaponUpgradeLevel = weaponUpgradeLevel;
    }

    public FriendHtgMemberSMO getHtgMember() {
        return htgMember;
    }

    public void setHtgMember(FriendHtgMemberSMO htgMember) {
        this.htgMember = htgMember;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    /**
     * Declared below its accessors; like weaponCode it is null until set.
     */
    private String skin; // 皮肤

    private double abrasion;// 磨损度

    public double getAbrasion() {
        return abrasion;
    }

    public void setAbrasion(double abrasion) {
        this.abrasion = abrasion;
    }
}
