/*
 * Holds one row of item acquisition routes: the item's type and template id plus its list of
 * ItemApproach entries, with an id and a free-text comment alongside.
 */
package com.mimetia.h5g.template.aggr.bean;

import java.util.List;

/**
 * 物品获取途径，一行对应一个物品
 */
public class ItemApproaches {
    private int id;
    private String comment;
    private int type;
    private int tid;
    /**
     * Null until setApproaches is called. The getter hands back the stored list itself, so callers
     * share it with this row.
     */
    private List<ItemApproach> approaches;

    public ItemApproaches() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public List<ItemApproach> getApproaches() {
        return approaches;
    }

    public void setApproaches(List<ItemApproach> approaches) {
        this.approaches = approaches;
    }
}
