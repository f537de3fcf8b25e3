/*
 * Connects WinningBidActivity to its layout. The constructor finds each required view by id,
 * checks its type and stores it in the activity's fields. It then gives the task-info, price and
 * name-list views a debouncing click listener that forwards to onViewClicked. unbind undoes all of
 * this once.
 */
package com.calmerel.timchat.ui.emergency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class WinningBidActivity_ViewBinding implements Unbinder {
  private WinningBidActivity target;

  private View tvTaskInfoView;
  private View tvPriceView;
  private View tvNameListView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public WinningBidActivity_ViewBinding(WinningBidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WinningBidActivity_ViewBinding(final WinningBidActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Task info is both a field and a click target, so it is looked up once, then cast, and the
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_task_info, "field 'tvTaskInfo' and method 'onViewClicked'");
    target.tvTaskInfo = Utils.castView(view, R.id.tv_task_info, "field 'tvTaskInfo'", TextView.class);
    tvTaskInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBidName = Utils.findRequiredViewAsType(source, R.id.tv_bid_name, "field 'tvBidName'", TextView.class);
    target.rvLog = Utils.findRequiredViewAsType(source, R.id.rv_log, "field 'rvLog'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name list is only a click target and is never stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_name_list, "method 'onViewClicked'");
    tvNameListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WinningBidActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvCompanyName = null;
    target.tvProjectName = null;
    target.tvAddress = null;
    target.tvTaskInfo = null;
    target.tvBidName = null;
    target.rvLog = null;
    target.tvPrice = null;

    // Clearing the listeners stops these views from holding the listeners, each of which refers to
    // the activity.
    tvTaskInfoView.setOnClickListener(null);
    tvTaskInfoView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvNameListView.setOnClickListener(null);
    tvNameListView = null;
  }
}
