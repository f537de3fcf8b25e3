/*
 * Binds ExportAttendanceActivity's five views to its fields and wires one button's click to
 * onViewClicked. unbind clears the fields and removes that click listener, and throws if it is
 * called twice.
 */
package com.calmerel.timchat.ui.attendance.statistics;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class ExportAttendanceActivity_ViewBinding implements Unbinder {
  private ExportAttendanceActivity target;

  /**
   * Kept so unbind can remove the click listener from the exact view it was attached to.
   */
  private View view7f090969;

  public ExportAttendanceActivity_ViewBinding(ExportAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because the anonymous click listener below captures it.
   */
  public ExportAttendanceActivity_ViewBinding(final ExportAttendanceActivity target, View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTimtTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimtTip'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etEamil = Utils.findRequiredViewAsType(source, R.id.et_eamil, "field 'etEamil'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, 2131298665, "method 'onViewClicked'");
    view7f090969 = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a fast double tap does not start two exports at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExportAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.tvTaskName = null;
    target.tvTimtTip = null;
    target.tvTime = null;
    target.etEamil = null;

    // The listener is removed before the reference is dropped, so the view can no longer call into
    // the unbound activity.
    view7f090969.setOnClickListener(null);
    view7f090969 = null;
  }
}
