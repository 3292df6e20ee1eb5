/*
 * Groups one member's action hints under that member's id. The hints list is kept as the reference
 * passed in and stays null until setHints runs.
 */
package com.mimetia.h5g.smo.statistics;

import java.util.List;

/**
 * 玩家行为推荐smo
 */
public class MbrsActionHintsSMO {

    private Long memberId;

    private List<ActionHintSMO> hints;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public List<ActionHintSMO> getHints() {
        return hints;
    }

    public void setHints(List<ActionHintSMO> hints) {
        this.hints = hints;
    }
}
