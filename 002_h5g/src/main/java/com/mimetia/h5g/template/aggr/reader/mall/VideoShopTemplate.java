/*
 * A mutable holder for one video-shop entry, filled through the no-argument constructor and
 * setters. Unlike ShopTemplate, it keeps a single price, time and limitTime inline rather than a
 * list of ShopSaleItemTemplate options. It has no recommend, label or discount fields.
 */
package com.mimetia.h5g.template.aggr.reader.mall;

/**
 * 视频商城模板
 */
public class VideoShopTemplate {
    /**
     * Until set, int fields read 0, the two booleans read false and comment is null.
     */
    private int id;
    private int kind;
    private int itemId;
    private String comment;
    private boolean shelf;
    private int position;
    private int saleType;
    private boolean merge;
    /**
     * price, time and limitTime mirror the same-named fields of ShopSaleItemTemplate but sit
     * directly on the entry, so each row carries exactly one sale option.
     */
    private int price;
    private int time;
    private int limitTime;

    public VideoShopTemplate() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isShelf() {
        return shelf;
    }

    public void setShelf(boolean shelf) {
        this.shelf = shelf;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public boolean isMerge() {
        return merge;
    }

    public void setMerge(boolean merge) {
        this.merge = merge;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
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
}
