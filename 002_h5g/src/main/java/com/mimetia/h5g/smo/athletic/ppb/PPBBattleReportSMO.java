/*
 * Groups per-player battle reports in a map keyed by a Long player id.
 */
package com.mimetia.h5g.smo.athletic.ppb;

import java.util.Map;

public class PPBBattleReportSMO {

    private Map<Long, PPBPlayerReportSMO> playersReports;

    public PPBBattleReportSMO() {
    }

    public PPBBattleReportSMO(Map<Long, PPBPlayerReportSMO> playersReports)  {
        this.playersReports = playersReports;
    }

    public Map<Long, PPBPlayerReportSMO> getPlayersReports() {
        return playersReports;
    }

    public void setPlayersReports(Map<Long, PPBPlayerReportSMO> playersReports) {
        this.playersReports = playersReports;
    }

    /**
     * Looks up by the Long key and returns null for an absent id. It throws NullPointerException
     * if the map was never set, as after the no-arg constructor.
     */
    public PPBPlayerReportSMO getPlayerReport(Long palyerId) {
        return playersReports.get(palyerId);
    }
}
