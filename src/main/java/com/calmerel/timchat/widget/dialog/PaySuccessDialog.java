/*
 * Shows a membership-upgrade confirmation built from a CompanyVipBean. initView creates the
 * dialog, fills the title with the new level's description and the text with its discount, and
 * stretches the window to full width. Both bound buttons simply dismiss it.
 */
package com.calmerel.timchat.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.timchat.model.CompanyVipBean;
import com.tencent.qcloud.tuikit.tuichat.R;

public class PaySuccessDialog {
    Dialog dialog;
    Context mContext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    CompanyVipBean companyVipBean;
    String companyType;

    public PaySuccessDialog(Context context, CompanyVipBean companyVipBean,String companyType) {
        mContext = context;
        this.companyVipBean = companyVipBean;
        this.companyType = companyType;
        initView();
    }

    private void initView() {
        // The layout and style are named with their full package because the imported R belongs to
        // another module, which supplies the view ids.
        View view = LayoutInflater.from(mContext).inflate(com.calmerel.timchat.R.layout.dialog_pay_success, null);
        ButterKnife.bind(this, view);

        dialog = new Dialog(mContext, com.calmerel.timchat.R.style.NoTitleDialog);
        StringBuffer sb = new StringBuffer("恭喜升级为");
        sb.append(companyVipBean.vipLevelDesc);
        tvTitle.setText(sb);
        // A discount of 8 shows as 购买项目享受8折优惠.
        tvNum.setText("购买项目享受"+companyVipBean.discount+"折优惠");
        dialog.setContentView(view);
        // Width is set to match the parent and height to wrap content; the change takes effect
        // only once the attributes are written back.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

    }

    public void show() {
        dialog.show();
    }

    /**
     * Safe to call repeatedly, because it does nothing once the dialog is hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.tv_know, R.id.tv_company_num})
    public void onViewClicked() {
        dismiss();
    }
}
