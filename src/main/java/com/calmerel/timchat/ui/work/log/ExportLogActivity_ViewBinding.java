/*
 * Binds an ExportLogActivity to its layout. The constructor finds each required view under a root
 * view and fills the activity's fields. It routes clicks on the project name, both date rows and
 * the export button to the activity's onViewClicked. unbind clears those fields and click
 * listeners and may be called only once.
 */
package com.calmerel.timchat.ui.work.log;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class ExportLogActivity_ViewBinding implements Unbinder {
  private ExportLogActivity target;

  /**
   * Views that carry click listeners are kept here so that unbind can detach them. The date rows
   * and the export button have no activity field, so these references are their only handle.
   */
  private View tvProjectNameView;

  private View rlStartTimeView;

  private View rlEndTimeView;

  private View exportView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public ExportLogActivity_ViewBinding(ExportLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExportLogActivity_ViewBinding(final ExportLogActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source, and the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName' and method 'onViewClicked'");
    target.tvProjectName = Utils.castView(view, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    tvProjectNameView = view;
    // Clicks that arrive in quick succession are ignored before one reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etEamil = Utils.findRequiredViewAsType(source, R.id.et_eamil, "field 'etEamil'", EditText.class);
    // The date rows and the export button share onViewClicked with the project name, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_export, "method 'onViewClicked'");
    exportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExportLogActivity target = this.target;
    // A repeated unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.rbAll = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etEamil = null;

    tvProjectNameView.setOnClickListener(null);
    tvProjectNameView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    exportView.setOnClickListener(null);
    exportView = null;
  }
}
