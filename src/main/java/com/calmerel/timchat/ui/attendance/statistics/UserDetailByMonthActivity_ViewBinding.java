/*
 * Connects UserDetailByMonthActivity's @BindView fields to the views in its inflated layout and
 * releases them again. The constructor looks up each view id and stores it in the matching field
 * on the activity. unbind clears the same fields, so the views are not held after the activity is
 * done.
 */
package com.calmerel.timchat.ui.attendance.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

/**
 * Holds the bound activity until unbind. A null target marks the bindings as already released.
 */
public class UserDetailByMonthActivity_ViewBinding implements Unbinder {
    private UserDetailByMonthActivity target;

    /**
     * Searches the window's decor view, so the bindings are valid only after setContentView has
     * run.
     */
    public UserDetailByMonthActivity_ViewBinding(UserDetailByMonthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserDetailByMonthActivity_ViewBinding(UserDetailByMonthActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is of another type,
        // so a layout change fails here rather than later with a null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
        target.tvWorkerCount = Utils.findRequiredViewAsType(source, R.id.tv_worker_count, "field 'tvWorkerCount'", TextView.class);
        target.tvWorkerCountTip = Utils.findRequiredViewAsType(source, R.id.tv_worker_count_tip, "field 'tvWorkerCountTip'", TextView.class);
        target.tvClockCount = Utils.findRequiredViewAsType(source, R.id.tv_clock_count, "field 'tvClockCount'", TextView.class);
        target.tvClockCountTip = Utils.findRequiredViewAsType(source, R.id.tv_clock_count_tip, "field 'tvClockCountTip'", TextView.class);
        target.tvUnclockCount = Utils.findRequiredViewAsType(source, R.id.tv_unclock_count, "field 'tvUnclockCount'", TextView.class);
        target.tvUnclockCountTip = Utils.findRequiredViewAsType(source, R.id.tv_unclock_count_tip, "field 'tvUnclockCountTip'", TextView.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserDetailByMonthActivity target = this.target;
        // A second unbind call is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so a call after a failure partway
        // through still counts as released.
        this.target = null;

        target.titleBar = null;
        target.tvProjectName = null;
        target.tvCompanyName = null;
        target.tvTime = null;
        target.workTime = null;
        target.tvWorkerCount = null;
        target.tvWorkerCountTip = null;
        target.tvClockCount = null;
        target.tvClockCountTip = null;
        target.tvUnclockCount = null;
        target.tvUnclockCountTip = null;
        target.tvTip1 = null;
        target.rvData = null;
    }
}
