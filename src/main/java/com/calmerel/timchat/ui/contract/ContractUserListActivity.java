/*
 * Lists the users on one contract project. A switch narrows the list to users whose firstPartyId
 * equals the passed company id, and an edit mode lets rows be selected and handed to the export
 * screen. The request runs once. Its result is kept as allUsers and as the filtered companyUsers,
 * and the switch swaps the adapter between them. selectCount mirrors the number of selected rows.
 * setBottomCount keeps the counter text, the select-all box and the bottom button consistent with
 * it. The bottom button first enters edit mode and then forwards the selection. Returning from the
 * export screen always restores browse mode.
 */
package com.calmerel.timchat.ui.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SignUserAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ContractBean;
import com.calmerel.timchat.model.NoContractUsersBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ContractUserListActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.btn_switch)
    Switch btnSwitch;
    @BindView(R.id.ll_company)
    ConstraintLayout llCompany;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.ck_select_all)
    CheckBox ckSelectAll;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    ContractBean contractBean;
    String companyId;
    String companyName;
    SignUserAdapter mAdapter;
    /**
     * Stays "all" unless isDirectlyUnder is true, in which case initView sets it to "current". The
     * same value is used for the user request and for the unsigned-users screen.
     */
    private String queryType = "all";
    @BindView(R.id.tv_gray)
    TextView tvGray;
    /**
     * Must equal the number of rows in the adapter's current data whose isSelect is true. It is
     * changed by single-row taps and reset wholesale by setSelectAll.
     */
    private int selectCount;
    boolean isDirectlyUnder;
    /**
     * companyUsers holds the same UserBean objects as allUsers. Clearing isSelect on one list
     * therefore also clears it on the matching entries of the other.
     */
    List<NoContractUsersBean.UserBean> allUsers;
    List<NoContractUsersBean.UserBean> companyUsers;

    public static void toContractUserListActivity(ContractBean bean, String companyId, String companyName, boolean isDirectlyUnder, Activity activity) {
        Intent intent = new Intent(activity, ContractUserListActivity.class);
        intent.putExtra("contractBean", bean);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("isDirectlyUnder", isDirectlyUnder);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_user_list);
        ButterKnife.bind(this);
        contractBean = (ContractBean) getIntent().getSerializableExtra("contractBean");
        companyId = getIntent().getStringExtra("companyId");
        companyName = getIntent().getStringExtra("companyName");
        isDirectlyUnder = getIntent().getBooleanExtra("isDirectlyUnder", false);
        // initView must run before getData. It dereferences contractBean, which must be present in
        // the intent, and it sets queryType, which the request reads.
        initView();
        getData();


    }

    private void initView() {
        projectName.setText(contractBean.projectName);
        tvCompanyName.setText("只查看与" + companyName + "签订的劳动合同");
        if(isDirectlyUnder){
            tvGray.setVisibility(View.VISIBLE);
            queryType="current";
        }else {
            tvGray.setVisibility(View.GONE);
        }
        // Opens the unsigned-users screen for this project, using the query type chosen above.
        titleBar.setRightClick(view -> {
            UnsignedActivity.toUnsignedActivity(contractBean.projectId,queryType,this);
        });

        rvUser.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SignUserAdapter();
        mAdapter.bindToRecyclerView(rvUser);
        mAdapter.setEmptyView(R.layout.contract_user_no_layout);
        // Both the switch and the select-all box report to onCheckedChanged, which tells them
        // apart by view id.
        btnSwitch.setOnCheckedChangeListener(this);
        ckSelectAll.setOnCheckedChangeListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode a tap toggles that row and adjusts the count. For example, tapping
                // 2 of 3 rows gives "2/3" with select-all unchecked. In browse mode a tap opens
                // the signing screen for that row's attachment id.
                if (mAdapter.isEdit()) {
                    if (mAdapter.getItem(position).isSelect) {
                        mAdapter.getItem(position).isSelect = false;
                        selectCount--;
                    } else {
                        mAdapter.getItem(position).isSelect = true;
                        selectCount++;
                    }
                    mAdapter.notifyItemChanged(position);
                    setBottomCount();

                } else {
                    SignContractActivity.toSignContractActivity(mAdapter.getItem(position).contractAttachId,ContractUserListActivity.this);
                }
            }
        });
    }

    /**
     * Applies one flag to every displayed row and sets the count to match. Checking with 5 rows
     * gives selectCount 5, and unchecking gives 0.
     */
    private void setSelectAll(boolean checked) {
        for (NoContractUsersBean.UserBean userBean : mAdapter.getData()) {
            userBean.isSelect = checked;

        }
        if (checked) {
            selectCount = mAdapter.getData().size();
        } else {
            selectCount = 0;
        }
        mAdapter.notifyDataSetChanged();
        setBottomCount();
    }

    private void setBottomCount() {
        tvCount.setText(selectCount + "/" + mAdapter.getData().size());
        // The listener is detached while the box is set from code. Otherwise the change would call
        // setSelectAll and select or clear every row. For example, tapping the last unselected row
        // checks the box without re-running setSelectAll. With 0 rows, 0 == 0 also checks it.
        ckSelectAll.setOnCheckedChangeListener(null);
        ckSelectAll.setChecked(selectCount == mAdapter.getData().size());
        ckSelectAll.setOnCheckedChangeListener(this);
        // && binds tighter than ||, so the button is disabled when in edit mode with nothing
        // selected, or when the list is empty in either mode. In browse mode with rows it is
        // enabled.
        if (mAdapter.isEdit() && selectCount == 0 || mAdapter.getData().size() == 0) {
            setDeletesetEnabled(false);
        } else {
            setDeletesetEnabled(true);
        }
    }


    private void getData() {
        showLoading();
        RequestManager.getContractUsers(contractBean.projectId, queryType, TAG, new HttpResult<BaseModel<List<NoContractUsersBean.UserBean>>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<List<NoContractUsersBean.UserBean>> response) {
                hideLoading();
                allUsers=response.getData();
                companyUsers=new ArrayList<>();
                // Filtering only happens with a non-empty company id and non-null data. Otherwise
                // companyUsers stays an empty list, and turning the switch on shows the empty
                // view.
                if(!TextUtils.isEmpty(companyId) && allUsers != null){
                    for (NoContractUsersBean.UserBean userBean : allUsers) {
                        // Calling equals on companyId, which is known to be non-empty here, avoids
                        // a null check on each row's firstPartyId.
                        if(companyId.equals(userBean.firstPartyId)){
                            companyUsers.add(userBean);
                        }
                    }
                }
                mAdapter.setNewData(allUsers);
                // With at least one row, the export button is enabled and given the btn_normal
                // background. With no rows it keeps whatever state the layout gave it.
                if (allUsers != null && allUsers.size() > 0) {
                    tvDelete.setEnabled(true);
                    tvDelete.setBackgroundResource(R.drawable.btn_normal);
                }
                tvCount.setText("0/" + mAdapter.getData().size());
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.btn_switch:
                // Selections on the list about to be shown are cleared before it is displayed.
                // setBottomCount then recomputes the counter and button for the new row count.
                if (isChecked) {
                    if (companyUsers != null) {
                        for (NoContractUsersBean.UserBean userBean : companyUsers) {
                            userBean.isSelect=false;
                        }
                    }
                    mAdapter.setNewData(companyUsers);
                } else {
                    if (allUsers != null) {
                        for (NoContractUsersBean.UserBean userBean : allUsers) {
                            userBean.isSelect=false;
                        }
                    }
                    mAdapter.setNewData(allUsers);
                }
                setBottomCount();
                break;
            case R.id.ck_select_all:
                setSelectAll(isChecked);
                break;
        }
    }


    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_cancel:
                setBottomEdit(false);
                break;
            // The same button means "export" in browse mode and "next" in edit mode. The first
            // press only switches modes.
            case R.id.tv_delete:
                if (!mAdapter.isEdit()) {
                    setBottomEdit(true);
                } else {
                    ArrayList<NoContractUsersBean.UserBean> selectUser = new ArrayList<>();
                    // Only the rows currently displayed are scanned, so with the switch on, just
                    // the matching company's users can be exported.
                    for (NoContractUsersBean.UserBean userBean : mAdapter.getData()) {
                        if (userBean.isSelect) {
                            selectUser.add(userBean);
                        }
                    }
                    if (selectUser.isEmpty()) {
                        ToastUtils.showShort("请选择需要导出的合同");
                        return;
                    }
                    // Uses request code 0. onActivityResult resets the screen without checking
                    // either code.
                    ExportContractActivity.toExportContractActivity(contractBean, selectUser,this,0);
                }
                break;
        }
    }

    private void setBottomEdit(boolean isEdit) {
        // Hides the company filter and gray note, shows the selection controls, and disables the
        // button until a row is selected.
        if (isEdit) {
            titleBar.setRightShow(false);
            titleBar.setTitle("导出劳动合同");
            mAdapter.setEdit(true);
            llCompany.setVisibility(View.GONE);
            tvGray.setVisibility(View.GONE);
            ckSelectAll.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvDelete.setText("下一步");
            setDeletesetEnabled(false);
        } else {
            titleBar.setTitle("劳动合同签订明细");
            setDeletesetEnabled(true);
            // Browse mode is set before setSelectAll. That way the setBottomCount call inside it
            // sees browse mode and enables the button whenever rows exist.
            mAdapter.setEdit(false);
            titleBar.setRightShow(true);
            setSelectAll(false);
            llCompany.setVisibility(View.VISIBLE);
            // The gray note comes back only when the screen was opened with isDirectlyUnder true.
            if ("current".equals(queryType)) {
                tvGray.setVisibility(View.VISIBLE);
            }
            ckSelectAll.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setText("导出合同");
        }

    }

    /**
     * Keeps the enabled flag and the background drawable changing together.
     */
    private void setDeletesetEnabled(boolean enabled) {
        tvDelete.setEnabled(enabled);
        tvDelete.setBackgroundResource(enabled ? R.drawable.radius_yellow_bg : R.drawable.radius_gray_bg3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result from the export screen, which always finishes with RESULT_OK.
        // Selections are cleared and browse mode returns.
        setBottomEdit(false);
    }

}
