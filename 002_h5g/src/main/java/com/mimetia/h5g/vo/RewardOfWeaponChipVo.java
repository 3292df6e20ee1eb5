/*
 * Reward carrying one chip's descriptive fields and a count. Its archive id is wcid, and doubling
 * yields two list entries rather than a larger amount.
 */
package com.mimetia.h5g.vo;

import java.util.Arrays;
import java.util.List;

/**
 * 天赋卡
 *
 */
public class RewardOfWeaponChipVo implements RewardOfItemVo {

    /**
     * 天赋卡编号
     */
    private int wcid;
    /**
     * 天赋卡code
     */
    private String code;
    /**
     * 天赋卡名
     */
    private String name;
    /**
     * 天赋卡描述
     */
    private String desc;
    /**
     * 天赋卡图片地址
     */
    private String res;
    /**
     * 天赋详细
     */
    private int chipMod;
    /**
     * 天赋类型
     */
    private int chipType;
    /**
     * 满级tianfu
     */
    private int xlv;
    /**
     * 最大升级
     */
    private int maxLv;
    /**
     * 最大属性数量
     */
    private int maxAttriNum;
    /**
     * 数量
     */
    private long amount;

    /**
     * 翻倍奖励
     */
    public List<RewardOfItemVo> doubleReward() {
        // Copies every field into a new object, so changes made through the returned list never
        // reach this instance.
        RewardOfWeaponChipVo weaponChipVo = new RewardOfWeaponChipVo();
        weaponChipVo.wcid = this.wcid;
        weaponChipVo.code = this.code;
        weaponChipVo.name = this.name;
        weaponChipVo.desc = this.desc;
        weaponChipVo.res = this.res;
        weaponChipVo.chipMod = this.chipMod;
        weaponChipVo.chipType = this.chipType;
        weaponChipVo.xlv = this.xlv;
        weaponChipVo.maxLv = this.maxLv;
        weaponChipVo.maxAttriNum = this.maxAttriNum;
        weaponChipVo.amount = this.amount;
        // The fixed-size list holds that one copy twice, so a change made through either entry
        // shows in both, and add or remove throws UnsupportedOperationException. Each entry keeps
        // the original amount: an amount of 3 gives two entries of 3, unlike RewardOfActVo, which
        // doubles the amount.
        return Arrays.asList(weaponChipVo, weaponChipVo);
    }

    public int getWcid() {
        return wcid;
    }

    public void setWcid(int wcid) {
        this.wcid = wcid;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public int getMaxAttriNum() {
        return maxAttriNum;
    }

    public void setMaxAttriNum(int maxAttriNum) {
        this.maxAttriNum = maxAttriNum;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * The interface's int setter widens into the long amount.
     */
    @Override
    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Permanence is not stored; the method body is empty.
     */
    @Override
    public void setPermanent(boolean permanent) {}

    /**
     * wcid serves as the archive id, so changing wcid also changes what this reports.
     */
    @Override
    public int getArchiveId() {
        return wcid;
    }
}
