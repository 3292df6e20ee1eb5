/*
 * Mutable holder of a globalId with an old and a new level number. All three start at 0, and
 * nothing here requires newLv to differ from or exceed oldLv.
 */
package com.mimetia.h5g.smo.members;

public class MilitaryRankLevelUpgradeSMO {
    private long            globalId;
    private int             oldLv;
    private int             newLv;
    public long getGlobalId() {
        return globalId;
    }
    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }
    public int getOldLv() {
        return oldLv;
    }
    public void setOldLv(int oldLv) {
        this.oldLv = oldLv;
    }
    public int getNewLv() {
        return newLv;
    }
    public void setNewLv(int newLv) {
        this.newLv = newLv;
    }
    
}
