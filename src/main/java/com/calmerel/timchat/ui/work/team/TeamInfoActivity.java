/*
 * Shows a company's resume for a project and lets the user clear that company's assignment.
 * onCreate reads the launch extras and prepares the project performance list. getCompany then
 * loads the resume and fills the name, domain range, scale, task count, service area, contact,
 * radar chart and performance list. The clear button opens a ClearAssignDialog whose code is
 * passed to clearAssgin; on success that posts SelectTeamEvent, opens AssignActivity and closes
 * this screen.
 */
package com.calmerel.timchat.ui.work.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ProjectPerformanceAdapter;
import com.calmerel.timchat.event.SelectTeamEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AssignInfoBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.CompanyResume;
import com.calmerel.timchat.model.ExpectJobValue;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.widget.dialog.ClearAssignDialog;
import com.calmerel.ui.RadarMapView;
import com.calmerel.ui.TitleBar;
import com.calmerel.ui.model.RadarMapData;

import org.greenrobot.eventbus.EventBus;

public class TeamInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_domain_range)
    TextView tvDomainRange;
    @BindView(R.id.tv_worker_count)
    TextView tvWorkerCount;
    @BindView(R.id.tv_task_count)
    TextView tvTaskCount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_call)
    TextView tvCall;
    /**
     * Null until the company response arrives; the call button checks for this before dialing.
     */
    CompanyResume companyResume;
    @BindView(R.id.list_achievement)
    RecyclerView rvProjectPerformanceList;

    ProjectPerformanceAdapter selectTeamProjectPerformanceAdapter;
    @BindView(R.id.radar_map)
    RadarMapView radarMap;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    String projectId;
    String dutyDepartment = null;
    AssignInfoBean mBean;
    int projectStatus;
    /**
     * True when the response perms contain a projectEntrust entry. It controls the bottom bar and
     * is passed on to AssignActivity.
     */
    boolean projectEntrust = false;


    public static void toTeamInfoActivity(String projectId, int projectStatus, String dutyDepartment, Activity activity) {
        Intent intent = new Intent(activity, TeamInfoActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectStatus", projectStatus);
        intent.putExtra("dutyDepartment", dutyDepartment);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_info);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(v -> finish());
        projectId = getIntent().getStringExtra("projectId");
        projectStatus = getIntent().getIntExtra("projectStatus", 0);
        dutyDepartment = getIntent().getStringExtra("dutyDepartment");
        rvProjectPerformanceList.setLayoutManager(new LinearLayoutManager(this));
        selectTeamProjectPerformanceAdapter = new ProjectPerformanceAdapter(false);
        selectTeamProjectPerformanceAdapter.bindToRecyclerView(rvProjectPerformanceList);
        // Shown while the performance list is empty.
        selectTeamProjectPerformanceAdapter.setEmptyView(R.layout.layout_resume_no_project);
        getCompany();
    }

    private void getCompany() {
        // On success every view is filled from one CompanyResume; on error only a toast is shown
        // and this code sets none of the fields.
        RequestManager.companyView(projectId, TAG, new HttpResult<BaseModel<CompanyResume>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<CompanyResume> response) {
                hideLoading();
                companyResume = response.getData();
                // Only the key's presence counts, not its value.
                projectEntrust = response.getPerms().get("projectEntrust") != null;
                tvCompanyName.setText(companyResume.getCompanyName());
                StringBuffer sb = new StringBuffer();
                // Joins the domain descriptions with "、" and drops the trailing one: ["A","B"]
                // builds "A、B、" and shows "A、B", while no entries show an empty text.
                for (ExpectJobValue value : companyResume.getDomainRange()) {
                    sb.append(value.getAttrValueDesc()).append("、");
                }
                if (sb.length() > 0) {
                    tvDomainRange.setText(sb.substring(0, sb.length() - 1));
                } else {
                    tvDomainRange.setText("");
                }

                // A blank scale description shows a not-filled-in placeholder instead.
                tvWorkerCount.setText(TextUtils.isEmpty(companyResume.getCompanyScaleDesc()) ? "未填写" : companyResume.getCompanyScaleDesc());
                tvTaskCount.setText(String.valueOf(companyResume.getTaskCount()));

                StringBuffer address = new StringBuffer();
                // Service areas are joined and trimmed the same way as the domain range.
                for (ExpectJobValue value : companyResume.getServiceArea()) {
                    address.append(value.getAttrValueDesc()).append("、");
                }
                if (address.length() > 0) {
                    tvAddress.setText(address.substring(0, address.length() - 1));
                } else {
                    tvAddress.setText("");
                }

                tvCall.setText(companyResume.getContactpeopleName());

                // Five axes matched by index: years in business, scale, credit and honours, track
                // record, and conduct rating. The values array must keep the same order as the
                // titles.
                RadarMapData radarMapData = new RadarMapData();
                radarMapData.setCount(5);
                radarMapData.setTitles(new String[]{"从业年限", "规模实力", "信用荣誉", "业绩积累", "行为评价"});
                radarMapData.setValuse(new int[]{companyResume.workAgeItem, companyResume.scaleItem, companyResume.creditItem, companyResume.performanceItem, companyResume.evaluateItem});
                radarMapData.setTextSize(28);
                radarMapData.setPoverValue(companyResume.score);
                radarMap.setVisibility(View.VISIBLE);
                radarMap.setData(radarMapData);

                selectTeamProjectPerformanceAdapter.setNewData(companyResume.projectPerformanceList);
                // The bottom bar is hidden when projectStatus is 60 or projectEntrust is absent,
                // and shown otherwise.
                rlBottom.setVisibility(projectStatus == 60 || !projectEntrust ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void clearAssgin(String code) {
        showLoading();
        // Both results hide the loader. On success, AssignActivity gets projectEntrust as it stood
        // after the last company load, or false if that load never succeeded.
        RequestManager.clearAssign(projectId, code, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                EventBus.getDefault().post(new SelectTeamEvent());
                AssignActivity.Companion.toAssignActivity(projectId, projectStatus, dutyDepartment,projectEntrust, TeamInfoActivity.this);
                finish();
            }
        });
    }

    @OnClick({R.id.tv_clear, R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // A new dialog is created on each click; clearAssgin runs only through its clear
                // listener.
                ClearAssignDialog dialog = new ClearAssignDialog(this);
                dialog.setOnClearAssignListener((code)->{
                    clearAssgin(code);
                });
                dialog.show();
                break;
            case R.id.tv_call:
                // Before the company loads there is no phone number, so the click is ignored.
                if (companyResume != null) {
                    IntentUtils.callPhone(this, companyResume.getContactpeoplePhone());
                }
                break;
        }
    }
}
