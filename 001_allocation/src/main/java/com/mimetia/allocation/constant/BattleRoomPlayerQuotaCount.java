/*
 * Holds fixed maximum player counts for battle rooms, one constant per room kind, from four up to
 * ten.
 */
package com.mimetia.allocation.constant;

/**
 * 创建房间成员的最大容量
 */
public class BattleRoomPlayerQuotaCount {

    /**
     * 挑战之路的房间
     */
    public static final int CHALLENGE_ROAD = 8;
    /**
     *  所有房间
     */
    public static final int ALL = 10;

    public static final int TWO_VS_TWO = 4;

    public static final int FOR10TB = 10;

}
