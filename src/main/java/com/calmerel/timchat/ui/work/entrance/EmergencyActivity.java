/*
 * Lists a project's emergency-employment bids, requested from the server with the argument "10",
 * and shows a placeholder when the list is empty. The title's right button opens
 * EndEmergencyActivity for the same project. Tapping a row opens EntranceListActivity with the
 * bid's project id, this screen's project name and the bid id. A row's tv_end child first asks for
 * confirmation; finishWork then calls the server and, on success, removes that row from the
 * adapter, which is the only state the callbacks share.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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

public class EmergencyActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    EmergencyAdapter adapter;
    /**
     * Both are read from the launch extras; projectName is passed on to EntranceListActivity,
     * which receives the project id from the tapped bean instead.
     */
    private String projectId,projectName;

    public static void toEmergencyActivity(String projectId, String projectName, Activity activity) {
        Intent intent = new Intent(activity, EmergencyActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        // Must run before titleBar and recyclerview are used below.
        ButterKnife.bind(this);
        titleBar.setTitle("应急用工");

        titleBar.setRightShow(true);
        titleBar.setRightText("查看历史用工");

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setBackgroundColor(ContextCompat.getColor(this, R.color.background_bg));
        adapter = new EmergencyAdapter();
        adapter.bindToRecyclerView(recyclerview);
        // Inflated with no parent and handed to the adapter, which shows it in place of rows while
        // the list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ImageView iv_no_icon = view.findViewById(R.id.iv_no_icon);
        iv_no_icon.setImageResource(R.drawable.task_no_icon);
        TextView tv_no_text = view.findViewById(R.id.tv_no_text);
        tv_no_text.setText("暂无使用中的应急用工");
        adapter.setEmptyView(view);
        tenderBidList();
        // Opens EndEmergencyActivity with this screen's projectId; that screen requests the same
        // endpoint with "20".
        titleBar.setRightClick(view1 -> {
            EndEmergencyActivity.toEndEmergencyActivity(projectId, EmergencyActivity.this);
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean supplies the ids; the project name comes from this activity's
                // extra.
                TenderBidListBean bean = (TenderBidListBean) adapter.getItem(position);
                EntranceListActivity.toEntranceListActivity(bean.projectId, projectName, bean.id, EmergencyActivity.this);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_end is handled; clicks on any other child view do nothing.
                switch (view.getId()) {
                    case R.id.tv_end:
                        TenderBidListBean bean = (TenderBidListBean) adapter.getItem(position);
                        new AlertDialog.Builder(EmergencyActivity.this)
                                .setMessage("结束用工后工人不可再入场，不能再发起结算，确定要结束吗")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The position captured when tv_end was tapped is passed
                                        // on, so the row to remove is fixed before the request
                                        // runs.
                                        finishWork(bean.id, position);
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                        break;

                }
            }
        });
    }

    private void tenderBidList() {
        showLoading();
        // "10" is sent as the second argument; EndEmergencyActivity uses the same adapter type
        // with "20".
        RequestManager.tenderBidList(projectId, "10", TAG, new HttpResult<BaseModel<List<TenderBidListBean>>>() {
            @Override
            public void onError(int errororCode, String errorMessageg) {
                hideLoading();
                ToastUtils.showShort(errorMessageg);
            }

            @Override
            public void onResponse(BaseModel<List<TenderBidListBean>> data) {
                hideLoading();
                // setNewData replaces the whole list; an empty result brings up the placeholder
                // view.
                adapter.setNewData(data.getData());
            }
        });
    }


    private void finishWork(String sourceTenderBidId, int position) {
        showLoading();
        RequestManager.finishWork(sourceTenderBidId, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errororCode, String errorMessageg) {
                hideLoading();
                // On failure the row stays in the list and only the server's message is shown.
                ToastUtils.showShort(errorMessageg);

            }

            @Override
            public void onResponse(BaseModel<String> data) {
                hideLoading();
                // The row is removed locally rather than the list being reloaded from the server.
                adapter.remove(position);
            }
        });
    }
}
