/*
 * Supplies the app's shared look for the pickerview library's time and options pickers. Both
 * factories apply the same sizes, with white title, submit and cancel text on the title_bg colour.
 * They return the builder unbuilt, so callers can still chain their own settings such as ranges or
 * labels before calling build.
 */
package com.calmerel.timchat.utils.viewstyle;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.calmerel.timchat.R;

public class PickerViewStyle {
    /**
     * The listener passed in receives the chosen time. Only appearance is set here, and the date
     * range and displayed fields stay at the library defaults.
     */
    public static TimePickerBuilder getTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        TimePickerBuilder builder = new TimePickerBuilder(context, listener)
                .setContentTextSize(24)
                .setTitleSize(13)
                .setSubCalSize(14)
                .setTitleColor(ContextCompat.getColor(context, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.title_bg))
                .setSubmitColor(ContextCompat.getColor(context, R.color.white))
                .setCancelColor(ContextCompat.getColor(context, R.color.white));

        return builder;
    }

    /**
     * Uses the same styling as getTimePickerBuilder, so changing one factory's colours or sizes
     * without the other makes the two pickers look different.
     */
    public static OptionsPickerBuilder getOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, listener)
                .setContentTextSize(24)
                .setTitleSize(13)
                .setSubCalSize(14)
                .setTitleColor(ContextCompat.getColor(context, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.title_bg))
                .setSubmitColor(ContextCompat.getColor(context, R.color.white))
                .setCancelColor(ContextCompat.getColor(context, R.color.white));

        return builder;
    }
}
