/*
 * Lists users, each with a name, a round head image and a project title, and switches between a
 * browse mode that shows an arrow and an edit mode that shows a selection checkbox. setEdit
 * redraws every row so the mode change takes effect at once, and each row's checkbox image follows
 * the user's isSelect flag.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.NoContractUsersBean;

public class SignUserAdapter extends BaseQuickAdapter<NoContractUsersBean.UserBean, BaseViewHolder> {

    /**
     * False by default, so a new list starts in browse mode.
     */
    private boolean isEdit;

    public SignUserAdapter() {
        super(R.layout.item_sign_user);

    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // A full refresh is needed because convert reads the flag only while binding.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, NoContractUsersBean.UserBean item) {
        // A null or empty name becomes an empty string, so the recycled view never keeps the
        // previous user's name.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.name) ? "" : item.name);
        PicassoUtils.getInstance()
                .loadCricleImage(item.headImage, R.drawable.icon_project_user_head, ((ImageView) helper.getView(R.id.iv_head_image)));
        helper.setText(R.id.tv_task_title, item.projectName);
        // The checkbox and the arrow are shown the opposite way round, so exactly one of the two
        // appears.
        helper.setGone(R.id.iv_select, isEdit);
        helper.setGone(R.id.iv_arrow, !isEdit);
        helper.setImageResource(R.id.iv_select, item.isSelect ? R.drawable.selected_icon : R.drawable.default_icon);
    }
}
