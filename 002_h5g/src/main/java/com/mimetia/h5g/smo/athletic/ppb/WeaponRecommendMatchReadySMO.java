/*
 * The request is made up of a member id, a matchReady flag and a type string. memberId is a boxed
 * Long and may be null, while matchReady defaults to false and type to null.
 */
package com.mimetia.h5g.smo.athletic.ppb;

/**
 * 改变匹配的状态为可与推荐武器玩家匹配
 */
public class WeaponRecommendMatchReadySMO {

    private Long memberId;

    private boolean matchReady;

    private String type;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public boolean isMatchReady() {
        return matchReady;
    }

    public void setMatchReady(boolean matchReady) {
        this.matchReady = matchReady;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
