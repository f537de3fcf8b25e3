/*
 * Bottom popup listing withdrawal remark strings in a two-column grid, where the user highlights
 * one and confirms it from the title bar. The constructor builds the window, then initView creates
 * the adapter, and only after that is the list handed over, since mAdapter is null until initView
 * runs. selectPosition is shared by the grid's click handler, which sets it and redraws every
 * item, and the confirm handler, which reads the remark at that position. The left title button
 * closes without a callback.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

import java.util.List;

/**
 * 提现
 */
public class WithdrawPopWin {
    private Activity mActivity;
    private PopupWindow mWindow;

    private OnSelectWithdrawRemarkListener mListener;

    View view;

    BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_withdraw)
    RecyclerView rvWithdraw;

    public WithdrawPopWin(Activity context, List<String> withdrawRemarkList) {
        this.mActivity = context;
        view = LayoutInflater.from(context).inflate(R.layout.popwin_withdraw, null);
        ButterKnife.bind(this, view);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setFocusable(true);
        mWindow.setBackgroundDrawable(PopwinUtils.getDrawable(context));


        // Must come before setNewData, because initView is what creates mAdapter.
        initView();
        mAdapter.setNewData(withdrawRemarkList);
    }

    /**
     * Index of the highlighted remark. It starts at 0, so confirming without a tap returns the
     * first item; the field initializer runs before the constructor body, so it is already 0 when
     * items are first drawn.
     */
    int selectPosition = 0;

    private void initView() {
        titleBar.setLeftClick(new TitleBar.TitleBarLeftClick() {
            @Override
            public void onLeftClick(View v) {
                mWindow.dismiss();
            }
        });

        // The right title button confirms the current choice.
        titleBar.setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the item count keeps getItem from being called on an empty list; with
                // no listener or no items the popup still closes.
                if (mListener != null && mAdapter.getItemCount() > 0) {
                    mListener.OnSelectWithdrawRemark(mAdapter.getItem(selectPosition));
                }
                mWindow.dismiss();
            }
        });

        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_withdraw) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // An item shows as selected when its layout position equals selectPosition; the
                // selected state of the text view drives its highlight.
                helper.setText(R.id.tv, item)
                        .getView(R.id.tv).setSelected(selectPosition == helper.getLayoutPosition());
            }
        };
        rvWithdraw.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter.bindToRecyclerView(rvWithdraw);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
                // A full refresh is needed so the previously highlighted item is redrawn as
                // unselected, not just the new one drawn as selected.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void show(View popupView) {
        mWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    public void setListener(OnSelectWithdrawRemarkListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the text of the remark that was highlighted when the user confirmed.
     */
    public interface OnSelectWithdrawRemarkListener {
        void OnSelectWithdrawRemark(String remark);
    }
}
