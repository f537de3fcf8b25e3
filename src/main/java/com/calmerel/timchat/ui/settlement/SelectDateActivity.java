/*
 * Lets the user pick any number of months from the last sixty and returns them to the caller as
 * year-month strings. initMonth builds the dates list as year headers, each followed by that
 * year's months, oldest first, and marks the months whose text appears in the incoming "dates"
 * extra. The adapter shows this same list, so taps change the beans that onViewClicked later
 * reads. Submitting returns the selected months in the "monthList" extra with RESULT_OK.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SelectDateAdapter;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * * @des 选择日期
 */
public class SelectDateActivity extends BaseActivity {

    @BindView(R.id.rv_date)
    RecyclerView rvDate;

    SelectDateAdapter mAdapter;
    /**
     * initMonth must run before the adapter is created, since the adapter is constructed with this
     * list.
     */
    List<DateBean> dates;
    /**
     * Previously chosen months in TimeUtil.getDateYMText form; null when the caller passed none,
     * in which case every month starts unselected.
     */
    ArrayList<String> selectDates;

    public static void toSelectDateActivity(ArrayList<String> monthList, Activity activity,int requestCode) {
        Intent intent = new Intent(activity, SelectDateActivity.class);
        intent.putExtra("dates", monthList);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_select_date);
        ButterKnife.bind(this);
        selectDates = getIntent().getStringArrayListExtra("dates");
        initMonth();
        rvDate.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new SelectDateAdapter(dates);
        mAdapter.bindToRecyclerView(rvDate);
        // Scrolls to the last row, which is the current month, because months run from oldest to
        // newest.
        rvDate.scrollToPosition(dates.size() - 1);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DateBean bean = mAdapter.getItem(position);
                if (bean.isHeader) {
                    return;
                }
                boolean select = bean.isSelect;
                bean.setSelect(!select);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initMonth() {
        // Zero-based month index; subtracting i and letting the lenient Calendar normalise the
        // result walks back across years. For example, in March (index 2), i = 59 gives -57, which
        // resolves to April five years earlier, so the sixty entries run from that April to this
        // March.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // LinkedHashMap keeps years in first-seen order, which is oldest first because the loop
        // runs from i = 59 down to 0.
        Map<String, List<DateBean>> map = new LinkedHashMap<>();
        for (int i = 59; i >= 0; i--) {
            Calendar calendar = Calendar.getInstance();
            // first day of the month, so shorter months do not roll over into the next one
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month - i);
            String year = String.valueOf(calendar.get(Calendar.YEAR));
            if (!map.containsKey(year)) {
                map.put(year, new ArrayList<DateBean>());
            }
            DateBean dateBean = new DateBean(calendar.getTime());
            map.get(year).add(dateBean);
            // Matching is by formatted text, so the incoming strings must use the same format that
            // TimeUtil.getDateYMText produces.
            if (selectDates != null)
                dateBean.setSelect(selectDates.contains(TimeUtil.getDateYMText(dateBean.t)));
        }
        dates = new ArrayList<>();
        for (Map.Entry<String, List<DateBean>> entry : map.entrySet()) {
            String year = entry.getKey();
            List<DateBean> monthBeans = entry.getValue();
            // Each year gets one header row before its months; headers are never selected, so
            // onViewClicked skips them.
            dates.add(new DateBean(true, year));
            for (DateBean monthBean : monthBeans) {
                dates.add(monthBean);
            }
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        ArrayList<String> monthList = new ArrayList<>();
        // Walks the full list in order, so the result is chronological whatever order the months
        // were tapped in.
        for (DateBean date : dates) {
            if (date.isSelect) {
                monthList.add(TimeUtil.getDateYMText(date.t));
            }
        }
        Intent intent = new Intent();
        intent.putExtra("monthList", monthList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Inner row type: header rows carry the year text, and month rows carry the first-of-month
     * Date in t; isSelect only changes for month rows.
     */
    public class DateBean extends SectionEntity<Date> {
        boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public DateBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public DateBean(Date date) {
            super(date);
        }
    }
}
