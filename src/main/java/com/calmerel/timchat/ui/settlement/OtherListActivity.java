/*
 * Lists a settlement's other costs with their total. When some costs were already reported with
 * progress, it also shows a link with their count and sum. The second launcher turns on editing
 * and passes projectName; the first passes only settlementId. getData stores the server model in
 * mModel, which fills the screen and also feeds the progressing link. Deleting posts an
 * AddOtherEvent, and the refresh subscriber reloads the data in answer.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SettlementOtherAdapter;
import com.calmerel.timchat.event.AddOtherEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.OtherCostListModel;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TextValueUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * All other costs of a settlement with their total, and a link to the costs already reported
 * with progress. Opened with a project name it edits them (add, edit, delete); otherwise it only
 * shows them.
 */
public class OtherListActivity extends BaseActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_progressing)
    TextView tvProgressing;
    @BindView(R.id.tv_other_add)
    TextView tvOtherAdd;

    String settlementId;
    String projectName;
    boolean isEdit;
    SettlementOtherAdapter mAdapter;
    /**
     * Last model from getData, null until the first response arrives; the progressing link needs
     * it for its list and total.
     */
    OtherCostListModel mModel;

    public static void toOtherListActivity(String settlementId, Activity activity) {
        activity.startActivity(new Intent(activity, OtherListActivity.class).putExtra("settlementId", settlementId));
    }

    public static void toOtherListActivity(String settlementId, String projectName, Activity activity) {
        Intent intent = new Intent(activity, OtherListActivity.class);
        intent.putExtra("settlementId", settlementId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("isEdit", true);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_list);
        ButterKnife.bind(this);
        settlementId = getIntent().getStringExtra("settlementId");
        projectName = getIntent().getStringExtra("projectName");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Only the add button is hidden when viewing; rows still open the detail screen.
        tvOtherAdd.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SettlementOtherAdapter(isEdit);
        mAdapter.bindToRecyclerView(rvData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SettlementBean.OtherCostBean bean = mAdapter.getItem(position);
            if (isEdit) {
                AddOtherActivity.toAddOtherActivity(bean, this);
            } else {
                OtherInfoActivity.toOtherInfoActivity(bean, this);
            }
        });
        // A child view tap asks for confirmation, naming the cost type, then deletes by id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SettlementBean.OtherCostBean bean = mAdapter.getItem(position);
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.other_list_delete, bean.costTypeDesc))
                    .setPositiveButton(R.string.ok, (dialog, which) -> deleteOther(bean.id))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });
        getData();
    }

    @OnClick({R.id.tv_progressing, R.id.tv_other_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_other_add) {
            AddOtherActivity.toAddOtherActivity(settlementId, projectName, this);
        } else if (mModel != null) {
            ProgressOtherListActivity.toProgressOtherListActivity(new ArrayList<>(mModel.progressingOtherCostList),
                    TextValueUtils.moneyToString(mModel.progressingOtherCostTotalAmount), this);
        }
    }

    private void getData() {
        showLoading();
        RequestManager.otherList(settlementId, TAG, new HttpResult<BaseModel<OtherCostListModel>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<OtherCostListModel> response) {
                hideLoading();
                mModel = response.getData();
                // A null payload returns early and leaves the rows and total as they were, but
                // mModel is now null, so the progressing link stops responding.
                if (mModel == null) {
                    return;
                }
                mAdapter.setNewData(mModel.otherCostList);
                tvAmount.setText(getString(R.string.other_list_amount, TextValueUtils.moneyToString(mModel.otherCostTotalAmount)));
                // The link shows only for a non-empty list; e.g. 3 items totalling 1200 fill the
                // string with 3 and the formatted 1200.
                boolean progressing = mModel.progressingOtherCostList != null && !mModel.progressingOtherCostList.isEmpty();
                tvProgressing.setVisibility(progressing ? View.VISIBLE : View.GONE);
                if (progressing) {
                    tvProgressing.setText(getString(R.string.other_list_progressing, mModel.progressingOtherCostList.size(),
                            TextValueUtils.moneyToString(mModel.progressingOtherCostTotalAmount)));
                }
            }
        });
    }

    private void deleteOther(String id) {
        showLoading();
        RequestManager.deleteOther(id, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                // The list is reloaded by refresh when this event comes back, not here.
                EventBus.getDefault().post(new AddOtherEvent());
            }
        });
    }

    /**
     * Reloads on any AddOtherEvent posted to the default EventBus.
     */
    @Subscribe
    public void refresh(AddOtherEvent event) {
        getData();
    }
}
