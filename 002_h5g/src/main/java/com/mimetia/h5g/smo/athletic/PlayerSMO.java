/*
 * Per-player state for a match room: identity, team and room, map, nickname, equipped weapons
 * keyed by position and then by model, character codes, armor flags, tasks and bot settings, plus
 * values such as channel, level and hp buff. It is a plain bean whose only behavior beyond getters
 * and setters is addAdeWeaponCodeName appending to a list. memberEquipWeaponDataMaps and
 * adeWeaponCodeNameList start as empty mutable collections. The other collections stay null until
 * set, so readers must handle null there.
 */
package com.mimetia.h5g.smo.athletic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlayerSMO {
    private long globalId;

    /* 队伍Id */
    private long teamId;
    /* 房间类型名字 */
    private String roomType;
    /* 地图Id */
    private int sceneId;
    /* 玩家昵称 */
    private String memberNickname;

    /* 武器装备Map Map<Position,Map<型号,WD>> */
    private Map<Integer, Map<String, WeaponDataSMO>> memberEquipWeaponDataMaps = new HashMap<>();
    /* 战斗工程中，角色编号 */
    private String characterCode;
    /* 战斗工程中，T角色编号 */
    private String tCharacterCode;
    /* 战斗工程中，CT角色编号 */
    private String ctCharacterCode;
    /* BIO时装 */
    private Set<String> bioCharacterCodeSet;
    /* 是否穿戴护甲头盔 */
    private boolean armorHead;
    /* 是否穿戴护甲身甲 */
    private boolean armorBody;
    /* 完成的任务 */
    private List<Integer> completedTasks;
    /* 玩家队伍是否是蓝队 */
    private boolean inBlue;
    /* BUFFER分 */
    private int buffer;
    /* 穿戴的非子弹显示的武器model名字,加速&子弹袋等 */
    private List<String> adeWeaponCodeNameList = new ArrayList<>();
    /* 是否是机器人 */
    private boolean bot;
    /* 机器人等级 */
    private int botLevel;
    /* 玩家武器码对特殊能力 */
    private Map<String, Integer> weaponSpecialAbilityCount;
    /* 房间内玩家等级 */
    private int level;
    /**
     * Set explicitly to 0, the same as the int default, so an unset player reads 0.
     */
    private int battleAdOpen = 0;
    /* 每次对战内任务 */
    private Map<Integer, BattleTaskDataSMO> battleTasks;
    /* 渠道号 */
    private int channel;

    private String wingCode;

    private int rpgTitle;

    private String              currentBIOAvatarCodeName;
    /**
     * 血量buff比例
     */
    private int hpBuff;

    /**
     * Returns the stored value as given, with no scaling or range check.
     */
    public int getHpBuff() {
        return hpBuff;
    }

    public void setHpBuff(int hpBuff) {
        this.hpBuff = hpBuff;
    }

    public String getCurrentBIOAvatarCodeName() {
        return currentBIOAvatarCodeName;
    }

    public void setCurrentBIOAvatarCodeName(String currentBIOAvatarCodeName) {
        this.currentBIOAvatarCodeName = currentBIOAvatarCodeName;
    }

    public String getWingCode() {
        return wingCode;
    }

    public void setWingCode(String wingCode) {
        this.wingCode = wingCode;
    }

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    /**
     * Appends to whatever list is current, including one passed to setAdeWeaponCodeNameList.
     * Duplicates are kept, and it throws NullPointerException if that setter was given null.
     */
    public void addAdeWeaponCodeName(String weaponCodeName) {
        adeWeaponCodeNameList.add(weaponCodeName);
    }

    public int getBuffer() {
        return buffer;
    }

    public void setBuffer(int buffer) {
        this.buffer = buffer;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    /**
     * Returns the live map rather than a copy, so changes made through it alter this player's
     * state.
     */
    public Map<Integer, Map<String, WeaponDataSMO>> getMemberEquipWeaponDataMaps() {
        return memberEquipWeaponDataMaps;
    }

    /**
     * Replaces the map reference. Passing null makes later reads return null instead of the
     * initial empty map.
     */
    public void setMemberEquipWeaponDataMaps(Map<Integer, Map<String, WeaponDataSMO>> memberEquipWeaponDataMaps) {
        this.memberEquipWeaponDataMaps = memberEquipWeaponDataMaps;
    }

    public String getCharacterCode() {
        return characterCode;
    }

    public void setCharacterCode(String characterCode) {
        this.characterCode = characterCode;
    }

    /**
     * The accessor pair keeps the lower-case t of the field name, so callers must use
     * gettCharacterCode and settCharacterCode exactly as spelled.
     */
    public String gettCharacterCode() {
        return tCharacterCode;
    }

    public void settCharacterCode(String tCharacterCode) {
        this.tCharacterCode = tCharacterCode;
    }

    public String getCtCharacterCode() {
        return ctCharacterCode;
    }

    public void setCtCharacterCode(String ctCharacterCode) {
        this.ctCharacterCode = ctCharacterCode;
    }

    /**
     * May return null, since the set has no initial value.
     */
    public Set<String> getBioCharacterCodeSet() {
        return bioCharacterCodeSet;
    }

    public void setBioCharacterCodeSet(Set<String> bioCharacterCodeSet) {
        this.bioCharacterCodeSet = bioCharacterCodeSet;
    }

    public boolean isArmorHead() {
        return armorHead;
    }

    public void setArmorHead(boolean armorHead) {
        this.armorHead = armorHead;
    }

    public boolean isArmorBody() {
        return armorBody;
    }

    public void setArmorBody(boolean armorBody) {
        this.armorBody = armorBody;
    }

    /**
     * Null until setCompletedTasks is called, and the stored list is returned without copying.
     */
    public List<Integer> getCompletedTasks() {
        return completedTasks;
    }

    public void setCompletedTasks(List<Integer> completedTasks) {
        this.completedTasks = completedTasks;
    }

    public boolean isInBlue() {
        return inBlue;
    }

    public void setInBlue(boolean inBlue) {
        this.inBlue = inBlue;
    }

    /**
     * Returns the live list, so additions made through it and through addAdeWeaponCodeName land in
     * the same list.
     */
    public List<String> getAdeWeaponCodeNameList() {
        return adeWeaponCodeNameList;
    }

    public void setAdeWeaponCodeNameList(List<String> adeWeaponCodeNameList) {
        this.adeWeaponCodeNameList = adeWeaponCodeNameList;
    }

    /**
     * bot and botLevel are independent fields. botLevel keeps its value even when bot is false,
     * because neither setter touches the other.
     */
    public boolean isBot() {
        return bot;
    }

    public void setBot(boolean bot) {
        this.bot = bot;
    }

    public int getBotLevel() {
        return botLevel;
    }

    public void setBotLevel(int botLevel) {
        this.botLevel = botLevel;
    }

    /**
     * Null until set, and the map is shared with the caller rather than copied.
     */
    public Map<String, Integer> getWeaponSpecialAbilityCount() {
        return weaponSpecialAbilityCount;
    }

    public void setWeaponSpecialAbilityCount(Map<String, Integer> weaponSpecialAbilityCount) {
        this.weaponSpecialAbilityCount = weaponSpecialAbilityCount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getBattleAdOpen() {
        return battleAdOpen;
    }

    public void setBattleAdOpen(int battleAdOpen) {
        this.battleAdOpen = battleAdOpen;
    }

    /**
     * Keyed by Integer and null until setBattleTasks is called. The returned map is the stored
     * one, not a copy.
     */
    public Map<Integer, BattleTaskDataSMO> getBattleTasks() {
        return battleTasks;
    }

    public void setBattleTasks(Map<Integer, BattleTaskDataSMO> battleTasks) {
        this.battleTasks = battleTasks;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getRpgTitle() {
        return rpgTitle;
    }

    public void setRpgTitle(int rpgTitle) {
        this.rpgTitle = rpgTitle;
    }
}
