/*
 * Binds LevelActivity's views to its fields and clears them again in unbind. The constructor looks
 * up each id under the source view and fails if an id is missing or has the wrong type. It also
 * attaches a debounced click listener to tv_split that calls onViewClicked. unbind drops those
 * references and that listener, and it may run only once.
 */
package com.calmerel.timchat.ui.work;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.ui.TitleBar;

public class LevelActivity_ViewBinding implements Unbinder {
  private LevelActivity target;

  private View tvSplitView;

  public LevelActivity_ViewBinding(LevelActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LevelActivity_ViewBinding(final LevelActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.rvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'rvLevel'", RecyclerView.class);
    // The view is looked up as a plain View first, so the same object can be kept in tvSplitView
    // and its listener removed in unbind.
    View view = Utils.findRequiredView(source, R.id.tv_split, "field 'tvSplit' and method 'onViewClicked'");
    target.tvSplit = Utils.castView(view, R.id.tv_split, "field 'tvSplit'", TextView.class);
    tvSplitView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LevelActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvNum = null;
    target.tvGroup = null;
    target.tvPeople = null;
    target.rvLevel = null;
    target.tvSplit = null;
    target.refreshLayout = null;
    target.rlBottom = null;

    // The listener is removed through tvSplitView because target.tvSplit was already nulled above.
    tvSplitView.setOnClickListener(null);
    tvSplitView = null;
  }
}
