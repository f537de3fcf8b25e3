/*
 * Finds the activity's five views by id under a root view and assigns them to its fields, then
 * clears those fields again on unbind.
 */
package com.calmerel.timchat.ui.recruit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.ui.TitleBar;

public class ApplyListActivity_ViewBinding implements Unbinder {
  private ApplyListActivity target;

  public ApplyListActivity_ViewBinding(ApplyListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyListActivity_ViewBinding(ApplyListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.luSearchView = Utils.findRequiredViewAsType(source, R.id.lu_search_view, "field 'luSearchView'", LuSearchView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplyListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.luSearchView = null;
    target.tabLayout = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
