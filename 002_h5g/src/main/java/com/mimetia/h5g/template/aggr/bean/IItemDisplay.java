package com.mimetia.h5g.template.aggr.bean;

import com.mimetia.h5g.vo.RewardVo;

import java.util.List;

/**
 * 可以展示发放的物品
 */
public interface IItemDisplay {

    /**
     * 是否可展示本身，对应不打开礼包服务器就能知道自己是什么物品，
     * 一般是单个这种物品。 如果返回true，将会启用 resolveDisplay
     * @return 是否可以展示物品本身
     */
    boolean displayable();

    /**
     * 解析一次显示
     * @param extProperties 字符串数组解析策略与物品类型有关，同样的id和number，扩展参数可以有几种合成和解析的模式，由物品类型自己负责处理。
     */
    List<RewardVo> resolveDisplay(long amount, String[] extProperties);


    /**
     * 随机道具时有用
     */
    List<UniformItemLocator> childItems(long randomSeed);

    /**
     * 强制展示一次，当可以展示图标本身的时候拿来用，会直接返回一个rewardvo
     */
    RewardVo resolveDisplayAnyway(long amount);

    /**
     * 展开后的具体物品
     */
    List<UniformItemLocator> childItems();
}
