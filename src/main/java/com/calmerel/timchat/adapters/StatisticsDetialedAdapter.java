/*
 * Displays attendance per sub-project as rows of two layouts chosen by each bean's item type,
 * giving a clocked-in count over the expected worker count. The rows share the name and count
 * fields; only project rows also fill in a title.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SubProjectAttendanceBean;

import java.util.List;

public class StatisticsDetialedAdapter extends BaseMultiItemQuickAdapter<SubProjectAttendanceBean, BaseViewHolder> {


    // item type 0: team row, 1: project row
    public StatisticsDetialedAdapter(List<SubProjectAttendanceBean> data) {
        super(data);
        addItemType(0, R.layout.item_statistics_team);
        addItemType(1, R.layout.item_statistics_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubProjectAttendanceBean item) {

        helper.setText(R.id.tv_name, item.companyName);
        helper.setText(R.id.tv_already, String.valueOf(item.clockNumber));
        helper.setText(R.id.tv_must, "/" + item.workerNumber);
        // setVisible hides the arrow but keeps its space, so rows with zero workers stay aligned
        // with the others.
        helper.setVisible(R.id.iv_arrow, item.workerNumber != 0);
        // Only type 1 rows set a title; team rows do not set one.
        if (item.getItemType() == 1)
            helper.setText(R.id.tv_title, item.projectName);
    }
}
