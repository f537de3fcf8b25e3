/*
 * Connects ContractInfoActivity's fourteen view fields to views found under a root view and sends
 * clicks on the card and the top container to onViewClicked; unbind clears all of it. The
 * one-argument constructor roots lookups at the window's decor view, so it needs the content view
 * already set, which onCreate does before ButterKnife.bind. A missing id or a view of the wrong
 * type throws while binding.
 */
package com.calmerel.timchat.ui.contract;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class ContractInfoActivity_ViewBinding implements Unbinder {
    private ContractInfoActivity target;

    /**
     * Only the two click targets are kept, so unbind can detach their listeners; neither has a
     * field in the activity.
     */
    private View cvCardView;
    private View llTopView;

    public ContractInfoActivity_ViewBinding(ContractInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractInfoActivity_ViewBinding(final ContractInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
        target.tvTopAddress = Utils.findRequiredViewAsType(source, R.id.tv_top_address, "field 'tvTopAddress'", TextView.class);
        target.tvTopAllUser = Utils.findRequiredViewAsType(source, R.id.tv_top_allUser, "field 'tvTopAllUser'", TextView.class);
        target.tvTopSignUser = Utils.findRequiredViewAsType(source, R.id.tv_top_signUser, "field 'tvTopSignUser'", TextView.class);
        target.tvTopNotSignUser = Utils.findRequiredViewAsType(source, R.id.tv_top_notSignUser, "field 'tvTopNotSignUser'", TextView.class);
        // The arrow ids are bound as TextView, so the layout's arrow views must be TextView or a
        // subclass, or binding fails.
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
        target.tvAllUser = Utils.findRequiredViewAsType(source, R.id.tv_allUser, "field 'tvAllUser'", TextView.class);
        target.tvSignUser = Utils.findRequiredViewAsType(source, R.id.tv_signUser, "field 'tvSignUser'", TextView.class);
        target.tvNotSignUser = Utils.findRequiredViewAsType(source, R.id.tv_notSignUser, "field 'tvNotSignUser'", TextView.class);
        target.rvContract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'rvContract'", RecyclerView.class);
        target.ivTopArrow = Utils.findRequiredViewAsType(source, R.id.iv_top_arrow, "field 'ivTopArrow'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // The card and the top container are looked up only to attach a click handler, which is
        // why the description names the method and no field.
        view = Utils.findRequiredView(source, R.id.cv_card, "method 'onViewClicked'");
        cvCardView = view;
        // Debouncing drops a repeat tap that arrives before the first is handled, so one tap opens
        // at most one user-list screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
        llTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContractInfoActivity target = this.target;
        // A second call throws IllegalStateException; target is the only marker of whether the
        // bindings are still live.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopName = null;
        target.tvTopAddress = null;
        target.tvTopAllUser = null;
        target.tvTopSignUser = null;
        target.tvTopNotSignUser = null;
        target.ivArrow = null;
        target.tvName = null;
        target.tvCompanyName = null;
        target.tvAllUser = null;
        target.tvSignUser = null;
        target.tvNotSignUser = null;
        target.rvContract = null;
        target.ivTopArrow = null;
        target.tvTips = null;

        // Listeners are removed before the references are cleared so the views no longer hold the
        // activity through the click handlers.
        cvCardView.setOnClickListener(null);
        cvCardView = null;
        llTopView.setOnClickListener(null);
        llTopView = null;
    }
}
