/*
 * Wraps a map from integer player id to that player's report, filled through the one-argument
 * constructor or setPlayersReports, and looks up a single entry by id.
 */
package com.mimetia.h5g.smo.athletic.pb;

import java.util.Map;

public class PBBattleReportSMO {
    // 玩家汇报map
    private Map<Integer, PBPlayerReportSMO> playersReports;

    /**
     * 构造方法
     */
    public PBBattleReportSMO() {

    }

    /**
     * 构造方法
     */
    public PBBattleReportSMO(Map<Integer, PBPlayerReportSMO> playersReports) {
        this.playersReports = playersReports;
    }

    public Map<Integer, PBPlayerReportSMO> getPlayersReports() {
        return playersReports;
    }

    public void setPlayersReports(Map<Integer, PBPlayerReportSMO> playersReports) {
        this.playersReports = playersReports;
    }

    /**
     * 通过玩家id获取对应的详细汇报
     *
     * @param palyerId 玩家id
     * @return 玩家的详细汇报
     */
    public PBPlayerReportSMO getPlayerReport(int palyerId) {
        // Boxes the int id for the map lookup and returns null for an id that is not present; it
        // throws NullPointerException when no map was set, as after the no-argument constructor.
        return playersReports.get(palyerId);
    }

}
