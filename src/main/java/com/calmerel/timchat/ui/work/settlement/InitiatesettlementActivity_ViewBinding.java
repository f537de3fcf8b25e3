/*
 * ButterKnife binding for InitiatesettlementActivity: it finds the title bar, the two LuItemPicker
 * rows and the bid RecyclerView in the decor view or a given view, stores them in the activity's
 * fields, and wires both picker rows to onViewClicked through debouncing listeners. unbind clears
 * the fields, detaches both listeners and may run only once.
 */
package com.calmerel.timchat.ui.work.settlement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuItemPicker;
import com.calmerel.ui.TitleBar;

public class InitiatesettlementActivity_ViewBinding implements Unbinder {
  private InitiatesettlementActivity target;

  /**
   * Kept, together with view7f09043b, only so unbind can remove the click listener it set.
   */
  private View view7f09044a;

  private View view7f09043b;

  public InitiatesettlementActivity_ViewBinding(InitiatesettlementActivity target) {
    // Without a given root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InitiatesettlementActivity_ViewBinding(final InitiatesettlementActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    View view;
    // findRequiredView throws if the id is missing, naming both the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.lu_start_time, "field 'luStartTime' and method 'onViewClicked'");
    target.luStartTime = Utils.castView(view, R.id.lu_start_time, "field 'luStartTime'", LuItemPicker.class);
    view7f09044a = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lu_end_time, "field 'luEndTime' and method 'onViewClicked'");
    target.luEndTime = Utils.castView(view, R.id.lu_end_time, "field 'luEndTime'", LuItemPicker.class);
    view7f09043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBid = Utils.findRequiredViewAsType(source, R.id.rv_bid, "field 'rvBid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InitiatesettlementActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.luStartTime = null;
    target.luEndTime = null;
    target.rvBid = null;

    // Removing the listeners drops their reference to the activity along with the view fields.
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
  }
}
