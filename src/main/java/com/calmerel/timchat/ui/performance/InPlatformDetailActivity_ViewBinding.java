/*
 * Finds the sixteen views the project detail screen shows, stores each in the matching field of
 * InPlatformDetailActivity, and clears them again in unbind. No listeners are attached, so unbind
 * only has to null fields. Every lookup is required and class-checked: a missing id or a view of
 * another class throws during construction, and the message names the field.
 */
package com.calmerel.timchat.ui.performance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class InPlatformDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already released.
   */
  private InPlatformDetailActivity target;

  /**
   * Searches from the decor view, so it only works once the activity's content view is set.
   */
  public InPlatformDetailActivity_ViewBinding(InPlatformDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InPlatformDetailActivity_ViewBinding(InPlatformDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.projectPreName = Utils.findRequiredViewAsType(source, R.id.project_pre_name, "field 'projectPreName'", TextView.class);
    target.projectTypeDesc = Utils.findRequiredViewAsType(source, R.id.project_type_desc, "field 'projectTypeDesc'", TextView.class);
    target.projectInfo = Utils.findRequiredViewAsType(source, R.id.project_info, "field 'projectInfo'", TextView.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", TextView.class);
    target.projectSizeUnit = Utils.findRequiredViewAsType(source, R.id.project_size_unit, "field 'projectSizeUnit'", TextView.class);
    target.contractUnit = Utils.findRequiredViewAsType(source, R.id.contract_unit, "field 'contractUnit'", TextView.class);
    target.buildUtil = Utils.findRequiredViewAsType(source, R.id.build_util, "field 'buildUtil'", TextView.class);
    target.inviteBidsUtil = Utils.findRequiredViewAsType(source, R.id.invite_bids_util, "field 'inviteBidsUtil'", TextView.class);
    target.projectType = Utils.findRequiredViewAsType(source, R.id.project_type, "field 'projectType'", TextView.class);
    target.startAndEndDate = Utils.findRequiredViewAsType(source, R.id.start_and_end_date, "field 'startAndEndDate'", TextView.class);
    target.subcontractArea = Utils.findRequiredViewAsType(source, R.id.subcontract_area, "field 'subcontractArea'", TextView.class);
    target.projectScale = Utils.findRequiredViewAsType(source, R.id.project_scale, "field 'projectScale'", TextView.class);
    target.qualityStandard = Utils.findRequiredViewAsType(source, R.id.quality_standard, "field 'qualityStandard'", TextView.class);
    target.taskDesc = Utils.findRequiredViewAsType(source, R.id.task_desc, "field 'taskDesc'", TextView.class);
    // Checked as LinearLayout here, while the add-project binding expects a ConstraintLayout for
    // an id of the same name, so each activity's own layout must supply the matching class.
    target.workerBasicInfoLl = Utils.findRequiredViewAsType(source, R.id.worker_basic_info_ll, "field 'workerBasicInfoLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulls the field before clearing so any later call hits the check and throws instead of
    // running again.
    InPlatformDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets these views be released with the layout when the
    // activity goes away.
    target.titleBar = null;
    target.projectPreName = null;
    target.projectTypeDesc = null;
    target.projectInfo = null;
    target.projectAddress = null;
    target.projectSizeUnit = null;
    target.contractUnit = null;
    target.buildUtil = null;
    target.inviteBidsUtil = null;
    target.projectType = null;
    target.startAndEndDate = null;
    target.subcontractArea = null;
    target.projectScale = null;
    target.qualityStandard = null;
    target.taskDesc = null;
    target.workerBasicInfoLl = null;
  }
}
