/*
 * Holds one weapon strengthening row: an id, a level and an unlockChips count, all ints that
 * default to zero, with plain getters and setters.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 枪械强化模板（tpl_rpg_weapon.xlsx 第三页）
 */
public class WeaponStrengthenTemplate {
    private int id;
    private int lv;
    private int unlockChips;

    public WeaponStrengthenTemplate() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public int getUnlockChips() {
        return unlockChips;
    }

    public void setUnlockChips(int unlockChips) {
        this.unlockChips = unlockChips;
    }
}
