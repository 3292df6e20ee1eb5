/*
 * Getter-and-setter holder for one bounty buff: a numeric id, a code name, and a parameter string
 * kept unparsed, with no validation.
 */
package com.mimetia.h5g.smo.htg;

/**
 * 龙猎悬赏增益
 */
public class HTGBountyBuffSMO {
    private int id;
    private String codeName;
    private String param;

    public HTGBountyBuffSMO() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
