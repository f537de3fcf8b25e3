/*
 * Finds the title bar, the selection strip, the left category list and the tag view of a
 * TypeWorkActivity by id in a source view and stores them in its fields. A missing id or a wrong
 * view type makes the lookup throw. unbind nulls those fields and may run only once; a repeat call
 * throws IllegalStateException.
 */
package com.calmerel.timchat.ui.me;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.tagview.DictTagListView;
import com.calmerel.ui.MyListView;
import com.calmerel.ui.TitleBar;

public class TypeWorkActivity_ViewBinding implements Unbinder {
  private TypeWorkActivity target;

  /**
   * Defaults the search root to the window's decor view, so setContentView must already have run.
   */
  public TypeWorkActivity_ViewBinding(TypeWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypeWorkActivity_ViewBinding(TypeWorkActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", MyListView.class);
    target.mLeftListview = Utils.findRequiredViewAsType(source, R.id.left, "field 'mLeftListview'", ListView.class);
    target.rightTag = Utils.findRequiredViewAsType(source, R.id.right_tag, "field 'rightTag'", DictTagListView.class);
  }

  @Override
  public void unbind() {
    TypeWorkActivity target = this.target;
    // The first unbind nulled target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvSelect = null;
    target.mLeftListview = null;
    target.rightTag = null;
  }
}
