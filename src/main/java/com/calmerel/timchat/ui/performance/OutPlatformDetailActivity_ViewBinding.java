/*
 * Fills each annotated view field of OutPlatformDetailActivity by looking up its id under a root
 * view and casting it to the field's type, and clears those fields again in unbind. The
 * one-argument constructor uses the window's decor view as the root, so it must run after
 * setContentView has set the layout. findRequiredViewAsType throws if an id is missing from the
 * layout or the view has another type, and the quoted field name is used in that error. unbind
 * works only once.
 */
package com.calmerel.timchat.ui.performance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class OutPlatformDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private OutPlatformDetailActivity target;

  public OutPlatformDetailActivity_ViewBinding(OutPlatformDetailActivity target) {
    // Uses the decor view as the root for every lookup, so the window content must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public OutPlatformDetailActivity_ViewBinding(OutPlatformDetailActivity target, View source) {
    this.target = target;

    target.tvNoCertificate = Utils.findRequiredViewAsType(source, R.id.tv_no_certificate, "field 'tvNoCertificate'", TextView.class);
    target.tvNoPhoto = Utils.findRequiredViewAsType(source, R.id.tv_no_photo, "field 'tvNoPhoto'", TextView.class);
    target.projectInfo = Utils.findRequiredViewAsType(source, R.id.project_info, "field 'projectInfo'", TextView.class);
    target.subcontractContent = Utils.findRequiredViewAsType(source, R.id.subcontractContent, "field 'subcontractContent'", TextView.class);
    target.qualityStandard = Utils.findRequiredViewAsType(source, R.id.qualityStandard, "field 'qualityStandard'", TextView.class);
    target.positionGroup = Utils.findRequiredViewAsType(source, R.id.position_group, "field 'positionGroup'", LinearLayout.class);
    // positionLine is declared as a plain View, so it is only looked up and needs no cast.
    target.positionLine = Utils.findRequiredView(source, R.id.position_line, "field 'positionLine'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", TextView.class);
    target.projectSizeUnit = Utils.findRequiredViewAsType(source, R.id.project_size_unit, "field 'projectSizeUnit'", TextView.class);
    target.contractUnit = Utils.findRequiredViewAsType(source, R.id.contract_unit, "field 'contractUnit'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rvCertificate = Utils.findRequiredViewAsType(source, R.id.rv_certificate, "field 'rvCertificate'", RecyclerView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OutPlatformDetailActivity target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any later use of
    // these fields in the activity sees null.
    target.tvNoCertificate = null;
    target.tvNoPhoto = null;
    target.projectInfo = null;
    target.subcontractContent = null;
    target.qualityStandard = null;
    target.positionGroup = null;
    target.positionLine = null;
    target.titleBar = null;
    target.name = null;
    target.projectAddress = null;
    target.projectSizeUnit = null;
    target.contractUnit = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPosition = null;
    target.tvRemark = null;
    target.rvCertificate = null;
    target.rvPhoto = null;
  }
}
