/*
 * Assigns EntranceListActivity's view fields by id and routes clicks on the bottom button to
 * onViewClicked. unbind undoes both. The button is also kept in its own field so unbind can remove
 * its listener after the target's fields have been nulled.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class EntranceListActivity_ViewBinding implements Unbinder {
  private EntranceListActivity target;

  /**
   * Kept only so unbind can clear the click listener; the target's tvBottomBtn field is nulled
   * before that happens.
   */
  private View bottomBtnView;

  public EntranceListActivity_ViewBinding(EntranceListActivity target) {
    // Searches the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public EntranceListActivity_ViewBinding(final EntranceListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
    // Fetched as a plain View and then cast, because the same view feeds both the field and the
    // click binding. The description names both for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_bottom_btn, "field 'tvBottomBtn' and method 'onViewClicked'");
    target.tvBottomBtn = Utils.castView(view, R.id.tv_bottom_btn, "field 'tvBottomBtn'", TextView.class);
    bottomBtnView = view;
    // A debouncing listener filters rapid repeat taps, so a quick double tap does not open the
    // exit scan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EntranceListActivity target = this.target;
    // Single-use: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTeamNum = null;
    target.tvPersonNum = null;
    target.tvTime = null;
    target.rvTeam = null;
    target.tvBottomBtn = null;
    target.rlBottom = null;

    // Removing the listener drops the view's route back to the activity through this binding.
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
  }
}
