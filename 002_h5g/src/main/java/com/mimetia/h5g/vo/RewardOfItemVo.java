/*
 * Common reward contract: a doubled form as a list, plus amount, a permanence setter and an
 * archive id.
 */
package com.mimetia.h5g.vo;

import java.util.List;

/**
 * 奖励道具配置
 *
 */
public interface RewardOfItemVo {
    /**
     * 翻倍奖励
     */
    List<RewardOfItemVo> doubleReward();

    void setAmount(int amount);

    void setPermanent(boolean permanent);

    int getArchiveId();

    long getAmount();
}
