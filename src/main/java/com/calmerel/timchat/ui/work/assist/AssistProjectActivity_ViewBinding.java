/*
 * Wires an AssistProjectActivity to its layout. The constructor looks up each required view by id
 * under a root view and stores it in the activity's fields. Each clickable view gets a debouncing
 * click listener that forwards the tap to target.onViewClicked. Each clickable view is also kept
 * in a field of this binding, so that unbind can later remove its listener. unbind undoes all of
 * this and works only once per binding.
 */
package com.calmerel.timchat.ui.work.assist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class AssistProjectActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private AssistProjectActivity target;

  /**
   * Clickable view held only so unbind can detach its listener. Each of the twelve view fields
   * here follows this pattern.
   */
  private View view2131298727;

  private View view2131298444;

  private View view2131298836;

  private View view2131298590;

  private View view2131298601;

  private View view2131298796;

  private View view2131298490;

  private View view2131298619;

  private View view2131298807;

  private View view2131298810;

  private View view2131298607;

  private View view2131296529;

  public AssistProjectActivity_ViewBinding(AssistProjectActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AssistProjectActivity_ViewBinding(final AssistProjectActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is looked up once, cast into the
    // activity field if there is one, stored for unbind, and then given a listener.
    View view;
    // findRequiredViewAsType looks up and casts in one step; the quoted text names the field in
    // the error raised when the view is missing or has the wrong type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivQuality = Utils.findRequiredViewAsType(source, R.id.iv_quality, "field 'ivQuality'", ImageView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    // The description names both the field and the handler, so a failed lookup points at both.
    view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName' and method 'onViewClicked'");
    target.tvProjectName = Utils.castView(view, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    view2131298727 = view;
    // The debouncing listener filters out repeated rapid clicks before they reach doClick. target
    // is declared final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with the tapped view, so the activity has to
        // tell the views apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvSizeTip = Utils.findRequiredViewAsType(source, R.id.tv_size_tip, "field 'tvSizeTip'", TextView.class);
    target.tvPrePrice = Utils.findRequiredViewAsType(source, R.id.tv_pre_price, "field 'tvPrePrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_com_name, "field 'tvComName' and method 'onViewClicked'");
    target.tvComName = Utils.castView(view, R.id.tv_com_name, "field 'tvComName'", TextView.class);
    view2131298444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view2131298836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaoqin, "field 'tvKaoqin' and method 'onViewClicked'");
    target.tvKaoqin = Utils.castView(view, R.id.tv_kaoqin, "field 'tvKaoqin'", TextView.class);
    view2131298590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log, "field 'tvLog' and method 'onViewClicked'");
    target.tvLog = Utils.castView(view, R.id.tv_log, "field 'tvLog'", TextView.class);
    view2131298601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sanction, "field 'tvSanction' and method 'onViewClicked'");
    target.tvSanction = Utils.castView(view, R.id.tv_sanction, "field 'tvSanction'", TextView.class);
    view2131298796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    view2131298490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are bound as plain View, so no cast is needed and no listener is attached.
    target.vL1 = Utils.findRequiredView(source, R.id.v_l1, "field 'vL1'");
    target.vL2 = Utils.findRequiredView(source, R.id.v_l2, "field 'vL2'");
    // This view is looked up by a numeric id literal rather than an R.id constant. It only
    // receives the click handler and is stored in no activity field.
    view = Utils.findRequiredView(source, 2131298619, "method 'onViewClicked'");
    view2131298619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views only get the click handler; the activity keeps no reference to them,
    // only this binding does.
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
    view2131298807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_people, "method 'onViewClicked'");
    view2131298810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager_set, "method 'onViewClicked'");
    view2131298607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_company, "method 'onViewClicked'");
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the activity fields, then removes the listeners and drops
   * the binding's own view references. A second call throws.
   */
  @Override
  public void unbind() {
    AssistProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above instead of running
    // the cleanup twice.
    this.target = null;

    // After this, the activity no longer holds the bound views, so they can be collected even
    // while the activity object is still alive.
    target.tvStatus = null;
    target.ivQuality = null;
    target.tvQuality = null;
    target.tvProjectName = null;
    target.tvTime = null;
    target.titleBar = null;
    target.tvSize = null;
    target.tvSizeTip = null;
    target.tvPrePrice = null;
    target.tvPriceUnit = null;
    target.tvDay = null;
    target.tvName = null;
    target.tvCompanyName = null;
    target.tvComName = null;
    target.tvPower = null;
    target.tvUpdateTime = null;
    target.tvManager = null;
    target.rvPeople = null;
    target.tvStart = null;
    target.tvKaoqin = null;
    target.tvLog = null;
    target.tvSanction = null;
    target.tvDelivery = null;
    target.vL1 = null;
    target.vL2 = null;

    // Each listener captures the activity, so it is removed here; otherwise a view that outlives
    // the binding would keep the activity reachable.
    view2131298727.setOnClickListener(null);
    view2131298727 = null;
    view2131298444.setOnClickListener(null);
    view2131298444 = null;
    view2131298836.setOnClickListener(null);
    view2131298836 = null;
    view2131298590.setOnClickListener(null);
    view2131298590 = null;
    view2131298601.setOnClickListener(null);
    view2131298601 = null;
    view2131298796.setOnClickListener(null);
    view2131298796 = null;
    view2131298490.setOnClickListener(null);
    view2131298490 = null;
    view2131298619.setOnClickListener(null);
    view2131298619 = null;
    view2131298807.setOnClickListener(null);
    view2131298807 = null;
    view2131298810.setOnClickListener(null);
    view2131298810 = null;
    view2131298607.setOnClickListener(null);
    view2131298607 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
  }
}
