/*
 * Shows one bid post: it takes the post id from a VIEW link's "id" query parameter or from an
 * intent extra, loads the post with RequestManager.postDetail, and fills the header, bid status,
 * subcontract remark and the reply list from the returned PostDetailBean. getData turns the
 * grouped replies into a flat sectioned list. Each group becomes one header MsgListBean followed
 * by its reply rows, and every row carries a display mode (MSG_SHOW_ALL, MSG_SHOW_MSG_BOTTOM,
 * MSG_SHOW_BOTTOM or MSG_HIDE_ALL). The mode depends on whether the user published the post,
 * belongs to any company, or replied in that group. A tap inside a row is first traced back to its
 * group header by getGroupFirstData, and the action then uses that header's reply detail. Collect,
 * add-member and the two EventBus subscriptions reload everything through getData(currentId),
 * while follow actions only update the follow button, so currentId and postDetailBean are the
 * state that nearly every handler reads.
 */
package com.calmerel.timchat.ui.work.bid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.calmerel.timchat.adapters.LeaveMsgAdapter;
import com.calmerel.timchat.adapters.ScanTeamAdapter;
import com.calmerel.timchat.event.LeaveMsgSuccessEvent;
import com.calmerel.timchat.event.RefreshNormalProjectEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ItemTalkBusiWithBoss;
import com.calmerel.timchat.model.MsgListBean;
import com.calmerel.timchat.model.PostDetailBean;
import com.calmerel.timchat.model.ScanTeamModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.timchat.ui.company.team.TeamHomeActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.timchat.ui.work.assist.AssistInfoActivity;
import com.calmerel.timchat.ui.work.normal.NormalInfoActivity;
import com.calmerel.timchat.ui.work.project.ProjectActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound by ButterKnife in onCreate, so none of these fields may be touched before
 * ButterKnife.bind has run.
 */
public class PostDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_time_ago)
    TextView tvTimeAgo;
    @BindView(R.id.con_top)
    ConstraintLayout conTop;
    @BindView(R.id.tv_task_info)
    TextView tvTaskInfo;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.tv_all_msg)
    TextView tvAllMsg;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_bid_status)
    TextView tvBidStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_project_detail)
    TextView tvProjectDetail;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.tv_scan_count)
    TextView tvScanCount;
    @BindView(R.id.tv_have_intent)
    TextView tvHaveIntent;
    @BindView(R.id.tv_duty_remark)
    TextView tvDutyRemark;
    @BindView(R.id.tv_all_remark)
    TextView tvAllRemark;
    @BindView(R.id.line_view2)
    View lineView2;
    @BindView(R.id.recycler_scan_team)
    RecyclerView recyclerScanTeam;
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    @BindView(R.id.tv_scan_team)
    TextView tvScanTeam;
    @BindView(R.id.con_scan)
    ConstraintLayout conScan;
    @BindView(R.id.scan_line_top)
    View scanLineTop;
    @BindView(R.id.recycler_msg)
    RecyclerView recyclerMsg;
    @BindView(R.id.tv_say_sth)
    TextView tvSaySth;
    @BindView(R.id.con_msg)
    ConstraintLayout conMsg;

    /**
     * Created lazily on the first share in sendPostDetail and reused for later shares.
     */
    private WXShare wxShare;

    /**
     * Extra key for the post id, read in initData only when no id came from a VIEW link.
     */
    public static final String POSTDETAILID_KEY = "postDetailId";
    /**
     * Extra key for an optional company id that is forwarded with the detail request; it may be
     * absent, in which case the extra reads as null.
     */
    public static final String COMPANYID_KEY = "companyId";

    private LeaveMsgAdapter leaveMsgAdapter;

    /**
     * Mirrors the follow button state, so a tap on tvAttention calls followCancel when true and
     * followAdd when false. It is set from the server on every load and flipped only after a
     * successful follow request.
     */
    private boolean isFollow = false;
    /**
     * Kept in a field so the negative button's listener can dismiss the dialog it belongs to; it
     * is replaced each time dialPhone runs.
     */
    private AlertDialog dialDialog;
    /**
     * Kept in a field for the same reason as dialDialog, and replaced on each addMember call.
     */
    private AlertDialog addMemberDialog;

    /**
     * Stays null until the first response with data arrives; the share, logo, task-info and
     * message handlers check it before use.
     */
    private PostDetailBean postDetailBean;

    /**
     * Full wrapped line count of the subcontract remark, measured during loading and used to
     * restore the full height when the remark is expanded.
     */
    private int allLine;

    private ScanTeamAdapter scanTeamAdapter;
    /**
     * Used twice in getScanTeam: as the page size of the request, and as the threshold above which
     * the "view all" link appears.
     */
    private int pageSize = 10;

    /**
     * Row display modes stored in each MsgListBean; getData picks one per group, and the adapter
     * receives it with the row.
     */
    public static final int MSG_SHOW_ALL = 12;
    public static final int MSG_SHOW_MSG_BOTTOM = 13;
    public static final int MSG_SHOW_BOTTOM = 14;
    public static final int MSG_HIDE_ALL = 15;

    /**
     * Convenience overload that starts the screen without a company id.
     */
    public static void toPostDetailActivity(Context context, String postDetailId) {
        toPostDetailActivity(context, postDetailId, null);
    }

    /**
     * An explicit intent carries both extras; a null companyId is stored as a null extra and later
     * sent as null to postDetail.
     */
    public static void toPostDetailActivity(Context context, String postDetailId, String companyId) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra(POSTDETAILID_KEY, postDetailId);
        intent.putExtra(COMPANYID_KEY, companyId);
        context.startActivity(intent);

    }

    /**
     * The post id used by every request here. A VIEW link fills it in onCreate, otherwise initData
     * takes it from the extra.
     */
    private String currentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        ButterKnife.bind(this);

        // Only an ACTION_VIEW intent with data is treated as a link. For a link ending in
        // "?id=42", currentId becomes "42". A link without an id parameter leaves currentId null,
        // so the extra is used instead.
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                currentId = uri.getQueryParameter("id");
            }
        }

        // initView must run before initData, because the load callback writes into the adapters
        // created there. initListener can come after, since the request result arrives
        // asynchronously.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // A sectioned adapter: header rows use the section-head layout and reply rows use the
        // content layout, and getData decides which is which through the isHeader flag of
        // MsgListBean.
        leaveMsgAdapter = new LeaveMsgAdapter(R.layout.item_section_content, R.layout.def_section_head, new ArrayList<>());
        recyclerMsg.setLayoutManager(new LinearLayoutManager(this));
        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_leave_msg, null);
        // Allows the empty view to appear even when the adapter has a header view.
        leaveMsgAdapter.setHeaderAndEmpty(true);
        leaveMsgAdapter.setEmptyView(view);
        recyclerMsg.setAdapter(leaveMsgAdapter);

        scanTeamAdapter = new ScanTeamAdapter();
        recyclerScanTeam.setLayoutManager(new LinearLayoutManager(this));
        // The empty view for the browsed-teams list reuses the generic no-list layout, with its
        // own icon and the text "no teams have browsed".
        View noteamView = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ImageView ivIcon = noteamView.findViewById(R.id.iv_no_icon);
        ivIcon.setImageResource(R.drawable.icon_no_team);
        TextView tvText = noteamView.findViewById(R.id.tv_no_text);
        tvText.setText("没有浏览过的队伍");
        scanTeamAdapter.setHeaderAndEmpty(true);
        scanTeamAdapter.setEmptyView(noteamView);
        recyclerScanTeam.setAdapter(scanTeamAdapter);
    }

    private void initData() {
        // An id taken from a link wins; the extra is read only when onCreate found none.
        if (currentId == null) {
            currentId = getIntent().getStringExtra(POSTDETAILID_KEY);
        }
        companyId = getIntent().getStringExtra(COMPANYID_KEY);

        // With an empty or null id, no request is made and no loading indicator is shown, so the
        // screen keeps its layout defaults.
        if (!TextUtils.isEmpty(currentId)) {
            showLoading();
            getData(currentId);
        }
    }

    /**
     * Read from the extra in initData and passed on every postDetail call, including reloads.
     */
    private String companyId;

    /**
     * Fetches and renders the whole post. It runs on first load, after a message is left or a
     * refresh event is posted, and after collect or add-member succeeds. Each run replaces the
     * reply list instead of merging into it.
     */
    private void getData(String id) {
        RequestManager.postDetail(id, companyId, TAG, new HttpResult<BaseModel<PostDetailBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<PostDetailBean> response) {
                hideLoading();

                // This is posted on every response, even when the data is null. It carries
                // currentId, taken from the link or the intent extra.
                EventBus.getDefault().post(new ItemTalkBusiWithBoss(currentId));

                // A response without data leaves every view and postDetailBean from the last load
                // untouched.
                if (response == null || response.getData() == null) {
                    return;
                }


                // When the project's delete status is "1", the task-info label shows "task
                // deleted" and is disabled, so tapping it no longer opens the project screen.
                if (response.getData().getProjectBidDetail() != null && "1".equals(response.getData().getProjectBidDetail().getProjectDelStatus())) {
                    tvTaskInfo.setText("任务已删除");
                    tvTaskInfo.setEnabled(false);
                }

                postDetailBean = response.getData();
                // The server's follow flag sets the button text, its selected state and isFollow
                // together, so the three stay consistent after every reload.
                if (postDetailBean.isIsFollow()) {
                    tvAttention.setText("已关注");
                    tvAttention.setSelected(true);
                    isFollow = true;
                } else {
                    tvAttention.setText("+ 关注");
                    tvAttention.setSelected(false);
                    isFollow = false;
                }

                // Only users with the manage role see the browsed-teams section; for them,
                // getScanTeam decides its visibility, and for everyone else it is hidden here.
                if (postDetailBean.isIsManageRole()) {
                    getScanTeam();
                } else {
                    scanLineTop.setVisibility(View.GONE);
                    conScan.setVisibility(View.GONE);
                }


                if (postDetailBean.getProjectBidDetail() != null) {
                    PostDetailBean.ProjectBidDetailBean projectBidDetailBean = postDetailBean.getProjectBidDetail();

                    // The department name is written only when present, so a null keeps the
                    // layout's or the previous text.
                    if (projectBidDetailBean.getDutyDepartmentName() != null) {
                        tvCompanyName.setText(projectBidDetailBean.getDutyDepartmentName());
                    }
                    tvAddress.setText(projectBidDetailBean.getAddress());
                    PicassoUtils.getInstance().loadCricleImage(projectBidDetailBean.getDutyDepartmentNameLogo(), R.drawable.icon_def_company_header, ivCompanyLogo);
                    ViewExpansionKt.setVipIcon(findViewById(R.id.iv_vip),ivCompanyLogo, projectBidDetailBean.getCompanyVipInfo());

                    // Status codes "10", "20" and "30" each pick a text color; any other value
                    // keeps the color already set, while the status description text is always
                    // replaced.
                    if (TextUtils.equals(projectBidDetailBean.getBidStatus(), "10")) {
                        tvBidStatus.setTextColor(getResources().getColor(R.color.title_bg));
                    } else if (TextUtils.equals(projectBidDetailBean.getBidStatus(), "20")) {
                        tvBidStatus.setTextColor(getResources().getColor(R.color.yellow_status20));
                    } else if (TextUtils.equals(projectBidDetailBean.getBidStatus(), "30")) {
                        tvBidStatus.setTextColor(getResources().getColor(R.color.colorGray5));
                    }
                    tvBidStatus.setText(projectBidDetailBean.getBidStatusDesc());
                    tvName.setText(projectBidDetailBean.getTopicName());
                    tvProjectDetail.setText(projectBidDetailBean.getRootProjectName());
                    // The validity date arrives as a string and goes through Long.valueOf, so it
                    // must be numeric, or a NumberFormatException is thrown inside the callback.
                    tvDeadline.setText("截止日期：" + TimeUtil.getDateWord(Long.valueOf(projectBidDetailBean.getValidityDate())));
                    tvTimeAgo.setText(TimeUtil.getTimeDaPeng(projectBidDetailBean.getCreateTime()));
                    tvScanCount.setText("被浏览 " + projectBidDetailBean.getPvCount());
                    tvHaveIntent.setText("有意向 " + projectBidDetailBean.getIntentionCount());

                    if (!TextUtils.isEmpty(projectBidDetailBean.getDutyRemark())) {
                        tvDutyRemark.setText("分包要求：\r\n" + projectBidDetailBean.getDutyRemark());
                        // The remark is measured with a StaticLayout at the view's current width.
                        // For example, a remark that wraps to 6 lines is clamped to 4 with an
                        // ellipsis and the "view all" link is shown, and allLine keeps the 6 for
                        // expanding.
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


                //留言分组的归属
                HashMap<Integer, Integer> belongTo = new HashMap<>();
                // This is the default for users who have at least one company but have not replied
                // in a given group; the branches below change it for the whole list or for single
                // groups.
                int MSG_TYPE = MSG_SHOW_BOTTOM;

                tvSaySth.setVisibility(View.VISIBLE);
                // The publisher gets MSG_SHOW_ALL for every group, and the "leave a message"
                // button is hidden. In this branch, belongTo stays empty.
                if (postDetailBean.isIsPublishUser()) {
                    MSG_TYPE = MSG_SHOW_ALL;
                    tvSaySth.setVisibility(View.GONE);
                } else if (postDetailBean.getUserCompanyList() == null || postDetailBean.getUserCompanyList().size() <= 0) {
                    MSG_TYPE = MSG_HIDE_ALL;
                    tvSaySth.setVisibility(View.GONE);
                } else if (postDetailBean.getReplyGroup() != null) {
                    // Each group i is checked against each of the user's companies. A company
                    // reply matches on companyId and a worker reply matches on replyUserId, and
                    // any match marks group i as MSG_SHOW_MSG_BOTTOM. For example, if a reply in
                    // group 2 came from one of the user's company ids, belongTo becomes {2:
                    // MSG_SHOW_MSG_BOTTOM}. The break leaves only the company loop, so later
                    // replies in the same group may write the same value again.
                    for (int i = 0; i < postDetailBean.getReplyGroup().size(); i++) {
                        for (int j = 0; j < postDetailBean.getReplyGroup().get(i).size(); j++) {
                            //根据我的companyId或userId，判断我有没有在这一组里回复过
                            for (int k = 0; k < postDetailBean.getUserCompanyList().size(); k++) {
//                            如果是公司
                                if (TextUtils.equals("company", postDetailBean.getReplyGroup().get(i).get(j).getReplyCompanyDetail().getReplyCompanyType())) {
                                    if (TextUtils.equals(postDetailBean.getReplyGroup().get(i).get(j).getReplyCompanyDetail().getCompanyId(), postDetailBean.getUserCompanyList().get(k).getCompanyId())) {
                                        belongTo.put(i, MSG_SHOW_MSG_BOTTOM);
                                        break;
                                    }
                                } else if (TextUtils.equals("worker", postDetailBean.getReplyGroup().get(i).get(j).getReplyCompanyDetail().getReplyCompanyType())) {
                                    if (TextUtils.equals(postDetailBean.getReplyGroup().get(i).get(j).getReplyCompanyDetail().getReplyUserId(), postDetailBean.getUserCompanyList().get(k).getReplyUserId())) {
                                        belongTo.put(i, MSG_SHOW_MSG_BOTTOM);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }

                // Flattens the groups in server order: one header row for each group, followed by
                // its remaining replies as content rows.
                if (postDetailBean.getReplyGroup() != null) {

                    List<MsgListBean> listBeans = new ArrayList<>();

                    for (int i = 0; i < postDetailBean.getReplyGroup().size(); i++) {

                        // The first reply of a group becomes its header, so each group must hold
                        // at least one reply for get(0) to succeed.
                        PostDetailBean.ReplyGroupBean firstData = postDetailBean.getReplyGroup().get(i).get(0);
                        int tempMsg_type = MSG_TYPE;
                        // A group marked in belongTo overrides the list-wide mode, so every row of
                        // that group, header and replies alike, carries the same mode.
                        if (belongTo.get(i) != null && belongTo.size() > 0) {
                            tempMsg_type = belongTo.get(i);
                        }


                        // A missing logo becomes an empty string before it reaches the row model,
                        // while the other fields are passed as they are.
                        String companyLogo = firstData.getReplyCompanyDetail().getCompanyLogo() == null ? "" : firstData.getReplyCompanyDetail().getCompanyLogo();
                        String replyCompanyType = firstData.getReplyCompanyDetail().getReplyCompanyType();
                        String companyName = firstData.getReplyCompanyDetail().getCompanyName();
                        String replyUserName = firstData.getReplyCompanyDetail().getReplyUserName();
                        long createTime = firstData.getCreateTime();
                        String msg = firstData.getMessage();
                        String companyType = firstData.getReplyCompanyDetail().getCompanyType();
                        PostDetailBean.ReplyGroupBean replyGroupBean = new PostDetailBean.ReplyGroupBean(firstData.getCreateTime(),
                                firstData.getGroupId(),
                                firstData.getId(),
                                firstData.getMessage(),
                                firstData.getReplyCompanyDetail());
                        // The true flag makes this a header row, which is the row that
                        // getGroupFirstData searches back for.
                        listBeans.add(new MsgListBean(true, companyLogo, replyCompanyType, companyName, replyUserName, createTime, msg, companyType, replyGroupBean, tempMsg_type));
                        for (int j = 1; j < postDetailBean.getReplyGroup().get(i).size(); j++) {
                            PostDetailBean.ReplyGroupBean replyData = postDetailBean.getReplyGroup().get(i).get(j);
                            PostDetailBean.ReplyGroupBean replyGroupBean1 = new PostDetailBean.ReplyGroupBean(replyData.getCreateTime(),
                                    replyData.getGroupId(),
                                    replyData.getId(),
                                    replyData.getMessage(),
                                    replyData.getReplyCompanyDetail());
                            // Reply rows take the add-member and favorite flags from the group's
                            // first reply, not from their own detail, so all rows of a group show
                            // the same state.
                            boolean isAddMember = firstData.getReplyCompanyDetail().isAddMember();
                            boolean isFavorite = firstData.getReplyCompanyDetail().isFavorite();
                            listBeans.add(new MsgListBean(replyGroupBean1, isAddMember, isFavorite, tempMsg_type));
                        }
                    }

                    // Replaces the adapter's entire data set, so reloads never duplicate rows.
                    leaveMsgAdapter.setNewData(listBeans);
                }

            }
        });
    }

    /**
     * Builds an off-screen StaticLayout with the view's own paint, a line spacing multiplier of
     * 1.0, no extra spacing and no font padding, and returns how many lines the text wraps to at
     * maxWidth.
     */
    private int getLineCount(TextView textView, String text, int maxWidth) {
        TextPaint textPaint = textView.getPaint();
        StaticLayout staticLayout = new StaticLayout(text, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int line = staticLayout.getLineCount();
        return line;
    }

    private void initListener() {
        // The title bar's right button shares the post; it does nothing until a detail has loaded.
        titleBar.setRightClick(v -> {
            if (postDetailBean != null) {
                sendPostDetail(postDetailBean.getProjectBidDetail().getId());
            }
        });
        leaveMsgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Every child action works on the group's header row, whichever row of the group
                // was tapped.
                int currentFirstData = getGroupFirstData(position);

                if (view.getId() == R.id.iv_person_logo) {
                    toTeamDetailOrPersonDetail(currentFirstData);
                } else if (view.getId() == R.id.tv_call_phone) {
                    dialPhone(currentFirstData);
                } else if (view.getId() == R.id.tv_take_in) {
                    addMember(currentFirstData);
                } else if (view.getId() == R.id.tv_collect) {
                    collectAddOrCancel(currentFirstData);
                } else if (view.getId() == R.id.tv_leave_msg) {
                    // The real-name dialog appears unless the stored auth status for the current
                    // user id is "30", or the dialog was already shown on today's date; both keys
                    // are suffixed with the user id.
                    if (!"30".equals(SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId"))) && !TimeUtil.getDateShortText(Long.valueOf(System.currentTimeMillis())).equals(SPHelper.getUserSpString("certification_tmpe" + SPHelper.getUserSpString("userId")))) {
                        DialogUtils.Builder.create(PostDetailActivity.this)
                                .setLayoutView(R.layout.certification_dialog)
                                .setCancelable(false)
                                .setDialogClickListener(new DialogUtils.DialogClickListener() {
                                    /**
                                     * 可在此执行view的初始化操作
                                     *
                                     * @param view 布局view
                                     */
                                    @Override
                                    public void initView(DialogUtils view) {
                                        view.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification);
                                        // Today's short date is saved when the dialog is built, so
                                        // the date check above suppresses it for the rest of the
                                        // day for this user.
                                        SPHelper.putUserSPString("certification_tmpe" + SPHelper.getUserSpString("userId"), TimeUtil.getDateShortText(Long.valueOf(System.currentTimeMillis())));
                                        TextView t2 = view.findViewById(R.id.textView2);
                                        t2.setText("亲，请完成实名认证确认您的身份，提升找活、找人的可信度。");
                                    }

                                    @Override
                                    public boolean onClick(View v, DialogUtils dialog) {
                                        // Only the certification button leads away from the
                                        // message flow; cancel, close and any other id all go on
                                        // to the message screen.
                                        switch (v.getId()) {
                                            case R.id.certification_dialog_toCertification:
                                                CretificationDescActivity.toCretificationDescActivity(PostDetailActivity.this);
                                                break;
                                            case R.id.certification_dialog_cancel:
                                            case R.id.certification_dialog_close:
                                            default:
                                                // Request code 17 together with the group's
                                                // ReplyGroupBean opens the message screen as a reply
                                                // into that group.
                                                MsgLeaveActivity.toLeaveMsgActivity(PostDetailActivity.this, leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean(), 17, postDetailBean);
                                                break;
                                        }
                                        return true;
                                    }
                                })
                                .build().show();

                    } else {
                        if (postDetailBean != null) {
                            // The same reply path, taken when no dialog is needed, and only once a
                            // detail has loaded.
                            MsgLeaveActivity.toLeaveMsgActivity(PostDetailActivity.this, leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean(), 17, postDetailBean);
                        }
                    }

                }
            }

        });

        scanTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped team using the id of the adapter item at that position.
                TeamDetailActivity.toTeamDetailActivity(scanTeamAdapter.getData().get(position).id, PostDetailActivity.this);
            }
        });

    }

    /**
     * ButterKnife routes taps on all of these views to this one method, which then branches on the
     * view id.
     */
    @OnClick({R.id.iv_company_logo, R.id.tv_all_remark, R.id.tv_attention, R.id.tv_look_all, R.id.tv_say_sth, R.id.tv_company_name,
            R.id.tv_task_info
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_company_logo:
            case R.id.tv_company_name:
                if (postDetailBean == null) break;
                TeamHomeActivity.toTeamHomeActivity(postDetailBean.getProjectBidDetail().getDutyDepartment(), (Activity) context);
                break;
            case R.id.tv_all_remark:
                // The selected state records whether the remark is expanded: selected means
                // expanded, and a tap collapses it back to 4 lines.
                if (tvAllRemark.isSelected()) {
                    tvAllRemark.setText("查看全部");
                    tvAllRemark.setSelected(false);
                    tvDutyRemark.setMaxLines(4);
                } else {
                    tvAllRemark.setText("收起");
                    tvAllRemark.setSelected(true);
                    // Expanding uses the line count measured during loading, for example 6, so the
                    // whole remark becomes visible.
                    tvDutyRemark.setMaxLines(allLine);
                }
                break;
            case R.id.tv_attention://点击关注
                if (isFollow) {
                    followCancel();
                } else {
                    followAdd();
                }
                break;
            case R.id.tv_look_all: //点击查看全部浏览过的队伍
                // The full browsed-teams list is opened for the same post id.
                ScanTeamActivity.toScanTeamActivity(context, currentId);
                break;
            case R.id.tv_say_sth://点击我要留言
                // Same daily real-name gate as the reply button, but request code 18 with a null
                // group starts a new top-level message.
                if (!"30".equals(SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId"))) && !TimeUtil.getDateShortText(Long.valueOf(System.currentTimeMillis())).equals(SPHelper.getUserSpString("certification_tmpe" + SPHelper.getUserSpString("userId")))) {
                    DialogUtils.Builder.create(PostDetailActivity.this)
                            .setLayoutView(R.layout.certification_dialog)
                            .setCancelable(false)
                            .setDialogClickListener(new DialogUtils.DialogClickListener() {
                                /**
                                 * 可在此执行view的初始化操作
                                 *
                                 * @param view 布局view
                                 */
                                @Override
                                public void initView(DialogUtils view) {
                                    view.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification);
                                    SPHelper.putUserSPString("certification_tmpe" + SPHelper.getUserSpString("userId"), TimeUtil.getDateShortText(Long.valueOf(System.currentTimeMillis())));
                                    TextView t2 = view.findViewById(R.id.textView2);
                                    t2.setText("亲，请完成实名认证确认您的身份，提升找活、找人的可信度。");
                                }

                                @Override
                                public boolean onClick(View v, DialogUtils dialog) {
                                    switch (v.getId()) {
                                        case R.id.certification_dialog_toCertification:
                                            CretificationDescActivity.toCretificationDescActivity(PostDetailActivity.this);
                                            break;
                                        case R.id.certification_dialog_cancel:
                                        case R.id.certification_dialog_close:
                                        default:
                                            MsgLeaveActivity.toLeaveMsgActivity(PostDetailActivity.this, null, 18, postDetailBean);
                                            break;
                                    }
                                    return true;
                                }
                            })
                            .build().show();

                } else {
                    if (postDetailBean != null) {
                        MsgLeaveActivity.toLeaveMsgActivity(PostDetailActivity.this, null, 18, postDetailBean);
                    }
                }
                break;
            case R.id.tv_task_info:
                if (postDetailBean == null) break;
                // The project type string selects the info screen; a type other than the three
                // listed does nothing.
                switch (postDetailBean.getProjectBidDetail().getType()) {
                    case "normalProject":
                        NormalInfoActivity.toBidNormalInfoActivity(postDetailBean.getProjectBidDetail().getProjectId(), (Activity) context);
                        break;
                    case "assistProject":
                        AssistInfoActivity.toAssistInfoActivity(postDetailBean.getProjectBidDetail().getProjectId(), (Activity) context);
                        break;
                    case "rootProject":
                        ProjectActivity.toProjectActivity(postDetailBean.getProjectBidDetail().getProjectId(), ((Activity) context));
                        break;
                }

                break;
        }
    }

    /**
     * Both subscribers run on the main thread and reload the post, so a newly left message or a
     * project change shows up without reopening the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void leaveMsgSuccess(LeaveMsgSuccessEvent event) {
        getData(currentId);
    }

    //收到刷新事件后重新加载帖子详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void leaveMsgSuccess(RefreshNormalProjectEvent event) {

        getData(currentId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops the two subscribers above from receiving events for a
        // finished screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The prompt names the company for company replies and the user for worker replies; for any
     * other type, the dialog shows only its buttons.
     */
    private void dialPhone(int currentFirstData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (TextUtils.equals("company", leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType())) {
            builder.setMessage("是否要给" + leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getCompanyName() + "打电话？");
        } else if (TextUtils.equals("worker", leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType())) {
            builder.setMessage("是否要给" + leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyUserName() + "打电话？");
        }
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // ACTION_DIAL only fills in the dialer with the number, and an empty phone makes
                // the confirm button do nothing.
                if (!TextUtils.isEmpty(leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getContactpeoplePhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getContactpeoplePhone());
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialDialog.dismiss();
            }
        });
        dialDialog = builder.create();
        dialDialog.show();

    }

    /**
     * A group whose reply detail is already flagged as added only shows a toast, and no dialog
     * appears.
     */
    private void addMember(int currentFirstData) {

        if (leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().isAddMember()) {
            ToastUtils.showShort("已经添加过");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (TextUtils.equals("company", leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType())) {
            builder.setMessage("是否要把" + leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getCompanyName() + "添加为成员");
        } else if (TextUtils.equals("worker", leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType())) {
            builder.setMessage("是否要把" + leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyUserName() + "添加为成员");
        }

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Company replies are added by their companyId through addCorporation, and worker
                // replies by their replyUserId through addWorker; any other type sends nothing.
                String companyId = "";
                if (TextUtils.equals("company", leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType())) {
                    companyId = leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getCompanyId();
                    addCorporation(companyId);
                } else if (TextUtils.equals("worker", leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType())) {
                    companyId = leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyUserId();
                    addWorker(companyId);
                }

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addMemberDialog.dismiss();
            }
        });
        addMemberDialog = builder.create();
        addMemberDialog.show();
    }

    /**
     * The target id depends on the reply type, and it stays "" when the type is neither company
     * nor worker. The favorite flag then decides whether to remove or add the collection, and the
     * reply type is passed along so the server can tell the two kinds of id apart.
     */
    private void collectAddOrCancel(int currentFirstData) {
        String companyId = "";
        if (TextUtils.equals("company", leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType())) {
            companyId = leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getCompanyId();
        } else if (TextUtils.equals("worker", leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType())) {
            companyId = leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyUserId();
        }
        if (leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().isFavorite()) {
            cancelCollect(companyId, leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType());
        } else {
            addCollect(companyId, leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType());
        }

    }

    /**
     * On success, the button and isFollow are updated locally without a reload; on failure, only
     * the loading indicator is hidden and no message is shown.
     */
    private void followAdd() {
        showLoading();
        RequestManager.followAdd(currentId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                isFollow = true;

                tvAttention.setText("已关注");
                tvAttention.setSelected(true);
                ToastUtils.showShort("关注成功");
            }
        });
    }


    /**
     * Mirror of followAdd: a success resets the button to the unfollowed state, and an error stays
     * silent.
     */
    private void followCancel() {
        showLoading();
        RequestManager.followCancel(currentId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                isFollow = false;
                ToastUtils.showShort("取消成功");
                tvAttention.setSelected(false);
                tvAttention.setText("+ 关注");
            }
        });
    }


    /**
     * On success, the loading indicator is not hidden here; it stays up until getData's callback
     * hides it. The request uses postDetailBean, which is loaded once any reply row exists.
     */
    private void addCollect(String companyId, String type) {
        showLoading();

        RequestManager.addCollect(postDetailBean.getProjectBidDetail().getDutyDepartment(), companyId, type, currentId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                ToastUtils.showShort("收藏成功");
                getData(currentId);
            }
        });
    }

    /**
     * Same flow as addCollect, but for removing the collection.
     */
    private void cancelCollect(String companyId, String projectType) {
        showLoading();

        RequestManager.cancelCollect(postDetailBean.getProjectBidDetail().getDutyDepartment(), companyId, projectType, currentId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                ToastUtils.showShort("取消收藏成功");
                getData(currentId);

            }
        });
    }

    /**
     * A success shows no toast; the reload refreshes the add-member flag for the group's rows.
     */
    private void addCorporation(String companyId) {
        showLoading();
        RequestManager.addCorporation(postDetailBean.getProjectBidDetail().getDutyDepartment(), companyId, postDetailBean.getProjectBidDetail().getProjectId(), currentId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                getData(currentId);


            }
        });
    }

    /**
     * Worker counterpart of addCorporation, with the same reload-on-success flow.
     */
    private void addWorker(String companyId) {
        showLoading();
        RequestManager.addWorker(postDetailBean.getProjectBidDetail().getDutyDepartment(), companyId, postDetailBean.getProjectBidDetail().getProjectId(), currentId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                getData(currentId);

            }
        });
    }

    /**
     * Requests only page "1" with pageSize entries. An empty or missing result hides the section,
     * even for managers.
     */
    private void getScanTeam() {
        RequestManager.scanTeamList(currentId, "1", pageSize + "", TAG, new HttpResult<BaseModel<List<ScanTeamModel>>>() {
            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<ScanTeamModel>> response) {
                if (response == null || response.getData() == null || response.getData().size() <= 0) {
                    scanLineTop.setVisibility(View.GONE);
                    conScan.setVisibility(View.GONE);
                } else {
                    scanLineTop.setVisibility(View.VISIBLE);
                    conScan.setVisibility(View.VISIBLE);
                    if (response.getData().size() > 0) {
                        scanTeamAdapter.setNewData(response.getData());
                    }
                    // The total count goes in the title, and the "view all" link appears only when
                    // more teams exist than one page holds. For example, a total of 25 shows
                    // "(25)" with the link, while 7 shows "(7)" without it.
                    if (response.getTotalCount() > 0) {
                        tvScanTeam.setText("| 浏览过的队伍(" + response.getTotalCount() + ")");
                    }
                    if (response.getTotalCount() > pageSize) {
                        tvLookAll.setVisibility(View.VISIBLE);
                    } else {
                        tvLookAll.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void toTeamDetailOrPersonDetail(int currentFirstData) {
        if (TextUtils.equals("company", leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType())) {
            TeamDetailActivity.toTeamDetailActivity(leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getCompanyId(), (Activity) context);

        } else if (TextUtils.equals("worker", leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyCompanyType())) {
            MyResumeActivity.toMyResumeActivity(leaveMsgAdapter.getData().get(currentFirstData).getReplyGroupBean().getReplyCompanyDetail().getReplyUserId(), (Activity) context);
        }
    }

    /**
     * Walks back from the tapped position to the nearest header row. For rows [H0, r1, r2, H3,
     * r4], tapping 4 gives 3 and tapping 2 gives 0. If no header is found, it returns 0.
     */
    private int getGroupFirstData(int item) {
        int currentFirstData = 0;
        for (int i = item; i >= 0; i--) {
            if (leaveMsgAdapter.getData().get(i).isHeader) {
                currentFirstData = i;
                break;
            }
        }
        return currentFirstData;
    }

    /**
     * The shared link is the bid base URL plus "shareInfo/", the post id and a random UUID query,
     * so each share produces a different URL. The title joins the department and topic names, and
     * the description joins the region parts, the address and the root project name.
     * postDetailBean must already be loaded before this is called.
     */
    public void sendPostDetail(String id) {
        if (wxShare == null){
            wxShare = new WXShare(this);
        }
        PostDetailBean.ProjectBidDetailBean pro = postDetailBean.getProjectBidDetail();
        wxShare.wxFriendShare(PostDetailActivity.this,
                Constant.getWEIXIN_BID() + "shareInfo/" + id + "?" + UUID.randomUUID().toString(),
                pro.getDutyDepartmentName() + pro.getTopicName(),
                R.drawable.icon_wx_bid_share,
                "位于" + pro.getProvinceCodeDesc() + pro.getCityCodeDesc() + pro.getCountyCodeDesc() + pro.getAddress() + "的" + pro.getRootProjectName());
    }
}
