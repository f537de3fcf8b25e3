/*
 * Shows past worker records for one bid and team, one day at a time. The caller passes a list of
 * day timestamps. When that list is non-empty, the first day is selected, a horizontal day strip
 * and a record list are built, and that day's records are fetched. selectDay is shared by the
 * strip's highlight, the request date and the date passed to PersonLogActivity. Picking a day
 * changes it and fetches again. Each response is flattened into team header rows, each followed by
 * that team's record rows.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.EntryHistoryAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.EntranceListBean;
import com.calmerel.timchat.model.ExitConfirmBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.Lunar;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryActivity extends BaseActivity {
    /**
     * Read from the intent. bidId and teamId scope the history request, and bidId is also passed
     * to PersonLogActivity.
     */
    String projectId, bidId, teamId;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv_day)
    RecyclerView rvDay;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Millisecond timestamps; the day cells feed each one to Calendar.setTimeInMillis.
     */
    ArrayList<Long> days;
    EntryHistoryAdapter dataAdapter;
    BaseQuickAdapter<Long, BaseViewHolder> dayAdapter;
    /**
     * The currently chosen day. The highlight, the request date and the person-log date all read
     * it.
     */
    Long selectDay;

    public static void toHistoryActivity(String projectId, String bidId, String teamId, ArrayList<Long> days, Activity activity) {
        Intent intent = new Intent(activity, HistoryActivity.class);
        intent.putExtra("bidId", bidId);
        intent.putExtra("projectId", projectId);
        intent.putExtra("days", days);
        intent.putExtra("teamId", teamId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        bidId = getIntent().getStringExtra("bidId");
        teamId = getIntent().getStringExtra("teamId");
        // Stored by putExtra as a Serializable ArrayList, so this unchecked cast matches what
        // toHistoryActivity puts in.
        days = (ArrayList<Long>) getIntent().getSerializableExtra("days");
        // With a null or empty list, no adapters or requests are set up and the views keep their
        // layout visibility.
        if (days != null && days.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            rvData.setVisibility(View.VISIBLE);
            rvDay.setVisibility(View.VISIBLE);

            // The first day is selected by default.
            selectDay = days.get(0);
            initDayAdapter();
            initDataAdapter();
            getUseWorkerHis();
        }

    }

    private void initDayAdapter() {
        rvDay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each cell shows the weekday, the month-day text and the lunar month, all derived from
        // the same Calendar.
        dayAdapter = new BaseQuickAdapter<Long, BaseViewHolder>(R.layout.item_select_log_day) {
            @Override
            protected void convert(BaseViewHolder helper, Long item) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(item);
                helper.setText(R.id.tv_week, Lunar.getWeek(calendar));
                helper.setText(R.id.tv_day, TimeUtil.getDateMdText(calendar.getTime()));
                helper.setText(R.id.tv_lunar, new Lunar(calendar).getLunarMonthString());
                // The selected cell gets a blue background and white text. Every other cell has
                // its background cleared and gray text, so a recycled cell does not keep an old
                // highlight.
                if (selectDay == item) {
                    helper.itemView.setBackgroundResource(R.drawable.radius_blue_bg);
                    helper.setTextColor(R.id.tv_week, ContextCompat.getColor(mContext, R.color.white));
                    helper.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.white));
                    helper.setTextColor(R.id.tv_lunar, ContextCompat.getColor(mContext, R.color.white));
                } else {
                    helper.itemView.setBackground(null);
                    helper.setTextColor(R.id.tv_week, ContextCompat.getColor(mContext, R.color.black_gray));
                    helper.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.black_gray));
                    helper.setTextColor(R.id.tv_lunar, ContextCompat.getColor(mContext, R.color.black_gray));
                }
            }
        };
        dayAdapter.bindToRecyclerView(rvDay);
        dayAdapter.setNewData(days);
        // A tap re-renders every cell so the old highlight goes away, then reloads the record list
        // for the new day.
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectDay = dayAdapter.getItem(position);
                dayAdapter.notifyDataSetChanged();
                getUseWorkerHis();
            }
        });
    }

    private void initDataAdapter() {
        dataAdapter = new EntryHistoryAdapter();
        rvData.setLayoutManager(new LinearLayoutManager(this));
        dataAdapter.bindToRecyclerView(rvData);
        // Only rows whose item type is 1 open a person log, using the workerId from their worker
        // bean. Other rows ignore clicks.
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EntryHistoryAdapter.EntryHistoryBean data = dataAdapter.getItem(position);
                if (data.getItemType() == 1) {
                    // The date is formatted with the same TimeUtil short text used for the history
                    // request.
                    PersonLogActivity.toPersonLogActivity(TimeUtil.getDateShortText(selectDay), bidId, data.getWorkerBean().workerId, HistoryActivity.this);
                }
            }
        });
    }

    private void getUseWorkerHis() {
        showLoading();
        // The day is sent as TimeUtil short date text built from selectDay.
        RequestManager.getUseWorkerHis(bidId, teamId, TimeUtil.getDateShortText(selectDay), TAG, new HttpResult<BaseModel<List<EntranceListBean.UserWorkersBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<EntranceListBean.UserWorkersBean>> response) {
                hideLoading();
                // Example: team A with two records and team B with one give five rows: A, A1, A2,
                // B, B1. Each record row also carries its team's teamId.
                List<EntryHistoryAdapter.EntryHistoryBean> data = new ArrayList<>();
                for (EntranceListBean.UserWorkersBean bean : response.getData()) {
                    data.add(new EntryHistoryAdapter.EntryHistoryBean(bean.teamName, bean.workerNum, bean.logoId));
                    for (ExitConfirmBean.WorkTimeListBeanX.WorkTimeListBean b : bean.workingHoursList) {
                        data.add(new EntryHistoryAdapter.EntryHistoryBean(b, bean.teamId));
                    }
                }
                // Replaces the previous day's rows rather than appending to them.
                dataAdapter.setNewData(data);
            }
        });
    }


}
