/*
 * Shows one assist task identified by a project id passed in the launching Intent, fills the bound
 * views from a server request, and sends taps to the related list, log, attendance, team and
 * contract screens. onCreate reads the id and starts getProjectInfo, whose response is stored in
 * mBean and drives labels, visibility, the people list and the permission-gated buttons. Click
 * handlers and the map button read mBean, so most actions do nothing until the first response
 * arrives. The start-work button first asks the server through validStartWork and then chooses
 * between contract signing, a certification prompt and a team-selection prompt. Three EventBus
 * events re-run the same request so the screen reflects changes made elsewhere.
 */
package com.calmerel.timchat.ui.work.assist;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ProjectInfoManagerAdapter;
import com.calmerel.timchat.event.SelectTeamEvent;
import com.calmerel.timchat.event.SetFristPatryEvent;
import com.calmerel.timchat.event.SetManagerEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.model.ValidStartWorkBean;
import com.calmerel.timchat.ui.attendance.ClockActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.timchat.ui.contract.SignContractActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.ui.map.MapLookActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.timchat.ui.work.FirstPartyListActivity;
import com.calmerel.timchat.ui.work.ManagerListActivity;
import com.calmerel.timchat.ui.work.acceptance.AcceptanceListActivity;
import com.calmerel.timchat.ui.work.log.AddLogActivity;
import com.calmerel.timchat.ui.work.sanction.SanctionListActivity;
import com.calmerel.timchat.ui.work.team.TeamInfoActivity;
import com.calmerel.timchat.utils.ProjectStatusHelper;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.TaskDialog;
import com.calmerel.ui.TitleBar;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AssistProjectActivity extends BaseActivity {


    @BindView(R.id.iv_quality)
    ImageView ivQuality;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_quality)
    TextView tvQuality;

    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_size_tip)
    TextView tvSizeTip;
    @BindView(R.id.tv_pre_price)
    TextView tvPrePrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_com_name)
    TextView tvComName;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_log)
    TextView tvLog;
    @BindView(R.id.tv_sanction)
    TextView tvSanction;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_kaoqin)
    TextView tvKaoqin;

    /**
     * Starts this screen for one project; the extra key "projectId" must match the key onCreate
     * reads back.
     */
    public static void toAssistProjectActivity(String projectId, Activity mActivity) {
        Intent intent = new Intent(mActivity, AssistProjectActivity.class);
        intent.putExtra("projectId", projectId);
        mActivity.startActivity(intent);
    }

    @BindView(R.id.rv_people)
    RecyclerView rvPeople;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.v_l1)
    View vL1;
    @BindView(R.id.v_l2)
    View vL2;

    /**
     * Copied from the Intent extra in onCreate before the first request, and passed unchanged to
     * every screen opened from here.
     */
    String mProjectId;


    /**
     * Stays null until a response carries data, and is replaced on each reload; onViewClicked, the
     * map button and validStartWork's dialogs read it.
     */
    ProjectInfoBean mBean;
    /**
     * Holds either the manager list or the worker list, depending on the assigned team's type in
     * the latest response.
     */
    ProjectInfoManagerAdapter mManagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivty_assist_project);
        ButterKnife.bind(this);

        titleBar.setTitle("辅助任务信息");
        titleBar.setLeftOnClick(v -> finish());
        titleBar.setRightShow(true);
        // Horizontal layout, so the people appear as one scrolling row.
        rvPeople.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mManagerAdapter = new ProjectInfoManagerAdapter();
        rvPeople.setAdapter(mManagerAdapter);
        // Must be read before getProjectInfo below, since that request is keyed on this id.
        mProjectId = getIntent().getStringExtra("projectId");

        getProjectInfo();

        mManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item is a ProjectInfoBean.UserBean, which holds for both
                // lists getProjectInfo can put in this adapter as long as they carry that type.
                MyResumeActivity.toMyResumeActivity(
                        ((ProjectInfoBean.UserBean)
                                mManagerAdapter.getItem(position)).id, AssistProjectActivity.this);
            }
        });

        // Opens the map only after data has loaded; a tap before that is ignored.
        titleBar.setRightOnClick(v -> {
            if (mBean != null) {
                MapLookActivity.toMapLookActivity(mBean.address, mBean.latitude, mBean.longitude, this);
            }
        });
    }

    @OnClick({R.id.tv_project_name, R.id.tv_sanction, R.id.tv_delivery, R.id.tv_kaoqin, R.id.tv_log, R.id.ic_detail, R.id.tv_start, R.id.tv_select, R.id.tv_select_people, R.id.tv_com_name, R.id.cl_company, R.id.tv_manager_set})
    public void onViewClicked(View view) {
        // Attendance, details and start-work are allowed before mBean is loaded because they
        // launch with mProjectId; every other tap is dropped while mBean is null.
        if (mBean == null && view.getId() != R.id.tv_kaoqin && view.getId() != R.id.ic_detail && view.getId() != R.id.tv_start) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_company:
                TeamDetailActivity.toTeamDetailActivity(mBean.dutyDepartment, this);
                break;
            case R.id.tv_com_name:
                TeamDetailActivity.toTeamDetailActivity(mBean.receptCompany.id, this);
                break;
            case R.id.tv_delivery:

                AcceptanceListActivity.toAcceptanceListActivity(mProjectId, mBean.name, mBean.projectStatus, mBean.sizeUnitDesc, this);

                break;

            case R.id.tv_kaoqin:

                ClockActivity.toClockActivity(mProjectId, this);

                break;

            case R.id.tv_log:

                AddLogActivity.toAddLogActivity(mProjectId, mBean.name, mBean.parentId, this);

                break;
            case R.id.tv_manager_set:

                ManagerListActivity.toManagerListActivity(mProjectId, mBean.projectStatus, this);

                break;


            case R.id.ic_detail:

                AssistInfoActivity.toAssistInfoActivity(mProjectId, this);

                break;
            case R.id.tv_project_name:

                // The task dialog opens only when the path list has at least one entry; a null or
                // empty path makes the tap do nothing.
                if (mBean.path != null && mBean.path.size() > 0) {
                    new TaskDialog(this, mBean.path).show();
                }


                break;
            case R.id.tv_sanction:


                // The boolean is true when no team has been assigned, meaning receptCompany or its
                // type is null.
                SanctionListActivity.toSanctionListActivity(mProjectId, mBean.parentId, mBean.receptCompany == null || mBean.receptCompany.type == null, this);

                break;

            case R.id.tv_select:
                // Opens the first-party list with a fixed title label, the project id and the
                // current status.
                FirstPartyListActivity.toFirstPartyListActivity("上级代表", mProjectId, mBean.projectStatus, this);
                break;

            case R.id.tv_select_people:

                TeamInfoActivity.toTeamInfoActivity(mProjectId, mBean.projectStatus, mBean.dutyDepartment, this);

                break;
            case R.id.tv_start:

                validStartWork();

                break;
        }
    }


    /**
     * Shows a loading indicator and hides it in both callbacks, so it never stays up after a
     * reply. Errors only show a toast and keep the previous mBean and views.
     */
    private void getProjectInfo() {
        showLoading();

        RequestManager.projectInfo(mProjectId, TAG, new HttpResult<BaseModel<ProjectInfoBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<ProjectInfoBean> response) {
                hideLoading();

                // A reply without data leaves mBean and the screen exactly as they were.
                if (response.getData() == null) {
                    return;
                }

                mBean = response.getData();

                // The helper sets the status text and its color from the numeric status.
                ProjectStatusHelper.setStatusColor(mBean.projectStatus, tvStatus, mBean.projectStatusDesc);


                tvProjectName.setText(TextUtils.isEmpty(mBean.name) ? "" : mBean.name);

                // Both timestamps go through Long.valueOf before formatting, and the two short
                // dates are joined by a fixed separator into one range.
                tvTime.setText(TimeUtil.getDateShortText(Long.valueOf(mBean.startupTime)) + " 至 " + TimeUtil.getDateShortText(Long.valueOf(mBean.completedTime)));

                // The quality icon and text are shown or hidden together, so an empty description
                // leaves no stray icon.
                if (TextUtils.isEmpty(mBean.qualityStandardDesc)) {
                    ivQuality.setVisibility(View.GONE);
                    tvQuality.setVisibility(View.GONE);
                } else {
                    ivQuality.setVisibility(View.VISIBLE);
                    tvQuality.setVisibility(View.VISIBLE);
                    tvQuality.setText(mBean.qualityStandardDesc);
                }

                // Groups thousands with no fraction digits, using the default locale's separator;
                // for example 1234567 becomes "1,234,567".
                DecimalFormat df = new DecimalFormat("###,###");

                tvSize.setText(df.format(mBean.projectSize));
                tvSizeTip.setText("工程规模(" + mBean.sizeUnitDesc + ")");

                tvPrePrice.setText(mBean.prePrice);
                tvPriceUnit.setText("分包单价(" + mBean.priceUnitDesc + ")");
                // A negative remaining time is shown as its absolute value with a delay prefix in
                // the red color, so -3 shows the prefix followed by 3. Zero or more is shown as
                // the plain number in the title color.
                if (mBean.remainTime < 0) {
                    tvDay.setText("延期" + Math.abs(mBean.remainTime));
                    tvDay.setTextColor(ContextCompat.getColor(AssistProjectActivity.this, R.color.red_point_bg));
                } else {
                    tvDay.setText(String.valueOf(mBean.remainTime));
                    tvDay.setTextColor(ContextCompat.getColor(AssistProjectActivity.this, R.color.title_bg));
                }
                tvCompanyName.setText(mBean.dutyCompanyName);

                // Only the first first-party entry is shown; with a null or empty list the name
                // view keeps whatever it held before.
                if (mBean.firstParty != null && mBean.firstParty.size() > 0) {
                    tvName.setText(mBean.firstParty.get(0).name);
                }
                // A team counts as assigned only when both receptCompany and its type are
                // non-null; this is the same test the sanction click and validStartWork use.
                if (mBean.receptCompany != null && mBean.receptCompany.type != null) {
                    findViewById(R.id.ic_no_group).setVisibility(View.GONE);
                    findViewById(R.id.ic_group).setVisibility(View.VISIBLE);

                    // The "company" type shows the company name, score, assignment date and
                    // manager controls, and lists the managers. Any other non-null type hides
                    // those views and lists the team's workers in the same adapter.
                    if ("company".equals(mBean.receptCompany.type)) {
                        tvComName.setVisibility(View.VISIBLE);
                        tvUpdateTime.setVisibility(View.VISIBLE);
                        tvPower.setVisibility(View.VISIBLE);
                        findViewById(R.id.tv_power_tip).setVisibility(View.VISIBLE);
                        findViewById(R.id.tv_manager).setVisibility(View.VISIBLE);
                        findViewById(R.id.tv_manager_set).setVisibility(View.VISIBLE);

                        findViewById(R.id.tv_power_tip).setVisibility(View.VISIBLE);


                        tvComName.setText(mBean.receptCompany.name);
                        tvPower.setText(mBean.receptCompany.score);
                        // The assignment date also goes through Long.valueOf before formatting, as
                        // the project dates do.
                        tvUpdateTime.setText("指派时间：" + TimeUtil.getDateShortText(Long.valueOf(mBean.receptCompany.date)));

                        mManagerAdapter.setNewData(mBean.managerList);

                    } else {
                        tvComName.setVisibility(View.GONE);
                        tvUpdateTime.setVisibility(View.GONE);
                        tvPower.setVisibility(View.GONE);
                        findViewById(R.id.tv_power_tip).setVisibility(View.GONE);

                        findViewById(R.id.tv_manager).setVisibility(View.GONE);
                        findViewById(R.id.tv_manager_set).setVisibility(View.GONE);
                        mManagerAdapter.setNewData(mBean.receptCompany.workers);
                    }

                } else {
                    findViewById(R.id.ic_no_group).setVisibility(View.VISIBLE);
                    findViewById(R.id.ic_group).setVisibility(View.GONE);
                }

                // A startWork value of 1 switches the button to the contract label and icon; any
                // other value shows the start-work label and icon. Either way the click still goes
                // through validStartWork.
                if (mBean.startWork == 1) {
                    tvStart.setText("劳动合同");
                    Drawable image = getResources().getDrawable(R.drawable.icon_contract);
                    // setCompoundDrawables draws a drawable only within its bounds, so the bounds
                    // are set to the drawable's minimum size first; without this the icon would
                    // not appear.
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                    tvStart.setCompoundDrawables(null, image, null, null);

                } else {
                    tvStart.setText("开工");
                    Drawable image = getResources().getDrawable(R.drawable.icon_kaigong);
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                    tvStart.setCompoundDrawables(null, image, null, null);

                }


                // Visibility depends only on whether the permission map returns non-null for the
                // key. The divider is toggled with its button so no orphan separator remains.
                if (response.getPerms().get("projectStartWork") == null) {
                    tvStart.setVisibility(View.GONE);
                    vL1.setVisibility(View.GONE);
                } else {
                    tvStart.setVisibility(View.VISIBLE);
                    vL1.setVisibility(View.VISIBLE);
                }


                // Same rule for the work-log permission: its button and its divider are shown or
                // hidden together.
                if (response.getPerms().get("builderDiary") == null) {
                    vL2.setVisibility(View.GONE);
                    tvLog.setVisibility(View.GONE);
                } else {
                    vL2.setVisibility(View.VISIBLE);
                    tvLog.setVisibility(View.VISIBLE);
                }

            }
        });

    }


    /**
     * Asks the server whether this user can start work. A true startWorkFlag goes straight to
     * contract signing. Otherwise the checks run in order: certification first, then team
     * assignment, then contract signing.
     */
    private void validStartWork() {
        showLoading();

        RequestManager.validStartWork(mProjectId, TAG, new HttpResult<BaseModel<ValidStartWorkBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);

            }

            @Override
            public void onResponse(BaseModel<ValidStartWorkBean> response) {
                hideLoading();

                if (response.getData() == null) {
                    return;
                }

                // When the server already allows start-work, the certification and team checks are
                // skipped.
                if (response.getData().startWorkFlag) {
                    SignContractActivity.toSignContractActivity(mProjectId, response.getData().startWorkFlag, AssistProjectActivity.this);
                } else {


                    // Either a missing ID card or a failed validity check triggers the
                    // certification dialog; the team check below runs only when both flags are
                    // true.
                    if (!response.getData().idCardFlag || !response.getData().validFlag) {
                        // The dialog cannot be dismissed by back or outside taps; it closes
                        // through its own buttons.
                        DialogUtils.Builder.create(AssistProjectActivity.this)
                                .setLayoutView(R.layout.certification_dialog)
                                .setCancelable(false)
                                .setDialogClickListener(new DialogUtils.DialogClickListener() {
                                    @Override
                                    public void initView(DialogUtils dialogUtils) {
                                        dialogUtils.setOnClickListener(R.id.certification_dialog_cancel,
                                                R.id.certification_dialog_close,
                                                R.id.certification_dialog_toCertification);

                                        // Hides the cancel button and stretches the certification
                                        // button over the freed space. A start constraint of 0
                                        // means the parent, and a width of 0 means match
                                        // constraints.
                                        dialogUtils.findViewById(R.id.certification_dialog_cancel).setVisibility(View.GONE);
                                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogUtils.findViewById(R.id.certification_dialog_toCertification).getLayoutParams();
                                        layoutParams.startToStart = 0;
                                        layoutParams.width = 0;
                                    }

                                    @Override
                                    public boolean onClick(View v, DialogUtils dialogUtils) {
                                        switch (v.getId()) {
                                            // Only the certification button opens another screen;
                                            // taps on close and cancel fall through with no
                                            // navigation.
                                            case R.id.certification_dialog_toCertification:
                                                CretificationDescActivity.toCretificationDescActivity(AssistProjectActivity.this);
                                                break;

                                        }
                                        return true;
                                    }
                                })
                                .build()
                                .show();
                    } else if (mBean.receptCompany == null || mBean.receptCompany.type == null) {
                        // Reached when the user is certified but no team is assigned. The positive
                        // button opens the same team screen as the team-selection tap in
                        // onViewClicked.
                        AlertDialog.Builder builder = new AlertDialog.Builder(AssistProjectActivity.this);
                        builder.setMessage("选择队伍后才可以开工。");
                        builder.setNegativeButton("我知道了", null);
                        builder.setPositiveButton("选择队伍", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                TeamInfoActivity.toTeamInfoActivity(mProjectId, mBean.projectStatus, mBean.dutyDepartment, AssistProjectActivity.this);
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        // All checks passed, so startWorkFlag is false here and is passed on as
                        // false to the contract screen.
                        SignContractActivity.toSignContractActivity(mProjectId, response.getData().startWorkFlag, AssistProjectActivity.this);

                    }
                }
            }
        });
    }

    /**
     * Each of these three subscribers reloads the whole project so that a change made in another
     * screen shows up here.
     */
    @Subscribe
    public void setFristPatry(SetFristPatryEvent event) {
        getProjectInfo();
    }

    @Subscribe
    public void setManager(SetManagerEvent event) {
        getProjectInfo();
    }


    @Subscribe
    public void selectTeam(SelectTeamEvent event) {
        getProjectInfo();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the superclass teardown so the subscriber methods above stop
        // receiving events for a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
