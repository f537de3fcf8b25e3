/*
 * Connects AuditDetailsActivity's three view fields and its history-click handler to views in the
 * activity's layout, and undoes that link on unbind.
 */
package com.calmerel.timchat.ui.settlement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class AuditDetailsActivity_ViewBinding implements Unbinder {
  private AuditDetailsActivity target;

  private View onClickView;

  /**
   * Uses the window's decor view as the root in which the ids are looked up.
   */
  public AuditDetailsActivity_ViewBinding(AuditDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, so the layout must
   * contain all four ids.
   */
  public AuditDetailsActivity_ViewBinding(final AuditDetailsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_audit_history, "method 'onClick'");
    onClickView = view;
    // The debouncing listener drops clicks that come in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuditDetailsActivity target = this.target;
    // Because the first call clears target, a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvData = null;
    target.llBottom = null;

    // Removing the listener stops later clicks from reaching the activity after unbinding.
    onClickView.setOnClickListener(null);
    onClickView = null;
  }
}
