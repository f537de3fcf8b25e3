/*
 * Single-choice area list: mSelectIndex holds the chosen row, setAreaSelectIndex moves it and
 * redraws the old and new rows, and convert highlights the row whose adapter position matches.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

import java.util.List;

/**
 * 地区adapter
 */
public class AreaAdapter extends BaseQuickAdapter<Dict, BaseViewHolder> {

    /**
     * Starting at 0 means the first area shows as selected before any call.
     */
    private int mSelectIndex = 0;

    public AreaAdapter() {
        super(R.layout.item_select_area);
    }

    public void setData(List<Dict> dicts) {
        // Replaces the list but keeps mSelectIndex, so the same position stays highlighted in the
        // new data.
        mData = dicts;
        notifyDataSetChanged();
    }

    /**
     * 设置选中的地区
     */
    public void setAreaSelectIndex(int index) {
        int oldIndex = mSelectIndex;
        mSelectIndex = index;
        // Both rows are redrawn so the old one loses its highlight; choosing the same index twice
        // just redraws that one row.
        notifyItemChanged(oldIndex);
        notifyItemChanged(mSelectIndex);
    }

    public int getmSelectIndex() {
        return mSelectIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, Dict item) {
        helper.setText(R.id.text_address, item.getName());

        /* 选中项高亮并显示勾选 */
        if (mSelectIndex == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.text_address, mContext.getResources().getColor(R.color.color_F8AD3A));
            // Unselected rows use setGone, so the check mark there takes no space.
            helper.setVisible(R.id.imageViewCheckMark, true);
        } else {
            helper.setTextColor(R.id.text_address, mContext.getResources().getColor(R.color.task_black));
            helper.setGone(R.id.imageViewCheckMark, false);
        }
    }
}
