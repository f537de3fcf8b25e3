/*
 * Converts a solar date to a lunar month and day: it finds the lunar year that started on or
 * before the date, then walks that year's months of 29 or 30 days. The constructor does all the
 * work and leaves month at 0 outside the table, which getLunarMonthString reads.
 */
package com.calmerel.timchat.utils;

import java.util.Calendar;

/** The Chinese lunar date of a solar date (years 1970 to 2100, China time). */
public class Lunar {
    /**
     * One entry a lunar year from 1970: bits 0-12 say which months, in order and counting a leap month,
     * have 30 days (else 29); bits 13-16 the month a leap month follows (0: none); bits 17-22 the day
     * of the solar year (0 = 1 January) on which the lunar year starts.
     */
    private static final int[] YEARS = {
            0x480b69, 0x34b752, 0x5a0b52, 0x420b25, 0x2c964b, 0x520a4b, 0x3d14ab, 0x6002ad,
            0x4a056d, 0x36cb69, 0x5c0da9, 0x460d92, 0x309d25, 0x560d25, 0x415a4d, 0x640a56,
            0x4e02b6, 0x38e5b5, 0x5e06d5, 0x480ea9, 0x34be92, 0x5a0e92, 0x440d26, 0x2c6a56,
            0x500a57, 0x3d14d6, 0x62035a, 0x4a06d5, 0x36aec9, 0x5c0749, 0x460693, 0x2e952b,
            0x54052b, 0x3e0a5b, 0x2a555a, 0x4e056a, 0x38fb55, 0x600ba4, 0x4a0b49, 0x32ba93,
            0x580a95, 0x42052d, 0x2c8a6d, 0x500ab5, 0x3d35aa, 0x6205d2, 0x4c0da5, 0x36dd4a,
            0x5c0e4a, 0x460c95, 0x30952e, 0x540556, 0x3e0ab5, 0x2a55b2, 0x5006d2, 0x38cea5,
            0x5e0f25, 0x4a064a, 0x32ac97, 0x5604ab, 0x40055b, 0x2c6ad6, 0x520b69, 0x3d7752,
            0x620b52, 0x4c0b25, 0x36da4b, 0x5a0a4b, 0x4404ab, 0x2ea55b, 0x5405ad, 0x3e0b6a,
            0x2a5b52, 0x500d92, 0x3afd25, 0x5e0d25, 0x480a55, 0x32b4ad, 0x5804b6, 0x4005b5,
            0x2c6daa, 0x520ec9, 0x3f1e92, 0x620e92, 0x4c0d26, 0x36ca56, 0x5a0a57, 0x4404d6,
            0x2e86d5, 0x540755, 0x400749, 0x286e93, 0x4e0693, 0x38f52b, 0x5e052b, 0x460a5b,
            0x32b55a, 0x58056a, 0x420b65, 0x2c974a, 0x520b49, 0x3d1a95, 0x620a95, 0x4a052d,
            0x34caad, 0x5a0ab5, 0x4605aa, 0x2e8ba5, 0x540da5, 0x400d4a, 0x2a7c95, 0x4e0c96,
            0x38f94e, 0x5e0556, 0x480ab5, 0x32b5b2, 0x5806d2, 0x420ea5, 0x2e8e4a, 0x50068b,
            0x3b0c97, 0x6004ab, 0x4a055b, 0x34cad6, 0x5a0b6a, 0x460752, 0x309725, 0x540b45,
            0x3e0a8b, 0x28549b, 0x4e04ab
    };
    private static final int FIRST_YEAR = 1970;
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private int month;
    private int day;
    private boolean leap;

    public Lunar(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Zero-based so it compares directly with the start day held in bits 17-22.
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR) - 1;
        int index = year - FIRST_YEAR;
        if (index < 0 || index >= YEARS.length) {
            return;
        }
        // Days since this solar year's lunar new year; a negative value means the date still
        // belongs to the previous lunar year.
        int offset = dayOfYear - (YEARS[index] >> 17);
        if (offset < 0) {
            // Dates before the first table year's lunar new year have no entry, so month stays 0.
            if (index == 0) {
                return;
            }
            index--;
            Calendar lastDay = Calendar.getInstance();
            lastDay.clear();
            lastDay.set(year - 1, Calendar.DECEMBER, 31);
            // Adding the previous solar year's length, read from its 31 December, counts the day
            // from that year's 1 January, e.g. day 10 after a 365-day year becomes 375.
            offset = dayOfYear + lastDay.get(Calendar.DAY_OF_YEAR) - (YEARS[index] >> 17);
        }
        int info = YEARS[index];
        int leapMonth = (info >> 13) & 0xF;
        int months = leapMonth == 0 ? 12 : 13;
        for (int i = 0; i < months; i++) {
            int length = (info & (1 << i)) != 0 ? 30 : 29;
            if (offset < length) {
                // The month at index leapMonth repeats the month before it; from there on the
                // index itself is the month number, e.g. with leapMonth 4, index 3 is month 4,
                // index 4 leap month 4, index 5 month 5.
                leap = leapMonth != 0 && i == leapMonth;
                month = leapMonth != 0 && i >= leapMonth ? i : i + 1;
                day = offset + 1;
                return;
            }
            offset -= length;
        }
    }

    /** The lunar month and day, e.g. "正月初一", "闰四月廿三"; empty outside the table. */
    public String getLunarMonthString() {
        if (month == 0) {
            return "";
        }
        // Days 10, 20 and 30 have their own words; others pair a tens word and a digit, e.g. 23
        // gives 廿三 and 1 gives 初一.
        String dayText = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十" : TENS[day / 10] + DIGITS[day % 10];
        return (leap ? "闰" : "") + MONTHS[month - 1] + "月" + dayText;
    }

    /** The day of the week, e.g. "周一". */
    public static String getWeek(Calendar calendar) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching WEEKS from index 0.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
