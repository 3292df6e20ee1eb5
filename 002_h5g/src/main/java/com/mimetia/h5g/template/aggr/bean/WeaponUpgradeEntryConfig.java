/*
 * Pairs an id with the entry text kept in type; both are set only by the constructor, since the
 * class has no setters.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 武器升级词条：type 列保存词条文本
 */
public class WeaponUpgradeEntryConfig {
    private int id;
    private String type;

    public WeaponUpgradeEntryConfig(int id, String type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
