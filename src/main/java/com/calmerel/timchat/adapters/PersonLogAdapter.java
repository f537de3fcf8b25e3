/*
 * Shows one row per day with its date and working hours, and a nested vertical list of that day's
 * entries. Each bind gives the row's RecyclerView a new layout manager and a new EntryLogAdapter,
 * so a recycled row never keeps the previous day's inner list.
 */
package com.calmerel.timchat.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.ExitConfirmBean;

public class PersonLogAdapter extends BaseQuickAdapter<ExitConfirmBean.WorkTimeListBeanX, BaseViewHolder> {
    public PersonLogAdapter() {
        super(R.layout.item_person_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExitConfirmBean.WorkTimeListBeanX item) {
        helper.setText(R.id.tv_title, item.day);
        helper.setText(R.id.tv_time, item.workingHours);
        RecyclerView rv = helper.getView(R.id.rv_log);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        EntryLogAdapter adapter = new EntryLogAdapter();
        adapter.setChange(false);
        // The inner adapter is attached to the view before setNewData hands it the day's entries.
        adapter.bindToRecyclerView(rv);
        adapter.setNewData(item.workTimeList);
    }
}
