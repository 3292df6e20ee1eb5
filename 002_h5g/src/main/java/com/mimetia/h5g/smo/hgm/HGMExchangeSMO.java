/*
 * Describes a currency swap for one member: the name and amount of the currency to reduce, and the
 * name and amount of the currency to add. Plain getters and setters; nothing here checks the
 * fields.
 */
package com.mimetia.h5g.smo.hgm;

public class HGMExchangeSMO {
    private Long memberId;
    private String reduceCurrency;
    /**
     * No sign or range check, so zero or negative amounts pass through exactly as set.
     */
    private int reduceAmount;
    private String addCurrency;
    private int addAmount;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getReduceCurrency() {
        return reduceCurrency;
    }

    public void setReduceCurrency(String reduceCurrency) {
        this.reduceCurrency = reduceCurrency;
    }

    public int getReduceAmount() {
        return reduceAmount;
    }

    public void setReduceAmount(int reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    public String getAddCurrency() {
        return addCurrency;
    }

    public void setAddCurrency(String addCurrency) {
        this.addCurrency = addCurrency;
    }

    public int getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(int addAmount) {
        this.addAmount = addAmount;
    }
}
