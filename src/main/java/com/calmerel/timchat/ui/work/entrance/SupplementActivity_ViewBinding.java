/*
 * Binds SupplementActivity's five LuItemPicker rows to its fields and sends clicks from four views
 * (the team, work type and start time rows and the update button) to onViewClicked. The name and
 * date rows get no listener. References to the clickable views are held here so that unbind can
 * detach their listeners after nulling the activity's fields.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuItemPicker;

public class SupplementActivity_ViewBinding implements Unbinder {
  private SupplementActivity target;

  private View luTeamView;

  private View luWorkTypeView;

  private View luStartTimeView;

  private View updateView;

  public SupplementActivity_ViewBinding(SupplementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplementActivity_ViewBinding(final SupplementActivity target, View source) {
    this.target = target;

    View view;
    target.luName = Utils.findRequiredViewAsType(source, R.id.lu_name, "field 'luName'", LuItemPicker.class);
    // One lookup serves both the field and the click: the view is found, cast into the field and
    // given a listener. A missing id, or a view that is not a LuItemPicker, throws with the quoted
    // field name.
    view = Utils.findRequiredView(source, R.id.lu_team, "field 'luTeam' and method 'onViewClicked'");
    target.luTeam = Utils.castView(view, R.id.lu_team, "field 'luTeam'", LuItemPicker.class);
    luTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lu_work_type, "field 'luWorkType' and method 'onViewClicked'");
    target.luWorkType = Utils.castView(view, R.id.lu_work_type, "field 'luWorkType'", LuItemPicker.class);
    luWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.luTime = Utils.findRequiredViewAsType(source, R.id.lu_time, "field 'luTime'", LuItemPicker.class);
    view = Utils.findRequiredView(source, R.id.lu_start_time, "field 'luStartTime' and method 'onViewClicked'");
    target.luStartTime = Utils.castView(view, R.id.lu_start_time, "field 'luStartTime'", LuItemPicker.class);
    luStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_update has no field in the activity, so it is only looked up and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplementActivity target = this.target;
    // unbind works only once; a repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luName = null;
    target.luTeam = null;
    target.luWorkType = null;
    target.luTime = null;
    target.luStartTime = null;

    // Listeners are detached before the view references are dropped, so later clicks can no longer
    // reach the released activity.
    luTeamView.setOnClickListener(null);
    luTeamView = null;
    luWorkTypeView.setOnClickListener(null);
    luWorkTypeView = null;
    luStartTimeView.setOnClickListener(null);
    luStartTimeView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
