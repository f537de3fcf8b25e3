/*
 * Lays out child projects in a row of points joined by connector lines, showing each project's
 * completion date and name. The first and last positions hide their outer connector, so the points
 * read as one chain.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.WorkProjectListBean;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.List;

public class ChildProjectAdapter extends BaseQuickAdapter<WorkProjectListBean.ChildListBean, BaseViewHolder> {
    public ChildProjectAdapter(List<WorkProjectListBean.ChildListBean> data) {
        super(R.layout.item_child_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkProjectListBean.ChildListBean item) {
        // Status 60 gets a distinct point icon, and every other status uses the regular one.
        if (item.getProjectStatus() == 60) {
            helper.setImageResource(R.id.iv_point, R.drawable.icon_first_child_project);
        } else {
            helper.setImageResource(R.id.iv_point, R.drawable.icon_child_project);
        }
        // setGone(id, true) shows a view. The first row hides its left line, the last row hides
        // its right line, and a single-item list hides both. For example, with three items the
        // middle one keeps both lines.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.v_line_left, false);
            if (getData().size() == 1) {
                helper.setGone(R.id.v_line_right, false);
            } else {
                helper.setGone(R.id.v_line_right, true);
            }
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.v_line_left, true);
            helper.setGone(R.id.v_line_right, false);
        } else {
            helper.setGone(R.id.v_line_left, true);
            helper.setGone(R.id.v_line_right, true);
        }

        // Formats the completion time into a short date.
        helper.setText(R.id.tv_time, TimeUtil.getDateShortText(item.getCompletedTime()));
        helper.setText(R.id.tv_name, item.getName());
    }
}
