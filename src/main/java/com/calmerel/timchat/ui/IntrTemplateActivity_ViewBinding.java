/*
 * Binds the activity's views by id and attaches a TextWatcher that forwards each afterTextChanged
 * on the intro field to editTextJobPlanChange. unbind reverses both steps and may run only once.
 */
package com.calmerel.timchat.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class IntrTemplateActivity_ViewBinding implements Unbinder {
    private IntrTemplateActivity target;

    private View intrValueView;
    private TextWatcher intrValueTextWatcher;

    public IntrTemplateActivity_ViewBinding(IntrTemplateActivity target) {
        // Uses the activity window's decor view as root, so ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public IntrTemplateActivity_ViewBinding(final IntrTemplateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.intr_value, "field 'intrValue' and method 'editTextJobPlanChange'");
        target.intrValue = Utils.castView(view, R.id.intr_value, "field 'intrValue'", EditText.class);
        // Kept so unbind can remove this same watcher from this same view.
        intrValueView = view;
        intrValueTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback
                // declared on the activity method.
                target.editTextJobPlanChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(intrValueTextWatcher);
        target.intrLimit = Utils.findRequiredViewAsType(source, R.id.intr_limit, "field 'intrLimit'", TextView.class);
        target.templateTv = Utils.findRequiredViewAsType(source, R.id.template_tv, "field 'templateTv'", TextView.class);
        target.useIntr = Utils.findRequiredViewAsType(source, R.id.use_intr, "field 'useIntr'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        IntrTemplateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the null check above.
        this.target = null;

        target.intrValue = null;
        target.intrLimit = null;
        target.templateTv = null;
        target.useIntr = null;
        target.titleBar = null;

        ((TextView) intrValueView).removeTextChangedListener(intrValueTextWatcher);
        intrValueTextWatcher = null;
        intrValueView = null;
    }
}
