/*
 * Carries one wing code as a mutable string, which stays null until setCode is called.
 */
package com.mimetia.h5g.smo.htg;

/**
 * 龙猎翅膀
 */
public class HTGGameWingSMO {
    private String code;

    public HTGGameWingSMO() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
