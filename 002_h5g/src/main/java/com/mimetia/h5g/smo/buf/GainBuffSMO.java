/*
 * Bundles a member id with a buff id, a String parameter, a buff count and an int value; the
 * accessors store and return them unchecked.
 */
package com.mimetia.h5g.smo.buf;

public class GainBuffSMO {

    /**
     * Boxed Long, so it stays null when unset, while the int fields default to zero.
     */
    private Long memberId;

    private int buffId;

    private String param;

    private int buffNum;

    private int value;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getBuffId() {
        return buffId;
    }

    public void setBuffId(int buffId) {
        this.buffId = buffId;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public int getBuffNum() {
        return buffNum;
    }

    public void setBuffNum(int buffNum) {
        this.buffNum = buffNum;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
