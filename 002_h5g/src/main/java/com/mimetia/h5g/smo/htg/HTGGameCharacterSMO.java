/*
 * Carries one character code as a mutable string, which stays null until setCode is called.
 */
package com.mimetia.h5g.smo.htg;

/**
 * 龙猎角色
 */
public class HTGGameCharacterSMO {
    private String code;

    public HTGGameCharacterSMO() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
