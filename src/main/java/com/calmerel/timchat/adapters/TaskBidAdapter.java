/*
 * Lists tasks by name, and under each root project shows its path as segments joined by slashes.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.ProjectInfoBean;

public class TaskBidAdapter extends BaseQuickAdapter<ProjectInfoBean, BaseViewHolder> {

    public TaskBidAdapter() {
        super(R.layout.item_task_bid);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoBean item) {
        helper.setText(R.id.tv_task_name, item.name);
        // Joins segments with " / ", so ["A", "B", "C"] becomes "A / B / C"; a null or empty path
        // gives empty text.
        if (item.path != null && item.path.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(item.path.get(0));
            for (int i = 1; i < item.path.size(); i++) {
                stringBuilder.append(" / " + item.path.get(i));
            }
            helper.setVisible(R.id.tv_task_des, true);
            helper.setText(R.id.tv_task_des, stringBuilder.toString());
        } else {
            helper.setGone(R.id.tv_task_des, false);
            helper.setText(R.id.tv_task_des, "");
        }
        // This last call decides visibility and overrides the ones above: the description shows
        // only when type is "rootProject", even if its path is empty, and a null type hides it.
        helper.setGone(R.id.tv_task_des, !"rootProject".equals(item.type));
    }
}
