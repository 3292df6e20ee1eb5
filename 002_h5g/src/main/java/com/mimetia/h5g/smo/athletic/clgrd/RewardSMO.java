/*
 * Pairs a map from currency type to amount with a pack id, forming one reward entry. The lists of
 * RewardSMO in the room and battle-end classes are built from these.
 */
package com.mimetia.h5g.smo.athletic.clgrd;

import java.util.Map;

public class RewardSMO {

    /**
     * Map<类型, 数量>
     */
    private Map<Integer, Long> moneyMap;

    private int packId;

    public RewardSMO() {
    }

    /**
     * Keeps the given map reference rather than a copy. The no-argument constructor leaves
     * moneyMap null.
     */
    public RewardSMO(Map<Integer, Long> moneyMap, int packId) {
        this.moneyMap = moneyMap;
        this.packId = packId;
    }

    public Map<Integer, Long> getMoneyMap() {
        return moneyMap;
    }

    public void setMoneyMap(Map<Integer, Long> moneyMap) {
        this.moneyMap = moneyMap;
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }
}
