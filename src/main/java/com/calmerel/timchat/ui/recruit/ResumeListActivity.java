/*
 * Shows one company's job applications as a paged list that can be filtered by position, work
 * years and age, and lets the user hire, reject or call each applicant. Each filter popup writes
 * its choice into a field of this activity, sets page back to 1 and calls getData, which sends
 * every current filter value with the page number. getData then either replaces or appends the
 * adapter data. A generation counter makes getData ignore any response that a newer request has
 * overtaken. The position and work-year popups are built only after their options arrive from the
 * server; the age popup is built locally.
 */
package com.calmerel.timchat.ui.recruit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ApplyResumeAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.ApplyResumeModel;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.timchat.widget.popwindown.ScreenAgePopWin;
import com.calmerel.timchat.widget.popwindown.ScreenPositionPopWin;
import com.calmerel.timchat.widget.popwindown.ScreenWorkYearPopWin;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResumeListActivity extends BaseActivity {

    /**
     * Puts the company id under the "companyId" extra, which onCreate reads back and passes to
     * every list request.
     */
    public static void toResumeListActivity(String compnayId, Activity activity) {
        Intent intent = new Intent(activity, ResumeListActivity.class);
        intent.putExtra("companyId", compnayId);
        activity.startActivity(intent);
    }

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_resume_list)
    RecyclerView rvResumeList;
    ApplyResumeAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.tv_workyear)
    TextView tvWorkyear;
    @BindView(R.id.iv_workyear)
    ImageView ivWorkyear;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_age)
    ImageView ivAge;

    private String companyId;
    /**
     * Next page to request: set to 1 by a refresh or any filter change, and raised by one after
     * each successful load, so after the first load a load-more asks for page 2.
     */
    int page = 1;
    /**
     * Counts getData calls so that only the callback of the latest request touches the list.
     */
    private int requestGeneration;

    /**
     * Each popup stays null until its header is first tapped; the position and work-year popups
     * also wait for their dictionary request to finish.
     */
    ScreenPositionPopWin positionPopWin;
    ScreenWorkYearPopWin workYearPopWin;
    ScreenAgePopWin agePopWin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_list);
        ButterKnife.bind(this);
        companyId = getIntent().getStringExtra("companyId");
        titleBar.setRightClick(v -> {
            RecruitManagerActivity.toRecruitManagerActivity(companyId, this);
        });

        initRecyclerView();
        // The first load is not started by a swipe, so the spinner is turned on by hand; the
        // callbacks of getData turn it off.
        refreshLayout.setRefreshing(true);
        getData();
    }

    private void initRecyclerView() {
        rvResumeList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows this view in place of rows whenever its data list is empty, for
        // example when a filter matches nothing.
        View noDataview = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ImageView ivNo = noDataview.findViewById(R.id.iv_no_icon);
        ivNo.setImageResource(R.drawable.icon_no_resume_list);
        TextView tvNoText = noDataview.findViewById(R.id.tv_no_text);
        tvNoText.setText("暂无应聘信息");
        mAdapter = new ApplyResumeAdapter();
        mAdapter.bindToRecyclerView(rvResumeList);
        mAdapter.setEmptyView(noDataview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the applicant's resume using the user id held in the row's applyUserVo.
                MyResumeActivity.toMyResumeActivity(mAdapter.getItem(position).applyUserVo.getUserId(), ResumeListActivity.this);
            }
        });
        // Load-more calls getData without touching page, because onResponse has already moved it
        // to the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, rvResumeList);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyResumeModel model = mAdapter.getItem(position);
                switch (view.getId()) {
                    // Each action passes the row position along, so applyProcess can update that
                    // row in place once the server accepts the change.
                    case R.id.tv_employ:  // 录用
                        showEMpolyDialog(model.applyId, position);
                        break;

                    case R.id.tv_refuse:  // 拒绝
                        showRefuseDialog(model.applyId, position);
                        break;

                    case R.id.tv_call:  // 拨打电话
                        IntentUtils.callPhone(ResumeListActivity.this, model.applyUserVo.getCellPhone());
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes onResponse replace the list instead of appending to
                // it.
                page = 1;
                getData();
            }
        });
    }

    private void showRefuseDialog(String applyId, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要拒绝吗?");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // applyProcess compares this literal string when it applies the local status
                // change.
                applyProcess(applyId, "reject", position);
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void showEMpolyDialog(String applyId, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("录用后将添加为队伍成员，是否继续?");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The literal "argee" must equal the string tested in applyProcess's onResponse;
                // if the two differ, a successful hire leaves the row's status unchanged on
                // screen.
                applyProcess(applyId, "argee", position);
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void getData() {
        // Example: a refresh starts request 5, then the user picks a filter and starts request 6.
        // When request 5 returns, its generation no longer matches, so its results for the old
        // filter cannot overwrite the new list or move page.
        final int generation = ++requestGeneration;
        RequestManager.companyApplyList(companyId, page, startAge, endAge, workYear, positionList, TAG, new HttpResult<BaseModel<List<ApplyResumeModel>>>() {
            @Override
            public void onError(int errorCode, String error) {
                if (generation != requestGeneration) {
                    return;
                }
                // page is not raised on error, so the next load-more or refresh asks for the same
                // page again.
                mAdapter.loadMoreFail();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(BaseModel<List<ApplyResumeModel>> response) {
                if (generation != requestGeneration) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // Ten rows per page are assumed. A shorter page ends load-more for good. A full
                // page keeps it on, so when the last page holds exactly 10 rows, one more request
                // returns nothing and then ends it.
                if (response.getData().size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Page 1 comes from a refresh, a filter change or the first load, so it replaces
                // the old rows; any later page is appended.
                if (page == 1) {
                    mAdapter.setNewData(response.getData());
                } else {
                    mAdapter.addData(response.getData());
                }
                page++;
            }
        });
    }

    private void applyProcess(String applyId, final String operateType, final int position) {
        // Both callbacks hide the loading view, so it cannot stay on screen after success or
        // failure.
        showLoading();
        RequestManager.applyProcess(applyId, operateType, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                if ("argee".equals(operateType)) {
                    ToastUtils.showShort("已录用");
                    // Status 20 with its label is written into the row model and the list is
                    // redrawn, so the row updates without the page being fetched again.
                    mAdapter.getItem(position).applyStatus = 20;
                    mAdapter.getItem(position).applyStatusDesc = "已录用";
                } else if ("reject".equals(operateType)) {
                    ToastUtils.showShort("已拒绝");
                    // Rejection writes status 30 the same way.
                    mAdapter.getItem(position).applyStatus = 30;
                    mAdapter.getItem(position).applyStatusDesc = "已拒绝";
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each header first resets the other two, which stay highlighted only if their filter
     * currently holds a value.
     */
    @OnClick({R.id.ll_position, R.id.ll_workyear, R.id.ll_age})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_position:
                setWorkYearSelect(false);
                setAgeSelect(false);
                // On the first tap the options are fetched and the popup is shown from the
                // callback; on later taps the existing popup reopens with the current selection.
                if (positionPopWin == null) {
                    getPositionDict();
                } else {
                    setPositionSelect(true);
                    positionPopWin.show(rvResumeList, vLine, positionList);
                }

                break;
            case R.id.ll_workyear:
                setPositionSelect(false);
                setAgeSelect(false);
                if (workYearPopWin == null) {
                    getDict();
                } else {
                    workYearPopWin.showAsDropDown(rvResumeList, vLine);
                    setWorkYearSelect(true);
                }
                break;
            case R.id.ll_age:
                setPositionSelect(false);
                setWorkYearSelect(false);
                if (agePopWin == null) {
                    // The age popup needs no server data, so it is built here and shown on the
                    // same tap with the current range and selected option.
                    initAgePopWin();
                }
                agePopWin.show(rvResumeList, vLine, startAge, endAge, selectAgePosition);
                setAgeSelect(true);
                break;
        }
    }

    /**
     * Passing true highlights both text and arrow while a popup is open; passing false always
     * clears the arrow and keeps the text highlighted only while a filter is set, e.g. an empty
     * positionList clears both.
     */
    private void setPositionSelect(boolean isSelect) {
        if (isSelect) {
            tvPosition.setSelected(true);
            ivPosition.setSelected(true);
        } else {
            tvPosition.setSelected(positionList.size() == 0 ? false : true);
            ivPosition.setSelected(false);
        }
    }

    private void setWorkYearSelect(boolean isSelect) {
        if (isSelect) {
            tvWorkyear.setSelected(true);
            ivWorkyear.setSelected(true);
        } else {
            // An empty code or "ALL" counts as no work-year filter.
            tvWorkyear.setSelected(TextUtils.isEmpty(workYear) || "ALL".equals(workYear) ? false : true);
            ivWorkyear.setSelected(false);
        }
    }

    private void setAgeSelect(boolean isSelect) {
        if (isSelect) {
            tvAge.setSelected(true);
            ivAge.setSelected(true);
        } else {
            // The age filter counts as set when either bound is present.
            tvAge.setSelected(startAge == null && endAge == null ? false : true);
            ivAge.setSelected(false);
        }
    }

    /**
     * Position ids chosen in the popup, sent unchanged with every list request; an empty list
     * leaves the header unhighlighted.
     */
    List<String> positionList = new ArrayList<>();

    private void getPositionDict() {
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
                initPositionPopWin(list);
            }
        });
    }

    private void getDict() {
        showLoading();
        RequestManager.dict("workYears", TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> response) {
                hideLoading();
                // The options are read from the "workYears" entry of the returned map, the same
                // key the request asked for.
                List<Dict> list = response.getData().get("workYears").codeVoList;
                initWorkYearPopWin(list);
            }
        });
    }

    private void initPositionPopWin(List<Dict> list) {
        positionPopWin = new ScreenPositionPopWin(this, list);
        // The dismiss listener restores the header whenever the popup closes, including a close
        // with no selection.
        positionPopWin.getPopWin().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPositionSelect(false);
            }
        });
        positionPopWin.setSelectPositionListenr(new ScreenPositionPopWin.SelectPositionListener() {
            @Override
            public void onSelectPosition(List<String> selectIds, String value) {
                // The popup's selection replaces the whole list, and the label falls back to "岗位"
                // when the popup gives no display text.
                positionList = selectIds;
                if (!TextUtils.isEmpty(value)) {
                    tvPosition.setText(value);
                } else {
                    tvPosition.setText("岗位");
                }
                page = 1;
                getData();
            }
        });
        // This runs on the first tap, so the new popup is shown at once and the header
        // highlighted.
        positionPopWin.show(rvResumeList, vLine, positionList);
        setPositionSelect(true);
    }

    /**
     * Selected work-year code sent with list requests; null until a choice is made, and "ALL"
     * means no filter.
     */
    String workYear;

    private void initWorkYearPopWin(List<Dict> list) {
        workYearPopWin = new ScreenWorkYearPopWin(this, list);
        workYearPopWin.getPopWin().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWorkYearSelect(false);
            }
        });
        workYearPopWin.setOnSelectWorkYearListener(new ScreenWorkYearPopWin.OnSelectWorkYearListener() {
            @Override
            public void onSelectWorkYear(String selectCode, String name) {
                workYear = selectCode;
                // Picking "ALL" brings back the default header label instead of the option name.
                if (!"ALL".equals(selectCode)) {
                    tvWorkyear.setText(name);
                } else {
                    tvWorkyear.setText("工作年限");
                }
                page = 1;
                getData();
            }
        });
        workYearPopWin.showAsDropDown(rvResumeList, vLine);
        setWorkYearSelect(true);
    }

    /**
     * A null bound is not set; selectAgePosition is -1 until an option is chosen and is handed
     * back to the popup so it can show the previous choice.
     */
    Integer startAge = null;
    Integer endAge = null;
    int selectAgePosition = -1;

    private void initAgePopWin() {
        agePopWin = new ScreenAgePopWin(this);
        agePopWin.getPopWin().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAgeSelect(false);
            }
        });
        agePopWin.setOnScreenAgeListener(new ScreenAgePopWin.OnScreenAgeListener() {
            @Override
            public void onScreenAge(Integer start, Integer end, String value, int selectPostion) {
                // The bounds and the chosen index are stored before the reload so that getData and
                // the next show of the popup both use them.
                startAge = start;
                endAge = end;
                selectAgePosition = selectPostion;
                if (!TextUtils.isEmpty(value)) {
                    tvAge.setText(value);
                } else {
                    tvAge.setText("年龄");
                }
                page = 1;
                getData();
            }
        });
    }
}
