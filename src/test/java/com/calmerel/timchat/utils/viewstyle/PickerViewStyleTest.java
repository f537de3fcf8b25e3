/*
 * Robolectric tests for the two picker builders of PickerViewStyle: each builds a picker in a bare
 * Activity, finds the visible NumberPicker wheels in the shown dialog, sets them, presses the
 * positive button and checks what reached the callback. Both callbacks write into the picked
 * array, which the test reads after the click.
 */
package com.calmerel.timchat.utils.viewstyle;

import static com.calmerel.timchat.JobTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerViewStyleTest {
    /**
     * Slot 0 holds the date or option index, slot 1 the view handed back; JUnit builds a new
     * instance per test method, so values never carry over between tests.
     */
    private final Object[] picked = new Object[2];

    /**
     * Depth-first walk that adds visible NumberPickers in layout order and does not descend into
     * them; only the picker's own visibility is checked, so a visible one inside a hidden parent
     * still counts. With type {true, true, true, false, false, false} only year, month and day
     * remain, giving size 3.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void timePickerHandsBackThePickedDateAndTheViewItWasShownFor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimePickerView picker = PickerViewStyle.getTimePickerBuilder(activity, (date, v) -> {
            picked[0] = date;
            picked[1] = v;
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        View anchor = new View(activity);
        picker.show(anchor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(dialog.getWindow().getDecorView(), new ArrayList<NumberPicker>());
        assertEquals(3, wheels.size());
        wheels.get(0).setValue(2025);
        // Month 3 comes back as March below, so the wheel holds calendar month numbers, not
        // 0-based ones.
        wheels.get(1).setValue(3);
        wheels.get(2).setValue(15);
        // button1 is the dialog's positive button.
        click(dialog.findViewById(android.R.id.button1));
        assertEquals("2025-03-15", new SimpleDateFormat("yyyy-MM-dd").format((Date) picked[0]));
        // The same anchor passed to show(anchor) must come back, not a copy or the dialog's view.
        assertSame(anchor, picked[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void optionsPickerHandsBackThePickedIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OptionsPickerView<String> picker = PickerViewStyle.getOptionsPickerBuilder(activity, (option1, option2, option3, v) -> {
            picked[0] = option1;
            picked[1] = v;
        }).build();
        picker.setPicker(Arrays.asList("木工", "瓦工", "电工"));
        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(dialog.getWindow().getDecorView(), new ArrayList<NumberPicker>());
        // Displayed values follow the option list order, so index 2 is 电工.
        assertEquals("电工", wheels.get(0).getDisplayedValues()[2]);
        wheels.get(0).setValue(2);
        click(dialog.findViewById(android.R.id.button1));
        // The callback gets the index, boxed as an Integer, not the string.
        assertEquals(2, picked[0]);
        // show() got no view, so the callback's view is null.
        assertEquals(null, picked[1]);
    }
}
