/*
 * Wires an AddLogActivity to its layout. The constructor looks up each required view under a root
 * view, stores it in the activity's fields, and hooks clicks and text edits back to activity
 * methods. Clicks on the project text and on both save buttons all go to the activity's single
 * onViewClicked, which must tell them apart by view id. The views and watchers that carry
 * listeners are also kept here so that unbind can detach them. unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.calmerel.timchat.ui.work.log;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class AddLogActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddLogActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's own field has been
   * cleared.
   */
  private View tvProjectView;

  /**
   * Each watcher instance is held so that unbind removes the exact object that was added; a newly
   * created watcher would not match.
   */
  private TextWatcher etJobPlanWatcher;

  private View etJobPlanView;

  private TextWatcher etItemRecordWatcher;

  private View etItemRecordView;

  private TextWatcher etItemRequireWatcher;

  private View etItemRequireView;

  /**
   * The two save buttons have no activity field, so these references are the only handle unbind
   * has for clearing their listeners.
   */
  private View btSaveSendView;

  private View btSaveView;

  /**
   * Uses the window's decor view as the root, so this must run after the activity's content view
   * is set. Otherwise the required lookups find nothing and fail.
   */
  public AddLogActivity_ViewBinding(AddLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent under source. A layout missing any of these
   * ids stops binding at that point, and the message names the field.
   */
  public AddLogActivity_ViewBinding(final AddLogActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewClicked'");
    target.tvProject = Utils.castView(view, R.id.tv_project, "field 'tvProject'", TextView.class);
    tvProjectView = view;
    // The debouncing listener ignores clicks that come in quick succession before passing one on
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_job_plan, "field 'etJobPlan' and method 'editTextJobPlanChange'");
    target.etJobPlan = Utils.castView(view, R.id.et_job_plan, "field 'etJobPlan'", EditText.class);
    etJobPlanView = view;
    // Only afterTextChanged forwards the edited text, and the other two callbacks are empty. The
    // activity therefore sees each change once, after it has been applied.
    etJobPlanWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etJobPlanWatcher);
    target.ckJobPlan = Utils.findRequiredViewAsType(source, R.id.ck_job_plan, "field 'ckJobPlan'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.et_item_record, "field 'etItemRecord' and method 'editTextRecordChange'");
    target.etItemRecord = Utils.castView(view, R.id.et_item_record, "field 'etItemRecord'", EditText.class);
    etItemRecordView = view;
    etItemRecordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextRecordChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etItemRecordWatcher);
    target.ckItemRecord = Utils.findRequiredViewAsType(source, R.id.ck_item_record, "field 'ckItemRecord'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.et_item_require, "field 'etItemRequire' and method 'editTextRequireChange'");
    target.etItemRequire = Utils.castView(view, R.id.et_item_require, "field 'etItemRequire'", EditText.class);
    etItemRequireView = view;
    etItemRequireWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextRequireChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etItemRequireWatcher);
    target.ckItemRequire = Utils.findRequiredViewAsType(source, R.id.ck_item_require, "field 'ckItemRequire'", CheckBox.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvJobPlan = Utils.findRequiredViewAsType(source, R.id.tv_job_plan, "field 'tvJobPlan'", TextView.class);
    target.tvItemRequire = Utils.findRequiredViewAsType(source, R.id.tv_item_require, "field 'tvItemRequire'", TextView.class);
    target.tvItemRecord = Utils.findRequiredViewAsType(source, R.id.tv_item_record, "field 'tvItemRecord'", TextView.class);
    // Uses the same handler as the project text, so onViewClicked must switch on the view id to
    // tell save-and-send from save.
    view = Utils.findRequiredView(source, R.id.bt_save_send, "method 'onViewClicked'");
    btSaveSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddLogActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above.
    this.target = null;

    target.titleBar = null;
    target.tvDate = null;
    target.tvProject = null;
    target.tvWeather = null;
    target.tvTemperature = null;
    target.tvWind = null;
    target.etJobPlan = null;
    target.ckJobPlan = null;
    target.etItemRecord = null;
    target.ckItemRecord = null;
    target.etItemRequire = null;
    target.ckItemRequire = null;
    target.rvPhoto = null;
    target.tvJobPlan = null;
    target.tvItemRequire = null;
    target.tvItemRecord = null;

    // Listeners are removed through the kept views because the activity fields were nulled just
    // above.
    tvProjectView.setOnClickListener(null);
    tvProjectView = null;
    ((TextView) etJobPlanView).removeTextChangedListener(etJobPlanWatcher);
    etJobPlanWatcher = null;
    etJobPlanView = null;
    ((TextView) etItemRecordView).removeTextChangedListener(etItemRecordWatcher);
    etItemRecordWatcher = null;
    etItemRecordView = null;
    ((TextView) etItemRequireView).removeTextChangedListener(etItemRequireWatcher);
    etItemRequireWatcher = null;
    etItemRequireView = null;
    btSaveSendView.setOnClickListener(null);
    btSaveSendView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
