/*
 * Connects each annotated view field of the statistics detail activity to its view in the layout
 * by resource id, and clears them again. The one-argument constructor searches the whole window's
 * decor view. Each lookup casts the view to the field's declared type. unbind nulls every field
 * and may be called only once.
 */
package com.calmerel.timchat.ui.attendance.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class StatisticsDetailedActivity_ViewBinding implements Unbinder {
  private StatisticsDetailedActivity target;

  public StatisticsDetailedActivity_ViewBinding(StatisticsDetailedActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsDetailedActivity_ViewBinding(StatisticsDetailedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type; the field
    // label names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatisticsDetailedActivity target = this.target;
    // A second unbind call is refused, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding views after it is unbound.
    target.titleBar = null;
    target.tvProjectName = null;
    target.tvTime = null;
    target.tabLayout = null;
    target.tvName = null;
    target.tvUnit = null;
    target.tvTip = null;
    target.recyclerview = null;
  }
}
