/*
 * Serializable action entry of an activity: a type string plus an ordered list of string
 * parameters.
 */
package com.mimetia.h5g.smo.act;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityActionInfo implements Serializable {

    private static final long serialVersionUID = 7636328151446745356L;

    /**
     * 操作类型
     */
    public String type;
    /**
     * Starts empty, so callers can append parameters without a null check.
     */
    public ArrayList<String> params = new ArrayList<>();
}
