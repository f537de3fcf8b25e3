/*
 * Shows one paged list of settlement applications, using the project id and queryType from its
 * arguments. getList loads pages and either replaces or appends rows. Pull-to-refresh and the
 * three subscribed events reset to page 1, and load-more asks for the next page. listVersion and
 * the captured page number let a newer page-1 load drop responses to earlier requests. Item clicks
 * open an edit or info screen based on the row's status, the current user, and the admin flag from
 * the last response. The fragment with queryType "20" also shows or hides the host activity's
 * bottom bar.
 */
package com.calmerel.timchat.ui.settlement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SettlementApplyAdapter;
import com.calmerel.timchat.event.AddNodeEvent;
import com.calmerel.timchat.event.AddOtherEvent;
import com.calmerel.timchat.event.SettlementApplyEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseFragment;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettlementApplyFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    Unbinder unbinder;

    SettlementApplyAdapter mAdapter;
    /**
     * Next page to request; 1 means the response replaces the list, and it moves to requestPage +
     * 1 only after a response is accepted.
     */
    int page = 1;
    /**
     * Bumped on every page-1 request, so that responses to requests started earlier are dropped.
     */
    private int listVersion;
    String projectId;
    String queryType;
    /**
     * Set from the permissions of the last accepted response, so clicks made before any response
     * arrives treat the user as non-admin.
     */
    boolean isAdmin;
    /**
     * Kept so the error path can change the empty-list text later.
     */
    TextView tvNoList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settlement_apply, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SettlementApplyAdapter();
        // Binding first lets the empty view and the load-more listener attach to rvList.
        mAdapter.bindToRecyclerView(rvList);

        // Set by SettlementApplyActivity; this code requires both keys to be present.
        projectId = getArguments().getString("projectId");
        queryType = getArguments().getString("queryType");

        View noList = LayoutInflater.from(getActivity()).inflate(R.layout.layout_no_list, null);
        ((ImageView)noList.findViewById(R.id.iv_no_icon)).setImageResource(R.drawable.icon_no_settlement_list);
        tvNoList = noList.findViewById(R.id.tv_no_text);
        tvNoList.setText("没有申请单");
        mAdapter.setEmptyView(noList);

        initListener();

        // Shows the spinner for the first load, which no swipe started.
        refreshLayout.setRefreshing(true);
        getList();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes getList bump listVersion and replace the data.
                page = 1;
                getList();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Keeps the current page, so the response is appended.
                getList();
            }
        }, rvList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SettlementBean bean = mAdapter.getItem(position);
                String userId = SPHelper.getUserSpString("userId");
                // Rows with status 10, when the user is an admin or the applicant, open an edit
                // screen chosen by item type (0 opens progress, others complete); all other rows
                // open the info screen.
                if (bean.settlementStatus == 10 && (isAdmin || userId.equals(bean.applyUserId))) {
                    if (bean.getItemType() == 0) {
                        ProgressApplyActivity.toProgressApplyActivity(bean.id,getActivity());
                    } else {
                        CompleteApplyActivity.toCompleteApplyActivity(bean.id,getActivity());
                    }
                } else {
                    SettlementInfoActivity.toSettlementInfoActivity(bean.id, getActivity());
                }
            }
        });
    }

    private void getList() {
        // Example: while page 3 is loading, a refresh sets page to 1 and listVersion goes from 4
        // to 5, so the late page-3 response (version 4) is ignored.
        if (page == 1) {
            listVersion++;
        }
        final int version = listVersion;
        // Captured so the response knows whether to replace or append even if page changes while
        // it is in flight.
        final int requestPage = page;
        RequestManager.getSettlementApplyList(page, projectId, queryType, TAG, new HttpResult<BaseModel<List<SettlementBean>>>() {
            @Override
            public void onError(int code, String error) {
                if (page == 1) {
                    refreshLayout.setRefreshing(false);
                }
                mAdapter.loadMoreFail();
                // This error code clears the list so the empty view shows the replacement text,
                // and it hides the bottom bar.
                if (code == 6150) {
                    mAdapter.setNewData(null);
                    tvNoList.setText("完工结算已完成，\n点击“已生效”查看历史报量/结算记录");
                    ((SettlementApplyActivity)getActivity()).showBottom(false);
                }
            }

            @Override
            public void onResponse(BaseModel<List<SettlementBean>> response) {
                if (version != listVersion) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // Uses the captured page rather than the field, which a refresh may already have
                // reset.
                if (requestPage == 1) {
                    mAdapter.setNewData(response.getData());
                } else {
                    mAdapter.addData(response.getData());
                }
                page = requestPage + 1;
                // Fewer than 10 rows marks the last page; e.g. 7 rows stops load-more, while 10
                // lets the next scroll request requestPage + 1.
                if (response.getData().size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

                // Only the first tab changes the bottom bar, and only when the permissions contain
                // applySettlement.
                if ("20".equals(queryType) && response.getPerms().get("applySettlement") != null) {
                    ((SettlementApplyActivity)getActivity()).showBottom((Boolean) response.getPerms().get("applySettlement"));
                }
                // Refreshed on every accepted response and read by the item click listener.
                isAdmin = (boolean) response.getPerms().get("isProjectOwnerAdmin");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the pager keeps this instance, and onCreateView binds again
        // when the view is rebuilt.
        unbinder.unbind();
    }

    /**
     * All three events run the same page-1 reload; SettlementApplyActivity posts
     * SettlementApplyEvent after a successful create.
     */
    @Subscribe
    public void refresh(AddNodeEvent addNodeEvent) {
        page = 1;
        getList();
    }

    @Subscribe
    public void refresh(AddOtherEvent addOtherEvent) {
        page = 1;
        getList();
    }

    @Subscribe
    public void refresh(SettlementApplyEvent settlementApplyEvent) {
        page = 1;
        getList();
    }
}
