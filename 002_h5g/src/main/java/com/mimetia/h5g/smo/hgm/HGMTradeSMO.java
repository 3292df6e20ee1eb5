/*
 * Describes a mall purchase by one member: mall id, mall item id, a long price, group item number,
 * group count, an int group price and a currency name. All of it is set and read through plain
 * accessors with no logic.
 */
package com.mimetia.h5g.smo.hgm;

public class HGMTradeSMO {
    /**
     * Boxed, so null until set.
     */
    private Long memberId;
    private int mallId;
    private int mallItemId;
    /**
     * price is a long, but groupPrice below is an int; moving a value from one to the other needs
     * a cast, and a long-to-int cast keeps only the low 32 bits, so anything above 2147483647
     * changes.
     */
    private long price;

    private int groupItemNumber;
    private int groupNumber;
    private int groupPrice;
    private String currency;


    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getMallId() {
        return mallId;
    }

    public void setMallId(int mallId) {
        this.mallId = mallId;
    }

    public int getMallItemId() {
        return mallItemId;
    }

    public void setMallItemId(int mallItemId) {
        this.mallItemId = mallItemId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getGroupItemNumber() {
        return groupItemNumber;
    }

    public void setGroupItemNumber(int groupItemNumber) {
        this.groupItemNumber = groupItemNumber;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    public int getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(int groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
