/*
 * Holds a named expression's float value and an optional map of its variables, with addValue to
 * add onto the value.
 */
package com.mimetia.h5g.smo.htg;

import java.util.Map;

public class HTGBonusSMO {
    private String expressionName;
    private float value;
    /**
     * Neither constructor sets this map, so it stays null until setExpressionValues is called.
     */
    private Map<String, Object> expressionValues; //variable and value

    public HTGBonusSMO() {
    }

    public HTGBonusSMO(String expressionName, float value) {
        this.expressionName = expressionName;
        this.value = value;
    }

    /**
     * Adds in place, so repeated calls add up: starting from 1.5f, addValue(2f) then
     * addValue(0.5f) leaves 4.0f, with ordinary float rounding.
     */
    public void addValue(float valueToAdd) {
        this.value += valueToAdd;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getExpressionName() {
        return expressionName;
    }

    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }

    public Map<String, Object> getExpressionValues() {
        return expressionValues;
    }

    public void setExpressionValues(Map<String, Object> expressionValues) {
        this.expressionValues = expressionValues;
    }
}
