/*
 * Shows a paged list of recruitment positions that can be filtered by area and by position.
 * onCreate sets up the list and makes the first getData call. Pull-to-refresh and each filter
 * choice reset page to 1 and call getData again, while the adapter's load-more callback calls it
 * with the page already advanced. The filter fields are shared by the two popups and every list
 * request, and requestGeneration lets only the latest request's response change the adapter. Each
 * filter popup is built after its dictionary request succeeds and is kept for reuse on later taps.
 */
package com.calmerel.timchat.ui.recruit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.RecruitmentPositionAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.RecruitmentPositionModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.timchat.widget.popwindown.ScreenAreaPopWin;
import com.calmerel.timchat.widget.popwindown.ScreenPositionPopWin;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PositionListActivity extends BaseActivity {
    @BindView(R.id.rv_position)
    RecyclerView rvPosition;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    RecruitmentPositionAdapter mAdapter;

    /**
     * Next page to request. It is reset to 1 on refresh or filter change and goes up by one after
     * each accepted response, so page 1 replaces the list and later pages append to it.
     */
    int page = 1;
    /**
     * Counts getData calls so that only the callback of the latest request touches the list.
     */
    private int requestGeneration;

    /**
     * Area filter set by the area popup. It is null until a choice is made, and an empty
     * provinceCode leaves the area label unhighlighted.
     */
    String provinceCode;
    String cityCode;
    /**
     * Ids of the chosen positions, sent with every list request. A new selection replaces the
     * whole list rather than changing it in place.
     */
    List<String> positionList = new ArrayList<>();

    ScreenAreaPopWin mAreaPopWin;
    ScreenPositionPopWin mPositionPopWin;

    /**
     * Starts the screen with no extras, so all filters begin empty.
     */
    public static void toPositionListActivity(Activity activity) {
        Intent it = new Intent(activity, PositionListActivity.class);
        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_list);
        ButterKnife.bind(this);
        // The right title-bar button opens the list of applications.
        titleBar.setRightClick(v -> {
            ApplyListActivity.toApplyListActivity(PositionListActivity.this);
        });
        initRecyclerView();
        // Calling setRefreshing from code only shows the spinner and does not fire the refresh
        // listener, so getData is called directly here. The response or the error clears the
        // spinner.
        refreshLayout.setRefreshing(true);
        getData();
    }

    private void initRecyclerView() {
        rvPosition.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.dicider_line10));
        rvPosition.addItemDecoration(dividerItemDecoration);
        mAdapter = new RecruitmentPositionAdapter(RecruitmentPositionAdapter.Type.POSITION);
        mAdapter.bindToRecyclerView(rvPosition);
        View noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ((ImageView) noDataView.findViewById(R.id.iv_no_icon)).setImageResource(R.drawable.icon_no_resume_list);
        ((TextView) noDataView.findViewById(R.id.tv_no_text)).setText("暂无招聘信息");
        // The adapter shows this view when it holds no items, for example after an empty first
        // page.
        mAdapter.setEmptyView(noDataView);
        // Fires when the user scrolls to the end. getData then asks for the current page, which
        // the previous response already advanced.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, rvPosition);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecruitmentPositionModel positionModel = mAdapter.getItem(position);
                // Opens the recruitment info for the company of the tapped row.
                RecruitmentInfoActivity.toRecruitmentInfoActivity(positionModel.companyId, null, PositionListActivity.this);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the response replace the list instead of appending to
                // it.
                page = 1;
                getData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Each call takes a new generation number. For example, a load-more for page 3 gets
        // generation 4 and a filter change then gets 5. When page 3 arrives, 4 != 5, so it is
        // dropped and neither appends to the filtered list nor bumps page past 1.
        final int generation = ++requestGeneration;
        RequestManager.recruitmentList(page, cityCode, provinceCode, positionList,
                TAG, new HttpResult<BaseModel<List<RecruitmentPositionModel>>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        // Puts load-more into its failed state so the user can retry, and stops
                        // the pull spinner.
                        mAdapter.loadMoreFail();
                        refreshLayout.setRefreshing(false);
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel<List<RecruitmentPositionModel>> response) {
                        // A response to any request but the latest is stale (older page or filter).
                        if (generation != requestGeneration) {
                            return;
                        }
                        refreshLayout.setRefreshing(false);
                        // A null or empty page tells the adapter that nothing more can be loaded.
                        // Otherwise it may ask for the next page.
                        if (response.getData() == null || response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // Page 1 replaces the adapter's data, and later pages append their data
                        // only when it is not null.
                        if (page == 1) {
                            mAdapter.setNewData(response.getData());
                        } else if (response.getData() != null) {
                            mAdapter.addData(response.getData());
                        }
                        // The page is advanced after every accepted response, including an empty
                        // one.
                        page += 1;
                    }
                });
    }

    /**
     * 打开筛选弹窗
     */
    @OnClick({R.id.ll_area, R.id.ll_position})
    public void onViewClicked(View view) {
        // Opening one filter first clears the other's open highlight. If this popup does not exist
        // yet, the dictionary is fetched and the popup is built and shown from the response.
        // Otherwise the kept popup is shown with the current filter.
        switch (view.getId()) {
            case R.id.ll_area:
                setPositionSelect(false);
                if (mAreaPopWin == null) {
                    getAreaDict();
                } else {
                    mAreaPopWin.show(rvPosition, vLine, provinceCode, cityCode);
                    setAreaSelect(true);
                }
                break;
            case R.id.ll_position:
                setAreaSelect(false);
                if (mPositionPopWin == null) {
                    getPositionDict();
                } else {
                    mPositionPopWin.show(rvPosition, vLine, positionList);
                    setPositionSelect(true);
                }
                break;
        }
    }

    /**
     * 设置岗位选中状态
     */
    private void setPositionSelect(boolean isSelect) {
        // true highlights both the label and the arrow while the popup is open. false turns the
        // arrow off and keeps the label highlighted only while at least one position is chosen.
        if (isSelect) {
            tvPosition.setSelected(true);
            ivPosition.setSelected(true);
        } else {
            tvPosition.setSelected(positionList.size() == 0 ? false : true);
            ivPosition.setSelected(false);
        }
    }

    /**
     * 设置服务地区选中状态
     */
    private void setAreaSelect(boolean isSelect) {
        if (isSelect) {
            tvArea.setSelected(true);
            ivArea.setSelected(true);
        } else {
            // The area label stays highlighted only while a province is set. The arrow is always
            // turned off here.
            tvArea.setSelected(TextUtils.isEmpty(provinceCode) ? false : true);
            ivArea.setSelected(false);
        }
    }

    /**
     * 岗位筛选
     */
    private void getPositionDict() {
        // The loading indicator covers the dictionary request, and both callbacks hide it.
        showLoading();
        RequestManager.recruitPositionDict(TAG, new HttpResult<BaseModel<List<Dict>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<Dict>> response) {
                hideLoading();
                List<Dict> list = response.getData();
                // The popup is built once from the dictionary and stored, so later taps reopen it
                // without another request.
                mPositionPopWin = new ScreenPositionPopWin(PositionListActivity.this, list);
                mPositionPopWin.getPopWin().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissing the popup drops the arrow highlight but keeps the label
                        // highlighted if a position filter is active.
                        setPositionSelect(false);
                    }
                });
                mPositionPopWin.setSelectPositionListenr(new ScreenPositionPopWin.SelectPositionListener() {
                    @Override
                    public void onSelectPosition(List<String> selectIds, String value) {
                        // The chosen ids become the filter. An empty display value puts back the
                        // default "岗位" label.
                        positionList = selectIds;
                        if (!TextUtils.isEmpty(value)) {
                            tvPosition.setText(value);
                        } else {
                            tvPosition.setText("岗位");
                        }
                        // The list is reloaded from page 1 with the spinner shown, so the filtered
                        // result replaces the old list.
                        page = 1;
                        refreshLayout.setRefreshing(true);
                        getData();
                    }
                });
                mPositionPopWin.show(rvPosition, vLine, positionList);
                setPositionSelect(true);
            }
        });
    }

    /**
     * 服务地区筛选
     */
    private void getAreaDict() {
        showLoading();
        // The same key names the dictionary group in the request and picks its entry out of the
        // returned map.
        String groupKey = "region";
        RequestManager.dictListByGroup(groupKey, TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> response) {
                hideLoading();
                // Missing data or a missing key builds no popup, as in the job editor; the next tap
                // asks again.
                if (response.getData() == null || response.getData().get(groupKey) == null) {
                    return;
                }
                List<Dict> list = response.getData().get(groupKey).getCodeVoList();
                mAreaPopWin = new ScreenAreaPopWin(PositionListActivity.this, list);
                mAreaPopWin.getPopWin().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setAreaSelect(false);
                    }
                });
                mAreaPopWin.setOnSelectAreaListener(new ScreenAreaPopWin.OnSelectAreaListener() {
                    @Override
                    public void onSelectArea(String provinceCode, String cityCode, String name) {
                        // The fields are qualified because the callback's parameters have the same
                        // names.
                        PositionListActivity.this.provinceCode = provinceCode;
                        PositionListActivity.this.cityCode = cityCode;
                        if (!TextUtils.isEmpty(name)) {
                            tvArea.setText(name);
                        } else {
                            tvArea.setText("服务地区");
                        }
                        page = 1;
                        refreshLayout.setRefreshing(true);
                        getData();
                    }
                });
                // The current codes are passed so the popup can show the choice already in effect.
                mAreaPopWin.show(rvPosition, vLine, provinceCode, cityCode);
                setAreaSelect(true);
            }
        });
    }
}
