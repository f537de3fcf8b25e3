/*
 * Binds CompleteApplyActivity's layout views to its fields and sends user input back to the
 * activity. The constructor looks up each required view in the source tree, casts it and assigns
 * it to the activity. For each interactive view it also keeps a private reference, so the listener
 * can be detached later. Edits to the remarks field reach editTextRemarksChange after each change.
 * Taps on nine views all go to the single onViewClicked(View), which has to tell them apart by the
 * view it receives. unbind clears the fields and listeners, and a second call throws.
 */
package com.calmerel.timchat.ui.settlement;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class CompleteApplyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared, which is how unbind detects a
     * repeated call.
     */
    private CompleteApplyActivity target;

    /**
     * These view references exist only so unbind can detach listeners from the same view
     * instances. The remarks watcher is stored too, because removeTextChangedListener needs the
     * same object that was added.
     */
    private View view2131296791;
    private TextWatcher view2131296791TextWatcher;
    private View view2131298654;
    private View view2131298672;
    private View view2131298653;
    private View view2131298657;
    private View view2131298671;
    private View view2131298849;
    private View view2131298797;
    private View view2131298489;
    private View view2131298535;

    /**
     * Binds against the window's decor view. The activity's content view must already be set when
     * this runs, or the required lookups fail.
     */
    public CompleteApplyActivity_ViewBinding(CompleteApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every findRequired lookup throws if the id is missing from source or the view has the wrong
     * type. The string argument names the field or method in that error, so the layout must
     * contain every id bound here.
     */
    public CompleteApplyActivity_ViewBinding(final CompleteApplyActivity target, View source) {
        this.target = target;

        View view;
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleBar'", TitleBar.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.tvNodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_node_title, "field 'tvNodeTitle'", TextView.class);
        target.rvNode = Utils.findRequiredViewAsType(source, R.id.rv_node, "field 'rvNode'", RecyclerView.class);
        target.tvNodeAmount = Utils.findRequiredViewAsType(source, R.id.tv_node_amount, "field 'tvNodeAmount'", TextView.class);
        target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'tvOtherTitle'", TextView.class);
        target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
        target.tvOtherAmount = Utils.findRequiredViewAsType(source, R.id.tv_other_amount, "field 'tvOtherAmount'", TextView.class);
        // The remarks view is looked up once and serves as both the field and the listener host.
        // The separate cast reports a type mismatch against the field.
        view = Utils.findRequiredView(source, R.id.et_remarks, "field 'etRemarks' and method 'editTextRemarksChange'");
        target.etRemarks = Utils.castView(view, R.id.et_remarks, "field 'etRemarks'", EditText.class);
        view2131296791 = view;
        // Only afterTextChanged forwards, and the other two callbacks are empty. The activity
        // therefore sees each edit once, with the full Editable after the change.
        view2131296791TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.editTextRemarksChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296791TextWatcher);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, 2131298467, "field 'tvCount'", TextView.class);
        // This view is both stored in a field and used as a click source. Its taps reach the same
        // onViewClicked as every other view here.
        view = Utils.findRequiredView(source, R.id.tv_node_all, "field 'tvNodeAll' and method 'onViewClicked'");
        target.tvNodeAll = Utils.castView(view, R.id.tv_node_all, "field 'tvNodeAll'", TextView.class);
        view2131298654 = view;
        // ButterKnife's debouncing listener uses one flag shared by all such listeners. After a
        // tap, clicks on any debounced view are ignored until the re-enable posted to the main
        // thread runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_other_all, "field 'tvOtherAll' and method 'onViewClicked'");
        target.tvOtherAll = Utils.castView(view, R.id.tv_other_all, "field 'tvOtherAll'", TextView.class);
        view2131298672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        // Views bound only for a method get no activity field. The activity can reach them only
        // through the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_node_add, "method 'onViewClicked'");
        view2131298653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_node_select, "method 'onViewClicked'");
        view2131298657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_add, "method 'onViewClicked'");
        view2131298671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining four views follow the same pattern: no field, only a debounced tap
        // forwarded with the tapped view.
        view = Utils.findRequiredView(source, 2131298849, "method 'onViewClicked'");
        view2131298849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131298797, "method 'onViewClicked'");
        view2131298797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131298489, "method 'onViewClicked'");
        view2131298489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131298535, "method 'onViewClicked'");
        view2131298535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * target is read and nulled before anything else, so a second call fails fast instead of
     * touching released views.
     */
    @Override
    public void unbind() {
        CompleteApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields makes later use of these views from the activity fail with
        // NullPointerException, rather than act on stale views.
        target.tvTips = null;
        target.titleBar = null;
        target.tvNo = null;
        target.tvProjectName = null;
        target.tvApplyTime = null;
        target.tvNodeTitle = null;
        target.rvNode = null;
        target.tvNodeAmount = null;
        target.tvOtherTitle = null;
        target.rvOther = null;
        target.tvOtherAmount = null;
        target.etRemarks = null;
        target.tvAmount = null;
        target.tvCount = null;
        target.tvNodeAll = null;
        target.tv1 = null;
        target.tvOtherAll = null;
        target.tv2 = null;

        ((TextView) view2131296791).removeTextChangedListener(view2131296791TextWatcher);
        view2131296791TextWatcher = null;
        view2131296791 = null;
        view2131298654.setOnClickListener(null);
        view2131298654 = null;
        view2131298672.setOnClickListener(null);
        view2131298672 = null;
        view2131298653.setOnClickListener(null);
        view2131298653 = null;
        view2131298657.setOnClickListener(null);
        view2131298657 = null;
        view2131298671.setOnClickListener(null);
        view2131298671 = null;
        view2131298849.setOnClickListener(null);
        view2131298849 = null;
        view2131298797.setOnClickListener(null);
        view2131298797 = null;
        view2131298489.setOnClickListener(null);
        view2131298489 = null;
        view2131298535.setOnClickListener(null);
        view2131298535 = null;
    }
}
