/*
 * Shows one person's attendance for a single month: a header with the person's name and month,
 * worked-day counts, total working hours, and one row per day. onCreate reads the launch extras
 * into fields, sets up the header labels and the list adapter, then calls getData once. getData
 * sends those same fields to the server and fills the counts and the list from the reply. Tapping
 * a day row opens DayDetailedActivity for that user and date, with the stored project, company,
 * query type and currentOrSub passed along unchanged.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AttendanceUsersBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ClockDetailBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <pre>
 *     desc   : 个人月出勤明细
 * </pre>
 */
public class UserDetailByMonthActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.work_time)
    TextView workTime;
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
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Draws one row per day: the date, whether the person clocked in, and the entry and exit
     * times.
     */
    BaseQuickAdapter<AttendanceUsersBean, BaseViewHolder> mAdapter;

    String projectId;
    String companyId;
    String userId;
    String time;
    String queryType; //查询类型 project 项目   company 公司
    String userType; //用户类型 worker  作业工人  professionWorker 管理人员
    /**
     * Not read here; it is only forwarded to the monthly request and to the day-detail screen.
     */
    String currentOrSub;

    /**
     * Only way the screen gets its inputs: each argument becomes a string extra under its own key,
     * and onCreate reads the same keys back. time must use the yyyy-MM pattern, or the month
     * header stays as the layout left it.
     */
    public static void toUserDetailByMonthActivity(String projectId, String companyId, String userId,
                                                   String time, String userName, String userType, String queryType, String currentOrSub,
                                                   Activity activity) {
        Intent intent = new Intent(activity, UserDetailByMonthActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("userId", userId);
        intent.putExtra("time", time);
        intent.putExtra("userName", userName);
        intent.putExtra("userType", userType);
        intent.putExtra("queryType", queryType);
        intent.putExtra("currentOrSub", currentOrSub);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedIntaceState) {
        super.onCreate(savedIntaceState);
        setContentView(R.layout.activity_user_detailed);
        ButterKnife.bind(this);

        titleBar.setTitle("个人月出勤明细");

        tvTip1.setText("日期");
        // Only the person's name goes in the header, so the second name line is hidden for every
        // query.
        tvCompanyName.setVisibility(View.GONE);

        projectId = getIntent().getStringExtra("projectId");
        companyId = getIntent().getStringExtra("companyId");
        userId = getIntent().getStringExtra("userId");
        time = getIntent().getStringExtra("time");
        queryType = getIntent().getStringExtra("queryType");
        userType = getIntent().getStringExtra("userType");
        currentOrSub = getIntent().getStringExtra("currentOrSub");
        String userName = getIntent().getStringExtra("userName");

        tvProjectName.setText(userName);

        // Turns the yyyy-MM extra into the header's year-and-month form. If time is null or does
        // not match the pattern, parse throws, the stack trace is printed and tvTime keeps its
        // layout text.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date date = null;
        try {
            date = formatter.parse(time);
            formatter = new SimpleDateFormat("yyyy年MM月");
            tvTime.setText(formatter.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tvWorkerCountTip.setText("应打卡工日");
        tvClockCountTip.setText("已打卡工日");
        tvUnclockCountTip.setText("未打卡工日");

        rvData.setLayoutManager(new LinearLayoutManager(this));

        (mAdapter = new BaseQuickAdapter<AttendanceUsersBean, BaseViewHolder>(R.layout.item_user_detailed_for_day) {
            // Rows whose outside field is empty are shown as not clocked in, in red, with no time.
            // Otherwise the time span is built from entryTime and exitTime.
            @Override
            protected void convert(BaseViewHolder helper, AttendanceUsersBean item) {
                helper
                        .setText(R.id.tv_name, TimeUtil.getStringToString(item.date, "yyyy-MM-dd", "MM月dd日"));

                if (TextUtils.isEmpty(item.outside)) {
                    helper.setText(R.id.tv_outside, "未打卡")
                            .setTextColor(R.id.tv_outside, ContextCompat.getColor(UserDetailByMonthActivity.this.context, R.color.red_status10))
                            .setText(R.id.tv_time, "无");
                } else {
                    helper.setText(R.id.tv_outside, "已打卡")
                            .setTextColor(R.id.tv_outside, ContextCompat.getColor(UserDetailByMonthActivity.this.context, R.color.black_gray));

                    // A zero timestamp means that end of the span is missing; its side is shown as
                    // the placeholder character instead of a time.
                    if (item.entryTime == 0) {
                        helper.setText(R.id.tv_time, "无-" + TimeUtil.getTimeShortText(item.exitTime));
                    } else if (item.exitTime == 0) {
                        helper.setText(R.id.tv_time, TimeUtil.getTimeShortText(item.entryTime) + "-无");
                    } else {
                        helper.setText(R.id.tv_time, TimeUtil.getTimeShortText(item.entryTime) + "-" + TimeUtil.getTimeShortText(item.exitTime));
                    }
                }
            }
        }).bindToRecyclerView(rvData);

        // Shown by the adapter when the list is empty, whether the reply had no rows or no reply
        // has arrived yet.
        View noDataView = LayoutInflater.from(UserDetailByMonthActivity.this).inflate(R.layout.layout_no_list, null);
        ((ImageView) noDataView.findViewById(R.id.iv_no_icon)).setImageResource(R.drawable.no_statistics_bg);
        ((TextView) noDataView.findViewById(R.id.tv_no_text)).setText("暂无出勤记录");
        mAdapter.setEmptyView(noDataView);

        // Only data load for this screen; the list is not paged and is not reloaded while the
        // screen is open.
        getData();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttendanceUsersBean bean = mAdapter.getItem(position);
                // Opens the day screen for the tapped row's own date and user id, with "month" as
                // the source marker.
                DayDetailedActivity.Companion.toDayDetailedActivity(bean.userId, projectId, companyId, bean.date, queryType, currentOrSub, "month", UserDetailByMonthActivity.this);
            }
        });
    }

    /**
     * Sends one request for the whole month with all stored extras. On error it only hides the
     * spinner and shows the server's message, so the counts and list stay empty.
     */
    private void getData() {
        showLoading();
        RequestManager.userDetailByMonth(projectId, companyId, time, userId, userType, queryType, currentOrSub, TAG, new HttpResult<BaseModel<ClockDetailBean>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<ClockDetailBean> response) {
                hideLoading();
                // The fields below are read from this reply without a null check, so getData()
                // must be non-null on success.
                ClockDetailBean bean = response.getData();
                workTime.setText("当月累计工作时长：" + response.getData().workTime + "小时");
                // The hours line is hidden when workTime is empty, even though its text was
                // already set just above.
                workTime.setVisibility(TextUtils.isEmpty(response.getData().workTime) ? View.GONE : View.VISIBLE);
                tvWorkerCount.setText(String.valueOf(bean.workerNumber));
                tvClockCount.setText(String.valueOf(bean.clockNumber));
                // Days not clocked are derived, not sent: for example 22 expected days and 19
                // clocked give 3.
                tvUnclockCount.setText(String.valueOf(bean.workerNumber - bean.clockNumber));

                // Replaces the whole list with this month's rows; an empty list brings up the
                // no-data view.
                mAdapter.setNewData(bean.attendanceUsers);
            }
        });
    }
}
