/*
 * Holds one skill's id, type, logic text, parameter text and activated flag. Every field can be
 * changed through a setter, and a fresh instance has 0, null and false.
 */
package com.mimetia.h5g.smo.htg;

/**
 * 龙猎技能：type 决定作用范围（2 背包、3 武器、4 全局、5/6 职业），logic 为技能逻辑，parmas 为其参数
 */
public class HTGSkillSMO {
    private int id;
    private int type;
    /**
     * The field is public, so callers can read or write it directly as well as through getLogic
     * and setLogic.
     */
    public String logic;
    private String parmas;
    private boolean activated;

    public HTGSkillSMO() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLogic() {
        return logic;
    }

    public void setLogic(String logic) {
        this.logic = logic;
    }

    public String getParmas() {
        return parmas;
    }

    public void setParmas(String parmas) {
        this.parmas = parmas;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
