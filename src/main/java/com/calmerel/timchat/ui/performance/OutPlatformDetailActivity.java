/*
 * Shows the details of one project performance record that it fetches from the server by id and
 * companyId. The launching intent carries id, companyId, operType and edit_permission, and the
 * same four values are saved and restored when the activity is recreated. onCreate binds the
 * views, wires the title bar and sets up two horizontal picture lists. onResume then calls
 * getInfo, which shows a loading indicator and sends the request. On success it fills the text
 * fields, shows the position row only when operType is true, and swaps each picture list for its
 * placeholder text when that list is empty.
 */
package com.calmerel.timchat.ui.performance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.NewPictureAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ProjectPerformance;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

public class OutPlatformDetailActivity extends BaseActivity {

    @BindView(R.id.tv_no_certificate)
    TextView tvNoCertificate;
    @BindView(R.id.tv_no_photo)
    TextView tvNoPhoto;
    @BindView(R.id.project_info)
    TextView projectInfo;
    @BindView(R.id.subcontractContent)
    TextView subcontractContent;
    @BindView(R.id.qualityStandard)
    TextView qualityStandard;
    @BindView(R.id.position_group)
    LinearLayout positionGroup;
    @BindView(R.id.position_line)
    View positionLine;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.project_size_unit)
    TextView projectSizeUnit;
    @BindView(R.id.contract_unit)
    TextView contractUnit;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_certificate)
    RecyclerView rvCertificate;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    String id;

    private boolean operType;
    private String companyId;
    NewPictureAdapter certificateAdapter;
    NewPictureAdapter photoAdapter;
    private boolean edit_permission;//编辑权限

    /**
     * Launch helper. The four extra keys it writes are the ones onCreate reads back, so a renamed
     * key must be changed in both places.
     */
    public static void toOutPlatformDetailActivity(Activity activity, boolean operType, String id,String companyId, boolean edit_permission) {
        Intent intent = new Intent(activity, OutPlatformDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("companyId", companyId);
        intent.putExtra("operType", operType);
        intent.putExtra("edit_permission", edit_permission);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_performance);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(v -> finish());
        id = getIntent().getStringExtra("id");
        // operType defaults to true when the extra is absent, the same default
        // onRestoreInstanceState uses, while edit_permission defaults to false.
        operType = getIntent().getBooleanExtra("operType", true);
        companyId=getIntent().getStringExtra("companyId");
        edit_permission=getIntent().getBooleanExtra("edit_permission",false);
        // Opens the edit screen with the same companyId, id and operType and then finishes this
        // screen, so the detail view does not stay in the back stack under the editor.
        titleBar.setRightClick(v -> {
            AddProjectPreActivity.toEditProjectPreActivity(this,companyId,id, operType);
            finish();
        });
        // Both lists scroll horizontally and share the item_picture layout. Each adapter is bound
        // once here and afterwards only receives data through setNewData in getInfo.
        rvCertificate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        certificateAdapter = new NewPictureAdapter(R.layout.item_picture);
        certificateAdapter.bindToRecyclerView(rvCertificate);
        rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new NewPictureAdapter(R.layout.item_picture);
        photoAdapter.bindToRecyclerView(rvPhoto);
        // The right action appears only when edit_permission is true, so the click handler set
        // above can only be reached with that permission.
        titleBar.setRightShow(edit_permission);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data loads on every return to the foreground, not just once. The restored fields are
        // already in place by then, because onRestoreInstanceState runs before onResume.
        getInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
        outState.putBoolean("operType", operType);
        outState.putBoolean("edit_permission", edit_permission);
        outState.putString("companyId", companyId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Values restored here overwrite the ones read from the intent in onCreate; a missing
        // string key falls back to the empty string.
        id = savedInstanceState.getString("id", "");
        operType = savedInstanceState.getBoolean("operType", true);
        edit_permission = savedInstanceState.getBoolean("edit_permission", false);
        companyId = savedInstanceState.getString("companyId", "");

    }

    private void getInfo() {
        showLoading();
        // Both callbacks below hide the loading indicator that was shown just above.
        RequestManager.getPlatformOut(companyId,id, null, operType, TAG, new HttpResult<BaseModel<ProjectPerformance>>() {

            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                // On error the server's message appears as a short toast, and the views keep
                // whatever they showed before.
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<ProjectPerformance> response) {
                hideLoading();
                ProjectPerformance projectPerformance = response.getData();
                name.setText(projectPerformance.getName());
                projectAddress.setText(projectPerformance.getAddress());
                // Size and unit are joined with no separator, and an empty part adds nothing: size
                // "120" with unit "sqm" gives "120sqm", while an empty size gives only "sqm".
                StringBuffer unit = new StringBuffer();
                unit.append(TextUtils.isEmpty(projectPerformance.getProjectSize()) ? "" : projectPerformance.getProjectSize())
                        .append(TextUtils.isEmpty(projectPerformance.getSizeUnitDesc()) ? "" : projectPerformance.getSizeUnitDesc());
                projectSizeUnit.setText(unit.toString());
                contractUnit.setText(projectPerformance.getDutyDepartment());
                // Start and completion times arrive as numeric strings; they are parsed to long
                // and formatted by TimeUtil.getDateShortText.
                tvStartTime.setText(TimeUtil.getDateShortText(Long.valueOf(projectPerformance.getStartupTime())));
                tvEndTime.setText(TimeUtil.getDateShortText(Long.valueOf(projectPerformance.getCompletedTime())));

                // The position row and its divider line are shown only when operType is true.
                positionGroup.setVisibility(operType ? View.VISIBLE : View.GONE);
                positionLine.setVisibility(operType ? View.VISIBLE : View.GONE);
                // TextUtils.isEmpty treats null as empty, so a null description is shown as an
                // empty text.
                tvPosition.setText(TextUtils.isEmpty(projectPerformance.getPositionDesc()) ? "" : projectPerformance.getPositionDesc());
                tvRemark.setText(TextUtils.isEmpty(projectPerformance.getProjectRemark()) ? "" : projectPerformance.getProjectRemark());
                subcontractContent.setText(TextUtils.isEmpty(projectPerformance.getSubcontractContent()) ? "" : projectPerformance.getSubcontractContent());
                qualityStandard.setText(TextUtils.isEmpty(projectPerformance.getQualityStandardDesc()) ? "" : projectPerformance.getQualityStandardDesc());

                // A non-empty list hides the placeholder, shows the list and hands the credentials
                // to the adapter. A null or empty list shows the placeholder and hides the list,
                // which keeps its earlier data while hidden.
                if ((projectPerformance.getCredentials()!=null) && (projectPerformance.getCredentials().size() > 0)) {
                    tvNoCertificate.setVisibility(View.GONE);
                    rvCertificate.setVisibility(View.VISIBLE);
                    certificateAdapter.setNewData(projectPerformance.getCredentials());
                } else {
                    tvNoCertificate.setVisibility(View.VISIBLE);
                    rvCertificate.setVisibility(View.GONE);
                }

                // Same rule for project photos, using the photo placeholder and the photo list.
                if ((projectPerformance.getProjectPhotos() != null) && (projectPerformance.getProjectPhotos().size() > 0)) {
                    tvNoPhoto.setVisibility(View.GONE);
                    rvPhoto.setVisibility(View.VISIBLE);
                    photoAdapter.setNewData(projectPerformance.getProjectPhotos());
                } else {
                    tvNoPhoto.setVisibility(View.VISIBLE);
                    rvPhoto.setVisibility(View.GONE);
                }
            }
        });
    }
}
