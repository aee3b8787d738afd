package com.android.meiqi.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates in local time. Server dates are "yyyy-MM-dd HH:mm:ss" (seconds, or the time, may be
 * missing) or epoch milliseconds.
 */
public class TimeDateUtil {
    private static final long HOUR = 3600 * 1000L, DAY = 24 * HOUR;

    /** {year, month 1-12, day, hour 0-23, minute} */
    public static int[] formatMsecToTimeInfo(long msec) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(msec);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    /** "yyyy-MM-dd"; month is 1-12. */
    public static String getStringDate(int year, int month, int day) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    /** Parses date with pattern ("yyyy-MM-dd" when null); 0 when it cannot be read. */
    public static long getTimeStamp(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd" : pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Record time in epoch ms. */
    public static long formatStringToMsec(String recordDate) {
        return parse(recordDate);
    }

    /** The record's time of day, as ms of that time on 1970-01-01, so formatMsecToTimeInfo reads it back. */
    public static long formatDayStringToMSec(String recordDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(parse(recordDate));
        calendar.set(1970, Calendar.JANUARY, 1);
        return calendar.getTimeInMillis();
    }

    public static String getMonthDayHourMin(long msec) {
        return format("MM-dd HH:mm", msec);
    }

    public static String formatMsecToString(long msec) {
        return format("HH:mm", msec);
    }

    /** Monitoring period: "start ~ end", or "start ~ 至今" while there is no end. */
    public static String getMonitorPeriod(String startDate, String endDate, int monitor) {
        long end = parse(endDate);
        return format("yyyy-MM-dd HH:mm", parse(startDate)) + " ~ " + (end > 0 ? format("yyyy-MM-dd HH:mm", end) : "至今");
    }

    /** Monitoring duration "N天N小时" from the start to the last data (to the end once monitoring is over). */
    public static String getMonitorPeriod(String startDate, String endDate, String lastDataBagTime, int monitor) {
        long start = parse(startDate), to = parse(monitor == 0 && parse(endDate) > 0 ? endDate : lastDataBagTime);
        long duration = start > 0 && to > start ? to - start : 0;
        return duration / DAY + "天" + duration % DAY / HOUR + "小时";
    }

    /** "第N天" of an ongoing period, "共N天" of an ended one. */
    public static String getMonitorPeriodDetail(String startDate, String endDate, int monitor) {
        long end = parse(endDate);
        long to = monitor == 0 && end > 0 ? end : System.currentTimeMillis();
        long start = parse(startDate);
        long days = start > 0 && to > start ? (to - start + DAY - 1) / DAY : 1;
        return (monitor == 0 ? "共" : "第") + days + "天";
    }

    private static String format(String pattern, long msec) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(msec));
    }

    private static long parse(String date) {
        if (date == null || date.trim().isEmpty()) {
            return 0;
        }
        date = date.trim();
        if (date.matches("\\d{10,}")) {
            return Long.parseLong(date);
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            long time = getTimeStamp(date, pattern);
            if (time != 0) {
                return time;
            }
        }
        return 0;
    }
}
