/*
 * Multi-type adapter for settlement applications, where each SettlementBean's item type picks the
 * in-progress layout (0) or the completed layout (1). Status 30 shows a view group in place of the
 * status text, status 10 names the person editing, and status 20 shows how many approvals are
 * pending.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;

public class SettlementApplyAdapter extends BaseMultiItemQuickAdapter<SettlementBean, BaseViewHolder> {

    public SettlementApplyAdapter() {
        // Starts with no data; rows are added later through the base adapter's data methods.
        super(null);
        addItemType(0, R.layout.item_settlement_progressing);
        addItemType(1, R.layout.item_settlement_complete);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBean item) {
        // Status 30 hides tv_status and shows the group, and every other status does the reverse.
        // The amount is formatted by moneyToString and given a "元" suffix.
        helper.setText(R.id.tv_serial_no, item.settlementNo)
                .setText(R.id.tv_amount, TextValueUtils.moneyToString(item.totalAmount) + "元")
                .setText(R.id.tv_create_time, TimeUtil.getDateShortText(item.createTime))
                .setGone(R.id.tv_status, item.settlementStatus != 30)
                .setGone(R.id.group, item.settlementStatus == 30);

        // Only 10 and 20 set the status text and color here; for any other status other than 30,
        // this method sets no text.
        if (item.settlementStatus == 10) {
            helper.setText(R.id.tv_status, item.applyUserName + "正在编辑")
                    .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.title_bg));
        } else if (item.settlementStatus == 20) {
            helper.setText(R.id.tv_status, "审核中(" + item.pendingCount + "人待审核)")
                    .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.yellow_status20));
        }
        // Only type-0 rows set the month text; an empty joined month list shows "未选择".
        if (item.getItemType() == 0) {
            String month = TextValueUtils.dateList2String(item.settlementMonthList);
            helper.setText(R.id.tv_month, TextUtils.isEmpty(month) ? "未选择" : month);
        }

    }
}
