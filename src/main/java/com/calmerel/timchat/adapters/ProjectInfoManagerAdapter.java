/*
 * Lists project users with their name, role name and a circular head image loaded through
 * PicassoUtils, passing the default user-head drawable along with the image address.
 */
package com.calmerel.timchat.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.ProjectInfoBean;

public class ProjectInfoManagerAdapter extends BaseQuickAdapter<ProjectInfoBean.UserBean, BaseViewHolder> {

    public ProjectInfoManagerAdapter() {
        super(R.layout.item_manager_for_projectinfo);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoBean.UserBean item) {
        helper.setText(R.id.tv_name,item.name);
        helper.setText(R.id.tv_role_name,item.roleName);
        PicassoUtils.getInstance().loadCricleImage(item.headImage, R.drawable.icon_project_user_head,(ImageView) helper.getView(R.id.user_icon));
    }
}
