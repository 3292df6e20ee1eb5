/*
 * Composite condition that groups child conditions under one type string, forming a tree whose
 * leaves are ActivityConditionInfo. It has no data type of its own, so both data-type getters
 * throw, and getDataPairs flattens the tree into (dataType, subDataType) pairs in child order.
 */
package com.mimetia.h5g.smo.act;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

public class ActivityCompositeConditionInfo implements IConditionInfo, Serializable {

    private static final long serialVersionUID = -5614396193628176837L;

    public String type;
    public List<IConditionInfo> conditionInfos = new ArrayList<>();

    /**
     * The type string is whatever was assigned or deserialized, for example
     * IConditionInfo.CONDITION_TYPE_OR; it is not checked here.
     */
    @Override
    public String getConditionType() {
        return this.type;
    }

    @Override
    public int getDataType() {
        // Every call fails with UnsupportedOperationException; read the data types through
        // getDataPairs instead.
        throw new UnsupportedOperationException("or condition not support getDataType method");
    }

    @Override
    public int getSubDataType() {
        throw new UnsupportedOperationException("or condition not support getSubDataType method");
    }

    @Override
    public List<IConditionInfo> getConditionInfos() {
        return conditionInfos;
    }

    @Override
    public List<Pair<Integer, Integer>> getDataPairs() {
        List<Pair<Integer, Integer>> ret = new ArrayList<>();
        for (IConditionInfo conditionInfo : conditionInfos) {
            // Each leaf adds one pair, and any other child is expanded recursively. Children
            // [A(1,2), group[B(3,4)]] yield [(1,2),(3,4)], and an empty child list yields an empty
            // list.
            if (conditionInfo instanceof ActivityConditionInfo) {
                ret.add(Pair.of(conditionInfo.getDataType(), conditionInfo.getSubDataType()));
                continue;
            }
            ret.addAll(conditionInfo.getDataPairs());
        }
        return ret;
    }
}
