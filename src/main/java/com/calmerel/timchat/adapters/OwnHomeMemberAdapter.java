/*
 * Lists members of the user's own team with two independent flags. When select is on, each row
 * shows a check icon taken from the item's checked state. When edit is on and select is off, each
 * row shows a more button wired to child clicks. The setters do not redraw, so the caller must
 * notify the adapter afterwards.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.utils.TextValueUtils;

public class OwnHomeMemberAdapter extends BaseQuickAdapter<PersonInfo, BaseViewHolder> {

    private boolean isEdit;//是否编辑状态
    private boolean isSelect;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public OwnHomeMemberAdapter() {
        super(R.layout.item_own_home_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonInfo item) {

        // The real-name badge is visible only when authorized is true.
        helper.setGone(R.id.tv_real_name, item.authorized);
        helper.setText(R.id.tv_team_name, !TextUtils.isEmpty(item.getName()) ? item.getName() : "");
        PicassoUtils.getInstance().loadCricleImage(item.getHeadImage(), R.drawable.icon_project_user_head,
                (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_score, item.getScore());
        // A null value shows not filled. A value of 0 or below shows under one year, and a
        // positive value shows that many years.
        if (item.getWorkingYears() == null) {
            helper.setText(R.id.tv_worker_years, "工龄：未填写");
        } else {
            helper.setText(R.id.tv_worker_years, item.getWorkingYears() > 0 ? "工龄：" + item.getWorkingYears() + "年" : "工龄：1年以下");
        }
        helper.setText(R.id.tv_task_count,"当前任务数："+item.getCurrentTaskCount());
        String postion = TextValueUtils.typeRo2String(item.getWorkTypeList());
        // The owner label is shown only when the role is exactly "owner". A null role hides it.
        helper.setGone(R.id.tv_owner,"owner".equals(item.getRole()));
        // The work-type line is removed from the layout when there is nothing to show.
        if (!TextUtils.isEmpty(postion)) {
            helper.setGone(R.id.tv_postion, true);
            helper.setText(R.id.tv_postion, postion);
        } else {
            helper.setGone(R.id.tv_postion, false);
        }
        if (isSelect) {
            helper.setGone(R.id.iv_check, true);
            helper.setImageResource(R.id.iv_check, item.isChecked() ? R.drawable.selected_icon : R.drawable.default_icon);
        } else {
            helper.setGone(R.id.iv_check, false);
        }
        // Selection wins over editing: with both flags on, the check icon is shown and the more
        // button is hidden.
        if (isEdit && !isSelect) {
            helper.setGone(R.id.iv_more, true);
            // Registering the view sends its taps to the adapter's child click listener.
            helper.addOnClickListener(R.id.iv_more);
        } else {
            helper.setGone(R.id.iv_more, false);
        }
    }
}
