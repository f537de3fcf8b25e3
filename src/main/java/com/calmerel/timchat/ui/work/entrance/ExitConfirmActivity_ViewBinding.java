/*
 * Wires ExitConfirmActivity's view fields and click handler to its layout. The one-argument
 * constructor uses the window's decor view as the root for lookups. The two-argument constructor
 * finds each required view by id, assigns it to the activity's fields, and attaches listeners that
 * forward clicks to onViewClicked. unbind undoes all of this, and a second call throws
 * IllegalStateException.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class ExitConfirmActivity_ViewBinding implements Unbinder {
  private ExitConfirmActivity target;

  /**
   * Kept so unbind can detach the listener set on this view.
   */
  private View view7f090969;

  private View view7f090951;

  public ExitConfirmActivity_ViewBinding(ExitConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExitConfirmActivity_ViewBinding(final ExitConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.rvLog = Utils.findRequiredViewAsType(source, R.id.rv_log, "field 'rvLog'", RecyclerView.class);
    // findRequiredView fails if the layout has no view with this id, so a layout mismatch shows up
    // at bind time.
    view = Utils.findRequiredView(source, 2131298665, "method 'onViewClicked'");
    view7f090969 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the next frame, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_next view is bound the same way and forwards to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view7f090951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExitConfirmActivity target = this.target;
    // target is nulled below, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvDay = null;
    target.rvLog = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    view7f090969.setOnClickListener(null);
    view7f090969 = null;
    view7f090951.setOnClickListener(null);
    view7f090951 = null;
  }
}
