package com.mimetia.h5g.smo.incentive;

/**
 * 激励数据类型
 */
public enum IncentiveRewardType {

	/**
	 * Constants are identified by name, so renaming one changes its name() value; ordinal() shifts
	 * whenever a constant is inserted or reordered.
	 */
	wwSlotPromotion,
	wwBuyWeaponFund,
	wwSpeedupInterest,
	wwFreeWeaponOpportunity,
	wwOfflineIncentive,
	wwFreeCommodityWeaponOpportunity,
	wwNewWeaponIncentive,
	hallWeaponRecommend,
	// 关卡结束后奖励宝箱
	battleEndRewardIncentive,
	//商城限时免费骑乘
	mallVideo,
	//挑战之路无伤获得奖励的宝箱
	challengeRoadRewardIncentive,
	//挑战之路开宝箱获得武器不能使用
	challengeRoadBattleIncentive,
	//点击上阵按钮
	amlAdDoubleIncentive,
	//第二次战斗奖励激励广告
	secondBattleRewards,
	//续费
	weaponRenew,
	//选择上阵第二件武器
	secondAdIncentive,
	// 挑战之路 挑战BOSS按钮
	challengeRoadStartGameAdIncentive,
	//士兵 领取普通奖励
	soldierTaskRewardIncentive,
	//足轻over广告奖励
	rltTicket,
	//初级抽奖奖励
	adpReward,
	//高级抽奖奖励
	llrLotteryReward,
	//rtg单独奖励广告
	rtgIncentiveReward,
	//首充双倍广告
	fssIncentiveReward,
	//武器升级广告
	weaponUpgradeIncentiveReward,
	//稀有盲盒广告
	rareLotteryAdReward,
	//任务 分享奖励
	taskSharingReward,
	//主城-幸运奖励
	luckyRewardIncentiveReward,
	//主城--月卡每日领取激励广告
	msIncentiveReward,
	//主城-剧情关卡奖励
	mainlevelsReward,
	//主城-赏金关卡奖励
	bountylevelsReward,
	//每日礼包签到广告,第二份激励广告
	hgmIncentiveReward,
	
	/**广告领取奖励激励*/
	ad,
	/**分享领取激励*/
	sharing,
	/**讨价还价*/
	bargain,
	/**达成领取奖励/花费激励*/
	condition,
	/**宝箱*/
	cdBox,
	/**新手任务激励*/
	newbie,
	/**抽卡新手保底*/
	stb,
	/** 徳斯映画(主城物品兑换时使用) **/
    DFD,

	/**黄金盲盒**/
	rareLotteryGoldAdReward
	;
}
