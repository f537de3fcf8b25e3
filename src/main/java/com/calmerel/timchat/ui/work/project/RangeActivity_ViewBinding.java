/*
 * Assigns RangeActivity's title bar and recycler view from its layout by id, and unbind sets both
 * back to null. The header's tag list, input field and add button are looked up by RangeActivity
 * itself, not here.
 */
package com.calmerel.timchat.ui.work.project;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class RangeActivity_ViewBinding implements Unbinder {
  private RangeActivity target;

  public RangeActivity_ViewBinding(RangeActivity target) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RangeActivity_ViewBinding(RangeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvRange = Utils.findRequiredViewAsType(source, R.id.rv_range, "field 'rvRange'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RangeActivity target = this.target;
    // Calling unbind a second time throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvRange = null;
  }
}
