/*
 * Shows a project's task tree with summary counts. getData loads the tree through projectTreeList,
 * fills three counters, shows the split bar when any top-level node grants projectSplit, and
 * expands every node. Row taps open the matching project screen. Row child views open a menu,
 * notices, the inline message panel or a group chat. The menu's delete asks for confirmation, then
 * calls removeProject and reloads. Pull-to-refresh, the first autoRefresh and
 * RefreshNormalProjectEvent all go through getData.
 */
package com.calmerel.timchat.ui.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.LevelAdapter;
import com.calmerel.timchat.event.RefreshNormalProjectEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.LevelBean;
import com.calmerel.timchat.model.TreeListBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.work.assist.AssistProjectActivity;
import com.calmerel.timchat.ui.work.message.MessageListActivity;
import com.calmerel.timchat.ui.work.normal.CreateNormalActivity;
import com.calmerel.timchat.ui.work.projectNew.NewNormalProjectActivity;
import com.calmerel.timchat.ui.work.projectNew.NewProjectInfoActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.timchat.widget.popwindown.LevelProjectPopWin;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Task tree of one project: counts on top, the levels below, and a split button for a new task.
 */
public class LevelActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.rv_level)
    RecyclerView rvLevel;
    @BindView(R.id.tv_split)
    TextView tvSplit;
    @BindView(R.id.refreshLayout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    private String projectId;
    private LevelAdapter mAdapter;
    private LevelProjectPopWin popWin;

    public static void toLevelActivity(String projectId, String name, Activity activity) {
        Intent intent = new Intent(activity, LevelActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        titleBar.setTitle(getIntent().getStringExtra("name"));
        titleBar.setLeftOnClick(v -> finish());

        rvLevel.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; setNewData replaces the contents on each load.
        mAdapter = new LevelAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(rvLevel);
        mAdapter.setOnItemClickListener((adapter, view, position) -> open(mAdapter.getItem(position)));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChild(view, mAdapter.getItem(position)));

        popWin = new LevelProjectPopWin(this);
        // The popup passes back the id of the task to delete, and confirming runs delete with that
        // id.
        popWin.setOnDeleteListener(id -> new AlertDialog.Builder(this)
                .setMessage("确定删除该任务吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> delete(id))
                .show());

        refreshLayout.setOnRefreshListener(this::getData);
        // Fires the refresh listener, so the first load also goes through getData.
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshNormalProjectEvent event) {
        getData();
    }

    private void getData() {
        // No loading dialog is shown here; the refresh spinner is the only progress shown, and it
        // is stopped on both outcomes.
        RequestManager.projectTreeList(projectId, TAG, new HttpResult<BaseModel<LevelBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                refreshLayout.finishRefresh();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<LevelBean> response) {
                refreshLayout.finishRefresh();
                LevelBean bean = response.getData();
                tvNum.setText(String.valueOf(bean.childNum));
                tvGroup.setText(String.valueOf(bean.companyNum));
                tvPeople.setText(String.valueOf(bean.clockInNum));
                // A null tree counts as empty, which hides the split bar and clears the list.
                List<TreeListBean> tree = bean.tree == null ? new ArrayList<>() : bean.tree;
                boolean canSplit = false;
                for (TreeListBean item : tree) {
                    // Only the top-level list is scanned. A node grants the permission when perms
                    // has a non-null value under projectSplit. With two nodes where only the
                    // second has that key, the bar is still shown.
                    canSplit |= item.perms != null && item.perms.get("projectSplit") != null;
                }
                rlBottom.setVisibility(canSplit ? View.VISIBLE : View.GONE);
                // The adapter gets its own copy because expanding inserts child rows into the
                // adapter's list.
                mAdapter.setNewData(new ArrayList<>(tree));
                // Goes from the last index down, because expanding row i inserts its children
                // after it and would shift every later index. With rows 0 and 1, expanding row 1
                // first leaves row 0 at index 0.
                for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                    mAdapter.expandAll(i, false);
                }
            }
        });
    }

    private void open(TreeListBean item) {
        // Assist projects open their own screen. Any other node opens project info when nodeLevel
        // is 1 or less, and the normal task screen when it is deeper.
        if ("assistProject".equals(item.type)) {
            AssistProjectActivity.toAssistProjectActivity(item.id, this);
        } else if (item.nodeLevel <= 1) {
            startActivity(new Intent(this, NewProjectInfoActivity.class).putExtra("projectId", item.id));
        } else {
            NewNormalProjectActivity.Companion.toNormalProjectActivity(item.id, this);
        }
    }

    private void onItemChild(View view, TreeListBean item) {
        switch (view.getId()) {
            case R.id.iv_menu:
                // The three flags tell the popup whether split, insert and delete are allowed for
                // this row. Each is true only when perms has a non-null value under that key.
                popWin.show(projectId, item.id, item.perms != null && item.perms.get("projectSplit") != null,
                        item.perms != null && item.perms.get("projectInsert") != null, item.perms != null && item.perms.get("projectDelete") != null, view);
                break;
            case R.id.rl_notify:
                MessageListActivity.toMessageListActivity(item.id, this);
                break;
            case R.id.rl_message:
                // Tapping the open row again closes its panel by setting null, and tapping another
                // row moves the panel there, so at most one row is open.
                mAdapter.setOpenId(item.id.equals(mAdapter.getOpenId()) ? null : item.id);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_my_group:
                // The unread count is cleared on the local item before the chat opens.
                item.setUnReadCount(0);
                IntentUtils.toGroupChat(item.id);
                break;
            case R.id.tv_top_group:
                item.setUnParentReadCount(0);
                // The upper group chat is the one with the node's parentId.
                IntentUtils.toGroupChat(item.parentId);
                break;
        }
    }

    private void delete(String id) {
        showLoading();
        // removeProject takes a list, so the single id is wrapped.
        RequestManager.removeProject(Collections.singletonList(id), TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("删除成功");
                // Reloads the tree after a successful delete.
                getData();
            }
        });
    }

    @OnClick(R.id.tv_split)
    public void onViewClicked() {
        // Opens task creation for the whole project, not for any selected node.
        CreateNormalActivity.toCreateNormalActivity(projectId, this);
    }
}
