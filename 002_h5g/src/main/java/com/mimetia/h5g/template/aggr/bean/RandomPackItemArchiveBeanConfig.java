/*
 * Holds one row of a random pack's items. Every field is set once through the constructor and
 * exposed only through getters.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 随机礼包物品模板的一行
 */
public class RandomPackItemArchiveBeanConfig {
    private int id;
    private int packId;
    private int limitId;
    private int type;
    /**
     * Kept as text. RandomPackArchiveBean parses it with Integer.parseInt when this row is drawn,
     * so it must hold an integer.
     */
    private String tid;
    private int num;
    /**
     * The row's weight in a draw: its chance is its rate divided by the sum of all rates in the
     * pack. A row with a rate of 0 is never picked.
     */
    private int rate;
    private boolean merge;
    private int shopShow;
    private String param;

    public RandomPackItemArchiveBeanConfig(int id, int packId, int limitId, int type, String tid, int num, int rate, boolean merge, int shopShow, String param) {
        this.id = id;
        this.packId = packId;
        this.limitId = limitId;
        this.type = type;
        this.tid = tid;
        this.num = num;
        this.rate = rate;
        this.merge = merge;
        this.shopShow = shopShow;
        this.param = param;
    }

    public int getId() {
        return id;
    }

    public int getPackId() {
        return packId;
    }

    public int getLimitId() {
        return limitId;
    }

    public int getType() {
        return type;
    }

    public String getTid() {
        return tid;
    }

    public int getNum() {
        return num;
    }

    public int getRate() {
        return rate;
    }

    public boolean isMerge() {
        return merge;
    }

    public int getShopShow() {
        return shopShow;
    }

    public String getParam() {
        return param;
    }
}
