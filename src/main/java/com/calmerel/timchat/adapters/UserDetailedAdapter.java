/*
 * Binds attendance rows in one of two forms, picked by the Attendance value given at construction.
 * For DAY, each row shows the user's name, whether they clocked in, and their entry and exit
 * times. For any other value it shows the name with the workerNumber and clockNumber counts.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.AttendanceUsersBean;
import com.calmerel.timchat.ui.attendance.statistics.StatisticsActivity;
import com.calmerel.timchat.utils.TimeUtil;

public class UserDetailedAdapter extends BaseQuickAdapter<AttendanceUsersBean, BaseViewHolder> {

    StatisticsActivity.Attendance attendance;

    public UserDetailedAdapter(int layoutResId, StatisticsActivity.Attendance attendance) {
        super(layoutResId);
        this.attendance = attendance;

    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceUsersBean item) {
        if (attendance == StatisticsActivity.Attendance.DAY) {
            helper.setText(R.id.tv_name, item.userName);
            // An empty outside value means no clock record: the status reads "未打卡" (not clocked
            // in) in red and the time reads "无" (none).
            if (TextUtils.isEmpty(item.outside)) {
                helper.setText(R.id.tv_outside, "未打卡")
                        .setTextColor(R.id.tv_outside, ContextCompat.getColor(mContext, R.color.red_status10))
                        .setText(R.id.tv_time, "无");
            } else {
                helper.setText(R.id.tv_outside, "已打卡")
                        .setTextColor(R.id.tv_outside, ContextCompat.getColor(mContext, R.color.black_gray));
                // A time of 0 counts as missing and shows as "无" on its side, so entry 0 with an
                // exit time gives "无-" plus the exit time. When both are set, the two times are
                // joined by "-".
                if (item.entryTime == 0) {
                    helper.setText(R.id.tv_time, "无-" + TimeUtil.getTimeShortText(item.exitTime));
                } else if (item.exitTime == 0) {
                    helper.setText(R.id.tv_time, TimeUtil.getTimeShortText(item.entryTime) + "-无");
                } else
                    helper.setText(R.id.tv_time, TimeUtil.getTimeShortText(item.entryTime) + "-" + TimeUtil.getTimeShortText(item.exitTime));
            }
        } else {
            helper.setText(R.id.tv_name, item.userName);
            helper.setText(R.id.tv_all_count, String.valueOf(item.workerNumber));
            helper.setText(R.id.tv_all_days, String.valueOf(item.clockNumber));
        }
    }
}
