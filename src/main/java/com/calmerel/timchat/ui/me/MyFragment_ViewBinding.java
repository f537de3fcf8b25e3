/*
 * Connects MyFragment to its inflated layout. The constructor looks up each required view by id,
 * stores fourteen of them in the fragment's fields and gives thirteen clickable ones a debouncing
 * listener that forwards to onViewClicked. It also keeps its own references to the clickable
 * views, including the seven with no fragment field, so that unbind can detach their listeners.
 * unbind nulls the fields and listeners and may run only once per binding; MyFragment reaches it
 * from onDestroyView through the Unbinder returned by ButterKnife.bind.
 */
package com.calmerel.timchat.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null so that a second unbind is detected.
   */
  private MyFragment target;

  /**
   * These clickable views are kept only so unbind can clear their listeners.
   */
  private View tvPowerView;
  private View llVipView;
  private View myOrderGroupView;
  private View myWalletGroupView;
  private View myWagesGroupView;
  private View tvHelpAuthenticationView;
  private View tvResumeView;
  private View workerInfoView;
  private View wantJobView;
  private View myProjectView;
  private View setView;
  private View powerTipView;
  private View zcodeView;

  /**
   * Every lookup is required, so a layout missing any of these ids throws, and the quoted field or
   * method description goes into the error message.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.headMe = Utils.findRequiredViewAsType(source, R.id.head_me, "field 'headMe'", ImageView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    // Views that are both a field and a click target are fetched untyped first and then cast, so
    // the same View can be stored for listener removal.
    View view = Utils.findRequiredView(source, R.id.tv_power, "field 'tvPower' and method 'onViewClicked'");
    target.tvPower = Utils.castView(view, R.id.tv_power, "field 'tvPower'", TextView.class);
    tvPowerView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the clicked
    // view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_group, "field 'myOrderGroup' and method 'onViewClicked'");
    target.myOrderGroup = Utils.castView(view, R.id.my_order_group, "field 'myOrderGroup'", ConstraintLayout.class);
    myOrderGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and typed in one step and get no listener.
    target.tvVipCenter = Utils.findRequiredViewAsType(source, R.id.tv_vip_center, "field 'tvVipCenter'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.myOrderCount = Utils.findRequiredViewAsType(source, R.id.my_order_count, "field 'myOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wallet_group, "field 'myWalletGroup' and method 'onViewClicked'");
    target.myWalletGroup = Utils.castView(view, R.id.my_wallet_group, "field 'myWalletGroup'", ConstraintLayout.class);
    myWalletGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wages_group, "field 'myWagesGroup' and method 'onViewClicked'");
    target.myWagesGroup = Utils.castView(view, R.id.my_wages_group, "field 'myWagesGroup'", ConstraintLayout.class);
    myWagesGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myWagesCount = Utils.findRequiredViewAsType(source, R.id.my_wages_count, "field 'myWagesCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_help_authentication, "field 'tvHelpAuthentication' and method 'onViewClicked'");
    target.tvHelpAuthentication = Utils.castView(view, R.id.tv_help_authentication, "field 'tvHelpAuthentication'", TextView.class);
    tvHelpAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have no fragment field; they are found only to attach the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.tv_resume, "method 'onViewClicked'");
    tvResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_worker_info, "method 'onViewClicked'");
    workerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_want_job, "method 'onViewClicked'");
    wantJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_project, "method 'onViewClicked'");
    myProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_power_tip and tv_power both reach the same onViewClicked branch, the one that opens the
    // radar dialog.
    view = Utils.findRequiredView(source, R.id.tv_power_tip, "method 'onViewClicked'");
    powerTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zcode, "method 'onViewClicked'");
    zcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Clearing target first makes any second call fail with IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its late network callbacks detect that the views are
    // gone.
    target.ivTopBg = null;
    target.headMe = null;
    target.tvRealName = null;
    target.myName = null;
    target.tvPower = null;
    target.llVip = null;
    target.myOrderGroup = null;
    target.tvVipCenter = null;
    target.tvVip = null;
    target.myOrderCount = null;
    target.myWalletGroup = null;
    target.myWagesGroup = null;
    target.myWagesCount = null;
    target.tvHelpAuthentication = null;

    // Each listener is removed so the detached views no longer hold the anonymous listeners that
    // reference the fragment.
    tvPowerView.setOnClickListener(null);
    tvPowerView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    myOrderGroupView.setOnClickListener(null);
    myOrderGroupView = null;
    myWalletGroupView.setOnClickListener(null);
    myWalletGroupView = null;
    myWagesGroupView.setOnClickListener(null);
    myWagesGroupView = null;
    tvHelpAuthenticationView.setOnClickListener(null);
    tvHelpAuthenticationView = null;
    tvResumeView.setOnClickListener(null);
    tvResumeView = null;
    workerInfoView.setOnClickListener(null);
    workerInfoView = null;
    wantJobView.setOnClickListener(null);
    wantJobView = null;
    myProjectView.setOnClickListener(null);
    myProjectView = null;
    setView.setOnClickListener(null);
    setView = null;
    powerTipView.setOnClickListener(null);
    powerTipView = null;
    zcodeView.setOnClickListener(null);
    zcodeView = null;
  }
}
