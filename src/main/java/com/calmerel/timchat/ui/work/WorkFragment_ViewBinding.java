/*
 * Connects a WorkFragment to its layout. The constructor looks up each required view under source
 * and stores typed references in the fragment's fields. It also forwards the search box's text
 * changes to target.onTextChanged and taps on seven views to target.onViewClicked. Each view that
 * gets a listener is also kept in a field here, so unbind can detach that listener later. unbind
 * is meant to run once after the constructor; a second call throws.
 */
package com.calmerel.timchat.ui.work;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private WorkFragment target;

  private View view7f08012d;

  /**
   * Kept next to its view because removeTextChangedListener needs the same watcher instance that
   * was added.
   */
  private TextWatcher view7f08012dTW;

  private View view7f0801ec;

  private View view7f080226;

  private View view7f08025e;

  private View view7f080419;

  private View view7f0805cb;

  private View view7f080692;

  private View view7f0806a2;

  /**
   * Each findRequiredView fails with an exception whose message includes the description string
   * when the id is missing under source. castView fails the same way when the view is not of the
   * expected class. A layout lacking any of these ids therefore fails here, at bind time.
   */
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view7f08012d = view;
    // Only onTextChanged forwards anything, and it passes just the new text; the start, before and
    // count arguments and the other two callbacks are dropped.
    view7f08012dTW = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08012dTW);
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    view7f0801ec = view;
    // DebouncingOnClickListener drops a click that lands before the re-enable step posted by the
    // previous debounced click has run, so a quick double tap calls onViewClicked once. All
    // clickable views share that one method, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remind, "field 'ivRemind' and method 'onViewClicked'");
    target.ivRemind = Utils.castView(view, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    view7f080226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are only assigned to the fragment and need no field of their own
    // here.
    target.tvUnReadMsg = Utils.findRequiredViewAsType(source, R.id.tv_unReadMsg, "field 'tvUnReadMsg'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", MySwipeRefreshLayout.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_merge, "field 'tvMerge' and method 'onViewClicked'");
    target.tvMerge = Utils.castView(view, R.id.tv_merge, "field 'tvMerge'", TextView.class);
    view7f08025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create_project, "field 'tvCreateProject' and method 'onViewClicked'");
    target.tvCreateProject = Utils.castView(view, R.id.tv_create_project, "field 'tvCreateProject'", TextView.class);
    view7f0805cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancel, tv_delete and tv_switch_list are bound for clicks only: the fragment has no field
    // for them, so this class holds the only reference it needs for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f080419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view7f080692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_list, "method 'onViewClicked'");
    view7f0806a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before anything else makes a second unbind
    // throw IllegalStateException instead of touching the views again.
    WorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views so they are not held after unbind.
    target.etSearch = null;
    target.ivSet = null;
    target.ivRemind = null;
    target.tvUnReadMsg = null;
    target.mRefresh = null;
    target.rvWork = null;
    target.cbSelectAll = null;
    target.tvMerge = null;
    target.clBottom = null;
    target.tvCreateProject = null;

    ((TextView) view7f08012d).removeTextChangedListener(view7f08012dTW);
    // The watcher was removed using the exact instance stored at bind time; both references can be
    // released only after that removal.
    view7f08012dTW = null;
    view7f08012d = null;
    // Each click listener is an anonymous object holding the fragment through target, so clearing
    // it breaks that link from the view back to the fragment.
    view7f0801ec.setOnClickListener(null);
    view7f0801ec = null;
    view7f080226.setOnClickListener(null);
    view7f080226 = null;
    view7f08025e.setOnClickListener(null);
    view7f08025e = null;
    view7f0805cb.setOnClickListener(null);
    view7f0805cb = null;
    view7f080419.setOnClickListener(null);
    view7f080419 = null;
    view7f080692.setOnClickListener(null);
    view7f080692 = null;
    view7f0806a2.setOnClickListener(null);
    view7f0806a2 = null;
  }
}
