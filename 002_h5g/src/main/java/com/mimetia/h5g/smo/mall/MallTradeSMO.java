/*
 * Result of a mall trade. It identifies the trade and the goods, records how and when the trade
 * happened, and carries the granted items plus any ad-video reward details. The caller sets fields
 * one at a time. The only preset value is the delivery flag, which starts true, while every other
 * field keeps Java's default until set.
 */
package com.mimetia.h5g.smo.mall;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

import java.util.List;

/**
 * 交易结果SMO
 */
public class MallTradeSMO {

	/**
	 * Separate from tradeId, though both are longs. Neither is generated or checked here.
	 */
	private long	globalId;
	/** 交易id */
	private long	tradeId;

	/** 类型 */
	private int		kind;

	/** 商品id */
	private int		itemId;

	/** 交易方式 */
	private int		saleType;

	/** 交易时间戳 */
	private int		time;

	/** 是否合并创建新的订单 */
	private boolean	merge;

	/** 发货结果 */
	private boolean	send	= true;

	/** 奖励的物品 */
	private List<UniformItemLocator> items;

	/** 随机奖励 */
	private List<UniformItemLocator> randomItems;

	/** 是否观看了广告 true/false */
	private boolean	vidio;

	/** 广告奖励的orderId */
	private String	rewardsOrderId;


	public long getGlobalId() {

		return globalId;
	}

	public void setGlobalId(long globalId) {

		this.globalId = globalId;
	}

	public long getTradeId() {

		return tradeId;
	}

	public void setTradeId(long tradeId) {

		this.tradeId = tradeId;
	}

	public int getKind() {

		return kind;
	}

	public void setKind(int kind) {

		this.kind = kind;
	}

	public int getItemId() {

		return itemId;
	}

	public void setItemId(int itemId) {

		this.itemId = itemId;
	}
	
	

	public int getSaleType() {
	
		return saleType;
	}

	
	public void setSaleType(int saleType) {
	
		this.saleType = saleType;
	}

	/**
	 * Timestamp kept as an int, not a long like the ids.
	 */
	public int getTime() {

		return time;
	}

	public void setTime(int time) {

		this.time = time;
	}

	/**
	 * Defaults to false, so a trade counts as not merged into a new order unless setMerge(true) is
	 * called.
	 */
	public boolean isMerge() {

		return merge;
	}

	public void setMerge(boolean merge) {

		this.merge = merge;
	}

	/**
	 * Reports true unless setSend(false) has been called, because the field starts at true rather
	 * than Java's default of false.
	 */
	public boolean isSend() {

		return send;
	}

	public void setSend(boolean send) {

		this.send = send;
	}

	/**
	 * Returns the stored list itself, which is null until setItems is called. The same holds for
	 * the random items list.
	 */
	public List<UniformItemLocator> getItems() {

		return items;
	}

	public void setItems(List<UniformItemLocator> items) {

		this.items = items;
	}

	public List<UniformItemLocator> getRandomItems() {

		return randomItems;
	}

	public void setRandomItems(List<UniformItemLocator> randomItems) {

		this.randomItems = randomItems;
	}

	
	
	/**
	 * Works with getRewardsOrderId to describe an ad-video reward. The flag defaults to false, and
	 * the order id stays null when none was set.
	 */
	public boolean isVidio() {
	
		return vidio;
	}

	
	public void setVidio(boolean vidio) {
	
		this.vidio = vidio;
	}

	
	public String getRewardsOrderId() {
	
		return rewardsOrderId;
	}

	
	public void setRewardsOrderId(String rewardsOrderId) {
	
		this.rewardsOrderId = rewardsOrderId;
	}
	
	

}
