/*
 * Common view of activity conditions, leaf or composite. Callers can read the condition type, walk
 * the child conditions and collect (dataType, subDataType) pairs without knowing the concrete
 * class.
 */
package com.mimetia.h5g.smo.act;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

public interface IConditionInfo {
    /**
     * 条件类型
     */
    String CONDITION_TYPE_CONSTANT = "constant";
    String CONDITION_TYPE_ARITHMETIC = "arithmetic";
    String CONDITION_TYPE_OR = "or";


    String getConditionType();

    int getDataType();

    int getSubDataType();

    List<IConditionInfo> getConditionInfos();

    List<Pair<Integer, Integer>> getDataPairs();
}
