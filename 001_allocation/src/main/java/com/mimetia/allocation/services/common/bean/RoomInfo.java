/*
 * Serializable state of one room, mostly volatile public fields read and written directly. The
 * constructor stamps the creation time from Utils.currentTimeMillis, and getAliveMinutes measures
 * age against it; toString gives a short line for logs. Only the two GM flags sit behind
 * accessors.
 */
package com.mimetia.allocation.services.common.bean;

import com.mimetia.allocation.services.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import netdata.Reward;

public class RoomInfo implements Serializable {

    private static final long serialVersionUID = 38586722816247565L;
    public String roomName = "";
    public long roomId = 0;
    public short roomDisplayId = 0;        //显式id
    public volatile int raceType = 0;
    public volatile int subRaceType = 0;
    public volatile int limitNumber = 0;
    public volatile int accessNumber = 0;
    public volatile int battleNumber = 0;
    public String password = "";
    public volatile int sceneId = 0;
    public volatile int channel = 0;
    public volatile int ruleType = 0;
    public volatile int ruleValue = 0;
    public volatile long createCharacterId = 0;
    public volatile String createCharName = "";
    public volatile int createCharVipLv = 0;
    public volatile int reLiveTime = 3;
    public volatile boolean isJoin = true;
    public boolean observerFlag = false;
    public boolean quickStartFlag = true;
    public volatile boolean mateBoomHurtInvalid = true;

    public volatile boolean keepOn = false;

    public volatile String modeName = "PPB";

    public volatile int levelNum = 0;                //大关
    public volatile int totalLevelNum = 0;

    /**
     * Volatile covers only the reference; the ArrayList itself has no locking, so swapping in a
     * whole new list is seen by other threads but concurrent add or remove on one list is not
     * coordinated.
     */
    public volatile List<Reward> nextLevelRewardList = new ArrayList<>();

    public volatile int weaponType = 0;

    public volatile String challengeRuleKey;

    public volatile int battleAdOpen;

    protected volatile boolean onlyGMJoinObserver = false;
    protected volatile boolean isGmCreated = false;

    public boolean isOnlyGMJoinObserver() {
        return onlyGMJoinObserver;
    }

    public void setOnlyGMJoinObserver(boolean onlyGMJoinObserver) {
        this.onlyGMJoinObserver = onlyGMJoinObserver;
    }

    public boolean isGmCreated() {
        return isGmCreated;
    }

    public void setGmCreated(boolean isGmCreated) {
        this.isGmCreated = isGmCreated;
    }


    /**
     * Final and not transient, so it is written with the object and a deserialized room keeps its
     * original creation time instead of getting a new one.
     */
    private final long createTime;

    public long getAliveMinutes() {
        // Integer division truncates: a room created 150000 ms ago reports 2 minutes, and one
        // under 60000 ms old reports 0.
        return (Utils.currentTimeMillis() - createTime) / 60000;
    }

    public RoomInfo() {
        createTime = Utils.currentTimeMillis();
    }

    /**
     * Covers id, type, subtype, battle count, observer flag and password only, e.g. id:7 type:1
     * subType:0 battleNumber:2 observerFlag:false password: followed by the stored string.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("id:").append(roomId);
        sb.append(" type:").append(raceType);
        sb.append(" subType:").append(subRaceType);
        sb.append(" battleNumber:").append(battleNumber);
        sb.append(" observerFlag:").append(observerFlag);
        sb.append(" password:").append(password);
        return sb.toString();
    }

    public volatile int gameLimitNumber = 0;//房间配置了多少人

    public volatile String battleTeamName = "";

    public volatile int status;            //0:未开始，1：已经开始
    public volatile int gameStatus;

    public volatile boolean isMatchRoom = false;
    public volatile boolean isRemoveRoom = false;

    public volatile int botLevel;
    public volatile int botWeapon;

    public volatile int bagDataWeaponSlotScore;

}
