/*
 * Holds one player's result from a league battle as a plain mutable record: room and player ids,
 * rank standing before and after the match, season and mode labels, kill, death and assist counts,
 * weapon, promotion progress and timing. Every field is private and is reached only through a
 * matching getter and setter pair with no checks or conversions, so any value set is returned
 * unchanged. Fields without an initializer start at Java defaults (0, false, null). A few are set
 * explicitly: ranking, promotion, promotionStep, continuousWinTimes and protectTimes start at 0,
 * showScore at 0.0, promotionResult at an empty string and promotionEnd at true.
 */
package com.mimetia.h5g.smo.athletic.league;

/**
 * No constructor is declared, so instances come only from the implicit no-argument constructor and
 * are filled through setters one field at a time; nothing here checks that the fields agree with
 * each other.
 */
public class LeagueBattleReportSMO {
    // 战斗房间id
    private long roomId;
    // 玩家id
    private long globalId;
    // 段位是否提升
    private boolean upgrade;
    // 旧段位成就值
    private int oldScore;
    // 旧段位等级
    private int oldLv;
    // 旧段位id
    private int oldRankLevel;
    // 新段位成就值
    private int score;
    // 新段位等级
    private int lv;
    // 新段位id
    private int rankLevel;
    // 新段位名称
    private String rankName;
    // 星数
    private int starsNumber;
    // 段位Icon
    private int rankIcon;
    // 最大综合积分
    private int rankScoreMax;
    // 对战积分
    private int battleScore;
    // 赛季id
    private int seasonId;
    // 赛季名称
    private String seasonName;
    // 游戏时间
    private long battleTime;
    // 模式类型
    private String modeType;
    // 模式名字
    private String modeName;
    // 对战击杀数
    private int killNumber;
    // 对战死亡数
    private int deathNumber;
    // 对战助攻数
    private int assistsNumber;
    // 对战结果
    private int result;
    // 对战排名
    private int ranking = 0;
    // 评分
    private double showScore = 0D;
    // 武器id
    private String weaponCode;
    // 武器名称
    private String weaponName;
    // 升降级
    private int promotion = 0;
    // 晋级结果
    private String promotionResult = "";
    // 晋级步骤
    private int promotionStep = 0;
    // 晋级是否结束
    private boolean promotionEnd = true;
    // 连胜数
    private int continuousWinTimes = 0;
    // 守成次数
    private int protectTimes = 0;
    // 场景id
    private int sceneId;
    // 对战时长
    private int duration;
    // 创建时间
    private long createTime;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    /**
     * Returns the stored flag exactly as set; it is not computed from oldRankLevel and rankLevel,
     * so the caller that fills the report decides its value.
     */
    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    /**
     * oldScore, oldLv and oldRankLevel pair with score, lv and rankLevel as before-and-after
     * values; the class stores both sides and computes no difference between them.
     */
    public int getOldScore() {
        return oldScore;
    }

    public void setOldScore(int oldScore) {
        this.oldScore = oldScore;
    }

    public int getOldLv() {
        return oldLv;
    }

    public void setOldLv(int oldLv) {
        this.oldLv = oldLv;
    }

    public int getOldRankLevel() {
        return oldRankLevel;
    }

    public void setOldRankLevel(int oldRankLevel) {
        this.oldRankLevel = oldRankLevel;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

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

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public int getStarsNumber() {
        return starsNumber;
    }

    public void setStarsNumber(int starsNumber) {
        this.starsNumber = starsNumber;
    }

    public int getRankIcon() {
        return rankIcon;
    }

    public void setRankIcon(int rankIcon) {
        this.rankIcon = rankIcon;
    }

    public int getRankScoreMax() {
        return rankScoreMax;
    }

    public void setRankScoreMax(int rankScoreMax) {
        this.rankScoreMax = rankScoreMax;
    }

    public int getBattleScore() {
        return battleScore;
    }

    public void setBattleScore(int battleScore) {
        this.battleScore = battleScore;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    /**
     * battleTime and createTime are long while duration is int; this class fixes no unit for any
     * of them, so readers must follow the convention of whoever sets them.
     */
    public long getBattleTime() {
        return battleTime;
    }

    public void setBattleTime(long battleTime) {
        this.battleTime = battleTime;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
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

    public int getAssistsNumber() {
        return assistsNumber;
    }

    public void setAssistsNumber(int assistsNumber) {
        this.assistsNumber = assistsNumber;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Returns 0 until setRanking is called, because the field is initialized to 0 rather than left
     * to be assigned elsewhere.
     */
    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    /**
     * showScore is the only floating-point value in the report and reads 0.0 until set; every
     * other score field is an int.
     */
    public double getShowScore() {
        return showScore;
    }

    public void setShowScore(double showScore) {
        this.showScore = showScore;
    }

    public String getWeaponCode() {
        return weaponCode;
    }

    public void setWeaponCode(String weaponCode) {
        this.weaponCode = weaponCode;
    }

    public String getWeaponName() {
        return weaponName;
    }

    public void setWeaponName(String weaponName) {
        this.weaponName = weaponName;
    }

    public int getPromotion() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    /**
     * Reads as an empty string before any setter runs, so an untouched report gives callers a
     * non-null value; passing null to setPromotionResult makes this getter return null afterwards.
     */
    public String getPromotionResult() {
        return promotionResult;
    }

    public void setPromotionResult(String promotionResult) {
        this.promotionResult = promotionResult;
    }

    public int getPromotionStep() {
        return promotionStep;
    }

    public void setPromotionStep(int promotionStep) {
        this.promotionStep = promotionStep;
    }

    /**
     * Unlike upgrade, which starts false, this flag starts true and stays true until
     * setPromotionEnd(false) is called.
     */
    public boolean isPromotionEnd() {
        return promotionEnd;
    }

    public void setPromotionEnd(boolean promotionEnd) {
        this.promotionEnd = promotionEnd;
    }

    /**
     * continuousWinTimes and protectTimes both start at 0 and are stored as given, with no
     * increment or reset logic in this class.
     */
    public int getContinuousWinTimes() {
        return continuousWinTimes;
    }

    public void setContinuousWinTimes(int continuousWinTimes) {
        this.continuousWinTimes = continuousWinTimes;
    }

    public int getProtectTimes() {
        return protectTimes;
    }

    public void setProtectTimes(int protectTimes) {
        this.protectTimes = protectTimes;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * createTime is kept apart from battleTime, and the class never sets or compares either one,
     * so both stay 0 unless a caller assigns them.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
