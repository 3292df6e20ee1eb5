/*
 * Pairs an Integer-to-Long money map with a pack id. The empty constructor starts with an empty
 * HashMap, while the other stores the given map reference itself, null included, and getMoneyMap
 * returns that same map.
 */
package netdata;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 奖励：货币和礼包：对战服共享的数据，经管道以 Java 序列化传输
 */
public class Reward implements Serializable {
    private static final long serialVersionUID = 1L;

    public Map<Integer, Long> moneyMap = new HashMap<>();
    public int packId;

    public Reward() {
    }

    public Reward(Map<Integer, Long> moneyMap, int packId) {
        this.moneyMap = moneyMap;
        this.packId = packId;
    }

    public Map<Integer, Long> getMoneyMap() {
        return moneyMap;
    }

    public int getPackId() {
        return packId;
    }
}
