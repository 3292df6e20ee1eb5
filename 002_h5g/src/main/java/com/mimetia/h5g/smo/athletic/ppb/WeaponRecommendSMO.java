/*
 * Carries one weapon recommendation: a player global id, an action type and an order id, with the
 * weapon's code, name, int type and special flag, plus the room and game types it applies to. It
 * shares the globalId, actionType and incentiveOrderId fields of BattleEndRewardIncentiveSMO but
 * has no amount or seed. It has no declared constructor, so the implicit no-arg one leaves strings
 * null and numbers zero.
 */
package com.mimetia.h5g.smo.athletic.ppb;

/**
 * 武器推荐信息类
 */
public class WeaponRecommendSMO {

    private long globalId;

    private String actionType; // 动作类型

    private String incentiveOrderId; // 单据id

    private String weaponCode; // 武器编号

    private String weaponName; // 武器名称

    /**
     * weaponType is an int code with no range check, unlike the string weaponCode.
     */
    private int weaponType;

    /**
     * Boolean.FALSE unboxes to false when the object is built, so an instance never given
     * setSpecial reads as not special.
     */
    private boolean special = Boolean.FALSE; // 是否特殊武器

    private String roomType; // 房间类型

    private String gameType; // 游戏类型

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getIncentiveOrderId() {
        return incentiveOrderId;
    }

    public void setIncentiveOrderId(String incentiveOrderId) {
        this.incentiveOrderId = incentiveOrderId;
    }

    public String getWeaponCode() {
        return weaponCode;
    }

    public void setWeaponCode(String weaponCode) {
        this.weaponCode = weaponCode;
    }

    public String getWeaponName() {
        return weaponName;
    }

    public void setWeaponName(String weaponName) {
        this.weaponName = weaponName;
    }

    public int getWeaponType() {
        return weaponType;
    }

    public void setWeaponType(int weaponType) {
        this.weaponType = weaponType;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }
}
