/*
 * Sectioned month picker built from SelectDateActivity.DateBean. Each header shows a year followed
 * by "年", in a highlight color when it equals the current calendar year. Each cell shows a month
 * as "MM月", with a selected or unselected background taken from the bean's select flag.
 */
package com.calmerel.timchat.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.settlement.SelectDateActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class SelectDateAdapter extends BaseSectionQuickAdapter<SelectDateActivity.DateBean, BaseViewHolder> {

    /**
     * Only the month is printed, so March becomes "03月"; the year comes from the enclosing section
     * header.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("MM月");

    public SelectDateAdapter(List<SelectDateActivity.DateBean> data) {
        super(R.layout.item_settlement_date, R.layout.item_settlement_date_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SelectDateActivity.DateBean item) {
        // The current year is read on every header bind and compared as a string, so the header
        // must hold the plain year digits to get the highlight color.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        helper.setText(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title, item.header + "年");
        helper.setTextColor(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title, ContextCompat.getColor(mContext, year.equals(item.header) ?
                R.color.title_bg : R.color.black_gray));
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDateActivity.DateBean item) {
        helper.setText(R.id.tv_date, formatter.format(item.t));
        // The background follows the bean's select flag, so changing the selection means updating
        // the beans and rebinding the cells.
        helper.setBackgroundRes(R.id.tv_date, item.isSelect() ?
                R.drawable.tag_bg_select : R.drawable.tag_bg_unselect);
    }
}
