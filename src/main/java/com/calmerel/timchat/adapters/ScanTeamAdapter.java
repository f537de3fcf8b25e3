/*
 * Binds each ScanTeamModel row: company name, type text, score, a round logo and a VIP marker. The
 * logo is fetched from logoId when one is set; otherwise the default company header drawable is
 * loaded directly.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.ScanTeamModel;
import com.calmerel.timchat.widget.ViewExpansionKt;

public class ScanTeamAdapter extends BaseQuickAdapter<ScanTeamModel, BaseViewHolder> {

    public ScanTeamAdapter() {
        super(R.layout.item_scan_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanTeamModel item) {
        helper.setText(R.id.tv_company_name, item.companyName);
        helper.setText(R.id.tv_team_type, item.companyTypeDesc);
        helper.setText(R.id.tv_power_content, item.score);
        // TextUtils.isEmpty treats both null and "" as missing, so either case falls through to
        // the local default image.
        if (!TextUtils.isEmpty(item.logoId))
            PicassoUtils.getInstance().loadCricleImage(item.logoId, R.drawable.icon_def_company_header, helper.getView(R.id.iv_company_logo));
        else
            PicassoUtils.getInstance().loadCircleImageForR(R.drawable.icon_def_company_header, helper.getView(R.id.iv_company_logo), false);

        // Passes the VIP view, the logo view and companyVipInfo to ViewExpansionKt.setVipIcon,
        // which decides how the marker is shown.
        ViewExpansionKt.setVipIcon(helper.getView(R.id.iv_vip), helper.getView(R.id.iv_company_logo), item.companyVipInfo);
    }
}
