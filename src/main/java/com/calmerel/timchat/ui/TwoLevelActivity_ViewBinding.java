/*
 * Binds the title_bar and rv_select views into TwoLevelActivity's fields, using the window's decor
 * view as the root when no source view is given.
 */
package com.calmerel.timchat.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.MyListView;
import com.calmerel.ui.TitleBar;

public class TwoLevelActivity_ViewBinding implements Unbinder {
  private TwoLevelActivity target;

  public TwoLevelActivity_ViewBinding(TwoLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TwoLevelActivity_ViewBinding(TwoLevelActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", MyListView.class);
  }

  @Override
  public void unbind() {
    TwoLevelActivity target = this.target;
    // Throws if unbind is called a second time, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvSelect = null;
  }
}
