/*
 * Battle types, each bound to a fixed int code from 1 (FREEDOM) to 5 (EXERCISES) that getValue
 * returns.
 */
package com.mimetia.allocation.services.common.constant;

/**
 * 对战类型
 */
public enum BattleTypeEnum {
    FREEDOM(1),    // 自由
    RACE(2),    // 排位
    RPG(3),    // 自定义
    CHALLENGE(4),    // 挑战
    EXERCISES(5),    // 练习
    ;

    final int value;

    BattleTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
