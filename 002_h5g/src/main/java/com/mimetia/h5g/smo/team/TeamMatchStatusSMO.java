package com.mimetia.h5g.smo.team;

import java.util.List;

/**
 * 组队功能匹配状态SMO。
 */
public class TeamMatchStatusSMO {

    /** 所有队员的globalId。 */
    private List<Long> globalIds;

    /** 状态。 */
    private String status;

    /** 是否是龙猎活动匹配。 */
    private boolean isHtg;

    /**
     * Getter.
     *
     * @return 所有队员的globalId
     */
    public List<Long> getGlobalIds() {
        // Null until set. Holds the caller's list reference.
        return globalIds;
    }

    /**
     * Setter.
     *
     * @param globalIds
     *            所有队员的globalId
     */
    public void setGlobalIds(List<Long> globalIds) {
        this.globalIds = globalIds;
    }

    /**
     * Getter.
     *
     * @return 是否是龙猎活动匹配
     */
    public boolean isHtg() {
        // The field is named isHtg, but the accessors are isHtg()/setHtg(), following the boolean
        // bean convention.
        return isHtg;
    }

    /**
     * Setter.
     *
     * @param isHtg
     *            是否是龙猎活动匹配
     */
    public void setHtg(boolean isHtg) {
        // Defaults to false, so an unset message is treated as a non-Htg match.
        this.isHtg = isHtg;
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
