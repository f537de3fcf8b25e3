/*
 * Lists a company team's employees, with a name filter, for one of two operations set by the
 * "operationType" extra. In "setManager" mode several members can be ticked as admins; in
 * "setOwner" mode one member is chosen as owner. getProfessionList loads the members for the
 * matching role and pre-marks those who already hold it, and the search box filters the cached
 * mData. The title bar's confirm button saves through saveManagerSetting or saveOwnerSetting. A
 * successful save posts a PERMS_UPDATE CompanyEvent on the default EventBus and closes the screen.
 */
package com.calmerel.timchat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SetTeamMangerAdapter;
import com.calmerel.timchat.event.CompanyEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SetTeamMangerListActivity extends BaseActivity implements SetTeamMangerAdapter.OnItemClickListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView luSearchView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Intent intent;
    private String teamId;
    private String operationType;
    private SetTeamMangerAdapter teamMembersAdapter;


    /**
     * Starts the screen with the team id, operation type and title that onCreate reads back. It is
     * not started for a result, since saves are announced through EventBus instead.
     */
    public static void toSetTeamMangerListActivity(String teamId, String type, String title, Activity activity) {
        Intent intent = new Intent(activity, SetTeamMangerListActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("operationType", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        ButterKnife.bind(this);
        mContext = getBaseContext();
        intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        operationType = intent.getStringExtra("operationType");
        // initView must run first because getProfessionList's response handler calls
        // teamMembersAdapter, which initView creates.
        initView();
        getProfessionList();
    }

    private void initView() {
        String title = intent.getStringExtra("title");
        titleBar.setTitle(title);
        titleBar.setRightShow(true);
        titleBar.setRightText("确定");
        titleBar.setRightClick(v -> {
            // 设置管理员
            if ("setManager".equals(operationType)) {
                // Collects the ids of ticked members from all of mData, including members hidden
                // by the current search, because the ticks live on the PersonInfo objects.
                Set<String> integerSet = new HashSet<>();
                for (PersonInfo personInfo : mData) {
                    if (personInfo.isChecked())
                        integerSet.add(personInfo.getId());
                }
                saveManagerSetting(integerSet);
            } else if ("setOwner".equals(operationType)) {//选择负责人
                saveOwnerSetting();
            }
        });

        luSearchView.setHint("请输入姓名");
        luSearchView.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {
            @Override
            public void onTextChanged() {
                // Filtering always starts again from the full mData, so clearing the text brings
                // back every member; matching is a case-sensitive substring test on the name.
                if (TextUtils.isEmpty(luSearchView.getText())) {
                    teamMembersAdapter.setAll(mData);
                } else {
                    List<PersonInfo> data = new ArrayList<>();
                    for (PersonInfo bean : mData) {
                        if (bean.getName().contains(luSearchView.getText())) {
                            data.add(bean);
                        }
                    }
                    teamMembersAdapter.setAll(data);
                }

            }
        });

        //recyclerView
        teamMembersAdapter = new SetTeamMangerAdapter(SetTeamMangerListActivity.this, null, operationType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(teamMembersAdapter);
        teamMembersAdapter.setOnItemClickListener(this);
    }

    /**
     * Full member list from the last response. The search filter and the manager save read it,
     * while the adapter may show only a filtered subset.
     */
    List<PersonInfo> mData = new ArrayList<>();

    public void getProfessionList() {
        showLoading();
        // Any other operation type sends an empty role id.
        String rolesId = "";
        if ("setManager".equals(operationType))
            rolesId = "companyAdmin";
        else if ("setOwner".equals(operationType))
            rolesId = "companyOwner";
        RequestManager.employeeList(teamId, rolesId, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {
            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> response) {
                hideLoading();
                for (PersonInfo personInfo : response.getData()) {
                    //管理员
                    if (!personInfo.getRoleIdentitys().isEmpty() && "setManager".equals(operationType)) {
                        if (personInfo.getRoleIdentitys().contains("companyAdmin")) {
                            personInfo.setChecked(true);
                        }
                    } else if ("setOwner".equals(operationType)) {//负责人
                        if (personInfo.getRoleIdentitys().contains("companyOwner")) {
                            teamMembersAdapter.setSelectId(personInfo.getId());
                        }
                    }
                }
                mData = response.getData();
                teamMembersAdapter.setAll(mData);
            }
        });
    }

    public void saveManagerSetting(Set<String> workerIdList) {
        // More than one id is rejected only in setOwner mode; in manager mode any number of ids is
        // sent, including none.
        if("setOwner".equals(operationType) && workerIdList.size()>1){
            ToastUtils.showShort("只能选择一个负责人");
            return;
        }
        showLoading();
        RequestManager.saveManager(teamId, workerIdList, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("保存成功");
                EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Action.PERMS_UPDATE));
                finish();
            }
        });
    }
    public void saveOwnerSetting() {
        showLoading();
        // The adapter's single selected id, wrapped in a set, is sent. That id is either the
        // existing owner or the last row tapped.
        RequestManager.saveOwner(teamId, new HashSet<String>(Arrays.asList(teamMembersAdapter.getSelectId())), TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("保存成功");
                EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Action.PERMS_UPDATE));
                finish();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Manager mode flips the tapped row's own tick and redraws only that row. Owner mode moves
        // the single selection, so every row is redrawn to clear the old one.
        if (operationType.equals("setManager")) {
            boolean ischeck = teamMembersAdapter.getItem(position).isChecked();
            teamMembersAdapter.getItem(position).setChecked(!ischeck);
            teamMembersAdapter.notifyItemChanged(position);
        }
        if (operationType.equals("setOwner")) {
            teamMembersAdapter.setSelectId(teamMembersAdapter.getItem(position).getId());
            teamMembersAdapter.notifyDataSetChanged();
        }
    }
}
