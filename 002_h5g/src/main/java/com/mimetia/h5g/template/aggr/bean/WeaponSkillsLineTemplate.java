/*
 * Holds one row of level skill data for a weapon. Each row ties an id and a skills line to a
 * level, with property names and values and the main, passive and up skills kept as raw strings.
 * It also holds a money amount and four fixed slots, each an item type, tid and num. The
 * StructSheet annotation names the tpl_rpg_weapon.xlsx workbook, a sheet and a startOrder of 2 for
 * the library that reads it; the class itself only stores values.
 */
package com.mimetia.h5g.template.aggr.bean;

import org.struct.annotation.StructSheet;

/**
 * 枪械等级技能挂载与解锁模板
 */
@StructSheet(fileName = "tpl_rpg_weapon.xlsx",sheetName = "等级技能挂载与解锁",startOrder = 2)
public class WeaponSkillsLineTemplate {
    private int id;
    private String skillsLine;
    private int lv;
    /**
     * propName and propNum are parallel raw strings. This class neither splits them nor checks
     * that their entry counts match.
     */
    private String propName;
    private String propNum;
    /**
     * The three skill fields are kept as unparsed strings; any list format inside them is read
     * elsewhere.
     */
    private String mainSkills;
    private String passiveSkills;
    private String upskills;

    /**
     * A plain int, stored with no range check.
     */
    private int money;

    /**
     * Four fixed slots, each a type, tid and num triple. There is no list form, so a fifth slot
     * means new fields and accessors. A slot left at 0 just holds the int default, and this class
     * gives 0 no special meaning.
     */
    private int type1;
    private int tid1;
    private int num1;

    private int type2;
    private int tid2;
    private int num2;

    private int type3;
    private int tid3;
    private int num3;

    private int type4;
    private int tid4;
    private int num4;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSkillsLine() {
        return skillsLine;
    }

    public void setSkillsLine(String skillsLine) {
        this.skillsLine = skillsLine;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPropNum() {
        return propNum;
    }

    public void setPropNum(String propNum) {
        this.propNum = propNum;
    }

    public String getMainSkills() {
        return mainSkills;
    }

    public void setMainSkills(String mainSkills) {
        this.mainSkills = mainSkills;
    }

    public String getPassiveSkills() {
        return passiveSkills;
    }

    public void setPassiveSkills(String passiveSkills) {
        this.passiveSkills = passiveSkills;
    }

    public String getUpskills() {
        return upskills;
    }

    public void setUpskills(String upskills) {
        this.upskills = upskills;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    /**
     * Each slot has its own accessors, so code that needs every slot must read slots 1 to 4 one by
     * one.
     */
    public int getType1() {
        return type1;
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }

    public int getTid1() {
        return tid1;
    }

    public void setTid1(int tid1) {
        this.tid1 = tid1;
    }

    public int getNum1() {
        return num1;
    }

    public void setNum1(int num1) {
        this.num1 = num1;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public int getTid2() {
        return tid2;
    }

    public void setTid2(int tid2) {
        this.tid2 = tid2;
    }

    public int getNum2() {
        return num2;
    }

    public void setNum2(int num2) {
        this.num2 = num2;
    }

    public int getType3() {
        return type3;
    }

    public void setType3(int type3) {
        this.type3 = type3;
    }

    public int getTid3() {
        return tid3;
    }

    public void setTid3(int tid3) {
        this.tid3 = tid3;
    }

    public int getNum3() {
        return num3;
    }

    public void setNum3(int num3) {
        this.num3 = num3;
    }

    public int getType4() {
        return type4;
    }

    public void setType4(int type4) {
        this.type4 = type4;
    }

    public int getTid4() {
        return tid4;
    }

    public void setTid4(int tid4) {
        this.tid4 = tid4;
    }

    public int getNum4() {
        return num4;
    }

    public void setNum4(int num4) {
        this.num4 = num4;
    }
}
