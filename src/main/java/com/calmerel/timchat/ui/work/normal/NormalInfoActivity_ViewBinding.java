/*
 * Connects NormalInfoActivity's annotated fields to views looked up by id under a root view, and
 * sends debounced clicks on the project name view to onViewClicked. The one-argument constructor
 * uses the activity's window decor view as the root. Every lookup is required, so a missing id or
 * a view of the wrong type fails inside the constructor. unbind clears the fields and the click
 * listener, and it may be called only once.
 */
package com.calmerel.timchat.ui.work.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class NormalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings have already been cleared.
   */
  private NormalInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View tvProjectNameView;

  public NormalInfoActivity_ViewBinding(NormalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NormalInfoActivity_ViewBinding(final NormalInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    View view;
    // A single lookup serves both the field and the click handler, and the description string
    // names both so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.tv_projectName, "field 'tvProjectName' and method 'onViewClicked'");
    target.tvProjectName = Utils.castView(view, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    tvProjectNameView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so onViewClicked does
    // not run several times from one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvProjectSize = Utils.findRequiredViewAsType(source, R.id.tv_projectSize, "field 'tvProjectSize'", TextView.class);
    target.tvPrePrice = Utils.findRequiredViewAsType(source, R.id.tv_prePrice, "field 'tvPrePrice'", TextView.class);
    target.ivQuality = Utils.findRequiredViewAsType(source, R.id.iv_quality, "field 'ivQuality'", ImageView.class);
    target.tvSizeUnit = Utils.findRequiredViewAsType(source, R.id.tv_sizeUnit, "field 'tvSizeUnit'", TextView.class);
    target.tvPriceUnitDesc = Utils.findRequiredViewAsType(source, R.id.tv_priceUnitDesc, "field 'tvPriceUnitDesc'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvDutyScope = Utils.findRequiredViewAsType(source, R.id.tv_dutyScope, "field 'tvDutyScope'", TextView.class);
    target.tvAssistMaterials = Utils.findRequiredViewAsType(source, R.id.tv_assistMaterials, "field 'tvAssistMaterials'", TextView.class);
    target.tvNeedUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_needUserNumber, "field 'tvNeedUserNumber'", TextView.class);
    target.tvSubpackageMode = Utils.findRequiredViewAsType(source, R.id.tv_subpackageMode, "field 'tvSubpackageMode'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_payMethod, "field 'tvPayMethod'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    NormalInfoActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call is caught by the check above.
    this.target = null;

    target.titleBar = null;
    target.tvProjectName = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.tvProjectSize = null;
    target.tvPrePrice = null;
    target.ivQuality = null;
    target.tvSizeUnit = null;
    target.tvPriceUnitDesc = null;
    target.tvQuality = null;
    target.tvDutyScope = null;
    target.tvAssistMaterials = null;
    target.tvNeedUserNumber = null;
    target.tvSubpackageMode = null;
    target.tvSettlement = null;
    target.tvPayMethod = null;
    target.tvRemark = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // anonymous class.
    tvProjectNameView.setOnClickListener(null);
    tvProjectNameView = null;
  }
}
