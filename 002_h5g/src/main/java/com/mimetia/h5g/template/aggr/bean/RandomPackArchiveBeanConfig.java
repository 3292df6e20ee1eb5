/*
 * Holds one random pack row taken from the constructor arguments. It also keeps a list of the
 * pack's item rows, which starts empty and is filled through the list that getItems returns.
 */
package com.mimetia.h5g.template.aggr.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 随机礼包模板的一行，items 是它的物品行
 */
public class RandomPackArchiveBeanConfig {
    private int id;
    private String packName;
    private String description;
    private String icon;
    private String res;
    private boolean auto;
    private int num;
    private int next;
    private int xlv;
    /**
     * Initialised here so getItems never returns null. The getter returns this list itself, so
     * rows added through it become part of this config and of any RandomPackArchiveBean built from
     * it.
     */
    private List<RandomPackItemArchiveBeanConfig> items = new ArrayList<>();

    public RandomPackArchiveBeanConfig(int id, String packName, String description, String icon, String res, boolean auto, int num, int next, int xlv) {
        this.id = id;
        this.packName = packName;
        this.description = description;
        this.icon = icon;
        this.res = res;
        this.auto = auto;
        this.num = num;
        this.next = next;
        this.xlv = xlv;
    }

    public int getId() {
        return id;
    }

    public String getPackName() {
        return packName;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getRes() {
        return res;
    }

    public boolean isAuto() {
        return auto;
    }

    public int getNum() {
        return num;
    }

    public int getNext() {
        return next;
    }

    public int getXlv() {
        return xlv;
    }

    public List<RandomPackItemArchiveBeanConfig> getItems() {
        return items;
    }
}
