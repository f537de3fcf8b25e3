// Stand-in for Android-PickerView 4.x's TimePickerView: year, month, day, hour, minute and second wheels (those
// setType enables), kept inside the range from setRangDate (1900 to 2100 when not given).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final boolean cyclic;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] values = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        listener = options.timeSelectListener;
        start = options.startDate != null ? (Calendar) options.startDate.clone() : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        cyclic = options.cyclic;
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                final String label = options.labels[i];
                wheels[i] = addWheel();
                // Every row carries its label in this stub, unlike Android-PickerView's default,
                // which draws the label only once beside the centred row.
                wheels[i].setFormatter(value -> value + label);
            }
        }
        setValues(options.date != null ? options.date : Calendar.getInstance());
        ready();
    }

    public void setDate(Calendar date) {
        setValues(date);
        sync(false);
    }

    private void setValues(Calendar date) {
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]);
        }
    }

    @Override
    void read() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                values[i] = wheels[i].getValue() - (i == 1 ? 1 : 0);
            }
        }
    }

    @Override
    void apply() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : (i == 2 ? 1 : 0);
            int max = Math.max(min, atEnd ? end.get(field) : naturalMax(i));
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart &= values[i] == start.get(field);
            atEnd &= values[i] == end.get(field);
            if (wheels[i] != null) {
                int offset = i == 1 ? 1 : 0;
                setRange(wheels[i], min + offset, max + offset, values[i] + offset, cyclic);
            }
        }
    }

    private int naturalMax(int i) {
        switch (i) {
            case 1:
                return 11;
            case 2:
                return new GregorianCalendar(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    void submit(View v) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), v);
        }
    }
}
