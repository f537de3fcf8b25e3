/*
 * Shows a company's team members in two tabs, each filled by its own request, with a local name
 * filter, multi-select editing and deletion. onCreate reads the launch extras and builds the list
 * and tabs, then fetches the per-tab counts and the selected tab's members. onRefresh is the one
 * reload path, reached from tab switches, pull-to-refresh, EventBus events and successful deletes.
 * Loaded rows are kept in dataList, which the filter reads from. The ids set holds the selected
 * member ids and is shared by the select-all box, item clicks, row delete and the forced-delete
 * dialog, while setBottomCount keeps the counter and select-all box in step with it.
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
 * The activity is itself the tab, pull-to-refresh, item-click and select-all listener, so each of
 * those callbacks below is wired by passing this.
 */
public class TeamMembers2Activity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Only decides the starting tab: worker selects the second tab, any other value, including
     * null, leaves the first.
     */
    private MemberType memberType;

    private String companyId;

    private String comapnyName;

    public enum MemberType {
        companyAdmin,
        worker
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView luSearchView;
    @BindView(R.id.tl_tabs)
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
     * Tab order is a contract: position 0 is the admin list with itemType 0 and position 1 the
     * worker list with itemType 1; onRefresh, the add button and delete all switch on these
     * positions.
     */
    String[] titles = {"技术管理人员", "自由作业工人"};
    NewTeamMembersAdapter mAdapter;

    /**
     * Handed unchanged to OwnTeamHomeActivity when an item of type 2 is opened.
     */
    Map<String, Boolean> perms;
    boolean isCallPhone;

    /**
     * The extra keys written here must match the ones read in onCreate; the enum goes in as a
     * Serializable extra.
     */
    public static void toTeamMembers2Activity(MemberType memberType, String companyId,
                                              String companyName,
                                              boolean isCallPhone,
                                              Activity activity) {
        Intent intent = new Intent(activity, TeamMembers2Activity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("memberType", memberType);
        intent.putExtra("comapnyName", companyName);
        intent.putExtra("isCallPhone", isCallPhone);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout_recyclerview);

        ButterKnife.bind(this);

        // getSerializableExtra returns null when the extra is absent, which falls through to the
        // first tab.
        memberType = (MemberType) getIntent().getSerializableExtra("memberType");
        companyId = getIntent().getStringExtra("companyId");
        comapnyName = getIntent().getStringExtra("comapnyName");

        // Defaults to false when the launcher did not set it, and is fixed into the adapter at
        // construction.
        isCallPhone = getIntent().getBooleanExtra("isCallPhone", false);

        titleBar.setNeutralText("编辑");
        titleBar.setRightText("添加");
        titleBar.setTitle("队伍成员");

        luSearchView.setHint("搜索人员");

        titleBar.setRightShow(true);
        titleBar.setNeutralShow(true);

        rv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line));
        rv.addItemDecoration(itemDecoration);

        mAdapter = new NewTeamMembersAdapter(isCallPhone);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemClickListener(this);

        // The tabs are added before the listener is attached, so TabLayout auto-selecting the
        // first tab does not start a load.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(titles[i]);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(this);

        initListener();

        // This select happens after the listener is attached, so it runs onTabSelected, which also
        // calls onRefresh for the worker tab.
        if (memberType == MemberType.worker) {
            tabLayout.getTabAt(1).select();
        }

        // The spinner is shown by hand because calling onRefresh directly does not show it the way
        // a pull gesture does.
        refreshLayout.setRefreshing(true);
        getTeamCount();
        onRefresh();
    }

    /**
     * Writes both counts into the tab titles, for example a professionCount of 3 gives the first
     * title with "（3）" appended; on error the titles keep their plain text.
     */
    private void getTeamCount() {
        RequestManager.getTeamCount(companyId, TAG, new HttpResult<BaseModel<CompanyMemberStatistics>>() {
            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onResponse(BaseModel<CompanyMemberStatistics> response) {
                tabLayout.getTabAt(0).setText("技术管理人员（" + response.getData().getProfessionCount() + "）");
                tabLayout.getTabAt(1).setText("自由作业工人（" + response.getData().getWorkerCount() + "）");
            }
        });
    }

    /**
     * The unfiltered rows of the current tab; each load clears and refills this same list in
     * place, so the filter always reads the latest load.
     */
    List<NewTeamMembersAdapter.MyTeamMemberBean> dataList = new ArrayList<>();

    private void initListener() {
        // Keeps rows whose name contains the query as a case-sensitive substring; an empty query
        // restores the full dataList.
        luSearchView.setLuSearchTextChangedListen(() -> {

            if (!TextUtils.isEmpty(luSearchView.getText())) {

                List<NewTeamMembersAdapter.MyTeamMemberBean> list = new ArrayList<>();
                for (NewTeamMembersAdapter.MyTeamMemberBean bean : dataList) {

                    if (bean.getName().contains(luSearchView.getText())) {
                        list.add(bean);
                    }
                }
                // Selection is dropped on every filter change so ids cannot hold rows that are no
                // longer shown.
                ids.clear();
                mAdapter.setNewData(list);
            } else {
                ids.clear();
                mAdapter.setNewData(dataList);
            }
            setBottomCount();
        });
        refreshLayout.setOnRefreshListener(this);

        // Leaves edit mode first, then opens the invite screen whose type matches the selected
        // tab.
        titleBar.setRightOnClick(v -> {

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

        titleBar.setNeutralOnClick(v -> {

            // Bottom bar visibility doubles as the edit state, so each click flips between
            // entering and leaving edit mode.
            setEdit(includeBottom.getVisibility() == View.GONE);

        });

        // The adapter asks per row whether it is selected and the answer comes from ids, so a
        // notify is enough to redraw every checkbox.
        mAdapter.setOnSelectListener(targetObj -> {
            NewTeamMembersAdapter.MyTeamMemberBean temp = (NewTeamMembersAdapter.MyTeamMemberBean) targetObj;
            boolean isSelect = ids.contains(temp.getId());
            return isSelect;
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.content:
                    onItemClick(adapter, view, position);
                    break;
                case R.id.iv_call_phone:
                    IntentUtils.callPhone(this, mAdapter.getItem(position).getPersonInfo().getCellPhone());
                    break;
                // Outside edit mode the set is cleared so only this row is deleted; in edit mode
                // the row joins the current selection and all of it is deleted together.
                case R.id.right:
                    if (!mAdapter.isEdit()) {
                        ids.clear();
                    }
                    ids.add(mAdapter.getData().get(position).getId());
                    delete();
                    break;
            }

        });

        ckSelectAll.setOnCheckedChangeListener(this);

        tvDelete.setOnClickListener(view -> {
            delete();
        });
    }

    /**
     * Both branches clear the selection; entering also shows the bottom bar and resets its
     * counter.
     */
    private void setEdit(boolean isEdit) {
        ids.clear();
        if (isEdit) {
            mAdapter.setEdit(true);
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
        // Empties the list and search text before the request so rows from the previous tab do not
        // show while loading.
        mAdapter.setNewData(null);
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
            default:
                break;
        }
    }

    /**
     * Wraps each person as itemType 0, so a click opens the resume screen.
     */
    private void getCompanyAdmin() {

        RequestManager.professionWorkerList(companyId, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {
            @Override
            public void onError(int code, String error) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> response) {
                refreshLayout.setRefreshing(false);

                dataList.clear();
                for (PersonInfo personInfo : response.getData()) {
                    dataList.add(new NewTeamMembersAdapter.MyTeamMemberBean(0, personInfo));
                }

                // Replaces the count from getTeamCount with the total returned by this list
                // request.
                tabLayout.getTabAt(0).setText("技术管理人员（" + response.getTotalCount() + "）");
                // Once data arrives both title bar actions are hidden, although onCreate showed
                // them.
                titleBar.setRightShow(false);
                titleBar.setNeutralShow(false);
                mAdapter.setDelete(false);
                mAdapter.setNewData(dataList);
            }
        });

    }

    private void getWorker() {
        // Only the worker tab sets this empty view, and it stays on the adapter after switching
        // back to the first tab.
        mAdapter.setEmptyView(R.layout.team_workmate_no_layout);
        RequestManager.workerList(companyId, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {
            @Override
            public void onError(int code, String error) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> response) {
                refreshLayout.setRefreshing(false);

                dataList.clear();
                for (PersonInfo personInfo : response.getData()) {
                    dataList.add(new NewTeamMembersAdapter.MyTeamMemberBean(1, personInfo));
                }

                tabLayout.getTabAt(1).setText("自有作业工人（" + response.getTotalCount() + "）");
                titleBar.setRightShow(false);
                titleBar.setNeutralShow(false);
                mAdapter.setDelete(false);
                mAdapter.setNewData(dataList);
            }
        });
    }

    /**
     * Checking adds every row currently in the adapter, so while a filter is active only the
     * filtered rows are selected; unchecking clears all.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            for (NewTeamMembersAdapter.MyTeamMemberBean bean1 : mAdapter.getData()) {
                ids.add(bean1.getId());
            }
        } else {
            ids.clear();
        }
        setBottomCount();
        // A full notify is needed because every row's selected state may have changed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A tab switch leaves edit mode and reloads, showing the spinner by hand as onCreate does.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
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

    /**
     * In edit mode a tap toggles the row's id in ids and rows with an empty id are ignored;
     * otherwise itemType 0 or 1 opens the person's resume and 2 opens the own team home.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewTeamMembersAdapter.MyTeamMemberBean bean = mAdapter.getItem(position);

        if (mAdapter.isEdit()) {
            if (!TextUtils.isEmpty(bean.getId())) {

                if (ids.contains(bean.getId())) {
                    ids.remove(bean.getId());
                } else {
                    ids.add(bean.getId());
                }

                mAdapter.notifyItemChanged(position);

                setBottomCount();
            }
        } else {
            switch (bean.getItemType()) {
                case 0:
                    MyResumeActivity.toMyResumeActivity(bean.getPersonInfo().getId(), this);
                    break;
                case 1:
                    MyResumeActivity.toMyResumeActivity(bean.getPersonInfo().getId(), this);
                    break;
                case 2:
                    OwnTeamHomeActivity.toOwnTeamHomeActivity(companyId,
                            bean.getCompanies().getId(),
                            bean.getCompanies().getLogoId(),
                            bean.getCompanies().getCompanyName(),
                            perms,
                            this);
                    break;
            }
        }
    }


    /**
     * Another screen posting this event reloads whichever tab is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOwnTeam(OwnTeamEvent event) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(UpdateInfoEvent event) {
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A set, so an id added both by select-all and by a tap counts once.
     */
    private Set<String> ids = new HashSet<>();

    /**
     * With 2 of 5 rows selected the counter reads "2/5".
     */
    private void setBottomCount() {

        tvCount.setText(ids.size() + "/" + mAdapter.getData().size());

        // The listener is detached while the box is set so this programmatic change does not rerun
        // onCheckedChanged and add or clear ids.
        ckSelectAll.setOnCheckedChangeListener(null);
        // Checked only when every shown row is selected and there is at least one, so an empty
        // list leaves it unchecked.
        ckSelectAll.setChecked(ids.size() == mAdapter.getData().size() && ids.size() > 0);
        ckSelectAll.setOnCheckedChangeListener(this);
    }

    /**
     * Needs a non-empty selection; the first request asks for a non-forced delete, and the same
     * callback serves the forced retry from the dialog.
     */
    private void delete() {

        if (ids == null || ids.size() == 0) {
            ToastUtils.showShort("没有可删除的选项");
            return;
        }

        showLoading();

        HttpResult<BaseModel> result = new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, String errorMsg) {
                hideLoading();

                // 6002: the server asks for confirmation before a forced delete
                if (tabLayout.getSelectedTabPosition() != 2 && code == 6002) {
                    // The same callback is passed on, so a forced retry is handled exactly like
                    // the first attempt.
                    showDialog(errorMsg, this);
                } else {
                    // Outside edit mode the single row id added for this delete is dropped so it
                    // does not linger into the next action.
                    if (!mAdapter.isEdit()) {
                        ids.clear();
                    }
                    ToastUtils.showShort(errorMsg);
                }

            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();

                // On success the selection is cleared, the counter reset and the tab reloaded.
                ids.clear();
                setBottomCount();
                onRefresh();
            }
        };

        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                // The boolean argument false asks for a non-forced delete.
                RequestManager.deleteProfessionWoker(companyId, ids, false, TAG, result);
                break;
            case 1:
                RequestManager.deleteWorkmate(companyId, ids, false, TAG, result);
                break;
            case 2:
                RequestManager.deleteOwn(companyId, ids, TAG, result);
                break;
        }

    }

    /**
     * Shows the server's message; the negative button only closes, the positive one resends the
     * current ids with the force flag set to true.
     */
    private void showDialog(String name, HttpResult<BaseModel> result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(name);
        builder.setNegativeButton("否", null);
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (tabLayout.getSelectedTabPosition()) {
                    case 0:
                        RequestManager.deleteProfessionWoker(companyId, ids, true, TAG, result);
                        break;
                    case 1:
                        RequestManager.deleteWorkmate(companyId, ids, true, TAG, result);
                        break;
                    case 2:
                        break;
                }

                dialogInterface.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }


}
