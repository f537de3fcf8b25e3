/*
 * Binds each Dict to a checkbox row showing its name and selection state, and writes every toggle
 * straight back into that Dict, so the data list itself holds the current selection for the caller
 * to read.
 */
package com.calmerel.timchat.adapters;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

public class SelectDictAdapter extends BaseQuickAdapter<Dict, BaseViewHolder> {

    public SelectDictAdapter() {
        super(R.layout.item_select_dict);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Dict item) {
        // The previous listener is removed before setChecked because a recycled row still carries
        // the listener of the Dict it last showed, and restoring this item's state would otherwise
        // write that value into the wrong Dict.
        helper.setOnCheckedChangeListener(R.id.ck_value, null);
        helper.setChecked(R.id.ck_value, item.isSelected());
        helper.setText(R.id.ck_value, item.getName());
        helper.setOnCheckedChangeListener(R.id.ck_value, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelected(isChecked);
            }
        });
    }
}
