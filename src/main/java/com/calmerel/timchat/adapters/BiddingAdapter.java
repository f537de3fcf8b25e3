/*
 * Binds tender list rows: department avatar and name, project name, a topic title prefixed with
 * 【应急用工】, tender time, bidding company, an unread dot and a VIP badge from companyVipInfo.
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

/**
 * 招标列表adapter
 */
public class BiddingAdapter extends BaseQuickAdapter<ItemTalkBusiWithBoss, BaseViewHolder> {

    public BiddingAdapter() {
        super(R.layout.item_bindding);
    }

    /**
     * The unread dot shows only when tenderUserIsRead is exactly "0"; null, empty or any other
     * value hides it.
     */
    @Override
    protected void convert(BaseViewHolder helper, ItemTalkBusiWithBoss item) {
        /* 头像 */
        PicassoUtils.getInstance().loadCricleImage(item.getDutyDepartmentLogoId(), R.drawable.icon_def_company_header, (ImageView) helper.getView(R.id.iv_head_image));
        /* 负责部门 */
        helper.setText(R.id.tv_user_charge, item.getDutyDepartmentName());
        /* 项目名称 */
        helper.setText(R.id.tv_time, item.getProjectName());
        /* 标题 */
        helper.setText(R.id.tv_topic_name, "【应急用工】" + item.getTopicName());
        /* 时间 */
        helper.setText(R.id.tv_time_ago, "招标时间：" + TimeUtil.getDateShortText(item.getCreateTime()));
        /* 投标公司 */
        helper.setText(R.id.tv_theme, item.tenderCompanyName);
        /* 小红点 */
        helper.setGone(R.id.v_point, TextUtils.isEmpty(item.tenderUserIsRead) ? false : item.tenderUserIsRead.equals("0") ? true : false);

        // Receives both the VIP icon view and the avatar view, together with the company's VIP
        // info.
        ViewExpansionKt.setVipIcon(helper.getView(R.id.iv_vip), helper.getView(R.id.iv_head_image), item.companyVipInfo);
    }
}
