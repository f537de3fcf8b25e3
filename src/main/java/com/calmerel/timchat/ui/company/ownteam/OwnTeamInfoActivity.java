/*
 * Shows a team's profile fetched from the server and, when allowed, offers an edit action.
 * onCreate reads the ids from the intent and loads the profile. The response fills each text field
 * and stores the name and logo id. finish always returns those two values with RESULT_OK, and the
 * home screen uses them to refresh its header. An OwnTeamEvent on EventBus triggers a reload.
 */
package com.calmerel.timchat.ui.company.ownteam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.OwnTeamEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OwnTeamInfoActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_domainRange)
    TextView tvDomainRange;
    @BindView(R.id.tv_serviceArea)
    TextView tvServiceArea;
    @BindView(R.id.tv_companyScale)
    TextView tvCompanyScale;
    @BindView(R.id.tv_establishTime)
    TextView tvEstablishTime;
    @BindView(R.id.tv_intro)
    TextView tvIntro;

    private String companyId, ownId;
    /**
     * Values from the last successful load; they are null until the first response arrives, and
     * finish sends them back.
     */
    private String name, logoId;

    /**
     * Started for a result so the caller receives the name and logo through finish.
     */
    public static void toOwnTeamInfoActivity(String companyId, String ownId, Activity activity,
            int requestCode) {
        Intent intent = new Intent(activity, OwnTeamInfoActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("ownId", ownId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_team_info);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        companyId = getIntent().getStringExtra("companyId");
        ownId = getIntent().getStringExtra("ownId");
        getOwnInfo();
        // Opens the edit screen; getOwnInfo decides whether this action is visible.
        titleBar.setRightOnClick(v -> AddOwnTeamActivity.toEditOwnTeamActivity(companyId, ownId
                , this));
    }

    private void getOwnInfo() {
        showLoading();
        RequestManager.ownTeamInfo(companyId, ownId, TAG, new HttpResult<BaseModel<Companies>>
                () {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Companies> response) {
                hideLoading();
                Companies bean = response.getData();
                name = bean.getCompanyName();
                logoId = bean.getLogoId();
                PicassoUtils.getInstance().loadCricleImage(bean.getLogoId(),
                        R.drawable.icon_def_company_header, ivHead);
                tvName.setText(bean.getCompanyName());
                // An empty or null owner leaves the line blank instead of showing the label alone.
                tvOwner.setText(!TextUtils.isEmpty(bean.owner) ? ("班组长：" + bean.owner) : "");
                tvDomainRange.setText(TextValueUtils.typeRo2String(bean.getDomainRange()));
                tvServiceArea.setText(TextValueUtils.typeRo2String(bean.getServiceArea()));
                tvCompanyScale.setText(!TextUtils.isEmpty(bean.getCompanyScaleDesc()) ? bean
                        .getCompanyScaleDesc() : "");
                tvEstablishTime.setText(TimeUtil.getDateShortText(bean.getEstablishTime()));
                tvIntro.setText(!TextUtils.isEmpty(bean.getIntro()) ? bean.getIntro() : "");

                // The edit action shows only when the server perms contain a non-null
                // ownTeamUpdate entry.
                if (response.getPerms().get("ownTeamUpdate") != null) {
                    titleBar.setRightShow(true);
                } else {
                    titleBar.setRightShow(false);
                }
            }
        });
    }

    /**
     * Sets the result inside finish, so every exit that goes through finish returns RESULT_OK with
     * the current name and logo.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("name", name);
        data.putExtra("logoId", logoId);
        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * Reloads the profile whenever an OwnTeamEvent is posted to this subscriber.
     */
    @Subscribe
    public void onRefresh(OwnTeamEvent event) {
        getOwnInfo();
    }

    /**
     * Unregisters from the default bus when destroyed so no further events are delivered to this
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
