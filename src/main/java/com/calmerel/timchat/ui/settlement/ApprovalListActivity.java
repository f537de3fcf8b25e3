/*
 * Shows a read-only history of approval actions for either a settlement or a salary sheet, chosen
 * by which extras the launching intent carries. The static launchers pack ids into the intent.
 * onCreate reads them, builds the list adapter in initView, and then starts exactly one network
 * request whose success callback replaces the adapter's rows. Each row is styled by operator type:
 * a withdrawal gets a red status, the withdrawal remark and no position line, while any other type
 * gets a green status and the approver's position. An empty result shows a placeholder view
 * instead of rows.
 */
package com.calmerel.timchat.ui.settlement;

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
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

import java.util.List;

public class ApprovalListActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Set only when launched through toApprovalListActivity, and used by getData only when no
     * salary sheet id is present.
     */
    String settlementId;
    BaseQuickAdapter<SettlementBean.ApprovalListBean, BaseViewHolder> mAdapter;
    /**
     * When non-empty, this selects the salary history request in onCreate instead of the
     * settlement one, and approveType is sent with it in that same request.
     */
    String salarySheetId;
    String approveType;

    public static void toApprovalListActivity(String id, Activity activity) {
        Intent intent = new Intent(activity, ApprovalListActivity.class);
        intent.putExtra("settlementId", id);
        activity.startActivity(intent);
    }

    /**
     * Leaves the title extra null, so the screen keeps the default title that initView sets.
     */
    public static void toSalaryApprovalListActivity(String salarySheetId, String approveType, Activity activity) {
        toSalaryApprovalListActivity(salarySheetId, approveType, null, activity);
    }

    public static void toSalaryApprovalListActivity(String salarySheetId, String approveType, String title, Activity activity) {
        Intent intent = new Intent(activity, ApprovalListActivity.class);
        intent.putExtra("salarySheetId", salarySheetId);
        intent.putExtra("approveType", approveType);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        // Any extra the chosen launcher did not put reads as null; for example, settlementId is
        // null when the screen is opened through a salary launcher.
        settlementId = getIntent().getStringExtra("settlementId");
        salarySheetId = getIntent().getStringExtra("salarySheetId");
        approveType = getIntent().getStringExtra("approveType");
        String title = getIntent().getStringExtra("title");
        // initView must run before the title override below, because it sets the default title and
        // would otherwise overwrite the caller's title. It also creates mAdapter, which both
        // request callbacks write to.
        initView();
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
        // Example: toSalaryApprovalListActivity("s1", t, a) makes salarySheetId "s1", so
        // getSalaryData runs. toApprovalListActivity leaves it null, so getData runs with the
        // settlement id.
        if (!TextUtils.isEmpty(salarySheetId)) {
            getSalaryData();
        } else {
            getData();
        }
    }

    private void initView() {
        titleBar.setTitle("审核历史");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<SettlementBean.ApprovalListBean, BaseViewHolder>(R.layout.item_approval) {
            @Override
            protected void convert(BaseViewHolder helper, SettlementBean.ApprovalListBean item) {
                helper.setText(R.id.tv_status, item.operatorTypeDesc)
                        .setText(R.id.tv_approver_name, item.operatorName)
                        .setText(R.id.tv_time, TimeUtil.getDateShortText(item.createTime));
                // The constant-first equals sends a null operatorType down the green, non-withdraw
                // branch instead of throwing.
                if ("withdraw".equals(item.operatorType)) {
                    // In this adapter setGone(id, true) shows the view and false hides it. So a
                    // withdraw row hides the position text and shows the reason, which is a fixed
                    // label followed by item.remark.
                    helper.setImageResource(R.id.iv_state, R.drawable.icon_withdraw)
                            .setTextColor(R.id.tv_status, ContextCompat.getColor(ApprovalListActivity.this, R.color.red))
                            .setGone(R.id.tv_position_desc, false)
                            .setGone(R.id.tv_reason, true)
                            .setText(R.id.tv_reason, "撤回原因：" + item.remark);
                } else {
                    helper.setImageResource(R.id.iv_state, R.drawable.icon_pass)
                            .setTextColor(R.id.tv_status, ContextCompat.getColor(ApprovalListActivity.this, R.color.green_status60))
                            .setGone(R.id.tv_position_desc, true)
                            .setText(R.id.tv_position_desc, item.approverPositionDesc)
                            .setGone(R.id.tv_reason, false);
                }
            }
        };
        // Inflated without a parent because the adapter attaches it; its icon and text are set for
        // this screen before it is handed over.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ((ImageView) emptyView.findViewById(R.id.iv_no_icon)).setImageResource(R.drawable.icon_no_approcal);
        ((TextView) emptyView.findViewById(R.id.tv_no_text)).setText("暂无审核记录");
        mAdapter.setEmptyView(emptyView);
        // Binding attaches the adapter to the RecyclerView, which the empty view needs in order to
        // be shown.
        mAdapter.bindToRecyclerView(recyclerview);
    }

    private void getData() {
        // The loading indicator stays until one of the two callbacks runs. Both hide it first, so
        // neither success nor error leaves it on screen.
        showLoading();
        RequestManager.approvalList(settlementId, TAG, new HttpResult<BaseModel<List<SettlementBean.ApprovalListBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<SettlementBean.ApprovalListBean>> response) {
                hideLoading();
                // Replaces all rows. The adapter treats a null list from the response as empty, so
                // the placeholder appears.
                mAdapter.setNewData(response.getData());
            }
        });
    }

    private void getSalaryData() {
        showLoading();
        // Same handling as getData, but the request is keyed by salary sheet id and approve type.
        RequestManager.salaryApprovalHistoryList(salarySheetId,approveType, TAG, new HttpResult<BaseModel<List<SettlementBean.ApprovalListBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<SettlementBean.ApprovalListBean>> response) {
                hideLoading();
                mAdapter.setNewData(response.getData());
            }
        });
    }
}
