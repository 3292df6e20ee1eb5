/*
 * Pairs a game identifier with its online count. A fresh instance has a null game and a count of
 * zero until both setters run.
 */
package com.mimetia.h5g.smo.members;

/**
 * 一个游戏的在线人数
 */
public class MemberOnlineStatSMO {
    private String game;
    private int onlineCount;

    public MemberOnlineStatSMO() {
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }
}
