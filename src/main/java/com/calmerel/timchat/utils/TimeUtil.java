package com.calmerel.timchat.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the app. Times are epoch milliseconds unless a method says otherwise.
 */
public class TimeUtil {
    public static final long DAY = 24 * 60 * 60 * 1000L;

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(String pattern, long time) {
        return format(pattern, new Date(time));
    }

    /** yyyy-MM-dd, the date form the server takes and sends. */
    public static String getDateShortText(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getDateShortText(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** HH:mm */
    public static String getTimeShortText(long time) {
        return format("HH:mm", time);
    }

    public static String getTimeShortText(Date date) {
        return format("HH:mm", date);
    }

    /** yyyy-MM, the month form the server takes and sends. */
    public static String getDateYMText(Date date) {
        return format("yyyy-MM", date);
    }

    /** MM-dd */
    public static String getDateMdText(Date date) {
        return format("MM-dd", date);
    }

    /** yyyy年MM月dd日 */
    public static String getDateWord(long time) {
        return format("yyyy年MM月dd日", time);
    }

    /** yyyy-MM-dd HH:mm */
    public static String longToString(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** Post and application times: yyyy-MM-dd HH:mm. */
    public static String getLuTimeString(long time) {
        return longToString(time);
    }

    /** Date formatted with the given pattern. */
    public static String transferDate(String pattern, Date date) {
        return format(pattern, date);
    }

    /** Milliseconds given as text, formatted with the pattern; text that is no number comes back as it is. */
    public static String getTimeString(String time, String pattern) {
        if (time == null) {
            return "";
        }
        try {
            return format(pattern, Long.parseLong(time.trim()));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /** Reformats a date text, e.g. ("2024-03", "yyyy-MM", "yyyy年MM月") gives "2024年03月"; unparsable text comes back as it is. */
    public static String getStringToString(String text, String fromPattern, String toPattern) {
        if (text == null) {
            return "";
        }
        try {
            return format(toPattern, new SimpleDateFormat(fromPattern, Locale.CHINA).parse(text));
        } catch (ParseException e) {
            return text;
        }
    }

    public static Calendar now() {
        return Calendar.getInstance();
    }

    /** Midnight of the day; month runs from 1 to 12. */
    public static Date calendarToDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }

    /** Whole days from start to end. */
    public static int differentDaysByMillisecond(Date start, Date end) {
        return (int) ((end.getTime() - start.getTime()) / DAY);
    }

    /** Calendar months from start to end, e.g. 2024-01 to 2024-03 gives 2. */
    public static int differentMonth(Date start, Date end) {
        Calendar from = Calendar.getInstance();
        from.setTime(start);
        Calendar to = Calendar.getInstance();
        to.setTime(end);
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
    }

    /** Days between the calendar days of the time and today: 0 today, 1 yesterday. */
    private static int daysAgo(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        today.set(Calendar.HOUR_OF_DAY, 12);
        return (int) Math.floor((today.getTimeInMillis() - day.getTimeInMillis()) / (double) DAY + 0.5);
    }

    private static boolean thisYear(long time) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR) == year;
    }

    /** Chat time of a time in seconds. */
    public static String getChatTimeStr(long seconds) {
        return getChatTimeStr(seconds, 1000);
    }

    /**
     * Chat time of a time counted in units of unitMillis milliseconds (1: milliseconds, 1000: seconds):
     * "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, "yyyy-MM-dd HH:mm" before.
     */
    public static String getChatTimeStr(long time, int unitMillis) {
        long millis = time * unitMillis;
        int days = daysAgo(millis);
        if (days == 0) {
            return format("HH:mm", millis);
        }
        if (days == 1) {
            return "昨天 " + format("HH:mm", millis);
        }
        return format(thisYear(millis) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm", millis);
    }

    /** Message list time: "HH:mm" today, "昨天" yesterday, "MM-dd" this year, "yyyy-MM-dd" before. */
    public static String getMessageTimeString(long time) {
        int days = daysAgo(time);
        if (days == 0) {
            return format("HH:mm", time);
        }
        if (days == 1) {
            return "昨天";
        }
        return format(thisYear(time) ? "MM-dd" : "yyyy-MM-dd", time);
    }

    /** How long ago: "刚刚", "5分钟前", "3小时前", "2天前" (up to a month), then the date. */
    public static String getTimeDaPeng(long time) {
        long ago = System.currentTimeMillis() - time;
        if (ago < 60 * 1000L) {
            return "刚刚";
        }
        if (ago < 60 * 60 * 1000L) {
            return ago / (60 * 1000L) + "分钟前";
        }
        if (ago < DAY) {
            return ago / (60 * 60 * 1000L) + "小时前";
        }
        if (ago < 30 * DAY) {
            return ago / DAY + "天前";
        }
        return getDateShortText(time);
    }
}
