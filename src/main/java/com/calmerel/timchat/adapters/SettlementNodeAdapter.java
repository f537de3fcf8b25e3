/*
 * Renders settlement node rows, each showing a node name, size with its unit, a unit price, and an
 * amount formatted by TextValueUtils.moneyText. An edit flag fixed at construction shows or hides
 * the delete and edit icons, and only the delete icon is registered as a child click.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.utils.TextValueUtils;

import java.text.DecimalFormat;

public class SettlementNodeAdapter extends BaseQuickAdapter<SettlementBean.NodeListBean, BaseViewHolder> {

    private boolean isEdit;

    /**
     * With no argument, the rows are editable.
     */
    public SettlementNodeAdapter() {
        this(true);
    }

    public SettlementNodeAdapter(boolean isEdit) {
        super(R.layout.item_settlement_node);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBean.NodeListBean item) {
        // "0.##" drops trailing zeros and keeps at most two decimals: 12.50 shows as "12.5", 3.0
        // as "3" and 1.234 as "1.23".
        DecimalFormat df = new DecimalFormat("0.##");
        // A null projectSize shows "未填写"; otherwise the formatted size is followed by
        // sizeUnitDesc, the same unit used in the price text "元/" + unit.
        helper.setText(R.id.tv_node_name, item.nodeName)
                .setText(R.id.tv_project_size, item.projectSize == null ? "未填写" : df.format(item.projectSize) + item.sizeUnitDesc)
                .setText(R.id.tv_price, item.priceDesc + "元/" + item.sizeUnitDesc)
                .setText(R.id.tv_amount, TextValueUtils.moneyText(item.amountDesc))
                .setGone(R.id.iv_delete, isEdit)
                .setGone(R.id.iv_edit, isEdit)
                .addOnClickListener(R.id.iv_delete);
    }
}
