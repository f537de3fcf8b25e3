/*
 * Binds job application rows: avatar, applicant name, application time, a summary of age, gender
 * and work years, the applied-for post and the applicant's score. The post text colours its first
 * two characters. A real-name badge shows when the applicant is authorized. applyStatus chooses
 * which of the refuse, employ and hired views show, and taps on refuse, employ and the view area
 * go to the adapter's child-click listener.
 */
package com.calmerel.timchat.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.Utils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.ApplyResumeModel;
import com.calmerel.timchat.utils.TimeUtil;

public class ApplyResumeAdapter extends BaseQuickAdapter<ApplyResumeModel, BaseViewHolder> {

    public ApplyResumeAdapter() {
        super(R.layout.item_resume_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyResumeModel item) {
        /* 头像 */
        PicassoUtils.getInstance().loadCricleImage(item.applyUserVo.getHeadImage(), R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_avatar));
        /* 姓名 */
        helper.setText(R.id.tv_detail_title, item.applyUserVo.userName);
        /* 申请时间 */
        helper.setText(R.id.tv_acceptance_time, TimeUtil.getLuTimeString(item.applyTime));
        /* 用户信息 */
        StringBuffer userSb = new StringBuffer();
        // Parts are joined with single spaces only when present; for example ageDesc "X", gender
        // "G" and null workYearsDesc give "X G".
        if (item.applyUserVo.ageDesc != null) {
            userSb.append(item.applyUserVo.ageDesc);
            userSb.append(" ");
        }
        userSb.append(item.applyUserVo.getGenderDesc());
        if (item.applyUserVo.workYearsDesc != null) {
            userSb.append(" ");
            userSb.append(item.applyUserVo.workYearsDesc);
        }
        helper.setText(R.id.tv_re_data, userSb.toString());
        /* 应聘 */
        Spannable sp = new SpannableString("应聘 " + item.recruitmentDesc);
        // Characters 0 to 2 are the 应聘 prefix, so only that word takes the grey colour and the
        // post description keeps the default.
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.text_gray3)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_post, sp);
        /* 实名认证 */
        helper.setGone(R.id.tv_real_name, item.applyUserVo.authorized);
        /* 评分 */
        helper.setText(R.id.tv_score, item.applyUserVo.getScore());

        /* 申请状态 */
        switch (item.applyStatus) {
            /* 已录用 */
            case 20:
                // Status 20 (hired) shows only the hired label.
                helper.setGone(R.id.tv_refuse, false);
                helper.setGone(R.id.tv_employ, false);
                helper.setGone(R.id.tv_hired, true);
               break;
            /* 等待处理 */
            case 10:
                // Enabled again because a recycled row may have been disabled by status 30.
                helper.setText(R.id.tv_refuse, "拒绝");
                helper.getView(R.id.tv_refuse).setEnabled(true);
                helper.setGone(R.id.tv_refuse, true);
                helper.setGone(R.id.tv_employ, true);
                helper.setGone(R.id.tv_hired, false);
                break;
            /* 已拒绝 */
            case 30:
                // Status 30 keeps the refuse view as a disabled 已拒绝 label and hides employ.
                helper.setText(R.id.tv_refuse, "已拒绝");
                helper.getView(R.id.tv_refuse).setEnabled(false);
                helper.setGone(R.id.tv_refuse, true);
                helper.setGone(R.id.tv_employ, false);
                helper.setGone(R.id.tv_hired, false);
                break;
            // Any other status changes nothing, so the row keeps whatever the previous bind set.
            default:
                break;
        }

        /* 拒绝、录用、查看 */
        helper.addOnClickListener(R.id.tv_refuse);
        // Listeners are added for every status; the disabled refuse view in status 30 still has
        // one.
        helper.addOnClickListener(R.id.tv_employ);
        helper.addOnClickListener(R.id.fl_view);
    }
}
