/*
 * Shows one settlement statement as bid sections holding teams and their amounts, in one of two
 * modes. With no statement id it previews a new statement for a time range and list of bids. With
 * an id it shows an existing statement. getCompanyStatement loads the data into listData, mBean
 * and the header views. Tapping a team opens SettlementWorkerActivity for a result, and an edited
 * team sent back is merged into listData and the total is recomputed. The settlement button then
 * either saves teams with a positive amount or updates only changed teams. After each success it
 * posts SettlementEvent and reloads. Sharing is possible only once an id exists.
 */
package com.calmerel.timchat.ui.work.settlement;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SettlementBidAdapter;
import com.calmerel.timchat.event.SettlementEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlementBidBean;
import com.calmerel.timchat.model.SettlmentBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.wxapi.WXShare;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 结算单 公司结算单
 */
public class SettlementBidActivity extends BaseActivity {
    /**
     * Request code for SettlementWorkerActivity; onActivityResult matches it before merging the
     * returned team.
     */
    public static final int TO_DETAIL = 1001;
    String startTime;
    String endTime;
    String projectId;
    String projectName;
    String id;
    @BindView(R.id.rv_bid)
    RecyclerView rvBid;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;

    SettlementBidAdapter mAdapter;
    /**
     * Holds the bid sections with their teams as last loaded, later changed in place by
     * onActivityResult; the teams sent by saveStatement and updateStatement are picked from here.
     */
    List<SettlmentBean> listData;
    ArrayList<String> bidIds;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    SettlementBidBean mBean;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_share)
    TextView tvShare;
    WXShare wxShare;
    /**
     * Set from the last response's perms and passed to SettlementWorkerActivity when an already
     * edited team is opened.
     */
    boolean statementPerm;

    /**
     * Launcher for a new statement: no id is put, so onCreate leaves id null and the screen starts
     * in generate mode.
     */
    public static void toSettlementBidActivity(String projectId, String startTime, String endTime, ArrayList<String> bidIds, Activity activity) {
        Intent intent = new Intent(activity, SettlementBidActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("bidIds", bidIds);
        activity.startActivity(intent);
    }

    /**
     * Launcher for an existing statement: startTime, endTime and bidIds are not put, so they stay
     * null and the request carries the id instead.
     */
    public static void toSettlementBidActivity(String projectId, String projectName, String id, Activity activity) {
        Intent intent = new Intent(activity, SettlementBidActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_bid);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        id = getIntent().getStringExtra("id");
        bidIds = getIntent().getStringArrayListExtra("bidIds");
        wxShare = new WXShare(this);
        initView();
        getCompanyStatement();
    }


    private void initView() {
        // An empty id means generate mode; sharing stays disabled until a statement id exists.
        tvSettlement.setText(TextUtils.isEmpty(id) ? "生成结算单" : "更新结算单");
        tvShare.setEnabled(!TextUtils.isEmpty(id));
        rvBid.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SettlementBidAdapter();
        mAdapter.bindToRecyclerView(rvBid);
        mAdapter.setOnClickTeamListener(new SettlementBidAdapter.OnClickTeamListener() {
            @Override
            public void onClickTeam(SettlmentBean.TeamsBean teamsBean, String topic) {
                // A team already edited here is handed over as the edited object itself, so the
                // worker screen shows the local changes rather than querying the server by
                // project, bid and team.
                if (teamsBean.isChange) {
                    SettlementWorkerActivity.toSettlementWorkerActivity(teamsBean.bidId, teamsBean, SettlementBidActivity.this, topic, statementPerm,TO_DETAIL);
                } else {
                    SettlementWorkerActivity.toSettlementWorkerActivity(projectId, teamsBean.bidId
                            , teamsBean.teamId, startTime, endTime, id, SettlementBidActivity.this, topic, TO_DETAIL);
                }
            }
        });
    }

    private void getCompanyStatement() {
        showLoading();
        RequestManager.getCompanyStatement(projectId, startTime, endTime, bidIds, id, TAG, new HttpResult<BaseModel<SettlementBidBean>>() {
            @Override
            public void onError(int code, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<SettlementBidBean> data) {
                hideLoading();
                mBean = data.getData();
                listData = data.getData().bidTeams;
                // Stays true only if every team in every bid has statementStatus "20". For
                // example, statuses 20, 20 and 10 hide the button. An empty list leaves it true.
                boolean isShowStatement = true;
                List<SettlmentBean.TeamsBean> children;
                for (SettlmentBean bean : listData) {
                    children = bean.teams;
                    for (SettlmentBean.TeamsBean sub : children) {
                        if (!"20".equals(sub.statementStatus)) {//只有全部状态为20时才显示结算按钮
                            isShowStatement = false;
                        }
                    }
                }
                tvSettlement.setVisibility(isShowStatement ? View.VISIBLE : View.GONE);

                // projectName is refreshed from the response, so the share text has it even when
                // the launcher did not pass one.
                projectName = data.getData().projectName;
                mAdapter.setNewData(listData);
                tvTime.setText(new StringBuffer("结算时间：").append(data.getData().startTime).append("至").append(data.getData().endTime).append("(共").append(data.getData().dayNum).append("天)"));
                tvName.setText(new StringBuffer("结算发起人：").append(data.getData().userName));
                tvPrice.setText(data.getData().totalAmount);
                // A missing statementPerm key counts as false.
                statementPerm = data.getPerms().get("statementPerm") != null && (boolean) data.getPerms().get("statementPerm");
                // With permission the settlement button is shown even if the status check above
                // hid it, and the share button is enabled. onViewClicked still refuses to share
                // without an id.
                if (data.getPerms().get("statementPerm") != null && (boolean) data.getPerms().get("statementPerm")) {
                    tvSettlement.setVisibility(View.VISIBLE);
                    tvShare.setVisibility(View.VISIBLE);
                    tvShare.setTextColor(ContextCompat.getColor(SettlementBidActivity.this, R.color.yellow_status20));
                    tvShare.setEnabled(true);
                }
            }
        });
    }


    @OnClick({R.id.tv_settlement, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_settlement:
                // The displayed total is parsed with BigDecimal.compareTo, which ignores scale, so
                // "0.00" also counts as zero and stops the request.
                if (new BigDecimal(tvPrice.getText().toString()).compareTo(BigDecimal.ZERO) == 0) {
                    ToastUtils.showShort("没有要结算的劳务费用");
                    return;
                }
                List<SettlmentBean.TeamsBean> teams = new ArrayList<>();
                if (TextUtils.isEmpty(id)) {//生成结算单
                    for (SettlmentBean beans : listData) {
                        for (SettlmentBean.TeamsBean data : beans.teams) {
                            // compareTo returns 1 only when the amount is above zero, so teams
                            // with zero amounts are left out of a new statement.
                            if (data.totalAmount.compareTo(BigDecimal.ZERO) == 1)//大于0才上传
                                teams.add(data);
                        }
                    }
                    saveStatement(teams);
                } else {//更新结算单
                    for (SettlmentBean beans : listData) {
                        for (SettlmentBean.TeamsBean data : beans.teams) {
                            // Only teams marked isChange by onActivityResult are sent. If none
                            // were edited, the update is skipped with a toast.
                            if (data.isChange)
                                teams.add(data);
                        }
                    }
                    if (teams.size() == 0) {
                        ToastUtils.showShort("结算单没有修改，不需要更新");
                        return;
                    }
                    updateStatement(teams);
                }
                break;
            case R.id.tv_share:
                // A share needs both the loaded bean and a saved statement id, because the link is
                // built from the id.
                if (null!=mBean&&!TextUtils.isEmpty(id))
                share(mBean);
                break;
        }
    }

    /**
     * 生成结算单
     */
    private void saveStatement(List<SettlmentBean.TeamsBean> teams) {
        // The button stays disabled while the request is in flight so it cannot be submitted
        // twice. Both callbacks enable it again.
        tvSettlement.setEnabled(false);
        showLoading();
        RequestManager.saveStatement(projectId, startTime, endTime, teams, tvPrice.getText().toString(), TAG, new HttpResult<BaseModel<SettlmentBean>>() {
            @Override
            public void onError(int code, String error) {
                hideLoading();
                ToastUtils.showShort(error);
                tvSettlement.setEnabled(true);
            }

            @Override
            public void onResponse(BaseModel<SettlmentBean> data) {
                tvSettlement.setEnabled(true);
                hideLoading();
                ToastUtils.showShort("结算单已生成");
                EventBus.getDefault().post(new SettlementEvent());
                // Storing the returned id switches the screen into update mode. Later reloads,
                // updates and the share link all use this id.
                id = data.getData().id;
                tvSettlement.setText("更新结算单");
                tvShare.setTextColor(ContextCompat.getColor(SettlementBidActivity.this, R.color.yellow_status20));
                tvShare.setEnabled(true);
                getCompanyStatement();
            }
        });
    }

    /**
     * 更新结算单
     */
    private void updateStatement(List<SettlmentBean.TeamsBean> teams) {
        showLoading();
        RequestManager.updateStatement(id, projectId, startTime, endTime, teams, tvPrice.getText().toString(), TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int code, String error) {
                hideLoading();
                // For code 6004 the server message is shown in a dialog and the statement is
                // reloaded. The reload replaces listData, which drops the local edits.
                if (code == 6004) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SettlementBidActivity.this);
                    builder.setMessage(error)
                            .setPositiveButton("我知道了",
                                    null);
                    // 创建AlertDialog
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // The reload runs right away while the dialog is still showing; the dialog's
                    // button only closes it.
                    getCompanyStatement();
                } else {
                    ToastUtils.showShort(error);
                }
            }

            @Override
            public void onResponse(BaseModel<String> data) {
                hideLoading();
                ToastUtils.showShort("结算单已更新");
                EventBus.getDefault().post(new SettlementEvent());
                getCompanyStatement();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled worker screen leaves the list and total
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TO_DETAIL:
                    SettlmentBean.TeamsBean teamsBean = (SettlmentBean.TeamsBean) data.getSerializableExtra("teamBean");
                    if (teamsBean != null) {
                        // The total is rebuilt from scratch across all teams, using the returned
                        // team in place of the one matching both teamId and bidId. For example,
                        // with teams at 100 and 200, a return that changes the second to 150 gives
                        // 250.
                        BigDecimal price = new BigDecimal(0);
                        for (int i = 0; i < listData.size(); i++) {
                            SettlmentBean teams = listData.get(i);
                            for (int j = 0; j < teams.teams.size(); j++) {
                                SettlmentBean.TeamsBean workerBean = teams.teams.get(j);
                                if (teamsBean.teamId.equals(workerBean.teamId) && teamsBean.bidId.equals(workerBean.bidId)) {//修改了的班组
                                    // Marking the team isChange puts it into the next update and
                                    // makes later taps open the edited object.
                                    teamsBean.isChange = true;
                                    teams.teams.set(j, teamsBean);
                                    price = price.add(teamsBean.totalAmount);
                                } else {
                                    price = price.add(workerBean.totalAmount);
                                }
                            }

                        }
                        mAdapter.setNewData(listData);
                        // tvPrice now holds the locally recomputed total, which is the amount
                        // saveStatement or updateStatement sends.
                        tvPrice.setText(price.toString());
                    }

                    break;
            }
        }
    }

    /**
     * The link is the share base URL plus "finance/settlement/" plus the statement id. The
     * description follows the pattern projectName_start至end(共N天),结算总金额：amount元。
     */
    public void share(SettlementBidBean data) {
        wxShare.wxFriendShare(this,
                Constant.WEIXIN_SHARE_URL + "finance/settlement/" + id,
                "老板安排你处理结算", R.drawable.icon_share_logo,
                new StringBuffer(projectName).append("_").append(data.startTime).append("至").append(data.endTime).append("(共").append(data.dayNum).append("天),").append("结算总金额：")
                        .append(data.totalAmount).append("元。").toString());
    }

}
