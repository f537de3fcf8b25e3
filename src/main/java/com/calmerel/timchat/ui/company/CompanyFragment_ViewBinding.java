/*
 * Binds the fragment's views from the root view passed in and routes their clicks to the fragment.
 * The constructor looks up each view by id and stores it in a field of the fragment, casting it to
 * the field's type where one is given. Every click goes to the fragment's single onViewClicked,
 * and two views also route long presses to onLongClick. Views with listeners are also kept in this
 * object's own fields so that unbind can detach them. unbind must be called at most once, after
 * which the fragment's view fields are null.
 */
package com.calmerel.timchat.ui.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.CeilingScrollView;
import com.calmerel.timchat.widget.MarqueeView;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class CompanyFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the "already unbound" flag: unbind sets it to null, and a second unbind call
   * then throws.
   */
  private CompanyFragment target;

  /**
   * This and the following View fields hold only the views that got listeners. unbind needs them
   * to detach the listeners even for views the fragment has no field for, such as tv_posting or
   * tv_bid.
   */
  private View viewTvAllTeam;

  private View viewTvAllCooperation;

  private View viewRlCard;

  private View viewTvAllTendering;

  private View viewTvRecommend;

  private View viewTvAboutMe;

  private View viewTvPosting;

  private View viewTvTendering;

  private View viewTvRecruit;

  private View viewTvNearby;

  private View viewTvFollow;

  private View viewMessageClick;

  private View viewFederationOfLaborServices;

  private View viewTvBid;

  /**
   * source is the root of the inflated fragment layout. findRequiredView and castView throw
   * IllegalStateException when an id is absent or has the wrong class. If that happens partway
   * through, the fields assigned before it stay set and no later listeners are attached.
   */
  public CompanyFragment_ViewBinding(final CompanyFragment target, View source) {
    this.target = target;

    // Stored as a plain View with no cast, so any widget class with this id is accepted.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.vpTop = Utils.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", BGABanner.class);
    // One local variable is reused for each clickable view: it is stored in the fragment field,
    // kept in this object's field and given its listener before the next lookup.
    View view;
    // The description string appears only in the exception message that names the field and method
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_all_team, "field 'tvAllTeam' and method 'onViewClicked'");
    target.tvAllTeam = Utils.castView(view, R.id.tv_all_team, "field 'tvAllTeam'", TextView.class);
    viewTvAllTeam = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // been handled, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so the fragment must tell the sources
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
    target.tvNoCooperationTeam = Utils.findRequiredView(source, R.id.tv_no_cooperation_team, "field 'tvNoCooperationTeam'");
    target.ivCooperationTeam = Utils.findRequiredViewAsType(source, R.id.iv_cooperation_team, "field 'ivCooperationTeam'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_cooperation, "field 'tvAllCooperation' and method 'onViewClicked'");
    target.tvAllCooperation = Utils.castView(view, R.id.tv_all_cooperation, "field 'tvAllCooperation'", TextView.class);
    viewTvAllCooperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTeamHead = Utils.findRequiredViewAsType(source, R.id.rv_team_head, "field 'rvTeamHead'", DiscreteScrollView.class);
    // rlCard is stored as a plain View, with no cast, unlike the TextView fields bound around it.
    view = Utils.findRequiredView(source, R.id.rl_card, "field 'rlCard' and method 'onViewClicked'");
    target.rlCard = view;
    viewRlCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.tvDomainRange = Utils.findRequiredViewAsType(source, R.id.tv_domain_range, "field 'tvDomainRange'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_tendering, "field 'tvAllTendering' and method 'onViewClicked'");
    target.tvAllTendering = Utils.castView(view, R.id.tv_all_tendering, "field 'tvAllTendering'", TextView.class);
    viewTvAllTendering = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCooperationTeam = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_team, "field 'tvCooperationTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    viewTvRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vRecommend = Utils.findRequiredView(source, R.id.v_recommend, "field 'vRecommend'");
    view = Utils.findRequiredView(source, R.id.tv_about_me, "field 'tvAboutMe' and method 'onViewClicked'");
    target.tvAboutMe = Utils.castView(view, R.id.tv_about_me, "field 'tvAboutMe'", TextView.class);
    viewTvAboutMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vAblutMe = Utils.findRequiredView(source, R.id.v_ablut_me, "field 'vAblutMe'");
    // The scroll view, refresh layout and pager are bound as the app's own widget subclasses, so
    // the layout must declare these exact classes or castView throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CeilingScrollView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.messageEmpty = Utils.findRequiredView(source, R.id.message_empty, "field 'messageEmpty'");
    // The field name differs from its id: mViewPager receives the view with id vp_recruit.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_recruit, "field 'mViewPager'", ViewPager.class);
    // tv_posting has no field on the fragment. The view is kept only here, and it gets both a
    // click and a long-press listener.
    view = Utils.findRequiredView(source, R.id.tv_posting, "method 'onViewClicked' and method 'onLongClick'");
    viewTvPosting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The long-press listener is not debounced. Its return value comes from the fragment: true
    // consumes the press, so the normal click does not also fire when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tendering, "method 'onViewClicked' and method 'onLongClick'");
    viewTvTendering = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // From here on, the views have only method bindings and keep no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_recruit, "method 'onViewClicked'");
    viewTvRecruit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nearby, "method 'onViewClicked'");
    viewTvNearby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onViewClicked'");
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_click, "method 'onViewClicked'");
    viewMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id has mixed case (federation_of_Labor_Services) and must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.federation_of_Labor_Services, "method 'onViewClicked'");
    viewFederationOfLaborServices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bid, "method 'onViewClicked'");
    viewTvBid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads and clears target first, so a repeated call fails fast. It then nulls every fragment
   * view field so the fragment no longer references a destroyed view tree, and finally detaches
   * the listeners.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is set to null on the next statement, before the
    // fields are cleared.
    CompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.vpTop = null;
    target.tvAllTeam = null;
    target.rvTeam = null;
    target.tvNoCooperationTeam = null;
    target.ivCooperationTeam = null;
    target.tvAllCooperation = null;
    target.rvTeamHead = null;
    target.rlCard = null;
    target.tvTeamName = null;
    target.tvCompanyType = null;
    target.tvPower = null;
    target.tvDomainRange = null;
    target.ivMessage = null;
    target.rvMessage = null;
    target.tvAllTendering = null;
    target.tvCooperationTeam = null;
    target.tvRecommend = null;
    target.vRecommend = null;
    target.tvAboutMe = null;
    target.vAblutMe = null;
    target.scrollView = null;
    target.tvMessageCount = null;
    target.refreshLayout = null;
    target.messageEmpty = null;
    target.mViewPager = null;

    // The anonymous listeners capture target. Removing them breaks the reference from each view
    // back to the fragment, and nulling the field releases the view from this object.
    viewTvAllTeam.setOnClickListener(null);
    viewTvAllTeam = null;
    viewTvAllCooperation.setOnClickListener(null);
    viewTvAllCooperation = null;
    viewRlCard.setOnClickListener(null);
    viewRlCard = null;
    viewTvAllTendering.setOnClickListener(null);
    viewTvAllTendering = null;
    viewTvRecommend.setOnClickListener(null);
    viewTvRecommend = null;
    viewTvAboutMe.setOnClickListener(null);
    viewTvAboutMe = null;
    // tv_posting and tv_tendering are the only views with long-press listeners, so only they also
    // get setOnLongClickListener(null).
    viewTvPosting.setOnClickListener(null);
    viewTvPosting.setOnLongClickListener(null);
    viewTvPosting = null;
    viewTvTendering.setOnClickListener(null);
    viewTvTendering.setOnLongClickListener(null);
    viewTvTendering = null;
    viewTvRecruit.setOnClickListener(null);
    viewTvRecruit = null;
    viewTvNearby.setOnClickListener(null);
    viewTvNearby = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewMessageClick.setOnClickListener(null);
    viewMessageClick = null;
    viewFederationOfLaborServices.setOnClickListener(null);
    viewFederationOfLaborServices = null;
    viewTvBid.setOnClickListener(null);
    viewTvBid = null;
  }
}
