/*
 * Counts the servers of one perfLevel as two independent ints, total and available; nothing here
 * keeps available at or below total.
 */
package com.mimetia.allocation.web.vo;

/**
 * 一种类型的对战服：perfLevel 为类型，total 为总数，available 为可开房的主机数
 */
public class BattleServerNumVo {
    private String perfLevel;
    private int total;
    private int available;

    public BattleServerNumVo() {
    }

    public String getPerfLevel() {
        return perfLevel;
    }

    public void setPerfLevel(String perfLevel) {
        this.perfLevel = perfLevel;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }
}
