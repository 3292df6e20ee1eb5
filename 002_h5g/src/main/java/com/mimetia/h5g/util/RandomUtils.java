/*
 * Picks a key from a weight map at random, where each key's chance is its weight over the total,
 * using the thread-local generator.
 */
package com.mimetia.h5g.util;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 随机相关工具类
 *
 */
public class RandomUtils {

    /**
     * 权重计算算法 返回项id
     * @param weightMap 项id->权重
     * @return 项id
     */
    public static Integer weightAlgorithm(Map<Integer, Integer> weightMap) {
        // Empty maps return 0, so 0 also means no result; weights summing to 0 make nextInt throw
        // IllegalArgumentException.
        if (weightMap.isEmpty()) {
            return 0;
        }
        Integer totalWeights = 0;
        for (Integer weight : weightMap.values()) {
            totalWeights += weight;
        }
        int random = nextInt(totalWeights);
        int flag = 0;
        for (Map.Entry<Integer, Integer> entry : weightMap.entrySet()) {
            Integer id = entry.getKey();
            Integer weight = entry.getValue();
            // Each entry owns [flag, flag + weight): weights {1:2, 2:3} map draws 0–1 to id 1 and
            // 2–4 to id 2.
            if (flag <= random && random < (flag + weight)) {
                return id;
            }
            flag += weight;
        }
        return 0;
    }

    /**
     * 生成随机整数
     * @param bound
     * @return
     */
    public static int nextInt(int bound) {
        return ThreadLocalRandom.current().nextInt(bound);
    }
}
