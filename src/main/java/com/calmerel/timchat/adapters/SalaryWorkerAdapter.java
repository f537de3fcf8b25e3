/*
 * Shows a salary sheet's workers on alternating row backgrounds. Each row has the worker's name,
 * payment status, the worker's amount and the total amount owed. In edit mode a row shows a
 * selection icon that follows the item's select flag instead of the arrow; outside edit mode the
 * arrow shows unless it has been turned off. The salary status code picks the colour of the status
 * text.
 */
package com.calmerel.timchat.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SalarySheetWorker;
import com.calmerel.timchat.utils.TextValueUtils;

public class SalaryWorkerAdapter extends BaseQuickAdapter<SalarySheetWorker, BaseViewHolder> {

    /**
     * Set at construction; the no-argument constructor passes false.
     */
    private boolean isEdit;

    /**
     * The setters for this flag and showArrow do not refresh the list, so rows already bound keep
     * their old state until they are bound again.
     */
    private boolean showSatus = true;

    private boolean showArrow = true;

    public SalaryWorkerAdapter(boolean isEdit) {
        super(R.layout.item_salary_worker);
        this.isEdit = isEdit;
    }

    public SalaryWorkerAdapter() {
        this(false);
    }

    public void setShowSatus(boolean showSatus) {
        this.showSatus = showSatus;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalarySheetWorker item) {
        // Even adapter positions get white and odd ones color_f7f8f8, so positions 0, 1 and 2 give
        // white, grey, white.
        helper.setBackgroundColor(R.id.view_item, ContextCompat.getColor(mContext, helper.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.color_f7f8f8))
                .setText(R.id.tv_name, item.getUserName())//姓名
                .setText(R.id.tv_status, item.getSalaryStatusDesc())//工资发放状态
                .setGone(R.id.tv_status, showSatus)
                .setText(R.id.tv_worker_should_amount, item.getAmountDesc() == null ? "" : TextValueUtils.moneyToString(item.getAmountDesc()))//工人应得金额
                .setText(R.id.tv_should_amount, item.getShouldAmountDesc() != null ? TextValueUtils.moneyToString(item.getShouldAmountDesc()) : "")//总应得金额
                .setGone(R.id.iv_select, isEdit)//是否编辑
                .setGone(R.id.iv_arrow, !isEdit && showArrow)
                .setImageResource(R.id.iv_select, item.isSelect() ? R.drawable.selected_icon : R.drawable.default_icon);

        // Codes 10 to 50 each map to one colour; any other code keeps whatever colour the view
        // already has.
        switch (item.getSalaryStatus()) {
            case 10:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.blue_status40));
                break;
            case 20:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.red_status10));
                break;
            case 30:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.yellow_status20));
                break;
            case 40:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.green_status60));
                break;
            case 50:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.text_gray6));
                break;
        }
    }

}
