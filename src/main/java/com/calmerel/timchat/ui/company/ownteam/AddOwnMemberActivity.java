/*
 * Lets the user pick people from a company's member list and submit the checked ones to be added
 * under an own-company id. onCreate reads both ids from the launching intent, sets up the list and
 * the search box, then loads the members. The loaded list is kept in dataList, which the search
 * box filters. The title bar's right button sends the checked ids and returns RESULT_OK to the
 * caller on success.
 */
package com.calmerel.timchat.ui.company.ownteam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SelectUserAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AddOwnMemberActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView luSearchView;
    @BindView(R.id.rv_members)
    RecyclerView rvMembers;

    /**
     * Used both to load the selectable members and in the add request, alongside ownCompanyId.
     */
    private String companyId;
    private String ownCompanyId;

    SelectUserAdapter mAdapter;

    /**
     * Full member list from the last load; null until the response arrives. Search filters from
     * it, so clearing the text brings every member back.
     */
    List<PersonInfo> dataList;

    /**
     * The caller receives the outcome in onActivityResult under requestCode; RESULT_OK there means
     * the add request succeeded.
     */
    public static void toAddOwnMemberActivity(String companyId, String ownCompanyId, Activity activity,int requestCode) {
        Intent intent = new Intent(activity, AddOwnMemberActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("ownCompanyId", ownCompanyId);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_own_member);
        ButterKnife.bind(this);
        companyId = getIntent().getStringExtra("companyId");
        ownCompanyId = getIntent().getStringExtra("ownCompanyId");
        initRecyclerView();

        luSearchView.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {
            @Override
            public void onTextChanged() {
                // Matching is a case-sensitive substring test on the name: "Li" matches "Li Ming"
                // but not "li ming". The filtered list holds the same PersonInfo objects as
                // dataList, so ticks survive filtering and clearing.
                if (!TextUtils.isEmpty(luSearchView.getText())) {
                    List<PersonInfo> list = new ArrayList<>();
                    if (dataList != null) {
                        for (PersonInfo info : dataList) {
                            if (info.getName().contains(luSearchView.getText())) {
                                list.add(info);
                            }
                        }
                    }
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.setNewData(dataList);
                }
            }
        });

        getOwnMembers();

        titleBar.setRightOnClick(v -> {
            save();
        });

    }

    private void initRecyclerView() {
        rvMembers.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectUserAdapter(true);
        mAdapter.bindToRecyclerView(rvMembers);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonInfo info = mAdapter.getItem(position);
                // The checked flag lives on the model object itself, and only this row is redrawn.
                info.setChecked(!mAdapter.getItem(position).isChecked());
                mAdapter.notifyItemChanged(position);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_call_phone:
                        // Dials the cell phone number of the row whose call icon was tapped.
                        IntentUtils.callPhone(AddOwnMemberActivity.this, mAdapter.getItem(position).getCellPhone());
                        break;
                }
            }
        });

    }

    private void getOwnMembers() {
        showLoading();
        RequestManager.unGroupWorkers(companyId, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> response) {
                hideLoading();
                // Replaces the list wholesale; text already typed in the search box is not
                // reapplied, so the full list is shown.
                dataList = response.getData();
                mAdapter.setNewData(dataList);
            }
        });
    }

    private void save() {
        List<String> ids = new ArrayList<>();
        // Only rows currently held by the adapter are read, so while a search is active, checked
        // people hidden by the filter are not sent.
        for (PersonInfo info : mAdapter.getData()) {
            if (info.isChecked()) {
                ids.add(info.getId());
            }
        }
        // With nothing checked, a prompt toast is shown and no request is made.
        if (ids.isEmpty()) {
            ToastUtils.showShort("请选择添加的人员");
            return;
        }
        showLoading();
        RequestManager.addOwnMember(companyId, ownCompanyId, ids, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                // On failure the screen stays open with its selection intact, so the user can
                // retry.
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("添加成功");
                // The result is set before finish so the caller's onActivityResult sees success.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
