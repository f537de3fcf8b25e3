/*
 * Sectioned list of approvers. Header rows show a title, and item rows wrap an ApproverBean.User.
 * Default approvers show name and position with no selection icon. The others show the name and a
 * selected or unselected icon from the wrapper's isSelect flag, which the caller changes through
 * setSelect. The adapter starts with null data, which is supplied later.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.ApproverBean;

public class SelectApproversAdapter extends BaseSectionQuickAdapter<SelectApproversAdapter.SelectApproversBean, BaseViewHolder> {

    public SelectApproversAdapter() {
        // The arguments are the item layout, then the header layout, then null as the initial
        // data.
        super(R.layout.item_approvers, R.layout.item_approvers_header, null);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SelectApproversBean item) {
        // The title view id is declared in the tuichat library's resources, so the header layout
        // must contain a view with that id.
        helper.setText(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectApproversBean item) {
        PicassoUtils.getInstance().loadCricleImage(item.t.headImage, R.drawable.icon_project_user_head, helper.getView(R.id.iv_head));
        if (item.isdefault()) {
            // setGone(id, false) hides the view. Default rows therefore lose the selection icon
            // and show the position; the other branch does the reverse.
            helper.setGone(R.id.iv_select, false).setGone(R.id.tv_position, true).setText(R.id.tv_name, item.t.name).setText(R.id.tv_position, item.t.positionDesc);
        } else {
            helper.setGone(R.id.iv_select, true).setGone(R.id.tv_position, false).setText(R.id.tv_name, item.t.name)
                    .setImageResource(R.id.iv_select, item.isSelect ? R.drawable.selected_icon : R.drawable.default_icon);
        }
    }

    /**
     * The user constructor makes an item row, and the header constructor makes a section header.
     * isdefault is fixed at construction, while isSelect can change later.
     */
    public static class SelectApproversBean extends SectionEntity<ApproverBean.User> {
        private boolean isdefault = false;
        private boolean isSelect = false;//选中状态

        public SelectApproversBean(boolean isdefault, ApproverBean.User user) {
            super(user);
            this.isdefault = isdefault;
        }

        public SelectApproversBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public boolean isdefault() {
            return isdefault;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
