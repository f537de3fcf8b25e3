/*
 * Lists companies to choose as the receiving company, showing the name, a circular logo and a VIP
 * badge built from the company's vip level. Companies with consume set show a highlighted count of
 * remaining projects, and the arrow and open button depend on whether any remain. Other companies
 * show the arrow and hide both the count and the open button.
 */
package com.calmerel.timchat.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.CompanyListInfo;
import com.calmerel.timchat.model.CompanyVipBean;
import com.calmerel.timchat.widget.ViewExpansionKt;

/**
 * 选择接待公司
 */
public class ReceptDepartmentAdapter extends BaseQuickAdapter<CompanyListInfo, BaseViewHolder> {
    public ReceptDepartmentAdapter() {
        super(R.layout.item_recept_department);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListInfo item) {
        helper.setText(R.id.tv_company_name, item.companyName);
        PicassoUtils.getInstance().loadCricleImage(item.logoId, R.drawable.icon_def_company_header, (ImageView) helper.getView(R.id.iv_logo));
        ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.iv_logo),new CompanyVipBean(item.vipLevel));

        helper.addOnClickListener(R.id.tv_open);
        if (item.consume) {
            String price = "剩余" + item.remain + "个项目";
            helper.setGone(R.id.tv_price, true);
            // While projects remain, the arrow is visible and the open button is hidden; at zero
            // the arrow becomes invisible and the open button appears.
            helper.setVisible(R.id.iv_arrow, item.remain > 0);
            helper.setGone(R.id.tv_open, item.remain == 0);

            SpannableString temSpannableString = new SpannableString(price);
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.yellow_status20));
            // Colours the count and "个" that follow the two-character prefix "剩余". For remain 5
            // the text is "剩余5个项目" and indexOf("个") is 3, so the span covers indices 2 to 4, which
            // is "5个".
            temSpannableString.setSpan(span, 2, price.indexOf("个") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_price, temSpannableString);
        } else {
            helper.setVisible(R.id.iv_arrow, true);
            helper.setGone(R.id.tv_open, false);
            helper.setGone(R.id.tv_price, false);
        }
    }
}
