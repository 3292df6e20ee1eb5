/*
 * Wraps one BattleReportSMO together with a room id; the report is null and the room id zero until
 * set.
 */
package com.mimetia.h5g.smo.htg;

import com.mimetia.h5g.smo.athletic.battle.BattleReportSMO;

public class HTGBattleReportSMO {
    private long roomId;
    private BattleReportSMO battleReport;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public BattleReportSMO getBattleReport() {
        return battleReport;
    }

    public void setBattleReport(BattleReportSMO battleReport) {
        this.battleReport = battleReport;
    }
}
