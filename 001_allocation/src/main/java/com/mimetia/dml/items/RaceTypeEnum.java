/*
 * Binds each constant to a fixed, non-contiguous int code returned by getRaceType.
 */
package com.mimetia.dml.items;

/**
 * 对战（PVP）的赛制，即房间的 raceType
 */
public enum RaceTypeEnum {
    EXPLODE(2),
    PPB(3),
    KB(4),
    BIOCHEMICAL(6),
    KING_OF_GUN(9),
    PPBB(11),
    FINAL_BIOCHEMICAL(14),
    BIG_HEAD(19),
    BIG_HEAD_NEWBIE(50),
    MECHWARRIOR2(81),
    GUN_FIGHT(82),
    VARIATION_MONSTER(120),
    ALL_ROUND_CHALLENGE(160),
    ;

    private final int raceType;

    RaceTypeEnum(int raceType) {
        this.raceType = raceType;
    }

    public int getRaceType() {
        return raceType;
    }

    /**
     * 是否对战赛制
     */
    public static boolean contails(int raceType) {
        // Scans values() in order: 6 matches BIOCHEMICAL and returns true, while 5 matches nothing
        // and returns false.
        for (RaceTypeEnum e : values()) {
            if (e.raceType == raceType) {
                return true;
            }
        }
        return false;
    }
}
