/*
 * Lists the members removed from a project, fetched once by projectId. deletedManager returns a
 * ManagerListBean. ManagerListActivity.sections turns it into header and item rows for
 * DeletedManagerAdapter, and tapping an item row opens that person's resume.
 */
package com.calmerel.timchat.ui.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.DeletedManagerAdapter;
import com.calmerel.timchat.adapters.ManagerListAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ManagerListBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.ui.TitleBar;

/**
 * Managers removed from a project, grouped by role like ManagerListActivity, with their time on duty.
 */
public class DeletedManagerActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private final DeletedManagerAdapter mAdapter = new DeletedManagerAdapter();

    public static void toDeletedManagerActivity(String projectId, Activity activity) {
        activity.startActivity(new Intent(activity, DeletedManagerActivity.class).putExtra("projectId", projectId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deleted_manager);
        ButterKnife.bind(this);
        titleBar.setTitle("已删除人员");
        titleBar.setLeftOnClick(v -> finish());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(recyclerview);
        // The empty view shows until data arrives, and stays if the response carries nothing.
        mAdapter.setEmptyView(R.layout.layout_no_data_small, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ManagerListAdapter.ManagerListBean bean = mAdapter.getItem(position);
            // Header rows carry no person, so only item rows open a resume, using bean.t.id.
            if (!bean.isHeader) {
                MyResumeActivity.toMyResumeActivity(bean.t.id, this);
            }
        });

        showLoading();
        // projectId comes from the extra that toDeletedManagerActivity puts in.
        RequestManager.deletedManager(getIntent().getStringExtra("projectId"), TAG, new HttpResult<BaseModel<ManagerListBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<ManagerListBean> response) {
                hideLoading();
                ManagerListBean bean = response.getData();
                // Null data returns early, so the list keeps showing the empty view.
                if (bean == null) {
                    return;
                }
                mAdapter.setNewData(ManagerListActivity.sections(bean));
            }
        });
    }
}
