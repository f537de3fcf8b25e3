/*
 * Connects the activity's annotated view fields to views looked up by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root. Each required lookup must find a view of the expected class, or it fails with a message
 * naming the field. unbind works only once: it clears the target reference and every bound field,
 * and a second call throws IllegalStateException.
 */
package com.calmerel.timchat.ui.company.cooperation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.ui.TitleBar;

public class CooperationListActivity_ViewBinding implements Unbinder {
  private CooperationListActivity target;

  public CooperationListActivity_ViewBinding(CooperationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperationListActivity_ViewBinding(CooperationListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.luSearchView = Utils.findRequiredViewAsType(source, R.id.lu_search_view, "field 'luSearchView'", LuSearchView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.ckSelectAll = Utils.findRequiredViewAsType(source, R.id.ck_select_all, "field 'ckSelectAll'", CheckBox.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // includeBottom is bound as a plain View, so no class check is made for it.
    target.includeBottom = Utils.findRequiredView(source, R.id.include_bottom, "field 'includeBottom'");
  }

  @Override
  public void unbind() {
    CooperationListActivity target = this.target;
    // The target reference also records whether unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.luSearchView = null;
    target.tabLayout = null;
    target.rv = null;
    target.refreshLayout = null;
    target.ckSelectAll = null;
    target.tvCount = null;
    target.tvDelete = null;
    target.includeBottom = null;
  }
}
