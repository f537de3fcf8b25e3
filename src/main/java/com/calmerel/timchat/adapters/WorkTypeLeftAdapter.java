/*
 * Binds the left-hand list of Dict names and marks one row as selected with an arrow and the
 * selected state of its text. The selected index starts at 0, so the first row is marked before
 * any call to setSelectItem.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

public class WorkTypeLeftAdapter extends BaseQuickAdapter<Dict, BaseViewHolder> {

    private int selectItem = 0;

    public WorkTypeLeftAdapter() {
        super(R.layout.item_left);
    }

    /**
     * Rebinds all rows so the old selection is cleared and the new one drawn.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Dict item) {

        helper.setText(R.id.tv_value, item.getName());
        if (selectItem == helper.getAdapterPosition()) {
            helper.setVisible(R.id.iv_arrow, true);
            helper.getView(R.id.tv_value).setSelected(true);
        } else {
            // Unselected rows hide the arrow completely instead of leaving an empty space.
            helper.setGone(R.id.iv_arrow, false);
            helper.getView(R.id.tv_value).setSelected(false);
        }

    }
}
