/*
 * Lists direct-recharge kinds with fixed int codes, with lookups by code or by constant name and
 * one-kind type tests. isGltDirect groups GLT_DIRECT with four other kinds through those helpers.
 */
package com.mimetia.h5g.enums;

public enum DirectRechargeType {

    /**
     * Codes run 1 to 6 and 10 to 13, so a lookup for 7, 8 or 9 finds nothing.
     */
    NEW_FIRST_CHARGE(1),
    LEVEL_REWARD_RECHARGE(2),
    MONTHLY_CARD(3),
    NEWBIE_PACK(4),
    THEME_SHOP(5),
    FIREARMS_SEASON_ADVANCED(6),
    GLT_DIRECT(10),
    OLD_PLAYER_PASS(11),
    OLD_PLAYER_DOUBLE_RECHARGE(12),
    PURCHASE_ORDER(13)
    ;

    private final int code;

    DirectRechargeType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Linear scan returning the kind with this code or null, e.g. 12 gives
     * OLD_PLAYER_DOUBLE_RECHARGE.
     */
    public static DirectRechargeType getDirectRechargeType(int code) {

        for (DirectRechargeType directRechargeType : DirectRechargeType.values()) {
            if (directRechargeType.getCode() == code) {
                return directRechargeType;
            }
        }
        return null;

    }

    /**
     * Ignores case, so "monthly_card" gives MONTHLY_CARD; null or an unknown name returns null.
     */
    public static DirectRechargeType getDirectRechargeType(String name) {

        for (DirectRechargeType directRechargeType : DirectRechargeType.values()) {
            if (directRechargeType.name().equalsIgnoreCase(name)) {
                return directRechargeType;
            }
        }
        return null;
    }

    /**
     * True for GLT_DIRECT, FIREARMS_SEASON_ADVANCED, OLD_PLAYER_PASS, OLD_PLAYER_DOUBLE_RECHARGE
     * and PURCHASE_ORDER. The first five codes give false, and null gives false without an
     * exception because the tests use ==.
     */
    public static boolean isGltDirect(DirectRechargeType directRechargeType){
        return directRechargeType == GLT_DIRECT
            || isFirearmsSeason(directRechargeType)
            || isOldPlayerPass(directRechargeType)
            || isOldPlayerDoubleRecharge(directRechargeType)
            || isPurchaseOrder(directRechargeType);
    }

    public static boolean isFirearmsSeason(DirectRechargeType directRechargeType){
        return directRechargeType == FIREARMS_SEASON_ADVANCED;
    }

    public static boolean isOldPlayerPass(DirectRechargeType directRechargeType){
        return directRechargeType == OLD_PLAYER_PASS;
    }

    public static boolean isOldPlayerDoubleRecharge(DirectRechargeType directRechargeType){
        return directRechargeType == OLD_PLAYER_DOUBLE_RECHARGE;
    }

    public static boolean isPurchaseOrder(DirectRechargeType directRechargeType){
        return directRechargeType == PURCHASE_ORDER;
    }
}
