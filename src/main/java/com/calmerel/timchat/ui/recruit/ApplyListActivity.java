/*
 * Shows the user's job applications in one list, filtered by three tabs, with pull-to-refresh and
 * load-more paging. Selecting a tab maps its index to an applyStatus value and restarts at page 1.
 * Refresh also restarts at page 1, while load-more reuses the current page. The shared fields
 * applyStatus and page feed every request in getData. page advances only after a response is
 * applied, so each successful load moves on to the next page. Tapping an item opens
 * RecruitmentInfoActivity with that item's applyId.
 */
package com.calmerel.timchat.ui.recruit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.RecruitmentPositionAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.RecruitmentPositionModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.ui.TitleBar;

import java.util.List;

/**
 * 应聘列表
 */
public class ApplyListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView luSearchView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Tab labels in display order; onTabSelected relies on this order, mapping index 0, 1 and 2 to
     * status 10, 20 and 30.
     */
    String[] titles = {"已应聘", "已录用", "已拒绝"};

    RecruitmentPositionAdapter mAdapter;
    /**
     * Status sent with every request; it starts at 10 to match the first tab.
     */
    int applyStatus = 10;
    /**
     * Next page to request, counted from 1; reset to 1 on refresh or tab change and incremented
     * after each applied response.
     */
    int page = 1;

    public static void toApplyListActivity(Activity activity){
        Intent intent = new Intent(activity, ApplyListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout_recyclerview);
        ButterKnife.bind(this);
        luSearchView.setVisibility(View.GONE);
        titleBar.setTitle("我的应聘");

        initTabLayout();
        initRecyclerView();

        // The tab listener was attached only after the tabs were added, so no tab callback fires
        // at startup; this first load is started directly with the initial status 10.
        refreshLayout.setRefreshing(true);
        getData();
    }

    private void initTabLayout(){
        for (int i = 0 ; i < titles.length; i++){
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(titles[i]);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(ApplyListActivity.this);
    }

    private void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.dicider_line5));
        rv.addItemDecoration(dividerItemDecoration);

        mAdapter = new RecruitmentPositionAdapter(RecruitmentPositionAdapter.Type.APPLY);
        mAdapter.bindToRecyclerView(rv);

        // The adapter shows this view in place of rows when the list is empty.
        View noDataView = LayoutInflater.from(ApplyListActivity.this).inflate(R.layout.layout_no_list, null);
        ImageView ivIcon = noDataView.findViewById(R.id.iv_no_icon);
        ivIcon.setImageResource(R.drawable.icon_no_resume_list);
        TextView tvText = noDataView.findViewById(R.id.tv_no_text);
        tvText.setText("暂无应聘信息");
        mAdapter.setEmptyView(noDataView);

        // Load-more keeps page as the last response left it, so it fetches the following page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, rv);
        // Pull-to-refresh restarts at page 1, so the response replaces the list instead of
        // appending to it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes null as the first argument and identifies the record only by the tapped
                // item's applyId.
                RecruitmentInfoActivity.toRecruitmentInfoActivity(null, mAdapter.getItem(position).applyId, ApplyListActivity.this);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A position outside 0 to 2 leaves applyStatus unchanged, and the list is still reloaded
        // from page 1.
        switch (tab.getPosition()){
            case 0:
                applyStatus = 10;
                break;
            case 1:
                applyStatus = 20;
                break;
            case 2:
                applyStatus = 30;
                break;
        }
        refreshLayout.setRefreshing(true);
        page = 1;
        getData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void getData(){
        // Snapshot of the state this request was made for, compared in onResponse against the live
        // fields.
        final int requestStatus = applyStatus;
        final int requestPage = page;
        RequestManager.applyList(applyStatus, page, TAG, new HttpResult<BaseModel<List<RecruitmentPositionModel>>>() {
            @Override
            public void onError(int errorCode, String error) {
                // On error the load-more footer is ended and page is left unchanged.
                mAdapter.loadMoreEnd();
                refreshLayout.setRefreshing(false);
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<RecruitmentPositionModel>> response) {
                // A response for a status or page that is no longer current is dropped.
                if (requestStatus != applyStatus || requestPage != page) {
                    return;
                }
                // Fewer than 10 items is treated as the last page: 7 items ends load-more, while
                // exactly 10 allows another request.
                if (response.getData().size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                refreshLayout.setRefreshing(false);
                // Page 1 replaces the list, as after a tab change or refresh; later pages are
                // appended.
                if (page == 1) {
                    mAdapter.setNewData(response.getData());
                } else {
                    mAdapter.addData(response.getData());
                }
                // Advanced only after success, so once page 1 is loaded the next load-more asks
                // for page 2.
                page++;
            }
        });
    }

}
