/*
 * Binds EditAcceptanceActivity's annotated view fields by id and wires the remark field's text
 * watcher, then undoes both in unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches any given root. Only afterTextChanged is forwarded, to
 * editTextJobPlanChange, which matches the AFTER_TEXT_CHANGED callback; the other two watcher
 * methods do nothing. unbind nulls every bound field, detaches the watcher and clears the target,
 * so calling it twice throws IllegalStateException.
 */
package com.calmerel.timchat.ui.work.acceptance;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class EditAcceptanceActivity_ViewBinding implements Unbinder {
    private EditAcceptanceActivity target;

    /**
     * Kept so that unbind can remove exactly the watcher that was added, from the same view.
     */
    private View etRemarkView;
    private TextWatcher etRemarkTextWatcher;

    public EditAcceptanceActivity_ViewBinding(EditAcceptanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditAcceptanceActivity_ViewBinding(final EditAcceptanceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view is missing or has another type, and the quoted
        // text names the field in the error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.rbAgree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rbAgree'", RadioButton.class);
        target.rbReject = Utils.findRequiredViewAsType(source, R.id.rb_reject, "field 'rbReject'", RadioButton.class);
        target.rgResult = Utils.findRequiredViewAsType(source, R.id.rg_result, "field 'rgResult'", RadioGroup.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
        target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", RatingBar.class);
        View view;
        // The remark view is looked up once and kept in a local, so it can be cast into the field
        // and also receive the listener.
        view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'editTextJobPlanChange'");
        target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
        etRemarkView = view;
        etRemarkTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.editTextJobPlanChange(p0);
            }
        };
        ((TextView) view).addTextChangedListener(etRemarkTextWatcher);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EditAcceptanceActivity target = this.target;
        // The target reference also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rbAgree = null;
        target.rbReject = null;
        target.rgResult = null;
        target.tvTip1 = null;
        target.ratingBar1 = null;
        target.tvTip2 = null;
        target.ratingBar2 = null;
        target.etRemark = null;
        target.tvCount = null;
        target.rvAddImage = null;

        ((TextView) etRemarkView).removeTextChangedListener(etRemarkTextWatcher);
        etRemarkTextWatcher = null;
        etRemarkView = null;
    }
}
