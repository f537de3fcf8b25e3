/*
 * Binds ExportContractActivity's five text fields to views found by id in a source view, and wires
 * the export button so a click calls target.onViewClicked(). The activity's layout must already be
 * set, because each lookup requires its view to exist and fails otherwise. unbind() reverses this
 * once: it nulls the fields and detaches the button listener.
 */
package com.calmerel.timchat.ui.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class ExportContractActivity_ViewBinding implements Unbinder {
  private ExportContractActivity target;

  private View viewOnClick;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public ExportContractActivity_ViewBinding(ExportContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExportContractActivity_ViewBinding(final ExportContractActivity target, View source) {
    this.target = target;

    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etEamil = Utils.findRequiredViewAsType(source, R.id.et_eamil, "field 'etEamil'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_export, "method 'onViewClicked'");
    // The export view is kept only so unbind() can detach its click listener.
    viewOnClick = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps do
    // not call onViewClicked() several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExportContractActivity target = this.target;
    // A second unbind() call fails here instead of touching a target that has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectName = null;
    target.taskName = null;
    target.tvCount = null;
    target.tvCompanyName = null;
    target.etEamil = null;

    viewOnClick.setOnClickListener(null);
    viewOnClick = null;
  }
}
