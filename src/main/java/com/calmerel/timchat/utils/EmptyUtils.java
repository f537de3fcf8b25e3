package com.calmerel.timchat.utils;

import com.calmerel.sdk.util.ToastUtils;

public class EmptyUtils {

    /** Null, or an empty text. */
    public static boolean isNullOrEmpty(Object obj) {
        return obj == null || obj instanceof CharSequence && ((CharSequence) obj).length() == 0;
    }

    /** Form check: true (after showing tips) when the value is empty or blank. */
    public static boolean isEmpty(String tips, String value) {
        if (value == null || value.trim().isEmpty()) {
            ToastUtils.showShort(tips);
            return true;
        }
        return false;
    }

    /** Form check: true (after a toast naming the field) when the value's length is outside min..max. */
    public static boolean checkLength(String name, int min, int max, String value) {
        int length = value == null ? 0 : value.trim().length();
        if (length < min || length > max) {
            ToastUtils.showShort(name + "长度应为" + min + "-" + max + "个字");
            return true;
        }
        return false;
    }
}
