/*
 * Holds shared integer constants: team ids, start-game failure codes, the room capacity of 16,
 * experience and gp card addition ratios and two room type ids. It also has two nested enums that
 * pair each mission reward mode or mission target with a fixed int code, read back through
 * getValue.
 */
package com.mimetia.allocation.services.common.utils;

public class Constant {
    // T方
    public static final int TEAM_T = 1;
    // 反T方
    public static final int TEAM_CT = 2;
    public static final int START_GAME_FAIL_GAME_IS_FULL_161 = 161;
    // GAME IS FULL
    public static final int START_GAME_FAIL_GAME_IS_FULL_160 = 160;
    // 房间人数未达到最大
    public static final int START_GAME_FAIL_ROOM_IS_NOT_FULL = 162;
    // 房间已开始
    public static final int START_GAME_FAIL_ROOM_IS_ALREADY = 163;
    // 房间最大人数
    public static final int ROOM_MAX_USER_NUMBER = 16;

    // 初级经验卡附加比例
    public static final int PRIMARY_EXP_CARD_ADDITION = 30;
    // 初级gp卡附加比例
    public static final int PRIMARY_GP_CARD_ADDITION = 30;

    // 高级经验卡附加比例
    public static final int ADVANCED_EXP_CARD_ADDITION = 60;
    // 高级gp卡附加比例
    public static final int ADVANCED_GP_ADDITION = 60;

    // 房间直接允许验证类型id
    public final static int ROOM_UNCHECK_ALLOWED_TYPE_ID=999;
    // 房间冲刺挑战类型id
    public final static int ROOM_STRIKE_CHALLENGE_TYPE_ID=201;

    /**
     * 闯关任务奖励模式
     */
    public static enum MissionChiefMode {
        /**
         * 自由匹配
         */
        FREEDOM_GAME(1),
        /**
         * 排位赛
         */
        RACE_GAME(2);

        /**
         * Fixed code each constant passes to its constructor; getValue returns it unchanged, so
         * FREEDOM_GAME gives 1 and RACE_GAME gives 2.
         */
        final int value;

        MissionChiefMode(int value){
            this.value = value;
        }

        public int getValue(){
            return this.value;
        }

    }


    /**
     * 闯关目标
     */
    public static enum MissionTargetEnum {
        /**
         * 击杀数
         */
        KILL_NUM(1),
        /**
         * 对战时长
         */
        BATTLE_TIME(2),
        /**
         * 胜局次数
         */
        WIN_COUNT(3),
        /**
         * 对战局次数
         */
        BATTLE_COUNT(4);

        /**
         * Codes follow declaration order, from KILL_NUM at 1 to BATTLE_COUNT at 4, and getValue
         * returns them unchanged.
         */
        final int value;

        MissionTargetEnum(int value){
            this.value = value;
        }

        public int getValue(){
            return this.value;
        }

    }

}
