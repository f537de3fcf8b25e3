/*
 * Connects ProjectActivity's view fields to the views in its layout. The one-argument constructor
 * searches the window's decor view. The two-argument constructor looks up each id under the given
 * root and assigns the typed view to the matching field, and unbind sets all of them back to null.
 * Utils.findRequiredViewAsType raises an error when a view is missing or of the wrong type, and
 * the description string names the field in that error.
 */
package com.calmerel.timchat.ui.work.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class ProjectActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private ProjectActivity target;

  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // Searches the whole window decor view, so setContentView must already have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectActivity_ViewBinding(ProjectActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvProjectSize = Utils.findRequiredViewAsType(source, R.id.tv_projectSize, "field 'tvProjectSize'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ivQuality = Utils.findRequiredViewAsType(source, R.id.iv_quality, "field 'ivQuality'", ImageView.class);
    target.tvSizeUnit = Utils.findRequiredViewAsType(source, R.id.tv_sizeUnit, "field 'tvSizeUnit'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvBuildDepartment = Utils.findRequiredViewAsType(source, R.id.tv_buildDepartment, "field 'tvBuildDepartment'", TextView.class);
    target.tvTotalDepartment = Utils.findRequiredViewAsType(source, R.id.tv_totalDepartment, "field 'tvTotalDepartment'", TextView.class);
    target.tvReceptDepartment = Utils.findRequiredViewAsType(source, R.id.tv_receptDepartment, "field 'tvReceptDepartment'", TextView.class);
    target.tvDutyScope = Utils.findRequiredViewAsType(source, R.id.tv_dutyScope, "field 'tvDutyScope'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.titleBar = null;
    target.tvProjectName = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.tvProjectSize = null;
    target.tvDay = null;
    target.ivQuality = null;
    target.tvSizeUnit = null;
    target.tvQuality = null;
    target.tvBuildDepartment = null;
    target.tvTotalDepartment = null;
    target.tvReceptDepartment = null;
    target.tvDutyScope = null;
    target.tvRemark = null;
  }
}
