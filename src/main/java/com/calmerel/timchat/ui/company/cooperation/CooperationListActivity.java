/*
 * Shows a list of partner companies or branch agencies, chosen by the type extra, split into five
 * tabs by team type, with a local name search and a multi-select edit mode for bulk deletion.
 * Every static toCooperationListActivity overload ends in one that packs companyId, type and
 * permission into the Intent. onCreate builds the tabs and adapter, then onRefresh maps the
 * selected tab to a companyType filter and fetches either the company-scoped list through getList
 * or, when companyId is null, the list from cooperationCompany, while getCount fills the per-tab
 * totals. Selected ids live in the ids list, which the adapter's select callback, the select-all
 * checkbox, the count label and delete all share.
 */
package com.calmerel.timchat.ui.company.cooperation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.calmerel.sdk.Constant;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.CooperationTeamAdapter;
import com.calmerel.timchat.event.CooperationEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.AddTypeActivity;
import com.calmerel.timchat.ui.company.ProjectListActivity;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.timchat.ui.company.team.TeamMembers2Activity;
import com.calmerel.timchat.utils.DialogTipsKt;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 合作单位
 */
public class CooperationListActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(2131298289)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView luSearchView;
    @BindView(2131298198)
    TabLayout tabLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(2131297847)
    MySwipeRefreshLayout refreshLayout;

    @BindView(R.id.ck_select_all)
    CheckBox ckSelectAll;
    @BindView(2131298467)
    TextView tvCount;
    @BindView(2131298489)
    TextView tvDelete;
    @BindView(R.id.include_bottom)
    View includeBottom;

    /**
     * companyId stays null when the screen is launched without one, which makes onRefresh call
     * cooperationCompany instead of getList. companyType holds the server filter for the selected
     * tab and is empty for the first tab.
     */
    private String companyId, companyType = "";
    private CooperationTeamAdapter mAdapter;
    /**
     * Tab labels in index order. The switch in onRefresh and the setText calls in listenerCount
     * both rely on this order: index 1 is laborCompany, 2 integrateLaborTeam, 3 specialtyCompany
     * and 4 specialtyTeam.
     */
    String[] titles = {"全部", "承(分)包企业", "分公司", "专业作业公司", "专业班组"};
    /**
     * Picks partner or branch mode through isCooperation. Any value other than cooperation,
     * including null, is handled as branch mode.
     */
    private Constant.CompanyCooperationType type;
    /**
     * Ids picked in edit mode. The adapter checks them through isSelect, and the list is passed to
     * the delete request.
     */
    private List<String> ids = new ArrayList<>();//id数组
    /**
     * The last full list loaded from the server. The search filter always works from this list,
     * not from what the adapter is currently showing.
     */
    List<Companies> companyList = new ArrayList<>();
    /**
     * When false, the adapter gets permission false and listResult never shows the title bar add
     * or edit actions, whatever the server grants.
     */
    private boolean permission = true;

    public static void toCooperationListActivity(Activity context) {
        toCooperationListActivity(null, Constant.CompanyCooperationType.cooperation, context);
    }

    public static void toCooperationListActivity(String companyId, Activity context) {
        toCooperationListActivity(companyId, Constant.CompanyCooperationType.cooperation, context);
    }

    /**
     * @param companyId  企业id
     * @param permission true 按钮可点击 false 不可见
     */
    public static void toCooperationListActivity(String companyId, boolean permission, Activity context) {
        toCooperationListActivity(companyId, Constant.CompanyCooperationType.cooperation, permission, context);
    }

    public static void toCooperationListActivity(String companyId, Constant.CompanyCooperationType type, Activity context) {
        toCooperationListActivity(companyId, type, true, context);
    }

    /**
     * Every other overload ends here, with cooperation type and permission true as the defaults.
     */
    public static void toCooperationListActivity(String companyId, Constant.CompanyCooperationType type, boolean permission, Activity context) {
        Intent i = new Intent(context, CooperationListActivity.class);
        i.putExtra("companyId", companyId);
        i.putExtra("type", type);
        i.putExtra("permission", permission);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout_recyclerview);

        ButterKnife.bind(this);
        companyId = getIntent().getStringExtra("companyId");
        // Must be read before the title line below, which already calls isCooperation.
        type = (Constant.CompanyCooperationType) getIntent().getSerializableExtra("type");
        permission = getIntent().getBooleanExtra("permission", true);
        titleBar.setTitle(isCooperation() ? "商务合作单位" : "分支机构");
        luSearchView.setHint("搜索队伍");
        // Both actions get their text here, but listResult is the only place in this class that
        // makes them visible.
        titleBar.setRightText("添加");
        titleBar.setNeutralText("编辑");

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String text : titles) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(text);
            tabLayout.addTab(tab);
        }

        mAdapter = new CooperationTeamAdapter(type);
        mAdapter.setPermission(permission);
        rv.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line));
        rv.addItemDecoration(itemDecoration);
        mAdapter.bindToRecyclerView(rv);
        if (!permission) {
            luSearchView.setHint("输入队伍名称");
        }
        mAdapter.setEmptyView(R.layout.layout_no_list);
        // Branch mode swaps the empty-list text and sets the same search hint used when permission
        // is false.
        if (type == Constant.CompanyCooperationType.branch) {
            ((TextView) mAdapter.getEmptyView().findViewById(R.id.tv_no_text))
                    .setText("暂无分支机构");
            luSearchView.setHint("输入队伍名称");
        } else {
            ((TextView) mAdapter.getEmptyView().findViewById(R.id.tv_no_text))
                    .setText("您还没有合作队伍");
        }

        refreshLayout.setOnRefreshListener(this);
        // The spinner is turned on by hand because the first load calls onRefresh directly rather
        // than through a swipe.
        refreshLayout.setRefreshing(true);

        initListener();

        onRefresh();
        getCount();
    }

    private void initListener() {
        // In partner mode the add action opens a type picker first. In branch mode it goes
        // straight to the branch add form.
        titleBar.setRightOnClick(v -> {
            if (isCooperation()) {
                AddTypeActivity.Companion.toAddTypeActivity(companyId, this);
            } else {
                AddCooperationActivity.toAddBranchActivity(companyId, type, this);
            }
        });
        // A hidden bottom bar means edit mode is off, so the tap turns it on, and the reverse.
        titleBar.setNeutralOnClick(v -> setEdit(includeBottom.getVisibility() == View.GONE));
        // The adapter calls this for each row to draw its checked state from ids.
        mAdapter.setOnSelectListener(new CooperationTeamAdapter.OnSelectListener() {
            @Override
            public boolean isSelect(Companies bean) {
                return ids.contains(bean.id);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Companies companies = (Companies) mAdapter.getItem(position);
                // In edit mode a tap toggles the row's id in ids, then redraws only that row and
                // the counter. Outside edit mode it opens the team detail screen.
                if (mAdapter.isEdit()) {
                    if (ids.contains(companies.getId())) {
                        ids.remove(companies.getId());
                    } else {
                        ids.add(companies.getId());
                    }
                    mAdapter.notifyItemChanged(position);
                    setBottomCount();
                } else {
                    TeamDetailActivity.toTeamDetailActivity(companies.id, CooperationListActivity.this);
                }
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_business:
                    // Opens this same screen for the tapped company with permission false, so the
                    // nested list cannot add or delete.
                    toCooperationListActivity(((Companies) mAdapter.getItem(position)).id, false, this);
                    break;
                case R.id.item_staff:
                    TeamMembers2Activity.toTeamMembers2Activity(TeamMembers2Activity.MemberType.companyAdmin, ((Companies) mAdapter.getItem(position)).id, mAdapter.getItem(position).getCompanyName(), true, this);
                    break;
                case R.id.item_project:
                    ProjectListActivity.Companion.toProjectListActivity(((Companies) mAdapter.getItem(position)).id, this);
                    break;
                case R.id.iv_call_phone:
                    IntentUtils.callPhone(this, ((Companies) mAdapter.getItem(position)).ownerCellPhone);
                    break;
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                luSearchView.clearEdit();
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
        });
        tvDelete.setOnClickListener(v -> delete());
        luSearchView.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {

            @Override
            public void onTextChanged() {
                // Keeps companies whose name contains the typed text, matched case-sensitively.
                // For example, with A-Team and B-Team, typing Team keeps both and typing A keeps
                // only the first. Empty text restores the whole last-loaded list.
                if (!TextUtils.isEmpty(luSearchView.getText())) {
                    List<Companies> list = new ArrayList<>();
                    for (Companies company : companyList) {
                        if (company.getName().contains(luSearchView.getText()))
                            list.add(company);
                    }
                    mAdapter.setNewData(list);

                } else {
                    mAdapter.setNewData(companyList);
                }
            }
        });
    }

    /**
     * Both branches start by clearing ids, so no selection carries over when edit mode is entered
     * or left. notifyDataSetChanged redraws every row's checkbox state.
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

    /**
     * Shows selected over total, so 2 picked out of 5 shown rows reads 2/5. The listener is
     * removed while the checkbox is set, so this change made by code does not run onCheckedChanged
     * and select or clear everything. With no rows, 0 equals 0 and the box shows as checked.
     */
    private void setBottomCount() {
        tvCount.setText(ids.size() + "/" + mAdapter.getData().size());
        ckSelectAll.setOnCheckedChangeListener(null);
        ckSelectAll.setChecked(ids.size() == mAdapter.getData().size());
        ckSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking adds every row currently shown (after search filtering) and skips ids already
        // present. Unchecking clears all ids, including selected rows hidden by the filter.
        if (isChecked) {
            for (Companies companies : mAdapter.getData()) {
                if (!ids.contains(companies.getId()))
                    ids.add(companies.getId());
            }
        } else {
            ids.clear();
        }
        setBottomCount();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Turns the tab index into the server filter. Position 0 sends an empty type, meaning no
        // filter.
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                companyType = "";
                break;
            case 1:
                companyType = String.valueOf(Constant.TeamType.laborCompany);
                break;
            case 2:
                companyType = String.valueOf(Constant.TeamType.integrateLaborTeam);
                break;
            case 3:
                companyType = String.valueOf(Constant.TeamType.specialtyCompany);
                break;
            case 4:
                companyType = String.valueOf(Constant.TeamType.specialtyTeam);
                break;
        }
        if (companyId != null)
            getList();
        else
            cooperationCompany();
        getCount();
    }

    private void cooperationCompany() {
        // Runs only when there is no companyId. It never changes the title bar actions.
        RequestManager.cooperationCompany(companyType, TAG, new HttpResult<BaseModel<List<Companies>>>() {
            @Override
            public void onError(int errorCode, String error) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(BaseModel<List<Companies>> response) {
                refreshLayout.setRefreshing(false);
                // Keeps the unfiltered result for the search filter and also shows it in the
                // adapter.
                companyList = response.getData();
                mAdapter.setNewData(response.getData());
            }
        });
    }

    private void getList() {
        if (isCooperation()) {
            RequestManager.cooperationList(companyId, companyType, TAG, listResult());
        } else {
            RequestManager.branchAgencyList(companyId, companyType, TAG, listResult());
        }
    }

    /**
     * Callback shared by both list endpoints. Besides filling the list, it applies the server's
     * permissions.
     */
    private HttpResult<BaseModel<List<Companies>>> listResult() {
        return new HttpResult<BaseModel<List<Companies>>>() {
            @Override
            public void onError(int errorCode, String error) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(BaseModel<List<Companies>> response) {
                refreshLayout.setRefreshing(false);
                // An action is shown only when its perms key maps to a non-null value and the
                // launch permission flag is true. The actions are shown here but never hidden
                // again.
                if (response.getPerms().get(isCooperation() ? "cooperationAdd" : "branchAgencyAdd") != null && permission)//是否有添加
                    titleBar.setRightShow(true);
                if (response.getPerms().get(isCooperation() ? "cooperationDel" : "branchAgencyDel") != null && permission)//是否有删除
                    titleBar.setNeutralShow(true);
                companyList = response.getData();
                mAdapter.setNewData(response.getData());
            }
        };
    }

    private void delete() {
        showLoading();

        if (isCooperation()) {
            // Sends the selected ids with this screen's companyId. The same deleteResult handles
            // both modes.
            RequestManager.deleteCooperation(companyId, ids, TAG, deleteResult());
        } else {
            RequestManager.deleteBranch(companyId, ids, TAG, deleteResult());
        }
    }

    private HttpResult<BaseModel> deleteResult() {
        return new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                // On failure the loading state ends and a tip dialog shows the server's code and
                // message. Edit mode and selections stay as they were.
                DialogTipsKt.showIfTips(mContext, errorCode, error, "", "", view -> null);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                // Tells other screens through the event bus that cooperation data changed, then
                // leaves edit mode and reloads the list and the counts.
                EventBus.getDefault().post(new CooperationEvent());
                refreshLayout.setRefreshing(true);
                setEdit(false);
                onRefresh();
            }
        };
    }

    private void getCount() {
        if (isCooperation()) {
            RequestManager.cooperationCount(companyId, TAG, listenerCount());
        } else {
            RequestManager.branchListCount(companyId, TAG, listenerCount());

        }
    }

    /**
     * Calling equals on the constant means a null type returns false instead of throwing.
     */
    private boolean isCooperation() {
        return Constant.CompanyCooperationType.cooperation.equals(type);
    }

    /**
     * Rewrites each tab title as label(count), using 0 when a key is missing. For example, all
     * mapped to 12 gives 全部(12). Tab indices must match titles and the switch in onRefresh. On
     * error the titles stay unchanged.
     */
    private HttpResult<BaseModel<Map<String, Integer>>> listenerCount() {
        return new HttpResult<BaseModel<Map<String, Integer>>>() {
            @Override
            public void onError(int errorCode, String error) {
            }

            @Override
            public void onResponse(BaseModel<Map<String, Integer>> response) {
                Map<String, Integer> map = response.getData();
                tabLayout.getTabAt(0).setText("全部(" + (map.get("all") == null ? 0 : map.get("all")) + ")");
                tabLayout.getTabAt(1).setText("承(分)包企业(" + (map.get("laborCompany") == null ? 0 : map.get("laborCompany")) + ")");
                tabLayout.getTabAt(2).setText("分公司(" + (map.get("integrateLaborTeam") == null ? 0 : map.get("integrateLaborTeam")) + ")");
                tabLayout.getTabAt(3).setText("专业作业公司(" + (map.get("specialtyCompany") == null ? 0 : map.get("specialtyCompany")) + ")");
                tabLayout.getTabAt(4).setText("专业班组(" + (map.get("specialtyTeam") == null ? 0 : map.get("specialtyTeam")) + ")");
            }
        };
    }
}
