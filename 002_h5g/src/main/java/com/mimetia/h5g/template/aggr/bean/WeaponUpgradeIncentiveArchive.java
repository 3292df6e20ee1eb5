/*
 * A snapshot of one incentive row, built by copying each field of a WeaponUpgradeIncentiveConfig.
 * With no setters, its values stay as they were read at construction.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 武器升级激励
 */
public class WeaponUpgradeIncentiveArchive {
    private int id;
    private int type;
    private int tid;
    private int num;
    private int level;
    private String text;

    /**
     * A null config throws NullPointerException at config.getId(), before any field is set.
     */
    public WeaponUpgradeIncentiveArchive(WeaponUpgradeIncentiveConfig config) {
        this.id = config.getId();
        this.type = config.getType();
        this.tid = config.getTid();
        this.num = config.getNum();
        this.level = config.getLevel();
        this.text = config.getText();
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getTid() {
        return tid;
    }

    public int getNum() {
        return num;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }
}
