/*
 * Connects SanctionListActivity's title bar, tab layout and view pager fields to views with
 * matching ids, and unbind clears them.
 */
package com.calmerel.timchat.ui.work.sanction;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class SanctionListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so a repeated call can be detected.
   */
  private SanctionListActivity target;

  public SanctionListActivity_ViewBinding(SanctionListActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SanctionListActivity_ViewBinding(SanctionListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpSanction = Utils.findRequiredViewAsType(source, R.id.vp_sanction, "field 'vpSanction'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SanctionListActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.vpSanction = null;
  }
}
