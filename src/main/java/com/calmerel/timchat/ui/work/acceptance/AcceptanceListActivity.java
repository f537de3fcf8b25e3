/*
 * Shows a paged list of acceptance records for one project, fetching ten rows at a time from the
 * server and appending each page as the user scrolls. Opening it needs the project ID, name,
 * status and a size unit description in the intent, which toAcceptanceListActivity supplies.
 * Tapping a record opens its details. Tapping one of the four approval rows opens an edit screen
 * when the user may still approve it. The title bar's right button starts a new application after
 * a server check, and refresh and delete events reset paging to the first page and reload.
 */
package com.calmerel.timchat.ui.work.acceptance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.AcceptanceAdapter;
import com.calmerel.timchat.event.AccetpanceEvent;
import com.calmerel.timchat.event.DeleteAccceptanceEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AcceptacceListBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.work.evaluate.AddEvaluateActivity;
import com.calmerel.timchat.ui.work.evaluate.EvaluateActivity;
import com.calmerel.ui.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AcceptanceListActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    AcceptanceAdapter mAdapter;
    /**
     * Rows requested per call; page is the 1-based number of the next page to fetch and advances
     * after every successful response.
     */
    int mPageSize = 10;
    int page = 1;
    String mName;
    String mProjectId;
    /**
     * Status from the intent, default 0; only values below 50 let the apply button be shown.
     */
    int projectStatus;
    String sizeUnitDesc;

    public static void toAcceptanceListActivity(String projectId,
                                                String name,
                                                int projectStatus,
                                                String sizeUnitDesc,
                                                Activity mActivity) {
        // Extras are read back by these keys in onCreate, so the names must match there.
        Intent intent = new Intent(mActivity, AcceptanceListActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectStatus", projectStatus);
        intent.putExtra("name", name);
        intent.putExtra("sizeUnitDesc", sizeUnitDesc);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        // The right button gets its text here but stays hidden until a list response grants the
        // apply permission.
        titleBar.setRightText("申请");

        projectStatus = getIntent().getIntExtra("projectStatus", 0);
        sizeUnitDesc = getIntent().getStringExtra("sizeUnitDesc");
        recyclerview.setBackgroundColor(ContextCompat.getColor(this, R.color.background_bg));

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AcceptanceAdapter();
        // Binding the adapter to the RecyclerView lets it manage the empty view and the load-more
        // footer set below.
        mAdapter.bindToRecyclerView(recyclerview);
        mAdapter.setEmptyView(R.layout.acceptancle_no_layout);

        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            if (!TextUtils.isEmpty(mName)) {
                titleBar.setTitle(mName);
            }
            mProjectId = getIntent().getStringExtra("projectId");
            // Without a project ID no request is made and the empty view stays.
            if (mProjectId != null) {
                showLoading();
                getList();
            }
        }
        titleBar.setLeftOnClick(v -> {
            finish();
        });
        titleBar.setRightOnClick(v -> {
            apply();
        });
        // Fires when the list is scrolled to its end; getList then fetches whatever page number is
        // currently held in page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList();
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_security:
                        // Each approval row opens the edit screen only if the user has approve
                        // permission for that section and its result is not yet agree; otherwise
                        // the tap does nothing. The map key and the section name passed on are the
                        // same string.
                        AcceptacceListBean.AcceptanceProgressBean security = mAdapter.getItem(position).acceptanceApproveVoMap.get("security");
                        if (security.approvePerm && !"agree".equals(security.result)) {
                            EditAcceptanceActivity.toEditAcceptanceActivity(mProjectId, "security", mAdapter.getItem(position).id, AcceptanceListActivity.this);
                        }
                        break;
                    case R.id.ll_quality:
                        AcceptacceListBean.AcceptanceProgressBean quality = mAdapter.getItem(position).acceptanceApproveVoMap.get("quality");

                        if (quality.approvePerm && !"agree".equals(quality.result)) {
                            EditAcceptanceActivity.toEditAcceptanceActivity(mProjectId, "quality", mAdapter.getItem(position).id, AcceptanceListActivity.this);
                        }
                        break;
                    case R.id.ll_composite:
                        AcceptacceListBean.AcceptanceProgressBean composite = mAdapter.getItem(position).acceptanceApproveVoMap.get("composite");

                        if (composite.approvePerm && !"agree".equals(composite.result)) {
                            EditAcceptanceActivity.toEditAcceptanceActivity(mProjectId, "composite", mAdapter.getItem(position).id, AcceptanceListActivity.this);
                        }
                        break;
                    case R.id.ll_quantity:
                        AcceptacceListBean.AcceptanceProgressBean quantity = mAdapter.getItem(position).acceptanceApproveVoMap.get("quantity");

                        if (quantity.approvePerm && !"agree".equals(quantity.result)) {
                            EditAcceptanceActivity.toEditAcceptanceActivity(mProjectId, "quantity", mAdapter.getItem(position).id, AcceptanceListActivity.this);
                        }
                        break;
                    case R.id.tv_evaluate:
                        // A record with no evaluation opens the screen for adding one by project;
                        // otherwise the existing evaluation is shown.
                        if (mAdapter.getItem(position).evaluateSuperiorVO == null) {
                            AddEvaluateActivity.toAddEvaluateActivity(mAdapter.getItem(position).projectId, AcceptanceListActivity.this);
                        } else {
                            EvaluateActivity.toEvaluateActivity(mAdapter.getItem(position).evaluateSuperiorVO, AcceptanceListActivity.this);
                        }
                        break;
                }

            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AcceptanceInfoActivity.toAcceptanceInfoActivity(mName, mProjectId, mAdapter.getItem(position).id, AcceptanceListActivity.this);
            }
        });

    }

    private void getList() {
        // Shared by the first load, scroll loading and both event handlers; the page number
        // decides whether the result replaces or extends the list.
        RequestManager.acceptanceList(mProjectId, page, mPageSize, TAG, new HttpResult<BaseModel<List<AcceptacceListBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                mAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(BaseModel<List<AcceptacceListBean>> response) {
                hideLoading();
                mAdapter.loadMoreComplete();

                // loadMoreEnd stops further load-more callbacks once the adapter count equals the
                // server's total; otherwise the footer is re-armed for the next scroll.
                if (mAdapter.getData().size() == response.getTotalCount()) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Example: after a refresh page is 1, so the response replaces the list and page
                // becomes 2; the next scroll asks for page 2 of ten rows and appends them.
                if (page == 1) {
                    mAdapter.setNewData(response.getData());
                } else {
                    mAdapter.addData(response.getData());
                }
                page++;
                // The button is turned on when the response carries the projectCheckApply
                // permission and the project is below status 50; nothing in this method turns it
                // off.
                if (response.getPerms().get("projectCheckApply") != null && projectStatus < 50) {
                    titleBar.setRightShow(true);

                }
            }


        });
    }

    @Subscribe
    public void onRefresh(AccetpanceEvent event) {
        // Once an event reports status 50, later list responses no longer show the apply button.
        if(event.getProjectStatus() == 50) {
            projectStatus = 50;
        }
        // Resetting to page 1 makes the reload replace the whole list instead of appending to it.
        page = 1;
        getList();
    }

    @Subscribe
    public void onDelete(DeleteAccceptanceEvent event) {
        page = 1;
        getList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is destroyed, so onRefresh and onDelete
        // cannot reload a closed screen.
        EventBus.getDefault().unregister(this);
    }


    private void apply() {
        showLoading();
        // The server must accept the verification before the add screen opens; on error its
        // message is shown as a toast and nothing opens.
        RequestManager.acceptanceVerify(mProjectId, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                AddAcceptanceActivity.toAddAcceptanceActivity(mProjectId, mName, sizeUnitDesc, null, AcceptanceListActivity.this);
            }


        });
    }
}
