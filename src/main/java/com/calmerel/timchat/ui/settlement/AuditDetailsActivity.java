/*
 * Shows the approvers of a settlement or a salary sheet, each with name, position, status,
 * completion time and a call button, plus an entry into the full approval history. For a
 * settlement, the rows arrive ready-made in the launching intent and no request is made. For a
 * salary sheet, the rows are fetched from the server and the bottom bar's visibility follows the
 * showBottom extra. The audit-history click forwards whichever id is set to ApprovalListActivity,
 * using the same salary-first choice as onCreate.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AuditDetailsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    String settlementId;
    /**
     * Filled only on the settlement path, from the serializable extra. It is null on the salary
     * path, where the fetched list replaces the adapter's rows.
     */
    ArrayList<SettlementBean.ApprovalListBean> mData;
    BaseQuickAdapter<SettlementBean.ApprovalListBean, BaseViewHolder> mAdapter;
    String salarySheetId;
    String approveType;
    /**
     * Read with a default of true, so an intent without this extra shows the bottom bar.
     */
    boolean showBottom;

    public static void toAuditDetailsActivity(String id, ArrayList<SettlementBean.ApprovalListBean> data, Activity activity) {
        Intent intent = new Intent(activity, AuditDetailsActivity.class);
        intent.putExtra("settlementId", id);
        // The list travels as a Serializable extra and is read back with getSerializableExtra in
        // onCreate.
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    public static void toSalaryAuditDetailsActivity(String salarySheetId, String approveType, Boolean showBottom, Activity activity) {
        Intent intent = new Intent(activity, AuditDetailsActivity.class);
        intent.putExtra("salarySheetId", salarySheetId);
        intent.putExtra("showBottom", showBottom);
        intent.putExtra("approveType", approveType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_details);
        ButterKnife.bind(this);
        settlementId = getIntent().getStringExtra("settlementId");
        // Unchecked cast: the value is whatever toAuditDetailsActivity stored, or null on the
        // salary path.
        mData = (ArrayList<SettlementBean.ApprovalListBean>) getIntent().getSerializableExtra("data");
        salarySheetId = getIntent().getStringExtra("salarySheetId");
        approveType = getIntent().getStringExtra("approveType");
        showBottom = getIntent().getBooleanExtra("showBottom", true);
        // initAdapter shows mData straight away, which is why the settlement path needs no
        // request.
        initAdapter();
        if (!TextUtils.isEmpty(salarySheetId)) {
            salaryApprovalDetailList();
            // The bottom bar is changed only on the salary path; on the settlement path it keeps
            // the visibility set in its layout.
            llBottom.setVisibility(showBottom ? View.VISIBLE : View.GONE);
        }
    }

    private void initAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.dicider_line5));
        rvData.addItemDecoration(dividerItemDecoration);
        mAdapter = new BaseQuickAdapter<SettlementBean.ApprovalListBean, BaseViewHolder>(R.layout.item_approver) {
            // Rows with status 50 show the state icon, a green status and the completion time,
            // while any other status hides the icon and time and uses yellow. The position line
            // shows only when its description is non-empty. The time text is set even when the
            // view is hidden.
            @Override
            protected void convert(BaseViewHolder helper, SettlementBean.ApprovalListBean item) {
                // approval status 50 means the approver has passed
                helper.addOnClickListener(R.id.iv_call_phone)
                        .setText(R.id.tv_approver_name, item.approverName)
                        .setGone(R.id.tv_position, !TextUtils.isEmpty(item.approverPositionDesc))
                        .setText(R.id.tv_position, item.approverPositionDesc)
                        .setText(R.id.tv_status, item.approvalStatusDesc)
                        .setGone(R.id.iv_state, 50 == item.approvalStatus)
                        .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,
                                50 == item.approvalStatus ? R.color.green_status60 : R.color.yellow_status20))
                        .setGone(R.id.tv_time, 50 == item.approvalStatus)
                        .setText(R.id.tv_time, "审核时间：" + TimeUtil.longToString(item.completeTime));
                PicassoUtils.getInstance().loadCricleImage(item.logoId, R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_approver_head));
            }
        };
        // Bound before the data is set, so this and later setNewData calls refresh the attached
        // list.
        mAdapter.bindToRecyclerView(rvData);
        mAdapter.setNewData(mData);
        // convert registers only iv_call_phone for child clicks, so every child click here dials
        // the phone number of the row at that position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.callPhone(AuditDetailsActivity.this, mAdapter.getItem(position).phone);
            }
        });
    }

    @OnClick(R.id.tv_audit_history)
    public void onClick() {
        // The salary sheet id takes priority when set, matching onCreate; otherwise the settlement
        // id is forwarded. Either way the history screen keeps its default title.
        if (!TextUtils.isEmpty(salarySheetId)) {
            ApprovalListActivity.toSalaryApprovalListActivity(salarySheetId, approveType, this);
        } else {
            ApprovalListActivity.toApprovalListActivity(settlementId, this);
        }
    }

    private void salaryApprovalDetailList() {
        showLoading();
        // The loading indicator stays until a callback runs. On success the fetched approvers
        // replace the list; on error a toast shows the message and the list keeps its earlier
        // rows.
        RequestManager.salaryApprovalDetailList(salarySheetId, approveType, TAG, new HttpResult<BaseModel<List<SettlementBean.ApprovalListBean>>>() {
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
