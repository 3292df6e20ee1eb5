/*
 * Groups per-member kill statistics under a room type string.
 */
package com.mimetia.h5g.smo.athletic.battle;

import java.util.List;

public class BattleReportStatisticsSMO {
    private String roomType;
    /**
     * Never initialised here: the no-arg constructor leaves it null, unlike the lists in
     * BattleReportSMO, and the two-arg constructor and the setter keep the caller's list by
     * reference, so later changes to that list show through the getter.
     */
    private List<BattlePlayerReportStatisticsSMO> playerStatisticsSMOs;

    public BattleReportStatisticsSMO() {
    }

    public BattleReportStatisticsSMO(String roomType, List<BattlePlayerReportStatisticsSMO> playerStatisticsSMOs) {
        this.roomType = roomType;
        this.playerStatisticsSMOs = playerStatisticsSMOs;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public List<BattlePlayerReportStatisticsSMO> getPlayerStatisticsSMOs() {
        return playerStatisticsSMOs;
    }

    public void setPlayerStatisticsSMOs(List<BattlePlayerReportStatisticsSMO> playerStatisticsSMOs) {
        this.playerStatisticsSMOs = playerStatisticsSMOs;
    }
}
