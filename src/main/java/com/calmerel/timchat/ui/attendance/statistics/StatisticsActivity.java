/*
 * Shows attendance statistics for one project in a day mode and a month mode, switched by a tab.
 * Each mode keeps its own start and end dates, date picker, fetched IndexStatBean and selected
 * index, so switching tabs redraws the other mode from stored state without a new request.
 * Submitting checks the range and calls indexStat, whose response fills the horizontal period
 * strip and, through reSetViewData, the count fields for the newest period. Tapping a strip item
 * looks up that period's counts by its string key through setViewData, and the row clicks open
 * detail, user or export screens for the selected period string.
 */
package com.calmerel.timchat.ui.attendance.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.StatisticsTimeAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AttendanceStatisticsCountBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.IndexStatBean;
import com.calmerel.timchat.model.WorkProjectListBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.LuItemPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

//考勤统计
public class StatisticsActivity extends BaseActivity implements OnTimeSelectListener {

    /**
     * Current mode, kept in step with the tab. It decides which stored data an item click reads
     * and is passed on to the detail and export screens; it starts as DAY because initView
     * prepares the day range first.
     */
    Attendance attendance = Attendance.DAY;

    public enum Attendance {
        DAY, MONTH
    }


    /**
     * Launches this screen; the three extra keys must match the ones read back in onCreate.
     */
    public static void toStatisticsActivity(String projectId, String projectName, String rootProjectName, Activity activity) {
        Intent intent = new Intent(activity, StatisticsActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("rootProjectName", rootProjectName);
        activity.startActivity(intent);
    }

    String rootProjectName;

    @BindView(R.id.no_data)
    TextView noData;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.group_context)
    Group groupContext;
    @BindView(R.id.lu_worker)
    LuItemPicker luWorker;
    @BindView(R.id.lu_manager)
    LuItemPicker luManager;
    @BindView(R.id.lu_directly_under)
    LuItemPicker luDirectlyUnder;
    @BindView(R.id.tv_worker_count_tip)
    TextView tvWorkerCountTip;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.tv_unclock_count_tip)
    TextView tvUnclockCountTip;
    @BindView(R.id.tv_worker_count)
    TextView tvWorkerCount;
    @BindView(R.id.tv_clock_count_tip)
    TextView tvClockCountTip;
    @BindView(R.id.tv_unclock_count)
    TextView tvUnclockCount;
    @BindView(R.id.tv_clock_count)
    TextView tvClockCount;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tl_custom)
    TabLayout tabLayout;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_export)
    TextView tvExport;
    @BindView(R.id.tv_submit)
    TextView tvOk;

    StatisticsTimeAdapter mTimeAdapter;
    LinearLayoutManager linearLayoutManager;


    String projectId;

    String projectName;

    ArrayList<WorkProjectListBean> projects;


    //自定义时间
    TimePickerView dayTimePicker;
    TimePickerView monthTimePicker;

    /**
     * Day range fields, set by initDay during onCreate and replaced by picker choices; dayData
     * stays null until the first successful day query.
     */
    Date dayStartTime;
    Date dayEndTime;
    IndexStatBean dayData;
    /**
     * Month fields stay null until the month tab is first selected, which calls initMonth;
     * monthTimePicker is also created only then.
     */
    Date monthStartTime;
    Date monthEndTime;
    IndexStatBean monthData;


    /**
     * Index into the period strip for each mode, reset to the last item after every response and
     * updated on item clicks, so a tab switch can reselect it.
     */
    int dayPosition;//当前选中的时间戳 下标
    int monthPosition;//当前选中的时间戳 下标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        // Binding must come before initView, because initDay writes into tvStartTime and
        // tvEndTime.
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        rootProjectName = getIntent().getStringExtra("rootProjectName");
        initView();
        // initListener registers on mTimeAdapter, so it must run after initView has created the
        // adapter.
        initListener();
        tvProjectName.setText(projectName);
    }

    private void initView() {
        //默认统计一个月数据
        initDay();

        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvTime.setLayoutManager(linearLayoutManager);
        mTimeAdapter = new StatisticsTimeAdapter(this);
        rvTime.setAdapter(mTimeAdapter);
    }


    private void initListener() {
        mTimeAdapter.setOnItemClickListener(new StatisticsTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Date date, String time, int position) {

                // The clicked item's string is the key into the mode's attendances map; a period
                // with no entry gives null, which setViewData turns into an empty bean.
                if (attendance == Attendance.DAY) {
                    dayPosition = position;
                    //设置数据
                    setViewData(dayData.attendances.get(time), dayData.hasSub);
                } else {
                    monthPosition = position;
                    setViewData(monthData.attendances.get(time), monthData.hasSub);
                }

                // The adapter keeps the selected index itself, and a full refresh is needed to
                // move the highlight from the old item to the new one.
                mTimeAdapter.setPosition(position);
                mTimeAdapter.notifyDataSetChanged();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        tvWorkerCountTip.setText("应打卡人数");
                        tvClockCountTip.setText("已打卡人数");
                        tvUnclockCountTip.setText("未打卡人数");
                        attendance = Attendance.DAY;
                        tvTip.setText("说明：日考勤最多可查询31天");
                        mTimeAdapter.setTimeType(StatisticsTimeAdapter.TimeType.DAY);
                        tvExport.setText("导出日打卡明细");
                        // First visit to a mode with no dates: build the default range and picker,
                        // and show the empty state until the user submits a query.
                        if (dayStartTime == null) {
                            initDay();
                            noData.setVisibility(View.VISIBLE);
                            groupContext.setVisibility(View.GONE);
                            rlBottom.setVisibility(View.GONE);
                        } else {
                            rlBottom.setVisibility(View.VISIBLE);
                            tvStartTime.setText(TimeUtil.getDateShortText(dayStartTime));
                            tvEndTime.setText(TimeUtil.getDateShortText(dayEndTime));
                            reSetViewData(dayPosition, dayStartTime, dayEndTime, dayData);
                        }

                        break;
                    case 1:
                        tvWorkerCountTip.setText("应打卡工日");
                        tvClockCountTip.setText("已打卡工日");
                        tvUnclockCountTip.setText("未打卡工日");
                        attendance = Attendance.MONTH;
                        tvTip.setText("说明：月考勤最多可查询12个月");
                        mTimeAdapter.setTimeType(StatisticsTimeAdapter.TimeType.MONTH);
                        tvExport.setText("导出月打卡明细");

                        // For the month tab this branch runs on its first selection, creating
                        // monthTimePicker; before that the month picker cannot be opened.
                        if (monthStartTime == null) {
                            initMonth();
                            noData.setVisibility(View.VISIBLE);
                            groupContext.setVisibility(View.GONE);
                            rlBottom.setVisibility(View.GONE);
                        } else {
                            rlBottom.setVisibility(View.VISIBLE);
                            tvStartTime.setText(TimeUtil.getDateYMText(monthStartTime));
                            tvEndTime.setText(TimeUtil.getDateYMText(monthEndTime));
                            reSetViewData(monthPosition, monthStartTime, monthEndTime, monthData);
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initDay() {
        // Ends at midnight of yesterday and starts on the 1st of that same month: at 10:00 on the
        // 15th the range is the 1st to the 14th. On the 1st of a month yesterday falls in the
        // previous month, so the range covers that whole previous month.
        Calendar calendar = Calendar.getInstance();
        //把日历设置为昨天 减一天
        calendar.setTimeInMillis(new Date().getTime() - TimeUtil.DAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        dayEndTime = calendar.getTime();// 结束时间为昨天
        // The end date is read before the calendar is moved back to day 1; the picker below is
        // also capped at this end date, so later days cannot be chosen.
        tvEndTime.setText(TimeUtil.getDateShortText(calendar.getTime()));
        //支持到日
        dayTimePicker = PickerViewStyle.getTimePickerBuilder(this, this)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(null, calendar)
                .build();


        //开始时间为当月1日
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        dayStartTime = calendar.getTime();
        tvStartTime.setText(TimeUtil.getDateShortText(calendar.getTime()));
    }


    /**
     * Ends on the 1st of the current month and starts in January of the same year: in March the
     * range is January to March, and in January both ends are the same month.
     */
    private void initMonth() {
        //月默认显示本月的数据
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        monthEndTime = calendar.getTime();
        tvEndTime.setText(TimeUtil.getDateYMText(calendar.getTime()));
        //支持到月
        monthTimePicker = PickerViewStyle.getTimePickerBuilder(this, this)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(null, calendar)
                .build();


        //开始时间为当年1月
        calendar.set(Calendar.MONTH, 0);
        monthStartTime = calendar.getTime();
        tvStartTime.setText(TimeUtil.getDateYMText(calendar.getTime()));
    }

    //检测到点击事件
    @OnClick({R.id.tv_project_name, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_submit, R.id.lu_manager,
            R.id.lu_worker, R.id.lu_directly_under, R.id.tv_export})
    public void onViewClicked(View view) {
        // Start and end fields open the same picker for the mode; the clicked view is handed to
        // the picker, and its id in onTimeSelect decides which field the chosen date fills.
        switch (view.getId()) {
            case R.id.tv_start_time://起始时间
                if (tabLayout.getSelectedTabPosition() == 0) {
                    dayTimePicker.show(view);
                } else {
                    monthTimePicker.show(view);
                }
                break;
            case R.id.tv_end_time://结束时间
                if (tabLayout.getSelectedTabPosition() == 0) {
                    dayTimePicker.show(view);
                } else {
                    monthTimePicker.show(view);
                }
                break;
            case R.id.tv_submit:
                //数据提交
                if (tabLayout.getSelectedTabPosition() == 0) {
                    // Equal start and end dates pass; only an end strictly before the start is
                    // rejected.
                    if (dayEndTime.before(dayStartTime)) {
                        ToastUtils.showShort("开始时间不能大于结束时间");
                        return;
                    }
                    // A day difference of exactly 31 is still allowed; only more is refused. The
                    // month check below works the same way with 12.
                    if (TimeUtil.differentDaysByMillisecond(dayStartTime, dayEndTime) > 31) {
                        ToastUtils.showShort("查询时间段不能超过31天");
                        return;
                    }
                } else {
                    if (monthEndTime.before(monthStartTime)) {
                        ToastUtils.showShort("开始时间不能大于结束时间");
                        return;
                    }

                    if (TimeUtil.differentMonth(monthStartTime, monthEndTime) > 12) {
                        ToastUtils.showShort("查询时间段不能超过12个月");
                        return;
                    }
                }

                //请求网络
                indexStat();
                break;
            case R.id.lu_worker://直接班组工人
                // Each detail screen gets the string of the strip item currently selected in the
                // adapter as its period.
                StatisticsDetailedActivity.toStatisticsDetailedActivity(attendance, StatisticsDetailedActivity.Action.WORKER, projectId
                        , tvProjectName.getText().toString(), mTimeAdapter.getItemStr(mTimeAdapter.getPosition()), StatisticsActivity.this);
                break;
            case R.id.lu_manager://管理参与人
                StatisticsDetailedActivity.toStatisticsDetailedActivity(attendance, StatisticsDetailedActivity.Action.MANAGER, projectId
                        , tvProjectName.getText().toString(), mTimeAdapter.getItemStr(mTimeAdapter.getPosition()), StatisticsActivity.this);
                break;
            case R.id.lu_directly_under://直属工人
                UserDetailedActivity.toUserDetailedActivity(null, attendance, projectId,
                        null, mTimeAdapter.getItemStr(mTimeAdapter.getPosition())
                        , StatisticsActivity.this);
                break;
            case R.id.tv_export:
                //导出
                ExportAttendanceActivity.toExportAttendanceActivity(projectId, projectName,
                        rootProjectName, mTimeAdapter.getItemStr(mTimeAdapter.getPosition()), attendance,
                        this);
                break;
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The view id says which end of the range was picked, and the tab says which mode's Date
        // field and text format to use; both the label and the stored Date are updated together.
        switch (v.getId()) {
            case R.id.tv_start_time://起始时间选择
                if (tabLayout.getSelectedTabPosition() == 0) {
                    tvStartTime.setText(TimeUtil.getDateShortText(date));
                    dayStartTime = date;
                } else {
                    tvStartTime.setText(TimeUtil.getDateYMText(date));
                    monthStartTime = date;
                }
                break;
            case R.id.tv_end_time://结束时间选择
                if (tabLayout.getSelectedTabPosition() == 0) {
                    tvEndTime.setText(TimeUtil.getDateShortText(date));
                    dayEndTime = date;
                } else {
                    tvEndTime.setText(TimeUtil.getDateYMText(date));
                    monthEndTime = date;
                }
                break;
        }
    }


    /**
     * The tab selected when the response arrives decides which mode stores the data and redraws
     * the strip. A failure only hides the loading state and shows the server's message, leaving
     * the earlier data in place.
     */
    private void indexStat() {

        showLoading();
        RequestManager.getIndexStat(projectId, tvStartTime.getText().toString(),
                tvEndTime.getText().toString(), TAG, new HttpResult<BaseModel<IndexStatBean>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel<IndexStatBean> response) {
                        hideLoading();
                        if (tabLayout.getSelectedTabPosition() == 0) {
                            dayData = response.getData();
                            mTimeAdapter.setData(dayStartTime, dayEndTime);
                            // The newest period, the last strip item, becomes the selection after
                            // each query.
                            dayPosition = mTimeAdapter.getItemCount() - 1;
                            reSetViewData(dayPosition, dayStartTime, dayEndTime, dayData);
                        } else {
                            monthData = response.getData();
                            mTimeAdapter.setData(monthStartTime, monthEndTime);
                            monthPosition = mTimeAdapter.getItemCount() - 1;
                            reSetViewData(monthPosition, monthStartTime, monthEndTime, monthData);
                        }

                    }
                });
    }

    /**
     * Fills the three totals and the subordinate rows from one period's counts. A null period
     * becomes a blank bean, so the views show its defaults instead of failing.
     */
    private void setViewData(AttendanceStatisticsCountBean data, boolean hasSub) {
        if (data == null) {
            data = new AttendanceStatisticsCountBean();
        }
        tvClockCount.setText(String.valueOf(data.clockNumber));
        // Unclocked is derived, not sent: 20 expected and 17 clocked shows 3.
        tvUnclockCount.setText(String.valueOf(data.workerNumber - data.clockNumber));
        tvWorkerCount.setText(String.valueOf(data.workerNumber));

        // A row with no people behind it is disabled so it cannot open an empty detail screen; its
        // right side shows clocked over total.
        luDirectlyUnder.setEnabled(data.currWorkerNumber != 0);
        luDirectlyUnder.setRightSth(getSpannable(String.valueOf(data.currClockNumber), String.valueOf(data.currWorkerNumber)));
        // Without subordinate data the manager and team worker rows are hidden entirely, and their
        // counts are not touched.
        if (hasSub) {
            luManager.setVisibility(View.VISIBLE);
            luWorker.setVisibility(View.VISIBLE);
            luManager.setEnabled(data.subManagerNumber != 0);
            luManager.setRightSth(getSpannable(String.valueOf(data.subManagerClockNumber), String.valueOf(data.subManagerNumber)));
            luWorker.setEnabled(data.subWorkerNumber != 0);
            luWorker.setRightSth(getSpannable(String.valueOf(data.subWorkerClockNumber), String.valueOf(data.subWorkerNumber)));
        } else {
            luManager.setVisibility(View.GONE);
            luWorker.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the strip for a range, selects and scrolls to the given index, then shows either the
     * empty state or the counts keyed by that item's string.
     */
    private void reSetViewData(int position,Date startTime, Date endTime, IndexStatBean data) {
        mTimeAdapter.setPosition(position);
        mTimeAdapter.setData(startTime, endTime);
        linearLayoutManager.scrollToPosition(position);
        // Missing data or a missing attendances map shows the no-data view and hides the counts
        // and the bottom bar.
        if (data == null || data.attendances == null) {
            groupContext.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.GONE);
        } else {
            groupContext.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);
            setViewData(data.attendances.get(mTimeAdapter.getItemStr(position)), data.hasSub);
        }
    }


    /**
     * Builds "clocked/total" with two colors: for "3/10" the first color covers the "3" and the
     * second covers "/10".
     */
    private Spannable getSpannable(String count1, String count2) {
        Spannable sp = new SpannableString(count1 + "/" + count2);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.title_bg)), 0, count1.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_gray3)), count1.length(), sp.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }
}
