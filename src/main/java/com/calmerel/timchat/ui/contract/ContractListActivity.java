/*
 * Shows a company's contract projects in a list fetched from the server and sends each tapped row
 * to a follow-up screen. onCreate reads the company id from the intent, sets up the list and its
 * empty view, attaches the click listener, then starts the single request. The response replaces
 * the adapter data. A row with sub-items opens the info screen by project id. An exportable row
 * without sub-items opens the signed-user list. Any other row does nothing.
 */
package com.calmerel.timchat.ui.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ContractListAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ContractBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.List;

public class ContractListActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    ContractListAdapter mAdapter;
    String companyId;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * The id is passed through as given. If it is null, getStringExtra in onCreate also returns
     * null, and that null value goes into the request.
     */
    public static void toContractListActivity(String companyId, Activity activity) {
        Intent intent = new Intent(activity, ContractListActivity.class);
        intent.putExtra("companyId", companyId);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        companyId = getIntent().getStringExtra("companyId");
        titleBar.setTitle("劳动合同签订情况");
        recyclerview.setBackgroundColor(ContextCompat.getColor(this, R.color.background_bg));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.dicider_line5));
        recyclerview.addItemDecoration(dividerItemDecoration);
        // The adapter must exist before initListener and getData run. Both dereference mAdapter,
        // and the response callback calls setNewData on it.
        mAdapter = new ContractListAdapter(R.layout.item_contract_list, false);
        mAdapter.bindToRecyclerView(recyclerview);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ImageView ivNoIcon = (ImageView) inflate.findViewById(R.id.iv_no_icon);
        ivNoIcon.setImageResource(R.drawable.task_no_icon);
        TextView tvNoText = (TextView) inflate.findViewById(R.id.tv_no_text);
        tvNoText.setText("您还没有施工项目或任务");
        // This view shows in place of rows whenever the adapter holds no data, including when the
        // server returns an empty list.
        mAdapter.setEmptyView(inflate);
        initListener();
        getData();

    }

    private void getData() {
        showLoading();
        // Uses the TAG of this screen for the request together with companyId. The loading
        // indicator shown here is hidden on both the error path and the success path.
        RequestManager.getProjectByUserOrCompany(companyId, TAG, new HttpResult<BaseModel<List<ContractBean>>>() {

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<List<ContractBean>> response) {
                hideLoading();
                mAdapter.setNewData(response.getData());
            }
        });

    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The checks are made in order. A row with hasSub always goes to the info screen,
                // whatever exportContract holds. A row with neither flag set is ignored. For
                // example, hasSub=false with exportContract=true opens the user list.
                if(!mAdapter.getItem(position).hasSub&&mAdapter.getItem(position).exportContract){
                    // Passes false for isDirectlyUnder, so the user list queries with its default
                    // type "all" and keeps its gray note hidden.
                    ContractUserListActivity.toContractUserListActivity(mAdapter.getItem(position),mAdapter.getItem(position).companyId,mAdapter.getItem(position).companyName,false,ContractListActivity.this);
                }else if (mAdapter.getItem(position).hasSub){
                    ContractInfoActivity.toContractInfoActivity(mAdapter.getItem(position).projectId,ContractListActivity.this);
                }

            }
        });
    }
}
