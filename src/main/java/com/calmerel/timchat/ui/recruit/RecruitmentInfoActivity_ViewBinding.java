/*
 * Binds RecruitmentInfoActivity's annotated fields to their views by id and routes clicks on the
 * bottom button and the company card to onViewClicked. unbind reverses both steps. The
 * one-argument constructor looks views up under the window's decor view, so the content view must
 * already be set, as onCreate does before ButterKnife.bind.
 */
package com.calmerel.timchat.ui.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class RecruitmentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RecruitmentInfoActivity target;

  /**
   * Kept only so unbind can remove the bottom button's click listener.
   */
  private View view2131298419;

  /**
   * Kept only so unbind can remove the company card's click listener.
   */
  private View view2131296529;

  public RecruitmentInfoActivity_ViewBinding(RecruitmentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentInfoActivity_ViewBinding(final RecruitmentInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout. The quoted description
    // names the field in that error.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvPosition = Utils.findRequiredViewAsType(source, R.id.rv_position, "field 'rvPosition'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvRequirement = Utils.findRequiredViewAsType(source, R.id.tv_requirement, "field 'tvRequirement'", TextView.class);
    // The bottom button is both a field and a click target, so it is found once, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onViewClicked'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    view2131298419 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap does
    // not start two applies or calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The company card has no field, only a click route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cl_company, "method 'onViewClicked'");
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvStatus = null;
    target.tvApplyTime = null;
    target.llStatus = null;
    target.ivLogo = null;
    target.tvCompanyName = null;
    target.tvType = null;
    target.tvPower = null;
    target.tvTitle = null;
    target.rvPosition = null;
    target.tvAddress = null;
    target.tvSalary = null;
    target.tvRequirement = null;
    target.tvBottom = null;
    target.rlBottom = null;
    target.titleBar = null;

    view2131298419.setOnClickListener(null);
    view2131298419 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
  }
}
