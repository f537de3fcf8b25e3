/*
 * Shows a paged list of teams the user has browsed, for the id passed in the intent, fetched 50
 * rows per request. onCreate sets up the adapter with an empty-list view, stores the id and calls
 * getData for page 1. After that, the adapter's load-more callback calls getData for each
 * following page. The isLoading flag keeps a load-more from starting while a request is still
 * pending. Each non-empty page moves page forward, fills the adapter and updates the title count,
 * and tapping a row opens that team's detail screen.
 */
package com.calmerel.timchat.ui.work.bid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ScanTeamAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ScanTeamModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.ui.TitleBar;

import java.util.List;

public class ScanTeamActivity extends BaseActivity {
    private TitleBar titleBar;
    private RecyclerView recyclerTeam;
    private ScanTeamAdapter scanTeamAdapter;
    /**
     * Id from the "id" intent extra, sent with every page request.
     */
    private String currentId;
    /**
     * True from the start of getData until either callback runs; the load-more listener checks it.
     */
    private boolean isLoading;
    /**
     * Next 1-based page to request. It only advances after a non-empty response, so a failed or
     * empty page is asked for again with the same number.
     */
    private int page = 1;
    /**
     * Rows per request; a shorter page means there is no more data.
     */
    private int pageSize = 50;

    /**
     * Puts the id under the "id" key that onCreate reads back.
     */
    public static void toScanTeamActivity(Context context, String id) {
        Intent intent = new Intent(context, ScanTeamActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_team);
        titleBar = findViewById(R.id.titleBar);
        recyclerTeam = findViewById(R.id.recycler_team);
        scanTeamAdapter = new ScanTeamAdapter();
        recyclerTeam.setLayoutManager(new LinearLayoutManager(this));
        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ((ImageView) view.findViewById(R.id.iv_no_icon)).setImageResource(R.drawable.icon_no_team);
        ((TextView) view.findViewById(R.id.tv_no_text)).setText("没有浏览过的队伍");
        // Lets the empty view appear together with any header view the adapter holds.
        scanTeamAdapter.setHeaderAndEmpty(true);
        scanTeamAdapter.setEmptyView(view);
        recyclerTeam.setAdapter(scanTeamAdapter);
        // Read before getData, because the request uses it.
        currentId = getIntent().getStringExtra("id");
        getData();
        initListener();
    }

    private void getData() {
        isLoading = true;
        RequestManager.scanTeamList(currentId, String.valueOf(page), String.valueOf(pageSize), TAG, new HttpResult<BaseModel<List<ScanTeamModel>>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                isLoading = false;
                // Shows the load-more failure footer; page is left unchanged so a retry asks for
                // the same page.
                scanTeamAdapter.loadMoreFail();
                ToastUtils.showLong(errMsg);
            }

            @Override
            public void onResponse(BaseModel<List<ScanTeamModel>> obj) {
                isLoading = false;
                // A null response, a missing list or an empty list is treated as a failure, not as
                // the end of the data.
                if (obj == null || obj.getData() == null || obj.getData().size() <= 0) {
                    scanTeamAdapter.loadMoreFail();
                } else {
                    // Page 1 replaces the adapter's contents, and later pages are appended to
                    // them.
                    if (page == 1) {
                        scanTeamAdapter.setNewData(obj.getData());
                    } else {
                        scanTeamAdapter.addData(obj.getData());
                    }
                    page++;
                    // With pageSize 50, a page of 30 rows ends loading, while a page of exactly 50
                    // allows another request.
                    if (obj.getData().size() < pageSize) {
                        scanTeamAdapter.loadMoreEnd();
                    } else {
                        scanTeamAdapter.loadMoreComplete();
                    }
                    // The title only shows the count when the total is positive; otherwise it
                    // keeps its previous text.
                    if (obj.getTotalCount() > 0) {
                        titleBar.setTitle("浏览过的队伍("+obj.getTotalCount() +")");
                    }
                }
            }
        });
    }

    private void initListener(){
        scanTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, and the tapped row's id opens the team
                // detail.
                TeamDetailActivity.toTeamDetailActivity(scanTeamAdapter.getData().get(position).id, ScanTeamActivity.this);
            }
        });
        scanTeamAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skips the request while one is in flight, so the same page is not fetched twice.
                if (isLoading) {
                    return;
                }
                getData();
            }
        }, recyclerTeam);
    }
}
