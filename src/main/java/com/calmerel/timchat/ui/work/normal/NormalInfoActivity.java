/*
 * Shows the details of one subcontract project, loaded by its id. onCreate reads the launch
 * extras; getData then requests the project, keeps it in mBean and fills every bound view from it.
 * A RefreshNormalProjectEvent runs the same request again. The isFrom and bidId extras decide
 * whether the status badge and the edit action appear. Tapping the project name opens a TaskDialog
 * over the project's path once data has loaded, and the title bar's right action hands mBean to
 * the edit screen.
 */
package com.calmerel.timchat.ui.work.normal;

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
import com.calmerel.timchat.event.RefreshNormalProjectEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.NormalProjectBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.ProjectStatusHelper;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.TaskDialog;
import com.calmerel.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NormalInfoActivity extends BaseActivity {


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
    @BindView(R.id.tv_dutyScope)
    TextView tvDutyScope;
    @BindView(R.id.tv_assistMaterials)
    TextView tvAssistMaterials;
    @BindView(R.id.tv_needUserNumber)
    TextView tvNeedUserNumber;
    @BindView(R.id.tv_subpackageMode)
    TextView tvSubpackageMode;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_payMethod)
    TextView tvPayMethod;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Set only when the projectId extra is present, and getData is only started in that case.
     */
    String mProjectId;
    /**
     * Null until the first successful response; each refresh replaces it with the newest data.
     */
    NormalProjectBean mBean;
    /**
     * Holds "bid" when started by toBidNormalInfoActivity and null otherwise; any non-empty value
     * hides the status badge and keeps the edit action hidden.
     */
    String isFrom;
    /**
     * Comes from toNormalInfoActivity; a non-empty value keeps the edit action hidden even when
     * the user has the update permission.
     */
    String bidId;


    /**
     * Passes no isFrom extra, so the status badge is shown; the edit action can appear only if
     * bidId is empty.
     */
    public static void toNormalInfoActivity(String projectId, String bidId, Activity activity) {
        Intent intent = new Intent(activity, NormalInfoActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("bidId", bidId);

        activity.startActivity(intent);
    }

    /**
     * Passes isFrom "bid" and no bidId, so the status badge stays hidden and the edit action is
     * never shown.
     */
    public static void toBidNormalInfoActivity(String projectId, Activity activity) {
        Intent intent = new Intent(activity, NormalInfoActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("isFrom", "bid");
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_info);
        ButterKnife.bind(this);
        this.isFrom = getIntent().getStringExtra("isFrom");
        this.bidId = getIntent().getStringExtra("bidId");
        // Both extras are read before the request starts, because the response handler checks them
        // when it decides what to show.
        titleBar.setLeftOnClick(v -> finish());
        if (getIntent() != null && getIntent().getStringExtra("projectId") != null) {
            mProjectId = getIntent().getStringExtra("projectId");
            getData();
        }

        // The listener is set even when the button is hidden; getData makes the button visible
        // only when editing is allowed.
        titleBar.setRightOnClick(v -> {
            CreateNormalActivity.toEditNormalActivity(mBean, this);
        });
    }

    /**
     * Opens a TaskDialog with the project's path, and only when that list has at least one entry.
     */
    @OnClick(R.id.tv_projectName)
    public void onViewClicked() {
        // Project data may not be loaded yet (request pending or failed)
        if (mBean != null && mBean.path != null && mBean.path.size() > 0) {
            new TaskDialog(this, mBean.path).show();
        }
    }


    private void getData() {
        showLoading();
        // TAG is passed as the request tag together with the project id.
        RequestManager.splitInfo(mProjectId, TAG, new HttpResult<BaseModel<NormalProjectBean>>() {

            @Override
            public void onError(int code, String message) {
                // The loading indicator is hidden on both the error path and the success path.
                hideLoading();
                ToastUtils.showShort(message);
            }

            @Override
            public void onResponse(BaseModel<NormalProjectBean> objectBaseModel) {
                hideLoading();
                mBean = objectBaseModel.getData();
                tvProjectName.setText(TextUtils.isEmpty(mBean.name) ? "" : mBean.name);
                // Each plan time goes through Long.valueOf and TimeUtil.getDateShortText, and the
                // two dates are joined with " 至 " into a single range.
                tvTime.setText(TimeUtil.getDateShortText(Long.valueOf(mBean.planStartupTime)) + " 至 " + TimeUtil.getDateShortText(Long.valueOf(mBean.planCompletedTime)));
                // The status badge is shown, with its colour set by ProjectStatusHelper, only when
                // the screen was opened without isFrom.
                if (TextUtils.isEmpty(isFrom)) {
                    tvStatus.setVisibility(View.VISIBLE);
                    ProjectStatusHelper.setStatusColorAndBg(mBean.projectStatus, tvStatus, mBean.projectStatusDesc);
                } else {
                    tvStatus.setVisibility(View.GONE);
                }

                tvAddress.setText(mBean.address);
                tvProjectSize.setText(mBean.projectSize);
                tvSizeUnit.setText("工程规模" + "(" + mBean.sizeUnitDesc + ")");
                // For "fixedSettlement" the price text comes from specPrePriceDesc under a plain
                // label. Any other settlement uses prePrice and puts the unit in brackets, so a
                // priceUnitDesc of "m" gives the label "分包单价(m)".
                if ("fixedSettlement".equals(mBean.settlement)) {
                    tvPrePrice.setText(mBean.specPrePriceDesc);
                    tvPriceUnitDesc.setText("分包单价");
                } else {
                    tvPrePrice.setText(mBean.prePrice);
                    tvPriceUnitDesc.setText("分包单价" + "(" + mBean.priceUnitDesc + ")");
                }

                // The icon and the text are hidden together when there is no quality standard
                // description.
                if (TextUtils.isEmpty(mBean.qualityStandardDesc)) {
                    ivQuality.setVisibility(View.GONE);
                    tvQuality.setVisibility(View.GONE);
                } else {
                    ivQuality.setVisibility(View.VISIBLE);
                    tvQuality.setVisibility(View.VISIBLE);
                    tvQuality.setText(mBean.qualityStandardDesc);
                }
                // Stored entries are separated by "||", so "a||b" is shown as "a,b".
                tvDutyScope.setText(mBean.dutyScope.replace("||", ","));
                // Every entry is followed by a comma and the last comma is then cut off, so
                // ["a","b"] builds "a,b," and shows "a,b". When the list is null or empty the view
                // keeps whatever text it had before.
                if (mBean.assistMaterialDescs != null && mBean.assistMaterialDescs.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (String str : mBean.assistMaterialDescs) {
                        sb.append(str);
                        sb.append(",");
                    }
                    if (sb.length() > 0) {
                        tvAssistMaterials.setText(sb.substring(0, sb.length() - 1));
                    }
                }
                tvNeedUserNumber.setText(mBean.needUserNumber);
                tvSubpackageMode.setText(mBean.subpackageModeDesc);
                tvSettlement.setText(mBean.settlementDesc);
                tvPayMethod.setText(mBean.payMethodDesc);
                tvRemark.setText(!TextUtils.isEmpty(mBean.projectRemark) ? mBean.projectRemark : "");

                // The edit action needs three things: a projectUpdate key in the permission map, a
                // projectStatus other than 60, and both isFrom and bidId empty.
                if (objectBaseModel.getPerms().get("projectUpdate") != null
                        && mBean.projectStatus != 60 && TextUtils.isEmpty(isFrom) && TextUtils.isEmpty(bidId)
                ) {
                    titleBar.setRightShow(true);
                    titleBar.setRightText("编辑");
                }

            }


        });
    }


    /**
     * Runs the full load again, which replaces mBean and rewrites every view.
     */
    @Subscribe
    public void refresh(RefreshNormalProjectEvent refreshNormalProjectEvent) {
        getData();
    }

    @Override
    protected void onDestroy() {
        // The EventBus subscription is removed before the activity is torn down, so refresh events
        // stop reaching it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
