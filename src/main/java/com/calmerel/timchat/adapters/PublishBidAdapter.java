/*
 * Binds each tendering company of a published project bid into an item_bid row. Each row shows the
 * company name, a circular logo that falls back to the default company icon, and a VIP badge
 * placed against that logo. The tender status then picks the status label, its colour, and whether
 * the name-list button shows. Three child views are registered so their taps reach the host
 * through the base adapter's item-child click listener.
 */
package com.calmerel.timchat.adapters;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.TenderCompanyBean;
import com.calmerel.timchat.widget.ViewExpansionKt;

/**
 * 我的发单 项目招标 投标企业列表
 */

public class PublishBidAdapter extends BaseQuickAdapter<TenderCompanyBean, BaseViewHolder> {
    public PublishBidAdapter() {
        super(R.layout.item_bid);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderCompanyBean item) {
        helper.setText(R.id.tv_name, item.getCompanyName());
        PicassoUtils.getInstance().loadCricleImage(item.getCompanyLogo(), R.drawable.icon_def_company_header, (ImageView) helper.getView(R.id.iv_avatar));
        ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.iv_avatar), item.getCompanyVipInfo());

        // setGone(id, true) shows a view and false sets it GONE. Status 10 shows "待确认" in yellow
        // and hides tv_name_list, status 20 shows "已中标" in green and shows tv_name_list, and any
        // other value skips all three updates.
        switch (item.tenderStatus) {
            case 10:
                helper.setText(R.id.tv_status, "待确认");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.yellow_status20));
                helper.setGone(R.id.tv_name_list, false);
                break;
            case 20:
                helper.setText(R.id.tv_status, "已中标");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.green_status60));
                helper.setGone(R.id.tv_name_list, true);
                break;
            default:
                break;
        }
        helper.addOnClickListener(R.id.tv_company);
        helper.addOnClickListener(R.id.tv_quotation);
        helper.addOnClickListener(R.id.tv_name_list);

    }


}
