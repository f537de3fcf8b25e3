/*
 * Each call makes a new Toast on the context Utils holds, so Utils.init must have run first or
 * getContext throws. Null and empty text return in show before any Toast is made.
 */
package com.calmerel.sdk.util;

import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows toasts with the application context; an empty text shows nothing.
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(Utils.getContext().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(Utils.getContext(), text, duration).show();
    }
}
