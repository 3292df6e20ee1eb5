/*
 * Describes one challenge-road room: its mode, rule key, scene and race, the current and total
 * level, the joining player, combat modifiers, and the rewards for clearing the next level. It is
 * a passive holder with an accessor pair per field and a toString for logging. Nothing here
 * computes or checks values, so consistency between fields is left to the code that fills it.
 */
package com.mimetia.h5g.smo.athletic.clgrd;

import com.mimetia.h5g.smo.athletic.PlayerSMO;

import java.util.List;

public class ChallengeRoadRoomSMO {

    private long roomId;

    private String modeName;

    private int raceType;

    private int sceneId;

    /**
     * Null until set. No lookup happens here, so the key is only carried along.
     */
    private String challengeRuleKey;

    /**
     * No check ties level to totalLevel, and any int is accepted for either.
     */
    private int totalLevel;

    private int level;

    /**
     * Unlike the field of the same name in ChallengeRoadBattleEndSMO, this one has no initial
     * list, so the getter returns null until the setter is called.
     */
    private List<RewardSMO> nextLevelRewardSMOList;

    /**
     * Stored by reference. Changes made to the PlayerSMO elsewhere show up here.
     */
    private PlayerSMO joinPlayer;

    private long timestamp;
    /**
     * 受击附加属性
     */
    private int damageAddition;

    private int weaponType;

    private int battleAdOpen;

    /**
     * Null until set, and it does not appear in toString.
     */
    private String wingCode;

    private int rpgTitle;

    public String getWingCode() {
        return wingCode;
    }

    public void setWingCode(String wingCode) {
        this.wingCode = wingCode;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public int getRaceType() {
        return raceType;
    }

    public void setRaceType(int raceType) {
        this.raceType = raceType;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public String getChallengeRuleKey() {
        return challengeRuleKey;
    }

    public void setChallengeRuleKey(String challengeRuleKey) {
        this.challengeRuleKey = challengeRuleKey;
    }

    public int getTotalLevel() {
        return totalLevel;
    }

    public void setTotalLevel(int totalLevel) {
        this.totalLevel = totalLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public PlayerSMO getJoinPlayer() {
        return joinPlayer;
    }

    public void setJoinPlayer(PlayerSMO joinPlayer) {
        this.joinPlayer = joinPlayer;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getDamageAddition() {
        return damageAddition;
    }

    public void setDamageAddition(int damageAddition) {
        this.damageAddition = damageAddition;
    }

    public int getWeaponType() {
        return weaponType;
    }

    public void setWeaponType(int weaponType) {
        this.weaponType = weaponType;
    }

    public int getBattleAdOpen() {
        return battleAdOpen;
    }

    public void setBattleAdOpen(int battleAdOpen) {
        this.battleAdOpen = battleAdOpen;
    }

    public List<RewardSMO> getNextLevelRewardSMOList() {
        return nextLevelRewardSMOList;
    }

    public void setNextLevelRewardSMOList(List<RewardSMO> nextLevelRewardSMOList) {
        this.nextLevelRewardSMOList = nextLevelRewardSMOList;
    }

    public int getRpgTitle() {
        return rpgTitle;
    }

    public void setRpgTitle(int rpgTitle) {
        this.rpgTitle = rpgTitle;
    }

    @Override
    public String toString() {
        // wingCode, rpgTitle and nextLevelRewardSMOList are left out of this text. joinPlayer
        // appears as whatever PlayerSMO's toString produces, or "null" when unset.
        return "ChallengeRoadRoomSMO{" +
            "roomId=" + roomId +
            ", modeName='" + modeName + '\'' +
            ", raceType=" + raceType +
            ", sceneId=" + sceneId +
            ", challengeRuleKey='" + challengeRuleKey + '\'' +
            ", totalLevel=" + totalLevel +
            ", level=" + level +
            ", joinPlayer=" + joinPlayer +
            ", timestamp=" + timestamp +
            ", damageAddition=" + damageAddition +
            ", weaponType=" + weaponType +
            ", battleAdOpen=" + battleAdOpen +
            '}';
    }
}
