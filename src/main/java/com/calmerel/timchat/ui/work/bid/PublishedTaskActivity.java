/*
 * Shows a company's published tasks in a list, and lets the user open, reassign, terminate or
 * republish each one. onCreate binds the views, builds the adapter with an empty-state view, shows
 * loading and calls getData. getData reads companyId from the launching intent and replaces the
 * list with the server result. Child clicks on an item dispatch on the clicked view's id; the
 * status button either asks to terminate the bid or checks with the server before opening the
 * publish screen. After a successful termination, or when a BidPublishSuccessEvent arrives, the
 * list is fetched again.
 */
package com.calmerel.timchat.ui.work.bid;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.PublishedTaskAdapter;
import com.calmerel.timchat.event.BidPublishSuccessEvent;
import com.calmerel.timchat.event.ChangeTaskStatusEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.BidPublishedBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.emergency.EmergencyActivity;
import com.calmerel.timchat.ui.work.projectNew.NewNormalProjectActivity;
import com.calmerel.timchat.ui.work.projectNew.NewProjectInfoActivity;
import com.calmerel.ui.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已发布的任务列表
 */
public class PublishedTaskActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_published_task)
    RecyclerView rvPublishedTask;
    /**
     * Built in initView. getData's callbacks and both click listeners depend on it existing.
     */
    private PublishedTaskAdapter taskBidAdapter;
    /**
     * Reassigned from the intent on every getData call, so a refetch always uses the id this
     * screen was launched with.
     */
    private String companyId;

    /**
     * getData later reads the company id back under the same "companyId" key.
     */
    public static void toPublishedTaskActivity(Context activity, String companyId) {
        Intent intent = new Intent(activity, PublishedTaskActivity.class);
        intent.putExtra("companyId", companyId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_published_task);
        // Must run before initView, which uses rvPublishedTask.
        ButterKnife.bind(this);
        // initView has to come before getData and initListener, since both use taskBidAdapter.
        initView();
        // Hidden again by both callbacks in getData, whether the request succeeds or fails.
        showLoading();
        getData();
        initListener();
    }

    private void initView() {
        taskBidAdapter = new PublishedTaskAdapter();
        rvPublishedTask.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.dicider_line10));
        rvPublishedTask.addItemDecoration(dividerItemDecoration);
        // Inflated with no parent, because the adapter attaches it as its empty view.
        View no_list = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ImageView imageView = no_list.findViewById(R.id.iv_no_icon);
        imageView.setImageResource(R.drawable.task_no_icon);
        TextView tv_no = no_list.findViewById(R.id.tv_no_text);
        tv_no.setText("\u6682\u65e0\u5df2\u53d1\u5e03\u7684\u4efb\u52a1");
        taskBidAdapter.setHeaderAndEmpty(true);
        taskBidAdapter.setEmptyView(no_list);
        rvPublishedTask.setAdapter(taskBidAdapter);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The id is null if the screen was started without the extra.
        companyId = getIntent().getStringExtra("companyId");
        RequestManager.publishedTask(companyId, TAG, new HttpResult<BaseModel<List<BidPublishedBean>>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                // On error, the current list is left as it was and the adapter is marked as failed
                // to load more.
                taskBidAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(BaseModel<List<BidPublishedBean>> result) {
                hideLoading();
                // A null result or null data also leaves the current list unchanged.
                if (result == null || result.getData() == null) {
                    return;
                }
                // setNewData replaces the whole list; it does not append.
                taskBidAdapter.setNewData(result.getData());
            }
        });
    }


    /**
     * 点击事件
     */
    private void initListener() {
        // position is used as an index into the adapter's current data list.
        taskBidAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BidPublishedBean bidBean = taskBidAdapter.getData().get(position);
            switch (view.getId()){
                case R.id.tv_check_proj:
                    // An item type other than these two opens nothing.
                    if ("rootProject".equals(bidBean.type)) {
                        startActivity(new Intent(mContext, NewProjectInfoActivity.class).putExtra("projectId", bidBean.projectId));
                    }else if ("normalProject".equals(bidBean.type)) {

                        startActivity(new Intent(mContext, NewNormalProjectActivity.class).putExtra("projectId", bidBean.projectId));
                    }

                    break;
                case R.id.tv_change:
                    //更改分包商
                    SelectUserActivity.toSelectUserActivity(bidBean.projectId, bidBean.publishVersionId,this);
                    break;
                case R.id.tv_publish_status:
                    String bidStatus = bidBean.bidStatus;
                    String id = bidBean.publishVersionId;
                    // TextUtils.equals tolerates null. A status of "10" asks to terminate; any
                    // other value, including null, goes through verifyPublish.
                    if (TextUtils.equals(bidStatus, "10")) {
                        confirmDialog(id);
                    } else {
                        verifyPublish( bidBean.projectId, bidBean.bidType);
                    }
                    break;
            }
        });
        //点击item 查看详情
        taskBidAdapter.setOnPublishedItemClickListener(new PublishedTaskAdapter.OnPublishedItemClickListener() {
            @Override
            public void OnPublishedItemClick(String id, String bidType) {
                // Any bidType other than "normal", including null, opens the emergency screen.
                if ("normal".equals(bidType)) {
                    PostDetailActivity.toPostDetailActivity(context, id);
                } else {
                    EmergencyActivity.toEmergencyActivity(context, id);
                }
            }
        });
    }

    /**
     * Holds the most recently created confirm dialog. The cancel button dismisses through it, and
     * each confirmDialog call replaces it.
     */
    private AlertDialog addMemberDialog;

    /**
     * 终止招标二次确认
     */
    private void confirmDialog(String bidId) {
        // The bid passed in is the item's publishVersionId; it is captured by the confirm button's
        // lambda.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("\u786e\u5b9a\u8981\u7ec8\u6b62\u8be5\u4efb\u52a1\u62db\u6807\uff1f");
        builder.setPositiveButton("\u786e\u5b9a", (dialog, which) -> {
            //终止当前选中招标
            setPauseBid(bidId);
        });
        builder.setNegativeButton("\u53d6\u6d88", (dialog, which) -> {
            addMemberDialog.dismiss();
        });
        addMemberDialog = builder.create();
        addMemberDialog.show();
    }

    /**
     * 终止招标
     */
    private void setPauseBid(String id) {
        showLoading();
        // On success there is no hideLoading call. The loading shown above stays up until the
        // getData callback hides it.
        RequestManager.terminationBid(id, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel result) {
                ToastUtils.showShort("\u7ec8\u6b62\u62db\u6807\u6210\u529f");
                // Tells other subscribers that a task's status changed. This screen also refreshes
                // itself directly through getData.
                EventBus.getDefault().post(new ChangeTaskStatusEvent());
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so touching the adapter here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishSuccess(BidPublishSuccessEvent event) {
        // Clears the adapter's list in place and redraws it, so old items are gone while the new
        // fetch runs. No loading indicator is shown for this refetch.
        taskBidAdapter.getData().clear();
        taskBidAdapter.notifyDataSetChanged();
        getData();
    }

    /**
     * 重新发布招标
     */
    private void verifyPublish(String projectId, final String bidType) {
        showLoading();
        RequestManager.verifyPublish(projectId, TAG,  new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel result) {
                hideLoading();
                // Any bidType other than "normal" republishes as EMERGENCY.
                if ("normal".equals(bidType)) {
                    PublishTenderActvity.toPublishTenderActvity(PublishedTaskActivity.this, projectId, PublishTenderActvity.PublishType.NORMAL);
                } else {
                    PublishTenderActvity.toPublishTenderActvity(PublishedTaskActivity.this, projectId, PublishTenderActvity.PublishType.EMERGENCY);
                }
            }
        });
    }
}
