/*
 * Renders settlement bid cards, where each SettlmentBean row holds a nested ListView of its teams.
 * Each bind builds a fresh ListViewAdapter over item.teams and wires taps on it to
 * OnClickTeamListener, passing the tapped team together with the row's topic. The inner adapter
 * reuses row views through a tagged holder and maps statementStatus "10" and "20" to confirmation
 * labels.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SettlmentBean;

import java.util.List;

public class SettlementBidAdapter extends BaseQuickAdapter<SettlmentBean, BaseViewHolder> {

    /**
     * Optional; when unset, team taps are ignored.
     */
    private OnClickTeamListener mListneer;

    public SettlementBidAdapter() {
        super(R.layout.item_settlement_bid);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SettlmentBean item) {

        // The topic is prefixed with "【应急用工】" on every card.
        helper.setText(R.id.tv_name, new StringBuffer("【应急用工】").append(item.topic));
        ListView listView = helper.getView(R.id.lv_team);
        // A new inner adapter is made per bind, so a recycled card never shows the teams of the
        // bean it held before.
        final ListViewAdapter listViewAdapter = new ListViewAdapter(mContext);
        listView.setAdapter(listViewAdapter);
        listViewAdapter.setData(item.teams);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListneer != null) {
                    // The listener reads item.teams at tap time, so its team matches the list that
                    // setData was given.
                    mListneer.onClickTeam(item.teams.get(position), item.topic);
                }
            }
        });
    }

    public void setOnClickTeamListener(OnClickTeamListener listener) {
        this.mListneer = listener;
    }

    /**
     * Plain BaseAdapter for the nested team list; it holds the list it is given by reference, and
     * a null list counts as zero rows.
     */
    public static class ListViewAdapter extends BaseAdapter {
        List<SettlmentBean.TeamsBean> mData;
        Context mContext;

        public ListViewAdapter(Context context) {
            mContext = context;
        }

        /**
         * Each call replaces the list and refreshes the rows right away.
         */
        public void setData(List<SettlmentBean.TeamsBean> data) {
            this.mData = data;
            ListViewAdapter.this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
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
            if (convertView == null) {
                // Inflates without a parent, and the holder is stored as the view tag so later
                // calls with a convertView skip the findViewById lookups.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_card_team_price, null);
                viewHolder = new PersonViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (PersonViewHolder) convertView.getTag();
            }
            SettlmentBean.TeamsBean bean = mData.get(position);


            // With teamName "A" and workerNum 3, this shows "A(3人)".
            viewHolder.tvName.setText(new StringBuffer(bean.teamName).append("(").append(bean.workerNum).append("人)"));

            // totalAmount must not be null, since its toString() is called directly.
            viewHolder.tvPrice.setText(new StringBuffer("结算金额：").append(bean.totalAmount.toString()).append("元"));

            // An empty status clears the label, "10" shows 待确认 in red, and "20" shows 已确认 in gray;
            // any other value sets nothing here.
            if (TextUtils.isEmpty(bean.statementStatus)) {
                viewHolder.tvStatus.setText("");
            } else if (bean.statementStatus.equals("10")) {
                viewHolder.tvStatus.setText("待确认");
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4848));
            } else if (bean.statementStatus.equals("20")) {
                viewHolder.tvStatus.setText("已确认");
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray6));
            }

            return convertView;
        }

        /**
         * Caches the three text views of one team row so a reused view skips the lookups.
         */
        public static class PersonViewHolder {
            TextView tvStatus;
            TextView tvName;
            TextView tvPrice;

            public PersonViewHolder(View view) {
                tvStatus = (TextView) view.findViewById(R.id.tv_status);
                tvName = (TextView) view.findViewById(R.id.tv_name);
                tvPrice = (TextView) view.findViewById(R.id.tv_price);
            }
        }
    }

    /**
     * Receives the tapped team and the topic of the card that contains it.
     */
    public interface OnClickTeamListener {
        void onClickTeam(SettlmentBean.TeamsBean team, String topic);
    }
}
