/*
 * Connects ExportSettlementActivity's five view fields to its layout and sends confirm taps to
 * onViewClicked(). That method takes no argument, so the tapped view is not passed on. unbind
 * clears the fields and the single click listener; a second call throws.
 */
package com.calmerel.timchat.ui.settlement;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class ExportSettlementActivity_ViewBinding implements Unbinder {
    private ExportSettlementActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same confirm view.
     */
    private View view2131298460;

    public ExportSettlementActivity_ViewBinding(ExportSettlementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing from source or the view is not of the requested
     * type.
     */
    public ExportSettlementActivity_ViewBinding(final ExportSettlementActivity target, View source) {
        this.target = target;

        View view;
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.etEamil = Utils.findRequiredViewAsType(source, R.id.et_eamil, "field 'etEamil'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view2131298460 = view;
        // The listener is debounced, so a rapid double tap on confirm calls onViewClicked once
        // instead of sending two export requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Nulling target first makes a repeated call throw IllegalStateException.
     */
    @Override
    public void unbind() {
        ExportSettlementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProjectName = null;
        target.tvTeamName = null;
        target.tvMonth = null;
        target.tvAmount = null;
        target.etEamil = null;

        // Detaching the listener stops the confirm view from holding a reference back to the
        // activity.
        view2131298460.setOnClickListener(null);
        view2131298460 = null;
    }
}
