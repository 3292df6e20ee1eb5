/*
 * Smaller serializable room summary with a subset of RoomInfo's fields and the same
 * serialVersionUID value; it has no constructor logic or creation time, and its defaults come from
 * initializers such as reLiveTime 3 and isJoin true.
 */
package com.mimetia.allocation.services.common.bean;

import java.io.Serializable;

public class RoomInfo2 implements Serializable {

    private static final long serialVersionUID = 38586722816247565L;
    public String roomName = "";
    public long roomId = 0;
    public volatile int raceType = 0;
    public volatile int subRaceType = 0;
    public volatile int limitNumber = 0;
    public volatile int accessNumber = 0;
    public String password = "";
    public volatile int status = 0;
    public volatile int gameStatus = 0;
    public volatile int sceneId = 0;
    public volatile int ruleType = 0;
    public volatile int ruleValue = 0;
    public volatile String createCharName = "";
    public volatile int reLiveTime = 3;
    public volatile boolean isJoin = true;
}
