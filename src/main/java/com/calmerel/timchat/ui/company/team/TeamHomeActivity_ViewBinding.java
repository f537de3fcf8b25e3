/*
 * Wires the team home screen's layout views into the fields of a TeamHomeActivity and attaches
 * click handling, with unbind undoing both. The constructor looks up every view by id under a root
 * view, casts it to the field's type and assigns it to the activity. Six of those views get a
 * debounced click listener that forwards to the activity's single onViewClicked(View) handler.
 * Those six views are also kept here so that unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.calmerel.timchat.ui.company.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.CeilingScrollView;
import com.calmerel.timchat.widget.MarqueeView;
import com.calmerel.ui.TitleBar;

public class TeamHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings are still live.
   */
  private TeamHomeActivity target;

  /**
   * The views that carry click listeners are held here, not only on the activity, because ll_info
   * and message_click have no activity field and unbind still has to reach them.
   */
  private View ivEditView;

  private View tvRecommendView;

  private View tvAboutMeView;

  private View ivVipView;

  private View clickView;

  private View messageClickView;

  public TeamHomeActivity_ViewBinding(TeamHomeActivity target) {
    // With no root given, the activity's window decor view is searched, so the layout must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeamHomeActivity_ViewBinding(final TeamHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong class, and the
    // quoted description names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // Looked up as a plain View first and cast separately, because the same view is needed uncast
    // to hold the listener.
    View view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click targets share this one handler, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.llCollectionNum = Utils.findRequiredViewAsType(source, R.id.ll_collection_num, "field 'llCollectionNum'", LinearLayout.class);
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDomainRange = Utils.findRequiredViewAsType(source, R.id.tv_domain_range, "field 'tvDomainRange'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.rvButton = Utils.findRequiredViewAsType(source, R.id.rv_button, "field 'rvButton'", RecyclerView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    // The field named rvMessage is bound as a MarqueeView, not a RecyclerView.
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", MarqueeView.class);
    target.tvTalk = Utils.findRequiredViewAsType(source, R.id.tv_talk, "field 'tvTalk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields bound with findRequiredView alone stay typed as View, with no cast.
    target.vRecommend = Utils.findRequiredView(source, R.id.v_recommend, "field 'vRecommend'");
    view = Utils.findRequiredView(source, R.id.tv_about_me, "field 'tvAboutMe' and method 'onViewClicked'");
    target.tvAboutMe = Utils.castView(view, R.id.tv_about_me, "field 'tvAboutMe'", TextView.class);
    tvAboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vRedPoint = Utils.findRequiredView(source, R.id.v_red_point, "field 'vRedPoint'");
    target.vAblutMe = Utils.findRequiredView(source, R.id.v_ablut_me, "field 'vAblutMe'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CeilingScrollView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.messageEmpty = Utils.findRequiredView(source, R.id.message_empty, "field 'messageEmpty'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'onViewClicked'");
    target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_info is bound only for its click, so no activity field is assigned here.
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_click, "method 'onViewClicked'");
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamHomeActivity target = this.target;
    // A second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means even a partial failure below leaves the binding marked as
    // cleared.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any activity code run
    // after unbind must expect null.
    target.titleBar = null;
    target.ivHead = null;
    target.ivEdit = null;
    target.llCollectionNum = null;
    target.tvCollectionNum = null;
    target.tvName = null;
    target.tvDomainRange = null;
    target.tvAddress = null;
    target.tvType = null;
    target.tvPower = null;
    target.rvButton = null;
    target.ivMessage = null;
    target.rvMessage = null;
    target.tvTalk = null;
    target.tvRecommend = null;
    target.vRecommend = null;
    target.tvAboutMe = null;
    target.vRedPoint = null;
    target.vAblutMe = null;
    target.scrollView = null;
    target.tvMessageCount = null;
    target.messageEmpty = null;
    target.mViewPager = null;
    target.ivVip = null;

    // Removing each listener breaks the listener's hold on the activity, and the held views are
    // then released as well.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvAboutMeView.setOnClickListener(null);
    tvAboutMeView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
  }
}
