/*
 * A mutable holder for one shop entry. It records what is sold (kind, itemId, itemName), how the
 * entry is shown and labelled, and when it is on shelf, recommended or discounted. It also holds a
 * list of ShopSaleItemTemplate price options. Every field is set through a setter after the
 * no-argument constructor, and the class computes nothing from its values.
 */
package com.mimetia.h5g.template.aggr.reader.mall;

import java.util.List;

/**
 * 商城模板
 */
public class ShopTemplate {
    /**
     * Until set, int and long fields read 0, booleans read false, and the String fields and the
     * price list are null.
     */
    private int id;
    private int kind;
    private int itemId;
    private String comment;
    private int label;
    /**
     * outputWay and recommendPick are kept as raw text and are not split or parsed here.
     */
    private String outputWay;
    private int colorLabel;
    private int recommend;
    private String recommendPick;
    /**
     * The recommend window is kept as two int times, separate from the shelf window below. The
     * class does not check that the on time comes before the off time.
     */
    private int recommendOnShelfTime;
    private int recommendOffShelfTime;
    /**
     * shelf is a flag stored beside onShellTime and offShellTime; nothing here combines the flag
     * with that window.
     */
    private boolean shelf;
    private int onShellTime;
    private int offShellTime;
    /**
     * The discount window uses long, unlike the int shelf and recommend times, so values stored
     * here are not narrowed to the int range.
     */
    private long discountOnTime;
    private long discountOffTime;
    private int position;
    private int priceType;
    private int saleType;
    private boolean merge;
    private String purpose;
    /**
     * channel is an int here, while TaskTemplate keeps its channel as a String.
     */
    private int channel;
    private String itemName;
    /**
     * Holds the list reference passed to the setter, and the getter returns that same list, so a
     * change made through either side is seen by both.
     */
    private List<ShopSaleItemTemplate> shopSaleItemTemplates;

    public ShopTemplate() {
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

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getOutputWay() {
        return outputWay;
    }

    public void setOutputWay(String outputWay) {
        this.outputWay = outputWay;
    }

    public int getColorLabel() {
        return colorLabel;
    }

    public void setColorLabel(int colorLabel) {
        this.colorLabel = colorLabel;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getRecommendPick() {
        return recommendPick;
    }

    public void setRecommendPick(String recommendPick) {
        this.recommendPick = recommendPick;
    }

    public int getRecommendOnShelfTime() {
        return recommendOnShelfTime;
    }

    public void setRecommendOnShelfTime(int recommendOnShelfTime) {
        this.recommendOnShelfTime = recommendOnShelfTime;
    }

    public int getRecommendOffShelfTime() {
        return recommendOffShelfTime;
    }

    public void setRecommendOffShelfTime(int recommendOffShelfTime) {
        this.recommendOffShelfTime = recommendOffShelfTime;
    }

    public boolean isShelf() {
        return shelf;
    }

    public void setShelf(boolean shelf) {
        this.shelf = shelf;
    }

    public int getOnShellTime() {
        return onShellTime;
    }

    public void setOnShellTime(int onShellTime) {
        this.onShellTime = onShellTime;
    }

    public int getOffShellTime() {
        return offShellTime;
    }

    public void setOffShellTime(int offShellTime) {
        this.offShellTime = offShellTime;
    }

    public long getDiscountOnTime() {
        return discountOnTime;
    }

    public void setDiscountOnTime(long discountOnTime) {
        this.discountOnTime = discountOnTime;
    }

    public long getDiscountOffTime() {
        return discountOffTime;
    }

    public void setDiscountOffTime(long discountOffTime) {
        this.discountOffTime = discountOffTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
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

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<ShopSaleItemTemplate> getShopSaleItemTemplates() {
        return shopSaleItemTemplates;
    }

    public void setShopSaleItemTemplates(List<ShopSaleItemTemplate> shopSaleItemTemplates) {
        this.shopSaleItemTemplates = shopSaleItemTemplates;
    }
}
