/*
 * Multi-select job-position filter popup that shows Dict entries in a three-column grid and allows
 * at most three choices. The selection is kept in two places: each Dict's selected flag, which
 * drives the highlight, and the selectPosition list, which keeps the order of taps. Every handler
 * updates both together. Complete sends the chosen codes and names through SelectPositionListener,
 * and show rebuilds both from the caller's codes.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.utils.TextValueUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScreenPositionPopWin extends ScreenPopWin {

    BaseQuickAdapter<Dict, BaseViewHolder> mAdapter;

    @BindView(R.id.rv_position)
    RecyclerView rvPosition;

    private Activity mActivity;
    private PopupWindow mWindow;
    private List<Dict> mData;
    /**
     * Chosen entries in tap order; the size of this list enforces the limit of three.
     */
    private List<Dict> selectPosition = new ArrayList<>();

    private SelectPositionListener mListener;

    public ScreenPositionPopWin(Activity context, List<Dict> dictList) {

        mActivity = context;
        View mContentView = LayoutInflater.from(context).inflate(R.layout.popwin_screen_position, null);
        ButterKnife.bind(this, mContentView);
        // iterator.remove edits dictList itself, so entries with code "iterator" also disappear
        // from the caller's list, and mData shares that same list.
        for (Iterator<Dict> iterator = dictList.iterator(); iterator.hasNext(); ) {
            Dict dict = iterator.next();
            if (dict.getCode().equals("iterator")) {
                iterator.remove();
            }
        }
        mData = dictList;
        initRecycleView();

        mWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        mWindow.setFocusable(true);
        mWindow.setBackgroundDrawable(PopwinUtils.getDrawable(context));
    }

    @Override
    public PopupWindow getPopWin() {
        return mWindow;
    }

    @OnClick({R.id.tv_reset, R.id.tv_complete, R.id.view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                if (mListener != null) {
                    // Codes and names are collected in tap order, so tapping C and then A gives
                    // ids [C, A]. The names are joined with '、' into one text, and an empty
                    // selection still notifies with an empty id list.
                    List<String> ids = new ArrayList<>();
                    List<String> text = new ArrayList<>();
                    for (Dict dict : selectPosition) {
                        ids.add(dict.getCode());
                        text.add(dict.getName());
                    }
                    mListener.onSelectPosition(ids, TextValueUtils.list2String(text, '、'));
                }
                dismiss();
                break;
            case R.id.tv_reset:
                // Reset clears the flag on every entry and empties the list, without notifying the
                // listener or closing.
                for (Dict dict : mData) {
                    dict.setSelected(false);
                }
                selectPosition.clear();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.view:
                dismiss();
                break;
        }
    }

    private void initRecycleView() {
        // Three columns per row.
        rvPosition.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mAdapter = new BaseQuickAdapter<Dict, BaseViewHolder>(R.layout.item_apply_position_tag) {
            @Override
            protected void convert(BaseViewHolder helper, Dict item) {
                helper.setText(R.id.mView, item.getName());
                helper.getView(R.id.mView).setSelected(item.isSelected());
            }
        };
        mAdapter.bindToRecyclerView(rvPosition);
        mAdapter.setNewData(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the entry. An unselected entry is added only while fewer than
                // three are chosen; otherwise a toast is shown and nothing changes. A selected
                // entry is removed.
                boolean change = mData.get(position).isSelected();
                if (!change) {
                    if (selectPosition.size() < 3) {
                        selectPosition.add(mData.get(position));
                        mData.get(position).setSelected(true);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("最多可选3个岗位");
                    }
                } else {
                    selectPosition.remove(mData.get(position));
                    mData.get(position).setSelected(false);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void setSelectPositionListenr(SelectPositionListener listener) {
        this.mListener = listener;
    }

    public interface SelectPositionListener {
        void onSelectPosition(List<String> ids, String text);
    }

    /**
     * A null ids is treated as no selection. Every flag is reset, and the list is rebuilt in mData
     * order rather than in the order of ids. Codes not found in mData are ignored, and more than
     * three matches are all kept, because the limit is checked only on tap.
     */
    public void show(View anyWhereView, View targetView, List<String> ids) {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        selectPosition.clear();
        for (Dict dict : mData) {
            if (ids.contains(dict.getCode())) {
                selectPosition.add(dict);
                dict.setSelected(true);
            } else {
                dict.setSelected(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        showAsDropDown(anyWhereView, targetView);
    }
}
