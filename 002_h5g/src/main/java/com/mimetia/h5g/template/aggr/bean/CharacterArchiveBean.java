/*
 * Holds one character template and lets it take part in item display as a leaf. displayable always
 * returns true. Both resolve methods build the view through RewardVo.ofCharacter with the given
 * amount. Both childItems overloads return a new empty list, and the seeded one ignores its seed.
 * All other members are plain properties, and no setter checks or derives one field from another.
 */
package com.mimetia.h5g.template.aggr.bean;

import com.mimetia.h5g.vo.RewardVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 角色模板
 */
public class CharacterArchiveBean implements IItemDisplay {
    private int id;
    private String name;
    private String code;
    private int type;
    private int subType;
    private int camp;
    private int sex;
    private String pic;
    private String res;
    private String comment;
    private String desc;
    private String extDesc;
    private String special;
    private int buffType;
    private int buffValue;
    private boolean renew;
    private String skill;
    /**
     * Kept beside the skill string, but the setters never tie the two together, so setting one
     * leaves the other unchanged.
     */
    private List<Integer> skillList;
    private int quality;
    private int matrix;
    /**
     * The ways this character can be obtained, using the same ItemApproach type that
     * ItemApproaches holds. It is null until set, and getApproaches hands back the stored list
     * itself, so changes made through it are seen by this bean.
     */
    private List<ItemApproach> approaches;

    public CharacterArchiveBean() {
    }

    @Override
    public boolean displayable() {
        // Characters are always shown as themselves and never expand into children.
        return true;
    }

    @Override
    public List<RewardVo> resolveDisplay(long amount, String[] extProperties) {
        // extProperties plays no part here. The result is an immutable list with exactly one
        // reward view, so a caller that adds to it gets UnsupportedOperationException.
        return Collections.singletonList(RewardVo.ofCharacter(this, amount));
    }

    @Override
    public RewardVo resolveDisplayAnyway(long amount) {
        // Gives the same view as resolveDisplay, but returned bare instead of wrapped in a list.
        return RewardVo.ofCharacter(this, amount);
    }

    @Override
    public List<UniformItemLocator> childItems() {
        // Builds a fresh mutable list on every call, so a caller may add to it without affecting
        // later calls.
        return new ArrayList<>();
    }

    @Override
    public List<UniformItemLocator> childItems(long randomSeed) {
        // Nothing here is random, so delegating keeps the seeded and unseeded results the same:
        // both empty.
        return childItems();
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public int getCamp() {
        return camp;
    }

    public void setCamp(int camp) {
        this.camp = camp;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExtDesc() {
        return extDesc;
    }

    public void setExtDesc(String extDesc) {
        this.extDesc = extDesc;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public int getBuffType() {
        return buffType;
    }

    public void setBuffType(int buffType) {
        this.buffType = buffType;
    }

    public int getBuffValue() {
        return buffValue;
    }

    public void setBuffValue(int buffValue) {
        this.buffValue = buffValue;
    }

    public boolean isRenew() {
        return renew;
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    /**
     * Returns the stored list itself, which is null until setSkillList runs.
     */
    public List<Integer> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<Integer> skillList) {
        this.skillList = skillList;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getMatrix() {
        return matrix;
    }

    public void setMatrix(int matrix) {
        this.matrix = matrix;
    }

    public List<ItemApproach> getApproaches() {
        return approaches;
    }

    public void setApproaches(List<ItemApproach> approaches) {
        this.approaches = approaches;
    }
}
