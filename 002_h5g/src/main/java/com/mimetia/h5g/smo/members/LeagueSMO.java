/*
 * Ladder league record for one season: season identity and times, score and rank, win, loss and
 * streak counts, kill and death figures, promotion-match progress and a protection count. Counters
 * start at zero, score and lv start at one, and the promotion strings start empty. Nothing here
 * updates one field from another; killAndDeathRatio, for instance, is stored rather than computed
 * from kills and deaths. toString renders every field on one line.
 */
package com.mimetia.h5g.smo.members;

public class LeagueSMO {

	private long	globalId;

	// 赛季ID
	private int		seasonId;
	
	//积分
	private int		score			= 1;

	//段位等级
	private int		lv				= 1;
	
	//新版本 段位等级
	private int		rankLevel;
	
	//胜利次数
	private int		winTimes		= 0;
	
	//连胜次数
	private int		continuousWinTimes		= 0;
	
	//失败次数
	private int		lossTimes		= 0;
	
	//连败次数
	private int		continuousLossTimes		= 0;
	
	//击杀次数
	private int		killNumber		= 0;
	
	//死亡次数
	private int		deathNumber		= 0;
	
	//击杀死亡比
	private double killAndDeathRatio = 0;
	
	//段位名
	private String 		name;
	//星数
	private int		starsNum;
	//段位图标
	private int 	rankIcon;
	//是否晋级赛
	private int 	promotion;
	//晋级赛结果
	private String 		promotionResult 	= "";
	//晋级赛积分情况
	private String 		promotionScore 		= "";
	//晋级赛步骤
	private int 		promotionStep 	= 0;
	//保护次数
	private int 	protectTimes = 0;
	
	//赛季名称
	private String seasonName;
	
	//赛季开始时间
	private long 	seasonStartTime;
	
	//赛季结束时间
	private long 	seasonEndTime;
	
	//创建时间
	private long 	createTime;
	

	public long getGlobalId() {

		return globalId;
	}

	public void setGlobalId(long globalId) {

		this.globalId = globalId;
	}

	
	/**
	 * Reads 0 until set, since the field has no initialiser.
	 */
	public int getSeasonId() {
	
		return seasonId;
	}

	
	public void setSeasonId(int seasonId) {
	
		this.seasonId = seasonId;
	}

	/**
	 * Starts at 1, not 0, so a new record reads a score of 1 before any setScore call.
	 */
	public int getScore() {

		return score;
	}

	public void setScore(int score) {

		this.score = score;
	}

	/**
	 * Also defaults to 1. It is a separate value from rankLevel, which defaults to 0, and the two
	 * are set independently.
	 */
	public int getLv() {

		return lv;
	}

	public void setLv(int lv) {

		this.lv = lv;
	}
	
	public int getRankLevel() {
		return rankLevel;
	}

	public void setRankLevel(int rankLevel) {
		this.rankLevel = rankLevel;
	}

	public int getWinTimes() {

		return winTimes;
	}

	public void setWinTimes(int winTimes) {

		this.winTimes = winTimes;
	}
	
	/**
	 * Streak counter kept separately from winTimes. Changing lossTimes or continuousLossTimes does
	 * not reset it, so callers must keep the two streaks consistent.
	 */
	public int getContinuousWinTimes() {

		return continuousWinTimes;
	}

	public void setContinuousWinTimes(int continuousWinTimes) {

		this.continuousWinTimes = continuousWinTimes;
	}

	public int getLossTimes() {

		return lossTimes;
	}

	public void setLossTimes(int lossTimes) {

		this.lossTimes = lossTimes;
	}
	
	public int getContinuousLossTimes() {

		return continuousLossTimes;
	}

	public void setContinuousLossTimes(int continuousLossTimes) {

		this.continuousLossTimes = continuousLossTimes;
	}
	

	public int getKillNumber() {

		return killNumber;
	}

	public void setKillNumber(int killNumber) {

		this.killNumber = killNumber;
	}

	public int getDeathNumber() {

		return deathNumber;
	}

	public void setDeathNumber(int deathNumber) {

		this.deathNumber = deathNumber;
	}
	
	
	/**
	 * Stored value only, never derived. With killNumber 10 and deathNumber 4, it still reads 0
	 * until setKillAndDeathRatio(2.5) is called.
	 */
	public double getKillAndDeathRatio() {
	
		return killAndDeathRatio;
	}

	
	public void setKillAndDeathRatio(double killAndDeathRatio) {
	
		this.killAndDeathRatio = killAndDeathRatio;
	}

	/**
	 * No default, so it is null on a fresh object, and toString then prints name='null'.
	 */
	public String getName() {

		return name;
	}

	public void setName(String name) {

		this.name = name;
	}
	
	
	public int getStarsNum() {
	
		return starsNum;
	}

	
	public void setStarsNum(int starsNum) {
	
		this.starsNum = starsNum;
	}

	public int getRankIcon() {

		return rankIcon;
	}

	public void setRankIcon(int rankIcon) {

		this.rankIcon = rankIcon;
	}

	
	/**
	 * An int rather than a boolean. The class gives no meaning to particular values.
	 */
	public int getPromotion() {
	
		return promotion;
	}

	
	public void setPromotion(int promotion) {
	
		this.promotion = promotion;
	}

	
	/**
	 * Starts as an empty string, so a fresh record never returns null here, unlike name and
	 * seasonName.
	 */
	public String getPromotionResult() {
	
		return promotionResult;
	}

	
	public void setPromotionResult(String promotionResult) {
	
		this.promotionResult = promotionResult;
	}

	
	/**
	 * Also starts empty rather than null, and its content is not parsed or checked here.
	 */
	public String getPromotionScore() {
	
		return promotionScore;
	}

	
	public void setPromotionScore(String promotionScore) {
	
		this.promotionScore = promotionScore;
	}

	
	/**
	 * Starts at 0 and is set independently of promotion and the promotion strings.
	 */
	public int getPromotionStep() {
	
		return promotionStep;
	}

	
	public void setPromotionStep(int promotionStep) {
	
		this.promotionStep = promotionStep;
	}
	
	/**
	 * Starts at 0. Nothing here decrements it or ties it to losses.
	 */
	public int getProtectTimes() {
		return protectTimes;
	}

	public void setProtectTimes(int protectTimes) {
		this.protectTimes = protectTimes;
	}

	public String getSeasonName() {

		return seasonName;
	}

	public void setSeasonName(String seasonName) {

		this.seasonName = seasonName;
	}


	/**
	 * A long, while seasonId and the counters are ints. Start, end and create times are not
	 * checked against each other, so a start after the end is accepted.
	 */
	public long getSeasonStartTime() {
		return seasonStartTime;
	}

	
	public void setSeasonStartTime(long seasonStartTime) {
		this.seasonStartTime = seasonStartTime;
	}

	
	public long getSeasonEndTime() {
		return seasonEndTime;
	}

	
	public void setSeasonEndTime(long seasonEndTime) {
		this.seasonEndTime = seasonEndTime;
	}


	public long getCreateTime() {
		return createTime;
	}


	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	/**
	 * Built by plain concatenation of every field. Strings are wrapped in single quotes, while
	 * numbers and the double ratio appear bare. A fresh record, for example, shows score=1, lv=1
	 * and promotionResult=''.
	 */
	@Override
    public String toString() {
        return "LeagueSMO{" + "globalId=" + globalId + ", seasonId=" + seasonId + ", score=" + score + ", lv=" + lv + ", rankLevel=" + rankLevel +
                ", winTimes=" + winTimes + ", continuousWinTimes=" + continuousWinTimes + ", lossTimes=" + lossTimes + ", continuousLossTimes=" +
                continuousLossTimes + ", killNumber=" + killNumber + ", deathNumber=" + deathNumber + ", killAndDeathRatio=" + killAndDeathRatio +
                ", name='" + name + '\'' + ", starsNum=" + starsNum + ", rankIcon=" + rankIcon + ", promotion=" + promotion + ", promotionResult='" +
                promotionResult + '\'' + ", promotionScore='" + promotionScore + '\'' + ", promotionStep=" + promotionStep + ", protectTimes=" +
                protectTimes + ", seasonName='" + seasonName + '\'' + ", seasonStartTime=" + seasonStartTime + ", seasonEndTime=" + seasonEndTime +
                ", createTime=" + createTime + '}';
    }

}
