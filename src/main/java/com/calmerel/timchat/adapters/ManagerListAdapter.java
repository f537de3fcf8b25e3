/*
 * Shows manager users grouped under section headers. Each ManagerListBean is either a header
 * holding only a title string or an entry wrapping a user. The base section adapter sends headers
 * to convertHead and entries to convert. The list starts with no data until the caller sets it.
 */
package com.calmerel.timchat.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.ProjectInfoBean;

public class ManagerListAdapter extends BaseSectionQuickAdapter<ManagerListAdapter.ManagerListBean, BaseViewHolder> {
    public ManagerListAdapter() {
        // The first layout is for user rows and the second is for section headers.
        super(R.layout.item_head_name, R.layout.item_manager_section, null);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ManagerListBean item) {
        helper.setText(R.id.tv_section, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerListBean item) {
        // The user's head image is loaded into a circle, with icon_project_user_head as the
        // placeholder.
        PicassoUtils.getInstance().loadCricleImage(item.t.headImage, R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.t.name);
    }

    /**
     * Header beans carry their title in header and a null user; entry beans carry the user in t,
     * which convert reads.
     */
    public static class ManagerListBean extends SectionEntity<ProjectInfoBean.UserBean> {

        public ManagerListBean(ProjectInfoBean.UserBean t) {
            super(t);
        }

        public ManagerListBean(boolean isHeader, String header) {
            super(isHeader, header);
        }
    }
}
