/*
 * Lists the approvers of a settlement, each with a name, an optional position label, a status text
 * and an avatar. Status 50 is the only value that shows the seal and colors the status green;
 * every other status is colored yellow.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.SettlementBean;

public class SettlementApproverAdapter extends BaseQuickAdapter<SettlementBean.ApprovalListBean, BaseViewHolder> {


    public SettlementApproverAdapter() {
        super(R.layout.item_settlement_approver);
    }


    @Override
    protected void convert(BaseViewHolder helper, SettlementBean.ApprovalListBean item) {
        // The position view is hidden when approverPositionDesc is empty, so it never shows as a
        // blank gap.
        helper.setText(R.id.tv_name, item.approverName)
                .setGone(R.id.tv_position, !TextUtils.isEmpty(item.approverPositionDesc))
                .setText(R.id.tv_position, item.approverPositionDesc)
                .setText(R.id.tv_status, item.approvalStatusDesc)
                .setGone(R.id.iv_seal, 50 == item.approvalStatus)
                .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, 50 == item.approvalStatus ? R.color.green_status60 : R.color.yellow_status20));
        // logoId is loaded into the round head icon, with icon_project_user_head passed as the
        // default image.
        PicassoUtils.getInstance().loadCricleImage(item.logoId, R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_head_icon));
    }
}
