/*
 * Describes a chip mod: name, number, description, skill list, property list and an activated
 * flag. The four-argument constructor sets only name, num, desc and skills.
 */
package com.mimetia.h5g.smo.htg;

import java.util.ArrayList;
import java.util.List;

public class HTGChipModSMO {
    private String name;

    private int num;
    private String desc;
    /**
     * Null unless passed to the constructor or to setSkills.
     */
    private List<HTGSkillSMO> skills;

    /**
     * Starts as an empty ArrayList, so getProperties can be added to without a null check until
     * setProperties replaces the list, which may put null in its place.
     */
    private List<HTGPropertySMO> properties = new ArrayList<>();

    /**
     * False by default; neither constructor sets it.
     */
    private boolean activated;

    public HTGChipModSMO() {

    }

    public HTGChipModSMO(String name, int num, String desc, List<HTGSkillSMO> skills) {
        this.name = name;
        this.num = num;
        this.desc = desc;
        this.skills = skills;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<HTGSkillSMO> getSkills() {
        return skills;
    }

    public void setSkills(List<HTGSkillSMO> skills) {
        this.skills = skills;
    }

    public List<HTGPropertySMO> getProperties() {
        return properties;
    }

    public void setProperties(List<HTGPropertySMO> properties) {
        this.properties = properties;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
