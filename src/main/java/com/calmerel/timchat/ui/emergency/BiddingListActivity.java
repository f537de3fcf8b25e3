/*
 * Pages through the bid list. SwipeRefreshLayout handles refresh and the adapter's load-more
 * callback fetches further pages, both through getData, which reads the shared page counter. page
 * starts at 1; a pull resets it to 1, and a full page advances it so the next load-more asks for
 * the following page. Tapping a row marks it read locally before opening EmergencyActivity with
 * the row's id.
 */
package com.calmerel.timchat.ui.emergency;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.BiddingAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ItemTalkBusiWithBoss;
import com.calmerel.timchat.ui.base.BaseActivity;

import java.util.List;

/**
 * The emergency-work bids my companies have placed, newest first, loaded page by page. Opening
 * one clears its unread dot and shows the emergency post.
 */
public class BiddingListActivity extends BaseActivity {

    /**
     * A response shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    BiddingAdapter mAdapter;
    int page = 1;

    public static void toBiddingListActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BiddingListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding);
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BiddingAdapter();
        mAdapter.bindToRecyclerView(rvData);
        mAdapter.setEmptyView(R.layout.layout_no_data, rvData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ItemTalkBusiWithBoss bean = mAdapter.getItem(position);
            // The read flag is set only on the local item, and the row is redrawn so its dot
            // disappears at once.
            bean.tenderUserIsRead = "1";
            mAdapter.notifyItemChanged(position);
            EmergencyActivity.toEmergencyActivity(this, bean.getId());
        });
        mAdapter.setOnLoadMoreListener(this::getData, rvData);
        refresh.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });
        getData();
    }

    private void getData() {
        RequestManager.tenderList(page, PAGE_SIZE, null, TAG, new HttpResult<BaseModel<List<ItemTalkBusiWithBoss>>>() {
            @Override
            public void onError(int errorCode, String error) {
                refresh.setRefreshing(false);
                mAdapter.loadMoreFail();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<ItemTalkBusiWithBoss>> response) {
                refresh.setRefreshing(false);
                List<ItemTalkBusiWithBoss> list = response.getData();
                // Page 1 replaces the list, even with null, which leaves the empty view. Later
                // pages append, and a null later page adds nothing.
                if (page == 1) {
                    mAdapter.setNewData(list);
                } else if (list != null) {
                    mAdapter.addData(list);
                }
                // With PAGE_SIZE 10, a page of 10 rows moves page from 1 to 2 and keeps load-more
                // open; a page of 7 or a null list ends it. On error page is not advanced, so a
                // retry asks for the same page.
                if (list == null || list.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd();
                } else {
                    page++;
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }
}
