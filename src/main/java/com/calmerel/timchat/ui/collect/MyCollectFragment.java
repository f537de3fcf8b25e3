/*
 * Shows one tab's list of saved favorites (teams or workers) and lets the user open, cancel,
 * bulk-delete or add each entry to their company. The hosting activity creates pages through
 * newInstance and fills them with setData. onItemClick and onViewClicked route taps, and the
 * adapter's edit flag decides between marking rows and acting on them. Server calls go through
 * RequestManager, and only their success callbacks change local state. After a success the adapter
 * is redrawn, and after a removal the data-change listener tells the host to recount.
 */
package com.calmerel.timchat.ui.collect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.MyCollectAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.FavoritesCompany;
import com.calmerel.timchat.ui.base.BaseFragment;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MyCollectFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Tab index from the arguments: 1 means the worker list and any other value the team list; it
     * also picks the empty-view layout.
     */
    private int position;
    private MyCollectAdapter collectAdapter;
    /**
     * Id of the current company, sent as the adding side in addCorporation and addWorker.
     */
    private String companyId;
    @BindView(R.id.operaRl)
    RelativeLayout operaRl;
    @BindView(R.id.projectPer_Allcheck)
    ImageView projectPerAllcheck;
    @BindView(R.id.projectPer_Delete)
    Button projectPerDelete;
    @BindView(R.id.projectPer_select_conut)
    TextView projectPerSelectConut;
    private OnDataChangeListener onDataChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.collect_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The arguments exist only when the fragment was built through newInstance.
        position = getArguments().getInt("position");
        companyId = getArguments().getString("companyId");
        initView();
        return view;
    }

    public static MyCollectFragment newInstance(int position,String companyId) {
        Bundle args = new Bundle();
        MyCollectFragment fragment = new MyCollectFragment();
        args.putInt("position", position);
        args.putString("companyId",companyId);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        listview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Draws a 1dp divider under each collect item; the last item's divider is painted white
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Last row with a logo seen in the current draw pass; it is reset after drawing so the
            // next pass starts empty.
            View temp = null;
            Paint paint = new Paint();

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                paint.setColor(getResources().getColor(R.color.real_name_bg));
                for (int x = 0; x < parent.getChildCount(); x++) {
                    // Only rows containing collect_logo get a divider, so views without that id,
                    // such as the empty view, are skipped.
                    if (parent.getChildAt(x).findViewById(R.id.collect_logo) != null) {
                        temp = parent.getChildAt(x);
                        // The divider is 1dp tall and inset 15dp on both sides, drawn into the
                        // bottom gap reserved by getItemOffsets.
                        c.drawRect(DpUtils.dp2px(Objects.requireNonNull(getContext()), 15), temp.getBottom(), temp.getRight() - DpUtils.dp2px(Objects.requireNonNull(getContext()), 15), temp.getBottom() + DpUtils.dp2px(Objects.requireNonNull(getContext()), 1), paint);
                    }
                }
                if (temp != null) {
                    paint.setColor(getResources().getColor(R.color.white));
                    c.drawRect(DpUtils.dp2px(Objects.requireNonNull(getContext()), 15), temp.getBottom(), temp.getRight() - DpUtils.dp2px(Objects.requireNonNull(getContext()), 15), temp.getBottom() + DpUtils.dp2px(Objects.requireNonNull(getContext()), 1), paint);
                    temp = null;
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reserves the 1dp bottom gap only under rows with a logo, matching what onDraw
                // paints.
                if (view.findViewById(R.id.collect_logo) != null) {
                    outRect.bottom = DpUtils.dp2px(Objects.requireNonNull(getContext()), 1);
                }
            }
        });
        collectAdapter = new MyCollectAdapter();
        // Row clicks and child-view clicks share one handler, which tells them apart by view id.
        collectAdapter.setOnItemClickListener(this::onItemClick);
        collectAdapter.setOnItemChildClickListener(this::onItemClick);
        collectAdapter.bindToRecyclerView(listview);
        // Page 0 uses the company empty layout and any other page the coworker one.
        collectAdapter.setEmptyView(position == 0 ? R.layout.collect_company_no_layout : R.layout.collect_cowokers_no_layout);
        collectAdapter.setOnLoadMoreListener(()->{},listview);
    }

    /**
     * The position parameter is the row index and shadows the field; this.position below is the
     * tab index.
     */
    public void onItemClick(BaseQuickAdapter<FavoritesCompany, BaseViewHolder> adapter, View view, int position) {
        FavoritesCompany favoritesCompany = adapter.getData().get(position);
        // In edit mode any click only toggles the row's delete mark and refreshes the select-all
        // counter; nothing else happens.
        if (collectAdapter.isEdit()) {
            favoritesCompany.setDelete(!favoritesCompany.isDelete());
            selectChange();
        } else {
            switch (view.getId()) {
                case R.id.collect_add:
                    switch (this.position) {
                        case 1:
                            // Rows already added are ignored, and the flag is only set once the
                            // server accepts the add.
                            if (!favoritesCompany.isAddMember()) {
                                new AlertDialog.Builder(getContext())
                                        .setTitle("添加成员")
                                        .setMessage("您确定要添加【" + favoritesCompany.getUserName() + "】成为您的成员?")
                                        .setPositiveButton("确定", (dialog, which) -> {
                                            addWorker(favoritesCompany);
                                            dialog.dismiss();
                                        })
                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                        .create().show();
                            }
                            break;
                        default:
                            if (!favoritesCompany.isAddMember()) {
                                new AlertDialog.Builder(getContext())
                                        .setTitle("添加合作队伍")
                                        .setMessage("您确定要添加【" + favoritesCompany.getCompanyName() + "】成为您的合作队伍?")
                                        .setPositiveButton("确定", (dialog, which) -> {
                                            addCorporation(favoritesCompany);
                                            dialog.dismiss();
                                        })
                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                        .create().show();
                            }
                            break;
                    }
                    break;
                case R.id.content:
                    // A row with an empty user id is treated as a team and opens its detail page;
                    // otherwise the person's resume opens.
                    if (TextUtils.isEmpty(favoritesCompany.getUserId())) {
                        TeamDetailActivity.toTeamDetailActivity(favoritesCompany.getCompanyId(),getActivity());
                    } else {
                        MyResumeActivity.toMyResumeActivity(favoritesCompany.getUserId(),getActivity());
                    }
                    break;
                case R.id.right:
                    // The right view cancels this one favorite at once, with no confirmation
                    // dialog.
                    cancelCollect(favoritesCompany);
                    break;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter is null until onCreateView runs, and this can be called before the view
        // exists. Once it exists, any visibility change drops edit mode and hides the operation
        // bar.
        if(collectAdapter!=null){
            collectAdapter.setEdit(false);
            operaRl.setVisibility(View.GONE);
        }
    }

    public void cancelCollect(FavoritesCompany favoritesCompany) {
        cancelCollect(Arrays.asList(favoritesCompany));
    }

    /**
     * All ids go out in one request, and the local list changes only if the request succeeds.
     */
    public void cancelCollect(List<FavoritesCompany> companys) {
        showLoading();
        List<String> ids = new ArrayList<>();
        for (FavoritesCompany favoritesCompany : companys) {
            ids.add(favoritesCompany.getId());
        }
        RequestManager.cancelCollect(ids,TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                for (FavoritesCompany favoritesCompany : companys) {
                    // Items are removed from the adapter's own list by equality before the
                    // listener fires, so the activity's counts read the new sizes.
                    collectAdapter.getData().remove(favoritesCompany);
                }
                if(onDataChangeListener!=null){
                    onDataChangeListener.onDataChanger();
                }
                // Leaving edit mode also refreshes the select-all counter and hides the operation
                // bar.
                setEdit(false);
                collectAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 添加合作队伍
     */
    public void addCorporation(FavoritesCompany favoritesCompany) {
        showLoading();
        // The current company from the arguments is the one adding, and the favorite's company id
        // is the one being added.
        RequestManager.addCorporation(companyId,favoritesCompany.getCompanyId(),null,null,TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }
            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                // Once marked, the row no longer gets the add dialog in onItemClick.
                favoritesCompany.setAddMember(true);
                collectAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 添加工人
     */
    public void addWorker(FavoritesCompany favoritesCompany) {
        showLoading();
        // Adds the favorite's user, by user id, to the current company.
        RequestManager.addWorker(companyId,favoritesCompany.getUserId(),null,null,TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                favoritesCompany.setAddMember(true);
                collectAdapter.notifyDataSetChanged();
            }
        });
    }

    public void addData(List<FavoritesCompany> data) {
        collectAdapter.addData(data);
        // loadMoreEnd is passed true only when fewer than 10 items are held, e.g. 7 items give
        // true and 12 give false.
        collectAdapter.loadMoreEnd(collectAdapter.getData().size()<10);
    }

    public void setData(List<FavoritesCompany> data) {
        // Replaces the whole list, unlike addData, and applies the same fewer-than-10 rule to
        // loadMoreEnd.
        collectAdapter.setNewData(data);
        collectAdapter.loadMoreEnd(collectAdapter.getData().size()<10);
    }

    public int getCount() {
        // The activity reads this for the tab labels, the title and the edit button's visibility.
        return collectAdapter.getData().size();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the next onCreateView binds them again.
        unbinder.unbind();
    }


    @OnClick({R.id.projectPer_Allcheck, R.id.projectPer_Delete, R.id.projectPer_select_conut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.projectPer_Allcheck:
            case R.id.projectPer_select_conut:
                // Select-all: if every row is already marked, all marks are cleared; otherwise
                // every row is marked. E.g. 2 of 3 marked becomes 3 of 3, and a second click gives
                // 0 of 3. With an empty list isAllDelete stays true and nothing changes.
                boolean isAllDelete = true;
                for (FavoritesCompany datum : collectAdapter.getData()) {
                    if (!datum.isDelete()) {
                        isAllDelete = false;
                    }
                }
                for (FavoritesCompany datum : collectAdapter.getData()) {
                    datum.setDelete(!isAllDelete);
                }
                selectChange();
                break;
            case R.id.projectPer_Delete:
                // Delete needs at least one marked row; otherwise only a toast is shown.
                boolean isShow = false;
                for (FavoritesCompany datum : collectAdapter.getData()) {
                    if (datum.isDelete()) {
                        isShow = true;
                        break;
                    }
                }
                if (isShow) {
                    Context context = Objects.requireNonNull(getContext());
                    new AlertDialog.Builder(context)
                            .setMessage("您真的确定删除这些收藏吗")
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .setPositiveButton("确定", (dialog, which) -> {
                                // Marked rows are collected when the user confirms, not when the
                                // dialog opens.
                                List<FavoritesCompany> deletes = new ArrayList<>();
                                for (FavoritesCompany deleteItem : collectAdapter.getData()) {
                                    if (deleteItem.isDelete()) {
                                        deletes.add(deleteItem);
                                    }
                                }
                                cancelCollect(deletes);
                            })
                            .create().show();
                } else {
                    ToastUtils.showShort("请选择需要删除的收藏");
                }
                break;
        }
    }

    /**
     * Recounts the marks, e.g. 2 of 5 marked shows 2/5 with the default icon. The selected icon
     * appears only when the count equals the list size, which includes an empty list at 0/0.
     */
    private void selectChange() {
        int selectCount = 0;
        for (FavoritesCompany datum : collectAdapter.getData()) {
            if (datum.isDelete()) {
                selectCount++;
            }
        }
        projectPerSelectConut.setText("全选 " + (selectCount) + "/" + collectAdapter.getData().size());
        projectPerAllcheck.setImageResource(selectCount == collectAdapter.getData().size() ? R.drawable.selected_icon : R.drawable.default_icon);
        collectAdapter.notifyDataSetChanged();
    }

    public boolean isEdit(){
        return collectAdapter.isEdit();
    }

    /**
     * selectChange redraws the list after the adapter's flag changes, so rows reflect the new edit
     * state, and it refreshes the counter.
     */
    public void setEdit(boolean edit_status) {
        collectAdapter.setEdit(edit_status);
        selectChange();
        operaRl.setVisibility(edit_status ? View.VISIBLE : View.GONE);
    }

    /**
     * The activity supplies its dataChanger here, and it is fired after favorites are removed.
     */
    public interface OnDataChangeListener {
        void onDataChanger();
    }

    /**
     * Returns this so that newInstance(...).setOnDataChangeListener(...) can be chained.
     */
    public MyCollectFragment setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
        return this;
    }
}
