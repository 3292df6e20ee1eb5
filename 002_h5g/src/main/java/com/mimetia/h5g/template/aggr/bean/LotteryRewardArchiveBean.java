/*
 * Holds one lottery template row. It records whether free draws apply and the type, id and amount
 * of the item used, and what the draw can give: a reward string, a pack id, or a reward item type,
 * id and count. It also records whether results may repeat, alone or within a combination, the
 * combination size and a draw limit. A free-form params string and start and end times are kept as
 * text. The bean can be built empty and filled through setters, or copied in one step from a
 * LotteryRewardArchiveBeanConfig. No field is validated, parsed or cross-checked here.
 */
package com.mimetia.h5g.template.aggr.bean;

public class LotteryRewardArchiveBean {

    /**
     * Leaves every field at its Java default (0, false or null), so a bean made this way is only
     * usable after the setters have filled it.
     */
    public LotteryRewardArchiveBean() {
    }

    /**
     * Copies all eighteen settings by calling the matching getter of cfg once each and stores the
     * values as returned, with no check or conversion; packId comes from getPackID. A null cfg
     * throws NullPointerException at the first call.
     */
    public LotteryRewardArchiveBean(LotteryRewardArchiveBeanConfig cfg){
        this.id = cfg.getId();
        this.reward = cfg.getReward();
        this.description = cfg.getDescription();
        this.useFree = cfg.isUseFree();
        this.useType = cfg.getUseType();
        this.useId = cfg.getUseId();
        this.useNum = cfg.getUseNum();
        this.packId = cfg.getPackID();
        this.getAgain = cfg.isGetAgain();
        this.rewardType = cfg.getRewardType();
        this.rewardId = cfg.getRewardId();
        this.rewardNum= cfg.getRewardNum();
        this.composeNum = cfg.getComposeNum();
        this.composeAgain = cfg.isComposeAgain();
        this.maxDraw = cfg.getMaxDraw();
        this.params= cfg.getParams();
        this.startTime = cfg.getStartTime();
        this.endTime = cfg.getEndTime();
    }

    /**
     * 抽奖模板id
     */
    private int  id;
    /**
     * 奖励
     */
    private String reward;
    /**
     * 描述
     */
    private String description;
    /**
     * 是否可以使用免费次数
     */
    private boolean useFree;
    /**
     * 使用道具类型
     */
    private int useType;
    /**
     * 使用道具id
     */
    private int useId;
    /**
     * 使用道具数量
     */
    private String useNum;
    /**
     * 礼包id
     */
    private int packId;
    /**
     * 能否抽取到相同的奖励
     */
    private boolean getAgain;
    /**
     * 奖励道具类型
     */
    private int rewardType;
    /**
     * 奖励道具id
     */
    private int rewardId;
    /**
     * 一个奖励的道具数量
     */
    private int rewardNum;
    /**
     * 数量组合
     */
    private int composeNum;
    /**
     * 组合内能否有重复
     */
    private boolean composeAgain;
    /**
     * 最多次抽取
     */
    private int maxDraw;
    /**
     * 参数列表
     */
    private String params;
    /**
     * 起始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;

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

    /**
     * useNum is text, unlike the other counts. This class never parses it, so a non-numeric value
     * passes through unnoticed until some reader converts it.
     */
    public String getUseNum() {
        return useNum;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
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

    /**
     * composeNum and composeAgain are stored as given; nothing in this class ties them to
     * rewardNum, maxDraw or getAgain.
     */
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

    /**
     * params is one raw string; any splitting or meaning of its parts is left to the code that
     * reads it.
     */
    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * startTime and endTime are raw strings; no date parsing and no start-before-end check happens
     * in this class.
     */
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
