/*
 * Shows one project's details, fetched by id. The static launcher puts the id into the intent,
 * onCreate reads it and calls getData, and getData's response handler fills every bound view and
 * keeps the result in mBean. getData runs again whenever an UpdateProjectEvent arrives, so an
 * update posted elsewhere refreshes the screen. The title bar's right action passes mProjectId and
 * the latest mBean to CreateProjectActivity. That action is only shown and labelled after a
 * response that carries the projectUpdate permission for a project whose status is not 60.
 */
package com.calmerel.timchat.ui.work.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.UpdateProjectEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.ProjectStatusHelper;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProjectActivity extends BaseActivity {
    /**
     * The "projectId" extra key here must match the key read in onCreate.
     */
    public static void toProjectActivity(String projectId, Activity activity) {
        Intent intent = new Intent(activity, ProjectActivity.class);
        intent.putExtra("projectId", projectId);
        activity.startActivity(intent);
    }

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_projectSize)
    TextView tvProjectSize;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.iv_quality)
    ImageView ivQuality;
    @BindView(R.id.tv_sizeUnit)
    TextView tvSizeUnit;
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.tv_buildDepartment)
    TextView tvBuildDepartment;
    @BindView(R.id.tv_totalDepartment)
    TextView tvTotalDepartment;
    @BindView(R.id.tv_receptDepartment)
    TextView tvReceptDepartment;
    @BindView(R.id.tv_dutyScope)
    TextView tvDutyScope;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Read from the launching intent; it stays null when the extra is absent and is passed to the
     * request as it is.
     */
    String mProjectId;

    /**
     * Replaced on every successful response; the edit action reads it when clicked, so it sends
     * whatever was loaded most recently.
     */
    ProjectInfoBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
        ButterKnife.bind(this);

        titleBar.setLeftOnClick(v -> finish());
        // The lambda reads mProjectId and mBean at click time, not now, so it can be set up before
        // either value is loaded.
        titleBar.setRightOnClick(v -> CreateProjectActivity.toCreateProjectActivity(mProjectId, mBean, this));

        if (getIntent() != null) {
            mProjectId = getIntent().getStringExtra("projectId");
            getData();
        }
    }

    /**
     * Any UpdateProjectEvent triggers a full reload; the event's contents are not read.
     */
    @Subscribe
    public void updateProect(UpdateProjectEvent event) {
        getData();
    }

    /**
     * Shows the loading indicator and requests the project by mProjectId under this screen's TAG,
     * then hides the indicator on either outcome. An error only toasts its message and leaves the
     * views showing their previous values.
     */
    private void getData() {
        showLoading();
        RequestManager.rootProjectInfo(mProjectId, TAG, new HttpResult<BaseModel<ProjectInfoBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<ProjectInfoBean> response) {
                hideLoading();
                mBean = response.getData();
                tvProjectName.setText(TextUtils.isEmpty(mBean.getName()) ? "" : mBean.getName());
                // Planned start and completion dates, each formatted by TimeUtil and joined with "
                // 至 ".
                tvTime.setText(TimeUtil.getDateShortText(mBean.getPlanStartupTime()) + " 至 " + TimeUtil.getDateShortText(mBean.getPlanCompletedTime()));
                // The quality icon and text are hidden or shown together, so no empty label
                // appears when there is no description.
                if (TextUtils.isEmpty(mBean.getQualityStandardDesc())) {
                    ivQuality.setVisibility(View.GONE);
                    tvQuality.setVisibility(View.GONE);
                } else {
                    ivQuality.setVisibility(View.VISIBLE);
                    tvQuality.setVisibility(View.VISIBLE);
                    tvQuality.setText(mBean.getQualityStandardDesc());
                }
                // The pattern groups thousands and keeps exactly two decimals, so 1234567.5 shows
                // as 1,234,567.50. It has no required integer digit, so 0.5 shows as .50.
                DecimalFormat df = new DecimalFormat("###,###.00");
                tvProjectSize.setText(df.format(mBean.getProjectSize()));
                tvSizeUnit.setText("工程规模" + "(" + mBean.getSizeUnitDesc() + ")");
                ProjectStatusHelper.setStatusColorAndBg(mBean.getProjectStatus(), tvStatus, mBean.getProjectStatusDesc());
                tvAddress.setText(mBean.getAddress());
                // A negative remaining time means overdue: -3 shows "延期3" in red. Zero and
                // positive values show the plain number in the title colour.
                if (mBean.getRemainTime() < 0) {
                    tvDay.setText("延期" + Math.abs(mBean.getRemainTime()));
                    tvDay.setTextColor(ContextCompat.getColor(ProjectActivity.this, R.color.red_point_bg));
                } else {
                    tvDay.setText(String.valueOf(mBean.getRemainTime()));
                    tvDay.setTextColor(ContextCompat.getColor(ProjectActivity.this, R.color.title_bg));
                }
                tvBuildDepartment.setText(!TextUtils.isEmpty(mBean.getBuildDepartment()) ? mBean.getBuildDepartment() : "");
                tvReceptDepartment.setText(mBean.getReceptDepartmentName());
                tvTotalDepartment.setText(mBean.getTotalDepartment());
                // "||" separators become commas, so "a||b" shows as "a,b". An empty scope leaves
                // the view's previous text in place.
                if (!TextUtils.isEmpty(mBean.getDutyScope())) {
                    tvDutyScope.setText(mBean.getDutyScope().replace("||",","));
                }
                tvRemark.setText(!TextUtils.isEmpty(mBean.getRemark()) ? mBean.getRemark() : "");

                // Only the presence of the projectUpdate key is checked, not its value. Nothing
                // here hides the button again on a later reload.
                if (response.getPerms().get("projectUpdate") != null && mBean.getProjectStatus() != 60 ) {
                    titleBar.setRightShow(true);
                    titleBar.setRightText("编辑");
                }
            }
        });
    }

    /**
     * Unregisters from EventBus so that updateProect is no longer called for this destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
