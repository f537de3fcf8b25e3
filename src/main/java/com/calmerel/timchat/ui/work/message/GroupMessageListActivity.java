/*
 * Shows a paged, pull-to-refresh list of invitation messages. The page field is shared by the
 * first load, pull-to-refresh, load-more and the RefreshMessageEvent handler. inviteMessage
 * requests that page, replaces the list for page 1 or appends otherwise, and increments page after
 * each success. Tapping an item opens GroupMessageInfoActivity for that message.
 */
package com.calmerel.timchat.ui.work.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.GroupMessageAdapter;
import com.calmerel.timchat.event.RefreshMessageEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.GroupMessageBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.ui.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupMessageListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.refresh)
    MySwipeRefreshLayout refresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    GroupMessageAdapter mAdapter;

    /**
     * Number of the next page to request, starting at 1.
     */
    int page = 1;

    public static void toGroupMessageListActivity(Activity activity) {
        Intent intent = new Intent(activity, GroupMessageListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        ButterKnife.bind(this);
        titleBar.setTitle("消息");

        titleBar.setLeftOnClick(v -> {
            finish();
        });

        recyclerview.setBackgroundColor(ContextCompat.getColor(this, R.color.background_bg));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GroupMessageAdapter();
        mAdapter.bindToRecyclerView(recyclerview);

        // Empty view shown by the adapter when the list has no items.
        View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);

        ((ImageView) noDataView.findViewById(R.id.iv_no_icon)).setImageResource(R.drawable.icon_no_message);
        ((TextView) noDataView.findViewById(R.id.tv_no_text)).setText("当前没有通知消息");

        mAdapter.setEmptyView(noDataView);

        // Shows the spinner for the first load, which onResponse or onError turns off.
        refresh.setRefreshing(true);

        inviteMessage();

        // A pull resets to page 1, so the response replaces the list instead of appending.
        refresh.setOnRefreshListener(() -> {
            page = 1;
            inviteMessage();
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more requests the current page without resetting it, so results are
                // appended.
                inviteMessage();
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the GroupMessageBean, which goes through the launcher that converts it to
                // a MessageEntity.
                GroupMessageInfoActivity.toGroupMessageInfoActivity(mAdapter.getItem(position), GroupMessageListActivity.this);
            }
        });
    }

    private void inviteMessage() {
        RequestManager.inviteMessage(page, TAG, new HttpResult<BaseModel<List<GroupMessageBean>>>() {
            @Override
            public void onError(int requestId, String message) {
                // page is not incremented on error, so the next try asks for the same page.
                refresh.setRefreshing(false);
                mAdapter.loadMoreComplete();
                ToastUtils.showShort(message);
            }

            @Override
            public void onResponse(BaseModel<List<GroupMessageBean>> bean) {
                refresh.setRefreshing(false);

                // A page with fewer than 10 items is the last one
                if (bean.getData() == null || bean.getData().size() < 10) {
                    // A null list also ends loading, e.g. 7 items end it while exactly 10 keep it
                    // open.
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

                if (page == 1) {
                    mAdapter.setNewData(bean.getData());
                } else {
                    mAdapter.addData(bean.getData());
                }
                // Incremented even when the page came back empty, so after a 10-item page 1 the
                // next request is page 2.
                page++;
            }
        });
    }

    /**
     * Runs when RefreshMessageEvent is posted, e.g. after an invitation is answered, and reloads
     * from the first page.
     */
    @Subscribe
    public void onRefresh(RefreshMessageEvent event) {
        page = 1;
        inviteMessage();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destroy stops the bus from delivering events to a finished
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
