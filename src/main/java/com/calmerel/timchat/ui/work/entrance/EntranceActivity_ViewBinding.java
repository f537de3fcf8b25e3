/*
 * Assigns EntranceActivity's six view fields from views with matching ids and clears them again on
 * unbind. Every lookup is required, so a layout that lacks one of these ids, or holds a view of
 * another type there, fails inside the constructor rather than at first use.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.calmerel.timchat.R;

public class EntranceActivity_ViewBinding implements Unbinder {
  private EntranceActivity target;

  public EntranceActivity_ViewBinding(EntranceActivity target) {
    // With no source view given, the activity's window decor view is searched, so this constructor
    // only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EntranceActivity_ViewBinding(EntranceActivity target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.rgWorkType = Utils.findRequiredViewAsType(source, R.id.rg_work_type, "field 'rgWorkType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    EntranceActivity target = this.target;
    // unbind works once. target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.viewfinderView = null;
    target.tvProjectName = null;
    target.tvTeamName = null;
    target.tvWorkType = null;
    target.rgWorkType = null;
  }
}
