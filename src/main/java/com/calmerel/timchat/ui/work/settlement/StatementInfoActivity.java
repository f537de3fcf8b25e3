/*
 * Shows one settlement statement loaded from the server and lets the user call its contact,
 * confirm it, or revoke a confirmation. A caller starts it through toStatementInfoActivity;
 * onCreate reads the extras, initView builds a worker list with a header and footer, and every
 * onResume refetches the detail into the shared mBean, which fills all views. The confirm button
 * branches on mBean.statementStatus. When it is "20", the user is asked to confirm, and
 * cancelConfirm posts the change and reloads. Otherwise an auth-status check and a camera/storage
 * permission check must both pass before ConfirmStatementActivity opens.
 */
package com.calmerel.timchat.ui.work.settlement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SettlementWorkerAdapter;
import com.calmerel.timchat.event.StatementInfoEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlmentBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.ui.emergency.HistoryPriceActivity;
import com.calmerel.timchat.ui.work.entrance.PersonLogActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.DialogUtils;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class StatementInfoActivity extends BaseActivity {

    @BindView(R.id.rv_log)
    RecyclerView rvWorker;

    /**
     * Shows mBean.workers as rows; initView gives it a header with the team name and history link
     * and a footer with the amount totals.
     */
    SettlementWorkerAdapter mAdapter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_promoter)
    TextView tvPromoter;
    @BindView(R.id.tv_confrim)
    TextView tvConfrim;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Not bound by ButterKnife; initView takes it from the inflated header view, so it is null
     * until initView runs.
     */
    TextView tvTeamName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    TextView tvHistory;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    /**
     * These footer views are looked up in initView from the footer layout, not bound by
     * ButterKnife.
     */
    TextView tvLabour;
    TextView tvDaiban;
    TextView etDuty;
    TextView tvChefei;
    TextView etfare;
    TextView tvOther;
    TextView etOther;
    /**
     * Filled from the intent extras in onCreate; only bidId, teamId and id are sent with the
     * detail request.
     */
    String projectId;
    String bidId;
    String teamId;
    String id;
    /**
     * Latest statement detail; each successful getStatementDetail replaces it.
     */
    SettlmentBean.TeamsBean mBean;

    /**
     * The extra keys here must match the ones onCreate reads; any argument may be null and is
     * passed through unchanged.
     */
    public static void toStatementInfoActivity(String project, String bidId, String teamId, String id, Context activity) {
        Intent intent = new Intent(activity, StatementInfoActivity.class);
        intent.putExtra("projectId", project);
        intent.putExtra("bidId", bidId);
        intent.putExtra("teamId", teamId);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement_info);
        // Must come before initView, which uses the bound rvWorker.
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        bidId = getIntent().getStringExtra("bidId");
        teamId = getIntent().getStringExtra("teamId");
        id = getIntent().getStringExtra("id");
        initView();

    }

    private void initView() {
        rvWorker.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SettlementWorkerAdapter();
        mAdapter.bindToRecyclerView(rvWorker);
        // The header and footer are inflated here so their child views can be kept in fields and
        // filled later in onResponse.
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_settlment_worker_header, null);
        tvTeamName = headerView.findViewById(R.id.tv_team_name);
        tvHistory = headerView.findViewById(R.id.tv_history);
        mAdapter.setHeaderView(headerView);
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_settlment_worker_footer, null);
        tvLabour = footerView.findViewById(R.id.tv_labour);
        tvDaiban = footerView.findViewById(R.id.tv_daiban);
        etDuty = footerView.findViewById(R.id.et_duty);
        tvChefei = footerView.findViewById(R.id.tv_chefei);
        etfare = footerView.findViewById(R.id.et_fare);
        tvOther = footerView.findViewById(R.id.tv_other);
        etOther = footerView.findViewById(R.id.et_other);
        mAdapter.setFooterView(footerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the person log with a null first argument, this statement's bidId and the
                // clicked row's workerId.
                PersonLogActivity.toPersonLogActivity(null, bidId, ((SettlmentBean.WorkersBean) mAdapter.getItem(position)).workerId, StatementInfoActivity.this);
            }
        });
        tvHistory.setOnClickListener(v -> {
            if (mBean == null) {
                return;
            }
            HistoryPriceActivity.toHistoryPriceActivity(mBean.tenderId, this);
        });
        // The footer amount fields and the adapter rows are display-only here, so editing is
        // switched off.
        etDuty.setEnabled(false);
        etfare.setEnabled(false);
        etOther.setEnabled(false);
        mAdapter.setEnable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the screen shows fresh data after
        // ConfirmStatementActivity or any other screen closes.
        getStatementDetail();
    }

    /**
     * Until the first response arrives, mBean stays null; the tel, confirm and history click
     * handlers check for that.
     */
    private void getStatementDetail() {

        // Each request path calls hideLoading, on both error and success.
        showLoading();
        RequestManager.getStatementDetail(null, bidId, teamId, null, null, id, TAG, new HttpResult<BaseModel<SettlmentBean.TeamsBean>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<SettlmentBean.TeamsBean> response) {
                hideLoading();
                // The views below read mBean's fields directly. The three footer amounts fall back
                // to empty text when null.
                mBean = response.getData();
                // Combines startTime, endTime and dayNum between fixed label text; with dayNum 5,
                // the 5 appears just before the closing fixed text and ")".
                tvTime.setText(new StringBuffer("\u7ed3\u7b97\u65f6\u95f4\uff1a").append(mBean.startTime).append("\u81f3").append(mBean.endTime).append("(").append(mBean.dayNum).append("\u5929)"));
                tvCompanyName.setText(mBean.companyName);
                tvProjectName.setText(mBean.projectName);
                tvTopic.setText(new StringBuffer("\u3010\u5e94\u6025\u7528\u5de5\u3011").append(mBean.topic));
                tvCreateTime.setText(new StringBuffer("\u521b\u5efa\u65f6\u95f4\uff1a").append(TimeUtil.getDateShortText(mBean.createTime)));
                tvPromoter.setText(new StringBuffer("\u7ed3\u7b97\u53d1\u8d77\u4eba\uff1a").append(mBean.userName));
                // For teamName "T1" and workerNum 12, this shows "T1(12" followed by a fixed
                // suffix that ends in ")".
                tvTeamName.setText(mBean.teamName + "(" + mBean.workerNum + "\u4eba)");
                tvPrice.setText(mBean.totalAmount.toString());
                // Replaces all rows with the new worker list; the header and footer stay in place.
                mAdapter.setNewData(mBean.workers);
                tvLabour.setText(mBean.labourAmount.toString());
                tvDaiban.setText(new StringBuffer("\u4ee3\u73ed\u8d39\u5408\u8ba1").append("(").append(mBean.dayNum).append("\u5929)"));
                tvChefei.setText(new StringBuffer("\u8f66\u8d39\u5408\u8ba1").append("(").append(mBean.dayNum).append("\u5929)"));
                tvOther.setText(new StringBuffer("\u5176\u4ed6\u8d39\u7528\u5408\u8ba1").append("(").append(mBean.dayNum).append("\u5929)"));
                etDuty.setText(mBean.dutyAmount == null ? "" : mBean.dutyAmount.toString());
                etfare.setText(mBean.fareAmount == null ? "" : mBean.fareAmount.toString());
                etOther.setText(mBean.otherAmount == null ? "" : mBean.otherAmount.toString());
                // onViewClicked checks this same "20" value, so the button label set here always
                // matches the action a click takes.
                if ("20".equals(mBean.statementStatus)) {
                    tvConfrim.setText("\u64a4\u9500\u786e\u8ba4");
                    tvStatus.setVisibility(View.VISIBLE);
                    tvShuoming.setVisibility(View.VISIBLE);
                } else {
                    tvConfrim.setText("\u786e\u8ba4\u65e0\u8bef");
                    tvStatus.setVisibility(View.GONE);
                    tvShuoming.setVisibility(View.GONE);
                }

            }
        });
    }

    @OnClick({R.id.tv_call, R.id.tv_confrim})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_call:
                // A click does nothing when no phone number is loaded.
                if (mBean != null && !TextUtils.isEmpty(mBean.tel)) {
                    IntentUtils.callPhone(this, mBean.tel);
                }
                break;
            case R.id.tv_confrim:
                // details not loaded yet
                if (mBean == null) {
                    break;
                }
                // For status "20", a click only opens a yes/no dialog; cancelConfirm runs only on
                // the positive button, and the negative button just closes the dialog.
                if ("20".equals(mBean.statementStatus)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("\u786e\u5b9a\u8981\u64a4\u9500\u786e\u8ba4\u5417").setNegativeButton("\u53d6\u6d88", null).setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelConfirm();
                        }
                    });
                    builder.create().show();
                } else {
                    // The preference key joins "authStatus" with the stored userId. Any value
                    // other than "30", including a missing one, shows the certification dialog and
                    // returns before the permission check.
                    if (!"30".equals(SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId")))) {
                        DialogUtils.Builder.create(mContext)
                                .setLayoutView(R.layout.certification_dialog)
                                .setCancelable(false)
                                .setDialogClickListener(new DialogUtils.DialogClickListener() {
                                    @Override
                                    public void initView(DialogUtils dialogUtils) {
                                        dialogUtils.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification);
                                        // Hides the cancel button, then constrains the
                                        // certification button's start to the parent (id 0) with
                                        // width 0, so it stretches across the space the hidden
                                        // button left.
                                        dialogUtils.findViewById(R.id.certification_dialog_cancel).setVisibility(View.GONE);
                                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) dialogUtils.findViewById(R.id.certification_dialog_toCertification).getLayoutParams();
                                        lp.startToStart = 0;
                                        lp.width = 0;
                                    }

                                    @Override
                                    public boolean onClick(View v, DialogUtils dialogUtils) {
                                        switch (v.getId()) {
                                            case R.id.certification_dialog_toCertification:
                                                CretificationDescActivity.toCretificationDescActivity(StatementInfoActivity.this);
                                                break;
                                            case R.id.certification_dialog_close:
                                            case R.id.certification_dialog_cancel:
                                            default:
                                                break;
                                        }
                                        return true;
                                    }
                                }).build().show();
                        return;
                    }
                    // Request code 1003 must equal the value in @AfterPermissionGranted on
                    // toConfirm, so EasyPermissions calls toConfirm once all three permissions are
                    // granted.
                    String[] perms = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                    if (EasyPermissions.hasPermissions(this, perms)) {
                        toConfirm();
                    } else {
                        EasyPermissions.requestPermissions(this, getString(R.string.camera_and_album_rationale), 1003, perms);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reached directly from the click handler or through EasyPermissions after a grant; in both
     * cases the click handler had already found mBean non-null.
     */
    @AfterPermissionGranted(1003)
    public void toConfirm() {
        ConfirmStatementActivity.toConfirmStatementActivity(this, mBean.id, mBean.updateTime);
    }

    /**
     * Handles a StatementInfoEvent from the event bus: it reloads the detail and shows the event's
     * message in a dialog whose only button closes it.
     */
    @Subscribe
    public void refresh(StatementInfoEvent event) {
        getStatementDetail();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(event.getMessage()).setPositiveButton("\u6211\u77e5\u9053\u4e86", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Sends mBean.id with status "10" and the updateTime from the last load; the request reads
     * mBean as it is when the dialog's button is pressed.
     */
    private void cancelConfirm() {
        showLoading();
        RequestManager.confirmStatement(mBean.id, null, "10", mBean.updateTime, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                // On error code 6003, the detail is fetched again so mBean and its updateTime are
                // replaced, and a dialog asks the user to act again. Any other error only shows
                // the server message.
                if (code == 6003) {
                    getStatementDetail();
                    AlertDialog.Builder builder = new AlertDialog.Builder(StatementInfoActivity.this);
                    builder.setMessage("\u7ed3\u7b97\u6570\u636e\u6709\u66f4\u65b0\uff0c\u8bf7\u91cd\u65b0\u786e\u8ba4").setPositiveButton("\u6211\u77e5\u9053\u4e86", null);
                    builder.create().show();
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                // Reloading after success updates statementStatus, which resets the button label
                // and the status views.
                getStatementDetail();
            }
        });
    }


}
