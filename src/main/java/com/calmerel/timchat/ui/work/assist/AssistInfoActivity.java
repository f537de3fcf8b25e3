/*
 * Shows the details of one assist project fetched by its id. A caller starts the screen through
 * toAssistInfoActivity, which stores the id under the "projectId" extra. onCreate binds the views,
 * reads that extra and calls getData. getData shows a loading indicator and requests the project
 * through RequestManager; the success callback keeps the returned bean in mBean and fills every
 * label from it. Tapping the project name opens a TaskDialog built from mBean.path, so that tap
 * does nothing until a response has arrived.
 */
package com.calmerel.timchat.ui.work.assist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AssistProjectInfoBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.ProjectStatusHelper;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.TaskDialog;
import com.calmerel.ui.TitleBar;

public class AssistInfoActivity extends BaseActivity {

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
    @BindView(R.id.tv_prePrice)
    TextView tvPrePrice;
    @BindView(R.id.iv_quality)
    ImageView ivQuality;
    @BindView(R.id.tv_sizeUnit)
    TextView tvSizeUnit;
    @BindView(R.id.tv_priceUnitDesc)
    TextView tvPriceUnitDesc;
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.tv_projectCharacter)
    TextView tvProjectCharacter;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_assistMaterials)
    TextView tvAssistMaterials;
    @BindView(R.id.tv_workerBenefits)
    TextView tvWorkerBenefits;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Read once in onCreate from the "projectId" extra; it is null if the screen was started
     * without that extra.
     */
    String mProjectId;
    /**
     * Stays null until onResponse runs, and stays null after an error, which is why onViewClicked
     * checks it before use.
     */
    AssistProjectInfoBean mBean;

    /**
     * The "projectId" key written here must match the key onCreate reads, or the request goes out
     * with a null id.
     */
    public static void toAssistInfoActivity(String projectId, Activity activity) {
        Intent intent = new Intent(activity, AssistInfoActivity.class);
        intent.putExtra("projectId", projectId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assist_info);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; titleBar is used right after this line.
        ButterKnife.bind(this);

        titleBar.setLeftOnClick(view -> finish());
        mProjectId = getIntent().getStringExtra("projectId");
        getData();
    }

    private void getData() {
        showLoading();
        RequestManager.splitAssistInfo(mProjectId, TAG, new HttpResult<BaseModel<AssistProjectInfoBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                // The error path only hides the loading indicator and shows the message, so the
                // labels keep their layout defaults and mBean remains null.
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<AssistProjectInfoBean> response) {
                hideLoading();
                // The bean's fields are read directly from here on; only some of them are checked
                // for empty or null.
                mBean = response.getData();

                tvProjectName.setText(TextUtils.isEmpty(mBean.name) ? "" : mBean.name);

                // Builds a date range: each planned time goes through Long.valueOf and
                // TimeUtil.getDateShortText, and the two results are joined with " 至 ".
                tvTime.setText(TimeUtil.getDateShortText(Long.valueOf(mBean.planStartupTime)) + " 至 " + TimeUtil.getDateShortText(Long.valueOf(mBean.planCompletedTime)));

                ProjectStatusHelper.setStatusColorAndBg(mBean.projectStatus, tvStatus, mBean.projectStatusDesc);

                tvAddress.setText(mBean.address);

                tvProjectSize.setText(mBean.projectSize);
                // The unit goes inside the label's parentheses; for example, a sizeUnitDesc of
                // "m²" gives "工程规模(m²)".
                tvSizeUnit.setText("工程规模(" + mBean.sizeUnitDesc + ")");
                tvPrePrice.setText(mBean.prePrice);
                tvPriceUnitDesc.setText("分包单价(" + mBean.priceUnitDesc + ")");

                // The quality icon and text are shown or hidden together, and a null or empty
                // description hides both.
                if (TextUtils.isEmpty(mBean.qualityStandardDesc)) {
                    ivQuality.setVisibility(View.GONE);
                    tvQuality.setVisibility(View.GONE);
                } else {
                    ivQuality.setVisibility(View.VISIBLE);
                    tvQuality.setVisibility(View.VISIBLE);
                    tvQuality.setText(mBean.qualityStandardDesc);
                }

                // Joins the list with a comma after every item, for example ["a","b"] → "a,b,",
                // then substring drops the last comma to give "a,b". A null or empty list leaves
                // the label's existing text unchanged.
                if (mBean.assistMaterials != null && mBean.assistMaterials.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (String str : mBean.assistMaterials) {
                        stringBuffer.append(str).append(",");
                    }
                    if (stringBuffer.length() > 0)
                        tvAssistMaterials.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
                }

                tvSettlement.setText(mBean.settlementDesc);
                tvProjectCharacter.setText(mBean.projectCharacterDesc);

                // Same comma join as the materials list, applied to workerBenefits.
                if (mBean.workerBenefits != null && mBean.workerBenefits.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (String str : mBean.workerBenefits) {
                        stringBuffer.append(str).append(",");
                    }
                    if (stringBuffer.length() > 0)
                        tvWorkerBenefits.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
                }

                // A null or empty remark is shown as blank text.
                tvRemark.setText(TextUtils.isEmpty(mBean.projectRemark) ? "" : mBean.projectRemark);
            }
        });
    }

    /**
     * Bound to the project name view; the dialog opens only after data has loaded and path has at
     * least one entry.
     */
    @OnClick(R.id.tv_projectName)
    public void onViewClicked() {
        if (mBean != null && mBean.path != null && mBean.path.size() > 0) {
            new TaskDialog(this, mBean.path).show();
        }
    }
}
