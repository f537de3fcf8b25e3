/*
 * Binds PostDetailActivity's view fields and click handlers to the views in its layout. The
 * constructor looks up each view by id, casts it, and stores it in the target's field. Seven
 * clickable views get a listener that forwards to target.onViewClicked and are kept here so
 * unbind() can detach them. unbind() may run only once: it clears the target's fields and
 * listeners and then refuses a second call.
 */
package com.calmerel.timchat.ui.work.bid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class PostDetailActivity_ViewBinding implements Unbinder {
  private PostDetailActivity target;

  /**
   * These references are kept only so unbind() can remove their click listeners.
   */
  private View viewTaskInfo;
  private View viewAllRemark;
  private View viewCompanyLogo;
  private View viewCompanyName;
  private View viewAttention;
  private View viewLookAll;
  private View viewSaySth;

  /**
   * Binding against the decor view covers the whole window content of the activity.
   */
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    // The required lookups throw when the id is missing or has the wrong type; the quoted
    // description names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Clickable views are found as plain Views first so the same reference can be cast into the
    // field, kept for unbinding and given a listener.
    View view = Utils.findRequiredView(source, R.id.tv_task_info, "field 'tvTaskInfo' and method 'onViewClicked'");
    target.tvTaskInfo = Utils.castView(view, R.id.tv_task_info, "field 'tvTaskInfo'", TextView.class);
    viewTaskInfo = view;
    // The debouncing listener ignores rapid repeated clicks. onViewClicked gets the clicked view,
    // so the target can tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectDetail = Utils.findRequiredViewAsType(source, R.id.tv_project_detail, "field 'tvProjectDetail'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvDutyRemark = Utils.findRequiredViewAsType(source, R.id.tv_duty_remark, "field 'tvDutyRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_remark, "field 'tvAllRemark' and method 'onViewClicked'");
    target.tvAllRemark = Utils.castView(view, R.id.tv_all_remark, "field 'tvAllRemark'", TextView.class);
    viewAllRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHaveIntent = Utils.findRequiredViewAsType(source, R.id.tv_have_intent, "field 'tvHaveIntent'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tvTimeAgo'", TextView.class);
    target.tvBidStatus = Utils.findRequiredViewAsType(source, R.id.tv_bid_status, "field 'tvBidStatus'", TextView.class);
    // Divider views are bound as plain View with no cast.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    view = Utils.findRequiredView(source, R.id.iv_company_logo, "field 'ivCompanyLogo' and method 'onViewClicked'");
    target.ivCompanyLogo = Utils.castView(view, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    viewCompanyLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    viewCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    viewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conTop = Utils.findRequiredViewAsType(source, R.id.con_top, "field 'conTop'", ConstraintLayout.class);
    target.tvAllMsg = Utils.findRequiredViewAsType(source, R.id.tv_all_msg, "field 'tvAllMsg'", TextView.class);
    target.lineView2 = Utils.findRequiredView(source, R.id.line_view2, "field 'lineView2'");
    target.recyclerMsg = Utils.findRequiredViewAsType(source, R.id.recycler_msg, "field 'recyclerMsg'", RecyclerView.class);
    target.conMsg = Utils.findRequiredViewAsType(source, R.id.con_msg, "field 'conMsg'", ConstraintLayout.class);
    target.tvScanTeam = Utils.findRequiredViewAsType(source, R.id.tv_scan_team, "field 'tvScanTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'tvLookAll' and method 'onViewClicked'");
    target.tvLookAll = Utils.castView(view, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
    viewLookAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerScanTeam = Utils.findRequiredViewAsType(source, R.id.recycler_scan_team, "field 'recyclerScanTeam'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_say_sth, "field 'tvSaySth' and method 'onViewClicked'");
    target.tvSaySth = Utils.castView(view, R.id.tv_say_sth, "field 'tvSaySth'", TextView.class);
    viewSaySth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conScan = Utils.findRequiredViewAsType(source, R.id.con_scan, "field 'conScan'", ConstraintLayout.class);
    target.scanLineTop = Utils.findRequiredView(source, R.id.scan_line_top, "field 'scanLineTop'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    PostDetailActivity target = this.target;
    // Because target is nulled below, a second unbind() fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.titleBar = null;
    target.tvName = null;
    target.tvTaskInfo = null;
    target.tvProjectDetail = null;
    target.tvDeadline = null;
    target.tvDutyRemark = null;
    target.tvAllRemark = null;
    target.tvHaveIntent = null;
    target.tvScanCount = null;
    target.tvTimeAgo = null;
    target.tvBidStatus = null;
    target.lineView = null;
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvAttention = null;
    target.conTop = null;
    target.tvAllMsg = null;
    target.lineView2 = null;
    target.recyclerMsg = null;
    target.conMsg = null;
    target.tvScanTeam = null;
    target.tvLookAll = null;
    target.recyclerScanTeam = null;
    target.tvSaySth = null;
    target.conScan = null;
    target.scanLineTop = null;
    target.tvAddress = null;

    // Removing the listeners drops their references to the target activity.
    viewTaskInfo.setOnClickListener(null);
    viewTaskInfo = null;
    viewAllRemark.setOnClickListener(null);
    viewAllRemark = null;
    viewCompanyLogo.setOnClickListener(null);
    viewCompanyLogo = null;
    viewCompanyName.setOnClickListener(null);
    viewCompanyName = null;
    viewAttention.setOnClickListener(null);
    viewAttention = null;
    viewLookAll.setOnClickListener(null);
    viewLookAll = null;
    viewSaySth.setOnClickListener(null);
    viewSaySth = null;
  }
}
