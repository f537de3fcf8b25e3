/*
 * Binds the list and total views of ProgressOtherListActivity from its view tree into the
 * activity's fields and clears them again on unbind; a second unbind throws IllegalStateException.
 */
package com.calmerel.timchat.ui.settlement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class ProgressOtherListActivity_ViewBinding implements Unbinder {
  private ProgressOtherListActivity target;

  public ProgressOtherListActivity_ViewBinding(ProgressOtherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgressOtherListActivity_ViewBinding(ProgressOtherListActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgressOtherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvAmount = null;
  }
}
