/*
 * Lists the member actions the statistics code uses: login, sharing, composeWeapon and
 * onlineSomneMinutes are tracked behaviours. Every constant after the separator belongs to action
 * recommendation and is grouped under the mall, tasks, storage, workshop and challenge-road
 * headings.
 */
package com.mimetia.h5g.smo.statistics;

/**
 * 玩家的特定行为
 */
public enum MemberActionSMO {

    /**
     * 登录
     */
    login,

    /**
     * 分享
     */
    sharing,

    /**
     * 合成武器
     */
    composeWeapon,

    /**
     * 在线多少分钟
     */
    onlineSomneMinutes,

    ///////////////////////////////////////
    //   行为推荐相关
    //////////////////////////////////////

    //商城
    checkMall,
    checkWeaponsInMall,
    checkMainWeaponsInMall,

    // 任务
    checkTasks,
    checkDailyTasks,
    checkGrowupTasks,

    // 仓库
    storageUIHint,
    storageItemTypeUIHint,

    //商城
    mallUIHint,
    mallCategoryUIHint,
    mallCategoryItemTypeUIHint,

    //工坊
    workShopHint,

    //挑战之路
    challengeRoadHint,


}
