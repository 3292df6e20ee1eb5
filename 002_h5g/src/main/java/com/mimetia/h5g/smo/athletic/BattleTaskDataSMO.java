/*
 * Data holder for one in-battle task, with a getter and setter per private field and no logic of
 * its own. Besides its text fields, a task names a previous task id and a pack id. Progress is the
 * pair currentValue and targetValue, both ints that start at zero. This class neither compares the
 * two nor splits params.
 */
package com.mimetia.h5g.smo.athletic;

/**
 * 战斗中进行的任务：params 以 | 分隔，currentValue 为当前进度
 */
public class BattleTaskDataSMO {
    private int id;
    private int type;
    private String name;
    private String description;
    /**
     * Stored as a single string. A caller splitting it on | must escape the bar, because
     * String.split takes a regular expression.
     */
    private String params;
    private int prevTaskId;
    private int targetValue;
    private int packId;
    private int currentValue;

    public BattleTaskDataSMO() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getPrevTaskId() {
        return prevTaskId;
    }

    public void setPrevTaskId(int prevTaskId) {
        this.prevTaskId = prevTaskId;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * Stores the value as given; nothing caps it at targetValue or stops it from going negative.
     */
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }
}
