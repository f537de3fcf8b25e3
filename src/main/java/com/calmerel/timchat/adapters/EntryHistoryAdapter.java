/*
 * Builds an entry and exit history as one flat list in which team header rows are followed by
 * worker rows. Each EntryHistoryBean records its type at construction, and the multi-item adapter
 * uses that type to choose the layout and the branch in convert. Header rows show the team logo,
 * the name and the worker count. Worker rows show the avatar, the name, the hours and the entry
 * and exit times.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.ExitConfirmBean;

public class EntryHistoryAdapter extends BaseMultiItemQuickAdapter<EntryHistoryAdapter.EntryHistoryBean, BaseViewHolder> {

    public EntryHistoryAdapter() {
        // Starts with no data. Entries are added later, and the addItemType calls below map each
        // type to its layout.
        super(null);

        addItemType(EntryHistoryBean.TYPE_HEADER, R.layout.item_ectry_history_header);
        addItemType(EntryHistoryBean.TYPE_PERSON, R.layout.tem_ecnry_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntryHistoryBean item) {
        // Header entries fill the team views. Every other entry is treated as a worker row and
        // reads getWorkerBean.
        if (item.getItemType() == EntryHistoryBean.TYPE_HEADER) {
            PicassoUtils.getInstance().loadCricleImage(item.getLogoId(), R.drawable.icon_def_company_header, (ImageView) helper.getView(R.id.iv_logo));
            // Renders as the team name followed by the count, for example "Team(5人)".
            helper.setText(R.id.tv_name, new StringBuffer(item.getTeamName()).append("(").append(item.getWorkerNum()).append("人)"));
        } else {
            ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean bean = item.getWorkerBean();
            PicassoUtils.getInstance().loadCricleImage(bean.headImage, R.drawable.icon_def_company_header, (ImageView) helper.getView(R.id.iv_log));
            helper.setText(R.id.tv_name, bean.workerName);
            helper.setText(R.id.tv_time, bean.workingHours);
            // A null or empty start or end time leaves just the label, "入场：" or "出场：".
            helper.setText(R.id.tv_start, new StringBuffer("入场：")
                    .append(TextUtils.isEmpty(bean.startWork) ? "" : bean.startWork));
            helper.setText(R.id.tv_end, new StringBuffer("出场：")
                    .append(TextUtils.isEmpty(bean.endWork) ? "" : bean.endWork));
        }
    }

    /**
     * One list entry, either a team header or a worker row. Only the fields of the chosen form are
     * set, and the rest stay null, or zero for workerNum.
     */
    public static class EntryHistoryBean implements MultiItemEntity {
        public static final int TYPE_HEADER = 0;
        public static final int TYPE_PERSON = 1;
        private int itemType;
        private String teamName;
        private int workerNum;
        private String logoId;
        private ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean workerBean;

        /**
         * Header form: sets the team name, count and logo, and leaves workerBean and teamId null.
         */
        public EntryHistoryBean(String teamName, int workerNum, String logoId) {
            this.teamName = teamName;
            this.workerNum = workerNum;
            this.logoId = logoId;
            itemType = TYPE_HEADER;
        }

        /**
         * Worker form: stores the worker and its team id, and leaves the team name and logo null.
         */
        public EntryHistoryBean(ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean worker, String teamId) {
            workerBean = worker;
            itemType = TYPE_PERSON;
            this.teamId = teamId;

        }

        /**
         * Set only by the worker constructor, so getTeamId returns null for header entries.
         */
        private String teamId;


        @Override
        public int getItemType() {
            return itemType;
        }

        public String getTeamName() {
            return teamName;
        }

        public int getWorkerNum() {
            return workerNum;
        }

        public String getLogoId() {
            return logoId;
        }

        public ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean getWorkerBean() {
            return workerBean;
        }

        public String getTeamId() {
            return teamId;
        }
    }
}
