/*
 * Shows either a company's recruitment positions or a user's job applications, depending on the
 * Type given at construction. Both modes show the company logo, VIP badge and name. POSITION shows
 * the update time and puts the prefix "急招：" before recruitmentDesc. APPLY shows the apply time and
 * puts the prefix "应聘岗位：" before it.
 */
package com.calmerel.timchat.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.Utils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.RecruitmentPositionModel;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.ViewExpansionKt;

/**
 * 我的简历招聘 应聘岗位
 */
public class RecruitmentPositionAdapter extends BaseQuickAdapter<RecruitmentPositionModel, BaseViewHolder> {
    /**
     * Set once at construction; it decides which time field and which prefix every row uses.
     */
    Type type;

    public enum Type {
        POSITION,//招聘职位
        APPLY//应聘岗位
    }

    public RecruitmentPositionAdapter(Type type) {
        super(R.layout.item_recruitment_position);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentPositionModel item) {
        PicassoUtils.getInstance().loadCricleImage(item.companyLogo, R.drawable.icon_def_company_header, (ImageView) helper.getView(R.id.iv_logo));
        ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.iv_logo), item.companyVipInfo);

        helper.setText(R.id.tv_company_name, item.companyName);

        SpannableString span;
        String content;
        if (type == Type.POSITION) {
            // updateTime and applyTime are strings parsed with Long.valueOf, so they must hold
            // numbers.
            helper.setText(R.id.tv_time, TimeUtil.getLuTimeString(Long.valueOf(item.updateTime)));
            content = "急招：" + item.recruitmentDesc;
            span = new SpannableString(content);
            // The span covers indices 0 to 2, the two characters "急招", and leaves the full-width
            // colon uncoloured. The APPLY branch uses 0 to 4 to cover the four characters "应聘岗位".
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.color_ee303e)), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            helper.setText(R.id.tv_time, TimeUtil.getLuTimeString(Long.valueOf(item.applyTime)));
            content = "应聘岗位：" + item.recruitmentDesc;
            span = new SpannableString(content);
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.color_ee303e)), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        helper.setText(R.id.tv_name, span);
    }
}
