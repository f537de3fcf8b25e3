/*
 * Connects LivingActionActivity's view fields to views found by id under a root view and routes
 * taps on the confirm and remove buttons to its onViewClicked. The one-argument constructor
 * searches the window's decor view, so the layout must already be set. unbind clears every field
 * and detaches both click listeners, and may run only once.
 */
package com.calmerel.timchat.ui.living;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class LivingActionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind be detected.
     */
    private LivingActionActivity target;

    /**
     * Held only so unbind can remove the click listeners these views were given.
     */
    private View tvOkView;
    private View tvRemoveView;

    public LivingActionActivity_ViewBinding(LivingActionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LivingActionActivity_ViewBinding(final LivingActionActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // Fails with an exception naming the field and method when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // released, so a quick double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onViewClicked'");
        target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
        tvRemoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvWorker = Utils.findRequiredViewAsType(source, R.id.rv_worker, "field 'rvWorker'", RecyclerView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        // Kept as a plain View since the activity only changes its visibility.
        target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LivingActionActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.clBottom = null;
        target.etPrice = null;
        target.cbSelectAll = null;
        target.tvNum = null;
        target.tvOk = null;
        target.tvRemove = null;
        target.rvWorker = null;
        target.tvTop = null;
        target.include = null;
        target.llBottom = null;

        // Listeners are removed so the views no longer reach the activity after unbinding.
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        tvRemoveView.setOnClickListener(null);
        tvRemoveView = null;
    }
}
