/*
 * Lists departments by name and marks the one whose id equals selectId with a dot icon, while all
 * others show the default icon.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.IdNameVO;

public class TotalDepartmentAdapter extends BaseQuickAdapter<IdNameVO, BaseViewHolder> {

    /**
     * Null means no department is selected, so every row shows the default icon.
     */
    private String selectId = null;

    public TotalDepartmentAdapter() {
        super(R.layout.item_total_department);
    }

    public String getSelectId() {
        return selectId;
    }

    /**
     * Does not refresh the list; the caller must notify the adapter for the mark to move.
     */
    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, IdNameVO item) {
        helper.setText(R.id.tv_value, item.getName());
        // The comparison runs on the item's id, so a null selectId matches no row.
        helper.setImageResource(R.id.iv_image, item.getId().equals(selectId) ? R.drawable.icon_select_point : R.drawable.default_icon);
    }
}
