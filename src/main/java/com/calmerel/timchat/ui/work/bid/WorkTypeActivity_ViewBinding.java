/*
 * Looks up each of the three views that WorkTypeActivity marks with @BindView by its id in a
 * source view, assigns it to the matching field, and clears those fields again on unbind.
 */
package com.calmerel.timchat.ui.work.bid;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.tagview.DictTagListView;
import com.calmerel.ui.TitleBar;

public class WorkTypeActivity_ViewBinding implements Unbinder {
  private WorkTypeActivity target;

  public WorkTypeActivity_ViewBinding(WorkTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkTypeActivity_ViewBinding(WorkTypeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mLeftListview = Utils.findRequiredViewAsType(source, R.id.left, "field 'mLeftListview'", ListView.class);
    target.rightTag = Utils.findRequiredViewAsType(source, R.id.right_tag, "field 'rightTag'", DictTagListView.class);
  }

  @Override
  public void unbind() {
    WorkTypeActivity target = this.target;
    // unbind may run only once, because target is nulled below and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mLeftListview = null;
    target.rightTag = null;
  }
}
