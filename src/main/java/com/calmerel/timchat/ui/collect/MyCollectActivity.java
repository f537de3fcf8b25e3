/*
 * Shows the user's saved favorites on two pager tabs, and one favorites request keyed by the
 * companyId extra fills both. The activity owns a list of two MyCollectFragment pages. getData
 * sends the company list to page 0 and the user list to page 1, then calls dataChanger, which
 * rebuilds the title, tab labels and edit button from the pages' counts. Pages call dataChanger
 * back through their data-change listener, and the title bar's right button toggles edit mode on
 * whichever page is current.
 */
package com.calmerel.timchat.ui.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.MyCollectPagerAdater;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.CollectBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.timchat.widget.NoScrollViewPager;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.messageViewpager)
    NoScrollViewPager messageViewpager;
    @BindView(R.id.SwipeRefreshLayout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Index in this list equals pager position, so
     * fragments.get(messageViewpager.getCurrentItem()) is always the visible page.
     */
    private List<MyCollectFragment> fragments;
    private MyCollectPagerAdater adater;


    /**
     * The companyId extra is read again by getData and handed to each page, so callers must supply
     * it here.
     */
    public static void toMyCollectActivity(Activity activity,String companyId) {
        Intent intent = new Intent(activity, MyCollectActivity.class);
        intent.putExtra("companyId",companyId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        titleBar.setRightClick(view -> {
            MyCollectFragment fragment = fragments.get(messageViewpager.getCurrentItem());
            // Edit mode belongs to each page, so toggling here affects only the current tab, and
            // the label is re-read from that page afterwards.
            fragment.setEdit(!fragment.isEdit());
            titleBar.setRightText(fragment.isEdit() ? "完成" : "编辑");
        });
        messageViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The edit button's visibility and label depend on the selected page, so they are
                // refreshed on every page switch.
                dataChanger();
            }
        });
        fragments = new ArrayList<>();
        fragments.add(MyCollectFragment.newInstance(0,getIntent().getStringExtra("companyId")).setOnDataChangeListener(this::dataChanger));
        fragments.add(MyCollectFragment.newInstance(1,getIntent().getStringExtra("companyId")).setOnDataChangeListener(this::dataChanger));
        adater = new MyCollectPagerAdater(getSupportFragmentManager(), fragments);
        messageViewpager.setAdapter(adater);
        tabLayout.setupWithViewPager(messageViewpager);
        // A pull-to-refresh refetches both lists with a single request.
        refreshLayout.setOnRefreshListener(this::getData);
        refreshLayout.autoRefresh();
    }

    private void getData() {
        RequestManager.favoritesList(getIntent().getStringExtra("companyId"),TAG, new HttpResult<BaseModel<CollectBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(BaseModel<CollectBean> response) {
                hideLoading();
                refreshLayout.finishRefresh();
                // Page 0 takes the favorite companies and page 1 the favorite users; setData
                // replaces each page's list rather than appending to it.
                fragments.get(0).setData(response.getData().getFavoritesCompanyList());
                fragments.get(1).setData(response.getData().getFavoritesUserList());
                dataChanger();
            }
        });
    }

    public void dataChanger() {
        // The edit button is hidden when the current page is empty, e.g. 0 workers on page 1 while
        // that tab is shown.
        titleBar.setRightShow(fragments.get(messageViewpager.getCurrentItem()).getCount() != 0);
        titleBar.setRightText(fragments.get(messageViewpager.getCurrentItem()).isEdit() ? "完成" : "编辑");
        adater.updataTabName(0, "队伍" + " (" + fragments.get(0).getCount() + ")");
        adater.updataTabName(1, "工人" + " (" + fragments.get(1).getCount() + ")");
        // The title shows the sum of both pages, e.g. 3 teams and 5 workers give (8).
        titleBar.setTitle("我的收藏" + " (" + (fragments.get(0).getCount() + fragments.get(1).getCount()) + ")");
        // The tabs are rebuilt from the pager so the renamed tab titles take effect.
        tabLayout.setupWithViewPager(messageViewpager);
    }
}
