/*
 * Binds a month-grouped list of wallet transactions. Month summary rows show the month, spending
 * and income, and the transaction rows under them show the amount, bank target, time and status.
 * Rows with bizType "WITHDRAW" are treated as withdrawals, and every other bizType is treated as a
 * top-up. Each list entry is a BillListBean, which holds either a MonthSummaryBean header or a
 * TranBean item.
 */
package com.calmerel.timchat.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.MonthSummaryBean;
import com.calmerel.timchat.model.TranBean;
import com.calmerel.timchat.utils.TimeUtil;

/**
 * Section adapter: convertHead draws rows built from a MonthSummaryBean, and convert draws rows
 * built from a TranBean.
 */
public class BillListAdapter extends BaseSectionQuickAdapter<BillListAdapter.BillListBean, BaseViewHolder> {


    public BillListAdapter() {
        // Passes null as the data, so rows are supplied later through the adapter's data methods.
        super(R.layout.item_bill, R.layout.layout_bill_header, null);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, BillListBean item) {
        helper.setText(R.id.tv_time, item.headBean.tranMonth);
        helper.setText(R.id.tv_pay, item.headBean.spendingAmt);
        helper.setText(R.id.tv_income, item.headBean.incomeAmt);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean item) {
        String biz;
        // Replaces a null card id with an empty string so the substring calls below never see
        // null.
        String cardId = item.t.targetBankCardId == null ? "" : item.t.targetBankCardId;
        if ("WITHDRAW".equals(item.t.bizType)) {
            helper.setText(R.id.tv_money, "-" + item.t.tranAmtDesc);
            biz = "提现";
            // Shows only the last four characters of targetBankCardId. For example, "6222001234"
            // shows as "(1234)"; a shorter id is shown whole.
            helper.setText(R.id.tv_title, new StringBuffer("余额提现-到")
                    .append(item.t.targetBankName)
                    .append("(")
                    .append(cardId.substring(Math.max(0, cardId.length() - 4)))
                    .append(")"));
        } else {
            helper.setText(R.id.tv_money, "+" + item.t.tranAmtDesc);
            biz = "充值";
            helper.setText(R.id.tv_title, new StringBuffer("余额充值-到")
                    .append(item.t.targetBankName)
                    .append("(")
                    .append(cardId.substring(Math.max(0, cardId.length() - 4)))
                    .append(")"));
        }
        helper.setText(R.id.tv_time, TimeUtil.longToString(item.t.operDate));
        // Resets the amount colour on every bind because row views are reused. Only a successful
        // top-up switches it to yellow below.
        helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.black_gray));
        // Only 200 (success), 300 (processing) and 500 (failure) set the status. Any other value
        // leaves tv_status text and colour as they were.
        switch (item.t.orderStatus) {
            case 200:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_gray3));
                if ("WITHDRAW".equals(item.t.bizType)) {
                    helper.setText(R.id.tv_status, "提现成功（服务费" + item.t.commissionDesc + "元）");
                } else {
                    helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.yellow_status20));
                    helper.setText(R.id.tv_status, biz + "成功");
                }
                break;
            case 300:
                helper.setText(R.id.tv_status, "处理中");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.title_bg));
                break;
            case 500:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_f57d7d));
                helper.setText(R.id.tv_status, biz + "失败");
                break;
        }
    }

    /**
     * One list entry. The header form carries headBean, and the item form carries the transaction
     * in t.
     */
    public static class BillListBean extends SectionEntity<TranBean> {
        private MonthSummaryBean headBean;

        public BillListBean(MonthSummaryBean headerBean) {
            // Marks the entry as a header with tranMonth as its header text. convertHead reads the
            // full summary from headBean.
            super(true, headerBean.tranMonth);
            this.headBean = headerBean;
        }

        public MonthSummaryBean getHeadBean() {
            return headBean;
        }

        public BillListBean(TranBean item) {
            // Item entries leave headBean null, so only convert, never convertHead, may be used
            // with them.
            super(item);
        }
    }

}
