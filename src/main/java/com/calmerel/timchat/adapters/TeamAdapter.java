/*
 * Shows each company with its name, round logo, VIP badge, company type and score. The default
 * company header drawable is passed along with the logo id.
 */
package com.calmerel.timchat.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.widget.ViewExpansionKt;

public class TeamAdapter extends BaseQuickAdapter<Companies, BaseViewHolder> {
    public TeamAdapter() {
        super(R.layout.item_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, Companies item) {
        helper.setText(R.id.tv_name, item.companyName);
        PicassoUtils.getInstance()
                .loadCricleImage(item.logoId, R.drawable.icon_def_company_header, ((ImageView) helper.getView(R.id.iv_head_image)));
        // The VIP helper receives both the badge view and the logo view along with the company's
        // VIP info.
        ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.iv_head_image), item.companyVipInfo);
        helper.setText(R.id.tv_company_type, item.companyTypeDesc);
        // Score is set straight from the bean with no formatting or fallback.
        helper.setText(R.id.tv_score, item.score);
    }
}
