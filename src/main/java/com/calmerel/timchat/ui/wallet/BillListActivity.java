/*
 * Shows wallet transactions in pages, and each month's rows follow a header row carrying that
 * month's summary. A first load or pull-to-refresh fetches all month summaries into summaries,
 * then resets paging and fetches page 1. Scrolling to the end fetches the next page. lastMonth
 * carries across pages, so a month that spans two pages gets only one header.
 */
package com.calmerel.timchat.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.BillListAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.MonthSummaryBean;
import com.calmerel.timchat.model.TranBean;
import com.calmerel.timchat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet's top-ups and withdrawals, 20 a page, under a header per month with that month's
 * income and spending. A row opens its bill.
 */
public class BillListActivity extends BaseActivity {

    /**
     * A page shorter than this means there are no more pages.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    BillListAdapter mAdapter;
    /**
     * Month summaries keyed by each summary's own tranMonth, refilled on every reload.
     */
    Map<String, MonthSummaryBean> summaries = new HashMap<>();
    /**
     * Month of the last row added, null after a reload so the first bill always gets a header.
     */
    String lastMonth;
    /**
     * Next page to request, starting at 1; it only advances after a full page.
     */
    int page = 1;

    public static void toBillListActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BillListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_list);
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BillListAdapter();
        mAdapter.bindToRecyclerView(rvData);
        mAdapter.setEmptyView(R.layout.layout_no_data, rvData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BillListAdapter.BillListBean bean = mAdapter.getItem(position);
            // Header rows have no order to open; only bill rows do.
            if (!bean.isHeader) {
                BillInfoActivity.Companion.toBillInfoActivity(bean.t.orderId, this, BillInfoActivity.BillType.Bill);
            }
        });
        mAdapter.setOnLoadMoreListener(this::getBills, rvData);
        refresh.setOnRefreshListener(this::reload);
        // The spinner is turned on by hand because setRefreshing does not fire the refresh
        // listener.
        refresh.setRefreshing(true);
        reload();
    }

    private void reload() {
        RequestManager.tranMonthSummaryQuery(TAG, new HttpResult<BaseModel<Map<String, MonthSummaryBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                // If the summaries can't be fetched, the bills are not requested and the current
                // list stays.
                refresh.setRefreshing(false);
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Map<String, MonthSummaryBean>> response) {
                summaries.clear();
                if (response.getData() != null) {
                    for (MonthSummaryBean summary : response.getData().values()) {
                        summaries.put(summary.tranMonth, summary);
                    }
                }
                page = 1;
                lastMonth = null;
                getBills();
            }
        });
    }

    private void getBills() {
        RequestManager.tranQuery(page, TAG, new HttpResult<BaseModel<List<TranBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                refresh.setRefreshing(false);
                // On a failed page the page number stays, so the next load-more retries the same
                // page.
                mAdapter.loadMoreFail();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<TranBean>> response) {
                refresh.setRefreshing(false);
                List<TranBean> bills = response.getData() == null ? new ArrayList<>() : response.getData();
                List<BillListAdapter.BillListBean> rows = new ArrayList<>();
                for (TranBean bill : bills) {
                    // Example: page 1 ends with a bill from month M, so lastMonth is M. Page 2
                    // starts with another bill of M and adds no header, and the first bill of a
                    // new month N adds N's header.
                    if (lastMonth == null || !lastMonth.equals(bill.tranMonth)) {
                        lastMonth = bill.tranMonth;
                        rows.add(new BillListAdapter.BillListBean(monthSummary(bill.tranMonth)));
                    }
                    rows.add(new BillListAdapter.BillListBean(bill));
                }
                // Page 1 replaces all rows, which clears the old list after a pull-to-refresh;
                // later pages append.
                if (page == 1) {
                    mAdapter.setNewData(rows);
                } else {
                    mAdapter.addData(rows);
                }
                // With exactly 20 bills the next page is still requested and may come back empty,
                // which then ends loading.
                if (bills.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd();
                } else {
                    page++;
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Months missing from the server's summaries get an empty summary holding only the month, so
     * every header has a bean.
     */
    private MonthSummaryBean monthSummary(String month) {
        MonthSummaryBean summary = summaries.get(month);
        if (summary == null) {
            summary = new MonthSummaryBean();
            summary.tranMonth = month;
        }
        return summary;
    }
}
