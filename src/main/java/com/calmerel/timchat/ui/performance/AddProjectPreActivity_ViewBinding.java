/*
 * Looks up every view the add-project form uses under one root view, stores each in the matching
 * field of AddProjectPreActivity, and sends clicks on nine of them to the activity's single
 * onViewClicked handler. All lookups run once, in the constructor. A missing id or a widget of the
 * wrong class makes the Utils lookup throw there, with the quoted field description in the
 * message, rather than failing later at first use. The nine clickable views are also kept in
 * private fields here so unbind can still detach their listeners after clearing the activity's
 * fields. unbind is one-shot: a second call throws IllegalStateException.
 */
package com.calmerel.timchat.ui.performance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class AddProjectPreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; unbind sets it to null, and that null
   * is how a repeated unbind is detected.
   */
  private AddProjectPreActivity target;

  /**
   * This and the next eight fields hold the clickable views apart from the activity's own fields,
   * because unbind nulls those fields before it removes the listeners.
   */
  private View ivAddressView;

  private View tvAddressView;

  private View sizeUnitView;

  private View tvSubcontractView;

  private View startupTimeView;

  private View endTimeView;

  private View positionView;

  private View tvQualityStandardView;

  private View projectRemarkView;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched;
   * setContentView must already have run, or every required lookup fails.
   */
  public AddProjectPreActivity_ViewBinding(AddProjectPreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it and calls
   * target.onViewClicked with the clicked view, so one handler learns which of the nine views
   * fired.
   */
  public AddProjectPreActivity_ViewBinding(final AddProjectPreActivity target, View source) {
    this.target = target;

    target.tvA1 = Utils.findRequiredViewAsType(source, R.id.tv_a1, "field 'tvA1'", TextView.class);
    target.tvEntry1 = Utils.findRequiredViewAsType(source, R.id.tv_entry1, "field 'tvEntry1'", TextView.class);
    // Divider lines are found with findRequiredView only, so they are stored as plain View with no
    // class check.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    View view;
    // Clickable views are found as plain View first and cast in a separate step, so the one
    // reference can go into the activity's field and also be kept here for unbind; the description
    // string names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onViewClicked'");
    target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    ivAddressView = view;
    // Each clickable view gets its own debouncing listener, which ignores rapid repeat clicks, but
    // all nine forward to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    target.vHLine = Utils.findRequiredView(source, R.id.v_h_line, "field 'vHLine'");
    target.tvA2 = Utils.findRequiredViewAsType(source, R.id.tv_a2, "field 'tvA2'", TextView.class);
    target.tvEntry2 = Utils.findRequiredViewAsType(source, R.id.tv_entry2, "field 'tvEntry2'", TextView.class);
    target.vShortLine = Utils.findRequiredView(source, R.id.v_short_line, "field 'vShortLine'");
    target.tvEntry3 = Utils.findRequiredViewAsType(source, R.id.tv_entry3, "field 'tvEntry3'", TextView.class);
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line3, "field 'vLine3'");
    target.tvEntry4 = Utils.findRequiredViewAsType(source, R.id.tv_entry4, "field 'tvEntry4'", TextView.class);
    target.vLine4 = Utils.findRequiredView(source, R.id.v_line4, "field 'vLine4'");
    target.tvEntry5 = Utils.findRequiredViewAsType(source, R.id.tv_entry5, "field 'tvEntry5'", TextView.class);
    target.vLine5 = Utils.findRequiredView(source, R.id.v_line5, "field 'vLine5'");
    target.tvEntry6 = Utils.findRequiredViewAsType(source, R.id.tv_entry6, "field 'tvEntry6'", TextView.class);
    target.vLine6 = Utils.findRequiredView(source, R.id.v_line6, "field 'vLine6'");
    target.tvEntry7 = Utils.findRequiredViewAsType(source, R.id.tv_entry7, "field 'tvEntry7'", TextView.class);
    target.vLine7 = Utils.findRequiredView(source, R.id.v_line7, "field 'vLine7'");
    target.tvEntry8 = Utils.findRequiredViewAsType(source, R.id.tv_entry8, "field 'tvEntry8'", TextView.class);
    target.vLine8 = Utils.findRequiredView(source, R.id.v_line8, "field 'vLine8'");
    target.tvEntry9 = Utils.findRequiredViewAsType(source, R.id.tv_entry9, "field 'tvEntry9'", TextView.class);
    target.vLine9 = Utils.findRequiredView(source, R.id.v_line9, "field 'vLine9'");
    target.tvEntry10 = Utils.findRequiredViewAsType(source, R.id.tv_entry10, "field 'tvEntry10'", TextView.class);
    target.vLine10 = Utils.findRequiredView(source, R.id.v_line10, "field 'vLine10'");
    target.tvEntry11 = Utils.findRequiredViewAsType(source, R.id.tv_entry11, "field 'tvEntry11'", TextView.class);
    target.tvCertificateTip = Utils.findRequiredViewAsType(source, R.id.tv_certificate_tip, "field 'tvCertificateTip'", TextView.class);
    target.tvEntry12 = Utils.findRequiredViewAsType(source, R.id.tv_entry12, "field 'tvEntry12'", TextView.class);
    target.tvPhotoTip = Utils.findRequiredViewAsType(source, R.id.tv_photo_tip, "field 'tvPhotoTip'", TextView.class);
    // Required to be a ConstraintLayout; if this screen's layout gives that id another class, the
    // lookup throws.
    target.workerBasicInfoLl = Utils.findRequiredViewAsType(source, R.id.worker_basic_info_ll, "field 'workerBasicInfoLl'", ConstraintLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", EditText.class);
    // The address text and the address icon both report to onViewClicked, each passing itself as
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sizeUnit, "field 'sizeUnit' and method 'onViewClicked'");
    target.sizeUnit = Utils.castView(view, R.id.sizeUnit, "field 'sizeUnit'", TextView.class);
    sizeUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectSizeUnit = Utils.findRequiredViewAsType(source, R.id.project_size_unit, "field 'projectSizeUnit'", EditText.class);
    target.dutyDepartment = Utils.findRequiredViewAsType(source, R.id.duty_department, "field 'dutyDepartment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_subcontract, "field 'tvSubcontract' and method 'onViewClicked'");
    target.tvSubcontract = Utils.castView(view, R.id.tv_subcontract, "field 'tvSubcontract'", TextView.class);
    tvSubcontractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end time views follow the same pattern: they are stored as TextView and routed
    // to the shared handler.
    view = Utils.findRequiredView(source, R.id.startup_time, "field 'startupTime' and method 'onViewClicked'");
    target.startupTime = Utils.castView(view, R.id.startup_time, "field 'startupTime'", TextView.class);
    startupTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.position, "field 'position' and method 'onViewClicked'");
    target.position = Utils.castView(view, R.id.position, "field 'position'", TextView.class);
    positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qualityStandard, "field 'tvQualityStandard' and method 'onViewClicked'");
    target.tvQualityStandard = Utils.castView(view, R.id.tv_qualityStandard, "field 'tvQualityStandard'", TextView.class);
    tvQualityStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_remark, "field 'projectRemark' and method 'onViewClicked'");
    target.projectRemark = Utils.castView(view, R.id.project_remark, "field 'projectRemark'", TextView.class);
    projectRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both RecyclerViews are plain required lookups with no listener here, so they need no entry
    // in unbind's listener cleanup.
    target.rvCertificate = Utils.findRequiredViewAsType(source, R.id.rv_certificate, "field 'rvCertificate'", RecyclerView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before any clearing, so a second call fails the
    // check at once instead of clearing twice.
    AddProjectPreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released with the layout; the activity must
    // not use these fields once unbind has run.
    target.tvA1 = null;
    target.tvEntry1 = null;
    target.vLine1 = null;
    target.ivAddress = null;
    target.vLine2 = null;
    target.vHLine = null;
    target.tvA2 = null;
    target.tvEntry2 = null;
    target.vShortLine = null;
    target.tvEntry3 = null;
    target.vLine3 = null;
    target.tvEntry4 = null;
    target.vLine4 = null;
    target.tvEntry5 = null;
    target.vLine5 = null;
    target.tvEntry6 = null;
    target.vLine6 = null;
    target.tvEntry7 = null;
    target.vLine7 = null;
    target.tvEntry8 = null;
    target.vLine8 = null;
    target.tvEntry9 = null;
    target.vLine9 = null;
    target.tvEntry10 = null;
    target.vLine10 = null;
    target.tvEntry11 = null;
    target.tvCertificateTip = null;
    target.tvEntry12 = null;
    target.tvPhotoTip = null;
    target.workerBasicInfoLl = null;
    target.titleBar = null;
    target.projectName = null;
    target.tvAddress = null;
    target.projectAddress = null;
    target.sizeUnit = null;
    target.projectSizeUnit = null;
    target.dutyDepartment = null;
    target.tvSubcontract = null;
    target.startupTime = null;
    target.endTime = null;
    target.position = null;
    target.tvQualityStandard = null;
    target.projectRemark = null;
    target.rvCertificate = null;
    target.rvPhoto = null;

    // Uses the kept view copies, not the activity's already-nulled fields. Removing each listener
    // ends that listener's hold on the activity, and nulling the copy releases the view.
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    sizeUnitView.setOnClickListener(null);
    sizeUnitView = null;
    tvSubcontractView.setOnClickListener(null);
    tvSubcontractView = null;
    startupTimeView.setOnClickListener(null);
    startupTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    positionView.setOnClickListener(null);
    positionView = null;
    tvQualityStandardView.setOnClickListener(null);
    tvQualityStandardView = null;
    projectRemarkView.setOnClickListener(null);
    projectRemarkView = null;
  }
}
