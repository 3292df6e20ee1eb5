/*
 * Holds the resolved data for one weapon at one upgrade level. The caller supplies the property
 * pairs and descriptions, which are stored by reference. The constructor copies wid, level and
 * fullLevelPack from a WeaponUpgradeConfig and adds up its consumption entries per item type and
 * id. WeaponUpgradeArchive stores these records keyed by level.
 */
package com.mimetia.h5g.template.aggr.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

public class WeaponUpgradeLevelArchive {
    private int wid;

    private int level;

    private List<Pair<Integer, Integer>> propertyBuffers;

    private Map<Integer, String> propertyDescs;

    private int fullLevelPack;

    /**
     * Maps each consumed item, keyed by type and tid, to the total amount needed for this level.
     */
    private Map<ItemTypeId, Integer> consumeArchives;

    public static Map<Integer, String> propertyIdNameMap = null;

    public WeaponUpgradeLevelArchive(WeaponUpgradeConfig upgradeConfig, List<Pair<Integer, Integer>> propertyBuffers, Map<Integer, String> propertyDescs) {
        this.wid = upgradeConfig.getWid();
        this.level = upgradeConfig.getLevel();
        this.propertyBuffers = propertyBuffers;
        this.propertyDescs = propertyDescs;
        this.fullLevelPack = upgradeConfig.getFullLevelPack();
        this.consumeArchives = new HashMap<>();
        // A null consumeConfigs list throws NullPointerException here. An empty list leaves the
        // map empty.
        for (WeaponUpgradeConsumeConfig consumeConfig: upgradeConfig.getConsumeConfigs()) {
            ItemTypeId key = new ItemTypeId(consumeConfig.getType(), consumeConfig.getTid());
            // Entries whose keys are equal are summed. For example, two entries for the same type
            // and tid with num 5 and num 3 give a single entry of 8.
            consumeArchives.merge(key, consumeConfig.getNum(), Integer::sum);
        }
    }

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public Map<Integer, String> getPropertyDescs() {
        return propertyDescs;
    }

    public void setPropertyDescs(Map<Integer, String> propertyDescs) {
        this.propertyDescs = propertyDescs;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<Pair<Integer, Integer>> getPropertyBuffers() {
        return propertyBuffers;
    }

    public void setPropertyBuffers(List<Pair<Integer, Integer>> propertyBuffers) {
        this.propertyBuffers = propertyBuffers;
    }

    public int getFullLevelPack() {
        return fullLevelPack;
    }

    public void setFullLevelPack(int fullLevelPack) {
        this.fullLevelPack = fullLevelPack;
    }

    public Map<ItemTypeId, Integer> getConsumeArchives() {
        return consumeArchives;
    }

    public void setConsumeArchives(Map<ItemTypeId, Integer> consumeArchives) {
        this.consumeArchives = consumeArchives;
    }
}
