/*
 * Shows a read-only detail page for one project. A static helper starts the screen with a company
 * id and a project id as extras, onCreate reads them back, and getProjectPreInfo fetches the
 * project through RequestManager and fills the bound text views when the reply arrives. A loading
 * indicator is shown before the request and hidden in both the error and the success callback. The
 * fetched InsideInfo is also kept in a field.
 */
package com.calmerel.timchat.ui.performance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.InsideInfo;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

public class InPlatformDetailActivity extends BaseActivity {


    @BindView(R.id.worker_basic_info_ll)
    LinearLayout workerBasicInfoLl;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.project_pre_name)
    TextView projectPreName;
    @BindView(R.id.subcontract_area)
    TextView subcontractArea;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.project_info)
    TextView projectInfo;
    @BindView(R.id.project_size_unit)
    TextView projectSizeUnit;
    @BindView(R.id.invite_bids_util)
    TextView inviteBidsUtil;

    @BindView(R.id.build_util)
    TextView buildUtil;
    @BindView(R.id.contract_unit)
    TextView contractUnit;
    @BindView(R.id.project_scale)
    TextView projectScale;
    @BindView(R.id.start_and_end_date)
    TextView startAndEndDate;
    @BindView(R.id.quality_standard)
    TextView qualityStandard;
    @BindView(R.id.project_type)
    TextView projectType;
    @BindView(R.id.task_desc)
    TextView taskDesc;
    @BindView(R.id.project_type_desc)
    TextView projectTypeDesc;


    /**
     * Read from the launching intent in onCreate and passed unchanged to the request; either is
     * null if the activity was started without that extra.
     */
    private String projectId;
    private String companyId;

    private Intent intent;
    private InsideInfo insideInfo;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void toInPlatformDetailActivity(Activity activity, String companyId, String projectId, boolean operType) {
        Intent intent = new Intent(activity, InPlatformDetailActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("projectId", projectId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inside_project_per);
        // bind must follow setContentView so the lookups find this layout's views; titleBar is
        // used on the very next line.
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(view -> finish());
        intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        companyId = intent.getStringExtra("companyId");
        // Runs after both ids are read, because the request sends them.
        getProjectPreInfo();
    }

    private void getProjectPreInfo() {
        showLoading();
        RequestManager.getPlatformIn(companyId, projectId, TAG, new HttpResult<BaseModel<InsideInfo>>() {

            @Override
            public void onError(int code, String request) {
                hideLoading();
                ToastUtils.showShort(request);
            }

            @Override
            public void onResponse(BaseModel<InsideInfo> result) {
                hideLoading();
                insideInfo = result.getData();
                // Only a missing name or address falls back to the placeholder 无. Most other
                // fields are passed straight to setText, which shows null as empty text.
                projectPreName.setText(insideInfo.getName() != null ? insideInfo.getName() : "无");
                projectTypeDesc.setText(TextValueUtils.list2String(insideInfo.getPath()));
                // Joins size and unit with no separator; for example, a size printing as 120 and a
                // unit m² give 120m². A missing half becomes empty, and the same text also goes
                // into projectScale.
                projectSizeUnit.setText((insideInfo.getProjectSize() != null ? insideInfo.getProjectSize().toString() : "")
                        + (insideInfo.getSizeUnitDesc() != null ? insideInfo.getSizeUnitDesc() : ""));
                projectAddress.setText(insideInfo.getAddress() != null ? insideInfo.getAddress() : "无");
                buildUtil.setText(insideInfo.getBuildDepartment());
                contractUnit.setText(insideInfo.getTotalDepartment());
                inviteBidsUtil.setText(insideInfo.getDutyDepartmentName());
                projectType.setText(insideInfo.getProjectTypeDesc());
                // Each plan time goes through Long.valueOf and TimeUtil.getDateShortText, and the
                // two results are joined with a hyphen into one start-end text.
                startAndEndDate.setText(TimeUtil.getDateShortText(Long.valueOf(insideInfo.getRootPlanStartupTime())) + "-" + TimeUtil.getDateShortText(Long.valueOf(insideInfo.getRootPlanCompletedTime())));
                subcontractArea.setText(insideInfo.getDutyScope());
                projectScale.setText((insideInfo.getProjectSize() != null ? insideInfo.getProjectSize().toString() : "")
                        + (insideInfo.getSizeUnitDesc() != null ? insideInfo.getSizeUnitDesc() : ""));
                // A null or empty quality standard shows as empty text.
                qualityStandard.setText(!TextUtils.isEmpty(insideInfo.getQualityStandardDesc()) ? insideInfo.getQualityStandardDesc() : "");
                taskDesc.setText(insideInfo.getProjectRemark());
            }
        });
    }
}
