/*
 * Lists attendance for a group of people, over one day or one month, with a summary header. Launch
 * extras decide three things: which people (managers, workers, or direct staff), whether it covers
 * a day or a month, and whether the query is by company or by project. getData loads one page of
 * people at a time; page counts pages and grows after each successful reply. The first page fills
 * the header and replaces the list; later pages are appended when the adapter asks for more.
 * Tapping a person opens the monthly screen or the day screen, depending on attendance.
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
import com.calmerel.ui.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p/>
 * desc: 人员打卡明细
 */
public class UserDetailedActivity extends BaseActivity {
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
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_tip3)
    TextView tvTip3;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Row layout and binding depend on attendance, so the adapter is created in onCreate, not up
     * front.
     */
    UserDetailedAdapter mAdapter;

    /**
     * DAY or MONTH; it picks the row layout, the request, the date format, and where a tap leads.
     */
    StatisticsActivity.Attendance attendance;
    String projectId;
    String companyId;
    String time;
    String queryType; //查询类型 project 项目   company 公司
    String userType; //用户类型 worker  作业工人  professionWorker 管理人员
    /**
     * Stays "sub" for the manager and worker lists; only the direct-staff case changes it to
     * "current".
     */
    String currentOrSub = "sub";
    /**
     * Next page to request, starting at 1; it is compared with 1 to tell a first load from a
     * load-more.
     */
    int page = 1;

    /**
     * action and attendance go in as serializable extras; time must be yyyy-MM for MONTH and
     * yyyy-MM-dd for DAY.
     */
    public static void toUserDetailedActivity(StatisticsDetailedActivity.Action action, StatisticsActivity.Attendance attendance, String projectId, String companyId, String time, Activity activity) {
        Intent intent = new Intent(activity, UserDetailedActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("attendance", attendance);
        intent.putExtra("projectId", projectId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("time", time);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedIntaceState) {
        super.onCreate(savedIntaceState);
        setContentView(R.layout.activity_user_detailed);
        ButterKnife.bind(this);

        attendance = (StatisticsActivity.Attendance) getIntent().getSerializableExtra("attendance");

        StatisticsDetailedActivity.Action action = (StatisticsDetailedActivity.Action) getIntent().getSerializableExtra("action");
        // MANAGER and WORKER each set a user type and title. Any other value, including a missing
        // extra, falls through to the direct-staff list with an empty user type.
        if (action == StatisticsDetailedActivity.Action.MANAGER) {
            userType = "professionWorker";
            titleBar.setTitle("管理人员打卡明细");
        } else if (action == StatisticsDetailedActivity.Action.WORKER) {
            userType = "worker";
            titleBar.setTitle("作业工人打卡明细");
        } else {
            currentOrSub = "current";
            userType = "";
            titleBar.setTitle("项目直属人员");
        }

        // Monthly rows show expected and clocked worked days, so the header and column labels are
        // changed to match. Daily rows keep the layout's labels.
        if (attendance == StatisticsActivity.Attendance.MONTH) {
            mAdapter = new UserDetailedAdapter(R.layout.item_user_detailed_for_month, attendance);
            tvWorkerCountTip.setText("应打卡工日");
            tvClockCountTip.setText("已打卡工日");
            tvUnclockCountTip.setText("未打卡工日");

            tvTip2.setText("应打卡工日");
            tvTip3.setText("已打卡工日");

        } else {
            mAdapter = new UserDetailedAdapter(R.layout.item_user_detailed_for_day, attendance);
        }

        companyId = getIntent().getStringExtra("companyId");
        projectId = getIntent().getStringExtra("projectId");
        time = getIntent().getStringExtra("time");

        // A non-empty company id makes this a company query; null or empty means a project query.
        if (!TextUtils.isEmpty(companyId)) {
            queryType = "company";
        } else {
            queryType = "project";
        }

        rvData.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is attached before the empty view and load-more are set up, since those act
        // on the bound RecyclerView.
        mAdapter.bindToRecyclerView(rvData);
        View noDataView = LayoutInflater.from(UserDetailedActivity.this).inflate(R.layout.layout_no_list, null);
        ((ImageView) noDataView.findViewById(R.id.iv_no_icon)).setImageResource(R.drawable.no_statistics_bg);
        ((TextView) noDataView.findViewById(R.id.tv_no_text)).setText("暂无打卡记录");
        mAdapter.setEmptyView(noDataView);

        // Stops load-more from firing at once when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();

        getData();

        initListener();
    }

    private void initListener() {
        // Each load-more call fetches the current page, which onResponse has already moved
        // forward.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, rvData);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttendanceUsersBean bean = mAdapter.getItem(position);

                // Monthly rows open the person's monthly detail with this screen's month. Daily
                // rows open the day detail with the "day" marker.
                if (attendance == StatisticsActivity.Attendance.MONTH) {
                    UserDetailByMonthActivity.toUserDetailByMonthActivity(projectId, companyId, bean.userId,
                            time, bean.userName, userType, queryType, currentOrSub, UserDetailedActivity.this);
                } else {
                    DayDetailedActivity.Companion.toDayDetailedActivity(bean.userId, projectId, companyId, time, queryType, currentOrSub, "day", UserDetailedActivity.this);
                }
            }
        });
    }

    /**
     * Picks the request by attendance and shares one callback between both. No spinner is shown
     * here, though each result hides it.
     */
    private void getData() {

        HttpResult<BaseModel<ClockDetailBean>> httpResult = new HttpResult<BaseModel<ClockDetailBean>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                // page is not increased on failure, so a retry asks for the same page again.
                mAdapter.loadMoreFail();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<ClockDetailBean> response) {
                hideLoading();
                ClockDetailBean bean = response.getData();

                // A reply with fewer than 20 rows is taken as the last page: 20 rows keep
                // load-more on, 7 rows end it.
                if (bean.attendanceUsers.size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

                if (page == 1) {

                    // Project queries show the project name with the company name under it.
                    // Company queries show only the company name.
                    if (TextUtils.isEmpty(companyId)) {
                        tvCompanyName.setVisibility(View.VISIBLE);
                        tvProjectName.setText(bean.projectName);
                        tvCompanyName.setText(bean.companyName);
                    } else {
                        tvCompanyName.setVisibility(View.GONE);
                        tvProjectName.setText(bean.companyName);

                    }

                    // The header date uses the pattern that matches attendance. A parse failure
                    // only prints the stack trace and leaves tvTime as it was.
                    if (StatisticsActivity.Attendance.MONTH == attendance) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                        Date date = null;
                        try {
                            date = formatter.parse(time);
                            formatter = new SimpleDateFormat("yyyy年MM月");
                            tvTime.setText(formatter.format(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            date = formatter.parse(time);
                            formatter = new SimpleDateFormat("yyyy年MM月dd日");
                            tvTime.setText(formatter.format(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    tvWorkerCount.setText(String.valueOf(bean.workerNumber));
                    tvClockCount.setText(String.valueOf(bean.clockNumber));
                    // People not clocked are derived: for example 30 expected and 26 clocked give
                    // 4.
                    tvUnclockCount.setText(String.valueOf(bean.workerNumber - bean.clockNumber));

                    // The first page replaces the list; later pages are appended by addData below.
                    mAdapter.setNewData(bean.attendanceUsers);
                } else {
                    mAdapter.addData(bean.attendanceUsers);
                }

                // Runs for every page, so each reply's workTime overwrites the hours line, which
                // is hidden when workTime is empty.
                workTime.setText("当月累计工作时长：" + response.getData().workTime + "小时");
                workTime.setVisibility(TextUtils.isEmpty(response.getData().workTime) ? View.GONE : View.VISIBLE);

                // Advances only on success, after the rows have been shown.
                page++;
            }
        };

        // The daily request sends no query type or currentOrSub. The monthly request sends both,
        // with the same company, project, time, user type and page.
        if (attendance == StatisticsActivity.Attendance.DAY) {
            RequestManager.userDetailByDay(companyId, projectId, time, userType, page, TAG, httpResult);
        } else {
            RequestManager.attendanceDetailByMonth(companyId, projectId, time, userType, queryType, currentOrSub,
                    page, TAG, httpResult);
        }
    }
}
