/*
 * Calendar screen for choosing a diary date, with markers on the days that have entries for the
 * project. One launcher expects a result and sends back the tapped date. The other passes a
 * project name, and a tap then opens LogActivity directly. onCreate looks up the views, loads the
 * current month's markers when a project id is given, and scrolls to any "yyyy-MM-dd" date it
 * receives. Changing the month reloads the markers and the header, and a tapped day always
 * finishes the screen.
 */
package com.calmerel.timchat.ui.work.log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectDateActivity extends BaseActivity implements
        CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener
         {

    /**
     * PROJECT_ID and DATE use the same strings as LogActivity's keys, so the returned date is read
     * there with LogActivity.DATE.
     */
    public static final String PROJECT_ID = "projectId";
    public static final String NAME = "name";

    public static final String DATE = "date";

    TitleBar titleBar;
    TextView mTextMonthDay;
    RelativeLayout mRelativeTool;
    CalendarView mCalendarView;
    TextView mTextCurrentDay;
    CalendarLayout mCalendarLayout;

    /**
     * Year of the most recently selected day; the header tap passes it to the year selector.
     */
    private int mYear;
    /**
     * Null when no project id was passed; markers are then not loaded at start.
     */
    private String mProjectId;


    /**
     * Has no NAME extra, so a tapped day is returned through setResult instead of opening
     * LogActivity.
     */
    public static void toSelectDateActivity(String projectId,String date, Activity activity,int resquestCode){
        Intent intent = new Intent(activity,SelectDateActivity.class);
        intent.putExtra(PROJECT_ID,projectId);
        intent.putExtra(DATE,date);
        activity.startActivityForResult(intent,resquestCode);
    }

    /**
     * Sets NAME, which makes onCalendarSelect open LogActivity with this project and the tapped
     * date.
     */
    public static void toSelectDateActivity(String projectId, String projectName,String from, Activity activity){
        Intent intent = new Intent(activity,SelectDateActivity.class);
        intent.putExtra(PROJECT_ID,projectId);
        intent.putExtra(NAME,projectName);
        intent.putExtra("from",from);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_date);
        initView();
        if(getIntent() != null){
            mProjectId = getIntent().getStringExtra(PROJECT_ID);
            if(mProjectId != null){
                // Markers are first requested for the month containing today.
                getLog(mCalendarView.getCurYear(),mCalendarView.getCurMonth(), mCalendarView.getCurDay());
            }
            String date = getIntent().getStringExtra(DATE);
            if(date != null){
                // Only "yyyy-MM-dd" text parses; on failure the stack trace is printed and the
                // calendar stays on today. Integer.valueOf turns a two-digit field such as "03"
                // into 3.
                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date d =  simple.parse(date);
                    mCalendarView.scrollToCalendar(Integer.valueOf(TimeUtil.transferDate("yyyy",d)),Integer.valueOf(TimeUtil.transferDate("MM",d)), Integer.valueOf(TimeUtil.transferDate("dd",d)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftOnClick(v -> finish());
        mTextMonthDay = (TextView) findViewById(R.id.tv_month_day);

        mRelativeTool = (RelativeLayout) findViewById(R.id.rl_tool);

        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        mTextCurrentDay = (TextView) findViewById(R.id.tv_current_day);
        // The first tap expands a collapsed calendar; once it is expanded, a tap opens the year
        // selector and shows just the year. mCalendarLayout is assigned later in initView, before
        // any tap can occur.
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });
        // Jumps back to today and resets the header to today's year and month.
        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
                mTextMonthDay.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
            }
        });


        mCalendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnMonthChangeListener(this);


        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mYear + "年" + mCalendarView.getCurMonth() + "月");
    }

    /**
     * Builds a library Calendar for one day carrying scheme text, which setSchemeDate uses to mark
     * that day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // mYear follows every selection, including ones not made by a click, such as scrolling.
        mYear = calendar.getYear();
        if(isClick){
            // Month and day are not zero-padded, so a single-digit month or day gives a
            // single-digit part.
            String date = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
            // A NAME extra means the second launcher was used, so the log opens directly;
            // otherwise the date goes back as a result under DATE.
            if(!TextUtils.isEmpty(getIntent().getStringExtra(NAME))){
                LogActivity.toLogActivity(mProjectId, getIntent().getStringExtra(NAME),getIntent().getStringExtra("from"),date,this);
            } else {
                Intent intent = new Intent();
                intent.putExtra(DATE,date);
                setResult(Activity.RESULT_OK,intent);
            }
            // Finishes in both branches, so one tap ends the picker.
            finish();
        }
    }

    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }

    /**
     * Converts the given day to date text and asks the server for that month's entry days as
     * millisecond timestamps. Errors only hide the loading indicator, and an empty or null list
     * returns early without touching existing markers.
     */
    private void getLog(int year,int month,int day){
        showLoading();
        String date = TimeUtil.getDateShortText(TimeUtil.calendarToDate(year,month,day));
        RequestManager.getMonthBuilderDiary(mProjectId, date, TAG, new HttpResult<BaseModel<List<Long>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<List<Long>> response) {
                hideLoading();
                if (response.getData() == null || response.getData().size() == 0) {
                    return;
                }
                Map<String, Calendar> map = new HashMap<>();
                for (long milliseconds : response.getData()) {
                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    calendar.setTimeInMillis(milliseconds);
                    // Each timestamp is split into fields in the device's time zone;
                    // java.util.Calendar counts months from 0, so January (0) becomes 1.
                    Calendar c = getSchemeCalendar( calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH), "s");
                    // Keyed by the Calendar's toString, so several timestamps on the same day
                    // collapse into one marker.
                    map.put(c.toString(), c);
                }
                mCalendarView.setSchemeDate(map);
            }
        });
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Keeps today's day of the month with the newly shown year and month for the marker
        // request.
        getLog(year,month, mCalendarView.getCurDay());
        mTextMonthDay.setText(year + "年" + month + "月" );
    }

}
