/*
 * Binds a project's teams for the horizontal panel opened in a work card. Each row shows the team
 * name, an icon and a count badge; the first position gets its own icon, and the badge is shown
 * only for a positive number.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.WorkProjectListBean;

import java.util.List;

public class WorkGroupAdapter extends BaseQuickAdapter<WorkProjectListBean.CompanyListBean, BaseViewHolder> {

    public WorkGroupAdapter(List<WorkProjectListBean.CompanyListBean> data) {
        super(R.layout.item_work_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkProjectListBean.CompanyListBean group) {
        helper.setText(R.id.tv_group_name, group.getName());
        // Position 0 uses the project-level team icon; every later position uses the plain team
        // icon.
        if (helper.getAdapterPosition() == 0) {
            helper.setImageResource(R.id.iv_group, R.drawable.icon_project_work_group);
        } else {
            helper.setImageResource(R.id.iv_group, R.drawable.icon_work_group);
        }
        if (group.getNumber() > 0) {
            helper.setGone(R.id.tv_number, true);
            helper.setText(R.id.tv_number, String.valueOf(group.getNumber()));
        } else {
            helper.setGone(R.id.tv_number, false);
        }
    }
}
