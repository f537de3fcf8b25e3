/*
 * Lets the user pick a team to assign to a project. It loads candidate teams from the server for
 * the project id in the launching intent and shows them in a list. Four mutually exclusive
 * checkboxes narrow the list by company type, and a local text search narrows it further. The
 * companyType field is the shared filter state: each checkbox change rewrites it and calls
 * getList, which replaces mDataList and the adapter contents. Tapping assign on a row asks for
 * confirmation, then selectTeam saves the choice; one error code instead routes through assign,
 * which opens the next screen based on the server's assignType.
 */
package com.calmerel.timchat.ui.work.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SelectTeamAdapter;
import com.calmerel.timchat.event.SelectTeamEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AssignInfoBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SelectTeamListBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.AddTypeActivity;
import com.calmerel.timchat.utils.DialogTipsKt;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTeamActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.luSearchView)
    LuSearchView luSearchView;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Iteration order matters only in setCheckBoxes; the filter value for each box comes from its
     * view id in onCheckedChanged, not its index.
     */
    @BindViews({R.id.cb_laborCompany, R.id.cb_specialtyCompany, R.id.cb_integrateLaborTeam, R.id.cb_specialtyTeam})
    CheckBox[] checkBoxes;

    SelectTeamAdapter mAdapter;

    /**
     * Holds the last full list returned by getList for the current companyType; the search filter
     * reads it, and it stays null until the first response arrives.
     */
    List<SelectTeamListBean> mDataList;

    String projectId;

    String dutyDepartment;

    /**
     * An empty string means no type filter and is sent as is to selectTeamList.
     */
    String companyType = "";

    int projectStatus;

    /**
     * Static launcher: the three extras put here are the only inputs onCreate reads, so their keys
     * must match the getIntent lookups there.
     */
    public static void toSelectTeamActivity(String projectId, int projectStatus, String dutyDepartment, Activity activity) {
        Intent intent = new Intent(activity, SelectTeamActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectStatus", projectStatus);
        intent.putExtra("dutyDepartment", dutyDepartment);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_team);
        ButterKnife.bind(this);

        projectId = getIntent().getStringExtra("projectId");
        // Defaults to 0 when the extra is absent; the value is only passed on to the screens
        // opened later.
        projectStatus = getIntent().getIntExtra("projectStatus", 0);
        dutyDepartment = getIntent().getStringExtra("dutyDepartment");

        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectTeamAdapter();
        recycler.setAdapter(mAdapter);

        View noListView = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null, false);
        TextView tvNoMessage = noListView.findViewById(R.id.tv_no_text);
        tvNoMessage.setText("暂无可以指派的队伍");
        // The adapter shows this view whenever its data is empty, including after a search that
        // matches nothing.
        mAdapter.setEmptyView(noListView);

        initListener();

        // Listeners are attached before the first load; no box is checked yet, so the initial
        // getList runs with companyType empty.
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setOnCheckedChangeListener(this);
        }

        getList();

    }


    private void initListener() {
        tvAdd.setOnClickListener(view -> AddTypeActivity.Companion.toAddTypeActivity(dutyDepartment,this));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_assign:
                        // Assignment needs confirmation: only the commit button starts selectTeam,
                        // and the row's id is read from the adapter's data at the moment commit is
                        // pressed.
                        DialogUtils.Builder.create(SelectTeamActivity.this)
                                .setLayoutView(R.layout.layout_tips_bond)
                                .setDialogClickListener(new DialogUtils.DialogClickListener() {
                                    @Override
                                    public void initView(DialogUtils dialogUtils) {
                                        setText(R.id.tips_message, "确定指派该队伍吗？")
                                                .setOnClickListener(R.id.tips_commit,
                                                        R.id.tips_cancel)
                                                .setText(R.id.tips_cancel, "取消")
                                                .setText(R.id.tips_commit, "确定");
                                    }

                                    @Override
                                    public boolean onClick(View v, DialogUtils dialog) {
                                        if (v.getId() == R.id.tips_commit) {
                                            selectTeam(mAdapter.getItem(position).id);
                                        }
                                        return true;
                                    }
                                })
                                .build().showTask();
                        break;
                    case R.id.tv_call_phone:
                        IntentUtils.callPhone(SelectTeamActivity.this, mAdapter.getItem(position).contactpeoplePhone);
                        break;
                    default:
                        break;
                }
            }
        });

        // Filters locally against mDataList without a request. Empty text restores the full loaded
        // list; otherwise the adapter is cleared and refilled with items whose company name or
        // contact name contains the text as a case-sensitive substring. For example, with loaded
        // names A-Build and B-Team, the text Team leaves only B-Team.
        luSearchView.setLuSearchTextChangedListen(() -> {
            String searchText = luSearchView.getText().toString();
            if (TextUtils.isEmpty(searchText)) {
                mAdapter.setNewData(mDataList);
            } else {
                mAdapter.setNewData(null);
                // the list has not been loaded yet
                if (mDataList == null) {
                    return;
                }
                for (SelectTeamListBean item : mDataList) {
                    if (item.companyName.contains(searchText) || item.contactpeopleName.contains(searchText)) {
                        mAdapter.addData(item);
                    }
                }
            }
        });
    }

    /**
     * Unchecks every box except the one just checked, detaching the listener around each
     * setChecked so the unchecks do not fire onCheckedChanged; otherwise each uncheck would reset
     * companyType to empty and trigger extra getList calls.
     */
    private void setCheckBoxes(CheckBox checkBox) {
        for (CheckBox mCheckBox : checkBoxes) {
            if (!mCheckBox.equals(checkBox)) {
                mCheckBox.setOnCheckedChangeListener(null);
                mCheckBox.setChecked(false);
                mCheckBox.setOnCheckedChangeListener(SelectTeamActivity.this);
            }
        }
    }

    /**
     * 获取数据
     */
    private void getList() {
        showLoading();
        RequestManager.selectTeamList(projectId,
                companyType,
                TAG,
                new HttpResult<BaseModel<List<SelectTeamListBean>>>() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        hideLoading();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onResponse(BaseModel<List<SelectTeamListBean>> response) {
                        hideLoading();
                        // Replaces the cached list that the search filter reads, and shows it in
                        // full, so search text typed before this response is not reapplied.
                        mDataList = response.getData();
                        mAdapter.setNewData(mDataList);

                        // The add hint and button are only made visible here, never hidden, and
                        // only when the perms map holds cooperationAdd as true; a missing key
                        // leaves them as the layout defines them.
                        if(response.getPerms().get("cooperationAdd") != null && (Boolean) response.getPerms().get("cooperationAdd")){
                            tvTips.setVisibility(View.VISIBLE);
                            tvAdd.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void selectTeam(String companyId) {
        showLoading();
        RequestManager.saveTeam(projectId, companyId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String msg) {
                // For code 6100, the server message is shown in a tips dialog whose confirm
                // callback runs assign; every other code hides loading and toasts the message.
                if (errorCode == 6100) {
                    DialogTipsKt.showTips(mContext, msg, 0, view -> {
                        assign();
                        return null;
                    });
                } else {
                    hideLoading();
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("指派队伍成功");
                // On success, subscribers are notified through EventBus, the team info screen
                // opens with the same project data, and this screen finishes so back does not
                // return to the picker.
                EventBus.getDefault().post(new SelectTeamEvent());
                TeamInfoActivity.toTeamInfoActivity(projectId, projectStatus, dutyDepartment, SelectTeamActivity.this);
                finish();
            }
        });
    }

    private void assign() {
        showLoading();
        RequestManager.assignInfo(projectId, TAG, new HttpResult<BaseModel<AssignInfoBean>>() {
            @Override
            public void onError(int errorCode, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<AssignInfoBean> response) {
                hideLoading();
                // The server's assignType picks the next screen: worker opens the worker
                // assignment screen with hasProjectPost, and company opens team info. Any other
                // value only hides loading, and this screen is not finished in either case.
                switch (response.getData().assignType) {
                    case "worker":
                        AssignWorkerActivity.Companion.toAssignWorkerActivity(projectId, response.getData().hasProjectPost, projectStatus, dutyDepartment, SelectTeamActivity.this);
                        break;
                    case "company":
                        TeamInfoActivity.toTeamInfoActivity(projectId, projectStatus, dutyDepartment, SelectTeamActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: checking specialtyCompany while laborCompany is checked silently unchecks
        // laborCompany, sets companyType to specialtyCompany and reloads once. Unchecking the only
        // checked box resets companyType to empty and reloads the unfiltered list.
        if (isChecked) {
            setCheckBoxes((CheckBox) buttonView);
            switch (buttonView.getId()) {
                case R.id.cb_laborCompany:
                    companyType = "laborCompany";
                    break;
                case R.id.cb_specialtyCompany:
                    companyType = "specialtyCompany";
                    break;
                case R.id.cb_integrateLaborTeam:
                    companyType = "integrateLaborTeam";
                    break;
                case R.id.cb_specialtyTeam:
                    companyType = "specialtyTeam";
                    break;
                default:
                    break;
            }

            getList();
        } else {
            companyType = "";
            getList();
        }
    }
}
