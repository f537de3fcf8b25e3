/*
 * Small Android helpers: checking whether a package is installed, hiding the soft keyboard, and
 * joining area values into one display text.
 */
package com.calmerel.timchat.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.calmerel.timchat.model.ExpectJobValue;

import java.util.List;

public class SysUtil {

    /** Whether WeChat is installed. */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is the
            // only way false is returned.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hides the soft keyboard of the window the view is in. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 asks for the keyboard to be hidden however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The areas' display texts joined with "、"; empty for no areas. */
    public static StringBuilder bulidAreaValueDesc(List<ExpectJobValue> areas) {
        StringBuilder sb = new StringBuilder();
        if (areas != null) {
            for (ExpectJobValue value : areas) {
                // The separator goes only between entries, so two areas give "A、B" and one gives
                // just its own text.
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(value.getAttrValueDesc());
            }
        }
        return sb;
    }
}
