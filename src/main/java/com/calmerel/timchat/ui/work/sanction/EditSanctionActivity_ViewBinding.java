/*
 * Connects EditSanctionActivity's annotated fields and handlers to the views of its layout, and
 * disconnects them again. The constructor looks up each required view by id into the activity's
 * fields. It also attaches debounced click listeners to the recipient, save and save-and-send
 * views and an after-text watcher to the cause field, and every listener forwards to the
 * activity's methods. It keeps the views it listens on so that unbind can remove those listeners
 * and null every bound field.
 */
package com.calmerel.timchat.ui.work.sanction;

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

public class EditSanctionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private EditSanctionActivity target;

  private View tvRecipientView;

  private View etCauseView;

  /**
   * Kept so unbind can remove this exact watcher instance from the cause field.
   */
  private TextWatcher etCauseTextWatcher;

  private View saveSendView;

  private View saveView;

  public EditSanctionActivity_ViewBinding(EditSanctionActivity target) {
    // Searches ids in the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditSanctionActivity_ViewBinding(final EditSanctionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup reports the quoted field description if the view is absent or of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    // The recipient view is both a field and a click target, so it is looked up once, cast, and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_recipient, "field 'tvRecipient' and method 'onViewClicked'");
    target.tvRecipient = Utils.castView(view, R.id.tv_recipient, "field 'tvRecipient'", TextView.class);
    tvRecipientView = view;
    // Debounced taps go to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumTip = Utils.findRequiredViewAsType(source, R.id.tv_num_tip, "field 'tvNumTip'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.tvCauseTip = Utils.findRequiredViewAsType(source, R.id.tv_cause_tip, "field 'tvCauseTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_cause, "field 'etCause' and method 'editTextJobPlanChange'");
    target.etCause = Utils.castView(view, R.id.et_cause, "field 'etCause'", EditText.class);
    etCauseView = view;
    // Only afterTextChanged does work, matching the AFTER_TEXT_CHANGED callback on
    // editTextJobPlanChange.
    etCauseTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etCauseTextWatcher);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    // The save buttons have no field in the activity, so only the view reference is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.bt_save_send, "method 'onViewClicked'");
    saveSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditSanctionActivity target = this.target;
    // A second call throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvProjectName = null;
    target.tvCompanyName = null;
    target.tvPerson = null;
    target.tvRecipient = null;
    target.tvTime = null;
    target.tvNumTip = null;
    target.tvNum = null;
    target.tvCauseTip = null;
    target.etCause = null;
    target.tvCount = null;
    target.rvPhoto = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    tvRecipientView.setOnClickListener(null);
    tvRecipientView = null;
    ((TextView) etCauseView).removeTextChangedListener(etCauseTextWatcher);
    etCauseTextWatcher = null;
    etCauseView = null;
    saveSendView.setOnClickListener(null);
    saveSendView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
