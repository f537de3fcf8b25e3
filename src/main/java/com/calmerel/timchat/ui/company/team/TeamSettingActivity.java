/*
 * Shows a team's settings screen whose rows depend on what the server says the current user may
 * do. The company id comes from the launching intent in onCreate, and getPerms refetches
 * permissions on every onResume to pick which rows are visible. Row clicks go through
 * onViewClicked to one of three places: the manager-list screen, a confirm dialog that leads to
 * quitTeam, or cancelVerify. Both server actions post ExitCompanyEvent on success. quitTeam also
 * posts a CompanyEvent DELETE and calls ActivityManager.finishOtherActivity with HomeActivity.
 */
package com.calmerel.timchat.ui.company.team;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.CompanyEvent;
import com.calmerel.timchat.event.ExitCompanyEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.SetTeamMangerListActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.ActivityManager;
import com.calmerel.timchat.widget.LuItemSet;
import com.calmerel.ui.TitleBar;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TeamSettingActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Set once in onCreate from the "companyId" extra and used by every request and launched
     * screen; it is null if the extra was not supplied.
     */
    private String companyId;
    @BindView(R.id.set_team_manager)
    LuItemSet setTeamManager;
    @BindView(R.id.set_charge_person)
    LuItemSet setChargePerson;
    @BindView(R.id.switch_recommend)
    Switch switchRecommend;
    @BindView(R.id.set_recommend)
    ConstraintLayout setRecommend;
    @BindView(R.id.set_quit_team)
    LuItemSet setQuitTeam;
    @BindView(R.id.set_logout_team)
    LuItemSet setLogoutTeam;

    /**
     * perms must be non-null because its keySet is iterated. Each entry becomes a boolean extra
     * under its own key next to "companyId". This activity reads only companyId and fetches
     * permissions itself, so the copied entries do not drive row visibility here.
     */
    public static void toTeamSettingActivity(String companyId, Map<String, Boolean> perms, Activity activity) {
        Intent intent = new Intent(activity, TeamSettingActivity.class);
        intent.putExtra("companyId", companyId);
        for (String key : perms.keySet()) {
            intent.putExtra(key, perms.get(key));
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team_setting);
        ButterKnife.bind(this);

        intent = getIntent();
        companyId = intent.getStringExtra("companyId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the user comes back from the manager or owner list, so row
        // visibility is refreshed after those screens without restarting the activity.
        getPerms();
    }

    /**
     * Runs only after the user confirms the dialog in onViewClicked. On error the loading
     * indicator is hidden and the server's message is toasted; nothing else changes.
     */
    public void quitTeam() {
        showLoading();
        RequestManager.quitTeam(companyId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("退出成功!");
                // Other activities are finished before the events are posted, and the events are
                // posted before this screen returns.
                ActivityManager.getInstance().finishOtherActivity(HomeActivity.class);
                EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Action.DELETE));
                EventBus.getDefault().post(new ExitCompanyEvent());
            }
        });
    }

    /**
     * Unlike quitting, this runs straight from the row click with no confirmation. On success it
     * opens CancelTeamActivity with the same company id and posts only ExitCompanyEvent, with no
     * CompanyEvent.
     */
    public void cancelVerify() {
        showLoading();
        RequestManager.cancelVerify(companyId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                CancelTeamActivity.toCancelTeamActivity(companyId, TeamSettingActivity.this);
                EventBus.getDefault().post(new ExitCompanyEvent());
            }
        });
    }

    @OnClick({R.id.set_team_manager, R.id.set_charge_person, R.id.set_quit_team, R.id.set_logout_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_team_manager:
                // Both rows open the same list screen; the second argument picks the mode
                // ("setManager" or "setOwner") and the third is its title text.
                SetTeamMangerListActivity.toSetTeamMangerListActivity(companyId, "setManager", "设置管理员", this);
                break;
            case R.id.set_charge_person:
                SetTeamMangerListActivity.toSetTeamMangerListActivity(companyId, "setOwner", "设置负责人", this);
                break;
            case R.id.set_quit_team:
                // quitTeam runs only from the positive button; the negative button has a null
                // listener, so it just dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("您确定要退出当前队伍吗?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> {
                            quitTeam();
                        })
                        .create()
                        .show();
                break;
            case R.id.set_logout_team:
                cancelVerify();
                break;
        }
    }

    /**
     * Picks one of three row sets. A permission key selects its set only when it is mapped to true,
     * so a "setCompanyOwner" entry mapped to false does not select the owner set.
     */
    private void getPerms() {
        showLoading();
        RequestManager.getTeamSetting(companyId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();

                // Resulting rows: owner sees manager, charge person and logout but not quit; admin
                // sees manager and quit; anyone else sees only quit. For example, perms
                // {setCompanyOwner=false, adminSettings=true} selects the admin set.
                if (Boolean.TRUE.equals(response.getPerms().get("setCompanyOwner"))) {
                    setTeamManager.setVisibility(View.VISIBLE);
                    setChargePerson.setVisibility(View.VISIBLE);
                    setQuitTeam.setVisibility(View.GONE);
                    setLogoutTeam.setVisibility(View.VISIBLE);
                } else if (Boolean.TRUE.equals(response.getPerms().get("adminSettings"))) {
                    setTeamManager.setVisibility(View.VISIBLE);
                    setChargePerson.setVisibility(View.GONE);
                    setQuitTeam.setVisibility(View.VISIBLE);
                    setLogoutTeam.setVisibility(View.GONE);
                } else {
                    setTeamManager.setVisibility(View.GONE);
                    setChargePerson.setVisibility(View.GONE);
                    setQuitTeam.setVisibility(View.VISIBLE);
                    setLogoutTeam.setVisibility(View.GONE);
                }
            }
        });
    }
}
