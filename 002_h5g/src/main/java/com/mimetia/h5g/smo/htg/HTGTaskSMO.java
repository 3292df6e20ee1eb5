/*
 * Holds task state: a mission number, bounty and activity flags, an int type, a battle report, a
 * map of first-win reward flags keyed by long, and an update time. Plain accessors only, with no
 * logic.
 */
package com.mimetia.h5g.smo.htg;

import com.mimetia.h5g.smo.athletic.battle.BattleReportSMO;

import java.util.Map;

public class HTGTaskSMO {
    private int mission;
    private boolean bounty;
    private boolean activity;
    private int hgaType;

    private BattleReportSMO battleReport;
    /**
     * Null until set. Values are boxed Booleans, so looking up a missing key returns null rather
     * than false, and unboxing that null into a boolean throws.
     */
    private Map<Long, Boolean> firstWinRewards;
    /**
     * Never stamped here; it stays zero until setUpdateTime is called.
     */
    private long updateTime;

    public int getMission() {
        return mission;
    }

    public void setMission(int mission) {
        this.mission = mission;
    }

    public boolean isBounty() {
        return bounty;
    }

    public void setBounty(boolean bounty) {
        this.bounty = bounty;
    }

    public BattleReportSMO getBattleReport() {
        return battleReport;
    }

    public void setBattleReport(BattleReportSMO battleReport) {
        this.battleReport = battleReport;
    }

    public Map<Long, Boolean> getFirstWinRewards() {
        return firstWinRewards;
    }

    public void setFirstWinRewards(Map<Long, Boolean> firstWinRewards) {
        this.firstWinRewards = firstWinRewards;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public int getHgaType() {
        return hgaType;
    }

    public void setHgaType(int hgaType) {
        this.hgaType = hgaType;
    }
}
