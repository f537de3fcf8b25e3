/*
 * Work tab that loads all the user's projects into mAll and shows a filtered copy. showList
 * applies the search text and, in tree mode, keeps only entries with no parentId. A tap opens a
 * project, or toggles its selection in select mode. Select mode, switched from iv_set, shows a
 * bottom bar for merging or deleting the selected visible rows. getMark refreshes per-project
 * unread numbers without refetching, getPending updates the badge and posts the tab count, and a
 * long press pins or unpins a project. Callbacks check bound views for null because onDestroyView
 * unbinds them.
 */
package com.calmerel.timchat.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.WorkAdapter;
import com.calmerel.timchat.event.AddProjectEvent;
import com.calmerel.timchat.event.HomeTabCountEvent;
import com.calmerel.timchat.event.HomeTabType;
import com.calmerel.timchat.event.UpdateProjectEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.MessageIndex;
import com.calmerel.timchat.model.PendingModel;
import com.calmerel.timchat.model.UndertakeBean;
import com.calmerel.timchat.model.WorkProjectListBean;
import com.calmerel.timchat.ui.base.BaseFragment;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.timchat.ui.message.MessageCenterListActivity;
import com.calmerel.timchat.ui.vip.MemberActivity;
import com.calmerel.timchat.ui.work.assist.AssistProjectActivity;
import com.calmerel.timchat.ui.work.message.MessageListActivity;
import com.calmerel.timchat.ui.work.project.ReceptDepartmentActivity;
import com.calmerel.timchat.ui.work.projectNew.NewNormalProjectActivity;
import com.calmerel.timchat.ui.work.projectNew.NewProjectInfoActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Work tab: my projects and tasks. Tree mode lists only root projects and opens their task tree.
 */
public class WorkFragment extends BaseFragment {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.tv_unReadMsg)
    TextView tvUnReadMsg;
    @BindView(R.id.refresh)
    MySwipeRefreshLayout mRefresh;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_merge)
    TextView tvMerge;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tv_create_project)
    TextView tvCreateProject;

    /**
     * Kept so onDestroyView can release the view bindings.
     */
    private Unbinder unbinder;
    private WorkAdapter mAdapter;
    /**
     * Full server list. The adapter only receives filtered copies built by showList, so a new
     * search or mode switch re-filters without a request.
     */
    private final List<WorkProjectListBean> mAll = new ArrayList<>();
    /**
     * When false, every project is shown; when true, entries with a parentId are hidden.
     * tv_switch_list flips it.
     */
    private boolean treeMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        rvWork.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new WorkAdapter();
        mAdapter.bindToRecyclerView(rvWork);
        mAdapter.setEmptyView(R.layout.layout_no_data_small, rvWork);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkProjectListBean item = mAdapter.getItem(position);
            // In select mode a tap toggles the row instead of opening it.
            if (mAdapter.isSelectMode()) {
                toggleSelect(item);
            } else {
                openProject(item);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(view, mAdapter.getItem(position)));
        mAdapter.setOnTeamClickListener((projectId, group) -> TeamDetailActivity.toTeamDetailActivity(group.getId(), getActivity()));
        // The long press is set on each attached row view instead of through the adapter, and
        // removed on detach so recycled views do not keep it.
        rvWork.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnLongClickListener(v -> {
                    // Adapter positions count header rows, so the header count is subtracted to
                    // get a data index; with one header, adapter position 3 is data index 2.
                    int position = rvWork.getChildAdapterPosition(v) - mAdapter.getHeaderLayoutCount();
                    // Positions outside the data, such as the empty view, and any press in select
                    // mode return false, so the press is not consumed.
                    if (position < 0 || position >= mAdapter.getData().size() || mAdapter.isSelectMode()) {
                        return false;
                    }
                    showTopDialog(mAdapter.getItem(position));
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnLongClickListener(null);
            }
        });
        // Applies the box's new state to the visible rows only; rows hidden by the search keep
        // their flags.
        cbSelectAll.setOnClickListener(v -> {
            for (WorkProjectListBean bean : mAdapter.getData()) {
                bean.setSelect(cbSelectAll.isChecked());
            }
            mAdapter.notifyDataSetChanged();
        });
        mRefresh.setOnRefreshListener(this::getData);
        // The first load goes through the refresh listener.
        mRefresh.autoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab again refreshes the marks and the pending count, but does not reload the
        // list.
        if (!hidden) {
            getMark();
            getPending();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pending count is also refreshed on every resume.
        getPending();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProject(AddProjectEvent event) {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProject(UpdateProjectEvent event) {
        getData();
    }

    private void getData() {
        RequestManager.projectList(TAG, new HttpResult<BaseModel<List<WorkProjectListBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                // Bound views are null after onDestroyView, so a response that arrives late is
                // dropped.
                if (mRefresh == null) {
                    return;
                }
                mRefresh.finishRefresh();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<WorkProjectListBean>> response) {
                if (mRefresh == null) {
                    return;
                }
                mRefresh.finishRefresh();
                mAll.clear();
                if (response.getData() != null) {
                    // Null data leaves mAll empty, which shows the empty view.
                    mAll.addAll(response.getData());
                }
                // Any open bottom panel is closed, because its row may be gone after the reload.
                mAdapter.setOpenBottom(null, WorkAdapter.OpenBottomType.no);
                showList();
            }
        });
    }

    /**
     * Marks only update the unread flag of each project, without reloading the list.
     */
    private void getMark() {
        RequestManager.projectListMark(TAG, new HttpResult<BaseModel<Map<String, Integer>>>() {
            @Override
            public void onError(int errorCode, String error) {
            }

            @Override
            public void onResponse(BaseModel<Map<String, Integer>> response) {
                Map<String, Integer> marks = response.getData();
                // mAdapter is null until the view is created.
                if (mAdapter == null || marks == null) {
                    return;
                }
                for (WorkProjectListBean bean : mAll) {
                    Integer mark = marks.get(bean.getId());
                    // Projects missing from the map are set to 0, so old counts are cleared: marks
                    // {A:3} sets A to 3 and every other project to 0.
                    bean.setUnReadMsgNum(mark == null ? 0 : mark);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getPending() {
        RequestManager.pending(TAG, new HttpResult<BaseModel<List<PendingModel>>>() {
            @Override
            public void onError(int errorCode, String error) {
            }

            @Override
            public void onResponse(BaseModel<List<PendingModel>> response) {
                if (tvUnReadMsg == null) {
                    return;
                }
                // The badge counts pending entries, and null data counts as 0.
                int count = response.getData() == null ? 0 : response.getData().size();
                tvUnReadMsg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                // Counts over 99 show as 99+ (120 shows 99+), while the full count is still posted
                // in the event.
                tvUnReadMsg.setText(count > 99 ? "99+" : String.valueOf(count));
                EventBus.getDefault().post(new HomeTabCountEvent(HomeTabType.work, count, false));
            }
        });
    }

    private void showList() {
        // The key is trimmed, and an empty key matches every entry.
        String key = etSearch.getText().toString().trim();
        List<WorkProjectListBean> list = new ArrayList<>();
        for (WorkProjectListBean bean : mAll) {
            // Tree mode drops every entry that has a parent, keeping only roots.
            if (treeMode && !TextUtils.isEmpty(bean.getParentId())) {
                continue;
            }
            // The match is a case-sensitive substring test on the name or on rootProjectName.
            if (TextUtils.isEmpty(key) || contains(bean.getName(), key) || contains(bean.rootProjectName, key)) {
                list.add(bean);
            }
        }
        mAdapter.setNewData(list);
    }

    private static boolean contains(String text, String key) {
        // Null text never matches.
        return text != null && text.contains(key);
    }

    @OnTextChanged(R.id.et_search)
    public void onTextChanged(CharSequence text) {
        // The listener is attached during binding, before initView creates the adapter.
        if (mAdapter != null) {
            showList();
        }
    }

    private void openProject(WorkProjectListBean item) {
        // Tree mode always opens the task tree, whatever the type. Otherwise assist projects, root
        // projects and child tasks each open their own screen.
        if (treeMode) {
            LevelActivity.toLevelActivity(item.getId(), item.getName(), getActivity());
        } else if ("assistProject".equals(item.getType())) {
            AssistProjectActivity.toAssistProjectActivity(item.getId(), getActivity());
        } else if (TextUtils.isEmpty(item.getParentId())) {
            startActivity(new Intent(getActivity(), NewProjectInfoActivity.class).putExtra("projectId", item.getId()));
        } else {
            NewNormalProjectActivity.Companion.toNormalProjectActivity(item.getId(), getActivity());
        }
    }

    private void onItemChildClick(View view, WorkProjectListBean item) {
        switch (view.getId()) {
            case R.id.iv_check:
                toggleSelect(item);
                break;
            case R.id.rl_child_num:
                openBottom(item, WorkAdapter.OpenBottomType.child);
                break;
            case R.id.rl_group_num:
                openBottom(item, WorkAdapter.OpenBottomType.group);
                break;
            case R.id.rl_message:
                openBottom(item, WorkAdapter.OpenBottomType.message);
                break;
            case R.id.tv_junior:
                LevelActivity.toLevelActivity(item.getId(), item.getName(), getActivity());
                break;
            case R.id.iv_notify:
                MessageListActivity.toMessageListActivity(item.getId(), getActivity());
                break;
            case R.id.tv_my_group:
                item.setUnReadCount(0);
                IntentUtils.toGroupChat(item.getId());
                break;
            case R.id.tv_top_group:
                item.setUnParentReadCount(0);
                IntentUtils.toGroupChat(item.getParentId());
                break;
            case R.id.tv_under_take:
            case R.id.ll_under_take:
                // The first call passes true; the confirm dialog in undertake repeats the call
                // with false.
                undertake(item.getId(), item.underTakeId, true);
                break;
        }
    }

    /**
     * Tapping the open entry again closes it; another entry moves the panel.
     */
    private void openBottom(WorkProjectListBean item, WorkAdapter.OpenBottomType type) {
        // The same project with the same type closes the panel, and a different type on the same
        // project switches to it.
        if (item.getId().equals(mAdapter.getOpenBottomId()) && mAdapter.getOpenBottomType() == type) {
            mAdapter.setOpenBottom(null, WorkAdapter.OpenBottomType.no);
        } else {
            mAdapter.setOpenBottom(item.getId(), type);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void toggleSelect(WorkProjectListBean item) {
        item.setSelect(!item.isSelect());
        // After the flip, the select-all box is checked only when every visible row is selected;
        // an empty list counts as all selected.
        boolean all = true;
        for (WorkProjectListBean bean : mAdapter.getData()) {
            all &= bean.isSelect();
        }
        cbSelectAll.setChecked(all);
        mAdapter.notifyDataSetChanged();
    }

    private void showTopDialog(WorkProjectListBean item) {
        // Read once, so the menu label and the request chosen on tap agree.
        boolean top = item.isTop();
        new AlertDialog.Builder(getActivity())
                .setItems(new String[]{top ? "取消置顶" : "置顶"}, (dialog, which) -> {
                    HttpResult<BaseModel> result = new HttpResult<BaseModel>() {
                        @Override
                        public void onError(int errorCode, String error) {
                            hideLoading();
                            ToastUtils.showShort(error);
                        }

                        @Override
                        public void onResponse(BaseModel response) {
                            hideLoading();
                            // Reloads to show the changed pin state.
                            getData();
                        }
                    };
                    showLoading();
                    if (top) {
                        RequestManager.cancelTop(Collections.singletonList(item.getId()), TAG, result);
                    } else {
                        RequestManager.addTop(Collections.singletonList(item.getId()), TAG, result);
                    }
                })
                .show();
    }

    private void setSelectMode(boolean selectMode) {
        // Clears selection on every project, including those hidden by the filter, both when
        // entering and when leaving select mode.
        for (WorkProjectListBean bean : mAll) {
            bean.setSelect(false);
        }
        cbSelectAll.setChecked(false);
        clBottom.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        tvCreateProject.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        mAdapter.setSelectMode(selectMode);
    }

    /**
     * Collects visible rows only, which matches the rows that select-all touches.
     */
    private List<String> selectedIds() {
        List<String> ids = new ArrayList<>();
        for (WorkProjectListBean bean : mAdapter.getData()) {
            if (bean.isSelect()) {
                ids.add(bean.getId());
            }
        }
        return ids;
    }

    @OnClick({R.id.iv_set, R.id.iv_remind, R.id.tv_cancel, R.id.tv_merge, R.id.tv_delete, R.id.tv_create_project, R.id.tv_switch_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_set:
                setSelectMode(!mAdapter.isSelectMode());
                break;
            case R.id.iv_remind:
                List<MessageIndex> indexs = new ArrayList<>();
                indexs.add(new MessageIndex("任务指派", 8));
                MessageCenterListActivity.toMessageCenterActivity("任务指派", indexs, getActivity());
                break;
            case R.id.tv_cancel:
                setSelectMode(false);
                break;
            case R.id.tv_merge:
                List<String> mergeIds = selectedIds();
                // Merging needs at least two ids, while deleting needs at least one.
                if (mergeIds.size() < 2) {
                    ToastUtils.showShort("请至少选择两个项目");
                    return;
                }
                // The ids are captured before the dialog opens, so selection changes made while it
                // is open are not included.
                new AlertDialog.Builder(getActivity())
                        .setMessage("确定合并所选项目吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> batch(true, mergeIds))
                        .show();
                break;
            case R.id.tv_delete:
                List<String> deleteIds = selectedIds();
                if (deleteIds.isEmpty()) {
                    ToastUtils.showShort("请选择项目");
                    return;
                }
                new AlertDialog.Builder(getActivity())
                        .setMessage("确定删除所选项目吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> batch(false, deleteIds))
                        .show();
                break;
            case R.id.tv_create_project:
                ReceptDepartmentActivity.toReceptDepartmentActivity(getActivity());
                break;
            case R.id.tv_switch_list:
                treeMode = !treeMode;
                ((TextView) view).setText(treeMode ? R.string.work_list_mode : R.string.work_tree_mode);
                showList();
                break;
        }
    }

    private void batch(boolean merge, List<String> ids) {
        showLoading();
        HttpResult<BaseModel> result = new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                // If the view is already gone, there is nothing to reset.
                if (clBottom == null) {
                    return;
                }
                setSelectMode(false);
                // autoRefresh runs getData through the refresh listener.
                mRefresh.autoRefresh();
            }
        };
        if (merge) {
            RequestManager.mergeProject(ids, TAG, result);
        } else {
            RequestManager.removeProject(ids, TAG, result);
        }
    }

    private void undertake(String projectId, String id, boolean check) {
        showLoading();
        RequestManager.undertake(projectId, id, check, TAG, new HttpResult<BaseModel<UndertakeBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<UndertakeBean> response) {
                hideLoading();
                UndertakeBean bean = response.getData();
                // When underTake is set, the list reloads and the task opens. Otherwise a remain
                // of 0 offers the purchase screen, and any other value asks before spending one:
                // remain 5 shows 4 left.
                if (bean.underTake) {
                    getData();
                    NewNormalProjectActivity.Companion.toNormalProjectActivity(projectId, getActivity());
                } else if (bean.remain == 0) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("温馨提示")
                            .setMessage("您的项目数量已用完，请购买后再承接。")
                            .setPositiveButton("立即购买", (dialog, which) -> MemberActivity.toMemberActivity(bean.companyId, getActivity()))
                            .setNegativeButton("我知道了", null)
                            .show();
                } else {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("温馨提示")
                            .setMessage("本次将消费您1个项目，承接后剩余" + (bean.remain - 1) + "个项目")
                            .setPositiveButton("确定", (dialog, which) -> undertake(projectId, id, false))
                            .setNegativeButton("取消", null)
                            .show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; callbacks that arrive later see null and return early.
        unbinder.unbind();
    }
}
