/*
 * Finds SelectDictActivity's title bar and list by id under a root view and assigns them to its
 * fields, and nulls them again on unbind. The one-argument constructor uses the activity's window
 * decor view as the root. findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.calmerel.timchat.ui.work;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class SelectDictActivity_ViewBinding implements Unbinder {
  private SelectDictActivity target;

  @UiThread
  public SelectDictActivity_ViewBinding(SelectDictActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDictActivity_ViewBinding(SelectDictActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvValue = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvValue'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectDictActivity target = this.target;
    // Unbinding is one-shot: target was nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvValue = null;
  }
}
