/*
 * A mutable holder for one price option of a shop entry; ShopTemplate keeps a list of these. It
 * stores values only and applies no pricing or limit logic itself.
 */
package com.mimetia.h5g.template.aggr.reader.mall;

/**
 * 商城模板的一组售价
 */
public class ShopSaleItemTemplate {
    private int orderId;
    /**
     * mallId is kept apart from orderId. Nothing in this class ties it to a ShopTemplate id, so
     * matching is left to the code that fills the list.
     */
    private int mallId;
    private int price;
    /**
     * price and discountPrice are independent ints that default to 0; which one applies is decided
     * outside this class.
     */
    private int discountPrice;
    private int time;
    private int limitTime;
    private int limitTimesRefresh;
    private int limitTimesStart;

    public ShopSaleItemTemplate() {
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getMallId() {
        return mallId;
    }

    public void setMallId(int mallId) {
        this.mallId = mallId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public int getLimitTimesRefresh() {
        return limitTimesRefresh;
    }

    public void setLimitTimesRefresh(int limitTimesRefresh) {
        this.limitTimesRefresh = limitTimesRefresh;
    }

    public int getLimitTimesStart() {
        return limitTimesStart;
    }

    public void setLimitTimesStart(int limitTimesStart) {
        this.limitTimesStart = limitTimesStart;
    }
}
