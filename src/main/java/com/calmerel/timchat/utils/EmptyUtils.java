package com.calmerel.timchat.utils;

import android.text.TextUtils;

import com.calmerel.sdk.util.ToastUtils;

import java.util.Collection;
import java.util.Map;

public class EmptyUtils {

    /** Null, or an empty text, collection or map. */
    public static boolean isNullOrEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }

    /** Form check: true (after showing tips) when the value is empty or blank. */
    public static boolean isEmpty(String tips, String value) {
        if (TextUtils.isEmpty(value) || value.trim().length() == 0) {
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
