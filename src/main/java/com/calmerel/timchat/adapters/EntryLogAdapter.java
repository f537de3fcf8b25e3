/*
 * Renders entry and exit time records as a vertical timeline, with each row's icon, label and time
 * chosen from the record's type. setChange decides whether rows with a missing time offer an
 * update button, whose taps go to the adapter's child-click listener.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.ExitConfirmBean;

public class EntryLogAdapter extends BaseQuickAdapter<ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean, BaseViewHolder> {
    /**
     * When true, rows with no time swap the type label for the tv_update button; it starts as
     * true.
     */
    private boolean isChange=true;

    public void setChange(boolean change) {
        isChange = change;
    }

    public EntryLogAdapter() {
        super(R.layout.item_entrance_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean item) {
        // type "10" is an entry record, "0" is an exit record
        helper.setImageResource(R.id.iv_icon,item.type.equals("10")?R.drawable.icon_ru:R.drawable.icon_chu);
        helper.setText(R.id.tv_type,item.type.equals("10")?"入场":"出场");
        // Both views are reset on every bind because holders are recycled; otherwise a row that
        // once showed the update button would keep it.
        helper.setGone(R.id.tv_type,true);
        helper.setGone(R.id.tv_update,false);
        // && binds before ||, so this reads (type "10" with empty startWork) or (type "0" with
        // empty endWork); any other type goes to the else branch and shows endWork.
        if (item.type.equals("10")&&TextUtils.isEmpty(item.startWork)||item.type.equals("0")&&TextUtils.isEmpty(item.endWork)){
            if (isChange){
                helper.setGone(R.id.tv_type,false);
                helper.setGone(R.id.tv_update,true);
                helper.addOnClickListener(R.id.tv_update);
            }

            helper.setText(R.id.tv_time,"--");
        }else {
            helper.setText(R.id.tv_time,item.type.equals("10")?item.startWork:item.endWork);
        }

        // The first row hides its top connector and the last row hides its bottom one, using
        // INVISIBLE so the spacing is kept.
        helper.setVisible(R.id.v_top_line,helper.getAdapterPosition()!=0);
        helper.setVisible(R.id.v_bottom_line,helper.getAdapterPosition()==getData().size()-1?false:true);
    }
}
