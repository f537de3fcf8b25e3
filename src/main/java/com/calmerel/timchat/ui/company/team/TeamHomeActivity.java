/*
 * Shows a team's home page: its header info, a grid of role-dependent action buttons, a short list
 * of recent project messages and a two-page pager of fragments. onCreate reads the team id from
 * the intent, then starts the team-index load, builds the pager and starts the message load. When
 * the team index arrives, it fills the header, builds the button grid and then calls initListenr
 * to wire the button, scroll and page listeners. EventBus events and onResume trigger reloads of
 * the same two requests. The companies and perms fields hold the last loaded result for click
 * handlers to read.
 */
package com.calmerel.timchat.ui.company.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.MessageEntranceAdapter;
import com.calmerel.timchat.adapters.MyFragmentAdapter;
import com.calmerel.timchat.event.CompanyEvent;
import com.calmerel.timchat.event.OpenMessageCenterEvent;
import com.calmerel.timchat.event.OrderRefreshEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.MessageEntranceBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.collect.MyCollectActivity;
import com.calmerel.timchat.ui.company.cooperation.CooperationListActivity;
import com.calmerel.timchat.ui.contract.ContractListActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.ui.heropost.AlreadySendHeropostActivity;
import com.calmerel.timchat.ui.performance.ProjectPerActivityTwo;
import com.calmerel.timchat.ui.recruit.ResumeListActivity;
import com.calmerel.timchat.ui.sheet.payoff.PayReviewActivity;
import com.calmerel.timchat.ui.vip.MemberActivity;
import com.calmerel.timchat.ui.work.bid.TalkWithBossFragment;
import com.calmerel.timchat.ui.work.bid.TaskBidActivity;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.widget.CeilingScrollView;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.MarqueeView;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.calmerel.timchat.wxapi.OnResponseListener;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeamHomeActivity extends BaseActivity implements TalkWithBossFragment.OnClickScreenListener{
    @BindView(R.id.scrollView)
    CeilingScrollView scrollView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @BindView(R.id.tv_domain_range)
    TextView tvDomainRange;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_about_me)
    TextView tvAboutMe;
    @BindView(R.id.v_ablut_me)
    View vAblutMe;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.v_recommend)
    View vRecommend;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.rv_button)
    RecyclerView rvButton;
    @BindView(R.id.rv_message)
    MarqueeView rvMessage;
    /**
     * Team id from the "id" extra; it is read before any request or fragment is built, and every
     * request and screen opened from here is keyed by it.
     */
    private String compnayId;
    private MessageEntranceAdapter adapter;
    /**
     * The two pager fragments are kept as fields so the ceiling listener can tell each one whether
     * the header has reached the top.
     */
    TalkWithBossFragment invItemFragment1;
    TalkWithBossFragment invItemFragment2;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.message_empty)
    View messageEmpty;
    @BindView(R.id.tv_talk)
    TextView tvTalk;
    @BindView(R.id.v_red_point)
    View vRedPoint;
    @BindView(R.id.ll_collection_num)
    LinearLayout llCollectionNum;

    /**
     * Share helper whose outcome callbacks only show a short toast for success, cancel or failure.
     */
    private WXShare wxShare;
    /**
     * Last loaded team data, or null until the first team-index response; the edit and VIP click
     * handlers return without acting while it is null.
     */
    private Companies companies;
    /**
     * Stays null for viewers who are neither manager nor member, because only that branch of the
     * team-index response builds the grid.
     */
    private BaseQuickAdapter buttonAdapter;
    /**
     * Permission map from the last team-index response; it is null until that response arrives,
     * and the settings screen receives whatever value it holds at click time.
     */
    private Map<String, Boolean> perms;

    /**
     * Starts this screen with the team id under the "id" extra, the key onCreate reads back.
     */
    public static void toTeamHomeActivity(String id, Activity activity){
        Intent intent = new Intent(activity, TeamHomeActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_home);
        ButterKnife.bind(this);
        wxShare = new WXShare(this);
        wxShare.setListener(new OnResponseListener() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("成功");
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("取消");
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShort("失败");
            }
        });
        // The id must be set before getTeamIndex and initViewPager run, since both the request and
        // the fragment arguments copy it.
        compnayId = getIntent().getStringExtra("id");
        getTeamIndex();
        // Uses the perms field at click time, so a tap before the first load finishes passes null.
        titleBar.setRightOnClick(view -> {
            TeamSettingActivity.toTeamSettingActivity(compnayId,perms,this);
        });

        initViewPager();
        initMessage();
    }

    /**
     * The empty layout is attached to the marquee before the first load, so it shows until
     * messages arrive or if none come back.
     */
    private void initMessage() {
        adapter = new MessageEntranceAdapter();
        rvMessage.setAdapter(adapter);
        adapter.setEmptyView(R.layout.message_entrance_empty, rvMessage);
        getMessage();
    }

    /**
     * Reloads messages each time the screen returns to the foreground, so the unread count and
     * list reflect changes made on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMessage();
    }

    private void getMessage() {
        RequestManager.projectMessage(compnayId, null, null, TAG, new HttpResult<BaseModel<MessageEntranceBean>>() {
            @Override
            public void onError(int error, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<MessageEntranceBean> result) {
                // Trims a three-item list to its first two entries; a list of 3 becomes indexes 0
                // and 1, while lists of any other size, such as 4, pass through unchanged.
                if (result.getData().getMessages().size() == 3) {
                    result.getData().getMessages().remove(2);
                }
                adapter.setNewData(result.getData().getMessages());
                // INVISIBLE rather than GONE keeps the badge's space in the layout when the unread
                // count is zero.
                tvMessageCount.setVisibility(result.getData().getUnReadNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                // The empty placeholder is decided from the adapter's item count after the new
                // list is set, so it follows the trimmed list rather than the raw response.
                messageEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
                tvMessageCount.setText(String.valueOf(result.getData().getUnReadNum()));
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A loading indicator is shown for the request, and both the error and success callbacks hide
     * it.
     */
    private void getTeamIndex() {
        showLoading();
        RequestManager.getTeamIndex(compnayId, TAG, new HttpResult<BaseModel<Companies>>() {
            @Override
            public void onError(int error, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<Companies> result) {
                hideLoading();
                companies = result.getData();
                // Stored for the settings screen opened from the title bar and reread on every
                // reload.
                perms = result.getPerms();

                tvName.setText(companies.getName());
                tvCollectionNum.setText(String.valueOf(result.getData().favoritedCount));
                // Domain range and service area are each joined into one string with '、' as the
                // separator between entries.
                tvDomainRange.setText(TextValueUtils.typeRo2String(companies.getDomainRange(),'、'));
                tvAddress.setText(TextValueUtils.address2String(companies.getServiceArea(),'、'));
                PicassoUtils.getInstance().loadCricleImage(companies.getLogoId(), R.drawable.icon_def_company_header, ivHead);
                ViewExpansionKt.setVipIcon(((ImageView) findViewById(R.id.iv_header_vip)), ivHead, companies.companyVipInfo);
                tvType.setText(companies.getCompanyTypeDesc());
                tvPower.setText(companies.score);
                // Only the presence of the "baseInfoUpdate" key is checked, not its Boolean value,
                // so a key mapped to false still shows the edit icon.
                if (result.getPerms().get("baseInfoUpdate")!=null){
                    ivEdit.setVisibility(View.VISIBLE);
                }else {
                    ivEdit.setVisibility(View.GONE);
                }
                // Hidden by default; only the manager branch below can make it visible again.
                ivVip.setVisibility(View.GONE);
                // Any bizRole other than exactly "manager" or "member", including null, takes this
                // viewer path: the title-bar action is hidden, the message block and button grid
                // lose their minimum heights and their margins are reset, and no button adapter is
                // created.
                if(!"manager".equals(companies.bizRole) && !"member".equals(companies.bizRole)){    //非公司成员
                    titleBar.setRightShow(false);
                    findViewById(R.id.include_message).setMinimumHeight(0);
                    rvButton.setMinimumHeight(0);
                    ((LinearLayout.LayoutParams)rvButton.getLayoutParams()).setMargins(30,0,22,0);
                    ((LinearLayout.LayoutParams)findViewById(R.id.include_message).getLayoutParams()).setMargins(0,0,0,0);
                }else{  //公司成员
                    titleBar.setRightShow(true);
                    rvButton.setVisibility(View.VISIBLE);
                    // Four columns in every case: a member gets 5 shared buttons plus 1, giving 6
                    // in rows of 4 and 2, and a manager gets 5 plus 5, giving 10 in rows of 4, 4
                    // and 2.
                    int span = 4;
                    List<OperationButton> buttons = new ArrayList<>();
                    buttons.add(new OperationButton(R.drawable.icon_manager, "技术管理人员"));
                    buttons.add(new OperationButton(R.drawable.icon_workmate, "自有作业工人"));
                    buttons.add(new OperationButton(R.drawable.icon_own_team, "自有班组"));
                    buttons.add(new OperationButton(R.drawable.icon_cooperation_team_blue, "分支及商务\n合作单位"));
                    buttons.add(new OperationButton(R.drawable.icon_project_performance, "工程业绩"));
                    if ("manager".equals(companies.bizRole)){     //如果是管理员
                        buttons.add(new OperationButton(R.drawable.icon_tendering_for_team, "任务招标"));
                        buttons.add(new OperationButton(R.drawable.icon_tie, "发英雄帖"));
                        buttons.add(new OperationButton(R.drawable.icon_team_home_recruit, "人才招聘"));
                        buttons.add(new OperationButton(R.drawable.icon_company_salary_approve, "工资发放审核"));
                        buttons.add(new OperationButton(R.drawable.icon_team_contract, "劳动合同"));
                        // For managers the VIP icon is shown with the no-VIP image unless a VIP
                        // record exists with a level above zero, in which case it is hidden.
                        ivVip.setVisibility(View.VISIBLE);
                        if (companies.companyVipInfo!=null && companies.companyVipInfo.vipLevel>0){
                            ivVip.setVisibility(View.GONE);
                        }else {
                            ivVip.setImageResource(R.drawable.icon_team_no_vip);
                        }
                    }else if ("member".equals(companies.bizRole)){
                        span = 4;
                        buttons.add(new OperationButton(R.drawable.icon_tie, "发英雄帖"));
                    }
                    rvButton.setLayoutManager(new GridLayoutManager(TeamHomeActivity.this, span));
                    // Each item shows its icon and label; the icon resource id also serves as the
                    // action key in initListenr.
                    buttonAdapter = new BaseQuickAdapter<OperationButton,BaseViewHolder>(R.layout.item_team_home_button,buttons) {
                        @Override
                        protected void convert(BaseViewHolder helper, OperationButton item) {
                            helper.setImageResource(R.id.iv_icon,item.icon);
                            helper.setText(R.id.tv_button,item.name);
                        }
                    };
                    buttonAdapter.bindToRecyclerView(rvButton);
                }
                // Runs after the grid adapter may have been created, so the item listener can
                // attach to it; on a reload the listeners are set again.
                initListenr();
                // Forces the ceiling scroll view to redraw after the header and grid sizes may
                // have changed.
                scrollView.invalidate();
            }
        });
    }

    /**
     * Reached from getTeamIndex after each team index load. Item clicks are set only once
     * buttonAdapter has been assigned in the member branch.
     */
    private void initListenr()
    {
        if (buttonAdapter != null)
        buttonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The action is chosen by the button's icon id, so two buttons sharing an icon
                // would open the same screen.
                OperationButton button = (OperationButton) buttonAdapter.getItem(position);
                switch (button.icon){
                    case R.drawable.icon_tie:
                        AlreadySendHeropostActivity.toAlreadySendHeropostActivity(compnayId,true,mContext);
                        break;
                    case R.drawable.icon_manager:
                        // The three member-list buttons open the same screen and differ only in
                        // the MemberType passed, along with the team name and callable flag from
                        // the loaded data.
                        TeamMembersActivity.toTeamMembersActivity(TeamMembersActivity.MemberType.companyAdmin,compnayId,
                                companies.getName(),companies.callable,TeamHomeActivity.this);
                        break;
                    case R.drawable.icon_cooperation_team_blue:
                        CooperationListActivity.toCooperationListActivity(compnayId,TeamHomeActivity.this);
                        break;
                    case R.drawable.icon_workmate:
                        TeamMembersActivity.toTeamMembersActivity(TeamMembersActivity.MemberType.worker,compnayId,companies.getName(),
                                companies.callable,TeamHomeActivity.this);
                        break;
                    case R.drawable.icon_own_team:
                        TeamMembersActivity.toTeamMembersActivity(TeamMembersActivity.MemberType.own,compnayId,companies.getName(),companies.callable,
                                TeamHomeActivity.this);
                        break;
                    case R.drawable.icon_team_home_recruit:
                        ResumeListActivity.toResumeListActivity(compnayId,TeamHomeActivity.this);
                        break;
                    case R.drawable.icon_tendering_for_team:
                        // The status is read from user preferences under "authStatus" joined with
                        // the stored user id; any value other than "30", including a missing one,
                        // shows the certification dialog instead of opening the bidding screen.
                        String certStatus = SPHelper.getUserSpString("authStatus"+SPHelper.getUserSpString("userId"));
                        if (!"30".equals(certStatus)){
                            DialogUtils.Builder.create(mContext)
                                    .setLayoutView(R.layout.certification_dialog)
                                    .setCancelable(false)
                                    .setDialogClickListener(new DialogUtils.DialogClickListener() {

                                        @Override
                                        public void initView(DialogUtils dialog) {
                                            // The cancel button is hidden, and the
                                            // go-to-certification button is anchored to the
                                            // parent's start with a zero width, so it stretches to
                                            // fill the space the hidden button left.
                                            setOnClickListener(R.id.certification_dialog_cancel,R.id.certification_dialog_close,R.id.certification_dialog_toCertification);
                                            findViewById(R.id.certification_dialog_cancel).setVisibility(View.GONE);
                                            ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) findViewById(R.id.certification_dialog_toCertification).getLayoutParams();
                                            layoutParams.startToStart = 0;
                                            layoutParams.width = 0;
                                        }

                                        @Override
                                        public boolean onClick(View v, DialogUtils dialog) {
                                            switch (v.getId()){
                                                case R.id.certification_dialog_toCertification:
                                                    CretificationDescActivity.toCretificationDescActivity(mContext);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            // Every click in the dialog returns true; only the
                                            // certification button also opens the certification
                                            // description screen.
                                            return true;
                                        }
                                    }).build().show();
                            // Leaves the switch so the bidding screen is not opened until the
                            // status check passes.
                            break;
                        }
                        TaskBidActivity.toTaskBidActivity((Activity) context,compnayId);
                        break;
                    case R.drawable.icon_project_performance:
                        ProjectPerActivityTwo.toProjectPerActivityTwo(TeamHomeActivity.this,compnayId,false);
                        break;
                    case R.drawable.icon_collection_green:
                        MyCollectActivity.toMyCollectActivity(TeamHomeActivity.this,compnayId);
                        break;
                    case R.drawable.icon_company_salary_approve:
                        PayReviewActivity.Companion.toPayReviewActivity(compnayId,PayReviewActivity.PayReviewFrom.COMPANY,TeamHomeActivity.this);
                        break;
                    case R.drawable.icon_team_contract:
                        ContractListActivity.toContractListActivity(compnayId,TeamHomeActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });

        // Forwards whether the scroll view has reached its ceiling to both pager fragments; the
        // scale value is ignored.
        scrollView.setCeilingListener(new CeilingScrollView.CeilingListener() {
            @Override
            public void scroll(boolean isCeiling, float scale) {
                if (invItemFragment1!=null){
                    invItemFragment1.setTop(isCeiling);
                }
                if (invItemFragment2!=null){
                    invItemFragment2.setTop(isCeiling);
                }
            }
        });

        // Clearing first keeps repeated reloads from stacking duplicate page listeners, since this
        // method runs after every team-index response.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the recommend tab and page 1 highlights the about-me tab,
                // matching the order of fragments added in initViewPager.
                switch (position){
                    case 0:
                        tvRecommend.setTextColor(getResources().getColor(R.color.title_bg));
                        vRecommend.setVisibility(View.VISIBLE);
                        tvAboutMe.setTextColor(getResources().getColor(R.color.black_gray));
                        vAblutMe.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvRecommend.setTextColor(getResources().getColor(R.color.black_gray));
                        vRecommend.setVisibility(View.GONE);
                        tvAboutMe.setTextColor(getResources().getColor(R.color.title_bg));
                        vAblutMe.setVisibility(View.VISIBLE);
                        break;
                        default:break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.ll_info,R.id.iv_edit,R.id.tv_recommend,R.id.tv_about_me,R.id.message_click,R.id.iv_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_info:
                TeamDetailActivity.toTeamDetailActivity(compnayId,this);
                break;
            // Specialty-team and integrated-labour types open the labour editor and return; every
            // other company type falls through to the team editor.
            case R.id.iv_edit:      //编辑工队、劳务组合
                if (companies == null){
                    return;
                }
                if (companies.getCompanyType().equals(String.valueOf(Constant.TeamType.specialtyTeam)) || companies.getCompanyType().equals(String.valueOf(Constant.TeamType.integrateLaborTeam))){
                    CreateLabourActivity.toEditLabourActivity(companies.getCompanyType(),compnayId,this);
                    return;
                }
                CreateTeamActivity.toEditTeamActivity(companies.getCompanyType(),compnayId,this);
                break;
            case R.id.iv_vip: {
                if(companies != null) {
                    // The name is copied into companyName before the single team is wrapped in a
                    // one-element list for the membership screen.
                    companies.companyName = companies.getName();
                    ArrayList<Companies> companiesList = new ArrayList<>(Arrays.asList(companies));
                    MemberActivity.toMemberActivity(companiesList,this);
                }
                break;
            }
            // The tab clicks apply the same colours and underline states as onPageSelected, so the
            // tabs are correct even before the page-change callback fires.
            case R.id.tv_recommend:
                mViewPager.setCurrentItem(0);
                tvRecommend.setTextColor(getResources().getColor(R.color.title_bg));
                vRecommend.setVisibility(View.VISIBLE);
                tvAboutMe.setTextColor(getResources().getColor(R.color.black_gray));
                vAblutMe.setVisibility(View.GONE);
                break;
            case R.id.tv_about_me:
                mViewPager.setCurrentItem(1);
                tvRecommend.setTextColor(getResources().getColor(R.color.black_gray));
                vRecommend.setVisibility(View.GONE);
                tvAboutMe.setTextColor(getResources().getColor(R.color.title_bg));
                vAblutMe.setVisibility(View.VISIBLE);
                break;
            case R.id.message_click:
                // This screen closes before the event is posted, so another subscriber is expected
                // to open the message center.
                finish();
                EventBus.getDefault().post(new OpenMessageCenterEvent());
                break;
            default:break;

        }
    }

    /**
     * Reloads the team index only for UPDATE and PERMS_UPDATE actions; other company actions are
     * ignored.
     */
    @Subscribe
    public void refresgTeam(CompanyEvent event){
        if (CompanyEvent.Action.UPDATE == event.action || CompanyEvent.Action.PERMS_UPDATE == event.action){
            getTeamIndex();
        }
    }

    /**
     * Any order refresh event reloads the team index, which also refreshes the VIP icon state.
     */
    @Subscribe
    public void refreshVipCompany(OrderRefreshEvent event){
        getTeamIndex();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Holds one grid entry; its icon id is used both for display and to pick the click action.
     */
    public static class OperationButton{
        public int icon;
        public String name;

        public OperationButton(int icon, String name) {
            this.icon = icon;
            this.name = name;
        }
    }

    /**
     * Builds two fragments of the same type whose arguments differ only in position, 0 for the
     * recommend page and 1 for about-me, and which start not pinned to the top and without
     * screening.
     */
    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        invItemFragment1 = new TalkWithBossFragment();
        Bundle statisticalRevenue = new Bundle();
        statisticalRevenue.putInt("position", 0);
        statisticalRevenue.putBoolean("isTop", false);
        statisticalRevenue.putString("companyId", compnayId);
        statisticalRevenue.putBoolean("canScreen", false);
        invItemFragment1.setArguments(statisticalRevenue);
        // This activity becomes each fragment's listener, so fragment requests reach onClickScreen
        // and onClickTop below.
        invItemFragment1.setOnClickScreenListener(this);
        fragmentList.add(invItemFragment1);

        invItemFragment2 = new TalkWithBossFragment();
        Bundle statisticalRevenue1 = new Bundle();
        statisticalRevenue1.putInt("position", 1);
        statisticalRevenue1.putBoolean("isTop", false);
        statisticalRevenue1.putString("companyId", compnayId);
        statisticalRevenue1.putBoolean("canScreen", false);
        invItemFragment2.setArguments(statisticalRevenue1);
        invItemFragment2.setOnClickScreenListener(this);
        fragmentList.add(invItemFragment2);
        mViewPager.setAdapter(new MyFragmentAdapter(fragmentList, getSupportFragmentManager()));
    }


    /**
     * Scrolls the page fully down so the pager sits at the top of the view.
     */
    @Override
    public void onClickScreen() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Scrolls the page back to the top, showing the header again.
     */
    @Override
    public void onClickTop() {
        scrollView.fullScroll(View.FOCUS_UP);
    }
}
