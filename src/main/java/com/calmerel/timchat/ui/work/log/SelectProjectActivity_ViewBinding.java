/*
 * Connects SelectProjectActivity's fields and handlers to its views, and disconnects them again.
 * The constructor finds each required view under the given root and assigns it to the activity's
 * field. It also attaches a text watcher that forwards to onTextChanged and a click listener that
 * forwards to onViewClicked. unbind clears the fields, detaches both listeners and throws if
 * called a second time.
 */
package com.calmerel.timchat.ui.work.log;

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

public class SelectProjectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind detectable.
   */
  private SelectProjectActivity target;

  /**
   * The views are kept here so their listeners can still be detached after the activity's fields
   * are cleared.
   */
  private View etValueView;
  private TextWatcher etValueTextWatcher;
  private View tvCancelView;

  public SelectProjectActivity_ViewBinding(SelectProjectActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProjectActivity_ViewBinding(final SelectProjectActivity target, View source) {
    this.target = target;

    View view;
    // A missing view raises an exception whose message includes the description passed here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.et_value, "field 'etValue' and method 'onTextChanged'");
    target.etValue = Utils.castView(view, R.id.et_value, "field 'etValue'", EditText.class);
    etValueView = view;
    // Only onTextChanged forwards, and it passes just the new text; the other two callbacks do
    // nothing.
    etValueTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etValueTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked does not run several times
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectProjectActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etValue = null;
    target.tvCancel = null;
    target.rvProject = null;

    ((TextView) etValueView).removeTextChangedListener(etValueTextWatcher);
    // The watcher was removed through the saved etValueView, because target.etValue is already
    // null at this point.
    etValueTextWatcher = null;
    etValueView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
