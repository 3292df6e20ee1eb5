/*
 * Serializable time window whose fields are read according to the type string. It holds absolute
 * start and end times, weekly day, hour and minute bounds, monthly day bounds, an offset and a
 * free-form parameter. Which fields apply is decided by the code that reads it.
 */
package com.mimetia.h5g.smo.act;

import java.io.Serializable;

public class ActivityTimeRangeInfo implements Serializable {

    private static final long serialVersionUID = 5923828767739871849L;

    /**
     * 时间计算类型
     */
    public String type;

    public long startTime;
    public long endTime;
    /**
     * 时间偏移量
     */
    public int timeOffset;
    /**
     * 开始时间:周1-7
     */
    public int startDayOfWeek;
    /**
     * 结束时间:周1-7
     */
    public int endDayOfWeek;
    /**
     * 周内[day]开始小时
     */
    public int startHourOfWeekDay;
    /**
     * 周内[day]开始分钟
     */
    public int startMinuteOfWeekDay;
    /**
     * 周内[day]结束小时
     */
    public int endHourOfWeekDay;
    /**
     * 周内[day]结束分钟
     */
    public int endMinuteOfWeekDay;
    /**
     * 月内[day]开始日
     */
    public int startDayOfMonth;
    /**
     * 结束日
     */
    public int endDayOfMonth;
    public String param;
}
