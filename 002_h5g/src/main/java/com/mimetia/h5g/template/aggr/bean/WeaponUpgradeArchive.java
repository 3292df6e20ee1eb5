/*
 * Gathers one weapon's upgrade records, keyed by level, and keeps track of the highest level added
 * so far. Records must be added through addWeaponUpgradeLevelArchive for maxLevel to stay in step
 * with the map.
 */
package com.mimetia.h5g.template.aggr.bean;

import java.util.HashMap;
import java.util.Map;

public class WeaponUpgradeArchive {
    private int wid;

    private Map<Integer, WeaponUpgradeLevelArchive> levelArchiveMap;

    private int maxLevel;

    public void addWeaponUpgradeLevelArchive(WeaponUpgradeLevelArchive levelArchive) {
        // A second record for the same level replaces the first, and maxLevel does not change.
        levelArchiveMap.put(levelArchive.getLevel(), levelArchive);
        if (maxLevel < levelArchive.getLevel()) {
            maxLevel = levelArchive.getLevel();
        }
    }

    public WeaponUpgradeLevelArchive getArchiveByLevel(int level) {
        return levelArchiveMap.get(level);
    }

    public WeaponUpgradeLevelArchive getMaxLevelArchive() {
        // With no records added, maxLevel is still 0, so this returns null unless a level-0 record
        // exists.
        return levelArchiveMap.get(maxLevel);
    }

    public WeaponUpgradeArchive(int wid) {
        this.wid = wid;
        this.levelArchiveMap = new HashMap<>();
        this.maxLevel = 0;
    }

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public Map<Integer, WeaponUpgradeLevelArchive> getLevelArchiveMap() {
        return levelArchiveMap;
    }

    public void setLevelArchiveMap(Map<Integer, WeaponUpgradeLevelArchive> levelArchiveMap) {
        this.levelArchiveMap = levelArchiveMap;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }
}
