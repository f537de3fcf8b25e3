/*
 * Finds SelectUserActivity's title bar, search view, list and submit text view by id under a root
 * view and assigns them to its fields, then nulls them on unbind. The one-argument constructor
 * uses the activity's window decor view as the root. findRequiredViewAsType throws if any view is
 * missing or has another type, so the layout must contain all four ids.
 */
package com.calmerel.timchat.ui.work;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

public class SelectUserActivity_ViewBinding implements Unbinder {
  private SelectUserActivity target;

  @UiThread
  public SelectUserActivity_ViewBinding(SelectUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUserActivity_ViewBinding(SelectUserActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.lu_search_view, "field 'etSearch'", LuSearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.conmit = Utils.findRequiredViewAsType(source, R.id.conmit, "field 'conmit'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectUserActivity target = this.target;
    // Unbinding works only once: target is nulled on the first call, so a repeat call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.conmit = null;
  }
}
