/*
 * Serializable per-mode PvE progress record: mode type, best level reached and completion count.
 */
package com.mimetia.allocation.services.common.bean;

import java.io.Serializable;

public class PveProgressBean implements Serializable {

    private static final long serialVersionUID = 1472818404888836744L;

    public int raceType;   // 模式类型
    public int level;      // 历史最高关卡
    public int completionNum;     // 完成次数

}
