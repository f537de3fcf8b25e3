/*
 * Shows a company's recruitment posting in one of two modes chosen from the launch extras. With a
 * company id it loads the open positions and lets the user apply; with an apply id it loads an
 * existing application, shows its status, and turns the bottom button into a phone call. onCreate
 * reads the ids and, when both extras are empty, falls back to an "id" query parameter on the
 * launching link before fetching one of the two details. Both responses fill the same header,
 * position list and detail text from the first position. A successful application reopens this
 * screen in apply-id mode and closes the current one.
 */
package com.calmerel.timchat.ui.recruit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.sdk.util.Utils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.ApplyDetailModel;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.RecruitManagerModel;
import com.calmerel.timchat.model.RecruitPositionModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.SysUtil;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.calmerel.timchat.widget.popwindown.ApplyPositionPopWin;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;

import java.util.List;

public class RecruitmentInfoActivity extends BaseActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_position)
    RecyclerView rvPosition;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.rootView)
    View rootView;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Holds the positions from whichever detail response loaded last. It is also the source of the
     * share text and of the list handed to the position popup.
     */
    BaseQuickAdapter<RecruitPositionModel, BaseViewHolder> mAdapter;
    /**
     * A non-empty value selects the apply flow. It wins over applyId when both are set, and it is
     * empty in apply-id mode.
     */
    String companyId;
    String applyId;
    /**
     * Stays null until a detail response carries company data, so sharing, calling and opening the
     * company page do nothing before then.
     */
    Companies companyInfo;
    /**
     * Built on the first call to showPositionPopWin from the adapter's list at that moment, then
     * reused for every later show.
     */
    ApplyPositionPopWin mPopWin;
    private WXShare wxShare;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted, matching the
     * detail text both responses fill from item 0.
     */
    int selectPosition;

    /**
     * Pass null for the id that should not apply: apply(List) calls this with a null company id
     * and the new apply id, so the reopened screen takes the apply-id branch in onCreate.
     */
    public static void toRecruitmentInfoActivity(String comapnyId, String applyId, Activity activity) {
        Intent intent = new Intent(activity, RecruitmentInfoActivity.class);
        intent.putExtra("companyId", comapnyId);
        intent.putExtra("applyId", applyId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment_info);
        ButterKnife.bind(this);

        companyId = getIntent().getStringExtra("companyId");
        applyId = getIntent().getStringExtra("applyId");
        // Only when neither extra is present is the link consulted. If the link also has no id,
        // neither request below runs and the screen stays unfilled.
        if (TextUtils.isEmpty(companyId) && TextUtils.isEmpty(applyId)) {
            companyId = getUrlCompanyId();//从链接打开时取链接中的id
        }
        initRecycleView();
        // The company id is checked first, so a launch carrying both ids opens the apply flow and
        // never shows the status row.
        if (!TextUtils.isEmpty(companyId)) {
            getCompanyPositionInfo();
        } else if (!TextUtils.isEmpty(applyId)) {
            llStatus.setVisibility(View.VISIBLE);
            tvBottom.setText("打电话");
            getApplyInfo();
        }

        // Shares the posting through WXShare, but only after a response has set companyInfo and
        // the share app is found installed.
        titleBar.setRightOnClick(v -> {
            if (companyInfo == null) {
                return;
            }
            // Created on the first tap and reused afterwards.
            if (wxShare == null) {
                wxShare = new WXShare(mContext);
            }
            if (!SysUtil.isWeixinAvilible(this)) {
                ToastUtils.showShort("请检查手机上是否安装微信");
                return;
            }

            // Joins all position names with '、' and drops the trailing separator. For example,
            // names A and B produce "A、B", and an empty list gives "".
            List<RecruitPositionModel> data = mAdapter.getData();
            StringBuffer buffer = new StringBuffer();
            for (RecruitPositionModel datum : data) {
                buffer.append(datum.positionDesc);
                buffer.append('、');
            }
            String position = buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : "";
            // In apply-id mode companyId is empty, so the id is taken from the loaded company info
            // instead.
            String shareCompanyId = TextUtils.isEmpty(companyId) ? String.valueOf(companyInfo.getCompanyId()) : companyId;

            wxShare.wxFriendShare(this, Constant.getWEIXIN_RECRUIT() + shareCompanyId, "急招: " + position,
                    R.drawable.icon_recruit_weixin, companyInfo.getCompanyName());
        });
    }

    /**
     * Returns null when the intent has no data URI or the URI has no "id" parameter.
     */
    private String getUrlCompanyId() {
        Uri data = this.getIntent().getData();
        String id = null;
        if (data != null) {
            id = data.getQueryParameter("id");
        }
        return id;
    }


    private void getCompanyPositionInfo() {
        showLoading();
        // On error the activity finishes, because it has nothing else to show in this mode.
        RequestManager.recruitmentDetail(companyId, TAG, new HttpResult<BaseModel<RecruitManagerModel>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
                finish();
            }

            @Override
            public void onResponse(BaseModel<RecruitManagerModel> response) {
                hideLoading();
                // In company mode the bottom bar is revealed only after a successful load, so
                // apply cannot be tapped earlier.
                rlBottom.setVisibility(View.VISIBLE);

                if (response.getData().companyDetailVo != null) {
                    companyInfo = response.getData().companyDetailVo;
                    tvCompanyName.setText(companyInfo.getCompanyName());
                    tvType.setText(companyInfo.getCompanyTypeDesc());
                    PicassoUtils.getInstance().loadCricleImage(companyInfo.getLogoId(), R.drawable.icon_def_company_header, ivLogo);
                    ViewExpansionKt.setVipIcon(findViewById(R.id.iv_vip), ivLogo, companyInfo.companyVipInfo);
                    if (companyInfo.getCompetitivePower() != null) {
                        tvPower.setText(String.valueOf(companyInfo.getCompetitivePower().getScore()));
                    }
                }
                // Only the first two characters of the title get the red span; the rest keep the
                // view's own color.
                Spannable sp = new SpannableString("急招以下岗位：");
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.color_ee303e)), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvTitle.setText(sp);

                // selectPosition is not reset here. On the first load it is 0, so the highlighted
                // row matches the item-0 details filled below; an empty list leaves the detail
                // texts unchanged.
                mAdapter.setNewData(response.getData().recruitmentPositionList);
                if (mAdapter.getItemCount() > 0) {
                    RecruitPositionModel bean = mAdapter.getItem(0);
                    tvAddress.setText(TextValueUtils.address2String(bean.areaList, '、'));
                    tvSalary.setText(bean.salaryScopeDesc);
                    tvRequirement.setText(bean.requirement);
                }

            }
        });
    }

    @OnClick({R.id.tv_bottom, R.id.cl_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bottom:
                // The same button applies in company mode and dials the company in apply-id mode,
                // as set up by onCreate.
                if (!TextUtils.isEmpty(companyId)) {//应聘
                    apply();
                } else if (!TextUtils.isEmpty(applyId)) {//联系负责人
                    if (companyInfo != null) {
                        String phone = "";
                        // An empty contact phone falls back to the owner's cell phone; the result
                        // is passed on even if both are empty.
                        if (TextUtils.isEmpty(companyInfo.getContactpeoplePhone())) {
                            phone = companyInfo.ownerCellPhone;
                        } else {
                            phone = companyInfo.getContactpeoplePhone();
                        }
                        IntentUtils.callPhone(this, phone);
                    }
                }
                break;
            case R.id.cl_company:
                if (companyInfo != null) {
                    // Does nothing until a response has supplied company info.
                    TeamDetailActivity.toTeamDetailActivity(companyInfo.getCompanyId().toString(), this);
                }
                break;
        }
    }

    /**
     * Gates the position popup behind a certification reminder. If the stored auth status for the
     * current user is not "30", and the reminder has not already been stamped with today's date, a
     * dialog offers certification. Cancel continues to the popup, and the certification button
     * opens the certification screen. Otherwise the popup opens directly.
     */
    private void apply() {
        // Both keys are built from the stored user id, so the status and the daily stamp are
        // tracked per user. A missing status also fails the comparison and enters the reminder
        // branch.
        if (!"30".equals(SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId")))) {//未认证
            // Compares today's short date text with the last date the reminder was stamped. On a
            // match, the reminder is skipped for the rest of that day.
            if (!TimeUtil.getDateShortText(System.currentTimeMillis()).equals(SPHelper.getUserSpString("certification_tmpe" + SPHelper.getUserSpString("userId")))) {//当天不再显示
                DialogUtils.Builder.create(mContext)
                        .setLayoutView(R.layout.certification_dialog)
                        .setDialogClickListener(new DialogUtils.DialogClickListener() {
                            @Override
                            public void initView(DialogUtils dialogUtils) {
                                dialogUtils.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification);
                                // The stamp is written when the dialog view is set up, not on a
                                // button press, so closing the dialog in any way still suppresses
                                // it until the date text changes.
                                SPHelper.putUserSPString("certification_tmpe" + SPHelper.getUserSpString("userId"), TimeUtil.getDateShortText(System.currentTimeMillis()));
                                TextView textView2 = (TextView) dialogUtils.findViewById(R.id.textView2);
                                textView2.setText("亲，请完成实名认证确认您的身份，提高应聘的成功率。");
                            }

                            @Override
                            public boolean onClick(View v, DialogUtils dialogUtils) {
                                switch (v.getId()) {
                                    case R.id.certification_dialog_cancel:
                                        showPositionPopWin();
                                        break;
                                    case R.id.certification_dialog_toCertification:
                                        CretificationDescActivity.toCretificationDescActivity(RecruitmentInfoActivity.this);
                                        break;
                                }
                                return true;
                            }
                        }).build().show();
            } else {
                showPositionPopWin();
            }
        } else {
            showPositionPopWin();
        }


    }

    /**
     * Selecting positions in the popup passes their ids and names to showBeforeDialog for
     * confirmation.
     */
    private void showPositionPopWin() {
        if (mPopWin == null) {
            mPopWin = new ApplyPositionPopWin(this, mAdapter.getData());
            mPopWin.setSelectApplyPositionListener((List<String> ids, List<String> names) -> {
                showBeforeDialog(ids, names);
            });
            mPopWin.show(rootView);
        } else {
            mPopWin.show(rootView);
        }
    }

    /**
     * Sets up the position list so that tapping a row shows that position's address, salary and
     * requirement, and highlights the row.
     */
    private void initRecycleView() {
        rvPosition.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<RecruitPositionModel, BaseViewHolder>(R.layout.item_recruitment_info_position) {
            @Override
            protected void convert(BaseViewHolder helper, RecruitPositionModel item) {
                helper.setText(R.id.tv_position_name, item.positionDesc);
                // Compares the row's current adapter position with the stored selection to choose
                // the underline and text color.
                if (selectPosition == helper.getAdapterPosition()) {
                    helper.setVisible(R.id.v_line, true);
                    helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(RecruitmentInfoActivity.this, R.color.title_bg));
                } else {
                    helper.setVisible(R.id.v_line, false);
                    helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(RecruitmentInfoActivity.this, R.color.text_gray6));
                }
            }
        };
        mAdapter.bindToRecyclerView(rvPosition);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Updates the detail texts from the tapped item, records it as selected, then
                // redraws every row so the previous highlight is cleared.
                RecruitPositionModel bean = mAdapter.getItem(position);
                tvAddress.setText(TextValueUtils.address2String(bean.areaList, '、'));
                tvSalary.setText(bean.salaryScopeDesc);
                tvRequirement.setText(bean.requirement);
                selectPosition = position;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks for confirmation, listing the chosen names joined by list2String. Cancel just closes
     * the dialog; confirm sends the application with the matching ids.
     */
    private void showBeforeDialog(List<String> ids, List<String> names) {
        String postions = TextValueUtils.list2String(names);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要应聘" + postions + "吗？");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                apply(ids);
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Posts the application for companyId. This is reached only from the company-mode button, so
     * companyId is non-empty here.
     */
    private void apply(List<String> ids) {
        showLoading();
        RequestManager.recruitmentSend(companyId, ids, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                ToastUtils.showShort("应聘成功");
                // The response data is used as the new apply id. Reopening with a null company id
                // shows the application status.
                RecruitmentInfoActivity.toRecruitmentInfoActivity(null, response.getData(), RecruitmentInfoActivity.this);
                finish();
            }
        });
    }

    /**
     * Loads an application by applyId. On failure it finishes the screen; on success it fills the
     * status row, header and position list.
     */
    private void getApplyInfo() {
        showLoading();
        RequestManager.applyDetail(applyId, TAG, new HttpResult<BaseModel<ApplyDetailModel>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
                finish();
            }

            @Override
            public void onResponse(BaseModel<ApplyDetailModel> response) {
                hideLoading();
                tvStatus.setText(response.getData().applyStatusDesc);
                // Status 10 and status 20 reveal the bottom call bar, each with its own status
                // color. Status 30 only sets the color and leaves the bar as the layout had it.
                // Any other value leaves both the bar and the color unchanged.
                switch (response.getData().applyStatus) {
                    case 10:
                        rlBottom.setVisibility(View.VISIBLE);
                        tvStatus.setTextColor(ContextCompat.getColor(Utils.getContext(), R.color.text_yellow));
                        break;
                    case 20:
                        rlBottom.setVisibility(View.VISIBLE);
                        tvStatus.setTextColor(ContextCompat.getColor(Utils.getContext(), R.color.title_bg));
                        break;
                    case 30:

                        tvStatus.setTextColor(ContextCompat.getColor(Utils.getContext(), R.color.black_gray));
                        break;
                }
                tvApplyTime.setText(TimeUtil.getLuTimeString(response.getData().operatorTime));

                if (response.getData().companyDetailVo != null) {
                    companyInfo = response.getData().companyDetailVo;
                    tvCompanyName.setText(companyInfo.getCompanyName());
                    tvType.setText(companyInfo.getCompanyTypeDesc());
                    PicassoUtils.getInstance().loadCricleImage(companyInfo.getLogoId(), R.drawable.icon_def_company_header, ivLogo);
                    ViewExpansionKt.setVipIcon(findViewById(R.id.iv_vip), ivLogo, companyInfo.companyVipInfo);
                    if (companyInfo.getCompetitivePower() != null) {
                        tvPower.setText(String.valueOf(companyInfo.getCompetitivePower().getScore()));
                    }
                }

                // Plain title without the colored span used in company mode.
                tvTitle.setText("以下岗位:");

                mAdapter.setNewData(response.getData().recruitmentPositionList);
                if (mAdapter.getItemCount() > 0) {
                    RecruitPositionModel bean = mAdapter.getItem(0);
                    tvAddress.setText(TextValueUtils.address2String(bean.areaList, '、'));
                    tvSalary.setText(bean.salaryScopeDesc);
                    tvRequirement.setText(bean.requirement);
                }
            }
        });
    }


}
