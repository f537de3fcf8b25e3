/*
 * Connects SelectNodeActivity's fields and submit handler to views inside a given root view, and
 * undoes that on unbind. The one-argument constructor uses the window's decor view as the root.
 * The two-argument constructor looks up rv_node and cb_select_all, failing if either is missing or
 * of the wrong type, and routes btn_submit clicks through a debouncing listener to onViewClicked.
 */
package com.calmerel.timchat.ui.settlement;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class SelectNodeActivity_ViewBinding implements Unbinder {
  private SelectNodeActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View viewClicked;

  public SelectNodeActivity_ViewBinding(SelectNodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectNodeActivity_ViewBinding(final SelectNodeActivity target, View source) {
    this.target = target;

    View view;
    target.rvNode = Utils.findRequiredViewAsType(source, R.id.rv_node, "field 'rvNode'", RecyclerView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectNodeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNode = null;
    target.cbSelectAll = null;

    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
