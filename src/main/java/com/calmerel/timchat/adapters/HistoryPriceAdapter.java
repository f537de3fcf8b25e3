/*
 * Shows a timeline of tender price submissions: each row displays the submission time and embeds a
 * ListView listing that submission's work types and prices. The outer adapter hides the top
 * connector on the first row and the bottom lines on the last, then hands the row's price list to
 * a fresh ListViewAdapter. That inner adapter inflates rows with a tag-cached PriceViewHolder and
 * shows nothing while its list is null.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.TenderCompanyBean;
import com.calmerel.timchat.model.TenderHistouryPriceBean;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.List;

public class HistoryPriceAdapter extends BaseQuickAdapter<TenderHistouryPriceBean, BaseViewHolder> {
    public HistoryPriceAdapter() {
        super(R.layout.item_history_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderHistouryPriceBean item) {

        // setGone uses GONE, so the first row's top line and the last row's bottom lines take up
        // no space.
        helper.setGone(R.id.v_top_line,helper.getAdapterPosition()!=0);
        helper.setGone(R.id.v_bottom_line,helper.getAdapterPosition()==mData.size()-1?false:true);
        helper.setGone(R.id.v_line,helper.getAdapterPosition()==mData.size()-1?false:true);
        helper.setText(R.id.tv_time, TimeUtil.longToString(item.tenderPriceTime));
        ListView listView=helper.getView(R.id.lv_price);
       // A new inner adapter is built on every bind, so no price rows carry over when the outer
       // row is recycled.
       ListViewAdapter listViewAdapter= new ListViewAdapter(mContext);
        listView.setAdapter(listViewAdapter);
        listViewAdapter.setData(item.tenderPriceList);
    }

    /**
     * A plain ListView adapter over one submission's price entries; it stays empty until setData
     * is called, and row ids are just positions.
     */
    public static class ListViewAdapter extends android.widget.BaseAdapter {
        Context mContext;

        public ListViewAdapter(Context context) {
            this.mContext = context;
        }

        List<TenderCompanyBean.TenderPriceListBean> mData;

        /**
         * Replaces the list reference and refreshes the attached ListView at once.
         */
        public void setData(List<TenderCompanyBean.TenderPriceListBean> data) {
            mData = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView can be attached before setData.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int i) {
            return mData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            PriceViewHolder priceViewHolder = null;
            if (view == null) {
                // The row is inflated without a parent, so the layout params on the row layout's
                // root are not applied.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_history_type_price, null);
                priceViewHolder = new PriceViewHolder(view);
                view.setTag(priceViewHolder);
            } else {
                // Recycled rows reuse the holder stored in the tag instead of looking up their
                // views again.
                priceViewHolder = (PriceViewHolder) view.getTag();
            }
            TenderCompanyBean.TenderPriceListBean temp = mData.get(i);
            priceViewHolder.tvWorkType.setText(temp.workTypeName);
            // The price label ends with the currency character 元.
            priceViewHolder.tvPrice.setText(new StringBuffer(temp.workTypePrice).append("元"));
            return view;
        }

        public static class PriceViewHolder {
            TextView tvWorkType;
            TextView tvPrice;

            public PriceViewHolder(View view) {
                tvWorkType = (TextView) view.findViewById(R.id.tv_workType);
                tvPrice = (TextView) view.findViewById(R.id.tv_price);
            }
        }
    }
}
