/*
 * Renders SettlmentBean rows as settlement summary cards: the period with its day count, topic,
 * initiator, shortened creation time and total amount.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SettlmentBean;
import com.calmerel.timchat.utils.TimeUtil;

public class SettlementAdapter extends BaseQuickAdapter<SettlmentBean, BaseViewHolder> {


    public SettlementAdapter() {
        super(R.layout.item_settlement);
    }


    @Override
    protected void convert(BaseViewHolder helper, SettlmentBean item) {
        // Builds one line from the bean fields; with dayNum 5 it reads "结算时间：" + startTime + "至" +
        // endTime + "(5天)".
        helper.setText(R.id.tv_used_time, new StringBuffer("结算时间：").append(item.startTime)
                .append("至").append(item.endTime).append("(")
                .append(item.dayNum).append("天)"));
        helper.setText(R.id.tv_topic, item.topic);
        helper.setText(R.id.tv_promoter, new StringBuffer("结算发起人：").append(item.promoter));
        // createTime goes through TimeUtil.getDateShortText, while start and end times are shown
        // exactly as stored.
        helper.setText(R.id.tv_create_time, new StringBuffer("创建时间：").append(TimeUtil.getDateShortText(item.createTime)));
        helper.setText(R.id.tv_total_amount, item.totalAmount);

    }
}
