/*
 * Renders negotiation topics with a company's logo, VIP badge, topic title, project, publisher,
 * age and address. It also shows a red dot for new replies and a line of view and intention
 * counts. The bidType field changes both the title prefix and which counts are shown: only the
 * "normal" type shows views.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.ItemTalkBusiWithBoss;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.ViewExpansionKt;

public class TalkWithBossAdapter extends BaseQuickAdapter<ItemTalkBusiWithBoss, BaseViewHolder> {

    public TalkWithBossAdapter() {
        super(R.layout.item_talk_business_with_boss);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTalkBusiWithBoss item) {
        PicassoUtils.getInstance()
                .loadCricleImage(item.getDutyDepartmentLogoId(), R.drawable.icon_def_company_header, ((ImageView) helper.getView(R.id.iv_head_image)));
        ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.iv_head_image), item.companyVipInfo);
        // Any bidType other than "normal" gets the emergency-staffing prefix before the topic
        // name.
        if (item.bidType.equals("normal")) {
            helper.setText(R.id.tv_topic_name, item.getTopicName());
        } else {
            helper.setText(R.id.tv_topic_name, "【应急用工】" + item.getTopicName());
        }

        helper.setText(R.id.tv_task_name, item.getRootProjectName());
        helper.setText(R.id.tv_name, item.getDutyDepartmentName() + "发布");
        helper.setText(R.id.tv_time_ago, TimeUtil.getTimeDaPeng(item.getCreateTime()));
        helper.setText(R.id.tv_address, item.address);
        // A count that is null or not a number lands in the catch, which hides the dot just as a
        // zero or negative count does.
        try {
            int newReplyCount = Integer.valueOf(item.getNewReplyCount());
            if (newReplyCount > 0) {
                helper.setGone(R.id.red_view, true);
            } else {
                helper.setGone(R.id.red_view, false);
            }
        } catch (Exception e) {
            helper.setGone(R.id.red_view, false);
        }

        // Four cases by which counts exist. With both, a normal topic shows views and intent and
        // other types show intent only. With neither, the line is cleared and removed. With views
        // only, it appears just for normal topics. With intent only, it always appears. For
        // example, a normal topic with views "12" and intent "3" shows both numbers on one line.
        if (!TextUtils.isEmpty(item.getIntentionCount()) && !TextUtils.isEmpty(item.getPvCount())) {
            helper.setGone(R.id.tv_have_intent, true);
            if (item.bidType.equals("normal")) {
                helper.setText(R.id.tv_have_intent, "被浏览 " + item.getPvCount() + "      有意向 " + item.getIntentionCount());
            } else {
                helper.setText(R.id.tv_have_intent, "有意向 " + item.getIntentionCount());
            }
        } else if (TextUtils.isEmpty(item.getIntentionCount()) && TextUtils.isEmpty(item.getPvCount())) {
            helper.setText(R.id.tv_have_intent, "");
            helper.setGone(R.id.tv_have_intent, false);
        } else if (TextUtils.isEmpty(item.getIntentionCount()) && !TextUtils.isEmpty(item.getPvCount())) {
            if (item.bidType.equals("normal")) {
                helper.setGone(R.id.tv_have_intent, true);
                helper.setText(R.id.tv_have_intent, "被浏览 " + item.getPvCount());
            } else {
                helper.setGone(R.id.tv_have_intent, false);
            }
        } else if (!TextUtils.isEmpty(item.getIntentionCount()) && TextUtils.isEmpty(item.getPvCount())) {
            helper.setGone(R.id.tv_have_intent, true);
            helper.setText(R.id.tv_have_intent, "有意向 " + item.getIntentionCount());
        }
    }
}
