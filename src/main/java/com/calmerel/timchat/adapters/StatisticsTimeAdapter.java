/*
 * Builds a horizontal strip of dates, either days or months, between two dates and highlights one
 * position. setTimeType must be called before setData, because setData reads the type to decide
 * the step size and neither method rebinds old rows under a new type. Binding reads the same type
 * to show a weekday, month-day and lunar label, or a month number alone. Clicks report the item's
 * date, its formatted label and its index. The selected index is set by the caller through
 * setPosition, which does not refresh the strip.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.utils.Lunar;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StatisticsTimeAdapter extends RecyclerView.Adapter<StatisticsTimeAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until setData runs, which is why getItemCount returns zero before then.
     */
    private List<Calendar> mDates;
    /**
     * Defaults to days.
     */
    private TimeType timeType = TimeType.DAY;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted item; not tied to clicks.
     */
    private int position;

    public StatisticsTimeAdapter(Context context) {
        this.mContext = context;
    }

    public TimeType getTimeType() {
        return timeType;
    }

    public void setTimeType(TimeType timeType) {
        this.timeType = timeType;
    }

    /**
     * Steps from startTime by one day or one month while the cursor is still before endTime, then
     * always appends the cursor once more, so the list is never empty. For a start of Jan 1 00:00
     * and an end of Jan 3 00:00 it yields Jan 1, 2 and 3; for an end of Jan 3 12:00 it yields Jan
     * 1 to Jan 4. A start equal to or after the end gives only the start.
     */
    public void setData(Date startTime, Date endTime) {
        mDates = new ArrayList<>();
        if (timeType == TimeType.DAY) {
            Calendar dd = Calendar.getInstance();
            dd.setTime(startTime);
            while (dd.getTime().before(endTime)) {//判断是否到结束日期
                // Each entry is a separate copy, because dd keeps moving and would otherwise
                // change every stored date.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dd.getTime());

                mDates.add(calendar);

                dd.add(Calendar.DATE, 1);//进行当前日期天数加1
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dd.getTime());
            mDates.add(calendar);
        } else {
            Calendar dd = Calendar.getInstance();
            dd.setTime(startTime);
            while (dd.getTime().before(endTime)) {//判断是否到结束日期
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dd.getTime());

                mDates.add(calendar);

                // Calendar clamps a day past the month's end, so starting on Jan 31 gives Feb 28
                // or 29, and later steps keep that smaller day.
                dd.add(Calendar.MONTH, 1);//进行当前日期月份加1
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dd.getTime());
            mDates.add(calendar);
        }

        notifyDataSetChanged();
    }

    public List<Calendar> getDates() {
        return mDates;
    }

    /**
     * Formats the entry for the current time type; it is also the label passed to click listeners.
     */
    public String getItemStr(int postion) {
        String str;
        Calendar calendar = mDates.get(postion);
        if (timeType == TimeType.DAY) {
            str = TimeUtil.getDateShortText(calendar.getTime());
        } else {
            str = TimeUtil.getDateYMText(calendar.getTime());
        }
        return str;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_statistics_time, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int index) {
        // Each branch sets every view's visibility, because a recycled holder may have been bound
        // under the other type.
        if (timeType == TimeType.DAY) {
            viewHolder.tvMonth.setVisibility(View.GONE);
            viewHolder.tvWeek.setVisibility(View.VISIBLE);
            viewHolder.tvDay.setVisibility(View.VISIBLE);
            viewHolder.tvLunar.setVisibility(View.VISIBLE);
            viewHolder.tvWeek.setText(Lunar.getWeek(mDates.get(index)));
            viewHolder.tvDay.setText(TimeUtil.getDateMdText(mDates.get(index).getTime()));
            viewHolder.tvLunar.setText(new Lunar(mDates.get(index)).getLunarMonthString());
        } else {
            viewHolder.tvMonth.setVisibility(View.VISIBLE);
            viewHolder.tvWeek.setVisibility(View.GONE);
            viewHolder.tvDay.setVisibility(View.GONE);
            viewHolder.tvLunar.setVisibility(View.GONE);
            // Calendar.MONTH counts from zero, so January (0) is shown as 1月.
            viewHolder.tvMonth.setText((mDates.get(index).get(Calendar.MONTH) + 1) + "月");
        }

        // The handler captures the index this holder was bound with and reads the date from that
        // index when the click happens.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mDates.get(index).getTime(), getItemStr(index), index);
                }
            }
        });
        // Both branches set the background so a recycled holder loses an old highlight.
        if (position == index) {
            viewHolder.itemView.setBackgroundResource(R.drawable.radius_44b0f7_bg);
        } else {
            viewHolder.itemView.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        if (mDates == null) {
            return 0;
        } else {
            return mDates.size();
        }
    }

    /**
     * Caches the four text views so binding skips repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvWeek;
        TextView tvDay;
        TextView tvLunar;
        TextView tvMonth;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvWeek = itemView.findViewById(R.id.tv_week);
            tvDay = itemView.findViewById(R.id.tv_day);
            tvLunar = itemView.findViewById(R.id.tv_lunar);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Date data, String str, int position);
    }

    /**
     * Controls the step size in setData and the labels that binding and getItemStr produce.
     */
    public enum TimeType {
        MONTH, DAY
    }
}
