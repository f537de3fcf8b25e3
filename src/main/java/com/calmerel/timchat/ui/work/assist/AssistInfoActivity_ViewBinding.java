/*
 * Links AssistInfoActivity's annotated fields to the views in its layout and later releases them.
 * The one-argument constructor searches from the window's decor view. The two-argument constructor
 * assigns each field with the Utils lookup helpers, which throw if an id is missing or has the
 * wrong view type. It also gives the project name view a debounced click listener that calls
 * onViewClicked. unbind clears every field and detaches that listener; calling it a second time
 * throws.
 */
package com.calmerel.timchat.ui.work.assist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class AssistInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private AssistInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View projectNameView;

  public AssistInfoActivity_ViewBinding(AssistInfoActivity target) {
    // Uses the decor view as the search root, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AssistInfoActivity_ViewBinding(final AssistInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The description names both the field and the click method, and it appears in the exception
    // if this view is missing.
    view = Utils.findRequiredView(source, R.id.tv_projectName, "field 'tvProjectName' and method 'onViewClicked'");
    target.tvProjectName = Utils.castView(view, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    projectNameView = view;
    // DebouncingOnClickListener treats rapid repeated taps as a single click, so onViewClicked
    // cannot open several dialogs at once.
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
    target.tvProjectCharacter = Utils.findRequiredViewAsType(source, R.id.tv_projectCharacter, "field 'tvProjectCharacter'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.tvAssistMaterials = Utils.findRequiredViewAsType(source, R.id.tv_assistMaterials, "field 'tvAssistMaterials'", TextView.class);
    target.tvWorkerBenefits = Utils.findRequiredViewAsType(source, R.id.tv_workerBenefits, "field 'tvWorkerBenefits'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    AssistInfoActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvProjectCharacter = null;
    target.tvSettlement = null;
    target.tvAssistMaterials = null;
    target.tvWorkerBenefits = null;
    target.tvRemark = null;

    // Removing the listener drops the anonymous class's reference to target from the view.
    projectNameView.setOnClickListener(null);
    projectNameView = null;
  }
}
