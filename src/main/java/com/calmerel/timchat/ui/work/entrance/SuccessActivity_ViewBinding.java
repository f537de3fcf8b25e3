/*
 * Connects SuccessActivity to its layout by storing seven views in the activity's fields and
 * routing clicks from five views to the single onViewClicked handler, which switches on the view
 * id. The clickable views are also kept in this binder's own fields so that unbind can remove
 * their listeners. tv_hint is both a field and a click source. Binding happens once in the
 * constructor, and unbind reverses it, after which the binder holds nothing.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the bindings were
   * already released.
   */
  private SuccessActivity target;

  /**
   * These references exist only to detach click listeners in unbind, since the activity keeps a
   * field for tv_hint alone among the clickable views.
   */
  private View tvHintView;

  private View tvLeftBtnView;

  private View ivCloseView;

  private View cancelEntryView;

  private View finishView;

  public SuccessActivity_ViewBinding(SuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first so the same instance can be cast into the tvHint field and
    // also given a listener. The message names both uses for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    tvHintView = view;
    // A debouncing listener drops repeated clicks that arrive before the next frame, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tvCardId'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_btn, "method 'onViewClicked'");
    tvLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_entry, "method 'onViewClicked'");
    cancelEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuccessActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvName = null;
    target.tvCardId = null;
    target.tvWorkType = null;
    target.tvPrice = null;
    target.tvRealName = null;
    target.ivCard = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the released activity.
    tvHintView.setOnClickListener(null);
    tvHintView = null;
    tvLeftBtnView.setOnClickListener(null);
    tvLeftBtnView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    cancelEntryView.setOnClickListener(null);
    cancelEntryView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
