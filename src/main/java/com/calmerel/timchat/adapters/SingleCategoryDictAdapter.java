/*
 * Shows dictionary entries by name and marks a chosen one through the name view's selected state.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

public class SingleCategoryDictAdapter extends BaseQuickAdapter<Dict, BaseViewHolder> {


    public SingleCategoryDictAdapter() {
        super(R.layout.item_single_category_dict);
    }

    @Override
    protected void convert(BaseViewHolder helper, Dict item) {
        helper.setText(R.id.tv_name, item.getName());
        // The selected state is set in both branches because a recycled view otherwise keeps the
        // state from its previous entry.
        if (item.isSelected()) {
            helper.getView(R.id.tv_name).setSelected(true);
        } else {
            helper.getView(R.id.tv_name).setSelected(false);
        }
    }
}
