/*
 * Holds one cost line of a weapon upgrade, fixed at construction. Lines sharing an id form one
 * group, and each line names an item type, template id and count.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 武器升级消耗组的一行：id 是消耗组
 */
public class WeaponUpgradeConsumeConfig {
    private int id;
    private int type;
    private int tid;
    private int num;

    public WeaponUpgradeConsumeConfig(int id, int type, int tid, int num) {
        this.id = id;
        this.type = type;
        this.tid = tid;
        this.num = num;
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
}
