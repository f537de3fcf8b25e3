/*
 * Renders the history of acceptance steps as a multi-type list. Each item's type, from the bean's
 * getItemType(), picks the layout and decides which rating rows show. Every type shows the step
 * name, approver and approval time. Types 1 to 4 also show the remark, the result text and icon, a
 * horizontal strip of attachment pictures and two star ratings. Once a step has agreed, its type
 * decides which rating rows stay visible; a step that has not agreed hides both rating rows for
 * types above 0.
 */
package com.calmerel.timchat.adapters;

import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.AcceptacceListBean;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.List;

public class AcceptanceProgressAdapter extends BaseMultiItemQuickAdapter<AcceptacceListBean.AcceptanceProgressBean, BaseViewHolder> {

    public AcceptanceProgressAdapter(List<AcceptacceListBean.AcceptanceProgressBean> data) {
        super(data);
        // Type 0 alone has its own layout. Types 1 to 4 share one layout and differ only in the
        // rating rows convert shows.
        addItemType(0, R.layout.item_acceptance_create_prohress);
        addItemType(1, R.layout.item_acceptance_progress);
        addItemType(2, R.layout.item_acceptance_progress);
        addItemType(3, R.layout.item_acceptance_progress);
        addItemType(4, R.layout.item_acceptance_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcceptacceListBean.AcceptanceProgressBean item) {
        /* 验收的节点名称 */
        helper.setText(R.id.tv_acceptance, item.acceptanceItemDesc);
        /* 验收人 */
        helper.setText(R.id.tv_detail_title, item.approveIdDesc);
        /* 验收时间 */
        helper.setText(R.id.tv_acceptance_time, TimeUtil.longToString(item.approveTime));

        // Everything in this block is skipped for type 0, so that layout only needs the three
        // views set above.
        if (item.getItemType() != 0) {
            /* 验收备注 */
            helper.setText(R.id.tv_remark, item.remark);
            /* 验收的节点名称和验收结果 */
            helper.setText(R.id.tv_acceptance, item.acceptanceItemDesc + " " + item.resultDesc);
            /* 验收结果 */
            helper.setImageResource(R.id.iv_acceptance, "agree".equals(item.result) ? R.drawable.icon_acceptance_agree : R.drawable.icon_acceptance_reject);
            // A new layout manager and NewPictureAdapter are created on every bind, so a recycled
            // row never shows another item's attachments.
            RecyclerView rvImages = helper.getView(R.id.rv_image);
            rvImages.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            NewPictureAdapter newPictureAdapter = new NewPictureAdapter(R.layout.item_picture_new, item.attachmentList);
            rvImages.setAdapter(newPictureAdapter);
            //评分
            RatingBar ratingSecurityBar = helper.getView(R.id.ratingSecurityBar);
            // Both ratings are set for every non-zero type, including rows hidden further down.
            ratingSecurityBar.setRating(item.star);
            //任务进度
            RatingBar ratingJDBar = helper.getView(R.id.ratingBar2);
            ratingJDBar.setRating(item.progressStar);
        }

        /* 通过 */
        if ("agree".equals(item.result)) {
            // When agreed: type 1 shows only the first bar labelled 安全考核, type 2 shows the same
            // bar labelled 质量综合, type 3 shows both bars (文明施工 and 任务进度), type 4 hides both, and
            // type 0 changes nothing.
            switch (item.getItemType()) {
                case 0:
                    break;
                case 1:
                    /* 任务进度 */
                    helper.setGone(R.id.tv_taste, false);
                    helper.setGone(R.id.ratingBar2, false);
                    /* 安全考核 */
                    helper.setGone(R.id.tv_security, true);
                    helper.setGone(R.id.ratingSecurityBar, true);
                    helper.setText(R.id.tv_security, "安全考核");
                    break;
                case 2:
                    /* 任务进度 */
                    helper.setGone(R.id.tv_taste, false);
                    helper.setGone(R.id.ratingBar2, false);
                    /* 质量综合 */
                    helper.setGone(R.id.tv_security, true);
                    helper.setGone(R.id.ratingSecurityBar, true);
                    helper.setText(R.id.tv_security, "质量综合");
                    break;
                case 3:
                    /* 文明施工 */
                    helper.setGone(R.id.tv_security, true);
                    helper.setGone(R.id.ratingSecurityBar, true);
                    helper.setText(R.id.tv_security, "文明施工");
                    /* 任务进度 */
                    helper.setGone(R.id.tv_taste, true);
                    helper.setGone(R.id.ratingBar2, true);
                    helper.setText(R.id.tv_taste, "任务进度");
                    break;
                case 4:
                    /* 不显示评分 */
                    helper.setGone(R.id.tv_taste, false);
                    helper.setGone(R.id.ratingBar2, false);
                    helper.setGone(R.id.tv_security, false);
                    helper.setGone(R.id.ratingSecurityBar, false);
                    break;
                default:
                    break;
            }
        } else {
            /* 不通过不显示 */
            if (item.getItemType() > 0) {
                helper.setGone(R.id.tv_taste, false);
                helper.setGone(R.id.ratingBar2, false);
                helper.setGone(R.id.tv_security, false);
                helper.setGone(R.id.ratingSecurityBar, false);
            }
        }
    }
}
