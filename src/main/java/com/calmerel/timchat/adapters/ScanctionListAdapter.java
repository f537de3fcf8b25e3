/*
 * Binds reward and punishment records. The type string given to the constructor chooses between
 * the reward presentation and the effect-status presentation. Every row shows the date, the amount
 * with thousands separators and two decimals, the issuer, the recipients and a settlement note.
 * Reward rows put the origin department in the time slot. Other rows show either the effective
 * time or a countdown, depending on the record's effect status.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.RewardPunishListBean;
import com.calmerel.timchat.utils.TimeUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanctionListAdapter extends BaseQuickAdapter<RewardPunishListBean, BaseViewHolder> {
    /**
     * Only "reward" selects the reward branch. Any other value, including null, takes the
     * effect-status branch.
     */
    private String mType;

    public ScanctionListAdapter(String type) {
        super(R.layout.item_scanction_list);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardPunishListBean item) {
        helper.getView(R.id.v_line).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        helper.setText(R.id.tv_date, TimeUtil.getDateShortText(Long.valueOf(item.getIssuanceTime())));
        // The pattern has no required integer digit, so 1234567.5 becomes "1,234,567.50" while 0.5
        // becomes ".50".
        DecimalFormat df = new DecimalFormat("###,###.00");
        helper.setText(R.id.tv_money, df.format(item.getAmount()));
        helper.setText(R.id.tv_person, item.getIssuanceIdDesc());
        // For user targets, recipient names are joined with "、". When no names are appended, the
        // row falls back to the department description, the same text non-user targets get.
        if("user".equals(item.targetType)) {
            StringBuffer stringBuffer = new StringBuffer();
            for(PersonInfo bean : item.targetUsers) {
                stringBuffer.append(bean.getName()).append("、");
            }
            // A non-empty buffer always ends in a separator, so cutting one character turns names
            // A and B into "A、B".
            if(stringBuffer.length()>0)
                helper.setText(R.id.tv_recipient, stringBuffer.substring(0, stringBuffer.length() - 1));
            else helper.setText(R.id.tv_recipient, item.getTargetDepartmentDesc());
        } else
            helper.setText(R.id.tv_recipient, item.getTargetDepartmentDesc());
        // The reward branch hides the status tag and relabels the time slot as the issuer, showing
        // the origin department in gray.
        if ("reward".equals(mType)) {
            helper.setVisible(R.id.tv_slogan, false);
            helper.setText(R.id.tv_time_hint, "签发方：");
            helper.setText(R.id.tv_time, item.getOriginDepartmentDesc());
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.text_gray3));

        } else {
            helper.setVisible(R.id.tv_slogan, true);
            // An effective record gets a gray tag and its effective time, read as epoch
            // milliseconds and printed as yyyy-MM-dd HH:mm.
            if (item.isEffeckStatus()) {
                helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.black_gray));
                helper.setBackgroundRes(R.id.tv_slogan, R.drawable.radius_gray_bg);
                helper.setText(R.id.tv_slogan, "已生效");
                helper.setText(R.id.tv_time_hint, "生效时间：");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                helper.setText(R.id.tv_time, formatter.format(new Date(item.getEffectiveTime())));
            } else {
                // A record not yet in effect gets a yellow tag, and its countdown text is shown in
                // red.
                helper.setBackgroundRes(R.id.tv_slogan, R.drawable.top_yellow_bg);
                helper.setText(R.id.tv_slogan, "未生效");
                helper.setText(R.id.tv_time_hint, "剩余生效时间：");
                helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.btn_red_hover));
                helper.setText(R.id.tv_time, item.getCountDown());

            }
        }
        //判断是否已记入结算单
        helper.setGone(R.id.settlementNo, !TextUtils.isEmpty(item.settlementNo));
        // The text is set even when settlementNo is empty, but setGone has already hidden the view
        // in that case, so the bare prefix is never visible.
        helper.setText(R.id.settlementNo, "已记入结算单" + item.settlementNo);
    }
}
