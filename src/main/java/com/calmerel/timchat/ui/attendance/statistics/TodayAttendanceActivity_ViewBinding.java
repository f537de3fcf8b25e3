package com.calmerel.timchat.ui.attendance.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

/**
 * Connects each annotated view field of the today-attendance activity to its view in the layout by
 * resource id, and clears them again. The one-argument constructor searches the whole window's
 * decor view. Every lookup is required and cast to the field's declared type, including the tip
 * labels that the activity never changes. unbind nulls every field and may be called only once.
 */
public class TodayAttendanceActivity_ViewBinding implements Unbinder {
  private TodayAttendanceActivity target;

  public TodayAttendanceActivity_ViewBinding(TodayAttendanceActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TodayAttendanceActivity_ViewBinding(TodayAttendanceActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view has another type, and
    // the error names the field by the given label.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWorkerCount = Utils.findRequiredViewAsType(source, R.id.tv_worker_count, "field 'tvWorkerCount'", TextView.class);
    target.tvWorkerCountTip = Utils.findRequiredViewAsType(source, R.id.tv_worker_count_tip, "field 'tvWorkerCountTip'", TextView.class);
    target.tvClockCount = Utils.findRequiredViewAsType(source, R.id.tv_clock_count, "field 'tvClockCount'", TextView.class);
    target.tvClockCountTip = Utils.findRequiredViewAsType(source, R.id.tv_clock_count_tip, "field 'tvClockCountTip'", TextView.class);
    target.tvUnclockCount = Utils.findRequiredViewAsType(source, R.id.tv_unclock_count, "field 'tvUnclockCount'", TextView.class);
    target.tvUnclockCountTip = Utils.findRequiredViewAsType(source, R.id.tv_unclock_count_tip, "field 'tvUnclockCountTip'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodayAttendanceActivity target = this.target;
    // A second unbind call is refused, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, tip labels included, so the activity no longer references any
    // view from its layout.
    target.titleBar = null;
    target.tvProjectName = null;
    target.tvCompanyName = null;
    target.tvTime = null;
    target.tvWorkerCount = null;
    target.tvWorkerCountTip = null;
    target.tvClockCount = null;
    target.tvClockCountTip = null;
    target.tvUnclockCount = null;
    target.tvUnclockCountTip = null;
    target.workTime = null;
    // The list view is cleared last; afterwards none of the activity's bound fields refer to a
    // view.
    target.rvData = null;
  }
}
