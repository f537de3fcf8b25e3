/*
 * Text formatting and validation helpers built from static methods that hold no state between
 * calls. Amounts are scaled into yuan, 万 or 亿 text, or grouped with commas, and string lengths are
 * checked against fixed inclusive bounds. TypeRO lists and string lists are joined with a
 * separator, with the trailing separator removed. Lists of year-month strings are grouped by year
 * into one line, with each entry going through the private year parser and the public month
 * parser.
 */
package com.calmerel.timchat.utils;

import android.text.TextUtils;

import com.calmerel.timchat.model.TypeRO;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TextValueUtils {

    /**
     * Picks the largest unit the amount reaches: 123456 is at least 10000 but below 100000000, so
     * it is divided by 10000 to 12.3456 and printed as "12.35万". Negative amounts fail both
     * comparisons and keep the 元 branch, so -50000 gives "-50000.00元". A null amount throws
     * NullPointerException at the first compareTo.
     */
    public static String moneyText(BigDecimal bg) {
        BigDecimal wan = new BigDecimal(10000);
        BigDecimal yi = new BigDecimal(100000000);

        DecimalFormat df1 = new DecimalFormat("0.00");

        if (bg.compareTo(wan) >= 0) {
            if (bg.compareTo(yi) >= 0) {
                // Dividing by a power of ten always gives a terminating decimal, so this exact
                // divide() with no rounding mode cannot throw.
                return df1.format(bg.divide(yi)) + "亿";
            }

            return df1.format(bg.divide(wan)) + "万";
        } else {
            return df1.format(bg) + "元";
        }
    }

    /**
     * Unlike moneyText, this keeps the full value in yuan with no unit suffix. Null gives an empty
     * string, and 1234567.5 gives "1,234,567.50".
     */
    public static String moneyToString(BigDecimal bg) {
        if (bg == null) {
            return ("");
        }

        DecimalFormat df = new DecimalFormat("###,##0.00");

        return df.format(bg);
    }

    /**
     * Bounds are inclusive and count UTF-16 chars. A null string throws, as in the other limit
     * methods.
     */
    public static boolean limit2To20(String str) {
        return str.length() >= 2 && str.length() <= 20;
    }

    public static boolean limit2To10(String str) {
        return str.length() >= 2 && str.length() <= 10;
    }

    public static boolean limit2To50(String str) {
        return str.length() >= 2 && str.length() <= 50;
    }

    public static boolean limit2To300(String str) {
        return str.length() >= 2 && str.length() <= 300;
    }

    public static boolean limit500(String str) {
        return str.length() <= 500;
    }

    public static String typeRo2String(List<TypeRO> arr) {
        // Uses the full-width comma U+FF0C as the default separator.
        return typeRo2String(arr, '\uFF0C');
    }

    public static String typeRo2String(List<TypeRO> arr, char split) {
        if (arr == null || arr.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (TypeRO obj : arr) {
            // Entries with a null or empty nameDesc are skipped entirely, so they leave no doubled
            // separator behind.
            if (!TextUtils.isEmpty(obj.getNameDesc())) {
                sb.append(obj.getNameDesc());
                sb.append(split);
            }
        }

        if (sb.length() > 0) {
            // Each kept entry adds exactly one separator, so dropping the last char removes only
            // the trailing separator.
            return sb.deleteCharAt(sb.length() - 1).toString();
        } else {
            return "";
        }
    }

    public static String address2String(List<TypeRO> arr, char split) {
        if (arr == null || arr.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (TypeRO obj : arr) {
            if (!TextUtils.isEmpty(obj.getNameDesc())) {
                // Adds typeDesc as a prefix only when nameDesc does not already contain it. With
                // typeDesc "A", nameDesc "B" gives "AB", while nameDesc "AB" stays "AB" rather
                // than becoming "AAB".
                if (!TextUtils.isEmpty(obj.getTypeDesc()) && !obj.getNameDesc().contains(obj.getTypeDesc())) {
                    sb.append(obj.getTypeDesc());
                    sb.append(obj.getNameDesc());
                    sb.append(split);
                } else {
                    sb.append(obj.getNameDesc());
                    sb.append(split);
                }
            }
        }

        if (sb.length() > 0) {
            return sb.deleteCharAt(sb.length() - 1).toString();
        } else {
            return "";
        }
    }

    public static String list2String(List<String> arr) {
        return list2String(arr, '\uFF0C');
    }

    public static String list2String(List<String> arr, char split) {
        if (arr == null || arr.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (Object obj: arr) {
            // Only null elements are skipped. An empty string still adds a separator, so ["x", "",
            // "y"] with a comma separator gives "x,,y".
            if (obj != null) {
                sb.append(obj);
                sb.append(split);
            }
        }

        if (sb.length() > 0) {
            return sb.deleteCharAt(sb.length() - 1).toString();
        } else {
            return "";
        }
    }

    public static String dateList2String(List<String> monthList) {
        if (monthList == null || monthList.isEmpty()) {
            return "";
        }

        // TreeMap sorts the year keys such as "yyyy年" by string order, which matches numeric order
        // for four-digit years. Months keep their input order and duplicates are kept. For Y2-03,
        // Y1-11, Y2-01 with Y1 earlier, the result is "Y1年11月、Y2年03月、01月". An unparseable entry
        // gets an empty key and an empty month, and the empty key sorts first.
        Map<String, List<String>> map = new TreeMap<>();
        for (String s : monthList) {
            String y = TextValueUtils.getYearStr(s);

            if (map.containsKey(y)) {
                List<String> temp = map.get(y);
                temp.add(TextValueUtils.getMonthStr(s));
                map.put(y, temp);
            } else {
                // The Arrays.asList result is copied into an ArrayList because the fixed-size list
                // would reject the later add() for the same year.
                map.put(y, new ArrayList<>(Arrays.asList(TextValueUtils.getMonthStr(s))));
            }
        }

        List<String> list = new ArrayList<>();
        for (String s : map.keySet()) {
            String month = list2String(map.get(s), '\u3001');
            list.add(String.format("%s%s", s, month));
        }

        return list2String(list, '\u3001');
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter is shared between threads.
     * Parse failures are printed and the method returns an empty string instead of throwing.
     */
    private static String getYearStr(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (d == null) {
            return "";
        }

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年");
        return sdf1.format(d);
    }

    /**
     * Mirrors getYearStr but outputs the zero-padded month, so "yyyy-03" gives "03月".
     */
    public static String getMonthStr(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (d == null) {
            return "";
        }

        SimpleDateFormat sdf1 = new SimpleDateFormat("MM月");
        return sdf1.format(d);
    }

    public static boolean isEmpty(String str) {
        // The literal text "null" also counts as empty, alongside null and "".
        return str == null || str.length() == 0 || "null".equals(str);
    }
}
