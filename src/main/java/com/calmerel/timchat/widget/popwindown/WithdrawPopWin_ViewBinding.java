/*
 * Finds the title bar and the grid in the given root view and assigns them to a WithdrawPopWin's
 * fields, and clears those fields again on unbind. findRequiredViewAsType fails when a view is
 * missing or of the wrong type, naming the field in its message.
 */
package com.calmerel.timchat.widget.popwindown;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class WithdrawPopWin_ViewBinding implements Unbinder {
  private WithdrawPopWin target;

  @UiThread
  public WithdrawPopWin_ViewBinding(WithdrawPopWin target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvWithdraw = Utils.findRequiredViewAsType(source, R.id.rv_withdraw, "field 'rvWithdraw'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawPopWin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second unbind call hits the check above and throws instead
    // of clearing the fields again.
    this.target = null;

    target.titleBar = null;
    target.rvWithdraw = null;
  }
}
