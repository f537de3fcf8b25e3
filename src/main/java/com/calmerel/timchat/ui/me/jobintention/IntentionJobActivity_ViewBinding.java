/*
 * Connects an IntentionJobActivity to its layout. Nine required views are found by id in a source
 * view and stored in the activity's fields, and four row views get click listeners that forward to
 * onViewClicked. The row views are kept in this object so unbind can detach their listeners;
 * unbind also nulls every field and throws if called a second time.
 */
package com.calmerel.timchat.ui.me.jobintention;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class IntentionJobActivity_ViewBinding implements Unbinder {
  private IntentionJobActivity target;

  private View clExpectedWorkTypeView;
  private View llExpectedWorkAddressView;
  private View llWorkmanExpectedPostView;
  private View llWorkmanExpectedWorkAddressView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first.
   */
  public IntentionJobActivity_ViewBinding(IntentionJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntentionJobActivity_ViewBinding(final IntentionJobActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.expectedWorkType = Utils.findRequiredViewAsType(source, R.id.expected_work_type, "field 'expectedWorkType'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.expectedWorkAddress = Utils.findRequiredViewAsType(source, R.id.expected_work_address, "field 'expectedWorkAddress'", TextView.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.workmanExpectedPost = Utils.findRequiredViewAsType(source, R.id.workman_expected_post, "field 'workmanExpectedPost'", TextView.class);
    target.tvHint4 = Utils.findRequiredViewAsType(source, R.id.tv_hint4, "field 'tvHint4'", TextView.class);
    target.workmanExpectedWorkAddress = Utils.findRequiredViewAsType(source, R.id.workman_expected_work_address, "field 'workmanExpectedWorkAddress'", TextView.class);
    // One local is reused for each clickable row, which is stored in its own field before its
    // listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.cl_expected_work_type, "method 'onViewClicked'");
    clExpectedWorkTypeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not start a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked row, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expected_work_address, "method 'onViewClicked'");
    llExpectedWorkAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_workman_expected_post, "method 'onViewClicked'");
    llWorkmanExpectedPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_workman_expected_work_address, "method 'onViewClicked'");
    llWorkmanExpectedWorkAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntentionJobActivity target = this.target;
    // The first unbind nulled target, so a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvHint1 = null;
    target.expectedWorkType = null;
    target.tvHint2 = null;
    target.expectedWorkAddress = null;
    target.tvHint3 = null;
    target.workmanExpectedPost = null;
    target.tvHint4 = null;
    target.workmanExpectedWorkAddress = null;

    // Removing each listener drops its hold on the activity through the captured target.
    clExpectedWorkTypeView.setOnClickListener(null);
    clExpectedWorkTypeView = null;
    llExpectedWorkAddressView.setOnClickListener(null);
    llExpectedWorkAddressView = null;
    llWorkmanExpectedPostView.setOnClickListener(null);
    llWorkmanExpectedPostView = null;
    llWorkmanExpectedWorkAddressView.setOnClickListener(null);
    llWorkmanExpectedWorkAddressView = null;
  }
}
