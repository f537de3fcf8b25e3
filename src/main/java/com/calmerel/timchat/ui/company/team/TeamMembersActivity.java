/*
 * Shows a company's team members in three tabs (management staff, workers, own teams), loading the
 * selected tab's list from the server and filtering it locally by name. The field dataList holds
 * the list last loaded for the current tab, while the adapter may show a filtered subset of it;
 * ids holds the IDs of selected rows and drives the bottom bar, select-all and delete. Tab
 * changes, pull-to-refresh and event bus events all go through onRefresh, which calls the loader
 * for the selected tab. Each loader also shows or hides the add and edit buttons based on the
 * permission keys in the response. Deleting sends ids to the selected tab's endpoint, and error
 * code 6002 on the two person tabs opens a confirmation dialog that resends the request with the
 * flag set to true.
 */
package com.calmerel.timchat.ui.company.team;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.NewTeamMembersAdapter;
import com.calmerel.timchat.event.OwnTeamEvent;
import com.calmerel.timchat.event.UpdateInfoEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.CompanyMemberStatistics;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.AddTypeActivity;
import com.calmerel.timchat.ui.company.AddTypeActivity.Companion.InviteType;
import com.calmerel.timchat.ui.company.ownteam.AddOwnTeamActivity;
import com.calmerel.timchat.ui.company.ownteam.OwnTeamHomeActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 队伍成员
 */

public class TeamMembersActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Tab labels in display order. Positions 0, 1 and 2 are matched by index in onRefresh, the add
     * handler, delete and showDialog, and the count requests rewrite these labels with a total
     * appended.
     */
    String[] titles = {"管理人员", "作业工人", "自有班组"};
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView luSearchView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.include_bottom)
    View includeBottom;
    @BindView(R.id.ck_select_all)
    CheckBox ckSelectAll;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * The adapter itself knows nothing about tabs. Every load or filter replaces its data through
     * setNewData, and its edit and delete modes are switched from this activity.
     */
    NewTeamMembersAdapter mAdapter;
    /**
     * Full list for the selected tab. Each loader clears and refills it, and the search filter
     * builds new subset lists from it, so an empty query can restore the full list.
     */
    List<NewTeamMembersAdapter.MyTeamMemberBean> dataList = new ArrayList<>();
    private String companyId;
    private String comapnyName;
    private MemberType memberType;
    /**
     * IDs of the selected rows. Because it is a set, tapping a row twice deselects it and
     * select-all cannot add the same ID twice. It is cleared on every edit-mode switch, on every
     * search change and after a successful delete.
     */
    private Set<String> ids = new HashSet<>();
    boolean isCallPhone;//true表示传入

    //当前公司权限
    Map<String, Boolean> perms;

    /**
     * The extra keys must match the ones read in onCreate. memberType picks the first tab shown,
     * and isCallPhone is passed to the adapter.
     */
    public static void toTeamMembersActivity(MemberType memberType, String companyId, String comapnyName, boolean isCallPhone, Activity activity) {
        Intent intent = new Intent(activity, TeamMembersActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("memberType", memberType);
        intent.putExtra("comapnyName", comapnyName);
        intent.putExtra("isCallPhone", isCallPhone);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout_recyclerview);
        ButterKnife.bind(this);
        // companyAdmin, or a missing extra, selects neither tab 1 nor tab 2 below, so the first
        // added tab (position 0) stays selected.
        memberType = (MemberType) getIntent().getSerializableExtra("memberType");
        companyId = getIntent().getStringExtra("companyId");
        comapnyName = getIntent().getStringExtra("comapnyName");
        isCallPhone = getIntent().getBooleanExtra("isCallPhone", false);
        titleBar.setNeutralText("编辑");
        titleBar.setRightText("添加");
        titleBar.setTitle("队伍成员");
        luSearchView.setHint("搜索人员");
        titleBar.setRightShow(true);
        titleBar.setNeutralShow(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line));
        rv.addItemDecoration(itemDecoration);
        mAdapter = new NewTeamMembersAdapter(isCallPhone);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemClickListener(this);
        //添加tabs
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(titles[i]);
            tabLayout.addTab(tab);
        }
        // The listener is added after the tabs, so selecting tab 1 or 2 below goes through
        // onTabSelected and loads that tab.
        tabLayout.addOnTabSelectedListener(this);
        initListener();
        //初始化选中的tab
        if (memberType == MemberType.worker) {
            tabLayout.getTabAt(1).select();
        } else if (memberType == MemberType.own) {
            tabLayout.getTabAt(2).select();
        }
        refreshLayout.setRefreshing(true);
        // Counts for all three tabs come from a single request, so every label shows a total
        // before its tab is opened.
        getTeamCount();
        onRefresh();
    }

    /**
     * 获取人员数量
     */
    private void getTeamCount() {
        RequestManager.getTeamCount(companyId, TAG, new HttpResult<BaseModel<CompanyMemberStatistics>>() {
            // Errors are ignored here, and the labels keep their plain titles until a list load
            // writes its own count.
            @Override
            public void onError(int errorCode, String error) {

            }

            @Override
            public void onResponse(BaseModel<CompanyMemberStatistics> response) {
                tabLayout.getTabAt(0).setText("管理人员（" + response.getData().getProfessionCount() + "）");
                tabLayout.getTabAt(1).setText("作业工人（" + response.getData().getWorkerCount() + "）");
                tabLayout.getTabAt(2).setText("自有班组（" + response.getData().getOwnCompanyCount() + "）");

            }
        });
    }

    private void initListener() {
        //搜索
        luSearchView.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {
            @Override
            public void onTextChanged() {
                // Keeps beans whose name contains the query text. The subset goes to the adapter
                // as a new list, so dataList stays whole. The selection is cleared because
                // selected rows may no longer be visible.
                if (!TextUtils.isEmpty(luSearchView.getText())) {
                    List<NewTeamMembersAdapter.MyTeamMemberBean> list = new ArrayList<>();
                    for (NewTeamMembersAdapter.MyTeamMemberBean bean : dataList) {
                        if (bean.getName().contains(luSearchView.getText())) {
                            list.add(bean);
                        }
                    }
                    ids.clear();
                    mAdapter.setNewData(list);
                } else {
                    ids.clear();
                    mAdapter.setNewData(dataList);
                }
                // Recomputes the count and select-all state against the list now shown.
                setBottomCount();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        //添加成员
        titleBar.setRightOnClick(v -> {
            // Edit mode is left before opening the add screen for the selected tab.
            setEdit(false);
            switch (tabLayout.getSelectedTabPosition()) {
                case 0:
                    AddTypeActivity.Companion.toAddTypeActivity(companyId, comapnyName, InviteType.professionWorker, this);
                    break;
                case 1:
                    AddTypeActivity.Companion.toAddTypeActivity(companyId, comapnyName, InviteType.worker, this);
                    break;
                case 2:
                    AddOwnTeamActivity.toAddOwnTeamActivity(companyId, this);
                    break;
            }

        });
        //编辑
        titleBar.setNeutralOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden bottom bar means edit mode is off, so this toggles it on, and a visible
                // bar toggles it off.
                setEdit(includeBottom.getVisibility() == View.GONE);
            }
        });
        //监听选择
        mAdapter.setOnSelectListener(new NewTeamMembersAdapter.OnSelectListener() {
            // The adapter calls this for each row to draw its checked state from ids.
            @Override
            public boolean isSelect(NewTeamMembersAdapter.MyTeamMemberBean bean) {
                return ids.contains(bean.getId());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A tap on the row body is handled exactly like an item click.
                    case R.id.content:
                        onItemClick(adapter, view, position);
                        break;
                    case R.id.iv_call_phone:
                        IntentUtils.callPhone(TeamMembersActivity.this, mAdapter.getItem(position).getPersonInfo().getCellPhone());
                        break;
                    // Adds this row's ID to ids and deletes at once. Any rows already selected are
                    // sent in the same request.
                    case R.id.right:
                        ids.add(mAdapter.getData().get(position).getId());
                        delete();
                        break;
                }
            }
        });
        //全选
        ckSelectAll.setOnCheckedChangeListener(this);
        tvDelete.setOnClickListener(v -> delete());
    }

    /**
     * 设置编辑和完成
     */
    private void setEdit(boolean isEdit) {
        // Clearing on both branches means no selection carries over from one mode to the other.
        ids.clear();
        if (isEdit) {
            mAdapter.setEdit(true);
            // Redraws every row so the selection controls appear or disappear.
            mAdapter.notifyDataSetChanged();
            titleBar.setNeutralText("完成");
            includeBottom.setVisibility(View.VISIBLE);
            setBottomCount();
        } else {
            mAdapter.setEdit(false);
            mAdapter.notifyDataSetChanged();
            titleBar.setNeutralText("编辑");
            includeBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Empties the list before the request so the previous tab's rows are not shown under the
        // new tab.
        mAdapter.setNewData(null);
        //只要刷新，就清除数据
        luSearchView.clearEdit();
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                luSearchView.setHint("搜索人员");
                getCompanyAdmin();
                break;
            case 1:
                luSearchView.setHint("搜索人员");
                getWorker();
                break;
            case 2:
                luSearchView.setHint("搜索队伍");
                getOwnTeam();
                break;
        }
    }

    /**
     * 获取公司管理人员
     */
    private void getCompanyAdmin() {
        // Each loader sets its own empty view, because the own-team tab uses a different layout.
        mAdapter.setEmptyView(R.layout.team_workmate_no_layout);
        RequestManager.professionWorkerList(companyId, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {
            @Override
            public void onError(int errorCode, String error) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> response) {
                // Drops the response if the user has since switched tabs. The spinner is left
                // running for the current tab's own request.
                if (tabLayout.getSelectedTabPosition() != 0) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                dataList.clear();
                for (PersonInfo personInfo : response.getData()) {
                    dataList.add(new NewTeamMembersAdapter.MyTeamMemberBean(0, personInfo));
                }

                tabLayout.getTabAt(0).setText("管理人员（" + response.getTotalCount() + "）");
                // Only the presence of the key matters. Its Boolean value is never read, so a
                // mapping to false still shows the button.
                if (response.getPerms().get("professionalAdd") != null) {
                    titleBar.setRightShow(true);
                } else {
                    titleBar.setRightShow(false);
                }
                // The delete permission controls both the edit button and the adapter's delete
                // option for each row.
                if (response.getPerms().get("professionalDel") != null) {
                    titleBar.setNeutralShow(true);
                    mAdapter.setDelete(true);
                } else {
                    titleBar.setNeutralShow(false);
                    mAdapter.setDelete(false);
                }
                mAdapter.setNewData(dataList);
            }
        });
    }

    private void getWorker() {
        mAdapter.setEmptyView(R.layout.team_workmate_no_layout);
        RequestManager.workerList(companyId, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {
            @Override
            public void onError(int errorCode, String error) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> response) {
                // Same stale-tab check as the management loader, but for position 1.
                if (tabLayout.getSelectedTabPosition() != 1) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                dataList.clear();
                for (PersonInfo entity : response.getData()) {
                    dataList.add(new NewTeamMembersAdapter.MyTeamMemberBean(1, entity));
                }
                tabLayout.getTabAt(1).setText("作业工人（" + response.getTotalCount() + "）");
                if (response.getPerms().get("workmateAdd") != null) {
                    titleBar.setRightShow(true);
                } else {
                    titleBar.setRightShow(false);
                }
                if (response.getPerms().get("workmateDel") != null) {
                    titleBar.setNeutralShow(true);
                    mAdapter.setDelete(true);
                } else {
                    titleBar.setNeutralShow(false);
                    mAdapter.setDelete(false);
                }
                mAdapter.setNewData(dataList);
            }
        });
    }

    private void getOwnTeam() {
        mAdapter.setEmptyView(R.layout.team_team_no_layout);
        RequestManager.ownTeam(companyId, TAG, new HttpResult<BaseModel<List<Companies>>>() {
            @Override
            public void onError(int errorCode, String error) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(BaseModel<List<Companies>> response) {
                if (tabLayout.getSelectedTabPosition() != 2) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                dataList.clear();
                for (Companies entity : response.getData()) {
                    dataList.add(new NewTeamMembersAdapter.MyTeamMemberBean(2, entity));
                }

                mAdapter.setNewData(dataList);
                // Unlike the two person tabs, this count is the number of loaded rows, not the
                // response's total count.
                tabLayout.getTabAt(2).setText("自有班组（" + dataList.size() + "）");
                if (response.getPerms().get("ownTeamAdd") != null) {
                    titleBar.setRightShow(true);
                } else {
                    titleBar.setRightShow(false);
                }
                if (response.getPerms().get("ownTeamDel") != null) {
                    titleBar.setNeutralShow(true);
                } else {
                    titleBar.setNeutralShow(false);
                }
                // Kept for the own-team home screen opened from onItemClick.
                perms = response.getPerms();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Selects only the rows currently shown, so when a search is active only the filtered rows
        // are added.
        if (isChecked) {
            for (NewTeamMembersAdapter.MyTeamMemberBean bean : mAdapter.getData()) {
                ids.add(bean.getId());
            }
        } else {
            ids.clear();
        }
        setBottomCount();
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab switch leaves edit mode, clears the selection, and reloads with the spinner
        // showing.
        refreshLayout.setRefreshing(true);
        setEdit(false);
        onRefresh();

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewTeamMembersAdapter.MyTeamMemberBean bean = mAdapter.getItem(position);
        // In edit mode a tap toggles the row's selection, and rows with an empty ID are ignored.
        // Only that row is redrawn.
        if (mAdapter.isEdit()) {
            //允许编辑才可点击
            if (!TextUtils.isEmpty(bean.getId())) {
                if (ids.contains(bean.getId())) {
                    ids.remove(bean.getId());
                } else {
                    ids.add(bean.getId());
                }
                mAdapter.notifyItemChanged(position);
                //设置显示总数
                setBottomCount();
            }
        } else {
            // The item type is the tab index set when the bean was built in a loader. Types 0 and
            // 1 open a résumé by person ID, and type 2 opens the own team's home screen.
            switch (bean.getItemType()) {
                case 0:
                    //公司管理人员
                    MyResumeActivity.toMyResumeActivity(bean.getPersonInfo().getId(), this);
                    break;
                case 1:
                    //作业工人
                    MyResumeActivity.toMyResumeActivity(bean.getPersonInfo().getId(), this);
                    break;
                case 2:
                    //自有班组
                    OwnTeamHomeActivity.toOwnTeamHomeActivity(companyId, bean.getCompanies().getId()
                            , bean.getCompanies().getLogoId(), bean.getCompanies().getCompanyName(), perms, this);
                    break;
            }
        }

    }

    /**
     * 刷新自由班组
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOwnTeam(OwnTeamEvent event) {
        // Called on the main thread, so it can reload the selected tab directly.
        onRefresh();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(UpdateInfoEvent event) {
        // Reloads the selected tab, whichever one it is, not only the workers tab.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event bus delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //显示数量
    private void setBottomCount() {
        // With 2 of 5 shown rows selected, this shows "2/5".
        tvCount.setText(ids.size() + "/" + mAdapter.getData().size());
        //避免觸差
        ckSelectAll.setOnCheckedChangeListener(null);
        // Checked only when every shown row is selected and at least one is. With 0 of 0 it stays
        // unchecked.
        ckSelectAll.setChecked(ids.size() == mAdapter.getData().size() && ids.size() > 0);
        ckSelectAll.setOnCheckedChangeListener(this);
    }

    //删除成员，队伍
    private void delete() {
        // An empty selection shows a toast and sends no request.
        if (ids != null && ids.size() != 0) {
            showLoading();

            // The same callback handles both the first request and the confirmed resend from
            // showDialog.
            HttpResult<BaseModel> result = new HttpResult<BaseModel>() {
                @Override
                public void onError(int errorCode, String error) {
                    hideLoading();
                    // On tabs 0 and 1, error 6002 shows the server message in a dialog whose "是"
                    // button resends the request.
                    if (tabLayout.getSelectedTabPosition() != 2 && errorCode == 6002) {
                        //只有管理人员和作业工人才有此弹窗确认
                        showDialog(error, this);
                    } else {
                        //自有班组或者其他错误弹窗
                        if (!mAdapter.isEdit()) {
                            // Outside edit mode, ids held only the row picked by its single-row
                            // delete button, so it is cleared. In edit mode the selection is kept
                            // so the user can try again.
                            ids.clear();
                        }
                        ToastUtils.showShort(error);
                    }

                }

                @Override
                public void onResponse(BaseModel response) {
                    hideLoading();
                    // Clears the selection, resets the bottom bar and reloads the current tab.
                    ids.clear();
                    setBottomCount();
                    onRefresh();
                }
            };
            // The person endpoints get false as the flag here. The own-team endpoint takes no
            // flag.
            switch (tabLayout.getSelectedTabPosition()) {
                case 0:
                    RequestManager.deleteProfessionWoker(companyId,
                            ids, false, TAG, result);
                    break;
                case 1:
                    RequestManager.deleteWorkmate(companyId,
                            ids, false, TAG, result);
                    break;
                case 2:
                    RequestManager.deleteOwn(companyId,
                            ids, TAG, result);
                    break;
            }
        } else {
            ToastUtils.showShort("没有可删除的选项");
        }
    }

    /**
     * The server error text becomes the dialog message, and result is reused for the resend.
     */
    private void showDialog(String name, HttpResult<BaseModel> result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(name);
        builder.setNegativeButton("否", (dialog, which) -> dialog.cancel());
        // Cancelling with "否" or back clears a single-row selection outside edit mode, just as
        // onError does.
        builder.setOnCancelListener(dialog -> {
            if (!mAdapter.isEdit()) {
                ids.clear();
            }
        });
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (tabLayout.getSelectedTabPosition()) {
                    case 0:
                        // Resends the same ids with the flag set to true. A further error goes
                        // back through onError, which may show this dialog again.
                        RequestManager.deleteProfessionWoker(companyId,
                                ids, true, TAG, result);
                        break;
                    case 1:
                        RequestManager.deleteWorkmate(companyId,
                                ids, true, TAG, result);
                        break;
                    case 2:

                        break;
                }
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Declaration order matches tab positions 0, 1 and 2. It travels as a Serializable intent
     * extra.
     */
    public enum MemberType {
        companyAdmin, worker, own
    }


}
