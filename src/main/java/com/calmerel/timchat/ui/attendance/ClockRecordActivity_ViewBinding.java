/*
 * Binds four required views of ClockRecordActivity: the constructor finds them in a source view,
 * which defaults to the window's decor view, and writes them into the activity's fields, and
 * unbind sets those fields back to null. findRequiredViewAsType fails if a view is missing or of
 * another type.
 */
package com.calmerel.timchat.ui.attendance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tuikit.tuichat.R;

public class ClockRecordActivity_ViewBinding implements Unbinder {
  private ClockRecordActivity target;

  public ClockRecordActivity_ViewBinding(ClockRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClockRecordActivity_ViewBinding(ClockRecordActivity target, View source) {
    this.target = target;

    // The title id comes from the chat-kit R class, while the other three use the app's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clockLogList = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.clock_logList, "field 'clockLogList'", RecyclerView.class);
    target.tvDayTime = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.tv_dayTime, "field 'tvDayTime'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.tv_length, "field 'tvLength'", TextView.class);
  }

  @Override
  public void unbind() {
    ClockRecordActivity target = this.target;
    // The target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.clockLogList = null;
    target.tvDayTime = null;
    target.tvLength = null;
  }
}
