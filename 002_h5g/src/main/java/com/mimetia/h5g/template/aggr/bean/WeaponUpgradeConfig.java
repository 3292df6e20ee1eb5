/*
 * One row of the weapon upgrade table: the weapon, the level, the property type and added value as
 * raw strings, the full-level pack, the consume group and a text. Its consumption entries are
 * attached afterwards through setConsumeConfigs. WeaponUpgradeLevelArchive reads wid, level and
 * fullLevelPack from it and loops over consumeConfigs, so that list must be set, even if empty,
 * before an archive is built from it.
 */
package com.mimetia.h5g.template.aggr.bean;

import java.util.List;

public class WeaponUpgradeConfig {
    private int id;

    private int wid;

    private int level;

    private String propertyType;

    private String addValue;

    private int fullLevelPack;

    private int consumeGroupId;

    private String text;

    /**
     * Neither constructor sets this field, so it stays null until setConsumeConfigs is called.
     */
    private List<WeaponUpgradeConsumeConfig> consumeConfigs;

    /**
     * Leaves every field at 0 or null so that setters can fill it in one by one.
     */
    public WeaponUpgradeConfig(){}

    /**
     * Fills every column except consumeConfigs, which still has to be attached separately.
     */
    public WeaponUpgradeConfig(int id, int wid, int level, String propertyType, String addValue, int fullLevelPack, int consumeGroupId, String text) {
        this.id = id;
        this.wid = wid;
        this.level = level;
        this.propertyType = propertyType;
        this.addValue = addValue;
        this.fullLevelPack = fullLevelPack;
        this.consumeGroupId = consumeGroupId;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getAddValue() {
        return addValue;
    }

    public void setAddValue(String addValue) {
        this.addValue = addValue;
    }

    public int getFullLevelPack() {
        return fullLevelPack;
    }

    public void setFullLevelPack(int fullLevelPack) {
        this.fullLevelPack = fullLevelPack;
    }

    public int getConsumeGroupId() {
        return consumeGroupId;
    }

    public void setConsumeGroupId(int consumeGroupId) {
        this.consumeGroupId = consumeGroupId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<WeaponUpgradeConsumeConfig> getConsumeConfigs() {
        return consumeConfigs;
    }

    public void setConsumeConfigs(List<WeaponUpgradeConsumeConfig> consumeConfigs) {
        this.consumeConfigs = consumeConfigs;
    }
}
