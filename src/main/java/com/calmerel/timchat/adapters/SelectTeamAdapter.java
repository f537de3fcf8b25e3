/*
 * Binds SelectTeamListBean rows into team cards, each with a logo, name, score, company type,
 * contact name and VIP badge. The phone and assign views are registered as child clicks, so taps
 * on them reach the base adapter's child-click listener rather than the item click.
 */
package com.calmerel.timchat.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.SelectTeamListBean;
import com.calmerel.timchat.widget.ViewExpansionKt;

public class SelectTeamAdapter extends BaseQuickAdapter<SelectTeamListBean, BaseViewHolder> {
    public SelectTeamAdapter() {
        super(R.layout.item_select_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTeamListBean item) {
        // Passes icon_def_company_header to the image loader as the default image for iv_logo.
        PicassoUtils.getInstance().loadCricleImage(item.logoId, R.drawable.icon_def_company_header, (ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.companyName);
        helper.setText(R.id.tv_score, item.score);
        helper.setText(R.id.tv_company_type, item.companyTypeDesc);
        // setGone shows a view when its flag is true: tv_my appears only when companyRole equals
        // "ownTeam". The bottom padding appears only on the last row; with five items, only
        // position 4 matches mData.size() - 1.
        helper.setText(R.id.tv_call_phone, item.contactpeopleName)
                .addOnClickListener(R.id.tv_call_phone)
                .addOnClickListener(R.id.tv_assign)
                .setGone(R.id.tv_my, "ownTeam".equals(item.companyRole))
                .setGone(R.id.v_bottom_padding, helper.getAdapterPosition() == mData.size() - 1);
        ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.iv_logo), item.companyVipInfo);
    }
}
