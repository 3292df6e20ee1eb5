/*
 * Bundles a team member's global id, nickname and level. The id is a long, so it can hold values
 * beyond int range, and all three fields start at 0 or null.
 */
package com.mimetia.h5g.smo.team;

/**
 * 队员简要信息
 */
public class TeamMemberSimpleInfoSMO {
    private long globalId;
    private String nickName;
    private int level;

    public TeamMemberSimpleInfoSMO() {
    }

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
