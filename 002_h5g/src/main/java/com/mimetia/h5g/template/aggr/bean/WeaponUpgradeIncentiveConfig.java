/*
 * One incentive row whose six values are set only through the constructor, as there are no
 * setters; WeaponUpgradeIncentiveArchive copies them through the getters.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 武器升级激励的一行
 */
public class WeaponUpgradeIncentiveConfig {
    private int id;
    private int type;
    private int tid;
    private int num;
    private int level;
    private String text;

    /**
     * Arguments are stored as given, with no range or null checks, so text may be null.
     */
    public WeaponUpgradeIncentiveConfig(int id, int type, int tid, int num, int level, String text) {
        this.id = id;
        this.type = type;
        this.tid = tid;
        this.num = num;
        this.level = level;
        this.text = text;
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
