/*
 * Shows the list of settlement statements for one project, loaded from the server by project id.
 * onCreate sets up the list and its empty view, reads projectId and projectName from the launching
 * Intent, then calls getStatement. The title bar's right button opens the screen for starting a
 * new settlement. Tapping a row opens SettlementBidActivity for that statement's id. Each
 * SettlementEvent received reloads the list, which is how saves and updates made in
 * SettlementBidActivity show up here.
 */
package com.calmerel.timchat.ui.work.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SettlementAdapter;
import com.calmerel.timchat.event.SettlementEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlmentBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 结算单列表
 */
public class SettlementActivity extends BaseActivity {

    SettlementAdapter mAdapter;

    String projectId;
    String projectName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Static launcher; the extra keys "projectId" and "projectName" must match the ones onCreate
     * reads back.
     */
    public static void toSettlementActivity(String projectId, String projectName, Activity activity) {
        Intent intent = new Intent(activity, SettlementActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        titleBar.setTitle("结算单");
        titleBar.setRightText("发起结算");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setBackgroundColor(ContextCompat.getColor(this, R.color.background_bg));
        mAdapter = new SettlementAdapter();
        mAdapter.bindToRecyclerView(recyclerview);
        View sentView = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ((ImageView) sentView.findViewById(R.id.iv_no_icon)).setImageResource(R.drawable.icon_no_statement);
        ((TextView) sentView.findViewById(R.id.tv_no_text)).setText("暂无结算单");
        mAdapter.setEmptyView(sentView);
        // Listeners are attached before projectId and projectName are read, which works because
        // the click handlers read these fields only when a click happens.
        initListener();
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        getStatement();
    }

    private void initListener() {
        titleBar.setRightClick(view -> {
            InitiatesettlementActivity.toInitiatesettlementActivity(projectId, this);
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's statement id is passed through, so SettlementBidActivity opens an
                // existing statement in update mode rather than generating a new one.
                SettlementBidActivity.toSettlementBidActivity(projectId, projectName, mAdapter.getItem(position).id, SettlementActivity.this);
            }
        });
    }

    private void getStatement() {
        showLoading();
        // The loading indicator is hidden in both callbacks, so it is cleared on success and on
        // error alike.
        RequestManager.getStatement(projectId, TAG, new HttpResult<BaseModel<List<SettlmentBean>>>() {
            @Override
            public void onError(int code, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<SettlmentBean>> data) {
                hideLoading();
                mAdapter.setNewData(data.getData());
                // The "发起结算" button is shown only when the perms map holds statementPerm as true;
                // a missing key hides it.
                titleBar.setRightShow(data.getPerms().get("statementPerm") == null ? false : (boolean) data.getPerms().get("statementPerm"));
            }
        });
    }

    /**
     * SettlementBidActivity posts SettlementEvent after a statement is generated or updated, so
     * the list is fetched again to match the server.
     */
    @Subscribe
    public void onSettlement(SettlementEvent event) {
        getStatement();
    }
}
