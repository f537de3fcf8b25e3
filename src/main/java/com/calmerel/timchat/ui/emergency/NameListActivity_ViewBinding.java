/*
 * Assigns NameListActivity's four view fields from a view tree and clears them again. Each lookup
 * fails if the id is missing or the view has another type. unbind drops the target reference
 * before clearing the fields, so a second call throws IllegalStateException.
 */
package com.calmerel.timchat.ui.emergency;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class NameListActivity_ViewBinding implements Unbinder {
  private NameListActivity target;

  public NameListActivity_ViewBinding(NameListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NameListActivity_ViewBinding(NameListActivity target, View source) {
    this.target = target;

    // The quoted field name is used only to word the failure message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NameListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPersonNum = null;
    target.tvTime = null;
    target.rvTeam = null;
  }
}
