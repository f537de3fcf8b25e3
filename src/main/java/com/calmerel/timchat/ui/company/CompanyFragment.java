/*
 * Builds a home screen from several server requests: an image banner, a horizontal list of the
 * user's teams, a carousel of cooperation companies with a detail card, a message marquee with an
 * unread badge, and a two-page pager of TalkWithBossFragment lists. Setup is split so that
 * onCreateView binds views, sizes the status-bar spacer and creates the message adapter, and
 * onActivityCreated then restores the tab, wires adapters and listeners and fires the first
 * requests. Every response callback checks a bound field for null first, because ButterKnife's
 * unbind clears those fields once the view is destroyed. Pull-to-refresh, visibility changes and
 * EventBus events rerun the same request methods, and currentViewPagerPosition is kept in step by
 * tab clicks, page swipes and saved state.
 */
package com.calmerel.timchat.ui.company;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.BuildConfig;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.HomeCooperationAdapter;
import com.calmerel.timchat.adapters.MessageEntranceAdapter;
import com.calmerel.timchat.adapters.MyFragmentAdapter;
import com.calmerel.timchat.adapters.MyTeamAdapter;
import com.calmerel.timchat.event.BidPublishSuccessEvent;
import com.calmerel.timchat.event.CompanyEvent;
import com.calmerel.timchat.event.CooperationEvent;
import com.calmerel.timchat.event.InitBidFragmentEvent;
import com.calmerel.timchat.event.OpenMessageCenterEvent;
import com.calmerel.timchat.event.OrderRefreshEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.ImageModel;
import com.calmerel.timchat.model.MessageEntranceBean;
import com.calmerel.timchat.ui.WebLaborServicesActivity;
import com.calmerel.timchat.ui.WebViewActivity;
import com.calmerel.timchat.ui.base.BaseFragment;
import com.calmerel.timchat.ui.company.cooperation.CooperationListActivity;
import com.calmerel.timchat.ui.company.team.SelectTeamTypeActivity;
import com.calmerel.timchat.ui.company.team.TeamHomeActivity;
import com.calmerel.timchat.ui.company.team.TeamListActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.ui.emergency.BiddingListActivity;
import com.calmerel.timchat.ui.heropost.SendHeropostActivity;
import com.calmerel.timchat.ui.recruit.PositionListActivity;
import com.calmerel.timchat.ui.work.bid.TalkWithBossActivity;
import com.calmerel.timchat.ui.work.bid.TalkWithBossFragment;
import com.calmerel.timchat.ui.work.bid.TaskBidActivity;
import com.calmerel.timchat.ui.work.projectNew.NewNormalProjectActivity;
import com.calmerel.timchat.ui.work.projectNew.NewProjectInfoActivity;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.widget.CeilingScrollView;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.MarqueeView;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the child pages' screen listener so a tap inside either TalkWithBossFragment can
 * scroll this fragment's outer scroll view to the bottom or the top.
 */
public class CompanyFragment extends BaseFragment implements TalkWithBossFragment.OnClickScreenListener {
    /**
     * Both pages are created in initViewPager and kept here so the ceiling listener can tell each
     * one whether the scroll view is pinned.
     */
    TalkWithBossFragment invItemFragment1;
    TalkWithBossFragment invItemFragment2;

    @BindView(2131297158)
    ImageView ivMessage;

    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * Holds the ButterKnife binding, which onDestroyView releases; after that, bound fields are
     * null, and the network callbacks test for exactly that.
     */
    Unbinder unbinder;
    @BindView(R.id.vp_top)
    BGABanner vpTop;

    @BindView(R.id.scrollView)
    CeilingScrollView scrollView;

    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @BindView(R.id.iv_cooperation_team)
    ImageView ivCooperationTeam;

    @BindView(R.id.tv_cooperation_team)
    TextView tvCooperationTeam;

    @BindView(R.id.refreshLayout)
    MySwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_team)
    RecyclerView rvTeam;

    @BindView(R.id.rv_team_head)
    DiscreteScrollView rvTeamHead;

    @BindView(R.id.tv_no_cooperation_team)
    View tvNoCooperationTeam;

    @BindView(R.id.rl_card)
    View rlCard;

    @BindView(R.id.tv_all_cooperation)
    TextView tvAllCooperation;

    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_domain_range)
    TextView tvDomainRange;

    @BindView(R.id.tv_all_team)
    TextView tvAllTeam;

    @BindView(R.id.tv_all_tendering)
    TextView tvAllTendering;

    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    @BindView(R.id.v_recommend)
    View vRecommend;

    @BindView(R.id.tv_about_me)
    TextView tvAboutMe;

    @BindView(R.id.v_ablut_me)
    View vAblutMe;

    @BindView(R.id.vp)
    ViewPager mViewPager;

    @BindView(R.id.rv_message)
    MarqueeView rvMessage;

    @BindView(R.id.message_empty)
    View messageEmpty;

    /**
     * Created in initMessage during onCreateView, so it already exists when onResume first calls
     * getMessage.
     */
    private MessageEntranceAdapter adapter;

    /**
     * Looked up by hand inside the inflated empty-team layout rather than bound by ButterKnife, so
     * it must be assigned before initListener attaches its click handler.
     */
    TextView createTeam;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_company, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // On API 19 and up, the spacer is sized to the platform's status_bar_height dimension and
        // starts fully transparent; the scroll listener fades it in later. The same pixel height
        // is also passed to the scroll view's setReservedArea.
        if (Build.VERSION.SDK_INT >= 19) {
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            int height = resources.getDimensionPixelSize(resourceId);
            ViewGroup.LayoutParams params = vStatusBar.getLayoutParams();
            params.height = height;
            vStatusBar.setLayoutParams(params);
            vStatusBar.setAlpha(0);
            scrollView.setReservedArea(height);
        }
        // Runs here rather than in onActivityCreated so the marquee adapter exists before any
        // getMessage response arrives.
        initMessage();
        return rootView;
    }

    /**
     * Selected pager page: 0 is the recommend tab and 1 is the about-me tab. It survives
     * recreation through onSaveInstanceState.
     */
    private int currentViewPagerPosition = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            currentViewPagerPosition = savedInstanceState.getInt("currentViewPagerPosition");
        }
        // Calls the click handler directly with the tab view, so a restore sets both the pager
        // page and the tab highlight in one step.
        if (0 == currentViewPagerPosition) {
            onViewClicked(tvRecommend);
        } else {
            onViewClicked(tvAboutMe);
        }
        vpTop.setAdapter(new BGABanner.Adapter<ImageView, ImageModel>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, ImageModel model, int position) {
                // Each banner image URL is the H5 base URL followed by the model's content path.
                PicassoUtils.getInstance().loadImageEasy(Constant.getH5_URL() + model.content, itemView);
            }
        });
        vpTop.setDelegate(new BGABanner.Delegate<ImageView, ImageModel>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, ImageModel model, int position) {
                // The user id is appended with the right separator. With user id 7, "a/b" becomes
                // "a/b?userId=7", "a?x=1" becomes "a?x=1&userId=7", and "a?x=1&" becomes
                // "a?x=1&userId=7". An empty link does nothing.
                String url = model.linkParam;
                if (!TextUtils.isEmpty(url)) {
                    StringBuffer sb = new StringBuffer(url);
                    if (url.contains("?") && !url.endsWith("&")) {
                        sb.append("&");
                    } else if (!url.contains("?")) {
                        sb.append("?");
                    }
                    sb.append("userId=").append(SPHelper.getUserSpString("userId"));
                    WebViewActivity.toWebViewActivity(sb.toString(),getActivity());
                }
            }
        });
        getImageList();

        rvTeam.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {

            @Override
            public boolean canScrollVertically() {
                return super.canScrollVertically();
            }
        });
        // The no-team layout serves as the adapter's empty view, so its create button appears only
        // when getMyTeam sets null or empty data.
        mTeamAdapter = new MyTeamAdapter();
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_no_team, null);
        createTeam = footView.findViewById(R.id.tv_create_team);
        mTeamAdapter.bindToRecyclerView(rvTeam);
        mTeamAdapter.setEmptyView(footView);
        // Shrinks the carousel items beside the centred one, down to 60% of full size at minimum.
        rvTeamHead.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.6f)
                .build());
        // Must run before initListener, which uses mTeamAdapter and createTeam from the lines
        // above and attaches listeners to the pager and scroll view.
        initViewPager();
        initListener();
        // The spinner shows until either getMyTeam callback clears it; the other requests never
        // touch it.
        refreshLayout.setRefreshing(true);

        getMyTeam();

        cooperationList();

        // A pull reloads teams, cooperation companies and messages, and posts
        // BidPublishSuccessEvent for any subscribers that reload on it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMyTeam();
                cooperationList();
                getMessage();
                EventBus.getDefault().post(new BidPublishSuccessEvent());
            }
        });
    }

    /**
     * Asks for the images under the "hrSwiper" key. Errors are ignored, so the banner keeps
     * whatever data it already had.
     */
    private void getImageList(){
        RequestManager.imageList("hrSwiper", TAG, new HttpResult<BaseModel<List<ImageModel>>>() {
            @Override
            public void onResponse(BaseModel<List<ImageModel>> response) {
                if (vpTop == null) {
                    return;
                }
                vpTop.setData(response.getData(), null);
            }
            @Override
            public void onError(int errorCode, String error) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onHiddenChanged covers show/hide fragment transactions, which do not trigger onResume,
        // so the message list refreshes on both paths.
        getMessage();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getMessage();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentViewPagerPosition", currentViewPagerPosition);
    }

    @OnClick({R.id.federation_of_Labor_Services, R.id.tv_tendering, R.id.tv_bid, R.id.tv_all_team,
            R.id.tv_all_cooperation, R.id.rl_card, R.id.tv_recruit, R.id.tv_posting, 2131298638,
            R.id.tv_recommend, R.id.tv_about_me, R.id.message_click, R.id.tv_all_tendering, 2131298544})
    public void onViewClicked(View view) {
        // Several branches pass an event name, and for feature entries a "name" label map, to
        // onEvent before they open the target screen.
        switch (view.getId()) {
            case R.id.federation_of_Labor_Services:
                onEvent("zbmm_lhh", null);
                WebLaborServicesActivity.toWebLaborServicesActivity(SPHelper.getUserSpString("userId"), getContext());
                break;
            case R.id.message_click:
                onEvent("zbmm_xx", null);
                EventBus.getDefault().post(new OpenMessageCenterEvent());
                break;
            case R.id.tv_recruit:
                Map<String, Object> lables4 = new HashMap<>();
                lables4.put("name", "rczp");
                onEvent("zbmm_sy_gnrk", lables4);
                PositionListActivity.toPositionListActivity(getActivity());
                break;
            case R.id.tv_bid:
                BiddingListActivity.toBiddingListActivity(getActivity());
                break;
            case R.id.tv_posting:
                Map<String, Object> lables3 = new HashMap<>();
                lables3.put("name", "yxt");
                onEvent("zbmm_sy_gnrk", lables3);
                SendHeropostActivity.toSendHeropostActivity(getActivity());
                break;
            case R.id.tv_all_team:
                onEvent("zbmm_sy_szdw_ckqb", null);
                TeamListActivity.toTeamListActivity(getActivity());
                break;
            case R.id.tv_all_cooperation:

                CooperationListActivity.toCooperationListActivity(getActivity());

                break;
            case R.id.rl_card:
                // Opens the team behind the carousel's current item. cooperationList() makes this
                // card visible only after a non-empty response has filled the list.
                TeamHomeActivity.toTeamHomeActivity(cooperationList.get(rvTeamHead.getCurrentItem()).getId(),
                        getActivity());
                break;
            case R.id.tv_recommend:
                // Sets the page and restyles both tabs; setCurrentItem also fires onPageSelected
                // when the page actually changes, which applies the same styling.
                currentViewPagerPosition = 0;
                mViewPager.setCurrentItem(0);
                tvRecommend.setTextColor(getResources().getColor(R.color.title_bg));
                vRecommend.setVisibility(View.VISIBLE);
                tvAboutMe.setTextColor(getResources().getColor(R.color.black_gray));
                vAblutMe.setVisibility(View.GONE);
                break;
            case R.id.tv_about_me:
                currentViewPagerPosition = 1;
                mViewPager.setCurrentItem(1);
                tvRecommend.setTextColor(getResources().getColor(R.color.black_gray));
                vRecommend.setVisibility(View.GONE);
                tvAboutMe.setTextColor(getResources().getColor(R.color.title_bg));
                vAblutMe.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_all_tendering:
                onEvent("zbmm_hlbt_ckqb", null);
                // Passes the current tab index along with the open request.
                TalkWithBossActivity.toTalkWithBossActivity(null,currentViewPagerPosition,getActivity());
                break;
            case R.id.tv_tendering:
                // The stored auth status is keyed per user as "authStatus" plus the user id. Only
                // the value "30" reaches the bid screen; any other value, including a missing one,
                // shows the certification dialog.
                String authStatus = SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId"));
                if (!"30".equals(authStatus)) {
                    DialogUtils.Builder.create(mContext)
                            .setLayoutView(R.layout.certification_dialog)
                            .setCancelable(false)
                            .setDialogClickListener(new DialogUtils.DialogClickListener() {
                                @Override
                                public void initView(DialogUtils viewHolder) {
                                    // Listens to all three dialog buttons, hides cancel, and
                                    // constrains the certification button's start to the parent
                                    // with zero width, so it stretches across the space that
                                    // cancel left.
                                    viewHolder.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close,
                                            R.id.certification_dialog_toCertification);
                                    View viewById = viewHolder.findViewById(R.id.certification_dialog_cancel);
                                    viewById.setVisibility(View.GONE);
                                    View viewById1 = viewHolder.findViewById(R.id.certification_dialog_toCertification);
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewById1.getLayoutParams();
                                    layoutParams.startToStart = ConstraintSet.PARENT_ID;
                                    layoutParams.width = 0;
                                }

                                @Override
                                public boolean onClick(View v, DialogUtils helper) {
                                    switch (v.getId()) {
                                        case R.id.certification_dialog_toCertification:
                                            CretificationDescActivity.toCretificationDescActivity(mContext);
                                            break;
                                    }
                                    return true;
                                }
                            }).build().show();
                } else {
                    Map<String, Object> lables = new HashMap<>();
                    lables.put("name", "rwzb");
                    onEvent("zbmm_sy_gnrk", lables);
                    TaskBidActivity.toTaskBidActivity(getActivity(), null);
                }
                break;
        }
    }

    MyTeamAdapter mTeamAdapter;

    private List<Companies> cooperationList;

    /**
     * In debug builds only, a long press opens a project screen with a fixed project id. Returning
     * false leaves the long press unconsumed.
     */
    @OnLongClick({R.id.tv_posting, R.id.tv_tendering})
    public boolean onLongClick(View view) {
        if (BuildConfig.DEBUG) {
            switch (view.getId()) {
                case R.id.tv_posting:
                    startActivity(new Intent(mContext, NewNormalProjectActivity.class)
                            .putExtra("projectId", "155325534926700007"));
                    break;
                case R.id.tv_tendering:
                    startActivity(new Intent(mContext, NewProjectInfoActivity.class)
                            .putExtra("projectId", "157476173327000005"));
                    break;
            }
        }
        return false;
    }

    private void initListener() {
        // Both this empty-view button and the trailing list item lead to the same
        // certification-gated createTeam.
        createTeam.setOnClickListener(v -> {
            createTeam();
        });

        mTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The last item is the blank Companies appended by getMyTeam, so tapping it starts
                // team creation. The count label excludes that item, so 3 teams plus the entry
                // gives size 4 and a count of 3.
                if (position == mTeamAdapter.getData().size() - 1) {
                    createTeam();
                    Map<String, Object> lables = new HashMap<>();
                    lables.put("count_team", mTeamAdapter.getData().size() - 1);
                    onEvent("zbmm_sy", lables);
                } else {
                    TeamHomeActivity.toTeamHomeActivity(mTeamAdapter.getItem(position).id, getActivity());
                }
            }
        });

        rvTeamHead.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                // Fills the card from the carousel's current company. The domain range is joined
                // with '、', and an empty result shows the fixed "none" text instead.
                if (cooperationList != null && cooperationList.size() > 0) {
                    tvTeamName.setText(cooperationList.get(adapterPosition).getName());
                    tvCompanyType.setText(cooperationList.get(adapterPosition).getCompanyTypeDesc());
                    tvPower.setText(cooperationList.get(adapterPosition).score);
                    String domainRange = TextValueUtils.typeRo2String(cooperationList.get(adapterPosition).getDomainRange(), '\u3001');
                    tvDomainRange.setText(TextUtils.isEmpty(domainRange) ? "业务范围：无" : "业务范围：" + domainRange);
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Fades the spacer in over the banner's height. With a banner bottom of 600,
                // scrollY 150 gives alpha 0.25, and anything past 600 gives 1. At scrollY 0 the
                // block below forces 0, which also covers 0/0 before layout.
                if (scrollY <= vpTop.getBottom()) {
                    float alpha = (float) scrollY / vpTop.getBottom();
                    vStatusBar.setAlpha(alpha);
                } else{
                    vStatusBar.setAlpha(1);
                }
                if (scrollY == 0){
                    Log.e("=====","滑倒顶部");
                    vStatusBar.setAlpha(0);
                }
            }
        });

        // Tells both pages whether the scroll view is pinned, and posts InitBidFragmentEvent each
        // time it reports not pinned.
        scrollView.setCeilingListener(new CeilingScrollView.CeilingListener() {
            @Override
            public void scroll(boolean isCeiling, float rate) {
                if (invItemFragment1 != null) {
                    invItemFragment1.setTop(isCeiling);
                }

                if (invItemFragment2 != null) {
                    invItemFragment2.setTop(isCeiling);
                }
                if (!isCeiling){
                    EventBus.getDefault().post(new InitBidFragmentEvent());
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the saved position and the tab styling the same way a tab click
                // does.
                currentViewPagerPosition = position;
                switch (position) {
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
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Uses the same per-user auth check as the tendering entry: value "30" goes to team-type
     * selection, and anything else opens the certification dialog.
     */
    private void createTeam() {
        String authStatus = SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId"));
        if (!"30".equals(authStatus)) {
            DialogUtils.Builder.create(mContext)
                    .setLayoutView(R.layout.certification_dialog)
                    .setCancelable(false)
                    .setDialogClickListener(new DialogUtils.DialogClickListener() {
                        @Override
                        public void initView(DialogUtils viewHolder) {
                            viewHolder.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close,
                                    R.id.certification_dialog_toCertification);
                            View viewById = viewHolder.findViewById(R.id.certification_dialog_cancel);
                            viewById.setVisibility(View.GONE);
                            View viewById1 = viewHolder.findViewById(R.id.certification_dialog_toCertification);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewById1.getLayoutParams();
                            layoutParams.startToStart = ConstraintSet.PARENT_ID;
                            layoutParams.width = 0;
                        }

                        @Override
                        public boolean onClick(View v, DialogUtils helper) {
                            switch (v.getId()) {
                                case R.id.certification_dialog_toCertification:
                                    CretificationDescActivity.toCretificationDescActivity(getActivity());
                                    break;
                            }
                            return true;
                        }
                    }).build().show();
        } else {
            SelectTeamTypeActivity.toSelectTeamTypeActivity(getActivity());
        }
    }

    /**
     * The response map holds two lists, "myCompanies" and "companies". The user's own companies
     * are marked with the "manager" role and placed first. A blank entry is appended only when at
     * least one team exists; with none, null data brings up the empty view. Both callbacks stop
     * the refresh spinner.
     */
    private void getMyTeam() {
        RequestManager.getMyTeam(TAG, new HttpResult<BaseModel<Map<String, List<Companies>>>>() {
            @Override
            public void onResponse(BaseModel<Map<String, List<Companies>>> response) {
                if (tvAllTeam == null) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                ArrayList<Companies> companies = new ArrayList<>();
                List<Companies> myCompanies = response.getData().get("myCompanies");
                for (Companies co : myCompanies) {
                    co.bizRole = "manager";
                }
                companies.addAll(myCompanies);
                companies.addAll(response.getData().get("companies"));
                if (companies.size() > 0) {
                    // trailing empty item acts as the "create team" entry
                    companies.add(new Companies());
                    mTeamAdapter.setNewData(companies);
                    tvAllTeam.setVisibility(View.VISIBLE);
                } else {
                    tvAllTeam.setVisibility(View.GONE);
                    mTeamAdapter.setNewData(null);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                if (tvAllTeam == null) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                mTeamAdapter.setNewData(null);
                tvAllTeam.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The marquee shows a separate empty layout whenever the adapter holds no messages.
     */
    private void initMessage() {
        adapter = new MessageEntranceAdapter();
        rvMessage.setAdapter(adapter);
        adapter.setEmptyView(R.layout.message_entrance_empty, rvMessage);
    }

    private void getMessage() {
        RequestManager.projectMessage(null, null, null, TAG, new HttpResult<BaseModel<MessageEntranceBean>>() {
            @Override
            public void onResponse(BaseModel<MessageEntranceBean> response) {
                if (tvMessageCount == null) {
                    return;
                }
                // The badge shows only for a positive unread count and is capped in text: 42 shows
                // "42", while 150 shows "99+". The messageEmpty view is toggled from the adapter's
                // item count after the new data is set.
                adapter.setNewData(response.getData().getMessages());
                tvMessageCount.setVisibility(response.getData().getUnReadNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                messageEmpty.setVisibility(adapter.getItemCount() != 0 ? View.INVISIBLE : View.VISIBLE);
                if (response.getData().getUnReadNum() < 100) {
                    tvMessageCount.setText(String.valueOf(response.getData().getUnReadNum()));
                } else {
                    tvMessageCount.setText("99+");
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Stores the list that the card, the carousel change listener and the rl_card click all read.
     * A non-empty result shows the carousel with a fresh adapter, whose item-changed callback
     * fills the card; an empty result or an error hides the whole section and shows the
     * no-cooperation view.
     */
    private void cooperationList() {
        RequestManager.cooperationCompany("", TAG, new HttpResult<BaseModel<List<Companies>>>() {
            @Override
            public void onResponse(BaseModel<List<Companies>> response) {
                if (tvNoCooperationTeam == null) {
                    return;
                }
                cooperationList = response.getData();
                if (response.getData().size() > 0) {
                    tvNoCooperationTeam.setVisibility(View.GONE);
                    tvAllCooperation.setVisibility(View.VISIBLE);
                    rvTeamHead.setVisibility(View.VISIBLE);
                    ivCooperationTeam.setVisibility(View.VISIBLE);
                    rlCard.setVisibility(View.VISIBLE);
                    HomeCooperationAdapter adapter = new HomeCooperationAdapter(getActivity(), response.getData());
                    rvTeamHead.setAdapter(adapter);
                } else {
                    tvNoCooperationTeam.setVisibility(View.VISIBLE);
                    tvAllCooperation.setVisibility(View.GONE);
                    rvTeamHead.setVisibility(View.GONE);
                    ivCooperationTeam.setVisibility(View.GONE);
                    rlCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                if (tvNoCooperationTeam == null) {
                    return;
                }
                tvNoCooperationTeam.setVisibility(View.VISIBLE);
                tvAllCooperation.setVisibility(View.GONE);
                rvTeamHead.setVisibility(View.GONE);
                ivCooperationTeam.setVisibility(View.GONE);
                rlCard.setVisibility(View.GONE);
            }
        });
    }

    /**
     * EventBus handlers simply rerun the matching request; an OrderRefreshEvent also reloads the
     * team list.
     */
    @Subscribe
    public void refreshMyTeam(CompanyEvent event) {
        getMyTeam();
    }

    @Subscribe
    public void refreshCooperation(CooperationEvent event) {
        cooperationList();
    }

    @Subscribe
    public void refreshVipCompany(OrderRefreshEvent event) {
        getMyTeam();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unbinding nulls the bound views, which is what makes pending response callbacks return
        // early once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds two TalkWithBossFragment pages with positions 0 and 1, both starting with isTop false
     * and reporting taps back to this fragment. The child fragment manager scopes them to this
     * fragment.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();

        invItemFragment1 = new TalkWithBossFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("position", 0);
        bundle1.putBoolean("isTop", false);
        invItemFragment1.setArguments(bundle1);
        invItemFragment1.setOnClickScreenListener(this);
        fragments.add(invItemFragment1);

        invItemFragment2 = new TalkWithBossFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("position", 1);
        bundle2.putBoolean("isTop", false);
        invItemFragment2.setArguments(bundle2);
        invItemFragment2.setOnClickScreenListener(this);
        fragments.add(invItemFragment2);

        mViewPager.setAdapter(new MyFragmentAdapter(fragments, getChildFragmentManager()));
    }

    @Override
    public void onClickScreen() {
        // A tap reported by a page scrolls the outer view to its bottom; onClickTop below scrolls
        // it back to the top.
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Override
    public void onClickTop() {
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }
}
