/*
 * Carries one status string for a list of team globalIds; both fields start null and only have
 * plain getters and setters.
 */
package com.mimetia.h5g.smo.team;

import java.util.List;

/**
 * 通知队伍游戏状态。
 */
public class TeamGameStatusSMO {

    private List<Long> teamGlobalIds;

    private String status;

    /**
     * @return 所有队伍的globalid
     */
    public List<Long> getTeamGlobalIds() {
        return teamGlobalIds;
    }

    /**
     * @param teamGlobalIds
     *            所有队伍的globalid
     */
    public void setTeamGlobalIds(List<Long> teamGlobalIds) {
        // The list reference is kept as passed, so later changes by the caller show through
        // getTeamGlobalIds.
        this.teamGlobalIds = teamGlobalIds;
    }

    /**
     * Getter.
     *
     * @return 状态
     */
    public String getStatus() {
        return status;
    }

    /**
     * Setter.
     *
     * @param status
     *            状态
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
