/*
 * Lists former and current managers grouped under section headers, reusing ManagerListAdapter's
 * section entries. Each row shows an avatar, the name and the span from createDate to updateDate.
 * Names of people who are no longer company employees get a small coloured suffix.
 */
package com.calmerel.timchat.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.utils.TimeUtil;

public class DeletedManagerAdapter extends BaseSectionQuickAdapter<ManagerListAdapter.ManagerListBean, BaseViewHolder> {
    public DeletedManagerAdapter() {
        super(R.layout.item_deleted_manager, R.layout.item_manager_section, null);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ManagerListAdapter.ManagerListBean item) {
        // Header rows display only the section text stored in the entry.
        helper.setText(R.id.tv_section, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerListAdapter.ManagerListBean item) {
        PicassoUtils.getInstance().loadCricleImage(item.t.headImage, R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_log));
        // Non-employees get the "(已离职)" suffix appended to their name.
        if (item.t.isCompanyEmployee) {
            helper.setText(R.id.tv_name, item.t.name);
        } else {
            Spannable sp = new SpannableString(item.t.name + "(已离职)");
            // That suffix is 5 characters long, so length - 5 to length covers exactly the suffix.
            // It is set to 10 dip, because the true argument means dip units, and given the title
            // colour below.
            sp.setSpan(new AbsoluteSizeSpan(10, true), sp.length() - 5, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.title_bg)), sp.length() - 5, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_name, sp);
        }
        // Both ends of the working period are formatted as short dates.
        helper.setText(R.id.tv_time, "在岗时间：" + TimeUtil.getDateShortText(item.t.createDate) + "至" + TimeUtil.getDateShortText(item.t.updateDate));
    }
}
