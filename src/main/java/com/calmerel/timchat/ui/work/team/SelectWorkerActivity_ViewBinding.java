/*
 * Looks up SelectWorkerActivity's bound views by id, stores them in its fields, and wires the
 * confirm button to onViewClicked through a debouncing listener. ButterKnife.bind in onCreate
 * builds it from the window's decor view.
 */
package com.calmerel.timchat.ui.work.team;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

public class SelectWorkerActivity_ViewBinding implements Unbinder {
  private SelectWorkerActivity target;

  private View viewOnViewClicked;

  public SelectWorkerActivity_ViewBinding(SelectWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectWorkerActivity_ViewBinding(final SelectWorkerActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.lu_search_view, "field 'etSearch'", LuSearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    View view;
    // The button is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewOnViewClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectWorkerActivity target = this.target;
    // Unbinding a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and the listener removed so the views no longer hold the activity.
    target.titleBar = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.cbSelectAll = null;
    target.tvNum = null;

    viewOnViewClicked.setOnClickListener(null);
    viewOnViewClicked = null;
  }
}
