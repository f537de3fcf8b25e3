/*
 * Binds the fragment's annotated view fields and its onViewClicked handler to views in the
 * inflated layout, and clears them again. The constructor looks up each required view by id, and
 * Utils throws if one is missing or has the wrong type. Clicks on the go-top button and both
 * filter headers go through DebouncingOnClickListener into onViewClicked. Those three views are
 * kept so unbind can remove their listeners. The fragment's onDestroyView calls unbind, which
 * works only once.
 */
package com.calmerel.timchat.ui.work.bid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class TalkWithBossFragment_ViewBinding implements Unbinder {
  private TalkWithBossFragment target;

  private View ivGoTopView;
  private View llSelectAreaView;
  private View llScopeWorkTypeView;

  public TalkWithBossFragment_ViewBinding(final TalkWithBossFragment target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.rv_tendering, "field 'listview'", RecyclerView.class);
    target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.select_area, "field 'tvSelectArea'", TextView.class);
    target.ivSelectArea = Utils.findRequiredViewAsType(source, R.id.iv_select_area, "field 'ivSelectArea'", ImageView.class);
    target.tvScopeWorkType = Utils.findRequiredViewAsType(source, R.id.scope_work_type, "field 'tvScopeWorkType'", TextView.class);
    target.ivScopeWorkType = Utils.findRequiredViewAsType(source, R.id.iv_scope_work_type, "field 'ivScopeWorkType'", ImageView.class);
    target.viewPop = Utils.findRequiredView(source, R.id.view_pop, "field 'viewPop'");
    // ivGoTop is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_go_top, "field 'ivGoTop' and method 'onViewClicked'");
    target.ivGoTop = Utils.castView(view, R.id.iv_go_top, "field 'ivGoTop'", ImageView.class);
    ivGoTopView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScreen = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen'");
    // The filter headers have no fields and are looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_select_area, "method 'onViewClicked'");
    llSelectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scope_work_type, "method 'onViewClicked'");
    llScopeWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TalkWithBossFragment target = this.target;
    // Nulling target lets a second unbind call fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tvSelectArea = null;
    target.ivSelectArea = null;
    target.tvScopeWorkType = null;
    target.ivScopeWorkType = null;
    target.viewPop = null;
    target.ivGoTop = null;
    target.llScreen = null;

    // Removing the listeners stops these views from holding a reference to the fragment after
    // unbind.
    ivGoTopView.setOnClickListener(null);
    ivGoTopView = null;
    llSelectAreaView.setOnClickListener(null);
    llSelectAreaView = null;
    llScopeWorkTypeView.setOnClickListener(null);
    llScopeWorkTypeView = null;
  }
}
