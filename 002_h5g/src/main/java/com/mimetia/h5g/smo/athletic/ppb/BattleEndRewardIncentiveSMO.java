/*
 * Holds one player's end-of-battle reward incentive as a plain data object. It carries a player
 * global id, an incentive order id, an action type string, an integer amount and a long random
 * seed, each read and written through its own getter and setter.
 */
package com.mimetia.h5g.smo.athletic.ppb;

public class BattleEndRewardIncentiveSMO {

    private long globalId;
    private String incentiveOrderId;
    private String actionType;
    private int amount;
    private long randomSeed;

    /**
     * Leaves both strings null and the three numbers zero until the setters fill them.
     */
    public BattleEndRewardIncentiveSMO() {
    }

    /**
     * Stores the five values exactly as given, with no null check on the strings and no range
     * check on amount or randomSeed.
     */
    public BattleEndRewardIncentiveSMO(long globalId, String incentiveOrderId, String actionType, int amount, long randomSeed) {
        this.globalId = globalId;
        this.incentiveOrderId = incentiveOrderId;
        this.actionType = actionType;
        this.amount = amount;
        this.randomSeed = randomSeed;
    }

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public String getIncentiveOrderId() {
        return incentiveOrderId;
    }

    public void setIncentiveOrderId(String incentiveOrderId) {
        this.incentiveOrderId = incentiveOrderId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getRandomSeed() {
        return randomSeed;
    }

    public void setRandomSeed(long randomSeed) {
        this.randomSeed = randomSeed;
    }
}
