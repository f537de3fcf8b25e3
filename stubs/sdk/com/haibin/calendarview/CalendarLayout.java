// Stand-in for the haibin CalendarView library's CalendarLayout: a vertical container for the month view.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The month view here never collapses to a week, so it is always expanded. */
    public boolean isExpand() {
        return true;
    }

    public void expand() {
    }
}
