/*
 * Binds the home screen's views to its fields and routes taps on the delete text and the top
 * header to onViewClicked. The one-argument constructor looks the views up in the window's decor
 * view. Each lookup throws if the id is missing or the view's type does not match. unbind reverses
 * all of this once: it clears the target, nulls every field and removes both click listeners, and
 * a second call throws.
 */
package com.calmerel.timchat.ui.company.ownteam;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class OwnTeamHomeActivity_ViewBinding implements Unbinder {
  private OwnTeamHomeActivity target;

  /**
   * Held only so unbind can detach their click listeners.
   */
  private View tvDeleteClickView;
  private View clTopClickView;

  public OwnTeamHomeActivity_ViewBinding(OwnTeamHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OwnTeamHomeActivity_ViewBinding(final OwnTeamHomeActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rvMembers'", RecyclerView.class);
    target.includeBottom = Utils.findRequiredView(source, R.id.include_bottom, "field 'includeBottom'");
    target.ckSelectAll = Utils.findRequiredViewAsType(source, R.id.ck_select_all, "field 'ckSelectAll'", CheckBox.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    // The debouncing listener ignores a rapid second tap, so one tap does not start two deletes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cl_top has no field; it is looked up only so it can receive clicks.
    view = Utils.findRequiredView(source, R.id.cl_top, "method 'onViewClicked'");
    clTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OwnTeamHomeActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.titleBar = null;
    target.rvMembers = null;
    target.includeBottom = null;
    target.ckSelectAll = null;
    target.tvCount = null;
    target.tvDelete = null;

    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    clTopClickView.setOnClickListener(null);
    clTopClickView = null;
  }
}
