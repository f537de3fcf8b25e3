/*
 * Binds emergency-labour tender cards. Each card shows the topic, the creation date, the number of
 * bidding teams and a nested ListView of those teams with their logos. The end button's visibility
 * follows isCanFinishWork, and clicks on the two end views are reported through the outer
 * adapter's child-click listener.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.TenderBidListBean;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.List;

public class EmergencyAdapter extends BaseQuickAdapter<TenderBidListBean, BaseViewHolder> {
    public EmergencyAdapter() {
        super(R.layout.item_emergency);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderBidListBean item) {
        helper.setText(R.id.tv_name, new StringBuffer("【应急用工】").append(item.topicName));
        helper.setText(R.id.tv_time, "招标时间：" + TimeUtil.getDateShortText(item.createTime));
        // The team count comes from the list size, so tenderCompanyList must not be null here.
        helper.setText(R.id.tv_count, "用工队伍：" + item.tenderCompanyList.size() + "个");
        ListView lvPost = helper.getView(R.id.lv_team);
        // Builds a new inner adapter on every bind, so the nested list always reflects the current
        // item.
        BaseAdapter adapter = new BidAdapter(item.tenderCompanyList, mContext);
        lvPost.setAdapter(adapter);
        // The end button is visible only when the item allows finishing the work.
        helper.setGone(R.id.tv_end, item.isCanFinishWork);
        // Both ids are registered so that clicks reach the listener set with
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_end);
        helper.addOnClickListener(R.id.rl_end);
    }

    /**
     * Plain ListView adapter over the bidding companies of one tender.
     */
    class BidAdapter extends BaseAdapter {
        List<TenderBidListBean.TenderCompanyListBean> mData;
        Context mContext;

        public BidAdapter(List<TenderBidListBean.TenderCompanyListBean> mData, Context mContext) {
            this.mData = mData;
            this.mContext = mContext;
        }
        @Override
        public int getCount() {
            // A null list is treated as empty, giving zero rows.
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
            // Inflates a new row on every call and ignores convertView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_logn_name, null);
            TenderBidListBean.TenderCompanyListBean bean = mData.get(position);
            TextView name = convertView.findViewById(R.id.tv_name);
            name.setText(bean.name);
            ImageView logo = convertView.findViewById(R.id.iv_logo);
            // Loads the company logo as a circle, with a default company icon as the placeholder.
            PicassoUtils.getInstance().loadCricleImage(bean.logoId, R.drawable.icon_def_company_header, logo);
            return convertView;
        }
    }
}
