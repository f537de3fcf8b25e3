/*
 * Lists project members who have not signed, split into managers and workers under two tabs.
 * onCreate hides the search view, disables pull-to-refresh, adds the tabs, builds the adapter and
 * requests the data once. The response is kept in bean, and the manager list is shown first.
 * Switching tabs swaps the adapter's data between the two lists and picks the matching empty
 * layout. Tapping a row opens that member's resume, and the phone icon asks for confirmation
 * before dialing.
 */
package com.calmerel.timchat.ui.contract;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.NoContractUsersBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.ui.TitleBar;

/**
 * desc：未签名列表
 */
public class UnsignedActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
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
    String projectId;
    /**
     * Both extras are read in onCreate and passed unchanged to getNoContractUsers; queryType is
     * not interpreted here.
     */
    String queryType;

    BaseQuickAdapter<NoContractUsersBean.UserBean, BaseViewHolder> mAdapter;
    /**
     * Holds the last server response. It stays null until getData succeeds, and onTabSelected
     * checks for that before reading either list.
     */
    NoContractUsersBean bean;


    public static void toUnsignedActivity(String projectId, String queryType, Activity activity) {
        Intent intent = new Intent(activity, UnsignedActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("queryType", queryType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout_recyclerview);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        queryType = getIntent().getStringExtra("queryType");
        luSearchView.setVisibility(View.GONE);
        refreshLayout.setEnabled(false);
        titleBar.setTitle("未签名单");
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("管理人员");
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("工友");
        tabLayout.addTab(tab2);
        // The listener is added only after both tabs exist. Adding the first tab selects it, and
        // this order keeps onTabSelected from running before mAdapter is built.
        tabLayout.addOnTabSelectedListener(this);
        initAdapter();
        getData();

    }


    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<NoContractUsersBean.UserBean, BaseViewHolder>(R.layout.item_unsigned) {
            @Override
            protected void convert(BaseViewHolder helper, NoContractUsersBean.UserBean item) {
                helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.name) ? item.name : "");
                PicassoUtils.getInstance().loadCricleImage(item.headImage, R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_head));
                // setGone hides the real-name marker when authorized is true and shows it
                // otherwise.
                helper.setGone(R.id.tv_real_name, item.authorized);
                helper.setText(R.id.tv_integrity_value, String.valueOf(item.competitivePower.getScore()));
                helper.setText(R.id.tv_project_name, item.projectName);
                // Registers the call icon so its taps go to the item-child listener set below.
                helper.addOnClickListener(R.id.iv_call_phone);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current list, so the id comes from whichever tab
                // is showing.
                MyResumeActivity.toMyResumeActivity(mAdapter.getItem(position).id, UnsignedActivity.this);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final NoContractUsersBean.UserBean bean = mAdapter.getItem(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(UnsignedActivity.this);
                builder.setMessage("是否要给" + bean.name + "拨打电话")
                        .setNegativeButton("否", null).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        IntentUtils.callPhone(UnsignedActivity.this, bean.phone);
                    }
                }).create().show();

            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line));
        rv.addItemDecoration(dividerItemDecoration);
        // The adapter must be bound to the RecyclerView first, because setEmptyView(int) inflates
        // the layout with that RecyclerView as its parent.
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.unsigned_admin_no_layout);

    }

    private void getData() {
        showLoading();
        RequestManager.getNoContractUsers(projectId, queryType, TAG, new HttpResult<BaseModel<NoContractUsersBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<NoContractUsersBean> response) {
                hideLoading();
                bean = response.getData();
                // The title count is the sum of both lists; for example, 3 managers and 5 workers
                // gives "未签名单(8)". Both lists must be non-null here.
                titleBar.setTitle("未签名单(" + (bean.managerList.size() + bean.workerList.size()) + ")");

                tabLayout.getTabAt(0).setText("管理人员" + "(" + bean.managerList.size() + ")");
                tabLayout.getTabAt(1).setText("工友" + "(" + bean.workerList.size() + ")");
                // Shows the manager list whatever tab is selected; on first load that is tab 0,
                // the tab added first.
                mAdapter.setNewData(bean.managerList);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                // Before the response arrives, bean is null, so the tab gets no rows and the empty
                // layout appears.
                mAdapter.setNewData(bean != null ? bean.managerList : null);
                mAdapter.setEmptyView(R.layout.unsigned_admin_no_layout);
                break;
            case 1:
                mAdapter.setNewData(bean != null ? bean.workerList : null);
                mAdapter.setEmptyView(R.layout.unsigned_user_no_layout);
                break;
        }
    }

    /**
     * Leaving or reselecting a tab needs no work, because selecting a tab replaces the adapter
     * data.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
