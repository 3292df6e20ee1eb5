/*
 * Holds a weapon's level as an int and its experience as a long, both zero until set.
 */
package com.mimetia.h5g.smo.htg;

/**
 * 龙猎武器等级与经验
 */
public class HTGWeaponLevelSMO {
    private int level;
    private long exp;

    public HTGWeaponLevelSMO() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }
}
