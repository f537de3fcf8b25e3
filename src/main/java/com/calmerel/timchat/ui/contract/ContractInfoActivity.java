/*
 * Shows contract-signing counts for one project. The project id from the intent drives a single
 * fetch in onCreate, whose result fills a whole-project summary at the top, a card for the
 * project's own signing and a list of child-project entries. The "exportContract" permission in
 * the response decides whether the arrows show and whether the top, the card and list items open
 * ContractUserListActivity. All three navigation paths take the company id and name from the top
 * summary bean.
 */
package com.calmerel.timchat.ui.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ContractListAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ContractBean;
import com.calmerel.timchat.model.ProjectContractSginBean;
import com.calmerel.timchat.ui.base.BaseActivity;

public class ContractInfoActivity extends BaseActivity {

    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.tv_top_address)
    TextView tvTopAddress;
    @BindView(R.id.tv_top_allUser)
    TextView tvTopAllUser;
    @BindView(R.id.tv_top_signUser)
    TextView tvTopSignUser;
    @BindView(R.id.tv_top_notSignUser)
    TextView tvTopNotSignUser;
    @BindView(R.id.iv_arrow)
    TextView ivArrow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_allUser)
    TextView tvAllUser;
    @BindView(R.id.tv_signUser)
    TextView tvSignUser;
    @BindView(R.id.tv_notSignUser)
    TextView tvNotSignUser;
    @BindView(R.id.rv_contract)
    RecyclerView rvContract;
    String projectId;
    @BindView(R.id.iv_top_arrow)
    TextView ivTopArrow;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    ContractListAdapter mAdapter;
    /**
     * Both stay null until a response carrying the matching bean arrives. A later response without
     * that bean leaves the earlier value in place.
     */
    ContractBean mTopBean;
    ContractBean mCardBean;
    /**
     * Stays false when the response lacks the permission key, so taps do nothing before the data
     * loads or without the permission.
     */
    boolean exportContract = false;

    public static void toContractInfoActivity(String projectId, Activity activity) {
        Intent intent = new Intent(activity, ContractInfoActivity.class);
        intent.putExtra("projectId", projectId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_info);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        rvContract.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContractListAdapter(R.layout.item_contract_info, true);
        mAdapter.bindToRecyclerView(rvContract);


        getData();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A list item opens the user list with its own bean but the top bean's company
                // fields, and passes false where the card passes true.
                if (exportContract && mTopBean != null) {
                    ContractUserListActivity.toContractUserListActivity(mAdapter.getItem(position), mTopBean.companyId, mTopBean.companyName, false, ContractInfoActivity.this);
                }
            }
        });
    }

    private void getData() {
        showLoading();
        RequestManager.getProjectContractSgin(projectId, TAG, new HttpResult<BaseModel<ProjectContractSginBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<ProjectContractSginBean> response) {
                hideLoading();
                // With null data only the loading indicator is hidden; labels, list and arrows
                // keep their previous state.
                if (response.getData() != null) {

                    // The null check comes first because casting and unboxing a null Boolean into
                    // the primitive field would throw NullPointerException.
                    if (response.getPerms().get("exportContract") != null) {
                        exportContract = (Boolean) response.getPerms().get("exportContract");
                    }
                    // The adapter gets the flag before setNewData so the new rows are bound with
                    // the current permission.
                    mAdapter.setExportContract(exportContract);

                    setTop(response.getData().allProjectSign);
                    setCard(response.getData().projectSign);
                    mAdapter.setNewData(response.getData().childProjectSignList);
                    // The tip shows only for a non-null, non-empty child list: a list of three
                    // entries shows it, while null or an empty list hides it.
                    tvTips.setVisibility(response.getData().childProjectSignList != null && response.getData().childProjectSignList.size() != 0 ? View.VISIBLE : View.GONE);
                    ivTopArrow.setVisibility(exportContract ? View.VISIBLE : View.GONE);
                    ivArrow.setVisibility(exportContract ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * A null bean leaves both the texts and mTopBean unchanged. Each count is written as prefix,
     * number and unit; for example, allUser 12 gives "应签：12人".
     */
    private void setTop(ContractBean topBean) {
        if (topBean != null) {
            mTopBean = topBean;
            tvTopName.setText(!TextUtils.isEmpty(topBean.projectName) ? topBean.projectName : "");
            tvTopAddress.setText(!TextUtils.isEmpty(topBean.address) ? topBean.address : "");
            // StringBuffer.append of a number writes its decimal form, so a count of 0 still shows
            // as "0人", not an empty label.
            tvTopAllUser.setText(new StringBuffer("应签：").append(topBean.allUser).append("人"));
            tvTopSignUser.setText(new StringBuffer("已签：").append(topBean.signUser).append("人"));
            tvTopNotSignUser.setText(new StringBuffer("未签：").append(topBean.notSignUser).append("人"));
        }
    }

    /**
     * Same null handling and label format as setTop, but it shows the company name instead of the
     * address and stores mCardBean.
     */
    private void setCard(ContractBean cardBean) {
        if (cardBean != null) {
            mCardBean = cardBean;
            tvName.setText(!TextUtils.isEmpty(cardBean.projectName) ? cardBean.projectName : "");
            tvCompanyName.setText(!TextUtils.isEmpty(cardBean.companyName) ? cardBean.companyName : "");
            tvAllUser.setText(new StringBuffer("应签：").append(cardBean.allUser).append("人"));
            tvSignUser.setText(new StringBuffer("已签：").append(cardBean.signUser).append("人"));
            tvNotSignUser.setText(new StringBuffer("未签：").append(cardBean.notSignUser).append("人"));
        }
    }


    @OnClick({R.id.ll_top, R.id.cv_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top:
                if (exportContract && mTopBean != null) {
                    ContractUserListActivity.toContractUserListActivity(mTopBean, mTopBean.companyId, mTopBean.companyName, false, this);
                }
                break;
            case R.id.cv_card:
                // The card click also requires mTopBean, because the company id and name it passes
                // come from the top bean rather than the card bean.
                if (exportContract && mTopBean != null) {
                    ContractUserListActivity.toContractUserListActivity(mCardBean, mTopBean.companyId, mTopBean.companyName, true, this);
                }
                break;
        }
    }
}
