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
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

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
        mAdapter.setEmptyView(R.layout.layout_no_data_small, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ManagerListAdapter.ManagerListBean bean = mAdapter.getItem(position);
            if (!bean.isHeader) {
                MyResumeActivity.toMyResumeActivity(bean.t.id, this);
            }
        });

        showLoading();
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
                if (bean == null) {
                    return;
                }
                List<ManagerListAdapter.ManagerListBean> datas = new ArrayList<>();
                add(bean.projectManagerList, "项目经理", datas);
                add(bean.deputyProjectManagerList, "项目副经理", datas);
                add(bean.techLeaderList, "技术负责人", datas);
                add(bean.professionLeaderList, "专业工长", datas);
                add(bean.qualityInspectorList, "质量员", datas);
                add(bean.safeInspectorList, "安全员", datas);
                add(bean.forecastInspectorList, "预算员", datas);
                add(bean.laborerList, "劳务员", datas);
                add(bean.materialistList, "材料员", datas);
                add(bean.dataProcessorList, "资料员", datas);
                add(bean.statisticianList, "统计员", datas);
                add(bean.otherPositionList, "其他管理人员", datas);
                add(bean.projectAdminList, "项目管理员", datas);
                add(bean.relatedUserList, "相关人员", datas);
                mAdapter.setNewData(datas);
            }
        });
    }

    private void add(List<ProjectInfoBean.UserBean> list, String headName, List<ManagerListAdapter.ManagerListBean> datas) {
        if (list != null && !list.isEmpty()) {
            datas.add(new ManagerListAdapter.ManagerListBean(true, headName));
            for (ProjectInfoBean.UserBean bean : list) {
                datas.add(new ManagerListAdapter.ManagerListBean(bean));
            }
        }
    }
}
