/*
 * Holds a weapon template and makes it an IItemDisplay that is always shown as itself. displayable
 * is always true, both resolve methods hand this bean and the amount to RewardVo.ofWeapon, and a
 * weapon never expands into children, with or without a seed. Besides display data such as names,
 * pictures and resources, it keeps a list of ItemApproach entries; every field is plain and
 * mutable, with no checks. toString prints most fields but leaves out approaches and classical.
 */
package com.mimetia.h5g.template.aggr.bean;

import com.mimetia.h5g.vo.RewardVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 武器模板
 */
public class WeaponArchiveBean implements IItemDisplay {
    private int id;
    private String code;
    private String name;
    private int equipType;
    private int type;
    private int levelType;
    private int level;
    private int quality;
    private boolean permanent;
    private String pic;
    private String res;
    private String desc;
    private String special;
    /**
     * Kept as one unparsed string; this class never splits it into separate ids.
     */
    private String applicableMode;//池内玩法id
    /**
     * An int stored as given; nothing here applies it to any calculation.
     */
    private int modeCoefficient;
    /**
     * Nothing initializes this list, unlike items in PackArchiveBean and wids in
     * WeaponChipArchiveBean, so it stays null until setApproaches is called and callers must check
     * before iterating.
     */
    private List<ItemApproach> approaches;
    private int classical;

    @Override
    public boolean displayable() {
        // A weapon needs no opening, so resolveDisplay always yields exactly one entry.
        return true;
    }

    /**
     * 武器暂不使用扩展参数
     */
    @Override
    public List<RewardVo> resolveDisplay(long amount,String[] extProperties) {

        // extProperties is ignored. Collections.singletonList returns an immutable list, so
        // callers must not add to or remove from the result.
        return Collections.singletonList(RewardVo.ofWeapon(this,amount));
    }

    @Override
    public RewardVo resolveDisplayAnyway(long amount) {
        // Gives the same RewardVo that resolveDisplay wraps in its one-element list.
        return RewardVo.ofWeapon(this,amount);
    }

    @Override
    public List<UniformItemLocator> childItems() {
        // A new, mutable empty list on each call, so a caller may add to it without affecting
        // later calls.
        return new ArrayList<>();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEquipType() {
        return equipType;
    }

    public void setEquipType(int equipType) {
        this.equipType = equipType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevelType() {
        return levelType;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getApplicableMode() {
        return applicableMode;
    }

    public void setApplicableMode(String applicableMode) {
        this.applicableMode = applicableMode;
    }

    public int getModeCoefficient() {
        return modeCoefficient;
    }

    public void setModeCoefficient(int modeCoefficient) {
        this.modeCoefficient = modeCoefficient;
    }

    public List<ItemApproach> getApproaches() {
        return approaches;
    }

    public void setApproaches(List<ItemApproach> approaches) {
        this.approaches = approaches;
    }

    @Override
    public String toString() {
        // The output omits approaches and classical, so two beans differing only in those fields
        // print the same text.
        return "WeaponArchiveBean{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", equipType=" + equipType +
                ", type=" + type +
                ", levelType=" + levelType +
                ", level=" + level +
                ", quality=" + quality +
                ", permanent=" + permanent +
                ", pic='" + pic + '\'' +
                ", res='" + res + '\'' +
                ", desc='" + desc + '\'' +
                ", special='" + special + '\'' +
                ", applicableMode='" + applicableMode + '\'' +
                ", modeCoefficient='" + modeCoefficient + '\'' +
                '}';
    }

    @Override
    public List<UniformItemLocator> childItems(long randomSeed) {
        // The seed has no effect because a weapon has no children to choose from.
        return childItems();
    }

    /**
     * classical is a plain int that no method here reads, and toString does not print it.
     */
    public int getClassical() {
        return classical;
    }

    public void setClassical(int classical) {
        this.classical = classical;
    }
}
