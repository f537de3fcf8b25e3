/*
 * Shows the details of one settlement, either a progress report (settlementType "progressing") or
 * a completion settlement, identified by an id that comes from an intent extra or from the "id"
 * query parameter of a deep-link URI. onCreate reads the mode flags, sets up three horizontal
 * lists and their listeners, then calls getData. getData stores the response in mBean and calls
 * initView, which fills the texts and sets visibility from settlementType, isSuper, isShare and
 * settlementStatus. Taps go through onViewClicked to other screens, the phone dialer, camera
 * confirmation or the withdraw flow. EventBus events trigger a new fetch, and an error event is
 * kept until the next onResume.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SettlementApproverAdapter;
import com.calmerel.timchat.adapters.SettlementNodeAdapter;
import com.calmerel.timchat.adapters.SettlementOtherAdapter;
import com.calmerel.timchat.event.ErrorMessageEvent;
import com.calmerel.timchat.event.EvaluateFinishEvent;
import com.calmerel.timchat.event.RewardFinishEvent;
import com.calmerel.timchat.event.SettlementApplyEvent;
import com.calmerel.timchat.event.StatementInfoEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.utils.DialogTipsKt;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.popwindown.WithdrawPopWin;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Holds the view bindings and the last fetched detail; the two mode flags isSuper and isShare
 * decide which controls the user sees.
 */
public class SettlementInfoActivity extends BaseActivity {
    /**
     * Id of the settlement on screen: first taken from the "settlementId" extra, then replaced by
     * the URI's "id" parameter when the intent carries data; every request and navigation from
     * this screen uses it.
     */
    String settlementId;
    @BindView(R.id.tv_node_title)
    TextView tvNodeTitle;
    @BindView(R.id.tv_node_amount)
    TextView tvNodeAmount;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.rv_node)
    RecyclerView rvNode;
    @BindView(R.id.tv_other_amount)
    TextView tvOtherAmount;
    @BindView(R.id.tv_other_title)
    TextView tvOtherTitle;
    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    @BindView(R.id.ll_punish_reward)
    LinearLayout llPunishReward;
    @BindView(R.id.tv_punish_amount)
    TextView tvPunishAmount;
    @BindView(R.id.tv_punish_all)
    TextView tvPunishAll;
    @BindView(R.id.tv_reward_amount)
    TextView tvRewardAmount;
    @BindView(R.id.tv_reward_all)
    TextView tvRewardAll;
    @BindView(R.id.tv_withdraw_edit)
    TextView tvWithdrawEdit;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_other_all)
    TextView tvOtherAll;
    @BindView(R.id.tv_months)
    TextView tvMonths;
    @BindView(R.id.tv_progressDesc_hint)
    TextView tvProgressDescHint;
    @BindView(R.id.tv_progressDesc)
    TextView tvProgressDesc;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @BindView(R.id.tv_other_2)
    TextView tv2;
    @BindView(R.id.super_call)
    TextView superCall;
    @BindView(R.id.super_tv_export)
    TextView superTvExport;
    @BindView(R.id.super_tv_withdraw)
    TextView superTvWithdraw;
    /**
     * Reviewer mode, read from the "isSuper" extra with default false; it shows superGroup,
     * changes the titles and makes tv_withdraw start camera confirmation instead of the withdraw
     * popup.
     */
    boolean isSuper = false;
    @BindView(R.id.super_group)
    ConstraintLayout superGroup;

    /**
     * Opens the screen in normal mode: no "isSuper" extra is put, so onCreate reads false.
     */
    public static void toSettlementInfoActivity(String settlementId, Activity activity) {
        Intent intent = new Intent(activity, SettlementInfoActivity.class);
        intent.putExtra("settlementId", settlementId);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen in reviewer mode when isSuper is true; the review button uses this to
     * reopen the same settlement as a reviewer.
     */
    public static void toSettlementInfoActivity(String settlementId, boolean isSuper, Activity activity) {
        Intent intent = new Intent(activity, SettlementInfoActivity.class);
        intent.putExtra("settlementId", settlementId);
        intent.putExtra("isSuper", isSuper);
        activity.startActivity(intent);
    }

    @BindView(R.id.tv_export)
    TextView tvExport;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_approver)
    LinearLayout llApprover;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.rv_approver)
    RecyclerView rvApprover;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_approver_status)
    TextView tvApproverStatus;
    @BindView(R.id.tv_amount_hint)
    TextView tvAmountHint;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    /**
     * Empty view for the other-cost list, inflated once in initViews so that getData can compare
     * it by reference and set it only when needed.
     */
    View noOtherLayout;
    SettlementApproverAdapter mApproverAdapter;
    SettlementNodeAdapter mNodeAdapter;
    SettlementOtherAdapter mOtherAdapter;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    /**
     * True only when the screen was opened from a URI; it hides share and export and enables the
     * edit, review and withdraw-edit shortcuts.
     */
    boolean isShare;
    /**
     * Last successful detail response; it stays null until the first getData succeeds, so the
     * share click checks it first.
     */
    SettlementBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_info);
        // Views must be bound before anything below touches them; the extras are read before
        // getSettlementId so that a URI id, when present, wins.
        ButterKnife.bind(this);
        settlementId = getIntent().getStringExtra("settlementId");
        isSuper = getIntent().getBooleanExtra("isSuper", false);
        getSettlementId();
        // initView may hide this group again for a reviewer who is not an approver (statuses 20
        // and 50).
        superGroup.setVisibility(isSuper ? View.VISIBLE : View.GONE);
        initViews();
        initListener();
        // The fetch comes last so the adapters and listeners exist before its response arrives.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the error stored while the screen was paused, once: the field is cleared
        // afterwards so the dialog does not return on the next resume, and its callback closes the
        // screen.
        if (errorMessageEvent != null) {
            DialogTipsKt.showIfTips(mContext, errorMessageEvent.getErrorCode(), errorMessageEvent.getErrorMessage(), "", "", view1 -> {
                finish();
                return null;
            });
            errorMessageEvent = null;
        }
    }

    /**
     * Deep-link entry: when the intent has a URI, marks the screen as shared and reads the id from
     * its "id" query parameter; a URI without that parameter leaves settlementId null.
     */
    private void getSettlementId() {
        Uri data = getIntent().getData();
        if (data != null) {
            isShare = true;
            settlementId = data.getQueryParameter("id");
        }
    }

    private void initViews() {
        // The red span covers characters 0 up to 5, exclusive: the four-character label plus its
        // full-width colon.
        SpannableString spannableString = new SpannableString("重要提示：本次完工结算产值总金额经审核生效后，以前已报进度 节点报量产值将同时废止。");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_cco22d));
        spannableString.setSpan(colorSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.setText(spannableString);


        // All three lists scroll horizontally. Each adapter is bound to its RecyclerView so that
        // header and empty views added later attach to it.
        rvApprover.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mApproverAdapter = new SettlementApproverAdapter();
        mApproverAdapter.bindToRecyclerView(rvApprover);

        rvNode.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mNodeAdapter = new SettlementNodeAdapter(false);
        mNodeAdapter.bindToRecyclerView(rvNode);

        rvOther.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mOtherAdapter = new SettlementOtherAdapter(false);
        mOtherAdapter.bindToRecyclerView(rvOther);

        // Inflated without a parent so it can be given to the adapter as its empty view.
        noOtherLayout = LayoutInflater.from(this).inflate(R.layout.layout_no_cast, null);
        ((TextView) noOtherLayout.findViewById(R.id.tv_message)).setText("没有其他费用");
    }

    private void initListener() {
        // Builds a WeChat friend share. The description is the root project name, followed by "的"
        // and the sub-project name when rootProjectId differs from projectId; e.g. root "A" with
        // project "B" gives "A的B". The title is the company name plus either the month list and
        // the progress-report suffix, or the completion-settlement suffix.
        titleBar.setRightOnClick(v -> {
            if (mBean == null) {
                return;
            }
            WXShare wxShare = new WXShare(this);
            StringBuffer des = new StringBuffer(mBean.rootProjectName);
            if (!mBean.rootProjectId.equals(mBean.projectId)) {
                des.append("的");
                des.append(mBean.projectName);
            }
            StringBuffer title = new StringBuffer(mBean.companyName);
            if ("progressing".equals(mBean.settlementType)) {
                title.append(",");
                title.append(TextValueUtils.dateList2String(mBean.settlementMonthList));
                title.append("进度报量单");
            } else {
                title.append(",");
                title.append("完工结算单");
            }

            // The link is the configured share base URL plus the settlementOrder path and the
            // settlement id.
            wxShare.wxFriendShare(this, Constant.WEIXIN_SHARE_URL + "finance/settlementOrder/" + settlementId, title.toString(), R.drawable.icon_share_logo, des.toString());
        });
        // A tap on a node or other-cost item opens that item's own detail screen with the tapped
        // item.
        mNodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NodeInfoActivity.toNodeInfoActivity(mNodeAdapter.getItem(position), SettlementInfoActivity.this);
            }
        });
        mOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OtherInfoActivity.toOtherInfoActivity(mOtherAdapter.getItem(position), SettlementInfoActivity.this);
            }
        });
    }

    /**
     * The three handlers share one name and differ by event type; each simply fetches again so the
     * page reflects changes made on the reward, statement or evaluation screens.
     */
    @Subscribe
    public void refreshReward(RewardFinishEvent event) {
        getData();
    }

    @Subscribe
    public void refreshReward(StatementInfoEvent event) {
        getData();
    }

    @Subscribe
    public void refreshReward(EvaluateFinishEvent event) {
        getData();
    }

    /**
     * Error waiting to be shown on the next onResume.
     */
    ErrorMessageEvent errorMessageEvent;

    /**
     * Delivered on the main thread and only stored here; showing it waits until the activity is
     * resumed.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ErrorMessageEvent event) {
        errorMessageEvent = event;
    }

    /**
     * Shows loading and requests the detail for settlementId under TAG. On success it stores
     * mBean, prepares the other-cost header or empty view, then renders through initView. On
     * failure it only shows a toast, and mBean keeps its previous value.
     */
    private void getData() {
        showLoading();
        RequestManager.settlementDetail(settlementId, TAG, new HttpResult<BaseModel<SettlementBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<SettlementBean> response) {
                hideLoading();
                mBean = response.getData();
                // The header is added at most once: getHeaderLayoutCount()==0 stops repeated
                // fetches from stacking headers, and it needs at least one progressing other-cost
                // item. In every other case the empty view is set, and the reference check skips
                // setting it again on later refreshes.
                if (mOtherAdapter.getHeaderLayoutCount() == 0 && response.getData().progressingOtherCostList != null && response.getData().progressingOtherCostList.size() > 0) {
                    View view = LayoutInflater.from(SettlementInfoActivity.this).inflate(R.layout.item_settlement_other_header, null);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the full progressing-cost list with a new ArrayList copy of
                            // the items and the total amount as a string.
                            ProgressOtherListActivity.toProgressOtherListActivity(
                                    new ArrayList<>(response.getData().progressingOtherCostList),
                                    response.getData().progressingOtherCostTotalAmount.toString(),
                                    SettlementInfoActivity.this);
                        }
                    });
                    TextView title = view.findViewById(R.id.tv_title);
                    TextView amount = view.findViewById(R.id.tv_amount);
                    // Index -1 appends the header, and the horizontal orientation matches the
                    // list's layout manager.
                    mOtherAdapter.addHeaderView(view, -1, LinearLayout.HORIZONTAL);
                    // The header shows the progressing item count and total, e.g. 3 items summing
                    // 1200 give "…汇总（3项）" and "1200元".
                    title.setText("进度报量其他费用 汇总（" + response.getData().progressingOtherCostList.size() + "项）");
                    amount.setText(response.getData().progressingOtherCostTotalAmount + "元");
                } else if (mOtherAdapter.getEmptyView() != noOtherLayout) {
                    mOtherAdapter.setEmptyView(noOtherLayout);
                }
                initView();
            }
        });
    }

    /**
     * Renders every field from mBean, so it must run only after mBean has been set. It runs again
     * on every refresh and only changes the views that each branch touches.
     */
    private void initView() {
        tvNo.setText("结算单编号：" + mBean.settlementNo);
        tvProjectName.setText("任务名称：" + mBean.projectName);
        tvTeamName.setText("施工队伍：" + mBean.companyName);
        tvApplyName.setText("申请人：" + mBean.applyUserName);

        // Any type other than "progressing", including null, is shown as a completion settlement
        // with the tips and apply time. A progress report instead shows its months and progress
        // description, and shows the team name only in reviewer mode.
        if (!"progressing".equals(mBean.settlementType)) {
            titleBar.setTitle(isSuper ? "完工结算审核" : "完工结算单");
            tvHint1.setText("本结算单");
            tvAmountHint.setText("结算总金额：");
            tvTips.setVisibility(View.VISIBLE);
            tvApplyTime.setVisibility(View.VISIBLE);
            tvApplyTime.setText("结算时间：" + TimeUtil.getDateShortText(mBean.createTime));
            tvRemarkHint.setText("结算备注");
        } else {
            titleBar.setTitle(isSuper ? "进度报量审核" : "进度报量单");
            tvHint1.setText("本报量单");
            tvAmountHint.setText("本次报量总金额：");
            tvMonths.setVisibility(View.VISIBLE);
            tvMonths.setText("报量月份：" + TextValueUtils.dateList2String(mBean.settlementMonthList));
            tvProgressDescHint.setVisibility(View.VISIBLE);
            tvProgressDesc.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            // A null or empty description is replaced by the placeholder "未填写".
            tvProgressDesc.setText(TextUtils.isEmpty(mBean.progressDesc) ? "未填写" : mBean.progressDesc);
            tvTeamName.setVisibility(isSuper ? View.VISIBLE : View.GONE);
        }
        mApproverAdapter.setNewData(mBean.approvalList);

        // A null nodeList counts as 0, giving "…（0项）".
        tvNodeTitle.setText("已完成节点产值（" + (mBean.nodeList == null ? 0 : mBean.nodeList.size()) + "项）");
        tvNodeAmount.setText(TextValueUtils.moneyToString(mBean.nodeTotalAmount) + "元");

        mNodeAdapter.setNewData(mBean.nodeList);

        tvOtherAmount.setText(TextValueUtils.moneyToString(mBean.otherCostTotalAmount) + "元");
        mOtherAdapter.setNewData(mBean.otherCostList);
        // The total other-cost count adds both lists, and a null list counts 0; e.g. 2 progressing
        // plus 3 regular items give "其他费用（5项）". When the sum is 0, the amount, the view-all link
        // and tv_other_2 are hidden.
        int count1 = mBean.progressingOtherCostList == null ? 0 : mBean.progressingOtherCostList.size();
        int count2 = mBean.otherCostList == null ? 0 : mBean.otherCostList.size();
        tvOtherTitle.setText("其他费用（" + (count1 + count2) + "项）");

        if (count1 + count2 > 0) {
            tv2.setVisibility(View.VISIBLE);
            tvOtherAll.setVisibility(View.VISIBLE);
            tvOtherAmount.setVisibility(View.VISIBLE);
            tvOtherAmount.setText(TextValueUtils.moneyToString(mBean.otherCostTotalAmount) + "元");
        } else {
            tv2.setVisibility(View.GONE);
            tvOtherAll.setVisibility(View.GONE);
            tvOtherAmount.setVisibility(View.GONE);
        }

        tvRemark.setText(TextUtils.isEmpty(mBean.settlementRemarks) ? "未填写" : mBean.settlementRemarks);

        tvAmount.setText(TextValueUtils.moneyToString(mBean.totalAmount));

        //审核中还是待我审核
        if (isSuper) {
            // In reviewer mode the share button and export follow isApprover, otherwise they
            // follow withdrawPerm; a shared link hides both.
            titleBar.setRightShow(mBean.isApprover && !isShare);
            tvExport.setVisibility(mBean.isApprover && !isShare ? View.VISIBLE : View.GONE);
        } else {
            titleBar.setRightShow(mBean.withdrawPerm && !isShare);
            tvExport.setVisibility(mBean.withdrawPerm && !isShare ? View.VISIBLE : View.GONE);
        }

        // Only statuses 10, 20 and 50 change the layout; any other value leaves the visibilities
        // set above.
        switch (mBean.settlementStatus) {
            case 10:  //已撤回
                // A withdrawn settlement cannot be reviewed. The screen posts SettlementApplyEvent
                // so subscribers can refresh, then shows a dialog that cannot be cancelled, and
                // its button closes the screen.
                if (isSuper) {
                    EventBus.getDefault().post(new SettlementApplyEvent());
                    String title = "progressing".equals(mBean.settlementType) ? "进度报量单" : "完工结算单";
                    new AlertDialog.Builder(this)
                            .setMessage("本" + title + "申请人已撤回修改")
                            .setPositiveButton("我知道了", (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            })
                            .setCancelable(false)
                            .create().show();
                }
                llApprover.setVisibility(View.GONE);
                rvApprover.setVisibility(View.GONE);
                llPunishReward.setVisibility(View.GONE);
                tvWithdraw.setVisibility(View.GONE);
                findViewById(R.id.v_line_2).setVisibility(View.GONE);
                findViewById(R.id.tv_hint1).setVisibility(View.GONE);
                // Edit is offered only on a shared link to a user allowed to withdraw.
                tvEdit.setVisibility(isShare && mBean.withdrawPerm ? View.VISIBLE : View.GONE);
                break;
            case 20: //审核中
                llApprover.setVisibility(View.VISIBLE);
                rvApprover.setVisibility(View.VISIBLE);
                llPunishReward.setVisibility(View.VISIBLE);
                // Under review, the hint and divider show only when the user cannot withdraw;
                // otherwise the withdraw button takes their place.
                findViewById(R.id.tv_hint1).setVisibility(mBean.withdrawPerm ? View.GONE : View.VISIBLE);
                findViewById(R.id.v_line_2).setVisibility(mBean.withdrawPerm ? View.GONE : View.VISIBLE);
                tvWithdraw.setVisibility(mBean.withdrawPerm ? View.VISIBLE : View.GONE);
                tvReview.setVisibility(isShare && mBean.isApprover ? View.VISIBLE : View.GONE);
                tvWithdrawEdit.setVisibility(isShare && mBean.withdrawPerm ? View.VISIBLE : View.GONE);
                // A reviewer who is not an approver gets no review actions. The hint instead
                // shows, in red, how many people still have to review; e.g. pendingCount 2 gives
                // "审核中（2人待审核）".
                if (isSuper && !mBean.isApprover) {
                    superGroup.setVisibility(View.GONE);
                    tvHint1.setVisibility(View.VISIBLE);
                    findViewById(R.id.v_line_2).setVisibility(View.GONE);
                    tvHint1.setText("审核中（" + mBean.pendingCount + "人待审核）");
                    tvWithdraw.setVisibility(View.GONE);
                    tvHint1.setTextColor(ContextCompat.getColor(this, R.color.red_status10));
                }
                break;
            case 50: //审核通过
                llApprover.setVisibility(View.VISIBLE);
                rvApprover.setVisibility(View.VISIBLE);
                llPunishReward.setVisibility(View.VISIBLE);
                tvWithdraw.setVisibility(View.GONE);
                tvApproverStatus.setText("审核通过");
                findViewById(R.id.v_line_2).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_hint1).setVisibility(View.VISIBLE);
                if (isSuper && !mBean.isApprover) {
                    superGroup.setVisibility(View.GONE);
                }
                break;
        }

        // Starts from the view-only labels on each render, so a later state replaces the fill-in
        // labels set earlier.
        tvPunishAll.setText("查看");
        tvRewardAll.setText("查看");

        // Reviewer action text: already evaluated shows "查看评价"; agreed but not evaluated shows
        // "匿名评价"; otherwise it shows "人脸确认", and the punish and reward rows become fill-in
        // entries. The call button appears only in that last case.
        if (isSuper) {
            if (mBean.isEvaluation) {
                superTvWithdraw.setText("查看评价");
            } else if (mBean.approverIsAgreed) {
                superTvWithdraw.setText("匿名评价");
            } else {
                superTvWithdraw.setText("人脸确认");
                tvPunishAll.setText("填写扣款");
                tvRewardAll.setText("填写奖励");
            }

            superCall.setVisibility(!mBean.isEvaluation && !mBean.approverIsAgreed ? View.VISIBLE : View.GONE);
        }

        tvPunishAmount.setText(TextValueUtils.moneyToString(mBean.punishTotalAmount));
        tvRewardAmount.setText(TextValueUtils.moneyToString(mBean.rewardTotalAmount));
    }

    @OnClick({R.id.ll_approver, R.id.tv_node_all, R.id.tv_other_all, R.id.cl_punish, R.id.cl_reward
            , R.id.tv_export, R.id.tv_edit, R.id.tv_review, R.id.tv_withdraw, R.id.super_tv_withdraw, R.id.super_call
            , R.id.super_tv_export, R.id.tv_withdraw_edit, R.id.iv_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tips:
                // Explains how the total is made: completed value plus other costs, minus
                // deductions, plus rewards.
                DialogTipsKt.showTips(this, "总金额=已完成产值+其他费用-扣款+奖励", 0, view1 -> null);
                break;
            case R.id.cl_punish:
                // A reviewer who has not yet agreed opens the selector in editable mode with a
                // selection title; everyone else gets a read-only view. The same condition is
                // passed as the boolean argument.
                SettlementRewardSelectorActivity.Companion.toSettlementRewardSelectorActivity(
                        isSuper && !mBean.approverIsAgreed ? "选择要处理的扣款" : "扣款",
                        settlementId, mBean.projectId, "punish", mBean.punishList, isSuper && !mBean.approverIsAgreed, mContext);
                break;
            case R.id.cl_reward:
                SettlementRewardSelectorActivity.Companion.toSettlementRewardSelectorActivity(
                        isSuper && !mBean.approverIsAgreed ? "选择要处理的奖励" : "奖励",
                        settlementId, mBean.projectId, "reward", mBean.rewardList, isSuper && !mBean.approverIsAgreed, mContext);
                break;
            case R.id.tv_node_all:
                NodeListActivity.toNodeListActivity(settlementId, this);
                break;
            case R.id.tv_other_all:
                OtherListActivity.toOtherListActivity(settlementId, this);
                break;
            case R.id.tv_export:
            // Both export buttons open the same export screen, passing the total amount as a
            // string.
            case R.id.super_tv_export:
                ExportSettlementActivity.toExportSettlementActivity(
                        mBean.id,
                        mBean.projectName,
                        mBean.companyName,
                        mBean.settlementMonthList,
                        mBean.totalAmount.toString(),
                        this);
                break;
            case R.id.tv_edit:
                // Edit opens the apply screen that matches the settlement type, then closes this
                // screen so the edited version is not shown stale.
                if ("progressing".equals(mBean.settlementType)) {
                    ProgressApplyActivity.toProgressApplyActivity(settlementId, this);
                } else {
                    CompleteApplyActivity.toCompleteApplyActivity(settlementId, this);
                }
                finish();
                break;
            case R.id.tv_review:
                // Reopens the settlement in reviewer mode and closes the current instance.
                toSettlementInfoActivity(settlementId, true, this);
                finish();
                break;
            case R.id.tv_withdraw:
                // In reviewer mode this goes to camera confirmation; otherwise it offers the
                // withdraw reasons.
                if (isSuper) {
                    toCamera();
                } else {
                    showPopWin();
                }
                break;
            case R.id.tv_withdraw_edit:
                // Reopens the settlement in normal mode and closes the current instance.
                toSettlementInfoActivity(settlementId, this);
                finish();
                break;
            case R.id.ll_approver:
                AuditDetailsActivity.toAuditDetailsActivity(settlementId, mBean.approvalList, this);
                break;
            case R.id.super_call:
                // ACTION_DIAL only fills in the dialer with the number; the user still places the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mBean.phone);
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.super_tv_withdraw:
                // After agreement or evaluation, opens the evaluation screen with the existing
                // remark and score.
                if (mBean.isEvaluation || mBean.approverIsAgreed) {
                    SettlementEvaluateActivity.Companion.toSettlementEvaluateActivity(settlementId, mBean.evaluationRemark, mBean.evaluationScore, mContext);
                } else {
                    // The auth status is stored per user under "authStatus" plus the userId. Only
                    // the value "30" lets approval continue; any other value, including a missing
                    // one, shows the certification dialog.
                    String userId = SPHelper.getUserSpString("userId");
                    String sp = SPHelper.getUserSpString("authStatus" + userId);
                    if (!"30".equals(sp)) {
                        // The dialog cannot be cancelled. Its cancel button is hidden and the
                        // certification button is stretched by constraining its start to the
                        // parent (0) and setting width 0, which means match constraints.
                        DialogUtils.Builder.create(mContext).setLayoutView(R.layout.certification_dialog).setCancelable(false).setDialogClickListener(new DialogUtils.DialogClickListener() {
                            @Override
                            public void initView(DialogUtils dialogUtils) {
                                dialogUtils.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification);
                                dialogUtils.findViewById(R.id.certification_dialog_cancel).setVisibility(View.GONE);
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogUtils.findViewById(R.id.certification_dialog_toCertification).getLayoutParams();
                                layoutParams.startToStart = 0;
                                layoutParams.width = 0;
                            }

                            @Override
                            public boolean onClick(View v, DialogUtils dialogUtils) {
                                switch (v.getId()) {
                                    case R.id.certification_dialog_close:
                                        break;
                                    case R.id.certification_dialog_toCertification:
                                        CretificationDescActivity.toCretificationDescActivity(mContext);
                                        break;
                                }
                                return true;
                            }
                        }).build().show();
                    } else {
                        // compareTo is used rather than equals so that 0 and 0.00 both count as
                        // zero. When both totals are zero, the reviewer must confirm before the
                        // camera step.
                        if (mBean.punishTotalAmount.compareTo(BigDecimal.valueOf(0)) == 0 && mBean.rewardTotalAmount.compareTo(BigDecimal.valueOf(0)) == 0) {
                            new AlertDialog.Builder(mContext)
                                    .setMessage("您没有填写扣款和奖励，确定审核通过吗？")
                                    .setNegativeButton("取消", (dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .setPositiveButton("确定", (dialog, which) -> {
                                        dialog.dismiss();
                                        toCamera();
                                    }).create().show();
                        } else {
                            toCamera();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Linked to request code 1003 so EasyPermissions can call it again once the camera is granted,
     * and the confirmation screen then opens without a second tap.
     */
    @AfterPermissionGranted(1003)
    private void toCamera() {
        String[] perms = {android.Manifest.permission.CAMERA};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            //申请相机权限
            EasyPermissions.requestPermissions(this, getString(R.string
                    .camera_and_album_rationale), 1003, perms);
        } else {
            // The confirmation screen receives the settlement id as its "id" extra.
            startActivity(new Intent(mContext, ConfirmSettlementActivity.class).putExtra("id", settlementId));
        }
    }

    private void showPopWin() {
        // Offers four fixed reasons; the chosen text becomes the withdraw remark, and the popup is
        // anchored on ll_root.
        WithdrawPopWin popWin = new WithdrawPopWin(this, Arrays.asList("节点名称有误", "工程量有误", "单价有误", "其他原因"));
        popWin.setListener(new WithdrawPopWin.OnSelectWithdrawRemarkListener() {
            @Override
            public void OnSelectWithdrawRemark(String content) {
                withdraw(content);
            }
        });

        popWin.show(findViewById(R.id.ll_root));
    }

    /**
     * On success, posts SettlementApplyEvent so subscribers can refresh and closes the screen. On
     * failure, shows the error tips and stays, because its callback returns without finishing.
     */
    private void withdraw(String content) {
        showLoading();
        RequestManager.withdraw(settlementId, content, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                DialogTipsKt.showIfTips(mContext, errorCode, error, "", "", view1 -> null);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                EventBus.getDefault().post(new SettlementApplyEvent());
                finish();
            }
        });
    }
}
