/*
 * Lists the user's published bid tasks. Each row shows the project name, the poster, the deadline
 * and publish time, a publish button driven by status, and a nested ListView of the task's bid
 * topics with their view and intention counts. bidStatus decides the button's text, its selection
 * state, and who can see it and the change button, while bidStatusDesc supplies the status text.
 * Taps on nested rows go to an OnPublishedItemClickListener set by the host. Publish, change and
 * delete taps are child clicks delivered through the base adapter.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.BidPublishedBean;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.List;

public class PublishedTaskAdapter extends BaseQuickAdapter<BidPublishedBean, BaseViewHolder> {

    /**
     * Receives taps on nested topic rows; while it is null those taps are ignored.
     */
    private OnPublishedItemClickListener mListener;

    public void setOnPublishedItemClickListener(OnPublishedItemClickListener mListener) {
        this.mListener = mListener;
    }

    public PublishedTaskAdapter() {
        super(R.layout.item_published_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidPublishedBean item) {
        helper.setText(R.id.tv_name, item.rootProjectName);
        helper.setText(R.id.tv_user_name, "发帖人：" + item.publishUserName);
        // validityDate and createTime are parsed from strings with Long.valueOf before formatting,
        // so each must hold a number.
        helper.setText(R.id.tv_deadline, "截止日期: " + TimeUtil.getDateWord(Long.valueOf(item.validityDate)));
        helper.setText(R.id.tv_time_ago, "发布时间: " + TimeUtil.getLuTimeString(Long.valueOf(item.createTime)));
        // Status "10" offers stopping publication: the button reads "终止发布", is not selected, and
        // the change button shows only for managers. Statuses "20" and "30" offer republishing:
        // the button is selected, the change button is hidden, and the publish button is visible
        // only with publish permission, otherwise invisible but still taking space.
        if (TextUtils.equals(item.bidStatus, "10")) {
            helper.setTextColor(R.id.tv_bid_status, mContext.getResources().getColor(R.color.title_bg));
            helper.setText(R.id.tv_publish_status, "终止发布");
            helper.setVisible(R.id.tv_publish_status, true);
            helper.getView(R.id.tv_publish_status).setSelected(false);
            helper.setGone(R.id.tv_change, item.isManager);
        } else if (TextUtils.equals(item.bidStatus, "20")) {
            helper.setTextColor(R.id.tv_bid_status, mContext.getResources().getColor(R.color.yellow_status20));
            helper.setText(R.id.tv_publish_status, "重新发布");
            helper.getView(R.id.tv_publish_status).setSelected(true);
            helper.setGone(R.id.tv_change, false);
            helper.setVisible(R.id.tv_publish_status, item.isPublishPermissions);
        } else if (TextUtils.equals(item.bidStatus, "30")) {
            helper.setTextColor(R.id.tv_bid_status, mContext.getResources().getColor(R.color.colorGray5));
            helper.setText(R.id.tv_publish_status, "重新发布");
            helper.getView(R.id.tv_publish_status).setSelected(true);
            helper.setVisible(R.id.tv_publish_status, item.isPublishPermissions);
            helper.setGone(R.id.tv_change, false);
        }

        // The status colour is chosen above, but the text always comes from bidStatusDesc.
        helper.setText(R.id.tv_bid_status, item.bidStatusDesc);
        ListView listView = helper.getView(R.id.lv_post);

        // A fresh BidAdapter is attached on every bind, so the nested list matches this item's
        // topics; a null topic list shows no rows.
        BidAdapter adapter = new BidAdapter(item.publishProjectBidDetailInfoList, mContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // Reports the tapped topic's id together with the parent task's bidType.
                    mListener.OnPublishedItemClick(item.publishProjectBidDetailInfoList.get(position).id, item.bidType);
                }
            }
        });
        helper.addOnClickListener(R.id.tv_publish_status);
        helper.addOnClickListener(R.id.tv_change);
        // The delete button is shown only when projectDelStatus is "1".
        helper.setGone(R.id.tv_delete, "1".equals(item.projectDelStatus));
        helper.addOnClickListener(R.id.tv_delete);
    }


    /**
     * Plain ListView adapter over one task's topic details, built with the outer adapter's
     * context.
     */
    class BidAdapter extends BaseAdapter {

        List<BidPublishedBean.PublishProjectBidDetailInfo> mData;
        Context mContext;

        public BidAdapter(List<BidPublishedBean.PublishProjectBidDetailInfo> data, Context context) {
            mData = data;
            mContext = context;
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
            // Each call inflates a new row instead of reusing convertView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_published_task_info, null);
            BidPublishedBean.PublishProjectBidDetailInfo bean = mData.get(position);
            ((TextView) convertView.findViewById(R.id.tv_top_name)).setText(bean.topicName);

            ((TextView) convertView.findViewById(R.id.tv_pv)).setText("被浏览 " + bean.pvCount);
            ((TextView) convertView.findViewById(R.id.tv_intention)).setText("有意向 " + bean.intentionCount);
            return convertView;
        }
    }


    public interface OnPublishedItemClickListener {
        void OnPublishedItemClick(String id, String bidType);
    }
}
