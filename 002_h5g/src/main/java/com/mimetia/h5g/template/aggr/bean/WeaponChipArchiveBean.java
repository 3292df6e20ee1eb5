/*
 * Holds a weapon chip template and makes it an IItemDisplay that is shown as itself. It is always
 * displayable, both resolve methods pass this bean and the amount to RewardVo.ofWeaponChip, and it
 * never has children, with or without a seed. The remaining fields are configuration values with
 * plain getters and setters and no range or consistency checks.
 */
package com.mimetia.h5g.template.aggr.bean;

import com.mimetia.h5g.vo.RewardVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 武器碎片模板
 */
public class WeaponChipArchiveBean implements IItemDisplay{
    private int id;
    private String name;
    private String desc;
    private String code;
    private String comment;
    private String res;
    /**
     * These ints are stored as given; for example, nothing keeps xlv at or below maxLv.
     */
    private int chipMod;
    private int chipType;
    private int xlv;
    private int maxLv;
    private int decomposeExp;
    private String basePropGroup;
    private int maxAttriNum;
    /**
     * Stored as one unparsed string; no code in this class splits it into type and weight pairs.
     */
    private String attriPool;//属性类型-权重
    /**
     * Starts as an empty list rather than null, but setWids can replace it with any list,
     * including null. getWids returns the stored list itself, so changes made through it alter
     * this bean.
     */
    private List<Integer> wids = new ArrayList<>();

    @Override
    public boolean displayable() {
        // Always true, so callers take the resolveDisplay path and get exactly one entry.
        return true;
    }

    @Override
    public List<RewardVo> resolveDisplay(long amount,String[] extProperties) {
        // extProperties is ignored, and the result is an immutable one-element list.
        return Collections.singletonList(RewardVo.ofWeaponChip(this,amount));
    }

    @Override
    public List<UniformItemLocator> childItems() {
        // A new, mutable empty list on each call, because a chip has no contents to expand.
        return new ArrayList<>();
    }

    @Override
    public RewardVo resolveDisplayAnyway(long amount) {
        // Gives the same RewardVo that resolveDisplay wraps in its list.
        return RewardVo.ofWeaponChip(this,amount);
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public int getChipMod() {
        return chipMod;
    }

    public void setChipMod(int chipMod) {
        this.chipMod = chipMod;
    }

    public int getChipType() {
        return chipType;
    }

    public void setChipType(int chipType) {
        this.chipType = chipType;
    }

    public int getXlv() {
        return xlv;
    }

    public void setXlv(int xlv) {
        this.xlv = xlv;
    }

    public int getMaxLv() {
        return maxLv;
    }

    public void setMaxLv(int maxLv) {
        this.maxLv = maxLv;
    }

    public int getDecomposeExp() {
        return decomposeExp;
    }

    public void setDecomposeExp(int decomposeExp) {
        this.decomposeExp = decomposeExp;
    }

    public String getBasePropGroup() {
        return basePropGroup;
    }

    public void setBasePropGroup(String basePropGroup) {
        this.basePropGroup = basePropGroup;
    }

    public int getMaxAttriNum() {
        return maxAttriNum;
    }

    public void setMaxAttriNum(int maxAttriNum) {
        this.maxAttriNum = maxAttriNum;
    }

    public String getAttriPool() {
        return attriPool;
    }

    public void setAttriPool(String attriPool) {
        this.attriPool = attriPool;
    }

    @Override
    public List<UniformItemLocator> childItems(long randomSeed) {
        // The seed is ignored, so this form equals childItems() and is always empty.
        return childItems();
    }

    public List<Integer> getWids() {
        return wids;
    }

    public void setWids(List<Integer> wids) {
        this.wids = wids;
    }
}
