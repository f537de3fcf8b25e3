/*
 * Shows the project's bids requested with the argument "20" under the heading "已结束" ("Ended"),
 * reusing EmergencyAdapter and the same empty-placeholder layout as EmergencyActivity. The list is
 * loaded once in onCreate. Tapping a row opens HistoryActivity with the project id, the bid's id,
 * null and the bid's days; this screen has no title-bar action and no child-click handling.
 */
package com.calmerel.timchat.ui.work.entrance;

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
import com.calmerel.timchat.adapters.EmergencyAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.TenderBidListBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.List;

public class EndEmergencyActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    EmergencyAdapter adapter;
    /**
     * Taken from the launch extra and reused for both the list request and the history screen.
     */
    private String projectId;

    public static void toEndEmergencyActivity(String projectId,  Activity activity) {
        Intent intent = new Intent(activity, EndEmergencyActivity.class);
        intent.putExtra("projectId", projectId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        projectId = getIntent().getStringExtra("projectId");
        ButterKnife.bind(this);
        titleBar.setTitle("已结束");

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setBackgroundColor(ContextCompat.getColor(this, R.color.background_bg));
        adapter = new EmergencyAdapter();
        adapter.bindToRecyclerView(recyclerview);
        // Placeholder shown while the list is empty; only its text differs from
        // EmergencyActivity's.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ImageView iv_no_icon = view.findViewById(R.id.iv_no_icon);
        iv_no_icon.setImageResource(R.drawable.task_no_icon);
        TextView tv_no_text = view.findViewById(R.id.tv_no_text);
        tv_no_text.setText("暂无已结束的应急用工");
        adapter.setEmptyView(view);
        tenderBidList();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                TenderBidListBean bean = (TenderBidListBean) adapter.getItem(position);
                // The third argument is passed as null, and the bean's days value goes along with
                // its id.
                HistoryActivity.toHistoryActivity(projectId, bean.id, null, bean.days, EndEmergencyActivity.this);

            }
        });

    }

    private void tenderBidList() {
        showLoading();
        // "20" is the only difference from EmergencyActivity's request, which sends "10".
        RequestManager.tenderBidList(projectId, "20", TAG, new HttpResult<BaseModel<List<TenderBidListBean>>>() {
            @Override
            public void onError(int errororCode, String errorMessageg) {
                hideLoading();
                ToastUtils.showShort(errorMessageg);
            }

            @Override
            public void onResponse(BaseModel<List<TenderBidListBean>> data) {
                hideLoading();
                // The whole list is replaced; an empty result shows the placeholder.
                adapter.setNewData(data.getData());
            }
        });
    }

}
