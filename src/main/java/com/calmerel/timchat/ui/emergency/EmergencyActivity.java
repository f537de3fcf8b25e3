/*
 * Shows one emergency-labour bid post and lets the viewer act on it according to their role.
 * onCreate resolves the bid id from an extra or from the query of a view link, sets up the
 * adapters and the team picker, then calls getData. getData redraws the header and picks one of
 * four modes in status: managing bidders, able to bid, already bid, or bid confirmed. The bottom
 * button and several clicks read status and postDetailBean, so they depend on getData having
 * succeeded. Ending work, submitting a bid and the two subscribed events each end by calling
 * getData again, so the screen is rebuilt from fresh server data.
 */
package com.calmerel.timchat.ui.emergency;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.PublishBidAdapter;
import com.calmerel.timchat.adapters.TenderPriceAdapter;
import com.calmerel.timchat.event.ModifyPriceEvent;
import com.calmerel.timchat.event.TenderConfirmEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.EmergencyDetailBean;
import com.calmerel.timchat.model.ItemTalkBusiWithBoss;
import com.calmerel.timchat.model.PostDetailBean;
import com.calmerel.timchat.model.TenderCompanyBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.timchat.ui.company.team.TeamHomeActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.ui.work.assist.AssistInfoActivity;
import com.calmerel.timchat.ui.work.entrance.EntranceListActivity;
import com.calmerel.timchat.ui.work.normal.NormalInfoActivity;
import com.calmerel.timchat.ui.work.project.ProjectActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.LuDialog;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EmergencyActivity extends BaseActivity {
    private String companyId;

    /**
     * Intent extra keys shared by the launcher methods and onCreate; a caller must use the same
     * keys for the values to be found.
     */
    public static final String COMPANYID_KEY = "companyId";
    public static final String POSTDETAILID_KEY = "postDetailId";

    /**
     * Opens the screen with no company id, which reaches the detail request as null.
     */
    public static void toEmergencyActivity(Context activity, String postDetail) {
        toEmergencyActivity(activity, postDetail, null);
    }

    /**
     * The context only has to be able to start an activity; nothing here requires it to be an
     * Activity.
     */
    public static void toEmergencyActivity(Context activity, String postDetail, String companyId) {
        Intent intent = new Intent(activity, EmergencyActivity.class);
        intent.putExtra(POSTDETAILID_KEY, postDetail);
        intent.putExtra(COMPANYID_KEY, companyId);
        activity.startActivity(intent);
    }

    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_time_ago)
    TextView tvTimeAgo;
    @BindView(R.id.tv_scan_count)
    TextView tvScanCount;
    @BindView(R.id.tv_have_intent)
    TextView tvHaveIntent;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.tv_bottom_btn)
    TextView tvBottomBtn;
    @BindView(R.id.cb_biding)
    CheckBox cbBidding;
    @BindView(R.id.tv_bid_status)
    TextView tvBidStatus;
    @BindView(R.id.v_bidder)
    View vBidder;
    @BindView(R.id.rv_bid_quotation)
    RecyclerView rvBidQutation;
    @BindView(R.id.rv_bid)
    RecyclerView rvBid;
    private PublishBidAdapter mAdapter;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.tv_tender_company_name)
    TextView tvTenderCompanyName;
    @BindView(R.id.tv_tender_time)
    TextView tvTenderTime;
    @BindView(R.id.ll_confirm_bid)
    LinearLayout llConfirmBid;
    @BindView(R.id.tv_confirm_time)
    TextView tvConfirmTime;
    /**
     * Companies whose tenderStatus is 20, rebuilt on each getData in the manage mode; the checkbox
     * swaps the list between this and the full tender list.
     */
    public List<TenderCompanyBean> biddingList;
    /**
     * Id of the bid post. It is used for the detail request, ending work, bidding, the sub-screens
     * and the event posted after loading.
     */
    private String bidId;
    @BindView(R.id.v_bid)
    View vBid;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;

    @BindView(R.id.tv_project_detail)
    TextView tvProjectDetail;
    @BindView(R.id.tv_duty_remark)
    TextView tvDutyRemark;
    @BindView(R.id.tv_all_remark)
    TextView tvAllRemark;
    /**
     * Total wrapped line count of the duty remark, worked out when data loads; the expand toggle
     * uses it as the max line count.
     */
    private int allLine;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.tv_task_info)
    TextView tvTaskInfo;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    private EmergencyDetailBean postDetailBean;
    /**
     * Team picker filled from manageCompanyList; it only gets options in the bid-capable mode.
     */
    OptionsPickerView<PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean> companyPicker;
    @BindView(R.id.tv_select_team_name)
    TextView tvSelectTeamName;
    /**
     * Team chosen in the picker; it stays null until a choice is made, and showTeaderDialog stops
     * with a toast while it is null.
     */
    PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean companyBean;
    TenderPriceAdapter priceAdapter;
    /**
     * 10是管理投标单位，20是可投标，30是已投标可修改报价，40是已确认中标
     */
    int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency);
        ButterKnife.bind(this);
        // A view link below can replace the id read from the extra.
        companyId = getIntent().getStringExtra(COMPANYID_KEY);
        bidId = getIntent().getStringExtra(POSTDETAILID_KEY);
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                // For a link such as ...?id=abc, bidId becomes "abc"; a link without that
                // parameter makes bidId null.
                bidId = uri.getQueryParameter("id");
            }
        }
        // The adapters and picker must exist before getData, because its response handler fills
        // them.
        initBid();
        initBidder();
        showLoading();
        getData();
        // Sharing needs the loaded detail, so a click before the first successful response does
        // nothing.
        titleBar.setRightClick(TitleBarRightClick -> {
            if (postDetailBean != null && postDetailBean.projectBidDetail != null) {
                sendPostDetail(postDetailBean.projectBidDetail.getId());
            }

        });
    }

    private void initBid() {
        rvBid.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PublishBidAdapter();
        mAdapter.bindToRecyclerView(rvBid);
        mAdapter.setEmptyView(R.layout.layout_info_no_bid);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_name_list:
                        // Opens the name list for the tapped company, passing the bid id, the
                        // project id and that company's id.
                        NameListActivity.toNameListActivity(bidId, postDetailBean.projectBidDetail.getProjectId(), mAdapter.getItem(position).getCompanyId(), EmergencyActivity.this);
                        break;
                    case R.id.tv_quotation:
                        QuotationActivity.toQuotationActivity(bidId, mAdapter.getItem(position), EmergencyActivity.this);
                        break;
                    case R.id.iv_phone:
                        IntentUtils.callPhone(EmergencyActivity.this, mAdapter.getItem(position).getContactpeoplePhone());
                        break;
                }
            }
        });

        cbBidding.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows only the companies with tenderStatus 20; unchecked restores the
                // full tenderCompanyList.
                if (isChecked) {
                    mAdapter.setNewData(biddingList);
                } else {
                    mAdapter.setNewData(postDetailBean.tenderCompanyList);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeamDetailActivity.toTeamDetailActivity(mAdapter.getItem(position).getCompanyId(), EmergencyActivity.this);
            }
        });
    }

    @OnClick({R.id.iv_company_logo, R.id.ll_select_team, R.id.tv_task_info,
            R.id.tv_end,
            R.id.tv_bottom_btn, R.id.tv_confirm_info, R.id.tv_all_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_company_logo:
                // Uses the duty department of the loaded detail as the team to open.
                TeamHomeActivity.toTeamHomeActivity(postDetailBean.projectBidDetail.getDutyDepartment(), (Activity) context);
                break;
            case R.id.ll_select_team:
                KeyboardUtils.hideSoftInput(this);
                companyPicker.show();
                break;
            case R.id.tv_confirm_info:
                // Uses the tender id of the first entry in tenderCompanyList.
                WinningBidActivity.toWinningBidActivity(bidId, postDetailBean.tenderCompanyList.get(0).tenderId, this);
                break;
            case R.id.tv_all_remark:
                // The selected state records whether the remark is expanded. Collapsing caps it at
                // 4 lines, and expanding lifts the cap to allLine.
                if (tvAllRemark.isSelected()) {
                    tvAllRemark.setText("查看全部");
                    tvAllRemark.setSelected(false);
                    tvDutyRemark.setMaxLines(4);
                } else {
                    tvAllRemark.setText("收起");
                    tvAllRemark.setSelected(true);
                    tvDutyRemark.setMaxLines(allLine);
                }
                break;
            case R.id.tv_end:
                // Asks for confirmation first, because ending work stops further entry and
                // settlement; finishWork runs only on the positive button.
                new AlertDialog.Builder(this)
                        .setMessage("结束用工后工人不可再入场，不能再发起结算，确定要结束吗")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finishWork(bidId);
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.tv_bottom_btn:
                // Acts on the mode set by getData: 10 opens the entry/exit list, 20 starts the bid
                // flow and 30 edits the quotation. Mode 40 and the initial 0 do nothing.
                switch (status) {
                    case 10:
                        EntranceListActivity.toEntranceListActivity(postDetailBean.projectBidDetail.getProjectId(), postDetailBean.projectBidDetail.getProjectName(), bidId, this);
                        break;
                    case 20:
                        showDialogBefore();
                        break;
                    case 30:
                        ModifyPriceActivity.toModifyPriceActivity(bidId, postDetailBean.tenderCompanyList.get(0), this);
                        break;
                }
                break;
            case R.id.tv_task_info:
                // Picks the detail screen from the project type string; any other type does
                // nothing.
                switch (postDetailBean.projectBidDetail.getType()) {
                    case "rootProject":
                        ProjectActivity.toProjectActivity(postDetailBean.projectBidDetail.getProjectId(), (Activity) context);
                        break;
                    case "normalProject":
                        NormalInfoActivity.toBidNormalInfoActivity(postDetailBean.projectBidDetail.getProjectId(), (Activity) context);
                        break;
                    case "assistProject":
                        AssistInfoActivity.toAssistInfoActivity(postDetailBean.projectBidDetail.getProjectId(), (Activity) context);
                        break;
                }
                break;
        }
    }

    /**
     * Shows the loader, asks the server to end work for the id and reloads the detail on success;
     * on failure it shows the server message.
     */
    private void finishWork(String id) {
        showLoading();
        RequestManager.finishWork(id, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                getData();
            }
        });
    }

    private void initBidder() {
        // Selecting option index i stores manageCompanyList[i] as the bid team and shows its name.
        companyPicker = PickerViewStyle.getOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                companyBean = postDetailBean.manageCompanyList.get(options1);
                tvSelectTeamName.setText(companyBean.name);
            }
        }).build();
        priceAdapter = new TenderPriceAdapter();
        rvBidQutation.setLayoutManager(new LinearLayoutManager(this));
        priceAdapter.bindToRecyclerView(rvBidQutation);
    }

    /**
     * Loads the detail for bidId and companyId. A successful response redraws the header and then
     * chooses the role section. Every response hides the loader, including one with no data.
     */
    private void getData() {
        RequestManager.emergencyDetail(bidId, companyId, TAG, new HttpResult<BaseModel<EmergencyDetailBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<EmergencyDetailBean> response) {
                hideLoading();
                // This posts bidId, which comes from the launch extra or, when the screen was
                // opened from an ACTION_VIEW link, from the URI.
                EventBus.getDefault().post(new ItemTalkBusiWithBoss(bidId));
                if (response != null && response.getData() != null) {
                    postDetailBean = response.getData();
                    //项目基本信息
                    if (postDetailBean.projectBidDetail != null) {
                        PostDetailBean.ProjectBidDetailBean pro = postDetailBean.projectBidDetail;
                        //任务删除状态为1时表示已删除
                        if ("1".equals(pro.getProjectDelStatus())) {
                            tvTaskInfo.setText("任务已删除");
                            tvTaskInfo.setEnabled(false);
                        }
                        if (pro.getDutyDepartmentName() != null) {
                            tvCompanyName.setText(pro.getDutyDepartmentName());
                        }
                        tvAddress.setText(pro.getAddress());
                        PicassoUtils.getInstance().loadCricleImage(pro.getDutyDepartmentNameLogo(), R.drawable.head_me, ivCompanyLogo);
                        ViewExpansionKt.setVipIcon(findViewById(R.id.iv_vip), ivCompanyLogo, pro.getCompanyVipInfo());
                        // Colours the status label by bidStatus 10, 20 or 30; other values keep
                        // the previous colour.
                        if (TextUtils.equals(pro.getBidStatus(), "10")) {
                            tvBidStatus.setTextColor(getResources().getColor(R.color.title_bg));
                        } else if (TextUtils.equals(pro.getBidStatus(), "20")) {
                            tvBidStatus.setTextColor(getResources().getColor(R.color.yellow_status20));
                        } else if (TextUtils.equals(pro.getBidStatus(), "30")) {
                            tvBidStatus.setTextColor(getResources().getColor(R.color.colorGray5));
                        }
                        tvBidStatus.setText(pro.getBidStatusDesc());
                        Spannable sp = new SpannableString("【应急用工】" + pro.getTopicName());
                        // The span covers indexes 0 to 6, which is exactly the six-character
                        // bracketed prefix, so only the label is coloured and the topic name keeps
                        // the default colour.
                        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EmergencyActivity.this, R.color.color_ee303e)), 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        tvName.setText(sp);
                        tvProjectDetail.setText(pro.getRootProjectName());
                        // validityDate is parsed with Long.valueOf, so a non-numeric or null value
                        // throws here.
                        tvDeadline.setText("截止日期：" + TimeUtil.getDateWord(Long.valueOf(pro.getValidityDate())));
                        tvTimeAgo.setText(TimeUtil.getTimeDaPeng(pro.getCreateTime()));
                        tvScanCount.setText("被浏览 " + pro.getPvCount());
                        tvHaveIntent.setText("有意向 " + pro.getIntentionCount());
                        if (!TextUtils.isEmpty(pro.getDutyRemark())) {
                            tvDutyRemark.setText("分包要求：\r\n" + pro.getDutyRemark());
                            // Counts the lines the full remark would wrap to at the view's current
                            // width. Only more than 4 lines cuts it to 4 with an ellipsis and
                            // shows the expand toggle.
                            allLine = getLineCount(tvDutyRemark, tvDutyRemark.getText().toString(), tvDutyRemark.getWidth());
                            if (allLine > 4) {
                                tvDutyRemark.setMaxLines(4);
                                tvDutyRemark.setEllipsize(TextUtils.TruncateAt.END);
                                tvAllRemark.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvDutyRemark.setVisibility(View.GONE);
                        }
                    }


                    // Every role section is hidden first, so a reload after an action or event
                    // never leaves the previous mode's views showing.
                    vBidder.setVisibility(View.GONE);
                    llSuccess.setVisibility(View.GONE);
                    llConfirmBid.setVisibility(View.GONE);
                    vBid.setVisibility(View.GONE);
                    rlBottom.setVisibility(View.GONE);
                    // The role flags are checked in order: managing bidders wins over being a
                    // bidder, which wins over being able to bid. If none is set, status keeps its
                    // previous value.
                    if (postDetailBean.isManageTenderCompany) {
                        status = 10;
                        vBidder.setVisibility(View.VISIBLE);
                        biddingList = new ArrayList<>();
                        // For example, statuses [20, 10, 20] give a filtered list of two.
                        for (TenderCompanyBean bean : postDetailBean.tenderCompanyList) {
                            if (bean.tenderStatus == 20) {
                                biddingList.add(bean);
                            }
                        }
                        mAdapter.setNewData(postDetailBean.tenderCompanyList);
                        // The bottom bar appears if at least one company has tenderStatus 20 while
                        // the work status is 10.
                        for (TenderCompanyBean bean : postDetailBean.tenderCompanyList) {
                            if (bean.tenderStatus == 20 && postDetailBean.projectBidDetail.getWorkStatus() == 10) {
                                rlBottom.setVisibility(View.VISIBLE);
                            }
                        }

                        tvEnd.setVisibility(View.VISIBLE);
                        tvBottomBtn.setText("入场/出场");
                    } else {
                        priceAdapter.setNewData(postDetailBean.tenderWorkTypeList);
                        if (postDetailBean.isTenderUser) {
                            // Only the first tender entry decides the mode: tenderStatus 10 means
                            // the bid can still be edited (30), and any other value means it was
                            // confirmed (40). An empty list sets no mode.
                            if (postDetailBean.tenderCompanyList.size() > 0) {
                                TenderCompanyBean bean = postDetailBean.tenderCompanyList.get(0);
                                if (bean.tenderStatus == 10) {
                                    status = 30;
                                    llSuccess.setVisibility(View.VISIBLE);
                                    rlBottom.setVisibility(View.VISIBLE);
                                    tvTenderCompanyName.setText("投标队伍：" + bean.getCompanyName());
                                    tvTenderTime.setText(TimeUtil.getDateShortText(bean.tenderTime));
                                    tvBottomBtn.setText("修改报价单");
                                } else {
                                    status = 40;
                                    llConfirmBid.setVisibility(View.VISIBLE);
                                    tvConfirmTime.setText(TimeUtil.longToString(bean.tenderConfirmTime));
                                }
                            }
                        } else if (postDetailBean.isTender) {
                            if (postDetailBean.manageCompanyList != null) {
                                companyPicker.setPicker(postDetailBean.manageCompanyList);
                            }
                            status = 20;
                            vBid.setVisibility(View.VISIBLE);
                            rlBottom.setVisibility(View.VISIBLE);
                            tvBottomBtn.setText("我要投标");
                        }
                    }


                }
            }
        });
    }


    /**
     * Builds a throwaway StaticLayout with the view's paint, normal alignment, spacing multiplier
     * 1 and no extra spacing or padding, and returns how many lines it wraps to.
     */
    private int getLineCount(TextView textView, String content, int width) {
        TextPaint textPaint = textView.getPaint();
        StaticLayout staticLayout = new StaticLayout(content, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        int lineCount = staticLayout.getLineCount();
        return lineCount;
    }

    private void showDialogBefore() {
        // Bidding is allowed only when the cached auth status for the current user id is "30". Any
        // other value, including a missing one, shows the certification prompt instead.
        if (!"30".equals(SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId")))) {
            //申请认证
            DialogUtils.Builder.create(mContext)
                    .setLayoutView(R.layout.certification_dialog)
                    .setCancelable(false)
                    .setDialogClickListener(new DialogUtils.DialogClickListener() {
                        @Override
                        public void initView(DialogUtils dialog) {
                            dialog.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification);
                            // Hides the cancel button. The certification button is then pinned to
                            // the parent start with zero width, so it stretches between its
                            // constraints and fills the freed space.
                            dialog.findViewById(R.id.certification_dialog_cancel).setVisibility(View.GONE);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialog.findViewById(R.id.certification_dialog_toCertification).getLayoutParams();
                            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                            layoutParams.width = 0;
                        }

                        @Override
                        public boolean onClick(View v, DialogUtils dialog) {
                            switch (v.getId()) {
                                case R.id.certification_dialog_toCertification:
                                    CretificationDescActivity.toCretificationDescActivity(EmergencyActivity.this);
                                    break;
                            }
                            return true;
                        }
                    })
                    .build()
                    .show();
        } else {
            showTeaderDialog();
        }
    }

    private void showTeaderDialog() {
        if (companyBean == null) {
            ToastUtils.showShort("请选择投标队伍");
            return;
        }

        // Builds the quotation from tenderWorkTypeList, keeping only non-empty prices strictly
        // above zero.
        List<TenderCompanyBean.TenderPriceListBean> tenderPriceList = new ArrayList<>();
        //去除日薪不大于0的工种
        for (TenderCompanyBean.TenderPriceListBean bean : postDetailBean.tenderWorkTypeList) {
            // BigDecimal.compareTo returns 1 only when greater, so "0" and "-5" are dropped and
            // "250.5" is kept. A non-numeric price throws.
            if (!TextUtils.isEmpty(bean.workTypePrice) && new BigDecimal(bean.workTypePrice).compareTo(BigDecimal.ZERO) == 1) {
                tenderPriceList.add(bean);
            }
        }
        // If no work type has a positive price, the dialog is not shown.
        if (tenderPriceList.size() == 0) {
            ToastUtils.showShort("日薪要求大于0，请修改");
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tender_view, null);
        TextView textView = view.findViewById(R.id.tv_name);
        textView.setText("投标队伍：" + companyBean.name);
        RecyclerView recyclerView = view.findViewById(R.id.rv_price);
        BaseQuickAdapter<TenderCompanyBean.TenderPriceListBean, BaseViewHolder> adapter = new BaseQuickAdapter<TenderCompanyBean.TenderPriceListBean, BaseViewHolder>(R.layout.item_tender_price) {
            @Override
            protected void convert(BaseViewHolder helper, TenderCompanyBean.TenderPriceListBean item) {
                helper.setText(R.id.tv_work_type, item.workTypeName);
                helper.setText(R.id.tv_price, item.workTypePrice);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setNewData(tenderPriceList);
        // The confirm button sends only the filtered list, so zero-price work types are never
        // submitted.
        new LuDialog(this)
                .setTitle("确认投标信息")
                .addView(view)
                .showClose(false)
                .setOkButton("确认投标", (dialog, which) -> emergencyTender(tenderPriceList))
                .show();
    }

    /**
     * Submits a bid for bidId with the chosen team id and the price list, then reloads on success
     * so the screen moves into the already-bid mode.
     */
    private void emergencyTender(List<TenderCompanyBean.TenderPriceListBean> tenderPriceList) {
        showLoading();
        RequestManager.emergencyTender(bidId, companyBean.id, tenderPriceList, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                getData();
            }
        });
    }

    /**
     * Reloads the detail when a price-change event is posted, which keeps the quotation and mode
     * current.
     */
    @Subscribe
    public void modifyPrice(ModifyPriceEvent event) {
        getData();
    }

    /**
     * Reloads the detail when a tender-confirmation event is posted.
     */
    @Subscribe
    public void confirm(TenderConfirmEvent event) {
        getData();
    }

    /**
     * Created on the first share and reused afterwards.
     */
    private WXShare wxShare;

    /**
     * Reads postDetailBean directly, so it needs a loaded detail; the title bar guards for that.
     */
    public void sendPostDetail(String postDetailId) {
        if (wxShare == null) {
            wxShare = new WXShare(this);
        }
        PostDetailBean.ProjectBidDetailBean pro = postDetailBean.projectBidDetail;
        // The link is the base bid URL plus "emergency/" and the post id, with a random UUID as
        // the query, so each share gets a distinct URL. The title is the department name plus the
        // topic, and the description joins province, city, county, address and the root project
        // name.
        wxShare.wxFriendShare(this, Constant.getWEIXIN_BID() + "emergency/" + postDetailId + "?" + UUID.randomUUID().toString(),
                pro.getDutyDepartmentName() + pro.getTopicName(),
                R.drawable.icon_wx_bid_share, "位于" + pro.getProvinceCodeDesc() + pro.getCityCodeDesc() + pro.getCountyCodeDesc() + pro.getAddress() + "的" + pro.getRootProjectName());
    }
}
