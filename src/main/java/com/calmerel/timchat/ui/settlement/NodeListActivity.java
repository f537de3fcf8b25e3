/*
 * Lists the node outputs of one settlement and lets an editor manage them. The second launcher
 * sets isEdit along with projectId and projectName. The first sets only settlementId, so those
 * stay null and the edit bar stays hidden. isEdit decides whether a tapped row opens the edit
 * screen or the read-only detail. A delete does not reload the list directly: deleteNode posts an
 * AddNodeEvent, and the refresh subscriber fetches the list again.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SettlementNodeAdapter;
import com.calmerel.timchat.event.AddNodeEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * All node outputs of a settlement. Opened with a project name it edits them (add, pick from
 * acceptances, edit, delete); otherwise it only shows them.
 */
public class NodeListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    /**
     * projectId and projectName are set only by the editing launcher and are only passed on to the
     * select and add screens.
     */
    String projectId;
    String settlementId;
    String projectName;
    boolean isEdit;
    SettlementNodeAdapter mAdapter;

    public static void toNodeListActivity(String settlementId, Activity activity) {
        activity.startActivity(new Intent(activity, NodeListActivity.class).putExtra("settlementId", settlementId));
    }

    public static void toNodeListActivity(String projectId, String settlementId, String projectName, Activity activity) {
        Intent intent = new Intent(activity, NodeListActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("settlementId", settlementId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("isEdit", true);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_list);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        settlementId = getIntent().getStringExtra("settlementId");
        projectName = getIntent().getStringExtra("projectName");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // The edit bar holds the select and add buttons, so a read-only launch can't reach them.
        llEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same flag, so its rows can be drawn for editing or for viewing.
        mAdapter = new SettlementNodeAdapter(isEdit);
        mAdapter.bindToRecyclerView(rvData);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SettlementBean.NodeListBean bean = mAdapter.getItem(position);
            if (isEdit) {
                AddNodeActivity.toAddNodeActivity(bean, this);
            } else {
                NodeInfoActivity.toNodeInfoActivity(bean, this);
            }
        });
        // A child view tap asks for confirmation, naming the node, before deleting it by id;
        // cancelling does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SettlementBean.NodeListBean bean = mAdapter.getItem(position);
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.node_list_delete, bean.nodeName))
                    .setPositiveButton(R.string.ok, (dialog, which) -> deleteNode(bean.id))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });
        getData();
    }

    @OnClick({R.id.tv_node_select, R.id.tv_node_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_node_select) {
            // Picking from acceptances needs both the project and the settlement; adding by hand
            // needs the settlement and the project name.
            SelectNodeActivity.toSelectNodeActivity(projectId, settlementId, this);
        } else {
            AddNodeActivity.toAddNodeActivity(settlementId, projectName, this);
        }
    }

    private void getData() {
        showLoading();
        RequestManager.nodeList(settlementId, TAG, new HttpResult<BaseModel<List<SettlementBean.NodeListBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<SettlementBean.NodeListBean>> response) {
                hideLoading();
                List<SettlementBean.NodeListBean> list = response.getData();
                // The title shows the node count, 0 when the server sends no list.
                titleBar.setTitle(getString(R.string.node_list_title, list == null ? 0 : list.size()));
                mAdapter.setNewData(list);
            }
        });
    }

    private void deleteNode(String id) {
        showLoading();
        RequestManager.deleteNode(id, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                // No reload here; the posted event reaches refresh, which calls getData.
                EventBus.getDefault().post(new AddNodeEvent());
            }
        });
    }

    /**
     * Reloads the list for any AddNodeEvent on the default EventBus, whoever posts it.
     */
    @Subscribe
    public void refresh(AddNodeEvent event) {
        getData();
    }
}
