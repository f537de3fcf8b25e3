/*
 * Binds the user-list screen's annotated fields to views looked up by id, and routes the cancel
 * and delete views to onViewClicked through debouncing listeners. The views are looked up from the
 * given root, which the one-argument constructor takes as the window's decor view. unbind nulls
 * the fields, removes both click listeners, and can run only once.
 */
package com.calmerel.timchat.ui.contract;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class ContractUserListActivity_ViewBinding implements Unbinder {
  private ContractUserListActivity target;

  private View tvDelete;

  private View tvCancel;

  public ContractUserListActivity_ViewBinding(ContractUserListActivity target) {
    // Uses the decor view as the lookup root, so this must run after setContentView has inflated
    // the layout, as the activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ContractUserListActivity_ViewBinding(final ContractUserListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type. The quoted string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Switch.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", ConstraintLayout.class);
    target.tvGray = Utils.findRequiredViewAsType(source, R.id.tv_gray, "field 'tvGray'", TextView.class);
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.ckSelectAll = Utils.findRequiredViewAsType(source, R.id.ck_select_all, "field 'ckSelectAll'", CheckBox.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // The raw view is kept here as well as in the activity's field, so unbind can still remove its
    // listener after the activity's field has been nulled.
    tvDelete = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. This stops a double tap from
    // entering edit mode and pressing "next" in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractUserListActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.projectName = null;
    target.tvCompanyName = null;
    target.btnSwitch = null;
    target.llCompany = null;
    target.tvGray = null;
    target.rvUser = null;
    target.ckSelectAll = null;
    target.tvCount = null;
    target.tvDelete = null;
    target.tvCancel = null;

    tvDelete.setOnClickListener(null);
    tvDelete = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
