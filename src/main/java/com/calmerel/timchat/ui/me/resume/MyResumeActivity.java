/*
 * Shows a person's resume, fetched from the server for the user id passed in the launch intent,
 * and lets the owner open screens that edit it. onCreate binds the views, reads that id, and sets
 * up the certificate-image and project lists. It shows the edit links only when the id equals the
 * one stored in preferences under "user". getMyInfo requests the resume on every onResume and
 * again when a started screen returns RESULT_OK, and its callback fills the page from the
 * response. The result is kept in personResume and headPortraitUrl, which the click handler reads
 * to open the portrait or dial the phone number.
 */
package com.calmerel.timchat.ui.me.resume;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.NewPictureAdapter;
import com.calmerel.timchat.adapters.ProjectPerformanceAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ExpectJob;
import com.calmerel.timchat.model.PersonResume;
import com.calmerel.timchat.ui.ImageReviewActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.me.info.WorkerActivity;
import com.calmerel.timchat.ui.me.jobintention.IntentionJobActivity;
import com.calmerel.timchat.ui.performance.ProjectPerActivityTwo;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.RadarMapView;
import com.calmerel.ui.model.RadarMapData;

/**
 * 简历
 */
public class MyResumeActivity extends BaseActivity {
    /**
     * Request codes passed to the edit screens. onActivityResult does not compare requestCode, so
     * any RESULT_OK return triggers a reload, whichever code was used.
     */
    public static final int TO_WORKER = 0x3E9;
    public static final int TO_INTENTION_JOB = 0x3EA;
    public static final int TO_PROJECT = 0x3EC;

    /**
     * Name of the intent extra that carries the viewed user's id; the same string is the key for
     * the stored own id in the "user" preferences.
     */
    public static final String USERID_KEY = "userId";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.head_me)
    ImageView headMe;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.work_year)
    TextView workYear;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.my_nation)
    TextView myNation;
    @BindView(R.id.my_gender)
    TextView myGender;
    @BindView(R.id.contact_information)
    TextView contactInformation;
    @BindView(R.id.postTitle)
    TextView postTitle;
    @BindView(R.id.my_work_type)
    TextView myWorkType;
    @BindView(R.id.my_address)
    TextView myAddress;
    @BindView(R.id.intro)
    TextView intro;
    @BindView(R.id.qualification)
    LinearLayout qualification;
    @BindView(R.id.recycler_certificate)
    RecyclerView recyclerCertificate;
    @BindView(R.id.tv_etid_basic_info)
    TextView tvEtidBasicInfo;
    @BindView(R.id.tv_etid_want_job)
    TextView tvEtidWantJob;
    @BindView(R.id.tv_etid_work)
    TextView tvEtidWork;
    @BindView(R.id.radar_map)
    RadarMapView radarMap;
    @BindView(R.id.expect_work_type)
    TextView expectWorkType;
    @BindView(R.id.expect_work_type_title)
    TextView expectWorkTypeTitle;
    @BindView(R.id.expect_work_address)
    TextView expectWorkAddress;
    @BindView(R.id.expect_work_address_title)
    TextView expectWorkAddressTitle;
    @BindView(R.id.expect_position)
    TextView expectPosition;
    @BindView(R.id.expect_position_title)
    TextView expectPositionTitle;
    @BindView(R.id.position_address)
    TextView positionAddress;
    @BindView(R.id.position_address_title)
    TextView positionAddressTitile;
    @BindView(R.id.achievement)
    TextView achievement;
    @BindView(R.id.achievement_count)
    TextView achievementCount;
    @BindView(R.id.list_achievement)
    RecyclerView listAchievement;
    @BindView(R.id.tv_no_want_job)
    TextView tvNoWantJob;
    @BindView(R.id.tv_etid_project)
    TextView tvEditProject;
    @BindView(R.id.post_certificate)
    TextView postCertificate;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;

    /**
     * Last resume delivered by the server; it is null until the first successful response, which
     * is why the call handler checks it.
     */
    private PersonResume personResume;
    private NewPictureAdapter mPictureAdapter;
    private String userId;
    ExpectJob expectJob;

    ProjectPerformanceAdapter projectPerformanceAdapter;

    private Intent intent;

    /**
     * Full download address of the portrait, or an empty string when the resume has no head image;
     * the portrait click does nothing while it is empty.
     */
    String headPortraitUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the flag is set before the base class runs its own
        // creation.
        setSetStatusBar(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resume);
        // Makes the status bar fully transparent (alpha 0) with no view pushed down to make room
        // for it.
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0, null);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout; toolbar is used right after this.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        intent = getIntent();
        // The id comes only from the extra, so a launch should go through toMyResumeActivity,
        // which puts it under USERID_KEY.
        userId = intent.getStringExtra(USERID_KEY);

        // Certificate pictures scroll sideways in one row.
        recyclerCertificate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mPictureAdapter = new NewPictureAdapter(R.layout.item_picture);
        mPictureAdapter.bindToRecyclerView(recyclerCertificate);

        listAchievement.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is switched off so the project list does not run its own nested scroll.
        listAchievement.setNestedScrollingEnabled(false);
        projectPerformanceAdapter = new ProjectPerformanceAdapter(true);
        projectPerformanceAdapter.bindToRecyclerView(listAchievement);
        // The empty layout appears whenever the adapter holds no items, which the response handler
        // relies on when there are no projects.
        projectPerformanceAdapter.setEmptyView(R.layout.layout_resume_no_project);


        // Edit links appear only when viewing one's own resume. For another user their visibility
        // is left as the layout sets it.
        if(userId.equals(SPHelper.getString(this,"user",USERID_KEY))){
            tvEtidBasicInfo.setVisibility(View.VISIBLE);
            tvEtidWantJob.setVisibility(View.VISIBLE);
            tvEtidWork.setVisibility(View.VISIBLE);
            tvEditProject.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the page refreshes after returning from any edit screen,
        // including one started without a request code.
        getMyInfo();
    }

    /**
     * Convenience launcher that puts the user id where onCreate reads it.
     */
    public static void toMyResumeActivity(String userId, Activity activity){
        Intent intent = new Intent(activity,MyResumeActivity.class);
        intent.putExtra(USERID_KEY,userId);
        activity.startActivity(intent);
    }

    private void getMyInfo() {
        showLoading();
        // The request is tagged with TAG; both callbacks hide the loading indicator first, so it
        // is cleared on success and on error.
        RequestManager.getPersionResume(userId, TAG, new HttpResult<BaseModel<PersonResume>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<PersonResume> response) {
                hideLoading();
                personResume = response.getData();
                // The real-name label is shown only when authorized is true.
                tvRealName.setVisibility(personResume.authorized == true ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(personResume.getHeadImage())) {
                    headPortraitUrl = Constant.getURL() + "/attach/download?attachmentId=" + personResume.getHeadImage();
                    // Picasso loads the circular portrait from the raw attachment id, with a
                    // default head icon; headPortraitUrl, built above, is only for the full-size
                    // preview.
                    PicassoUtils.getInstance().loadCricleImage(personResume.getHeadImage(), R.drawable.icon_project_user_head, headMe);
                }else {
                    headPortraitUrl = "";
                }

                name.setText(!TextUtils.isEmpty(personResume.getName()) ? personResume.getName() : "");
                // The gender description is shown only when the raw gender value is non-empty;
                // otherwise the field is cleared.
                myGender.setText(!TextUtils.isEmpty(personResume.getGender()) ? personResume.getGenderDesc() : "");

                if (personResume.getWorkYears() == null) {
                    workYear.setText("");
                } else {
                    // A null value clears the text; zero or a negative count shows "1年以下" (under
                    // one year). For example, 3 shows "3年" and 0 shows "1年以下".
                    workYear.setText(personResume.getWorkYears() > 0 ? personResume.getWorkYears() + "年" : "1年以下");
                }

                if (personResume.getAge() == null) {
                    age.setText("");
                } else {
                    // Same rule as work years: 25 shows "25岁", and 0 shows "1岁以下".
                    age.setText(personResume.getAge() > 0 ? personResume.getAge() + "岁" : "1岁以下");
                }

                // A birthday of zero or less counts as unset and clears the field; otherwise
                // TimeUtil formats it as a short date.
                birthday.setText(personResume.getBirthday() > 0 ? TimeUtil.getDateShortText(personResume.getBirthday()) : "");
                myNation.setText(!TextUtils.isEmpty(personResume.getNationDesc()) ? personResume.getNationDesc() : "");
                // The contact_information view is filled with the degree description from the
                // resume.
                contactInformation.setText(!TextUtils.isEmpty(personResume.getDegreeDesc()) ? personResume.getDegreeDesc() : "");

                if (personResume.getPositions() != null && personResume.getPositions().size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (String str : personResume.getPositions()) {
                        stringBuffer.append(str + "、");
                    }
                    // Each entry is followed by "、", so the final character is cut off. For
                    // ["A","B"] the buffer is "A、B、" (length 4), and substring(0, 3) gives "A、B".
                    postTitle.setText(stringBuffer.toString().substring(0, stringBuffer.length() - 1));
                } else {
                    postTitle.setText("");
                }

                if (personResume.getWorkTypes() != null && personResume.getWorkTypes().size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (String str : personResume.getWorkTypes()) {
                        stringBuffer.append(str + "、");
                    }
                    // Same join-and-trim as the positions above, applied to work types.
                    myWorkType.setText(stringBuffer.toString().substring(0, stringBuffer.length() - 1));
                } else {
                    myWorkType.setText("");
                }

                myAddress.setText(!TextUtils.isEmpty(personResume.getFamilyAddress()) ? personResume.getFamilyAddress() : "");
                intro.setText(!TextUtils.isEmpty(personResume.getIntro()) ? personResume.getIntro() : "");

                // Builds a five-axis radar chart. The values array follows the same order as the
                // titles: work age, scale, credit, performance and evaluation. The overall score
                // goes to setPoverValue.
                RadarMapData mapData = new RadarMapData();
                mapData.setCount(5);
                mapData.setTitles(new String[]{"从业年限", "工作效率", "信用荣誉", "业绩积累", "行为评价"});
                mapData.setValuse(new int[]{personResume.getCompetitivePower().getWorkAgeItem(),
                        personResume.getCompetitivePower().getScaleItem(),
                        personResume.getCompetitivePower().getCreditItem(),
                        personResume.getCompetitivePower().getPerformanceItem(),
                        personResume.getCompetitivePower().getEvaluateItem()});
                mapData.setTextSize(30);
                mapData.setPoverValue(personResume.getCompetitivePower().getScore());
                radarMap.setVisibility(View.VISIBLE);
                radarMap.setData(mapData);

                if (personResume.getExpectJobVo() != null) {
                    // Kept so the want-job edit link can pass the current expectation to
                    // IntentionJobActivity. It stays null if the resume has no expectation.
                    expectJob = personResume.getExpectJobVo();
                    // Each expectation row shows its title and value only when its list is
                    // non-empty, and hides both otherwise. With no ExpectJobVo at all, the rows
                    // keep whatever visibility they had before.
                    if (personResume.getExpectJobVo().getPositionListDesc() != null && personResume.getExpectJobVo().getPositionListDesc().size() > 0) {
                        expectPositionTitle.setVisibility(View.VISIBLE);
                        expectPosition.setVisibility(View.VISIBLE);
                        expectPosition.setText(TextValueUtils.list2String(personResume.getExpectJobVo().getPositionListDesc(), '、'));
                    } else {
                        expectPositionTitle.setVisibility(View.GONE);
                        expectPosition.setVisibility(View.GONE);
                    }

                    if (personResume.getExpectJobVo().getAreaList() != null && personResume.getExpectJobVo().getAreaList().size() > 0) {
                        positionAddressTitile.setVisibility(View.VISIBLE);
                        positionAddress.setVisibility(View.VISIBLE);
                        positionAddress.setText(TextValueUtils.address2String(personResume.getExpectJobVo().getAreaList(), '、'));
                    } else {
                        positionAddressTitile.setVisibility(View.GONE);
                        positionAddress.setVisibility(View.GONE);
                    }

                    if (personResume.getExpectJobVo().getWorkTypeList() != null && personResume.getExpectJobVo().getWorkTypeList().size() > 0) {
                        expectWorkTypeTitle.setVisibility(View.VISIBLE);
                        expectWorkType.setVisibility(View.VISIBLE);
                        expectWorkType.setText(TextValueUtils.typeRo2String(personResume.getExpectJobVo().getWorkTypeList(), '、'));
                    } else {
                        expectWorkTypeTitle.setVisibility(View.GONE);
                        expectWorkType.setVisibility(View.GONE);
                    }

                    if (personResume.getExpectJobVo().getWorkerAreaList() != null && personResume.getExpectJobVo().getWorkerAreaList().size() > 0) {
                        expectWorkAddressTitle.setVisibility(View.VISIBLE);
                        expectWorkAddress.setVisibility(View.VISIBLE);
                        expectWorkAddress.setText(TextValueUtils.address2String(personResume.getExpectJobVo().getWorkerAreaList(), '、'));
                    } else {
                        expectWorkAddressTitle.setVisibility(View.GONE);
                        expectWorkAddress.setVisibility(View.GONE);
                    }
                }

                // The "no job wanted" hint depends only on the position and work-type rows. If
                // both lists are empty but areas are set, the hint still shows and the area rows
                // stay visible.
                if(expectWorkTypeTitle.getVisibility() == View.GONE && expectPositionTitle.getVisibility() == View.GONE) {
                    tvNoWantJob.setVisibility(View.VISIBLE);
                }else {
                    tvNoWantJob.setVisibility(View.GONE);
                }

                if (personResume.getPostCredentials() != null && personResume.getPostCredentials().size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (String str : personResume.getPostCredentials()) {
                        buffer.append(str + "、");
                    }
                    // Joins post credentials with "、" and drops the trailing separator, just as
                    // for the positions.
                    postCertificate.setText(buffer.substring(0, buffer.length() - 1));
                } else {
                    postCertificate.setText("");
                }

                // The container is cleared on every load, since getMyInfo runs on each resume;
                // without this, qualification rows would stack up on every return to the page.
                qualification.removeAllViews();
                if (personResume.getQualifCredentials() != null && personResume.getQualifCredentials().size() > 0) {
                    for (int i = 0; i < personResume.getQualifCredentials().size(); i++) {
                        // Adds one row per qualification: 14sp text with a lingxing icon on the
                        // left, spaced 10 px from the text.
                        TextView textView = new TextView(MyResumeActivity.this);
                        textView.setText(personResume.getQualifCredentials().get(i));
                        textView.setTextColor(ContextCompat.getColor(MyResumeActivity.this, R.color.black_gray));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        textView.setCompoundDrawablePadding(10);
                        Drawable drawable = getResources().getDrawable(R.drawable.lingxing);
                        /// 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        // setCompoundDrawables uses the drawable's own bounds, which is why the
                        // bounds were set just above.
                        textView.setCompoundDrawables(drawable, null, null, null);
                        qualification.addView(textView);
                    }
                } else {
                    // With no qualifications, one gray placeholder "未填写" (not filled in) is added
                    // instead.
                    TextView textView = new TextView(MyResumeActivity.this);
                    textView.setText("未填写");
                    textView.setTextColor(ContextCompat.getColor(MyResumeActivity.this, R.color.colorGray3));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    qualification.addView(textView);
                }

                // The certificate image row is shown only when there are attachment ids; the
                // adapter gets the id list directly.
                if (personResume.getCredentialAttachIds() != null && personResume.getCredentialAttachIds().size() > 0) {
                    recyclerCertificate.setVisibility(View.VISIBLE);
                    mPictureAdapter.setNewData(personResume.getCredentialAttachIds());
                }else {
                    recyclerCertificate.setVisibility(View.GONE);
                }

                // With no projects, the count text is cleared and the adapter is emptied, so the
                // empty view set in onCreate shows.
                if (personResume.getProjectPerformances() != null && personResume.getProjectPerformances().size() > 0) {
                    // For example, 3 projects show "(3个工程)".
                    achievementCount.setText("(" + personResume.getProjectPerformances().size() + "个工程)");
                    projectPerformanceAdapter.setNewData(personResume.getProjectPerformances());
                } else {
                    achievementCount.setText("");
                    projectPerformanceAdapter.setNewData(null);
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks from all listed views here. The edit ids only react when their
     * views are visible, which holds for the owner's own resume.
     */
    @OnClick({R.id.head_me, R.id.img_call, 2131296985, R.id.tv_etid_basic_info, R.id.tv_etid_want_job, R.id.tv_etid_work,
    R.id.tv_etid_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_me:
                if(!TextUtils.isEmpty(headPortraitUrl)) {
                    ImageReviewActivity.toImageReviewActivity(MyResumeActivity.this, headPortraitUrl);
                }
                break;
            case R.id.img_call:
                // the resume may not have been loaded yet
                if (personResume != null && !TextUtils.isEmpty(personResume.getCellPhone())) {
                    IntentUtils.callPhone(MyResumeActivity.this, personResume.getCellPhone());
                }
                break;
            case R.id.tv_etid_basic_info:
                // The basic-info and work edit links both open WorkerActivity with the same
                // request code.
                WorkerActivity.toWorkerActivity(this, TO_WORKER);
                break;
            case R.id.tv_etid_want_job:
                // expectJob may be null here if the resume had no expectation or has not loaded
                // yet.
                IntentionJobActivity.toIntentionJobActivity(this,expectJob, TO_INTENTION_JOB);
                break;
            case R.id.tv_etid_work:
                WorkerActivity.toWorkerActivity(this, TO_WORKER);
                break;
            case R.id.tv_etid_project:
                // Started without a request code, so no result comes back here; the project list
                // is refreshed by the reload in onResume instead.
                ProjectPerActivityTwo.toProjectPerActivityTwo(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return reloads here; cancelled edits leave the current data until the
        // next resume.
        if(resultCode == Activity.RESULT_OK){
            getMyInfo();
        }
    }
}
