/*
 * Shows one company's project performance records in a paged list, with pull-to-refresh, load-more
 * and a multi-select delete mode. The "position" argument picks the data source: 0 loads
 * getPlatformInList and any other value loads getPlatformOutList. onResume, refresh and the empty
 * view reset the shared page counter to 1 and call netWord, whose callbacks either replace or
 * append the data and advance page only while records remain unloaded. The host turns edit mode on
 * or off with setEdit, and each item's delete flag holds its selection, which the bottom bar and
 * deleteProjectPerFormances read. Two listener interfaces report whether an edit control should
 * show and, for the second source, whether the server grants add permission.
 */
package com.calmerel.timchat.ui.performance;

import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ProjectPreListAdapter;
import com.calmerel.timchat.event.ProjectPreEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ProjectPerformance;
import com.calmerel.timchat.ui.base.BaseFragment;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ProjectPreFragment extends BaseFragment implements ProjectPreListAdapter.OnItemSelectChangerListener , ProjectPreListAdapter.OnItemClickListener{

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.SwipeRefreshLayout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.projectPer_Allcheck)
    ImageView projectPerAllcheck;
    @BindView(R.id.projectPer_Delete)
    Button projectPerDelete;
    @BindView(R.id.projectPer_select_conut)
    TextView projectPerSelectConut;
    @BindView(R.id.operaRl)
    RelativeLayout operaRl;

    private ProjectPreListAdapter adapter;
    /**
     * Selects the data source and item style: 0 uses the in-platform request and detail screen,
     * and any other value uses the out-platform ones.
     */
    private int position;
    private String companyId;// 公司id
    /**
     * Passed unchanged to the list, delete and detail-screen calls.
     */
    private boolean operType; //对内对外
    private int pageSize = 20;
    /**
     * Next page to request. It is reset to 1 by every reload path and incremented only inside a
     * successful response that leaves records unloaded, so a load-more after an error asks for the
     * same page again.
     */
    private int page = 1;
    Unbinder unbinder;
    private OnChangerEditState onChangerEditState;
    private String allSeletorText = "全选 @Conut";
    /**
     * Set only from out-platform responses and forwarded to OutPlatformDetailActivity, so it stays
     * false while position is 0.
     */
    private boolean edit_permission = false;
    private OnProssimssNotfit onProssimssNotfit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_pre_list, container, false);
        // getArguments() must not be null. A missing "position" or "operType" reads as 0 or false,
        // which selects the in-platform list.
        position = getArguments().getInt("position");
        operType = getArguments().getBoolean("operType");
        companyId = getArguments().getString("companyId");
        // Views must be bound before setView, which configures them.
        unbinder = ButterKnife.bind(this, view);
        setView();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so changes made on a detail screen show up on return.
        swipeRefreshLayout.setRefreshing(true);
        page = 1;
        netWord(page);
    }

    private void setView() {
        // The flag is true only for position 0. onItemClick reads it back through isPlatform to
        // choose the detail screen.
        adapter = new ProjectPreListAdapter(position == 0 ? true : false);
        adapter.setOnItemSelectChangerListener(this);
        // The adapter's delete callback goes straight to deleteProjectPerFormances, which sends
        // every item whose delete flag is set, with no confirmation dialog on this path.
        adapter.setOnDeleteItemListener(this::deleteProjectPerFormances);
        adapter.setOnItemClickListener(this);
        // A single-span vertical staggered grid lays the items out as a plain list.
        listview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {

            View temp = null;
            Paint paint = new Paint();

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                paint.setColor(getResources().getColor(R.color.line));
                temp = null;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i).findViewById(R.id.project_pre_item_check) != null) {
                        temp = parent.getChildAt(i);
                        c.drawRect(DpUtils.dp2px(Objects.requireNonNull(getContext()), 16), temp.getBottom(), parent.getWidth(), temp.getBottom() + DpUtils.dp2px(Objects.requireNonNull(getContext()), 1), paint);
                    }
                }

                if (temp != null) {
                    paint.setColor(getResources().getColor(R.color.background_bg));
                    c.drawRect(DpUtils.dp2px(Objects.requireNonNull(getContext()), 16), temp.getBottom(), parent.getWidth(), temp.getBottom() + DpUtils.dp2px(Objects.requireNonNull(getContext()), 1), paint);
                    temp = null;
                }

            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reserves 1dp under every item so the drawn line sits in that gap rather than
                // over the next row.
                outRect.bottom = DpUtils.dp2px(Objects.requireNonNull(getContext()), 1);
            }
        });
        adapter.setEmptyView(R.layout.layout_no_project, listview);
        // Tapping the empty view retries the first page.
        adapter.getEmptyView().setOnClickListener(view -> {
            page = 1;
            netWord(page);
        });
        listview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page field has already been advanced by the previous response, so this
                // requests the next unloaded page.
                netWord(page);
            }
        }, listview);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                netWord(page);
            }
        });
    }


    /**
     * The parameter shadows the field. Callbacks use the parameter to choose replace or append,
     * and ProjectPreFragment.this.page to advance the counter.
     */
    private void netWord(int page) {

        if (position == 0) {
            RequestManager.getPlatformInList(page, pageSize, companyId, operType, TAG, new HttpResult<BaseModel<List<ProjectPerformance>>>() {
                @Override
                public void onError(int errorCode, String error) {
                    adapter.loadMoreComplete();
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showShort(error);
                }

                @Override
                public void onResponse(BaseModel<List<ProjectPerformance>> response) {
                    swipeRefreshLayout.setRefreshing(false);
                    if (page == 1)
                        adapter.setNewData(response.getData());
                    else {
                        adapter.addData(response.getData());
                    }

                    // Example with pageSize 20 and totalCount 45: page 1 loads 20 and page becomes
                    // 2; page 2 brings 40 and page becomes 3; page 3 brings 45, which ends
                    // loading. With a total under 10, loadMoreEnd(true) hides the end footer.
                    if (adapter.getData().size() >= response.getTotalCount()) {
                        adapter.loadMoreEnd(response.getTotalCount() < 10);
                    } else {
                        adapter.loadMoreComplete();
                        ProjectPreFragment.this.page++;
                    }
                    editShow();
                }
            });
        } else {
            RequestManager.getPlatformOutList(page, pageSize, companyId, operType, TAG, new HttpResult<BaseModel<List<ProjectPerformance>>>() {
                @Override
                public void onError(int errorCode, String error) {
                    // On failure the listener is told there is no edit permission, while
                    // edit_permission keeps its last value.
                    adapter.loadMoreComplete();
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showShort(error);
                    if (onProssimssNotfit != null)
                        onProssimssNotfit.setIsEdit(false);
                    editShow();
                }

                @Override
                public void onResponse(BaseModel<List<ProjectPerformance>> response) {
                    swipeRefreshLayout.setRefreshing(false);
                    // Permission is read only when a listener is attached, so without one
                    // edit_permission is not updated. A missing "performanceOutAdd" key counts as
                    // no permission.
                    if (onProssimssNotfit != null) {
                        if (response.getPerms().get("performanceOutAdd") != null) {
                            edit_permission = (Boolean) response.getPerms().get("performanceOutAdd");
                            onProssimssNotfit.setIsEdit((Boolean) response.getPerms().get("performanceOutAdd"));
                        } else {
                            edit_permission = false;
                            onProssimssNotfit.setIsEdit(false);
                        }
                    }
                    if (page == 1)
                        adapter.setNewData(response.getData());
                    else {
                        adapter.addData(response.getData());
                    }
                    if (adapter.getData().size() >= response.getTotalCount()) {
                        adapter.loadMoreEnd(response.getTotalCount() < 10);
                    } else {
                        adapter.loadMoreComplete();
                        ProjectPreFragment.this.page++;
                    }
                    editShow();
                }
            });
        }


    }

    /**
     * Asks the host to hide the edit control when the list is empty and to show it otherwise. It
     * runs after every load and every delete.
     */
    private void editShow() {
        if (onChangerEditState != null) {
            if (adapter.getData().size() == 0) {
                onChangerEditState.onEditShow(View.GONE);
            } else {
                onChangerEditState.onEditShow(View.VISIBLE);
            }
        }
    }

    public boolean isEdit() {
        return adapter.isEdit();
    }

    /**
     * Leaving edit mode clears every delete flag, so the next edit session starts with nothing
     * selected. The bottom operation bar is shown only while editing.
     */
    public void setEdit(boolean isEdit) {
        adapter.setEdit(isEdit);
        if (!isEdit)
            for (ProjectPerformance datum : adapter.getData()) {
                datum.setDelete(false);
            }
        operaRl.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelectChanger(List<ProjectPerformance> datas) {
        int selectorConut = 0;
        for (int x = 0; x < datas.size(); x++) {
            if (datas.get(x).isDelete())
                selectorConut++;
        }
        projectPerSelectConut.setText(allSeletorText.replace("@Conut", String.valueOf(selectorConut + "/" + datas.size())));
        projectPerAllcheck.setImageResource(selectorConut == datas.size() ? R.drawable.selected_icon : R.drawable.default_icon);
    }

    @Override
    public void onItemClick(ProjectPerformance data, int position) {
        if (adapter.isPlatform()) {
            // The in-platform screen takes the item's own company id. The out-platform screen
            // takes this fragment's companyId and the permission read from the last response.
            InPlatformDetailActivity.toInPlatformDetailActivity(getActivity(), data.getCompanyId(), data.getId(), operType);
        } else {
            OutPlatformDetailActivity.toOutPlatformDetailActivity(getActivity(), operType, String.valueOf(data.getId()), companyId, edit_permission);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests tagged TAG are cancelled before the views are unbound, because their callbacks
        // use the bound refresh layout.
        HttpUtils.getInstance().cancelRequest(TAG);
        unbinder.unbind();
    }

    @OnClick({R.id.projectPer_Allcheck, R.id.projectPer_Delete, R.id.projectPer_select_conut})
    public void onViewClicked(View view) {
        // The all-check icon and the count text share one toggle. If every item is flagged, all
        // flags are cleared; otherwise all are set, so 3 of 10 selected becomes 10 of 10.
        switch (view.getId()) {
            case R.id.projectPer_Allcheck:
            case R.id.projectPer_select_conut:
                int selectorConut = 0;
                for (ProjectPerformance datum : adapter.getData()) {
                    if (datum.isDelete())
                        selectorConut++;
                }
                if (selectorConut == adapter.getData().size()) {
                    for (ProjectPerformance datum : adapter.getData()) {
                        datum.setDelete(false);
                    }
                } else {
                    for (ProjectPerformance datum : adapter.getData()) {
                        datum.setDelete(true);
                    }
                }
                // Flags changed here rather than through the adapter, so the count text and the
                // icon are refreshed by hand.
                onItemSelectChanger(adapter.getData());
                adapter.notifyDataSetChanged();
                break;
            case R.id.projectPer_Delete:
                // The confirmation dialog opens only if at least one item is flagged; otherwise a
                // prompt asks the user to select items.
                boolean isshow = false;
                for (ProjectPerformance datum : adapter.getData()) {
                    if (datum.isDelete()) {
                        isshow = true;
                        break;
                    }
                }

                if (isshow) {
                    new AlertDialog.Builder(getContext())
                            .setMessage("您真的确定删除这些业绩吗?")
                            .setTitle("确认删除")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    deleteProjectPerFormances();
                                    dialog.dismiss();

                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                } else {
                    ToastUtils.showShort("请选择需要删除的业绩");
                }

                break;
        }
    }

    /**
     * Sends the ids of all flagged items as strings in list order. The loading indicator is hidden
     * in both callbacks.
     */
    private void deleteProjectPerFormances() {
        showLoading();
        List<String> ids = new LinkedList<>();
        for (ProjectPerformance datum : adapter.getData()) {
            if (datum.isDelete())
                ids.add(String.valueOf(datum.getId()));
        }
        RequestManager.deletePlatform(ids, companyId, operType, getClass().getSimpleName(), new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                // Marked items are dropped through the iterator rather than the list, so removing
                // while iterating does not throw. The list is then reloaded from page 1 so later
                // pages line up with the server.
                for (Iterator<ProjectPerformance> iterator = adapter.getData().iterator(); iterator.hasNext(); ) {
                    ProjectPerformance datum = iterator.next();
                    if (datum.isDelete()) {
                        iterator.remove();
                    }
                }
                // Edit mode is closed here, and the host is told of it, only when an edit-state
                // listener is attached.
                if (onChangerEditState != null) {
                    setEdit(false);
                    onChangerEditState.onEditChanger(false);
                }
                editShow();
                adapter.notifyDataSetChanged();
                // Posts an update event so other subscribers can refresh after the deletion.
                EventBus.getDefault().post(new ProjectPreEvent(ProjectPreEvent.Action.UPDATA));
                page = 1;
                netWord(page);
            }
        });
    }

    public void setOnChangerEditState(OnChangerEditState onChangerEditState) {
        this.onChangerEditState = onChangerEditState;
    }

    public void setOnProssimssNotfit(OnProssimssNotfit onProssimssNotfit) {
        this.onProssimssNotfit = onProssimssNotfit;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpUtils.getInstance().cancelRequest(TAG);
    }

    /**
     * onEditChanger reports that the fragment left edit mode after a delete. onEditShow receives
     * View.GONE or View.VISIBLE for the edit control, depending on whether the list has items.
     */
    public interface OnChangerEditState {
        void onEditChanger(boolean isEdit);

        void onEditShow(int visibility);
    }

    /**
     * Receives whether the out-platform list grants add permission, and false after a failed load
     * of that list.
     */
    public interface OnProssimssNotfit {
        void setIsEdit(boolean isEdit);
    }
}
