/*
 * Pairs a room type string with an int rule value, the same types PPBRoomSMO uses for roomType and
 * ruleValue. The no-arg constructor leaves roomType null and ruleValue zero.
 */
package com.mimetia.h5g.smo.athletic.ppb;

public class RuleUpdateSMO {

    private String roomType;
    private int ruleValue;

    public RuleUpdateSMO() {
    }

    public RuleUpdateSMO(String roomType, int ruleValue) {
        this.roomType = roomType;
        this.ruleValue = ruleValue;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public int getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(int ruleValue) {
        this.ruleValue = ruleValue;
    }
}
