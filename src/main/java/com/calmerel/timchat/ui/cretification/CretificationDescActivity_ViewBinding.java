/*
 * ButterKnife binding for CretificationDescActivity. The constructor looks up the title bar and
 * start button in the given view tree, assigns them to the activity's fields, and attaches a
 * debounced click listener that calls onViewClicked. unbind() undoes all of this and may run only
 * once per binding.
 */
package com.calmerel.timchat.ui.cretification;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class CretificationDescActivity_ViewBinding implements Unbinder {
  private CretificationDescActivity target;

  private View startCretificationView;

  @UiThread
  public CretificationDescActivity_ViewBinding(CretificationDescActivity target) {
    // With only an activity given, the window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CretificationDescActivity_ViewBinding(final CretificationDescActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.start_cretification, "field 'startCretification' and method 'onViewClicked'");
    target.startCretification = Utils.castView(view, R.id.start_cretification, "field 'startCretification'", Button.class);
    // The button is also kept here, so unbind can remove its listener after the activity's field
    // has been nulled.
    startCretificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CretificationDescActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.startCretification = null;

    startCretificationView.setOnClickListener(null);
    startCretificationView = null;
  }
}
