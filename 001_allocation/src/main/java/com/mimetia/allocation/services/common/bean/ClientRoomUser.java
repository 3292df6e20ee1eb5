/*
 * Serializable view of one user in a room whose defaults come from field initializers: team 2, lv
 * 1, readyGame 0, empty strings rather than null, and both boolean flags false.
 */
package com.mimetia.allocation.services.common.bean;

import java.io.Serializable;

public class ClientRoomUser implements Serializable {
    private static final long serialVersionUID = 1L;
    public int dId = 0;
    public String playerName = "";
    public long characterId = 0;
    public int readyGame = 0;
    public boolean inGameServer = false;
    public int team = 2;
    public int lv = 1;
    public String teamName = "";
    public boolean observerFlag = false;
    public long channelTeamId = 0;                //小队id
    public int teamId = 0;                        //多人模式ID

    public long lastInviteTime = 0;

    public int vipLv;

    public ClientRoomUser() {

    }

}
