/*
 * Converts between epoch-millisecond timestamps, java.time values and text in a fixed GMT+8
 * offset, and compares timestamps or measures the gaps between them. The comparison and diff
 * methods pass each timestamp through ofLocalDateTime, which drops milliseconds and applies +8
 * hours with no daylight saving. Their day, hour and minute results are therefore GMT+8 wall time
 * at second precision. The FastDateFormat methods use the same zone but keep milliseconds. The
 * diff helpers count whole units with until, and startTime, dateToMilli and strDateToMilli convert
 * local values back to millis with the same +8 offset.
 */
package com.mimetia.h5g.util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public class DayUtils {
    /**
     * Millisecond lengths of a minute (60,000), an hour (3,600,000) and a day (86,400,000).
     * diffTimeDesc uses them as thresholds and relativeTimeInTheDay uses them as multipliers.
     */
    private static final long ONE_MINUTE_OF_MILLS = 1000 * 60;
    private static final long ONE_HOUR_OF_MILLS = 60 * ONE_MINUTE_OF_MILLS;
    private static final long ONE_DAY_OF_MILLS = 24 * ONE_HOUR_OF_MILLS;
    /**
     * Fixed +8 zone for the FastDateFormat methods; it matches the ZoneOffset.ofHours(8) used by
     * the java.time conversions, so both paths agree on which day a timestamp falls in.
     */
    private static final TimeZone UTC8 = TimeZone.getTimeZone("GMT+8");
    /**
     * Pattern for the underscore-separated day keys returned by getDatesBetween.
     */
    private static DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy_MM_dd");

    /**
     * Any caller-given pattern is rendered in GMT+8; an invalid pattern makes FastDateFormat throw
     * IllegalArgumentException.
     */
    public static String timeToDate(long timeMillis, String format) {
        return FastDateFormat.getInstance(format, UTC8).format(timeMillis);
    }

    public static String timeToDate(long timeMillis) {
        FastDateFormat format = FastDateFormat.getInstance("yyyy-MM-dd", UTC8);
        return format.format(timeMillis);
    }

    public static String timeToDetailDate(long timeMillis) {
        // Keeps the millisecond field, unlike the methods built on ofLocalDateTime.
        FastDateFormat format = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss SSS", UTC8);
        return format.format(timeMillis);
    }

    public static String timeToDateOfDay(long timeMillis) {
        FastDateFormat format = FastDateFormat.getInstance("HH:mm:ss SSS", UTC8);
        return format.format(timeMillis);
    }

    /**
     * 判断两个时间戳 是不是 同一天
     * @param timeStamp_1
     * @param timeStamp_2
     * @return
     */
    public static boolean isSameDay(long timeStamp_1, long timeStamp_2) {
        // Dates are taken in GMT+8, so 23:59 and 00:01 of the next +8 day differ even though they
        // are two minutes apart.
        LocalDate l1 = ofLocalDateTime(timeStamp_1).toLocalDate();
        LocalDate l2 = ofLocalDateTime(timeStamp_2).toLocalDate();
        return l1.equals(l2);
    }

    /**
     * 判断两个时间戳的小时数是否相同(只比较小时, 不比较日期)
     * @param timeStamp_1 时间戳 1
     * @param timeStamp_2 时间戳 2
     * @return
     */
    public static boolean isSameHour(long timeStamp_1, long timeStamp_2) {
        // Only the hour field counts: 09:10 on one day and 09:50 on another both give 9 and match.
        int h1 = ofLocalDateTime(timeStamp_1).getHour();
        int h2 = ofLocalDateTime(timeStamp_2).getHour();
        return h1 == h2;
    }


    /**
     * 判断两个时间戳的 日期差距, 返回 timeStamps_2 - timeStamps_1 相隔的天数
     * @param timeStamps_1
     * @param timeStamps_2
     * @return
     */
    public static int diffDay(long timeStamps_1, long timeStamps_2) {
        // Counts calendar-date boundaries rather than 24-hour spans: 23:00 to 01:00 the next day
        // gives 1 here, while the LocalDateTime overload gives 0. An earlier second argument gives
        // a negative count.
        LocalDate l1 = ofLocalDate(timeStamps_1);
        LocalDate l2 = ofLocalDate(timeStamps_2);
        return diffDay(l1, l2);
    }

    /**
     * 两个时间戳相隔时间的描述(天/小时/分钟), 不足一分钟按一分钟算
     * @param timeStamp1
     * @param timeStamp2
     * @return
     */
    public static String diffTimeDesc(long timeStamp1, long timeStamp2) {
        LocalDateTime l1 = ofLocalDateTime(timeStamp1);
        LocalDateTime l2 = ofLocalDateTime(timeStamp2);

        // Branches test the raw millisecond gap, while the counts come from second-truncated times
        // and until truncates. A 90-minute gap therefore gives 1小时. A negative gap, where
        // timeStamp2 is earlier, falls into the under-a-minute branch and reads 1分钟.
        if (timeStamp2 - timeStamp1 >= ONE_DAY_OF_MILLS) {
            return diffDay(l1, l2) + "天";
        } else if (timeStamp2 - timeStamp1 >= ONE_HOUR_OF_MILLS) {
            return diffHour(l1, l2) + "小时";
        } else if (timeStamp2 - timeStamp1 < ONE_MINUTE_OF_MILLS) {
            return "1分钟";
        } else {
            return diffMinute(l1, l2) + "分钟";
        }
    }

    /**
     * 时间戳1 在其所处天里的时刻 是否晚于 时间戳2 在其所处天里的时刻
     * @param timeStamp1 时间戳1
     * @param timeStamp2 时间戳2
     * @return
     */
    public static boolean greaterThanOneOfHour(long timeStamp1, long timeStamp2) {
        // Only the GMT+8 time of day is compared, at second precision, with dates ignored; equal
        // times return false.
        long lostTimeOfDay1 = relativeTimeInTheDay(timeStamp1);
        long lostTimeOfDay2 = relativeTimeInTheDay(timeStamp2);
        return lostTimeOfDay1 > lostTimeOfDay2;
    }


    /**
     * Milliseconds since GMT+8 midnight: 13:05:07.450 gives 46,800,000 + 300,000 + 7,000 =
     * 47,107,000, because ofLocalDateTime has already dropped the .450.
     */
    public static long relativeTimeInTheDay(long timeStamp) {
        LocalDateTime dateTime = ofLocalDateTime(timeStamp);
        int hour = dateTime.getHour();
        int min = dateTime.getMinute();
        int second = dateTime.getSecond();

        long lostTime = hour * ONE_HOUR_OF_MILLS + min * ONE_MINUTE_OF_MILLS + second * 1000L;
        return lostTime;
    }


    /**
     * 计算相隔天数
     * @param date1
     * @param date2
     * @return
     */
    public static int diffDay(LocalDate date1, LocalDate date2) {
        // Whole days from date1 to date2, negative when date2 is earlier.
        long diffDay = date1.until(date2, ChronoUnit.DAYS);
        return (int) diffDay;
    }

    /**
     * 计算相隔天数
     * @param date1
     * @param date2
     * @return
     */
    public static int diffDay(LocalDateTime date1, LocalDateTime date2) {
        // Only complete 24-hour spans count, so 23:00 to 22:59 the next day gives 0.
        long diffDay = date1.until(date2, ChronoUnit.DAYS);
        return (int) diffDay;
    }

    /**
     * 返回两个日期之间(包含首尾)每一天的 "yyyy_MM_dd" 字符串
     * @param startDate
     * @param endDate
     * @return
     */
    public static List<String> getDatesBetween(final LocalDateTime startDate, final LocalDateTime endDate) {

        final List<String> dateList = new ArrayList<>();
        // Stepping from startDate with its own time of day, and stopping before endDate plus one
        // day, puts endDate's day in the list. Day 1 10:00 to day 3 09:00 yields keys for days 1,
        // 2 and 3. A startDate not before endDate plus a day yields an empty list.
        LocalDateTime endDate_inclusive = endDate.plusDays(1L);
        for (LocalDateTime date = startDate; date.isBefore(endDate_inclusive); date = date.plusDays(1)) {
            dateList.add(fmt.format(date));
        }

        return dateList;
    }

    /**
     * 计算相隔小时数
     * @param date1
     * @param date2
     * @return
     */
    public static int diffHour(LocalDateTime date1, LocalDateTime date2) {
        // Whole hours, truncated toward zero like the day and minute overloads.
        long diffHour = date1.until(date2, ChronoUnit.HOURS);
        return (int) diffHour;
    }

    /**
     * 计算相隔分钟数
     * @param date1
     * @param date2
     * @return
     */
    public static int diffMinute(LocalDateTime date1, LocalDateTime date2) {
        long diffMinute = date1.until(date2, ChronoUnit.MINUTES);
        return (int) diffMinute;
    }

    /**
     * (毫秒时间戳-> LocalDate)
     * @param timeStamp
     * @return
     */
    public static LocalDate ofLocalDate(long timeStamp) {
        return ofLocalDateTime(timeStamp).toLocalDate();
    }

    /**
     * (毫秒时间戳-> LocalDateTime)
     * @param timeStamp
     * @return
     */
    public static LocalDateTime ofLocalDateTime(long timeStamp) {
        // Integer division by 1000 discards the millisecond part, and the fixed +8 offset has no
        // daylight saving, so every value built from this is GMT+8 wall time.
        return LocalDateTime.ofEpochSecond(timeStamp/1000L, 0, ZoneOffset.ofHours(8));
    }
    
    /**
     * Prints the GMT+8 date of now, the day before and the day after, next to LocalDate.now() in
     * the JVM default zone, with their day differences. When the default zone is not +8, the
     * equality results can differ near midnight.
     */
    public static void main(String[] args) {
        long nowTime = System.currentTimeMillis();
        LocalDateTime dateTime = DayUtils.ofLocalDateTime(nowTime);
        LocalDate localDate = dateTime.toLocalDate();

        LocalDate nextLocalDate = dateTime.toLocalDate().plusDays(1L);
        LocalDate lastLocalDate = dateTime.toLocalDate().plusDays(-1L);
        LocalDate nowDate = LocalDate.now();

        boolean isSameDay = nowDate.equals(localDate);
        boolean isSameDayOfNext = nowDate.equals(nextLocalDate);
        boolean isSameDayOfLast = nowDate.equals(lastLocalDate);

        System.out.println("isSameDayOfLast=" + isSameDayOfLast + "\t nowDate=" + nowDate + "\t lastLocalDate=" + lastLocalDate);
        System.out.println("isSameDay=" + isSameDay + "\t nowDate=" + nowDate + "\t localDate=" + localDate);
        System.out.println("isSameDayOfNext=" + isSameDayOfNext + "\t nowDate=" + nowDate + "\t nextLocalDate=" + nextLocalDate);

        System.out.println("相隔天数-isSameDayOfLast=" + diffDay(nowDate, lastLocalDate));
        System.out.println("相隔天数-isSameDay=" + diffDay(nowDate, localDate));
        System.out.println("相隔天数-isSameDayOfNext=" + diffDay(nowDate, nextLocalDate));
    }

    /**
     * 返回一个时间戳对应的一天的开始时间
     *
     * @param timeMillis
     * @return
     */
    public static long startTime(long timeMillis) {
        LocalDateTime localDateTime = ofLocalDateTime(timeMillis);
        // Zeroing the time fields gives GMT+8 midnight, and the same offset converts it back.
        // startTime(0) is eight hours earlier than 0, because 0 is 08:00 in +8, so the result is
        // -28,800,000.
        localDateTime = localDateTime
                .withNano(0)
                .withSecond(0)
                .withMinute(0)
                .withHour(0);
        return localDateTime.toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
    }

    /**
     * 根据生日计算当前时间的年龄
     *
     * @param birthday 生日时间戳
     * @return
     */
    public static int getAge(long birthday) {
        LocalDateTime localDateTime = ofLocalDateTime(System.currentTimeMillis());
        int currYear = localDateTime.getYear();
        int currMonth = localDateTime.getMonthValue();
        int currDay = localDateTime.getDayOfMonth();
        localDateTime = ofLocalDateTime(birthday);
        int year = localDateTime.getYear();
        int month = localDateTime.getMonthValue();
        int day = localDateTime.getDayOfMonth();
        // Starts from the year difference and subtracts one if this year's GMT+8 birthday has not
        // arrived. A birthday on the 20th of the fifth month, checked on the 19th of that month,
        // loses a year; checked on the 20th, it does not.
        int age = currYear - year;
        if (currMonth == month) {
            age = currDay < day ? --age : age;
        } else {
            age = currMonth < month ? --age : age;
        }
        return age;
    }

    /**
     * 将LocalDateTime装换为毫秒值
     *
     * @param localDate 日期 2018-06-29
     * @param localTime 时间 15:15:15
     * @return
     */
    public static long dateToMilli(LocalDate localDate, LocalTime localTime) {
        LocalDateTime localDateTime = LocalDateTime.of(localDate, localTime);
        // The date and time are read as GMT+8 wall time, so 15:15:15 becomes 07:15:15 UTC.
        return localDateTime.toInstant(ZoneOffset.of("+8")).toEpochMilli();
    }

    /**
     * 将时间字符串转换成毫秒
     *
     * @param dataStr   时间字符串（2019-01-01 01:05:05）
     * @param formatter 转换格式（yyyy-MM-dd HH:mm:ss）
     * @return long 毫秒值
     */
    public static long strDateToMilli(String dataStr, DateTimeFormatter formatter) {
        // The formatter must supply both date and time fields, or LocalDateTime.parse throws
        // DateTimeParseException; the parsed value is taken as GMT+8.
        LocalDateTime localDateTime = LocalDateTime.parse(dataStr, formatter);
        return localDateTime.toInstant(ZoneOffset.of("+8")).toEpochMilli();
    }

    /**
     * 周转换
     *
     * @param week 周（SUNDAY,MONDAY..）
     * @return int 1：周日；2...7：周六
     */
    public static int weekToNumber(String week) {
        int number;
        // Matching is exact and case-sensitive on upper-case English day names, numbering from
        // Sunday as 1; a null week throws NullPointerException from the string switch.
        switch (week) {
            case "SUNDAY": {
                number = 1;
                break;
            }
            case "MONDAY": {
                number = 2;
                break;
            }
            case "TUESDAY": {
                number = 3;
                break;
            }
            case "WEDNESDAY": {
                number = 4;
                break;
            }
            case "THURSDAY": {
                number = 5;
                break;
            }
            case "FRIDAY": {
                number = 6;
                break;
            }
            case "SATURDAY": {
                number = 7;
                break;
            }
            // Any unrecognised name also yields 1, so callers cannot tell it apart from SUNDAY.
            default: {
                number = 1;
            }
        }
        return number;
    }

}
