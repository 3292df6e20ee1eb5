/*
 * Getter-and-setter holder for one equipped weapon: code name, an int-to-int upgrade map, a
 * quality level, an upgrade level, a skin name and a worn value. It has no logic. Unlike
 * WeaponData, its map starts null, so callers must check it before reading.
 */
package com.mimetia.h5g.smo.athletic;

import java.util.Map;

/**
 * 玩家装备的一把武器：level 为武器品质（5 为传说），upgradeBufferMap 为升级属性加成
 */
public class WeaponDataSMO {
    private String codeName;
    private Map<Integer, Integer> upgradeBufferMap;
    private int level;
    private int upgradeLevel;
    private String skinName;
    private int worn;

    public WeaponDataSMO() {
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public Map<Integer, Integer> getUpgradeBufferMap() {
        return upgradeBufferMap;
    }

    /**
     * Keeps the same map object that was passed in, so later changes the caller makes to it show
     * up here.
     */
    public void setUpgradeBufferMap(Map<Integer, Integer> upgradeBufferMap) {
        this.upgradeBufferMap = upgradeBufferMap;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Any int is accepted; nothing checks the value against a quality range.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public int getUpgradeLevel() {
        return upgradeLevel;
    }

    public void setUpgradeLevel(int upgradeLevel) {
        this.upgradeLevel = upgradeLevel;
    }

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public int getWorn() {
        return worn;
    }

    public void setWorn(int worn) {
        this.worn = worn;
    }
}
