/*
 * Looks up each view of the acceptance detail screen by resource ID inside a given root view and
 * stores it in the matching field of the activity. A required view that is missing or has the
 * wrong type raises an error. Five views also get a click listener that forwards to the activity's
 * single onViewClicked method: the cancel text and the security, quality, composite and quantity
 * rows. The constructor must run after the activity's layout is set. unbind reverses everything by
 * nulling the fields and detaching the listeners, and may be called only once.
 */
package com.calmerel.timchat.ui.work.acceptance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class AcceptanceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared and makes a second
   * unbind throw.
   */
  private AcceptanceInfoActivity target;

  /**
   * References to the five clickable views, kept so unbind can still remove their listeners after
   * the activity's own fields have been nulled.
   */
  private View tvCancelView;
  private View llSecurityView;
  private View llQualityView;
  private View llCompositeView;
  private View llQuantityView;

  public AcceptanceInfoActivity_ViewBinding(AcceptanceInfoActivity target) {
    // Uses the window's decor view as the root, so the lookup covers everything the activity has
    // set as content; running this before setContentView leaves the required views missing and
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public AcceptanceInfoActivity_ViewBinding(final AcceptanceInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view is fetched once as a plain View and then cast for the field, so the same instance
    // also receives the listener and is remembered for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a double tap triggers onViewClicked once. All five listeners call the same
    // method, which must tell the views apart by their ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAcceptanceTime = Utils.findRequiredViewAsType(source, R.id.tv_acceptanceTime, "field 'tvAcceptanceTime'", TextView.class);
    target.tvAcceptanceFinishedTime = Utils.findRequiredViewAsType(source, R.id.tv_acceptanceFinishedTime, "field 'tvAcceptanceFinishedTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvSecurityTitle = Utils.findRequiredViewAsType(source, R.id.tv_security_title, "field 'tvSecurityTitle'", TextView.class);
    target.tvSecurity = Utils.findRequiredViewAsType(source, R.id.tv_security, "field 'tvSecurity'", TextView.class);
    // Reuses the local variable for the next clickable view; the same find, cast, remember and
    // listen steps repeat for the quality, composite and quantity rows.
    view = Utils.findRequiredView(source, R.id.ll_security, "field 'llSecurity' and method 'onViewClicked'");
    target.llSecurity = Utils.castView(view, R.id.ll_security, "field 'llSecurity'", LinearLayout.class);
    llSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQualityTitle = Utils.findRequiredViewAsType(source, R.id.tv_quality_title, "field 'tvQualityTitle'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_quality, "field 'llQuality' and method 'onViewClicked'");
    target.llQuality = Utils.castView(view, R.id.ll_quality, "field 'llQuality'", LinearLayout.class);
    llQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompositeTitle = Utils.findRequiredViewAsType(source, R.id.tv_composite_title, "field 'tvCompositeTitle'", TextView.class);
    target.tvComposite = Utils.findRequiredViewAsType(source, R.id.tv_composite, "field 'tvComposite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_composite, "field 'llComposite' and method 'onViewClicked'");
    target.llComposite = Utils.castView(view, R.id.ll_composite, "field 'llComposite'", LinearLayout.class);
    llCompositeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuantityTitle = Utils.findRequiredViewAsType(source, R.id.tv_quantity_title, "field 'tvQuantityTitle'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_quantity, "field 'llQuantity' and method 'onViewClicked'");
    target.llQuantity = Utils.castView(view, R.id.ll_quantity, "field 'llQuantity'", LinearLayout.class);
    llQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field before anything else means any later call
    // sees null and throws instead of clearing twice.
    AcceptanceInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each field releases the views held by the activity; the list matches the fields set
    // in the constructor.
    target.titleBar = null;
    target.tvName = null;
    target.tvCancel = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvAcceptanceTime = null;
    target.tvAcceptanceFinishedTime = null;
    target.tvRemark = null;
    target.rvPhoto = null;
    target.tvSecurityTitle = null;
    target.tvSecurity = null;
    target.llSecurity = null;
    target.tvQualityTitle = null;
    target.tvQuality = null;
    target.llQuality = null;
    target.tvCompositeTitle = null;
    target.tvComposite = null;
    target.llComposite = null;
    target.tvQuantityTitle = null;
    target.tvQuantity = null;
    target.llQuantity = null;
    target.rvProgress = null;

    // Removing the listeners drops the anonymous classes, each of which captures the activity and
    // keeps it reachable from its view.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llSecurityView.setOnClickListener(null);
    llSecurityView = null;
    llQualityView.setOnClickListener(null);
    llQualityView = null;
    llCompositeView.setOnClickListener(null);
    llCompositeView = null;
    llQuantityView.setOnClickListener(null);
    llQuantityView = null;
  }
}
