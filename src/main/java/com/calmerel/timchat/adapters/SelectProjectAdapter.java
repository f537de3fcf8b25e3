/*
 * Renders SelectProjectBean rows from the item_select_project layout, each showing only the bean's
 * name in tv_value; any click handling is done through the base adapter's listeners.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SelectProjectBean;

public class SelectProjectAdapter extends BaseQuickAdapter<SelectProjectBean, BaseViewHolder> {


    public SelectProjectAdapter() {
        super(R.layout.item_select_project);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectProjectBean item) {
        baseViewHolder.setText(R.id.tv_value,  item.getName());
    }
}
