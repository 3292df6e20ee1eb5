/*
 * Holds one weapon template row with plain getters and setters. No field is checked or derived
 * from another.
 */
package com.mimetia.h5g.template.aggr.bean;

/**
 * 枪械模板（tpl_rpg_weapon.xlsx 第一页）
 */
public class WeaponArchiveTemplate {
    private int id;
    private String name;
    private String elemental;
    private int type;
    private int subType;
    /**
     * pExt, pWis, pCon and pProp are floats that default to 0.0 until set.
     */
    private float pExt;
    private float pWis;
    private float pCon;
    private float pProp;
    private String res;
    private int color;
    /**
     * Raw text that nothing in this class splits into individual skills.
     */
    private String skillsLine;
    /**
     * Stored as given, with no lower or upper bound enforced here.
     */
    private int maxLv;
    private int baseBonus;

    public WeaponArchiveTemplate() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getElemental() {
        return elemental;
    }

    public void setElemental(String elemental) {
        this.elemental = elemental;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * The accessor keeps the lower-case p of the field name. JavaBeans introspection therefore
     * maps getpExt to the property pExt, and renaming it to getPExt would change that property
     * name to PExt.
     */
    public float getpExt() {
        return pExt;
    }

    public void setpExt(float pExt) {
        this.pExt = pExt;
    }

    public float getpWis() {
        return pWis;
    }

    public void setpWis(float pWis) {
        this.pWis = pWis;
    }

    public float getpCon() {
        return pCon;
    }

    public void setpCon(float pCon) {
        this.pCon = pCon;
    }

    public float getpProp() {
        return pProp;
    }

    public void setpProp(float pProp) {
        this.pProp = pProp;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getSkillsLine() {
        return skillsLine;
    }

    public void setSkillsLine(String skillsLine) {
        this.skillsLine = skillsLine;
    }

    public int getMaxLv() {
        return maxLv;
    }

    public void setMaxLv(int maxLv) {
        this.maxLv = maxLv;
    }

    public int getBaseBonus() {
        return baseBonus;
    }

    public void setBaseBonus(int baseBonus) {
        this.baseBonus = baseBonus;
    }
}
