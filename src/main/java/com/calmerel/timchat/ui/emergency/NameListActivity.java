/*
 * Shows the workers recorded as entering for one bid and team. onCreate reads bidId, projectId and
 * teamId from the intent, installs a placeholder empty view and requests the entry and exit data.
 * A successful response fills the worker count, the day text and the worker list, and keeps the
 * days list. The title bar's right action passes the three ids and that days list to
 * HistoryActivity.
 */
package com.calmerel.timchat.ui.emergency;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.NameListAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.EntranceListBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.work.entrance.HistoryActivity;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;

public class NameListActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_team)
    RecyclerView rvTeam;

    NameListAdapter mAdapter;
    String teamId;
    String bidId;
    String projectId;
    /**
     * Assigned only by a successful getBidEntryExit response, so it is null until then and stays
     * null if the request fails.
     */
    ArrayList<Long> days;

    public static void toNameListActivity(String bidId, String projectId, String teamId, Activity activity) {
        Intent intent = new Intent(activity, NameListActivity.class);
        intent.putExtra("bidId", bidId);
        intent.putExtra("projectId", projectId);
        intent.putExtra("teamId", teamId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_list);
        ButterKnife.bind(this);
        rvTeam.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NameListAdapter();
        mAdapter.bindToRecyclerView(rvTeam);
        // Inflated with no parent and relabelled for this screen; the adapter shows it whenever
        // its data list is empty, including before the response arrives.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_tendering, null);
        ((TextView) view.findViewById(R.id.tv_no_bid)).setText("暂无工人入场");
        ((ImageView) view.findViewById(R.id.iv_no_data)).setImageResource(R.drawable.icon_no_select_worker);
        mAdapter.setEmptyView(view);
        teamId = getIntent().getStringExtra("teamId");
        bidId = getIntent().getStringExtra("bidId");
        projectId = getIntent().getStringExtra("projectId");
        getBidEntryExit();
        // The lambda reads the fields at tap time, so it passes the days from the latest response,
        // or null if none has arrived yet.
        titleBar.setRightClick(v -> HistoryActivity.toHistoryActivity(projectId, bidId, teamId, days, NameListActivity.this));
    }

    private void getBidEntryExit() {
        showLoading();
        RequestManager.getBidEntryExit(bidId, teamId, TAG, new HttpResult<BaseModel<EntranceListBean.UserWorkersBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<EntranceListBean.UserWorkersBean> response) {
                hideLoading();
                days = response.getData().days;
                // Passed through String.valueOf so the count is set as text rather than handed to
                // setText as another type.
                tvPersonNum.setText(String.valueOf(response.getData().workerNum));
                tvTime.setText(response.getData().day);
                // setNewData replaces the rows, and an empty worker list brings back the
                // placeholder view set above.
                mAdapter.setNewData(response.getData().entryExitWorkerList);
            }
        });
    }
}
