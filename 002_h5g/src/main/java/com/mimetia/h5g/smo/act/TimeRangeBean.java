/*
 * Immutable pair of long bounds with value-based equals and hashCode, so equal ranges match as map
 * keys or set members. isActive treats any bound of zero or below as open on that side.
 */
package com.mimetia.h5g.smo.act;

import java.util.Objects;

/**
 * 时间范围，边界值小于等于0表示该端不限制
 */
public final class TimeRangeBean {
    /**
     * Uses Long.MAX_VALUE as the end, so it is active at any time.
     */
    public static final TimeRangeBean FOREVER = new TimeRangeBean(0, Long.MAX_VALUE);

    public final long startTime;
    public final long endTime;

    public TimeRangeBean(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Both bounds are inclusive. Range (100, 0) is active at 100 and at any later time. Range
     * (100, 200) is active from 100 through 200 and inactive at 99 and at 201.
     */
    public boolean isActive(long mills) {
        return (startTime <= 0 || mills >= startTime) && (endTime <= 0 || mills <= endTime);
    }

    @Override
    public String toString() {
        return "TimeRangeBean{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimeRangeBean that = (TimeRangeBean) o;
        return startTime == that.startTime &&
                endTime == that.endTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime, endTime);
    }
}
