/*
 * Lists the tasks available for clock-in, fetched once with getClockProject in onCreate, and marks
 * the one whose id equals the "projectId" extra. A loading indicator covers the request, and an
 * empty view shows when no rows come back. Tapping a row returns that item under "Param_Task" and
 * closes the screen.
 */
package com.calmerel.timchat.ui.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.WorkProjectListBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Picks the task to clock in for. The current task ("projectId") is checked; the chosen one is
 * returned as "Param_Task".
 */
public class SelectClockTaskActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Id of the current task from the intent; when the caller passes none it is null, no id equals
     * it, and no row is marked.
     */
    private String projectId;

    private final BaseQuickAdapter<WorkProjectListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<WorkProjectListBean, BaseViewHolder>(R.layout.item_clock_task) {
        @Override
        protected void convert(BaseViewHolder helper, WorkProjectListBean item) {
            // The second line joins the task's path with " / ", so ["Site A", "Floor 2"] gives
            // "Site A / Floor 2"; without a path it falls back to rootProjectName. The check icon
            // is visible only for the current task.
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_path, item.getPath() == null ? item.rootProjectName : TextUtils.join(" / ", item.getPath()))
                    .setGone(R.id.iv_check, item.getId().equals(projectId));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_clock_task);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        titleBar.setTitle("选择打卡任务");
        titleBar.setLeftOnClick(v -> finish());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(recyclerview);
        // Shown in place of rows whenever the adapter's list is empty.
        mAdapter.setEmptyView(R.layout.layout_no_data_small, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            setResult(RESULT_OK, new Intent().putExtra("Param_Task", mAdapter.getItem(position)));
            finish();
        });

        // The loading indicator is hidden on both the error and the success path.
        showLoading();
        RequestManager.getClockProject(TAG, new HttpResult<BaseModel<List<WorkProjectListBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<WorkProjectListBean>> response) {
                hideLoading();
                // The fetched list replaces whatever the adapter held.
                mAdapter.setNewData(response.getData());
            }
        });
    }
}
