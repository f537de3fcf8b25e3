/*
 * Shows a paged list of project messages fetched from the server, with pull-to-refresh, load-more
 * and per-item actions. The page field is shared state: a refresh resets it to 1, each successful
 * response advances it, and getMessage reads it both to choose the page to request and to decide
 * whether to replace or append the adapter data. Tapping an item child can send an agree request
 * for projectCheck messages and, depending on the message type, opens an acceptance or sanction
 * detail screen.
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
import com.calmerel.timchat.adapters.MyListMessageRecyclerViewAdapter;
import com.calmerel.timchat.event.MessageProcessFinishEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.MessageEntity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.work.acceptance.AcceptanceInfoActivity;
import com.calmerel.timchat.ui.work.sanction.SanctionActivity;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.ui.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageListActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.refresh)
    MySwipeRefreshLayout refresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    MyListMessageRecyclerViewAdapter mAdapter;


    /**
     * Project whose messages are listed, read from the launching intent under the "projectId" key.
     */
    String projectId;
    /**
     * Next page to request, starting at 1; reset by pull-to-refresh and advanced after each
     * successful load.
     */
    int page = 1;

    /**
     * The extra key written here must match the one read in onCreate.
     */
    public static void toMessageListActivity(String projectId, Activity activity) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        intent.putExtra("projectId", projectId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);

        ButterKnife.bind(this);
        recyclerview.setBackgroundColor(ContextCompat.getColor(this, R.color.background_bg));
        titleBar.setTitle("消息");
        titleBar.setLeftOnClick(v -> finish());

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new MyListMessageRecyclerViewAdapter();
        projectId = getIntent().getStringExtra("projectId");

        // Attaches the adapter to the list; the empty view set below is what shows when the loaded
        // data is empty.
        mAdapter.bindToRecyclerView(recyclerview);
        View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ((ImageView) noDataView.findViewById(R.id.iv_no_icon)).setImageResource(R.drawable.icon_no_message);
        ((TextView) noDataView.findViewById(R.id.tv_no_text)).setText("当前没有通知消息");
        mAdapter.setEmptyView(noDataView);
        // The first load shows the refresh spinner; both callbacks of getMessage turn it off
        // again.
        refresh.setRefreshing(true);
        getMessage();
        refresh.setOnRefreshListener(() -> {
            // Resetting page makes the next response replace the list instead of appending to it.
            page = 1;
            getMessage();
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more leaves page as it is, so it requests whichever page the last success
                // advanced to.
                getMessage();
            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The category and type switches below are independent, so a single tap can both
                // send an agree and open a detail screen.
                MessageEntity bean = mAdapter.getItem(position);
                switch (bean.getCategory()) {
                    case "projectCheck":
                        showLoading();
                        // Sends an agree action for this message id; on success the local copy's
                        // result is set to "1" and the list redrawn without refetching.
                        RequestManager.messageHandle(String.valueOf(bean.getId()), "agree", TAG, new HttpResult<BaseModel<String>>() {
                            @Override
                            public void onError(int state, String msg) {
                                hideLoading();
                                ToastUtils.showShort(msg);
                            }

                            @Override
                            public void onResponse(BaseModel<String> result) {
                                hideLoading();
                                bean.getParam().setResult("1");
                                mAdapter.notifyDataSetChanged();
                                // Posted only after a successful agree, never on error.
                                EventBus.getDefault().post(new MessageProcessFinishEvent());
                            }
                        });
                        break;
                }
                // Only the listed types navigate; any other type does nothing beyond the category
                // handling above.
                switch (bean.getType()) {
                    case "projectCheckApply":
                    case "projectCheckReject":
                    case "projectCheckPass":
                    case "removeApprover":
                        AcceptanceInfoActivity.toAcceptanceInfoActivity("验收详情", bean.getParam().getProjectId(), bean.getParam().getApplyId(), MessageListActivity.this);
                        break;
                    case "punishNotice":
                        // Punish and reward notices share the sanction screen and differ only in
                        // the mode string passed.
                        SanctionActivity.toSanctionActivity(bean.getParam().getNoticeId(), bean.getParam().getProjectId(), "punish", MessageListActivity.this);
                        break;
                    case "rewardNotice":
                        SanctionActivity.toSanctionActivity(bean.getParam().getNoticeId(), bean.getParam().getProjectId(), "reward", MessageListActivity.this);
                        break;
                }
            }
        });

    }

    private void getMessage() {
        // Requests the page currently held in page for projectId.
        RequestManager.projectMessage(projectId, page, TAG, new HttpResult<BaseModel<List<MessageEntity>>>() {
            @Override
            public void onError(int state, String msg) {
                // An error stops both the spinner and the load-more indicator but leaves page
                // unchanged, so the next attempt asks for the same page.
                refresh.setRefreshing(false);
                mAdapter.loadMoreComplete();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<List<MessageEntity>> result) {
                refresh.setRefreshing(false);
                // No data, or fewer than 10 items, marks the last page. Example: page 1 returns 10
                // items, so loadMoreComplete runs, the list is replaced and page becomes 2; page 2
                // returns 4, so loadMoreEnd runs, the items are appended and page becomes 3.
                if (result.getData() == null || result.getData().size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Page 1 means a first load or a refresh, so the old items are discarded rather
                // than kept.
                if (page == 1) {
                    mAdapter.setNewData(result.getData());
                } else {
                    mAdapter.addData(result.getData());
                }
                // Advanced only here on success, after the page number was used above to pick
                // replace or append.
                page++;
            }
        });
    }

}
