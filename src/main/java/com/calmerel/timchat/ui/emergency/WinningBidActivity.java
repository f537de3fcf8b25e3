/*
 * Shows one emergency-work bid and its tender. onCreate reads the bid and tender ids from the
 * launching Intent, binds the views, builds the event-log list with a footer, and then calls
 * tenderInfo to fetch a TenderInfoModel. The response fills the header, picks the price button's
 * label and loads the log rows into the adapter. The click handlers read the stored
 * tenderInfoModel, so they rely on that fetch having finished, and a ModifyPriceEvent runs the
 * same fetch again to refresh the screen.
 */
package com.calmerel.timchat.ui.emergency;

import android.content.Context;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.ModifyPriceEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.PostDetailBean;
import com.calmerel.timchat.model.TenderCompanyBean;
import com.calmerel.timchat.model.TenderInfoModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.work.settlement.StatementInfoActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.ViewExpansionKt;

import org.greenrobot.eventbus.Subscribe;

public class WinningBidActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_task_info)
    TextView tvTaskInfo;
    @BindView(R.id.tv_bid_name)
    TextView tvBidName;
    @BindView(R.id.rv_log)
    RecyclerView rvLog;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Null until the first successful response, and replaced by each later reload.
     */
    TenderInfoModel tenderInfoModel;
    String bidId;
    String tenderId;
    /**
     * Each row shows an event's title and its formatted time, and the footer holds the tender
     * summary views declared below.
     */
    BaseQuickAdapter<TenderInfoModel.EventLog, BaseViewHolder> mAdapter;
    /**
     * These four footer views are found in initView rather than through annotations, and only
     * onResponse fills them.
     */
    View vLine;
    TextView tvTenderName;
    TextView tvTenderTime;
    TextView tvConfirmTime;

    /**
     * Puts both ids under the same extra keys that onCreate reads back.
     */
    public static void toWinningBidActivity(String bidId, String tendId, Context activity) {
        Intent intent = new Intent(activity, WinningBidActivity.class);
        intent.putExtra("bidId", bidId);
        intent.putExtra("tenderId", tendId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winning_bid);
        ButterKnife.bind(this);
        bidId = getIntent().getStringExtra("bidId");
        tenderId = getIntent().getStringExtra("tenderId");
        // initView must run before tenderInfo so that mAdapter and the footer views exist when the
        // response arrives.
        initView();
        tenderInfo();
    }

    private void initView() {
        rvLog.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<TenderInfoModel.EventLog, BaseViewHolder>(R.layout.item_bid_log) {
            @Override
            protected void convert(BaseViewHolder helper, TenderInfoModel.EventLog item) {
                helper.setText(R.id.tv_action, item.eventTitle);
                helper.setText(R.id.tv_time, TimeUtil.longToString(item.eventTime));
            }
        };
        mAdapter.bindToRecyclerView(rvLog);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do nothing until both detail sections are present, because the statement
                // screen needs the project id and the tender company id.
                if (tenderInfoModel.projectBidDetail == null || tenderInfoModel.tenderDetail == null) return;
                // Each row opens its own statement by passing the tapped event's eventSourceId
                // along with the shared ids.
                StatementInfoActivity.toStatementInfoActivity(tenderInfoModel.projectBidDetail.getProjectId(), bidId, tenderInfoModel.tenderDetail.getCompanyId(), mAdapter.getItem(position).eventSourceId, WinningBidActivity.this);
            }
        });


        // Inflated with no parent and then added as the adapter footer, so it scrolls below the
        // last log row.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bid_log_bottom, null);
        vLine = view.findViewById(R.id.v_line1);
        tvConfirmTime = view.findViewById(R.id.tv_confirm_time);
        tvTenderName = view.findViewById(R.id.tv_company_name);
        tvTenderTime = view.findViewById(R.id.tv_tender_time);
        mAdapter.addFooterView(view);
    }

    /**
     * One handler serves all three views, and the binding class sends each click through a
     * debouncing listener.
     */
    @OnClick({R.id.tv_name_list, R.id.tv_price, R.id.tv_task_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name_list:
                // The name list stays closed until the first response has stored a model.
                if (tenderInfoModel == null) break;
                NameListActivity.toNameListActivity(bidId, tenderInfoModel.projectBidDetail.getProjectId(), tenderInfoModel.tenderDetail.getCompanyId(), this);
                break;
            case R.id.tv_price:
                // The branch follows the label written in onResponse. The literal compared here is
                // the one set when editing is not allowed, so that label opens the price history
                // by tender id, and any other label opens price editing with the full tender
                // detail.
                if ("历史报价".equals(tvPrice.getText().toString())) {
                    HistoryPriceActivity.toHistoryPriceActivity(tenderInfoModel.tenderDetail.tenderId, this);
                } else
                    ModifyPriceActivity.toModifyPriceActivity(bidId, tenderInfoModel.tenderDetail, this);
                break;
            case R.id.tv_task_info:
                EmergencyActivity.toEmergencyActivity(this, bidId);
                break;
        }
    }

    /**
     * Shows the loader, then requests tender info for bidId and tenderId tagged with TAG. Both
     * callbacks hide the loader before doing anything else.
     */
    private void tenderInfo() {
        showLoading();
        RequestManager.tenderInfo(bidId, tenderId, TAG, new HttpResult<BaseModel<TenderInfoModel>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<TenderInfoModel> response) {
                hideLoading();
                // A missing body or data leaves the previous model and views as they were.
                if (response == null || response.getData() == null) return;
                tenderInfoModel = response.getData();
                // Stays 0 when projectBidDetail is absent, which forces the history label below.
                int status = 0;
                if (tenderInfoModel.projectBidDetail != null) {
                    PostDetailBean.ProjectBidDetailBean projectBidDetail = tenderInfoModel.projectBidDetail;
                    // A delete status of "1" relabels the task-info view and disables it, so it no
                    // longer opens the task.
                    if("1".equals(projectBidDetail.getProjectDelStatus())) {
                        tvTaskInfo.setText("任务已删除");
                        tvTaskInfo.setEnabled(false);
                    }
                    if (projectBidDetail.getDutyDepartmentName() != null)
                        tvCompanyName.setText(projectBidDetail.getDutyDepartmentName());
                    PicassoUtils.getInstance().loadCricleImage(projectBidDetail.getDutyDepartmentNameLogo(), R.drawable.head_me, ivLogo);
                    ViewExpansionKt.setVipIcon(findViewById(R.id.iv_vip), ivLogo, projectBidDetail.getCompanyVipInfo());
                    tvProjectName.setText(projectBidDetail.getProjectName());
                    tvAddress.setText(projectBidDetail.getAddress());
                    tvBidName.setText("【应急用工】" + projectBidDetail.getTopicName());
                    status = projectBidDetail.getWorkStatus();
                }
                // Editing is offered only when the user is the tenderer and the work status is
                // exactly 10. For example, isTenderUser true with status 20 gets the history
                // label.
                if (tenderInfoModel.isTenderUser && status == 10) {
                    tvPrice.setText("修改报价");
                } else tvPrice.setText("历史报价");
                // Hides the footer's divider when the log is empty.
                vLine.setVisibility(tenderInfoModel.eventLogList.size() == 0 ? View.GONE : View.VISIBLE);
                if (tenderInfoModel.tenderDetail != null) {
                    TenderCompanyBean tenderDetail = tenderInfoModel.tenderDetail;
                    tvConfirmTime.setText(TimeUtil.longToString(tenderDetail.tenderConfirmTime));
                    tvTenderName.setText("投标队伍：" + tenderDetail.getCompanyName());
                    tvTenderTime.setText(TimeUtil.longToString(tenderDetail.tenderTime));
                }
                // Replaces all rows with the new log, while the footer added in initView stays in
                // place.
                mAdapter.setNewData(tenderInfoModel.eventLogList);
            }

        });
    }

    /**
     * Any posted price change reloads the whole screen, so the new price state and log entries
     * appear.
     */
    @Subscribe
    public void modifyPrice(ModifyPriceEvent event) {
        tenderInfo();
    }
}
