/*
 * One row of the skill sheet, created through the no-argument constructor and filled through the
 * setters. logic and param are kept as raw strings, with no parsing in this class.
 */
package com.mimetia.allocation.services.bean;

import org.struct.annotation.StructSheet;

/**
 * RPG 技能模板（type 7 为天赋），由 StructWorker 按表头名读入
 */
@StructSheet(fileName = "tpl_rpg_skill.xlsx", sheetName = "skill", startOrder = 2)
public class SkillTemplate {
    private int id;
    private int type;
    private String logic;
    private String param;

    public SkillTemplate() {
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

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
