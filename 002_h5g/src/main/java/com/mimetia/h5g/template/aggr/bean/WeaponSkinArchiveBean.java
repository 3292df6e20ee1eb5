/*
 * Holds one weapon skin's configuration and presents it as a displayable item. It is always
 * displayable, always renders as a single RewardVo built by RewardVo.ofWeaponSkin, and never has
 * child items.
 */
package com.mimetia.h5g.template.aggr.bean;

import com.mimetia.h5g.vo.RewardVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeaponSkinArchiveBean implements IItemDisplay {
    private int id;

    private String name;

    private String description;

    private String codeName;

    private int xlv;

    private int type;

    private int subType;

    private String weaponId;

    private int jump;

    private int jumpType;

    private String param;

    private int shopShowId;

    private int shopPackId;

    @Override
    public boolean displayable() {
        // Returns true whatever the field values are, so no weapon skin is ever hidden from
        // display.
        return true;
    }

    /**
     * 解析成展示结构
     *
     * @param amount
     * @param extProperties
     * @return
     */
    @Override
    public List<RewardVo> resolveDisplay(long amount, String[] extProperties) {
        // Collections.singletonList gives an immutable one-element list, so callers that need to
        // add more rewards must copy it first.
        return Collections.singletonList(
                RewardVo.ofWeaponSkin(this, amount, extProperties)
        );
    }

    @Override
    public List<UniformItemLocator> childItems() {
        // A new empty list is built on each call, so a caller that adds to it does not affect
        // later calls.
        return new ArrayList<>();
    }

    @Override
    public RewardVo resolveDisplayAnyway(long amount) {
        // Builds the same reward as resolveDisplay but with no extra properties, and returns the
        // single RewardVo itself instead of a list.
        return RewardVo.ofWeaponSkin(this, amount, null);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public int getXlv() {
        return xlv;
    }

    public void setXlv(int xlv) {
        this.xlv = xlv;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getWeaponId() {
        return weaponId;
    }

    public void setWeaponId(String weaponId) {
        this.weaponId = weaponId;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public int getShopShowId() {
        return shopShowId;
    }

    public void setShopShowId(int shopShowId) {
        this.shopShowId = shopShowId;
    }

    public int getShopPackId() {
        return shopPackId;
    }

    public void setShopPackId(int shopPackId) {
        this.shopPackId = shopPackId;
    }

    @Override
    public List<UniformItemLocator> childItems(long randomSeed) {
        // The seed is ignored because a skin has no random contents; this delegates so both
        // overloads return a fresh empty list.
        return this.childItems();
    }
}
