/*
 * Binds team cards for site entry and exit. Each card shows the team name with its worker count,
 * an optional entrance button and a nested list of workers. The list can be collapsed to its first
 * worker or expanded to all, and the expanded state is kept in the item's isOpen flag so it
 * survives rebinding. convert builds the nested ListViewAdapter, and open fills it according to
 * isOpen. The tv_open click listener flips the flag and calls open again on the same adapter.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.EntranceListBean;

import java.util.Arrays;
import java.util.List;

public class EntranceListAdapter extends BaseQuickAdapter<EntranceListBean.UserWorkersBean, BaseViewHolder> {
    /**
     * Set from outside through setPerm and applied to every row. When true, the entrance button is
     * shown.
     */
    private boolean perm;

    public EntranceListAdapter() {
        super(R.layout.item_entrance_list);
    }

    public void setPerm(boolean perm) {
        this.perm = perm;
    }

    @Override
    protected void convert(BaseViewHolder helper, EntranceListBean.UserWorkersBean item) {

        // The title shows the team name followed by its worker count in parentheses, for example
        // "A(12)".
        helper.setText(R.id.tv_name, item.teamName + "(" + item.workerNum + ")");
        helper.setGone(R.id.tv_entrance, perm);
        helper.addOnClickListener(R.id.tv_entrance);
        // With no workers, both the toggle and the nested list are hidden, and open is never
        // called.
        if (item.entryExitWorkerList == null || item.entryExitWorkerList.size() == 0) {
            helper.setGone(R.id.tv_open, false);
            helper.setGone(R.id.lv_person, false);
        } else {
            helper.setGone(R.id.tv_open, true);
            helper.setGone(R.id.lv_person, true);
            ListView listView = helper.getView(R.id.lv_person);
            // A fresh inner adapter is made per bind. The click listener captures this adapter and
            // the holder, so each toggle updates the list that belongs to this row.
            ListViewAdapter listViewAdapter = new ListViewAdapter(mContext);
            listView.setAdapter(listViewAdapter);
            // Applies the current isOpen state before the listener is attached, so a rebound row
            // keeps its expanded or collapsed look.
            open(helper, item, listViewAdapter);
            helper.getView(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag lives on the data item, so the state persists when the row is
                    // recycled and bound again.
                    item.isOpen = !item.isOpen;
                    open(helper, item, listViewAdapter);
                }
            });
        }

    }

    /**
     * Expanded shows the whole worker list with the label "收起". Collapsed shows only the first
     * worker with the label "展开".
     */
    private void open(BaseViewHolder helper, EntranceListBean.UserWorkersBean item, ListViewAdapter listViewAdapter) {
        if (item.isOpen) {
            helper.setText(R.id.tv_open, "收起");
            listViewAdapter.setData(item.entryExitWorkerList);
        } else {
            helper.setText(R.id.tv_open, "展开");
            // A one-element fixed-size list. get(0) depends on convert calling this only when the
            // list is non-empty.
            List<EntranceListBean.UserWorkersBean.EntryExitWorkerListBean> mData = Arrays.asList(item.entryExitWorkerList.get(0));
            listViewAdapter.setData(mData);
        }
    }

    /**
     * ListView adapter for one team's workers. Its contents are replaced wholesale through
     * setData.
     */
    public static class ListViewAdapter extends BaseAdapter {
        List<EntranceListBean.UserWorkersBean.EntryExitWorkerListBean> mData;
        Context mContext;

        public ListViewAdapter(Context mContext) {
            this.mContext = mContext;
        }

        public void setData(List<EntranceListBean.UserWorkersBean.EntryExitWorkerListBean> mData) {
            this.mData = mData;
            // Notifies the ListView so it redraws with the new list immediately.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Returns zero until setData has been called.
            if (mData == null) return 0;
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PersonViewHolder viewHolder;
            // Inflates and caches a holder only when there is no view to reuse. Otherwise it takes
            // the cached holder from the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_entrance_person, null);
                viewHolder = new PersonViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (PersonViewHolder) convertView.getTag();
            }
            EntranceListBean.UserWorkersBean.EntryExitWorkerListBean bean = mData.get(position);

            PicassoUtils.getInstance().loadCricleImage(bean.headImage, R.drawable.icon_project_user_head, viewHolder.ivLog);
            viewHolder.tvName.setText(bean.workerName);
            // The real-name tag is shown only for authorized workers.
            viewHolder.tvRealName.setVisibility(bean.authorized ? View.VISIBLE : View.GONE);
            viewHolder.tvPower.setText(bean.score);
            // Type "10" is shown as 已入场 in the title colour, and any other value as 已出场 in gray.
            if ("10".equals(bean.type)) {
                viewHolder.tvStatus.setText("已入场");
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.title_bg));
            } else {
                viewHolder.tvStatus.setText("已出场");
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray6));
            }
            viewHolder.tvCard.setText(new StringBuffer("身份证号：").append(bean.certNo));
            viewHolder.tvAge.setText(new StringBuffer("年龄：").append(bean.age).append("岁"));
            viewHolder.tvWorkType.setText(new StringBuffer("工种：").append(bean.workType));
            viewHolder.tvPrice.setText(bean.dailyWage);
            return convertView;
        }

        /**
         * Caches the row's child views so getView avoids repeated findViewById calls.
         */
        public static class PersonViewHolder {
            ImageView ivLog;
            TextView tvName;
            TextView tvRealName;
            TextView tvPower;
            TextView tvStatus;
            TextView tvCard;
            TextView tvAge;
            TextView tvWorkType;
            TextView tvPrice;

            public PersonViewHolder(View view) {
                ivLog = view.findViewById(R.id.iv_log);
                tvName = view.findViewById(R.id.tv_name);
                tvRealName = view.findViewById(R.id.tv_real_name);
                tvPower = view.findViewById(R.id.tv_power);
                tvStatus = view.findViewById(R.id.tv_status);
                tvCard = view.findViewById(R.id.tv_card);
                tvAge = view.findViewById(R.id.tv_age);
                tvWorkType = view.findViewById(R.id.tv_work_type);
                tvPrice = view.findViewById(R.id.tv_price);
            }
        }
    }
}
