/*
 * Pairs a property name with a float value, and toString renders the pair as name=value.
 */
package com.mimetia.h5g.smo.htg;

/**
 * 龙猎属性：name 为属性名（hp、ap、crit 等），value 为数值
 */
public class HTGPropertySMO {
    private String name;
    private float value;

    public HTGPropertySMO() {
    }

    @Override
    public String toString() {
        // With no setters called, this prints null=0.0, because the null name becomes "null" and
        // the float defaults to zero.
        return name + "=" + value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
