/*
 * Shows one project's settlement applications on two tabs and lets the user start a new
 * application. The project id arrives as an intent extra from toSettlementApplyActivity. It is
 * then passed to both SettlementApplyFragment pages, each with its own queryType, and to the
 * create request. Confirming the dialog creates the settlement, posts SettlementApplyEvent so
 * subscribed lists can reload from page 1, and opens the progress or complete screen for the new
 * id. The fragments call showBottom to show or hide the bottom bar that holds the new-application
 * button.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.SettlementApplyEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettlementApplyActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Tab titles; the length sets the adapter's page count and index i is paired with
     * fragments.get(i), so each title needs a fragment added in onCreate or getItem goes out of
     * bounds.
     */
    String[] titles = {"未生效", "已生效"};

    /**
     * Filled in onCreate in tab order; the adapter hands out these same instances instead of
     * creating new ones.
     */
    List<SettlementApplyFragment> fragments = new ArrayList<>();
    String projectId;

    /**
     * The project id is stored under the "projectId" key, which onCreate reads back; a null id
     * flows on unchanged to the fragments and the create request.
     */
    public static void toSettlementApplyActivity(String projectId, Activity activity) {
        Intent intent = new Intent(activity, SettlementApplyActivity.class);
        intent.putExtra("projectId", projectId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_apply);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");


        SettlementApplyFragment settlementApplyFragment = new SettlementApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("projectId", projectId);
        // The first tab's fragment uses queryType "20" to decide that it, and not the second tab,
        // controls the bottom bar.
        bundle.putString("queryType", "20");
        settlementApplyFragment.setArguments(bundle);
        fragments.add(settlementApplyFragment);

        SettlementApplyFragment settlementApplyFragment1 = new SettlementApplyFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("projectId", projectId);
        bundle1.putString("queryType", "50");
        settlementApplyFragment1.setArguments(bundle1);
        fragments.add(settlementApplyFragment1);

        // Must run after ButterKnife.bind and after both fragments are added, because getItem
        // reads the list.
        initViewPager();
    }

    private void initViewPager() {
        // Linked before setAdapter, so TabLayout rebuilds its tabs from getPageTitle when the
        // adapter is attached.
        tabLayout.setupWithViewPager(viewPager);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
    }


    /**
     * Handles the button in the bottom bar, which fragments may hide through showBottom.
     */
    @OnClick(R.id.tv_new_delivery)
    public void onViewClicked() {
        DialogUtils.Builder.create(mContext)
                .setLayoutView(R.layout.dialog_settlement)
                .setLayoutParames(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setCancelable(false)
                .setDialogClickListener(new DialogUtils.DialogClickListener() {
                    // Selection for this dialog only, starting as "progressing", so confirming
                    // without tapping an option creates a progressing settlement.
                    String settlementType = "progressing";

                    @Override
                    public void initView(DialogUtils dialogUtils) {
                        // Only these four ids reach onClick below.
                        dialogUtils.setOnClickListener(R.id.cl_progress, R.id.cl_complete, R.id.tv_confirm, R.id.iv_close);
                    }

                    @Override
                    public boolean onClick(View v, DialogUtils dialogUtils) {
                        // The two option cases swap the selection icons and return false; confirm
                        // and the close icon both return true, and only confirm sends a request.
                        switch (v.getId()) {
                            case R.id.cl_progress:
                                settlementType = "progressing";
                                ((ImageView) dialogUtils.findViewById(R.id.iv1)).setImageResource(R.drawable.icon_select_point);
                                ((ImageView) dialogUtils.findViewById(R.id.iv2)).setImageResource(R.drawable.default_icon);
                                return false;
                            case R.id.cl_complete:
                                settlementType = "complete";
                                ((ImageView) dialogUtils.findViewById(R.id.iv1)).setImageResource(R.drawable.default_icon);
                                ((ImageView) dialogUtils.findViewById(R.id.iv2)).setImageResource(R.drawable.icon_select_point);
                                return false;
                            case R.id.tv_confirm:
                                // Sends whichever option was tapped last, e.g. cl_complete then
                                // tv_confirm sends "complete".
                                settlementCreate(settlementType);
                                return true;
                        }
                        return true;
                    }
                }).build().show();
    }

    private void settlementCreate(String settlementType) {
        // The loading indicator is hidden in both callbacks, so it never stays up after the
        // request ends.
        showLoading();
        RequestManager.settlementCreate(projectId, settlementType, TAG, new HttpResult<BaseModel<SettlementBean>>() {
            @Override
            public void onError(int code, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<SettlementBean> response) {
                hideLoading();
                // Lets subscribed lists reload from page 1 before the next screen opens.
                EventBus.getDefault().post(new SettlementApplyEvent());
                // The destination follows the type chosen in the dialog; only the new id comes
                // from the response.
                if ("complete".equals(settlementType)) {
                    CompleteApplyActivity.toCompleteApplyActivity(response.getData().id,SettlementApplyActivity.this);
                } else {
                    ProgressApplyActivity.toProgressApplyActivity(response.getData().id,SettlementApplyActivity.this);
                }
            }
        });
    }

    /**
     * Called by the first tab's fragment from the response permissions, and by either fragment on
     * error code 6150.
     */
    public void showBottom(boolean isShow) {
        rlBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
