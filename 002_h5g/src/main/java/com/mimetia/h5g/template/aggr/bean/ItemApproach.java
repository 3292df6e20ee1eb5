/*
 * A plain mutable holder for one way to obtain an item: a numeric approach id, its display text
 * and a jump id kept as a string. It has no logic beyond getters and setters, and
 * WeaponArchiveBean keeps a list of these.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 物品获取途径
 */
public class ItemApproach {
    private int approachId;//获取方式ID
    private String approachTxt;//获取方式描述
    private String jumpId;//跳转ID

    public int getApproachId() {
        return approachId;
    }

    public void setApproachId(int approachId) {
        this.approachId = approachId;
    }

    public String getApproachTxt() {
        return approachTxt;
    }

    public void setApproachTxt(String approachTxt) {
        this.approachTxt = approachTxt;
    }

    public String getJumpId() {
        return jumpId;
    }

    public void setJumpId(String jumpId) {
        this.jumpId = jumpId;
    }
}
