/*
 * Shows sub-level attendance statistics for one project and period, split into a construction-team
 * tab and a task tab. The launcher packs the period type, role, project id, name and time into the
 * Intent, and onCreate reads them back. setTitleStr sets the role filter userType, and getData
 * sends it with the request. The response fills two cached lists; tab switches swap between those
 * lists without refetching. Tapping a row opens per-user detail, scoped by company or by
 * sub-project depending on the row type.
 */
package com.calmerel.timchat.ui.attendance.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.StatisticsDetialedAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SubProjectAttendanceBean;
import com.calmerel.timchat.model.SubProjectAttendancesBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StatisticsDetailedActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Adapter starts with no data; getData or a tab switch later supplies whichever cached list
     * matches the selected tab.
     */
    StatisticsDetialedAdapter mAdapter;
    /**
     * Cached list for tab 0 (construction teams); replaced on each successful response.
     */
    List<SubProjectAttendanceBean> companyAttendances;
    /**
     * Cached list for tab 1 (tasks); every entry is marked item type 1 on arrival so rows can be
     * told apart from team rows.
     */
    List<SubProjectAttendanceBean> projectAttendances;

    /**
     * Puts each argument into the Intent under the key that onCreate reads back, then starts the
     * activity from the given caller.
     */
    public static void toStatisticsDetailedActivity(StatisticsActivity.Attendance attendance,
                                                    Action action, String projectId, String projectName, String time, Activity activity) {
        Intent intent = new Intent(activity, StatisticsDetailedActivity.class);
        intent.putExtra("attendance", attendance);
        intent.putExtra("action", action);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("time", time);
        activity.startActivity(intent);
    }

    Action action;
    StatisticsActivity.Attendance attendance;
    String projectId;
    String time;
    /**
     * Role filter sent to the server; empty until setTitleStr maps the current Action to
     * "professionWorker" or "worker".
     */
    String userType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_detailed);
        ButterKnife.bind(this);
        action = (Action) getIntent().getSerializableExtra("action");
        attendance = (StatisticsActivity.Attendance) getIntent().getSerializableExtra("attendance");
        projectId = getIntent().getStringExtra("projectId");
        time = getIntent().getStringExtra("time");
        String projectName = getIntent().getStringExtra("projectName");
        tvProjectName.setText(projectName);
        // Monthly figures are counted in work days; any other period is counted in headcount.
        if (attendance == StatisticsActivity.Attendance.MONTH) {
            tvUnit.setText("（工日）");
        } else {
            tvUnit.setText("（人数）");
        }
        // setTitleStr must run before getData so that userType is no longer empty; setTitleStr
        // itself also issues a request.
        setTitleStr();
        setTimeText();
        initView();
        initListener();
        getData();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StatisticsDetialedAdapter(null);
        mAdapter.bindToRecyclerView(recyclerview);
    }

    /**
     * The title bar's right button flips between manager and worker views, and setTitleStr then
     * refetches with the new role.
     */
    private void initListener() {
        titleBar.setRightClick(v -> {
            if (action == Action.MANAGER)
                action = Action.WORKER;
            else action = Action.MANAGER;
            setTitleStr();
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows teams; any other tab shows tasks. The column header changes to match
                // the list being shown.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    tvName.setText("施工队伍");
                    mAdapter.setNewData(companyAttendances);
                } else {
                    tvName.setText("任务名称/施工队伍");
                    mAdapter.setNewData(projectAttendances);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SubProjectAttendanceBean bean = mAdapter.getItem(position);
                // Rows with zero workers have nothing to drill into, so taps on them are ignored.
                if (bean.workerNumber == 0) return;
                // Team rows (type 0) keep this page's project and pass the team's company id; task
                // rows pass the row's own sub-project id and no company.
                if (bean.getItemType() == 0) {
                    UserDetailedActivity.toUserDetailedActivity(action, attendance, projectId, bean.companyId, time, StatisticsDetailedActivity.this);
                } else {
                    UserDetailedActivity.toUserDetailedActivity(action, attendance, bean.projectId, null, time, StatisticsDetailedActivity.this);
                }
            }
        });
    }

    /**
     * Picks the title and userType from the current action, then reloads, so every toggle
     * refreshes the list for the new role.
     */
    private void setTitleStr() {
        if (Action.MANAGER == action) {
            titleBar.setTitle("下级管理人员明细");
            userType = "professionWorker";
        } else {
            titleBar.setTitle("下级作业工人明细");
            userType = "worker";
        }
        getData();
    }

    /**
     * Reformats the incoming time string for display: monthly periods expect "yyyy-MM" and daily
     * ones "yyyy-MM-dd". Each is parsed, then written back with year, month and day characters. If
     * parsing fails, the stack trace is printed and tvTime keeps its previous text.
     */
    private void setTimeText() {
        if (StatisticsActivity.Attendance.MONTH == attendance) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
            try {
                Date date = formatter.parse(time);
                formatter = new SimpleDateFormat("yyyy年MM月");
                tvTime.setText(formatter.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = formatter.parse(time);
                formatter = new SimpleDateFormat("yyyy年MM月dd日");
                tvTime.setText(formatter.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void getData() {
        showLoading();
        // Queries sub-level statistics for this project, period and role; TAG is passed along with
        // the request.
        RequestManager.subStat(projectId, time, userType, TAG, new HttpResult<BaseModel<SubProjectAttendancesBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<SubProjectAttendancesBean> response) {
                hideLoading();
                // A response without data leaves the cached lists and the screen unchanged.
                if (response.getData() == null) {
                    return;
                }
                // The server's project name overwrites the one passed in the Intent.
                tvProjectName.setText(response.getData().projectName);
                companyAttendances = response.getData().companyAttendances;
                projectAttendances = response.getData().projectAttendances;
                // Marking task rows as type 1 is what the click handler relies on to route them by
                // sub-project instead of by company.
                for (SubProjectAttendanceBean bean : projectAttendances) {
                    bean.setItemType(1);
                }
                // Shows the list for whichever tab is selected when the response arrives, so it
                // matches the visible header.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    mAdapter.setNewData(companyAttendances);
                } else {
                    mAdapter.setNewData(projectAttendances);
                }
            }
        });
    }

    /**
     * Which subordinate group is shown; it also selects the userType sent to the server.
     */
    public enum Action {
        MANAGER, WORKER
    }
}
