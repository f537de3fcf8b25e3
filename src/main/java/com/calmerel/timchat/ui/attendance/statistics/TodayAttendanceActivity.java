/*
 * Displays today's clock-in details for a project or a company: headcount, clocked-in count,
 * not-clocked count and a per-user list. onCreate reads the scope from the Intent, sets up the
 * adapter with an empty-state view, and requests the data once. The response callback fills the
 * header and hands the user list to the adapter. Tapping a user opens that user's day detail for
 * today, using the same scope.
 */
package com.calmerel.timchat.ui.attendance.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.UserDetailedAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AttendanceUsersBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ClockDetailBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

import java.util.Date;

public class TodayAttendanceActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_worker_count)
    TextView tvWorkerCount;
    @BindView(R.id.tv_worker_count_tip)
    TextView tvWorkerCountTip;
    @BindView(R.id.tv_clock_count)
    TextView tvClockCount;
    @BindView(R.id.tv_clock_count_tip)
    TextView tvClockCountTip;
    @BindView(R.id.tv_unclock_count)
    TextView tvUnclockCount;
    @BindView(R.id.tv_unclock_count_tip)
    TextView tvUnclockCountTip;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * currentOrSub starts as "sub" but is overwritten by the Intent extra in onCreate; "current"
     * means the project's direct staff and anything else means a company's.
     */
    String companyId, projectId, currentOrSub = "sub";
    UserDetailedAdapter mAdapter;

    /**
     * Packs the ids and scope under the keys that onCreate reads back, then starts the activity
     * from the given caller.
     */
    public static void toTodayAttendanceActivity(String projectId, String companyId, String currentOrSub, Activity activity) {
        Intent intent = new Intent(activity, TodayAttendanceActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("currentOrSub", currentOrSub);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the user-detail layout, which is why the count and tip views share its ids.
        setContentView(R.layout.activity_user_detailed);
        ButterKnife.bind(this);
        titleBar.setTitle("今日打卡明细");
        companyId = getIntent().getStringExtra("companyId");
        projectId = getIntent().getStringExtra("projectId");
        currentOrSub = getIntent().getStringExtra("currentOrSub");
        // The adapter uses the day-row layout and the DAY period, so rows render as single-day
        // records.
        mAdapter = new UserDetailedAdapter(R.layout.item_user_detailed_for_day, StatisticsActivity.Attendance.DAY);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(rvData);
        // The inflated placeholder replaces the list when there are no users, showing an icon and
        // a "no clock-in records" message.
        View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ((ImageView) noDataView.findViewById(R.id.iv_no_icon)).setImageResource(R.drawable.no_statistics_bg);
        ((TextView) noDataView.findViewById(R.id.tv_no_text)).setText("暂无打卡记录");
        mAdapter.setEmptyView(noDataView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttendanceUsersBean bean = mAdapter.getItem(position);
                // The day-detail screen gets today's date as short text. Its scope is "project"
                // when currentOrSub is "current" and "company" otherwise, and the fixed "today"
                // marks the request as today's records.
                DayDetailedActivity.Companion.toDayDetailedActivity(bean.userId, projectId, companyId,
                        TimeUtil.getDateShortText(new Date()),
                        "current".equals(currentOrSub) ? "project" : "company",
                        currentOrSub, "today", TodayAttendanceActivity.this
                );
            }
        });
        getData();
    }

    private void getData() {
        showLoading();
        HttpResult<BaseModel<ClockDetailBean>> result = new HttpResult<BaseModel<ClockDetailBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<ClockDetailBean> response) {
                hideLoading();
                // Unlike the statistics screen, no null check is made on the data before its
                // fields are read.
                ClockDetailBean bean = response.getData();
                tvProjectName.setText(bean.projectName);
                // When workTime is null or empty the line is hidden, so the concatenated hours
                // text never shows without a value.
                workTime.setText("当日累计工作时长：" + bean.workTime + "小时");
                workTime.setVisibility(TextUtils.isEmpty(bean.workTime) ? View.GONE : View.VISIBLE);
                // The parent is laid out again because hiding or showing this line changes the
                // height of the header.
                workTime.getParent().requestLayout();
                // For the "current" scope the company line reads "project direct staff" instead of
                // a company name.
                tvCompanyName.setText("current".equals(currentOrSub) ? "项目直属人员" : bean.companyName);
                tvTime.setText(response.getData().bizDay);
                tvWorkerCount.setText(String.valueOf(bean.workerNumber));
                tvClockCount.setText(String.valueOf(bean.clockNumber));
                // The not-clocked-in count is derived, for example 12 workers with 9 clocked in
                // shows 3.
                tvUnclockCount.setText(String.valueOf(bean.workerNumber - bean.clockNumber));
                mAdapter.setNewData(bean.attendanceUsers);
            }
        };
        // The same callback serves both outcomes; the loading indicator is hidden before the toast
        // on error or before the screen is filled on success.
        RequestManager.getTodayAttendance(companyId, projectId, currentOrSub, TAG, result);
    }
}
