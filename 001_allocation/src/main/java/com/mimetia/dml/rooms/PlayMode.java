/*
 * Names play modes by constant only, with no attached code, so name() and ordinal() identify each
 * one; inserting a constant shifts the ordinals of every later one.
 */
package com.mimetia.dml.rooms;

/**
 * 玩法：房间的 modeName
 */
public enum PlayMode {
    PPB,
    PPBB,
    KB,
    TB10,
    RPGTB,
    BIOCHEMICAL,
    FINAL_BIOCHEMICAL,
    BIG_HEAD,
    BIG_HEAD_NEWBIE,
    EXPLODE,
    GROUP_SNIPER_RIFLE,
    MECHWARRIOR2,
    KING_OF_GUN,
    VARIATION_MONSTER,
    GUN_FIGHT,
    ALL_ROUND_CHALLENGE,
    KINGFIGHT,
    /**
     * 主线关卡
     */
    HTG_MLS,
    /**
     * 挑战之路
     */
    CHALLENGE_ROAD,
}
