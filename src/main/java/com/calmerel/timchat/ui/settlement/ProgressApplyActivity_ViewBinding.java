/*
 * Looks up the views of ProgressApplyActivity's layout, stores them in the activity's fields, and
 * attaches listeners that call back into the activity. Two edit fields get text watchers that pass
 * the finished text to their own change methods. Ten views get debounced click listeners that all
 * call onViewClicked with the clicked view. The views kept in this object's fields exist so unbind
 * can later detach each watcher and listener. The binding is built once per activity and unbind
 * may run once; a second call throws IllegalStateException.
 */
package com.calmerel.timchat.ui.settlement;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

/**
 * Holds the target activity plus every view that received a listener; target also marks whether
 * unbind has already run.
 */
public class ProgressApplyActivity_ViewBinding implements Unbinder {
  private ProgressApplyActivity target;

  private View etProgressDescView;
  private TextWatcher etProgressDescWatcher;
  private View etSettlementRemarksView;
  private TextWatcher etSettlementRemarksWatcher;
  private View tvNodeAllView;
  private View tvOtherAllView;
  private View llMonthView;
  private View tvNodeAddView;
  private View tvNodeSelectView;
  private View tvOtherAddView;
  private View unnamedView1;
  private View unnamedView2;
  private View unnamedView3;
  private View unnamedView4;

  public ProgressApplyActivity_ViewBinding(ProgressApplyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view is not of
   * the expected class, with the quoted description in the message. A layout change that drops or
   * retypes one of these views therefore breaks the activity as soon as it binds.
   */
  public ProgressApplyActivity_ViewBinding(final ProgressApplyActivity target, View source) {
    this.target = target;

    // Views that also take a listener are found first and cast separately, because the untyped
    // view is kept for unbind; plain fields use the combined findRequiredViewAsType.
    View view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvNodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_node_title, "field 'tvNodeTitle'", TextView.class);
    target.rvNode = Utils.findRequiredViewAsType(source, R.id.rv_node, "field 'rvNode'", RecyclerView.class);
    target.tvNodeAmount = Utils.findRequiredViewAsType(source, R.id.tv_node_amount, "field 'tvNodeAmount'", TextView.class);
    target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'tvOtherTitle'", TextView.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
    target.tvOtherAmount = Utils.findRequiredViewAsType(source, R.id.tv_other_amount, "field 'tvOtherAmount'", TextView.class);
    // The description names both the field and the handler, so a failed lookup points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.et_progressDesc, "field 'etProgressDesc' and method 'editTextprogressDescChange'");
    target.etProgressDesc = Utils.castView(view, R.id.et_progressDesc, "field 'etProgressDesc'", EditText.class);
    // Kept so unbind can remove exactly this watcher instance from this view.
    etProgressDescView = view;
    // Only afterTextChanged forwards, so the activity sees the whole Editable once each edit is
    // applied, not the individual change ranges.
    etProgressDescWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.editTextprogressDescChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(etProgressDescWatcher);
    view = Utils.findRequiredView(source, R.id.et_settlementRemarks, "field 'etSettlementRemarks' and method 'editTextsettlementRemarksChange'");
    target.etSettlementRemarks = Utils.castView(view, R.id.et_settlementRemarks, "field 'etSettlementRemarks'", EditText.class);
    etSettlementRemarksView = view;
    etSettlementRemarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.editTextsettlementRemarksChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(etSettlementRemarksWatcher);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_node_all, "field 'tvNodeAll' and method 'onViewClicked'");
    target.tvNodeAll = Utils.castView(view, R.id.tv_node_all, "field 'tvNodeAll'", TextView.class);
    tvNodeAllView = view;
    // While a click from any debouncing listener is being handled, further clicks are ignored
    // until a re-enable posted to the main thread has run, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener here calls the same onViewClicked, so the activity has to tell the
        // sources apart by the view it is passed.
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other_all, "field 'tvOtherAll' and method 'onViewClicked'");
    target.tvOtherAll = Utils.castView(view, R.id.tv_other_all, "field 'tvOtherAll'", TextView.class);
    tvOtherAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvProgressDescCount = Utils.findRequiredViewAsType(source, R.id.tv_progressDesc_count, "field 'tvProgressDescCount'", TextView.class);
    target.tvSettlementRemarksCount = Utils.findRequiredViewAsType(source, R.id.tv_settlementRemarks_count, "field 'tvSettlementRemarksCount'", TextView.class);
    // This view has no field in the activity, only a click handler, so its description names just
    // the method and nothing is cast.
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClicked'");
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_node_add, "method 'onViewClicked'");
    tvNodeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_node_select, "method 'onViewClicked'");
    tvNodeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_add, "method 'onViewClicked'");
    tvOtherAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save, export, submit and delete views are held only so unbind() can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    unnamedView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_export, "method 'onViewClicked'");
    unnamedView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    unnamedView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    unnamedView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field; a null field means unbind already ran,
    // so a second call fails at once instead of clearing things twice.
    ProgressApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout once unbound.
    target.titleBar = null;
    target.tvNo = null;
    target.tvProjectName = null;
    target.tvMonth = null;
    target.tvNodeTitle = null;
    target.rvNode = null;
    target.tvNodeAmount = null;
    target.tvOtherTitle = null;
    target.rvOther = null;
    target.tvOtherAmount = null;
    target.etProgressDesc = null;
    target.etSettlementRemarks = null;
    target.tvAmount = null;
    target.tvNodeAll = null;
    target.tv1 = null;
    target.tvOtherAll = null;
    target.tv2 = null;
    target.tvProgressDescCount = null;
    target.tvSettlementRemarksCount = null;

    ((TextView) etProgressDescView).removeTextChangedListener(etProgressDescWatcher);
    etProgressDescWatcher = null;
    etProgressDescView = null;
    ((TextView) etSettlementRemarksView).removeTextChangedListener(etSettlementRemarksWatcher);
    etSettlementRemarksWatcher = null;
    etSettlementRemarksView = null;
    // The anonymous listeners capture target, so clearing them removes the path from these views
    // back to the activity.
    tvNodeAllView.setOnClickListener(null);
    tvNodeAllView = null;
    tvOtherAllView.setOnClickListener(null);
    tvOtherAllView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    tvNodeAddView.setOnClickListener(null);
    tvNodeAddView = null;
    tvNodeSelectView.setOnClickListener(null);
    tvNodeSelectView = null;
    tvOtherAddView.setOnClickListener(null);
    tvOtherAddView = null;
    unnamedView1.setOnClickListener(null);
    unnamedView1 = null;
    unnamedView2.setOnClickListener(null);
    unnamedView2 = null;
    unnamedView3.setOnClickListener(null);
    unnamedView3 = null;
    unnamedView4.setOnClickListener(null);
    unnamedView4 = null;
  }
}
