/*
 * Holds one row of the lotteryReward sheet of tpl_lotteryReward.xlsx, mapped through the
 * StructSheet annotation with startOrder 2. Every field has a plain getter and setter with no
 * checks. A field that is never set keeps its default of 0, false or null.
 */
package com.mimetia.h5g.template.aggr.bean;

import org.struct.annotation.StructSheet;

/**
 * 抽奖奖励模板，由 StructWorker 按表头名读入
 */
@StructSheet(fileName = "tpl_lotteryReward.xlsx", sheetName = "lotteryReward", startOrder = 2)
public class LotteryRewardArchiveBeanConfig {
    private int id;
    private String reward;
    private String description;
    private boolean useFree;
    private int useType;
    private int useId;
    /**
     * Stored as text, unlike the int useType and useId beside it. Nothing in this class parses it.
     */
    private String useNum;
    /**
     * The field name packID gives the accessors getPackID and setPackID.
     */
    private int packID;
    private boolean getAgain;
    private int rewardType;
    private int rewardId;
    /**
     * An int, unlike PackItemArchiveBean's long number, so reward counts here stay within int
     * range.
     */
    private int rewardNum;
    private int composeNum;
    private boolean composeAgain;
    /**
     * Stored as read. No bound, such as a non-negative value, is enforced here.
     */
    private int maxDraw;
    /**
     * Free-form text that nothing in this class splits or checks.
     */
    private String params;
    /**
     * startTime and endTime are kept as raw strings. Nothing here parses or compares them, so any
     * format rule is left to whatever reads them.
     */
    private String startTime;
    private String endTime;

    public LotteryRewardArchiveBeanConfig() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isUseFree() {
        return useFree;
    }

    public void setUseFree(boolean useFree) {
        this.useFree = useFree;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getUseId() {
        return useId;
    }

    public void setUseId(int useId) {
        this.useId = useId;
    }

    public String getUseNum() {
        return useNum;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public int getPackID() {
        return packID;
    }

    public void setPackID(int packID) {
        this.packID = packID;
    }

    public boolean isGetAgain() {
        return getAgain;
    }

    public void setGetAgain(boolean getAgain) {
        this.getAgain = getAgain;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getRewardId() {
        return rewardId;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public int getComposeNum() {
        return composeNum;
    }

    public void setComposeNum(int composeNum) {
        this.composeNum = composeNum;
    }

    public boolean isComposeAgain() {
        return composeAgain;
    }

    public void setComposeAgain(boolean composeAgain) {
        this.composeAgain = composeAgain;
    }

    public int getMaxDraw() {
        return maxDraw;
    }

    public void setMaxDraw(int maxDraw) {
        this.maxDraw = maxDraw;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
