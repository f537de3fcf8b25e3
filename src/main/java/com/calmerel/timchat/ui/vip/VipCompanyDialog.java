/*
 * A dialog listing companies for a VIP purchase: setData fills the list, and a tap on a row passes
 * that company to the listener and closes the dialog. Each row shows the company name and either
 * its VIP level text or a fixed "none" label.
 */
package com.calmerel.timchat.ui.vip;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Companies;

import java.util.List;

/**
 * Picks one of the user's companies for a VIP purchase; a tap reports it and closes the dialog.
 */
public class VipCompanyDialog extends Dialog {

    private final BaseQuickAdapter<Companies, BaseViewHolder> adapter;
    /**
     * May be set or replaced at any time before a tap; with none set, a tap just closes the
     * dialog.
     */
    private OnSelectListener listener;

    public VipCompanyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip_company);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<Companies, BaseViewHolder>(R.layout.item_vip_company) {
            @Override
            protected void convert(BaseViewHolder helper, Companies item) {
                // A company counts as VIP only when it has VIP info and a nonzero level; level 0
                // or missing info shows the "none" label.
                boolean vip = item.companyVipInfo != null && item.companyVipInfo.vipLevel != 0;
                helper.setText(R.id.tv_name, item.companyName)
                        .setText(R.id.tv_level, vip ? item.companyVipInfo.vipLevelDesc : context.getString(R.string.vip_company_none));
            }
        };
        adapter.bindToRecyclerView(recycler);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (listener != null) {
                listener.onSelect(adapter.getItem(position));
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });
        Window win = getWindow();
        // A transparent window background lets the layout's own background show, and the window
        // spans the screen width with its height wrapped to the list.
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setData(List<Companies> companies) {
        adapter.setNewData(companies);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect(Companies companies);
    }
}
