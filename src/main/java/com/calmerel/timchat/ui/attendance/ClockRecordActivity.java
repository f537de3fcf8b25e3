/*
 * Shows a month calendar and, below it, the clock records and total work hours of the selected day
 * for one task. onCreate reads the task id, binds the views, then requests the month of the
 * calendar's current date, and every month change requests that month. Each response fills three
 * maps: records and work hours keyed by the returned date string, and marker calendars keyed by
 * Calendar.toString(), which the calendar view uses to mark days. After each response the selected
 * day is redrawn through onCalendarSelect and setDayText, which read those maps.
 */
package com.calmerel.timchat.ui.attendance;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ClockLogAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ClockLogModel;
import com.calmerel.timchat.model.ClockLogsModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClockRecordActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener
         {

    final String TAG = "ClockRecordActivity";
    protected Activity activity = null;


    TextView mTextMonthDay;

    private int mYear;
    CalendarView mCalendarView;
    RelativeLayout mRelativeTool;
    private ClockLogAdapter clockLogAdapter;

    @BindView(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clock_logList)
    RecyclerView clockLogList;
    @BindView(R.id.tv_dayTime)
    TextView tvDayTime;
    @BindView(R.id.tv_length)
    TextView tvLength;

    /**
     * Filled from each response under the returned date; setDayText looks entries up with a
     * "yyyy-MM-dd" key, so the two formats must match for records to appear.
     */
    protected Map<String, List<ClockLogModel>> mapClockRecord = new HashMap<>();

    /**
     * Entries from earlier months are kept, so the whole map is handed to setSchemeDate after
     * every load.
     */
    protected Map<String, Calendar> mapCalendarData = new HashMap<>();

    /**
     * Uses the same keys as mapClockRecord; a missing entry is shown as 0 hours.
     */
    protected Map<String, String> mWorkTimes = new HashMap<>();

    /**
     * Gets one entry per successful load; a month loaded twice appears twice.
     */
    protected List<String> listYearMonth = new ArrayList<>();
    protected String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.attendance_clock_record);

        activity = this;

        // Must run before loadData, because the request sends taskId.
        getParam();
        super.bindControls();
        bindControls();

        // Needs mCalendarView, which is only assigned in initView, so it must follow bindControls.
        loadData();
    }

    protected void getParam() {
        taskId = intent.getStringExtra("Param_TaskId");

    }

    @Override
    protected void bindControls() {

        // Fills the @BindView fields; tvTitle and clockLogList are null until this runs.
        ButterKnife.bind(this);
        tvTitle.setText("打卡记录");
        initView();
    }

    protected void initView() {

        mTextMonthDay = (TextView) findViewById(R.id.tv_month_day);
        mRelativeTool = (RelativeLayout) findViewById(R.id.rl_tool);
        mCalendarView = (CalendarView) findViewById(R.id.calendarView);


        // Both branches open the year picker; only when the calendar layout is expanded does the
        // header switch to the bare year. mCalendarLayout is assigned further down, before any
        // click can arrive.
        mTextMonthDay.setOnClickListener(v -> {
            if (!mCalendarLayout.isExpand()) {
                mCalendarView.showYearSelectLayout(mYear);
                return;
            }
            mCalendarView.showYearSelectLayout(mYear);
            mTextMonthDay.setText(String.valueOf(mYear));
        });
        findViewById(R.id.fl_current).setOnClickListener(v -> {
            mCalendarView.scrollToCurrent();
            mTextMonthDay.setText(mCalendarView.getCurYear()+"年" +mCalendarView.getCurMonth() + "月");
        });
        mCalendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnMonthChangeListener(this);

        // Set once here and not updated by later year or month changes, so the picker always opens
        // at this year.
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurYear() +"年"+ mCalendarView.getCurMonth() + "月");



        clockLogList.setLayoutManager(new LinearLayoutManager(mContext));
        // When the list is empty, the adapter shows the no-data layout with the text set below.
        clockLogAdapter = new ClockLogAdapter(true);
        clockLogAdapter.bindToRecyclerView(clockLogList);
        clockLogAdapter.setEmptyView(R.layout.layout_no_data_small);
        ((TextView)clockLogAdapter.getEmptyView().findViewById(R.id.tv_no_text)).setText("暂无打卡记录");
    }

    /**
     * Turns the calendar's yyyyMMdd string into yyyy-MM-dd, the key of both maps; a day with no
     * entry gets an empty list and 0 hours.
     */
    public void setDayText(Calendar calendar) {

        String strDay = TimeUtil.getStringToString(calendar.toString(), "yyyyMMdd", "yyyy-MM-dd");
        tvDayTime.setText("考勤日期: " + strDay);

        if(mapClockRecord.get(strDay) != null)
            clockLogAdapter.setNewData(mapClockRecord.get(strDay));
        else {
            clockLogAdapter.setNewData(new ArrayList<>());
        }

        if(mWorkTimes.get(strDay) != null)
            tvLength.setText("当日累计工作时长：" + mWorkTimes.get(strDay) +"小时");
        else
            tvLength.setText("当日累计工作时长：0小时");
    }


    protected void loadData() {

        int y = mCalendarView.getCurYear();
        int m = mCalendarView.getCurMonth();
        loadData(y, m);
    }

    /**
     * The request carries a single day in month (y, m), using today's day of month; the response
     * is read as that month's records.
     */
    protected void loadData(int y, int m) {

        // Year and month joined with no separator; only used for listYearMonth.
        String date = String.format("%d%d", y, m);
        //取选中月份中与今天同一天的日期
        String dayDate = TimeUtil.getDateShortText(
                TimeUtil.calendarToDate(y, m, TimeUtil.now().get(java.util.Calendar.DATE)));
        // Loading is hidden again on both the error and the response path.
        showLoading();
        RequestManager.clockRecord("", dayDate, taskId, TAG, new HttpResult<BaseModel<List<ClockLogsModel>>>() {
            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<List<ClockLogsModel>> baseModel) {
                hideLoading();
                for (ClockLogsModel clockRecord : baseModel.getData()) {
                    // The day is the third '-'-separated part of the returned date, while year and
                    // month come from the arguments, so a record from another month would be
                    // marked in (y, m).
                    Calendar calendar = getSchemeCalendar(y, m, Integer.parseInt(clockRecord.getDate().split("-")[2]));
                    mapClockRecord.put(clockRecord.getDate(), clockRecord.getClockInfos());
                    mWorkTimes.put(clockRecord.getDate(), clockRecord.getWorkTime());
                    mapCalendarData.put(calendar.toString(),calendar);
                }
                listYearMonth.add(date);

                // Passing the full map marks every loaded day, from this and earlier months.
                mCalendarView.setSchemeDate(mapCalendarData);

                // Redraws the panel for the selected day now that the maps hold this month's data.
                onCalendarSelect(mCalendarView.getSelectedCalendar(), true);
            }
        });

    }

    /**
     * Only year, month and day are set; used as a day marker for setSchemeDate.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * 选择器布局管理器
     */
    CalendarLayout mCalendarLayout;
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        setDayText(calendar);

    }

    @Override
    public void onYearChange(int year) {
        // Only the header changes; no data is requested here.
        mTextMonthDay.setText(String.valueOf(year));
    }

    @Override
    public void onMonthChange(int year, int month) {
        mTextMonthDay.setText(year + "年" +month + "月");

        // Requests the month again even if it was loaded before.
        loadData(year, month);
    }



}
