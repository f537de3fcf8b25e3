/*
 * Shows the profile of one team or company fetched by id, and lets the viewer edit it, call its
 * contact, or send a cooperation or branch invitation from their own company. The three static
 * launchers put the team id, and optionally the viewer's company id and a cooperation type, into
 * the intent that onCreate reads. onCreate binds the views, sets up the project list and calls
 * getTeamInfo. The response from getTeamInfo fills every view, stores the result in companyResume
 * and shows the edit buttons according to the response's permissions. Click handlers read
 * companyResume, and event-bus subscribers rerun getTeamInfo so that changes made elsewhere appear
 * here.
 */
package com.calmerel.timchat.ui.company.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ProjectPerformanceAdapter;
import com.calmerel.timchat.event.CompanyEvent;
import com.calmerel.timchat.event.ProjectPreEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.CircleImageTransformation;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.CompanyResume;
import com.calmerel.timchat.model.ExpectJobValue;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.performance.ProjectPerActivityTwo;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.SysUtil;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.calmerel.ui.RadarMapView;
import com.calmerel.ui.model.RadarMapData;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeamDetailActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the launchers and onCreate; a launcher and onCreate must use the
     * same key for a value to arrive.
     */
    public static final String TEAMID_KEY = "teamId";
    public static final String MYCOMPANYID_KEY = "myCompanyId";
    public static final String ADD_COMPANY_TYPE_KEY = "addCompanyTypeKey";

    @BindView(R.id.head_me)
    ImageView headMe;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.buss_scope)
    TextView bussScope;
    @BindView(R.id.service_area)
    TextView serviceArea;
    @BindView(R.id.unit_pro)
    TextView unitPro;
    @BindView(R.id.legal_person_name)
    TextView legalPersonName;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.build_time)
    TextView buildTime;
    @BindView(R.id.team_size)
    TextView teamSize;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.company_address)
    TextView companyAddress;
    @BindView(R.id.introduce_title)
    TextView introduceTitle;
    @BindView(R.id.introduce)
    TextView introduce;
    @BindView(R.id.radar_map)
    RadarMapView radarMap;
    @BindView(R.id.achievement_count)
    TextView achievementCount;
    @BindView(R.id.list_achievement)
    RecyclerView listAchievement;

    /**
     * Kept from getIntent() in onCreate and read there only for the team id.
     */
    private Intent intent;
    private String teamId;//团队id
    private String myCompanyId;//我的公司id

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_etid_team_info)
    TextView tvEditTeamInfo;
    @BindView(R.id.tv_etid_project)
    TextView tvEditProject;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;

    /**
     * Bound to listAchievement in onCreate and given a new list on every getTeamInfo response.
     */
    ProjectPerformanceAdapter adapter;

    /**
     * Null when launched through toTeamDetailActivity; isCooperation reads it to choose which
     * request the bottom button sends.
     */
    private Constant.CompanyCooperationType type;


    /**
     * Opens the profile for viewing only: no company id is passed, so onCreate does not make the
     * bottom invitation button visible.
     */
    public static void toTeamDetailActivity(String teamId, Activity activity) {
        Intent intent = new Intent(activity, TeamDetailActivity.class);
        intent.putExtra(TEAMID_KEY, teamId);
        activity.startActivity(intent);
    }

    /**
     * Passes the cooperation type, so isCooperation() is true and the bottom button calls
     * applyCooperation().
     */
    public static void toAddCooperationActivity(String teamId, String myCompanyId, Activity activity) {
        Intent intent = new Intent(activity, TeamDetailActivity.class);
        intent.putExtra(TEAMID_KEY, teamId);
        intent.putExtra(MYCOMPANYID_KEY, myCompanyId);
        intent.putExtra(ADD_COMPANY_TYPE_KEY, Constant.CompanyCooperationType.cooperation);
        activity.startActivity(intent);
    }

    /**
     * Like toAddCooperationActivity, but the caller chooses the type; any type other than
     * cooperation, including null, makes the bottom button call applyBranch.
     */
    public static void toAddBranchActivity(String teamId, String myCompanyId, Constant.CompanyCooperationType addCompanyType, Activity activity) {
        Intent intent = new Intent(activity, TeamDetailActivity.class);
        intent.putExtra(TEAMID_KEY, teamId);
        intent.putExtra(MYCOMPANYID_KEY, myCompanyId);
        intent.putExtra(ADD_COMPANY_TYPE_KEY, addCompanyType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSetStatusBar(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detail);
        // Both values are null when the launcher did not put them, as with toTeamDetailActivity.
        myCompanyId = getIntent().getStringExtra(MYCOMPANYID_KEY);
        type = (Constant.CompanyCooperationType) getIntent().getSerializableExtra(ADD_COMPANY_TYPE_KEY);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // Must follow setContentView, since the views are found in the inflated layout, and must
        // precede the toolbar and list setup that use the bound fields.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        intent = getIntent();
        teamId = intent.getStringExtra(TEAMID_KEY);
        listAchievement.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list moves with the surrounding page rather than
        // scrolling on its own.
        listAchievement.setNestedScrollingEnabled(false);
        adapter = new ProjectPerformanceAdapter(false);
        adapter.bindToRecyclerView(listAchievement);
        // Shown whenever the adapter has no items, such as after setNewData(null) in getTeamInfo.
        adapter.setEmptyView(R.layout.layout_resume_no_project);

        // Default circular avatar, shown until the response loads the logo into the same view.
        Picasso.get().load(R.drawable.head_me).transform(new CircleImageTransformation(true)).into(headMe);

        // The request is asynchronous: views keep their layout defaults and companyResume stays
        // null until onResponse runs.
        getTeamInfo();
        if (!TextUtils.isEmpty(myCompanyId)) {
            llBottomBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only for the cooperation type; a null type gives false because equals is called on the
     * constant, not on type.
     */
    private boolean isCooperation() {
        return Constant.CompanyCooperationType.cooperation.equals(type);
    }

    /**
     * Fetches the resume for teamId and fills the page; both onRefesh subscribers also call it, so
     * each run must overwrite every view it touches. Both callbacks hide the loading indicator
     * shown here; on error only a toast appears and earlier content stays.
     */
    private void getTeamInfo() {
        showLoading();
        RequestManager.getTeamReamse(teamId, TAG, new HttpResult<BaseModel<CompanyResume>>() {
            @Override
            public void onError(int code, final String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<CompanyResume> response) {
                hideLoading();
                // Stored for the click handlers, which treat null as not loaded yet.
                companyResume = response.getData();
                PicassoUtils.getInstance().loadCricleImage(companyResume.getLogoId(), R.drawable.icon_def_company_header, headMe);
                // Uses the VIP info from the same response to set the iv_vip view beside the
                // avatar.
                ViewExpansionKt.setVipIcon(findViewById(R.id.iv_vip), headMe,response.getData().companyVipInfo);
                teamName.setText(companyResume.getCompanyName() != null ?companyResume.getCompanyName():"");
                // The two team types hide the company and address rows, and the two company types
                // show them again, which matters when a refresh changes the type. An unrecognised
                // type leaves the rows and the heading as they were.
                if (companyResume!= null&&"specialtyTeam".equals(companyResume.getCompanyType())){
                    llCompany.setVisibility(View.GONE);
                    llAddress.setVisibility(View.GONE);
                    introduceTitle.setText("班组介绍：");
                }else if (companyResume!= null&&"integrateLaborTeam".equals(companyResume.getCompanyType())){
                    llCompany.setVisibility(View.GONE);
                    llAddress.setVisibility(View.GONE);
                    introduceTitle.setText("队伍介绍：");
                }else if (companyResume!= null&&"laborCompany".equals(companyResume.getCompanyType())){
                    llCompany.setVisibility(View.VISIBLE);
                    llAddress.setVisibility(View.VISIBLE);
                    introduceTitle.setText("企业介绍：");
                }else if (companyResume!= null&&"specialtyCompany".equals(companyResume.getCompanyType())){
                    llAddress.setVisibility(View.VISIBLE);
                    llCompany.setVisibility(View.VISIBLE);
                    introduceTitle.setText("企业介绍：");
                }

                // Appends the separator after every item and then drops the last character, e.g.
                // items A and B give "A、B、", trimmed to "A、B"; an empty range gives empty text.
                StringBuffer sb = new StringBuffer();
                for (ExpectJobValue value : companyResume.getDomainRange()) {
                    sb.append(value.getAttrValueDesc());
                    sb.append("、");
                }
                if (sb.length() > 0) {
                    bussScope.setText(sb.substring(0, sb.length() - 1));
                } else {
                    bussScope.setText("");
                }
                unitPro.setText(!TextUtils.isEmpty(companyResume.getOrganizationTypeDesc()) ? companyResume.getOrganizationTypeDesc() : "");
                legalPersonName.setText(!TextUtils.isEmpty(companyResume.getRepresentativeName()) ? companyResume.getRepresentativeName() : "");
                buildTime.setText(TimeUtil.getDateShortText(companyResume.getEstablishTime()));
                teamSize.setText(!TextUtils.isEmpty(companyResume.getCompanyScaleDesc()) ? companyResume.getCompanyScaleDesc() : "");
                String sb1 = SysUtil.bulidAreaValueDesc(companyResume.getServiceArea()).toString();
                serviceArea.setText(!TextUtils.isEmpty(sb1) ? sb1 : "");
                companyAddress.setText(!TextUtils.isEmpty(companyResume.getAreaCode()) ? companyResume.getAreaCode() : "");
                introduce.setText(!TextUtils.isEmpty(companyResume.getIntro()) ? companyResume.getIntro() : "");

                // Five axes: titles and values are given in matching order, so the n-th value is
                // drawn on the n-th title.
                RadarMapData radarMapData = new RadarMapData();
                radarMapData.setCount(5);
                radarMapData.setTitles(new String[]{"从业年限", "规模实力", "信用荣誉", "业绩积累", "行为评价"});
                radarMapData.setValuse(new int[]{companyResume.getCompetitivePower().getWorkAgeItem(),companyResume.getCompetitivePower().getScaleItem(),
                        companyResume.getCompetitivePower().getCreditItem(),companyResume.getCompetitivePower().getPerformanceItem(),companyResume.getCompetitivePower().getEvaluateItem()
                });
                radarMapData.setTextSize(30);
                // Overall score taken from the same competitive power object as the five values.
                radarMapData.setPoverValue(companyResume.getCompetitivePower().getScore());
                radarMap.setVisibility(View.VISIBLE);
                radarMap.setData(radarMapData);
                // A null or empty list clears the count text and adapter data, so a refresh does
                // not keep an earlier list.
                if (companyResume.getProjectPerformances() != null && companyResume.getProjectPerformances().size() > 0) {
                    // e.g. three performances show 3 inside the brackets, and the adapter gets
                    // that same list.
                    achievementCount.setText("(" + companyResume.getProjectPerformances().size() + "个工程)");
                    adapter.setNewData(companyResume.getProjectPerformances());
                } else {
                    achievementCount.setText("(0个工程)");
                    adapter.setNewData(null);
                }

                // Each edit button depends only on whether its permission key is present in the
                // response's perms map, not on the key's value.
                if (response.getPerms().get("baseInfoUpdate") != null) {
                    tvEditTeamInfo.setVisibility(View.VISIBLE);
                } else {
                    tvEditTeamInfo.setVisibility(View.GONE);
                }
                if (response.getPerms().get("performanceOutAdd") != null) {
                    tvEditProject.setVisibility(View.VISIBLE);
                } else {
                    tvEditProject.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Latest getTeamInfo result; null until the first successful response.
     */
    CompanyResume companyResume;

    /**
     * One handler for all bound clickable views, switching on the id of the clicked view.
     */
    @OnClick({R.id.tv_etid_team_info, R.id.tv_etid_project, R.id.ll_bottom_btn, R.id.img_call, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_etid_team_info:
                if (companyResume == null) {
                    return;
                }
                // The two team types open the labour editor, and every other company type opens
                // the team editor; both receive the type and teamId.
                if (companyResume.getCompanyType().equals(String.valueOf(Constant.TeamType.specialtyTeam))
                        || companyResume.getCompanyType().equals(String.valueOf(Constant.TeamType.integrateLaborTeam))) {
                    CreateLabourActivity.toEditLabourActivity(companyResume.getCompanyType(), teamId, this);
                } else {
                    CreateTeamActivity.toEditTeamActivity(companyResume.getCompanyType(), teamId, this);
                }
                break;
            case R.id.tv_etid_project:
                ProjectPerActivityTwo.toProjectPerActivityTwo(this, teamId, false);
                break;
            case R.id.ll_bottom_btn:
                // Sends a cooperation request when the launcher passed the cooperation type,
                // otherwise a branch request.
                if (isCooperation()) {
                    applyCooperation();
                } else {
                    applyBranch();
                }
                break;
            case R.id.img_call:
                if (companyResume == null) {
                    return;
                }
                // Without a contact phone only a toast is shown.
                if (!TextUtils.isEmpty(companyResume.getContactpeoplePhone())) {
                    IntentUtils.callPhone(this, companyResume.getContactpeoplePhone());
                } else {
                    ToastUtils.showShort("队伍未填写联系方式，无法联系");
                }
                break;

        }
    }

    /**
     * Refetches only for UPDATE actions; other CompanyEvent actions are ignored.
     */
    @Subscribe
    public void onRefesh(CompanyEvent event) {
        if (event.action == CompanyEvent.Action.UPDATE) {
            getTeamInfo();
        }
    }

    /**
     * Any project performance event refetches, so an added project shows up in the list and the
     * count.
     */
    @Subscribe
    public void onRefesh(ProjectPreEvent event) {
        getTeamInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery so that onRefesh does not run on a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the invitation from myCompanyId to teamId. On success it shows a toast and closes the
     * page; on failure it shows the error and stays open so the user can retry.
     */
    private void applyCooperation() {
        showLoading();
        RequestManager.applyCooperation(myCompanyId, teamId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, final String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("邀请已发送，等待对方同意");
                finish();
            }
        });
    }

    /**
     * Same flow as applyCooperation, but it sends the branch request instead.
     */
    private void applyBranch() {
        showLoading();
        RequestManager.applyBranch(myCompanyId, teamId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, final String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("邀请已发送，等待对方同意");
                finish();
            }
        });
    }
}
