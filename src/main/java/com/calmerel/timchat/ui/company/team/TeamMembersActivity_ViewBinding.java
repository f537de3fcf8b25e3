/*
 * Binds each view field of TeamMembersActivity to the view with its ID under a root view, which
 * defaults to the window's decor view, and unbind sets those fields back to null. A missing view
 * fails at bind time with an error that names the field.
 */
package com.calmerel.timchat.ui.company.team;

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

public class TeamMembersActivity_ViewBinding implements Unbinder {
  private TeamMembersActivity target;

  public TeamMembersActivity_ViewBinding(TeamMembersActivity target) {
    // Uses the whole window as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TeamMembersActivity_ViewBinding(TeamMembersActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist and to match the field's type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.luSearchView = Utils.findRequiredViewAsType(source, R.id.lu_search_view, "field 'luSearchView'", LuSearchView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The bottom bar needs only a plain View, so its type is not checked.
    target.includeBottom = Utils.findRequiredView(source, R.id.include_bottom, "field 'includeBottom'");
    target.ckSelectAll = Utils.findRequiredViewAsType(source, R.id.ck_select_all, "field 'ckSelectAll'", CheckBox.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamMembersActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.luSearchView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.rv = null;
    target.includeBottom = null;
    target.ckSelectAll = null;
    target.tvCount = null;
    target.tvDelete = null;
  }
}
