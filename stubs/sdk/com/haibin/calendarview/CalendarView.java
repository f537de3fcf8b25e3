// Stand-in for the haibin CalendarView library's CalendarView: a drawn month grid (weeks from Sunday) with
// selection, scheme dots, month paging by horizontal swipe and a twelve-month grid as the year select layout.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Draws either the month grid or a 3×4 month chooser, switching on selectYear, and maps taps back
 * to cells with the same geometry. Taps and swipes all end in select(), which clamps the day,
 * updates the shown month and fires the year, month and select listeners in that order. The grid
 * starts on Sunday: row 0 holds the weekday names, and day d sits in cell offset+d-1. For a month
 * starting on Wednesday (offset 3), day 1 lands in row 1, column 3.
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int TEXT = 0xFF333333, HINT = 0xFF999999, ACCENT = 0xFF3A8DFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private int shownYear, shownMonth;
    /** 0 while the month grid is shown, else the year whose months are offered. */
    private int selectYear;
    private Calendar selected;
    private Set<String> schemes = new HashSet<>();
    private float downX, downY;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;

    /**
     * The library's own XML attributes, such as week start or colours, are not read here, whereas
     * the real CalendarView applies them; this grid always starts on Sunday and uses fixed
     * colours.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        shownYear = getCurYear();
        shownMonth = getCurMonth();
        selected = date(shownYear, shownMonth, getCurDay());
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Marks the days of the map's values, replacing earlier marks. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = new HashSet<>();
        for (Calendar c : map.values()) {
            schemes.add(c.toString());
        }
        invalidate();
    }

    public void scrollToCurrent() {
        select(getCurYear(), getCurMonth(), getCurDay(), false);
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    /** Shows the twelve months of year; tapping one shows it, swiping steps the year. */
    public void showYearSelectLayout(int year) {
        selectYear = year;
        invalidate();
    }

    /** Every selection comes here: shows the date's month, firing the change listeners, then onCalendarSelect. */
    private void select(int year, int month, int day, boolean isClick) {
        day = Math.max(1, Math.min(day, daysIn(year, month)));
        boolean yearChanged = year != shownYear;
        boolean monthChanged = yearChanged || month != shownMonth || selectYear != 0;
        shownYear = year;
        shownMonth = month;
        selectYear = 0;
        selected = date(year, month, day);
        invalidate();
        if (yearChanged && yearListener != null) {
            yearListener.onYearChange(year);
        }
        if (monthChanged && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
    }

    /** Month shown without a click: today if it falls in it, else the 1st. */
    private void showMonth(int year, int month) {
        if (month < 1 || month > 12) {
            year += month < 1 ? -1 : 1;
            month = month < 1 ? 12 : 1;
        }
        boolean current = year == getCurYear() && month == getCurMonth();
        select(year, month, current ? getCurDay() : 1, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (320 * density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (7 * 44 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textOffset = -(paint.ascent() + paint.descent()) / 2;
        if (selectYear != 0) {
            float cw = getWidth() / 3f, ch = getHeight() / 4f;
            for (int m = 1; m <= 12; m++) {
                paint.setColor(selectYear == shownYear && m == shownMonth ? ACCENT : TEXT);
                canvas.drawText(m + "月", ((m - 1) % 3 + 0.5f) * cw, ((m - 1) / 3 + 0.5f) * ch + textOffset, paint);
            }
            return;
        }
        float cw = getWidth() / 7f, rh = getHeight() / 7f;
        paint.setColor(HINT);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], (i + 0.5f) * cw, rh / 2 + textOffset, paint);
        }
        int offset = firstWeekday(), days = daysIn(shownYear, shownMonth);
        boolean currentMonth = shownYear == getCurYear() && shownMonth == getCurMonth();
        for (int d = 1; d <= days; d++) {
            float x = ((offset + d - 1) % 7 + 0.5f) * cw, y = ((offset + d - 1) / 7 + 1.5f) * rh;
            boolean isSelected = selected.getYear() == shownYear && selected.getMonth() == shownMonth && selected.getDay() == d;
            if (isSelected) {
                paint.setColor(ACCENT);
                canvas.drawCircle(x, y, Math.min(cw, rh) * 0.4f, paint);
            }
            paint.setColor(isSelected ? 0xFFFFFFFF : currentMonth && d == getCurDay() ? ACCENT : TEXT);
            canvas.drawText(String.valueOf(d), x, y + textOffset, paint);
            if (schemes.contains(date(shownYear, shownMonth, d).toString())) {
                canvas.drawCircle(x, y + Math.min(cw, rh) * 0.3f, 2 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 5f) {
                int step = dx < 0 ? 1 : -1;
                if (selectYear != 0) {
                    showYearSelectLayout(selectYear + step);
                    if (yearListener != null) {
                        yearListener.onYearChange(selectYear);
                    }
                } else {
                    showMonth(shownYear, shownMonth + step);
                }
            } else if (Math.abs(dx) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                tap(event.getX(), event.getY());
            }
        }
        return true;
    }

    private void tap(float x, float y) {
        if (selectYear != 0) {
            int m = (int) (y / (getHeight() / 4f)) * 3 + (int) (x / (getWidth() / 3f)) + 1;
            if (m >= 1 && m <= 12) {
                showMonth(selectYear, m);
            }
            return;
        }
        int row = (int) (y / (getHeight() / 7f)) - 1, col = (int) (x / (getWidth() / 7f));
        int d = row * 7 + col - firstWeekday() + 1;
        if (row >= 0 && col < 7 && d >= 1 && d <= daysIn(shownYear, shownMonth)) {
            select(shownYear, shownMonth, d, true);
        }
    }

    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, while the real library calls it when a chosen date falls
         * outside its configured range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
