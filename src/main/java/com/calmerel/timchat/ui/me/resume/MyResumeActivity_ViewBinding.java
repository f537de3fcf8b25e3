/*
 * Finds the resume screen's views under a root view, stores them in the activity's fields, and
 * sends clicks on seven of them to the activity's single onViewClicked handler. Both constructors
 * do all the binding at once, so the activity's layout must already be set. Each view that gets a
 * listener is also kept in a field here, so that unbind can detach the listener later. unbind then
 * clears every field it set, and may run only once per instance.
 */
package com.calmerel.timchat.ui.me.resume;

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

/**
 * Holds the activity and the clickable views from construction until unbind; a null target marks
 * the bindings as released.
 */
public class MyResumeActivity_ViewBinding implements Unbinder {
  private MyResumeActivity target;

  /**
   * This and the six fields below keep each view that was given a click listener, because unbind
   * needs them to detach the listeners. Two of these views, img_call and img_share, have no field
   * on the activity.
   */
  private View view7f0908de;

  private View view7f0908e1;

  private View view7f0908e2;

  private View view7f0908df;

  private View view7f09028b;

  private View view7f0902d4;

  private View view7f0902d9;

  /**
   * Uses the window's decor view as the search root, so any view in the whole window can be found;
   * setContentView must have run before this.
   */
  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each id, findRequiredView throws if the id is absent under source, and the description
   * string names the field in that error. castView and findRequiredViewAsType also fail if the
   * view is not of the requested class.
   */
  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_etid_basic_info, "field 'tvEtidBasicInfo' and method 'onViewClicked'");
    target.tvEtidBasicInfo = Utils.castView(view, R.id.tv_etid_basic_info, "field 'tvEtidBasicInfo'", TextView.class);
    view7f0908de = view;
    // ButterKnife's debouncing listener drops a click that arrives while another debounced click
    // is still pending, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same onViewClicked, so the activity has
        // to tell the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_etid_want_job, "field 'tvEtidWantJob' and method 'onViewClicked'");
    target.tvEtidWantJob = Utils.castView(view, R.id.tv_etid_want_job, "field 'tvEtidWantJob'", TextView.class);
    view7f0908e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_etid_work, "field 'tvEtidWork' and method 'onViewClicked'");
    target.tvEtidWork = Utils.castView(view, R.id.tv_etid_work, "field 'tvEtidWork'", TextView.class);
    view7f0908e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_etid_project, "field 'tvEditProject' and method 'onViewClicked'");
    target.tvEditProject = Utils.castView(view, R.id.tv_etid_project, "field 'tvEditProject'", TextView.class);
    view7f0908df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_me, "field 'headMe' and method 'onViewClicked'");
    target.headMe = Utils.castView(view, R.id.head_me, "field 'headMe'", ImageView.class);
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step, and only their field is set.
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.myGender = Utils.findRequiredViewAsType(source, R.id.my_gender, "field 'myGender'", TextView.class);
    target.myNation = Utils.findRequiredViewAsType(source, R.id.my_nation, "field 'myNation'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.workYear = Utils.findRequiredViewAsType(source, R.id.work_year, "field 'workYear'", TextView.class);
    target.myWorkType = Utils.findRequiredViewAsType(source, R.id.my_work_type, "field 'myWorkType'", TextView.class);
    target.myAddress = Utils.findRequiredViewAsType(source, R.id.my_address, "field 'myAddress'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.postTitle = Utils.findRequiredViewAsType(source, R.id.postTitle, "field 'postTitle'", TextView.class);
    target.expectWorkTypeTitle = Utils.findRequiredViewAsType(source, R.id.expect_work_type_title, "field 'expectWorkTypeTitle'", TextView.class);
    target.expectWorkType = Utils.findRequiredViewAsType(source, R.id.expect_work_type, "field 'expectWorkType'", TextView.class);
    target.expectWorkAddressTitle = Utils.findRequiredViewAsType(source, R.id.expect_work_address_title, "field 'expectWorkAddressTitle'", TextView.class);
    target.expectWorkAddress = Utils.findRequiredViewAsType(source, R.id.expect_work_address, "field 'expectWorkAddress'", TextView.class);
    target.tvNoWantJob = Utils.findRequiredViewAsType(source, R.id.tv_no_want_job, "field 'tvNoWantJob'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.contactInformation = Utils.findRequiredViewAsType(source, R.id.contact_information, "field 'contactInformation'", TextView.class);
    // The declared classes must match the layout: RadarMapView here, LinearLayout for
    // qualification and RecyclerView for the two lists, or the cast check throws.
    target.radarMap = Utils.findRequiredViewAsType(source, R.id.radar_map, "field 'radarMap'", RadarMapView.class);
    target.expectPositionTitle = Utils.findRequiredViewAsType(source, R.id.expect_position_title, "field 'expectPositionTitle'", TextView.class);
    target.expectPosition = Utils.findRequiredViewAsType(source, R.id.expect_position, "field 'expectPosition'", TextView.class);
    target.positionAddressTitile = Utils.findRequiredViewAsType(source, R.id.position_address_title, "field 'positionAddressTitile'", TextView.class);
    target.positionAddress = Utils.findRequiredViewAsType(source, R.id.position_address, "field 'positionAddress'", TextView.class);
    target.postCertificate = Utils.findRequiredViewAsType(source, R.id.post_certificate, "field 'postCertificate'", TextView.class);
    target.qualification = Utils.findRequiredViewAsType(source, R.id.qualification, "field 'qualification'", LinearLayout.class);
    target.recyclerCertificate = Utils.findRequiredViewAsType(source, R.id.recycler_certificate, "field 'recyclerCertificate'", RecyclerView.class);
    target.achievement = Utils.findRequiredViewAsType(source, R.id.achievement, "field 'achievement'", TextView.class);
    target.achievementCount = Utils.findRequiredViewAsType(source, R.id.achievement_count, "field 'achievementCount'", TextView.class);
    target.listAchievement = Utils.findRequiredViewAsType(source, R.id.list_achievement, "field 'listAchievement'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // No field on the activity receives this view; only the listener is attached, and the view is
    // kept locally so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.img_call, "method 'onViewClicked'");
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyResumeActivity target = this.target;
    // A second call to unbind finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the field resets, so the instance counts as unbound from this
    // point on.
    this.target = null;

    // Resets every field that the constructor assigned, so the activity no longer holds these
    // views.
    target.tvEtidBasicInfo = null;
    target.tvEtidWantJob = null;
    target.tvEtidWork = null;
    target.tvEditProject = null;
    target.headMe = null;
    target.tvRealName = null;
    target.name = null;
    target.myGender = null;
    target.myNation = null;
    target.age = null;
    target.workYear = null;
    target.myWorkType = null;
    target.myAddress = null;
    target.intro = null;
    target.postTitle = null;
    target.expectWorkTypeTitle = null;
    target.expectWorkType = null;
    target.expectWorkAddressTitle = null;
    target.expectWorkAddress = null;
    target.tvNoWantJob = null;
    target.birthday = null;
    target.contactInformation = null;
    target.radarMap = null;
    target.expectPositionTitle = null;
    target.expectPosition = null;
    target.positionAddressTitile = null;
    target.positionAddress = null;
    target.postCertificate = null;
    target.qualification = null;
    target.recyclerCertificate = null;
    target.achievement = null;
    target.achievementCount = null;
    target.listAchievement = null;
    target.toolbar = null;

    // The listeners capture the activity, so removing them from the views releases it; each view
    // reference is then dropped.
    view7f0908de.setOnClickListener(null);
    view7f0908de = null;
    view7f0908e1.setOnClickListener(null);
    view7f0908e1 = null;
    view7f0908e2.setOnClickListener(null);
    view7f0908e2 = null;
    view7f0908df.setOnClickListener(null);
    view7f0908df = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
  }
}
