package com.mimetia.h5g.smo.team;

import com.mimetia.h5g.smo.htg.HTGGameCharacterSMO;
import com.mimetia.h5g.smo.htg.HTGGameWingSMO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 详细队员信息。
 */
public class TeamMemberInfoSMO {

    /** 队员globalId。 */
    private long globalId;

    /** 队员的memberId。 */
    private Long memberId;

    /** 头像。 */
    private String avatar;

    /** 昵称。 */
    private String nickName;

    /** 等级。 */
    private int level;

    /**
     * Keyed by Integer and starts as an empty HashMap, so lookups before any set return null per
     * key, not a null map.
     */
    private Map<Integer, WeaponBag> weaponBags = new HashMap<Integer, WeaponBag>();

    /** T角色编码。 */
    private String tCharacterCode;

    /** CT角色编码。 */
    private String ctCharacterCode;

    /** 翅膀编码。 */
    private String wingCode;

    /** 称号。 */
    private int rpgTitle;

    /** 翅膀是否开启。 */
    private boolean wingOpen;

    /** 当前生化角色编码。 */
    private String currentBioCharacterCode;

    /** 全部生化角色编码。 */
    private List<String> bioCharacterCodes;

    /** 是否拥有头盔。 */
    private boolean armorHead;

    /** 是否拥有盔甲。 */
    private boolean armorBody;

    /** 武器特殊能力数量。 */
    private Map<String, Integer> weaponSpecialAbilityCount;

    /** 龙猎角色。 */
    private HTGGameCharacterSMO htgGameCharacter;

    /** 龙猎翅膀。 */
    private HTGGameWingSMO htgGameWing;

    /** 龙猎活动玩家综合战斗力。 */
    private int htgCombat;

    /**
     * Getter.
     *
     * @return 队员globalId
     */
    public long getGlobalId() {
        return globalId;
    }

    /**
     * Setter.
     *
     * @param globalId
     *            队员globalId
     */
    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    /**
     * Getter.
     *
     * @return 头像
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * Setter.
     *
     * @param avatar
     *            头像
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Getter.
     *
     * @return 昵称
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * Setter.
     *
     * @param nickName
     *            昵称
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Getter.
     *
     * @return 等级
     */
    public int getLevel() {
        return level;
    }

    /**
     * Setter.
     *
     * @param level
     *            等级
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Getter.
     *
     * @return T角色编码
     */
    public String gettCharacterCode() {
        // The accessor is gettCharacterCode, with a lower-case t after get. This matches the bean
        // naming for a field whose second letter is upper case. Renaming it would change the bean
        // property name.
        return tCharacterCode;
    }

    /**
     * Setter.
     *
     * @param tCharacterCode
     *            T角色编码
     */
    public void settCharacterCode(String tCharacterCode) {
        this.tCharacterCode = tCharacterCode;
    }

    /**
     * Getter.
     *
     * @return CT角色编码
     */
    public String getCtCharacterCode() {
        return ctCharacterCode;
    }

    /**
     * Setter.
     *
     * @param ctCharacterCode
     *            CT角色编码
     */
    public void setCtCharacterCode(String ctCharacterCode) {
        this.ctCharacterCode = ctCharacterCode;
    }

    /**
     * Getter.
     *
     * @return 全部生化角色编码。
     */
    public List<String> getBioCharacterCodes() {
        // Null until set, unlike weaponBags, which starts as an empty map. Check for null before
        // iterating.
        return bioCharacterCodes;
    }

    /**
     * Setter.
     *
     * @param bioCharacterCodes
     *            全部生化角色编码。
     */
    public void setBioCharacterCodes(List<String> bioCharacterCodes) {
        this.bioCharacterCodes = bioCharacterCodes;
    }

    /**
     * Getter.
     *
     * @return 是否拥有头盔
     */
    public boolean isArmorHead() {
        return armorHead;
    }

    /**
     * Setter.
     *
     * @param armorHead
     *            是否拥有头盔
     */
    public void setArmorHead(boolean armorHead) {
        this.armorHead = armorHead;
    }

    /**
     * Getter.
     *
     * @return 是否拥有盔甲
     */
    public boolean isArmorBody() {
        return armorBody;
    }

    /**
     * Setter.
     *
     * @param armorBody
     *            是否拥有盔甲
     */
    public void setArmorBody(boolean armorBody) {
        this.armorBody = armorBody;
    }

    /**
     * Getter.
     *
     * @return 武器特殊能力数量
     */
    public Map<String, Integer> getWeaponSpecialAbilityCount() {
        // Null until set. Maps code to count as given. Nothing here checks that counts are
        // non-negative.
        return weaponSpecialAbilityCount;
    }

    /**
     * Setter.
     *
     * @param weaponSpecialAbilityCount
     *            武器特殊能力数量
     */
    public void setWeaponSpecialAbilityCount(
            Map<String, Integer> weaponSpecialAbilityCount) {
        this.weaponSpecialAbilityCount = weaponSpecialAbilityCount;
    }

    /**
     * Getter.
     *
     * @return memberId
     */
    public Long getMemberId() {
        // A boxed Long that can be null, while globalId is a primitive that defaults to 0. The two
        // ids are kept separately.
        return memberId;
    }

    /**
     * Setter.
     *
     * @param memberId
     *            memberId
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * Getter.
     *
     * @return 龙猎角色
     */
    public HTGGameCharacterSMO getHtgGameCharacter() {
        // Null unless filled for Htg play. The same holds for htgGameWing. htgCombat instead
        // defaults to 0.
        return htgGameCharacter;
    }

    /**
     * Setter.
     *
     * @param htgGameCharacter
     *            龙猎角色
     */
    public void setHtgGameCharacter(HTGGameCharacterSMO htgGameCharacter) {
        this.htgGameCharacter = htgGameCharacter;
    }

    /**
     * Getter.
     *
     * @return 龙猎活动玩家综合战斗力
     */
    public int getHtgCombat() {
        return htgCombat;
    }

    /**
     * Setter.
     *
     * @param htgCombat
     *            龙猎活动玩家综合战斗力
     */
    public void setHtgCombat(int htgCombat) {
        this.htgCombat = htgCombat;
    }

    /**
     * Getter.
     *
     * @return 翅膀编码
     */
    public String getWingCode() {
        return wingCode;
    }

    /**
     * Setter.
     *
     * @param wingCode
     *            翅膀编码
     */
    public void setWingCode(String wingCode) {
        this.wingCode = wingCode;
    }

    /**
     * Getter.
     *
     * @return 称号
     */
    public int getRpgTitle() {
        return rpgTitle;
    }

    /**
     * Setter.
     *
     * @param rpgTitle
     *            称号
     */
    public void setRpgTitle(int rpgTitle) {
        this.rpgTitle = rpgTitle;
    }

    /**
     * Getter.
     *
     * @return 龙猎翅膀
     */
    public HTGGameWingSMO getHtgGameWing() {
        return htgGameWing;
    }

    /**
     * Setter.
     *
     * @param htgGameWing
     *            龙猎翅膀
     */
    public void setHtgGameWing(HTGGameWingSMO htgGameWing) {
        this.htgGameWing = htgGameWing;
    }

    /**
     * Getter.
     *
     * @return 翅膀是否开启
     */
    public boolean isWingOpen() {
        return wingOpen;
    }

    /**
     * Setter.
     *
     * @param wingOpen
     *            翅膀是否开启
     */
    public void setWingOpen(boolean wingOpen) {
        this.wingOpen = wingOpen;
    }

    /**
     * Getter.
     *
     * @return 当前生化角色编码。
     */
    public String getCurrentBioCharacterCode() {
        // Nothing here checks that this code is contained in bioCharacterCodes.
        return currentBioCharacterCode;
    }

    /**
     * Setter.
     *
     * @param currentBioCharacterCode
     *            当前生化角色编码。
     */
    public void setCurrentBioCharacterCode(String currentBioCharacterCode) {
        this.currentBioCharacterCode = currentBioCharacterCode;
    }

    /**
     * Getter.
     *
     * @return 武器
     */
    public Map<Integer, WeaponBag> getWeaponBags() {
        return weaponBags;
    }

    /**
     * Setter.
     *
     * @param weaponBags
     *            武器
     */
    public void setWeaponBags(Map<Integer, WeaponBag> weaponBags) {
        // Replaces the default empty map. A null argument is stored as is.
        this.weaponBags = weaponBags;
    }

}
