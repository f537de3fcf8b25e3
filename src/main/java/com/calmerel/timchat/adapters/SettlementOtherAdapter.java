/*
 * Binds one extra-cost line of a settlement to a row showing its name, quantity, unit price and
 * total, with edit and delete icons that appear only in edit mode. The edit flag is fixed when the
 * adapter is built, so each row in one list behaves the same way.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.utils.TextValueUtils;

import java.text.DecimalFormat;

public class SettlementOtherAdapter extends BaseQuickAdapter<SettlementBean.OtherCostBean, BaseViewHolder> {

    /**
     * Chosen in the constructor and never changed afterwards; true shows the delete and edit icons
     * on every row.
     */
    private boolean isEdit;

    public SettlementOtherAdapter(boolean isEdit) {
        super(R.layout.item_settlement_other);
        this.isEdit = isEdit;
    }

    /**
     * Defaults to edit mode.
     */
    public SettlementOtherAdapter() {
        this(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBean.OtherCostBean item) {
        // The pattern drops trailing zeros and keeps at most two decimals, so a quantity of 2.50
        // shows as 2.5 and 3.00 shows as 3.
        DecimalFormat df = new DecimalFormat("0.##");
        // A null quantity or price leaves its text empty rather than showing a label with no
        // value. setGone shows the icons when isEdit is true and removes them from layout
        // otherwise. The delete click goes to the adapter's item-child click listener, which must
        // remove the entry.
        helper.setText(R.id.tv_node_name, item.costTypeDesc)
                .setText(R.id.tv_count, item.quantity == null ? "" : "数量：" + df.format(item.quantity))
                .setText(R.id.tv_price, item.priceDesc == null ? "" : "单价：" + item.priceDesc + "元")
                .setText(R.id.tv_total_worth, TextValueUtils.moneyText(item.amountDesc))
                .setGone(R.id.iv_delete, isEdit)
                .setGone(R.id.iv_edit, isEdit)
                .addOnClickListener(R.id.iv_delete);
    }
}
