/*
 * Shows a bid's entry summary: team count, worker count, the day and a list of teams. From here
 * the user can start an entry scan for one team or an exit scan for the whole bid. The data is
 * fetched again in every onResume, so coming back from a scan screen refreshes it. The latest
 * reply is kept in mBean, and the title bar's right action reads its days to open the history
 * screen. A click on an item child opens EntranceActivity with that team's id, name and work
 * types; the bottom button opens ExitActivity.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.EntranceListAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.EntranceListBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

public class EntranceListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_team)
    RecyclerView rvTeam;
    @BindView(R.id.tv_bottom_btn)
    TextView tvBottomBtn;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    String projectId;
    String projectName;
    String bidId;
    EntranceListAdapter mAdapter;
    /**
     * Null until the first reply arrives, then replaced on each refresh.
     */
    EntranceListBean mBean;

    /**
     * The tenderId argument travels under the "tenderId" key and is read back into bidId in
     * onCreate.
     */
    public static void toEntranceListActivity(String projectId, String projectName, String tenderId, Activity context) {
        Intent intent = new Intent(context, EntranceListActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("tenderId", tenderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance_list);

        ButterKnife.bind(this);

        rvTeam.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EntranceListAdapter();
        // The adapter is bound while still empty; getEntryExit fills it later with setNewData.
        mAdapter.bindToRecyclerView(rvTeam);

        bidId = getIntent().getStringExtra("tenderId");
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");

        initListenr();

        // Reads mBean.days, which exists only after a reply has been stored. onResponse is where
        // this right action is made visible.
        titleBar.setRightClick(v -> {
            HistoryActivity.toHistoryActivity(projectId, bidId, null, mBean.days, EntranceListActivity.this);
        });
    }

    /**
     * Fetching here rather than in onCreate makes the counts reflect scans done on the screens
     * opened from this one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getEntryExit();
    }

    private void initListenr() {
        // Any child click of an item opens the entry scan. The position indexes the adapter's
        // current data.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EntranceListBean.UserWorkersBean bean = mAdapter.getItem(position);
                EntranceActivity.toEntranceActivity(projectId, projectName, bidId, bean.teamId, bean.teamName, bean.workTypes, EntranceListActivity.this);
            }
        });
    }

    private void getEntryExit() {
        showLoading();
        // bidId holds the value passed under "tenderId".
        RequestManager.getEntryExit(bidId, projectId, TAG, new HttpResult<BaseModel<EntranceListBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                // On error only a toast is shown, and any data already on screen stays as it was.
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<EntranceListBean> response) {
                hideLoading();
                mBean = response.getData();
                tvTeamNum.setText(mBean.teamNum);
                // workerNum is converted to a String first, because setText with an int would look
                // it up as a string resource id.
                tvPersonNum.setText(String.valueOf(mBean.workerNum));
                tvTime.setText(mBean.day);
                mAdapter.setPerm(mBean.perm);
                mAdapter.setNewData(mBean.useWorkers);
                // Shown only when perm is true and at least one worker exists. For example, perm
                // true with workerNum 0 hides the bottom bar.
                rlBottom.setVisibility(mBean.perm && mBean.workerNum > 0 ? View.VISIBLE : View.GONE);
                // Made visible only once mBean is set, which is the value the right-click handler
                // reads.
                titleBar.setRightShow(true);
            }
        });
    }

    @OnClick(R.id.tv_bottom_btn)
    public void onViewClicked() {
        ExitActivity.toExitActivity(projectId, bidId, this);
    }

}
