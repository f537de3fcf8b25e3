/*
 * Lists the projects a company can publish bids for, fetched by RequestManager.publishingList
 * using the search text and the company id. The company id comes in as an intent extra set by
 * toTaskBidActivity. Tapping a project opens PublishTenderActvity as a normal or emergency bid
 * depending on two permission flags, or shows a PublishDialog offering both. A search-text change,
 * a bid-published event or a task-status event reloads the list. The title bar's right button
 * opens PublishedTaskActivity.
 */
package com.calmerel.timchat.ui.work.bid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.TaskBidAdapter;
import com.calmerel.timchat.event.BidPublishSuccessEvent;
import com.calmerel.timchat.event.ChangeTaskStatusEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.widget.PublishDialog;
import com.calmerel.ui.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskBidActivity extends BaseActivity {

    private TitleBar titleBar;
    private RecyclerView rvPublishedTask;
    private TaskBidAdapter taskBidAdapter;
    private LuSearchView luSearchView;
    private String companyId;
    /**
     * Launcher; companyId is stored as the "companyId" extra and read back in onCreate, and it may
     * be null.
     */
    public static void toTaskBidActivity(Activity activity, String companyId){
        Intent intent = new Intent(activity, TaskBidActivity.class);
        intent.putExtra("companyId", companyId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_bid);
        companyId = getIntent().getStringExtra("companyId");
        titleBar = findViewById(R.id.title_bar_task_bid);
        rvPublishedTask = findViewById(R.id.rv_published_task);
        luSearchView = findViewById(R.id.lu_search_view);

        taskBidAdapter = new TaskBidAdapter();
        rvPublishedTask.setLayoutManager(new LinearLayoutManager(this));
        rvPublishedTask.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        View noTaskView = LayoutInflater.from(this).inflate(R.layout.layout_no_list,null);
        ImageView ivNoIcon = noTaskView.findViewById(R.id.iv_no_icon);
        ivNoIcon.setImageResource(R.drawable.task_no_icon);
        TextView tvNoText = noTaskView.findViewById(R.id.tv_no_text);
        tvNoText.setText("暂无可以发布的任务");
        // Lets the empty view show even when the adapter has header views.
        taskBidAdapter.setHeaderAndEmpty(true);
        taskBidAdapter.setEmptyView(noTaskView);
        rvPublishedTask.setAdapter(taskBidAdapter);
        initData();
        initListener();
    }

    private void initData(){
        // Only this first load shows the loading indicator; both callbacks of getToBePublish call
        // hideLoading regardless.
        showLoading();
        getToBePublish();
    }

    private void initListener(){
        titleBar.setRightClick(new TitleBar.TitleBarRightClick() {
            @Override
            public void onRightClick(View v) {
                PublishedTaskActivity.toPublishedTaskActivity(TaskBidActivity.this,companyId);
            }
        });

        taskBidAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectInfoBean bean = (ProjectInfoBean) taskBidAdapter.getData().get(position);
               // An empty project id shows a toast and opens nothing.
               if (!TextUtils.isEmpty(bean.id)){
                   // Both flags set: the dialog lets the user choose the bid type. With one flag
                   // set, that type opens directly. With neither, a no-permission toast is shown.
                   if (bean.isPublishEmergencyBid&& bean.isPublishNormalBid){
                       PublishDialog publishDialog = new PublishDialog(TaskBidActivity.this, new PublishDialog.PublishListener() {
                           @Override
                           public void onNormalListener() {
                               PublishTenderActvity.toPublishTenderActvity(TaskBidActivity.this,bean.id,PublishTenderActvity.PublishType.NORMAL);
                           }

                           @Override
                           public void onEmergencyListener() {
                               PublishTenderActvity.toPublishTenderActvity(TaskBidActivity.this,bean.id,PublishTenderActvity.PublishType.EMERGENCY);
                           }
                       });
                       publishDialog.show();
                   }else if (bean.isPublishNormalBid){
                       PublishTenderActvity.toPublishTenderActvity(TaskBidActivity.this,bean.id,PublishTenderActvity.PublishType.NORMAL);
                   }else if (bean.isPublishEmergencyBid){
                       PublishTenderActvity.toPublishTenderActvity(TaskBidActivity.this,bean.id,PublishTenderActvity.PublishType.EMERGENCY);
                   }else {
                       ToastUtils.showShort("没有该任务权限");
                   }
               }else {
                   ToastUtils.showShort("项目id为空");
               }
            }
        });

        luSearchView.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {
            @Override
            public void onTextChanged() {
                // Every text change sends a new request with the current text from luSearchView.
                getToBePublish();
            }
        });
    }



    private void getToBePublish(){
        // Each reply replaces the whole list, so a search shows only matching projects.
        RequestManager.publishingList(luSearchView.getText(), companyId, TAG, new HttpResult<BaseModel<List<ProjectInfoBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<List<ProjectInfoBean>> response) {
                hideLoading();
                // A reply with null data leaves the current list unchanged.
                if (response.getData() != null)
                taskBidAdapter.setNewData(response.getData());
            }
        });
    }


    /**
     * Both refreshTask overloads share a name; EventBus picks one by the event's parameter type,
     * and both run on the main thread because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTask(BidPublishSuccessEvent event){
        // Clears the search box first so the reload asks for the unfiltered list.
        luSearchView.clearEdit();
        getToBePublish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTask(ChangeTaskStatusEvent event){
        luSearchView.clearEdit();
        getToBePublish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so events are no longer delivered to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
