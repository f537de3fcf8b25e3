// Stand-in for Android-PickerView 4.x's BasePickerView: a bottom dialog with a bar (cancel android.R.id.button2,
// title android.R.id.title, submit android.R.id.button1) above a row of NumberPicker wheels. Setting a wheel's
// value, by hand or by setValue, updates the wheels that depend on it; submit reports the picked values to the
// listener with the view given to show(View).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    private final Context context;
    private final Dialog dialog;
    private final LinearLayout wheelRow;
    private final float contentTextSize;
    private boolean busy = true;
    private View clickView;

    BasePickerView(PickerOptions options) {
        context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(android.R.id.button2, options.cancelText, options.cancelColor, options.subCalSize, padding);
        TextView title = text(android.R.id.title, options.titleText, options.titleColor, options.titleSize, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(android.R.id.button1, options.submitText, options.submitColor, options.subCalSize, padding);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        wheelRow.setPadding(padding, padding, padding, padding);
        contentTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                context.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            sync(true);
            submit(clickView);
            dialog.dismiss();
        });
    }

    private TextView text(int id, String text, int color, int sizeSp, int padding) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context) {
            @Override
            public void setValue(int value) {
                super.setValue(value);
                sync(true);
            }
        };
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> sync(true));
        // NumberPicker.setTextSize exists only from API 29, so on older devices the content text
        // size has no effect in this stub, unlike Android-PickerView, whose wheels always use it.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(contentTextSize);
        }
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Ends construction: from here on wheel changes are followed. */
    void ready() {
        busy = false;
        sync(false);
    }

    /** Reads the wheels into the selection first if fromWheels, then clamps it and shows it on the wheels. */
    final void sync(boolean fromWheels) {
        if (busy) {
            return;
        }
        busy = true;
        try {
            if (fromWheels) {
                read();
            }
            apply();
        } finally {
            busy = false;
        }
    }

    static void setRange(NumberPicker wheel, int min, int max, int value, boolean wrap) {
        wheel.setMinValue(Math.min(min, wheel.getMaxValue()));
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(wrap);
    }

    abstract void read();

    abstract void apply();

    abstract void submit(View v);

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        dialog.show();
    }
}
