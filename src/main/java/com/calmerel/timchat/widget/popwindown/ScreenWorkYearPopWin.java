/*
 * Single-choice work-year filter popup showing a vertical list of Dict entries. A tap records the
 * entry's code, reports the code and name through OnSelectWorkYearListener, and closes the popup
 * at once, with no complete or reset step. selectCode persists between openings, so the last
 * choice is still marked the next time the popup is shown.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

import java.util.List;

public class ScreenWorkYearPopWin extends ScreenPopWin {

    private Activity mActivity;
    private PopupWindow mWindow;
    private List<Dict> mData;
    @BindView(R.id.rv_workyear)
    RecyclerView rvWorkyear;
    BaseQuickAdapter<Dict, BaseViewHolder> mAdapter;
    /**
     * Code of the chosen entry; while it is null no row matches, so none is highlighted or ticked.
     */
    private String selectCode;
    private OnSelectWorkYearListener mListener;

    public ScreenWorkYearPopWin(Activity context, List<Dict> dictList) {

        mActivity = context;
        View mContentView = LayoutInflater.from(context).inflate(R.layout.popwin_screen_workyear, null);
        ButterKnife.bind(this, mContentView);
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

    private void initRecycleView() {
        rvWorkyear.setLayoutManager(new LinearLayoutManager(mActivity));


        mAdapter = new BaseQuickAdapter<Dict, BaseViewHolder>(R.layout.item_select_workyear) {
            @Override
            protected void convert(BaseViewHolder helper, Dict item) {
                helper.setText(R.id.tv_value, item.getName());
                // Rows compare by code, so every entry carrying the chosen code is highlighted and
                // ticked.
                helper.getView(R.id.tv_value).setSelected(item.getCode().equals(selectCode));
                helper.setGone(R.id.iv_dui,item.getCode().equals(selectCode));
            }
        };
        mAdapter.bindToRecyclerView(rvWorkyear);
        mAdapter.setNewData(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Dict dict = (Dict) adapter.getItem(position);
                selectCode = dict.getCode();
                // The adapter is notified before dismissing so the marked row is up to date when
                // the same popup is shown again.
                adapter.notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onSelectWorkYear(selectCode, dict.getName());
                }
                dismiss();
            }
        });
    }

    public void setOnSelectWorkYearListener(OnSelectWorkYearListener listener) {
        this.mListener = listener;
    }

    public interface OnSelectWorkYearListener {
        void onSelectWorkYear(String code, String text);
    }

    /**
     * Only the background view is bound here, and tapping it closes the popup without reporting
     * anything.
     */
    @OnClick(R.id.view)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view:
                dismiss();
                break;
        }
    }
}
