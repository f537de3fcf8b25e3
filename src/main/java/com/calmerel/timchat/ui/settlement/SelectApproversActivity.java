/*
 * Shows a sectioned list of candidate approvers and submits the user's picks for one of two flows,
 * chosen by whether a salary sheet id was passed in. onCreate reads the ids from the intent, wires
 * the adapter and loads the candidates. getData fetches either the settlement or the salary
 * approver list, builds header rows and user rows, and hands them to the adapter. The submit click
 * gathers every selected row's user and sends the list through approverList for settlements or
 * submitApprover for salary sheets, and each closes related screens on success.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SelectApproversAdapter;
import com.calmerel.timchat.event.SettlementApplyEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.ApproverBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.sheet.SalarySheetActivity;
import com.calmerel.timchat.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * * @des 选择审核人
 */
public class SelectApproversActivity extends BaseActivity {

    @BindView(R.id.rv_user)
    RecyclerView rvUser;

    /**
     * Holds both header rows and user rows; the selection read on submit lives on these rows, so
     * the adapter's data is the only record of the user's picks.
     */
    SelectApproversAdapter mAdapter;
    String projectId;
    String settlementId;
    /**
     * An empty or absent salarySheetId selects the settlement flow throughout this class; a
     * non-empty one selects the salary flow, and settlementId is then not used.
     */
    String salarySheetId;

    /**
     * Starts the settlement flow: no salarySheetId extra is set, so salarySheetId reads back as
     * null in onCreate.
     */
    public static void toSelectApproversActivity(String projectId, String settlementId,
                                                 Activity activity) {
        Intent intent = new Intent(activity, SelectApproversActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("settlementId", settlementId);
        activity.startActivity(intent);
    }

    /**
     * Starts the salary flow; the salarySheetId extra is what switches getData and the submit
     * click to the salary requests.
     */
    public static void toSalaryApproversActivity(String projectId, String salarySheetId, Activity activity) {
        Intent intent = new Intent(activity, SelectApproversActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("salarySheetId", salarySheetId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_approvers);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        settlementId = getIntent().getStringExtra("settlementId");
        salarySheetId = getIntent().getStringExtra("salarySheetId");
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectApproversAdapter();
        mAdapter.bindToRecyclerView(rvUser);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectApproversAdapter.SelectApproversBean bean = mAdapter.getItem(position);
                // Header rows and rows whose bean reports isdefault() are ignored, so a tap cannot
                // change their selection.
                if (bean.isHeader || bean.isdefault()) {
                    return;
                }
                boolean select = bean.isSelect();
                bean.setSelect(!select);
                // Only this row is redrawn, since no other row's state changed.
                mAdapter.notifyItemChanged(position);
            }
        });
        getData();
    }

    private void getData() {
        showLoading();
        HttpResult<BaseModel<ApproverBean>> result = new HttpResult<BaseModel<ApproverBean>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<ApproverBean> response) {
                hideLoading();
                List<SelectApproversAdapter.SelectApproversBean> list = new ArrayList<>();
                // The default-approver section and its header appear only when that list is
                // non-empty; its users start selected, so submit includes them without a tap.
                if (response.getData().defaultApprovers != null && response.getData().defaultApprovers.size() > 0) {
                    list.add(new SelectApproversAdapter.SelectApproversBean(true, "默认已选审核人员"));
                    for (ApproverBean.User user : response.getData().defaultApprovers) {
                        SelectApproversAdapter.SelectApproversBean bean = new SelectApproversAdapter.SelectApproversBean(true, user);
                        bean.setSelect(true);
                        list.add(bean);
                    }
                }
                // Each role adds a header with its position text followed by its users, all
                // unselected, giving rows such as [defaults header, A, B, role header, C, D].
                for (ApproverBean.RoleUser roleUser : response.getData().roleUsers) {
                    list.add(new SelectApproversAdapter.SelectApproversBean(true, roleUser.positionDesc));
                    for (ApproverBean.User user : roleUser.users) {
                        list.add(new SelectApproversAdapter.SelectApproversBean(false, user));
                    }
                }
                mAdapter.setNewData(list);
            }
        };
        // The salary request is sent with projectId only; the salary sheet id is used later, on
        // submit.
        if (TextUtils.isEmpty(salarySheetId)) {
            RequestManager.selectApproverList(projectId, TAG, result);
        } else {
            RequestManager.salarySelectApprover(projectId, TAG, result);
        }
    }

    /**
     * Collects the user of every selected row, in list order, and submits them; with no selection
     * the list sent is empty.
     */
    @OnClick(2131298849)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131298849:
                List<ApproverBean.User> ids = new ArrayList<>();
                for (SelectApproversAdapter.SelectApproversBean bean : mAdapter.getData()) {
                    if (bean.isSelect()) {
                        ids.add(bean.t);
                    }
                }

                // Uses the same test as getData, so the submit request always matches the flow the
                // list was loaded for.
                if (TextUtils.isEmpty(salarySheetId)) {
                    approverList(ids);
                } else {
                    submitApprover(ids);
                }
                break;
        }
    }

    /**
     * 选择下一级审核人
     */
    private void approverList(List<ApproverBean.User> userIds) {
        showLoading();
        RequestManager.approverList(userIds, settlementId, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int code, String msg) {
                // On failure the screen stays open, so the user can change the selection and
                // submit again.
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                // On success the progress and complete apply screens are closed along with this
                // one, then SettlementApplyEvent is posted to EventBus subscribers.
                ActivityManager.getInstance().finishActivity(ProgressApplyActivity.class);
                ActivityManager.getInstance().finishActivity(CompleteApplyActivity.class);
                finish();
                EventBus.getDefault().post(new SettlementApplyEvent());
            }
        });
    }

    private void submitApprover(List<ApproverBean.User> userIds) {
        showLoading();
        RequestManager.submitApprover(userIds, salarySheetId, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                // On success the salary sheet screen is closed along with this one; no event is
                // posted in this flow.
                ToastUtils.showShort("工资表上报成功，请关注上级审核反馈");
                ActivityManager.getInstance().finishActivity(SalarySheetActivity.class);
                finish();
            }
        });
    }
}
