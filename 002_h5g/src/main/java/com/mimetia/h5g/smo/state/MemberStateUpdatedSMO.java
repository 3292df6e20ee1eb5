/*
 * Signals that some states of one member changed. It names them in a single String instead of a
 * list, so the code that sets it decides how several type names are joined.
 */
package com.mimetia.h5g.smo.state;

/**
 * 玩家状态更新检查SMO
 */
public class MemberStateUpdatedSMO {
    /**
     * 更新到玩家id
     */
    private Long memberId;
    /**
     * 更新的状态类型们
     */
    private String stateTypes;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getStateTypes() {
        return stateTypes;
    }

    public void setStateTypes(String stateTypes) {
        this.stateTypes = stateTypes;
    }
}
