/*
 * A mutable holder for one gold-shop entry, filled after construction through the no-argument
 * constructor and setters. It does no parsing, checking or computing of its own.
 */
package com.mimetia.h5g.template.aggr.reader.mall;

/**
 * 金币商店模板
 */
public class GoldTemplate {
    /**
     * Numeric fields default to 0 and String fields to null until their setters run, so an unset
     * column reads as 0 or null.
     */
    private int id;
    private String name;
    private int money;
    /**
     * The price is kept twice, as int money and double moneyFraction. Nothing here derives one
     * from the other, so each must be set on its own.
     */
    private double moneyFraction;
    private int gold;
    private int firstReward;
    private int mutilReward;
    private String icon;
    private String res;
    private int publish;

    public GoldTemplate() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public double getMoneyFraction() {
        return moneyFraction;
    }

    public void setMoneyFraction(double moneyFraction) {
        this.moneyFraction = moneyFraction;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public int getMutilReward() {
        return mutilReward;
    }

    public void setMutilReward(int mutilReward) {
        this.mutilReward = mutilReward;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public int getPublish() {
        return publish;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }
}
