/*
 * Leaf condition of an activity. It names a data type and sub type to query, an optional time
 * range, and a comparison of the fetched value against compareValue. Its list views wrap itself,
 * so callers can walk a leaf and a composite the same way.
 */
package com.mimetia.h5g.smo.act;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

public class ActivityConditionInfo implements IConditionInfo, Serializable {

    private static final long serialVersionUID = -8551653803742260633L;

    /**
     * 條件類型 constant/arithmetic
     */
    public String type;
    public ActivityTimeRangeInfo timeRange;
    /**
     * 此次查詢操作數據類型
     */
    public int dataType;
    /**
     * 查詢玩法子類型
     */
    public int subDataType;
    public String valueType;
    public String operator;
    public int compareValue;
    public int activityId;

    @Override
    public String getConditionType() {
        return this.type;
    }

    @Override
    public int getDataType() {
        return dataType;
    }

    @Override
    public int getSubDataType() {
        return subDataType;
    }

    @Override
    public List<IConditionInfo> getConditionInfos() {
        // Returns an immutable one-element list holding this leaf, so callers iterating children
        // need no type check.
        return Collections.singletonList(this);
    }

    @Override
    public List<Pair<Integer, Integer>> getDataPairs() {
        // Returns one pair even when both values are 0, so a leaf always contributes exactly one
        // entry.
        return Collections.singletonList(Pair.of(dataType, subDataType));
    }
}
