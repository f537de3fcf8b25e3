/*
 * Lists living workers with alternating row colors, name, status, amount and a status color picked
 * from the status code. In edit mode rows with a status below 30 show a selection icon that
 * reflects isSelect, and the arrow is hidden. Outside edit mode the arrow shows and no selection
 * icon appears.
 */
package com.calmerel.timchat.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.LivingBean;
import com.calmerel.timchat.utils.TextValueUtils;

public class LivingWorkerAdapter extends BaseQuickAdapter<LivingBean.LivingWorker, BaseViewHolder> {
    /**
     * Fixed at construction; the no-argument constructor sets it to false.
     */
    private boolean isEdit = false;

    public LivingWorkerAdapter(boolean isEdit) {
        super(R.layout.item_person_living);
        this.isEdit = isEdit;
    }

    public LivingWorkerAdapter() {
        this(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingBean.LivingWorker item) {
        // Even adapter positions are white and odd ones color_f7f8f8. A null amountDesc shows as
        // empty text instead of being passed to moneyToString.
        helper.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext,
                helper.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.color_f7f8f8))
                .setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_status, item.livingWorkerStatusDesc)
                .setText(R.id.tv_price, item.amountDesc == null ? "" : TextValueUtils.moneyToString(item.amountDesc))
                .setGone(R.id.iv_select, isEdit && item.livingWorkerStatus < 30)
                .setGone(R.id.iv_arrow, !isEdit)
                .setImageResource(R.id.iv_select, item.isSelect ? R.drawable.selected_icon : R.drawable.default_icon);

        // Status codes 10 to 50 each have a color. Any other code leaves the text color as it is,
        // so the row keeps whatever color the reused view last had.
        switch (item.livingWorkerStatus) {
            case 10:
                helper.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.blue_status40));
                break;
            case 20:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.red_status10));
                break;
            case 30:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.yellow_status20));
                break;
            case 40:
                helper.setTextColor(R.id.tv_status,  ContextCompat.getColor(mContext,R.color.green_status60));
                break;
            case 50:
                helper.setTextColor(R.id.tv_status,  ContextCompat.getColor(mContext,R.color.text_gray6));
                break;
                default:
        }
    }
}
