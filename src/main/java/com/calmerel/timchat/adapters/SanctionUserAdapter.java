/*
 * Binds each PersonInfo row of a selectable person list. Each row shows the name, a round head
 * image with a default placeholder, the score, a one-line intro built from working years and work
 * types, and a checked or unchecked icon. The intro is built in a StringBuffer, and its trailing
 * separator is trimmed before it is shown.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.TypeRO;

public class SanctionUserAdapter extends BaseQuickAdapter<PersonInfo, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, PersonInfo item) {
        helper.setText(R.id.tv_name, item.getName());

        PicassoUtils.getInstance().loadCricleImage(item.getHeadImage(), R.drawable.icon_project_user_head, helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_score, item.getScore());

        // Picks the intro prefix. A null value gives an empty start, a positive value gives e.g.
        // "3年  ", and zero or a negative value gives the under-one-year label.
        StringBuffer stringBuffer = null;
        if (item.getWorkingYears() == null) {
            stringBuffer = new StringBuffer();
        } else if (item.getWorkingYears() > 0) {
            stringBuffer = new StringBuffer(item.getWorkingYears() + "年  ");
        } else
            stringBuffer = new StringBuffer("1年以下  ");

        if (item.getWorkTypeList() != null) {
            for (TypeRO typeRO : item.getWorkTypeList()) {
                // Every work type name is followed by "、", so a non-empty list always leaves one
                // separator at the end.
                stringBuffer.append(typeRO.getNameDesc()).append("、");
            }
        }

        // Drops only a final separator, so "3年  木工、" becomes "3年  木工". An empty buffer, or one
        // with no trailing separator, is shown unchanged.
        if (!TextUtils.isEmpty(stringBuffer) && stringBuffer.lastIndexOf("、") == stringBuffer.length() - 1)
            helper.setText(R.id.tv_intro, stringBuffer.substring(0, stringBuffer.length() - 1));
        else
            helper.setText(R.id.tv_intro, stringBuffer.toString());

        // The icon follows the item's checked flag, so the caller toggles the flag and refreshes
        // the row to change it.
        helper.setImageResource(R.id.iv_select, item.isChecked()?R.drawable.selected_icon:R.drawable.default_icon);
    }

    public SanctionUserAdapter() {
        super(R.layout.item_select_sanction_user);
    }
}
