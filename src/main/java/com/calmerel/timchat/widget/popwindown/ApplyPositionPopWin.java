/*
 * Full-screen bottom sheet that lets the user toggle any number of recruit positions in a
 * three-column grid and then reports the chosen ones. The constructor inflates and binds the
 * layout, keeps the caller's list and builds the grid before it creates the PopupWindow. Item taps
 * flip each model's isSelected flag in place, and the apply button reads those same flags back to
 * build the result. The list is held by reference, so flags changed here also show up in the
 * caller's models.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.RecruitPositionModel;

import java.util.ArrayList;
import java.util.List;

public class ApplyPositionPopWin {

    private PopupWindow mWindow;
    private Activity mActivity;
    /**
     * Caller's models. The isSelected flag on each entry is the only record of the current
     * selection.
     */
    private List<RecruitPositionModel> mData;

    @BindView(R.id.rv_positiom)
    RecyclerView rvPosition;

    private SelectApplyPositionListener mListener;

    public ApplyPositionPopWin(Activity activity, List<RecruitPositionModel> models) {
        this.mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popwin_apply_position, null);
        // Binding has to happen before initRecycleView, which uses rvPosition.
        ButterKnife.bind(this, view);
        mData = models;
        initRecycleView();

        mWindow = new PopupWindow(view,
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        mWindow.setAnimationStyle(R.style.animBottom);
        mWindow.setFocusable(true);
        mWindow.setBackgroundDrawable(PopwinUtils.getDrawable(activity));
    }

    @OnClick({R.id.tv_cancel, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mWindow.dismiss();
                break;
            // Collects position and positionDesc from the selected models in list order, so the
            // two lists stay index-aligned. For example, models A (selected), B and C (selected)
            // give [A.position, C.position] and [A.positionDesc, C.positionDesc]. If nothing is
            // selected, the listener is not called and a short toast appears instead. In both
            // cases the window then closes.
            case R.id.tv_apply:
                if (mListener != null) {
                    List<String> positions = new ArrayList<>();
                    List<String> positionDescs = new ArrayList<>();
                    for (RecruitPositionModel model : mData
                    ) {
                        if (model.isSelected) {
                            positions.add(model.position);
                            positionDescs.add(model.positionDesc);
                        }
                    }
                    if (positions.size() > 0) {
                        mListener.onSelectApplyPosition(positions, positionDescs);
                    } else {
                        ToastUtils.showShort("请选择要应聘的职位");
                    }

                }
                mWindow.dismiss();
                break;
        }
    }

    private void initRecycleView () {
        // Three columns per row. convert copies positionDesc into tv_name and mirrors isSelected
        // onto that view's selected state.
        rvPosition.setLayoutManager(new GridLayoutManager(mActivity, 3));
        BaseQuickAdapter<RecruitPositionModel, BaseViewHolder> mAdapter = new
                BaseQuickAdapter<RecruitPositionModel, BaseViewHolder>(R.layout.item_apply_position_tag) {

                    @Override
                    protected void convert(BaseViewHolder helper, RecruitPositionModel item) {
                        helper.setText(R.id.tv_name, item.positionDesc);
                        helper.getView(R.id.tv_name).setSelected(item.isSelected);
                    }
                };
        mAdapter.bindToRecyclerView(rvPosition);
        mAdapter.setNewData(mData);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isSelected = mData.get(position).isSelected;
                mData.get(position).isSelected = !isSelected;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the sheet at the bottom of the window that holds the given view. The view only
     * identifies that window.
     */
    public void show(View view) {
        mWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setSelectApplyPositionListener(SelectApplyPositionListener listener) {
        this.mListener = listener;
    }

    /**
     * Called only with two non-empty lists of equal length.
     */
    public interface SelectApplyPositionListener {
        void onSelectApplyPosition(List<String> positions, List<String> positionDescs);
    }
}
