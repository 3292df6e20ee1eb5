/*
 * Carries a self global id with a nickname and avatar, a friend global id, a team id and a channel
 * id, each behind a plain getter and setter. The two global ids are primitive long and the other
 * two ids primitive int, so an unset instance reports 0 for each of them while both Strings stay
 * null.
 */
package com.mimetia.h5g.smo.friend;

public class InviteFriendSMO {

    private long selfGlobalId;

    private String nickName;

    private String avatar;

    private long friendGlobalId;

    private int teamId;

    private int channelid;

    public long getSelfGlobalId() {
        return selfGlobalId;
    }

    public void setSelfGlobalId(long selfGlobalId) {
        this.selfGlobalId = selfGlobalId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getFriendGlobalId() {
        return friendGlobalId;
    }

    public void setFriendGlobalId(long friendGlobalId) {
        this.friendGlobalId = friendGlobalId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getChannelid() {
        return channelid;
    }

    public void setChannelid(int channelid) {
        this.channelid = channelid;
    }
}
