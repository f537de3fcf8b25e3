/*
 * Binds the team list screen's search view, tab layout, refresh layout and RecyclerView into
 * TeamListActivity fields, and routes debounced clicks on the add button to the activity's
 * no-argument onViewClicked. unbind nulls those fields and detaches that listener.
 */
package com.calmerel.timchat.ui.company.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;

public class TeamListActivity_ViewBinding implements Unbinder {
  private TeamListActivity target;

  /**
   * The add button is held here only so unbind can remove its listener; it has no activity field.
   */
  private View onViewClickedView;

  public TeamListActivity_ViewBinding(TeamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamListActivity_ViewBinding(final TeamListActivity target, View source) {
    this.target = target;

    target.luSearchView = Utils.findRequiredViewAsType(source, R.id.lu_search_view, "field 'luSearchView'", LuSearchView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvTeam'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    onViewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the handler only serves this one button.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeamListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luSearchView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.rvTeam = null;

    // Detaching the listener stops the add button from keeping a reference to the activity.
    onViewClickedView.setOnClickListener(null);
    onViewClickedView = null;
  }
}
