/*
 * Shows a project's first-party users and lets them be changed. getList fetches the users with
 * fristParty, keeps them in users and wraps each one as a row without section headers. The same
 * users list goes to SelectUserActivity from the right title button. A SetFristPatryEvent runs
 * getList again, so the list follows any change. The right button is hidden only when
 * projectStatus is 60.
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
import com.calmerel.timchat.adapters.ManagerListAdapter;
import com.calmerel.timchat.event.SetFristPatryEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * First-party representatives of a project (the creator side or the superior side, by title).
 * Unless the project is completed (60) they can be changed through SelectUserActivity.
 */
public class FirstPartyListActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private String projectId;
    private String title;
    private final ManagerListAdapter mAdapter = new ManagerListAdapter();
    /**
     * Holds the most recent response. It is cleared and refilled on each load and handed to
     * SelectUserActivity.
     */
    private final ArrayList<ProjectInfoBean.UserBean> users = new ArrayList<>();

    public static void toFirstPartyListActivity(String title, String projectId, int projectStatus, Activity activity) {
        Intent intent = new Intent(activity, FirstPartyListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectStatus", projectStatus);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_party_list);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);
        titleBar.setLeftOnClick(v -> finish());
        // A missing extra reads as 0, which shows the button.
        if (getIntent().getIntExtra("projectStatus", 0) != 60) {
            titleBar.setRightText("设置");
            titleBar.setRightShow(true);
            // users is read at tap time, so it passes whatever the last response filled in; before
            // the first load finishes it is empty.
            titleBar.setRightOnClick(v -> SelectUserActivity.toSelectUserActivity(title, projectId, users, this));
        } else {
            titleBar.setRightShow(false);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                MyResumeActivity.toMyResumeActivity(mAdapter.getItem(position).t.id, this));
        getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(SetFristPatryEvent event) {
        getList();
    }

    private void getList() {
        showLoading();
        RequestManager.fristParty(projectId, TAG, new HttpResult<BaseModel<List<ProjectInfoBean.UserBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<ProjectInfoBean.UserBean>> response) {
                hideLoading();
                // Clearing before refilling keeps repeated refreshes from duplicating entries;
                // null data leaves the list empty.
                users.clear();
                if (response.getData() != null) {
                    users.addAll(response.getData());
                }
                List<ManagerListAdapter.ManagerListBean> datas = new ArrayList<>();
                for (ProjectInfoBean.UserBean bean : users) {
                    // One plain row per user, in the order the server returned them.
                    datas.add(new ManagerListAdapter.ManagerListBean(bean));
                }
                mAdapter.setNewData(datas);
            }
        });
    }
}
