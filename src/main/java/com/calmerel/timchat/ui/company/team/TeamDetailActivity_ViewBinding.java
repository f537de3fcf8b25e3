/*
 * Connects TeamDetailActivity's annotated fields and its click handler to the views of its layout,
 * and undoes that on unbind. The constructor finds each view by id under the given root, checks
 * its type and assigns it to the matching field. For the five clickable views it also installs a
 * listener that forwards to onViewClicked. It keeps references to those five views so that unbind
 * can detach their listeners after clearing the activity's fields.
 */
package com.calmerel.timchat.ui.company.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.RadarMapView;

public class TeamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private TeamDetailActivity target;

  /**
   * Held only so unbind can remove their click listeners; img_call and img_share have no field in
   * the activity.
   */
  private View tvEditTeamInfoView;
  private View tvEditProjectView;
  private View llBottomBtnView;
  private View imgCallView;
  private View imgShareView;

  /**
   * Uses the window's decor view as root, so setContentView must already have run; otherwise the
   * required views are missing and the lookup throws.
   */
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view has another type; the
    // quoted text names the field in that error.
    target.headMe = Utils.findRequiredViewAsType(source, R.id.head_me, "field 'headMe'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.bussScope = Utils.findRequiredViewAsType(source, R.id.buss_scope, "field 'bussScope'", TextView.class);
    target.serviceArea = Utils.findRequiredViewAsType(source, R.id.service_area, "field 'serviceArea'", TextView.class);
    target.unitPro = Utils.findRequiredViewAsType(source, R.id.unit_pro, "field 'unitPro'", TextView.class);
    target.legalPersonName = Utils.findRequiredViewAsType(source, R.id.legal_person_name, "field 'legalPersonName'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.buildTime = Utils.findRequiredViewAsType(source, R.id.build_time, "field 'buildTime'", TextView.class);
    target.teamSize = Utils.findRequiredViewAsType(source, R.id.team_size, "field 'teamSize'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.companyAddress = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'companyAddress'", TextView.class);
    target.introduceTitle = Utils.findRequiredViewAsType(source, R.id.introduce_title, "field 'introduceTitle'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.radarMap = Utils.findRequiredViewAsType(source, R.id.radar_map, "field 'radarMap'", RadarMapView.class);
    target.achievementCount = Utils.findRequiredViewAsType(source, R.id.achievement_count, "field 'achievementCount'", TextView.class);
    target.listAchievement = Utils.findRequiredViewAsType(source, R.id.list_achievement, "field 'listAchievement'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Each clickable view is looked up once, cast into its field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_etid_team_info, "field 'tvEditTeamInfo' and method 'onViewClicked'");
    target.tvEditTeamInfo = Utils.castView(view, R.id.tv_etid_team_info, "field 'tvEditTeamInfo'", TextView.class);
    tvEditTeamInfoView = view;
    // The debouncing listener drops clicks that follow too closely after another, then passes the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_etid_project, "field 'tvEditProject' and method 'onViewClicked'");
    target.tvEditProject = Utils.castView(view, R.id.tv_etid_project, "field 'tvEditProject'", TextView.class);
    tvEditProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_btn, "field 'llBottomBtn' and method 'onViewClicked'");
    target.llBottomBtn = Utils.castView(view, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    llBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only, so it is not cast or stored in the activity.
    view = Utils.findRequiredView(source, R.id.img_call, "method 'onViewClicked'");
    imgCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views.
    target.headMe = null;
    target.teamName = null;
    target.bussScope = null;
    target.serviceArea = null;
    target.unitPro = null;
    target.legalPersonName = null;
    target.llCompany = null;
    target.buildTime = null;
    target.teamSize = null;
    target.llAddress = null;
    target.companyAddress = null;
    target.introduceTitle = null;
    target.introduce = null;
    target.radarMap = null;
    target.achievementCount = null;
    target.listAchievement = null;
    target.toolbar = null;
    target.tvEditTeamInfo = null;
    target.tvEditProject = null;
    target.llBottomBtn = null;

    // Listeners are removed so the views no longer call back into the activity.
    tvEditTeamInfoView.setOnClickListener(null);
    tvEditTeamInfoView = null;
    tvEditProjectView.setOnClickListener(null);
    tvEditProjectView = null;
    llBottomBtnView.setOnClickListener(null);
    llBottomBtnView = null;
    imgCallView.setOnClickListener(null);
    imgCallView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
