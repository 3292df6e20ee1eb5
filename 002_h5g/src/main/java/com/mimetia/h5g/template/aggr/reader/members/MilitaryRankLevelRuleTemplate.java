/*
 * A mutable holder for one military rank level, with its id, name, res and four experience values,
 * filled through the no-argument constructor and setters.
 */
package com.mimetia.h5g.template.aggr.reader.members;

/**
 * 军衔等级模板
 */
public class MilitaryRankLevelRuleTemplate {
    private int id;
    /**
     * levelExp, lowerExp, upperExp and expLimit are stored independently. The class does not check
     * that lowerExp is at most upperExp, nor relate either to levelExp, so any such rule is left
     * to the code that uses them.
     */
    private int levelExp;
    private int lowerExp;
    private int upperExp;
    private int expLimit;
    private String name;
    private String res;

    public MilitaryRankLevelRuleTemplate() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevelExp() {
        return levelExp;
    }

    public void setLevelExp(int levelExp) {
        this.levelExp = levelExp;
    }

    public int getLowerExp() {
        return lowerExp;
    }

    public void setLowerExp(int lowerExp) {
        this.lowerExp = lowerExp;
    }

    public int getUpperExp() {
        return upperExp;
    }

    public void setUpperExp(int upperExp) {
        this.upperExp = upperExp;
    }

    public int getExpLimit() {
        return expLimit;
    }

    public void setExpLimit(int expLimit) {
        this.expLimit = expLimit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }
}
