/*
 * Lets the user pick one person from a server-supplied list and returns that person to the caller
 * as an activity result. The caller starts it through one of two launchers, and the presence of an
 * ownCompanyId extra decides which list request onCreate runs. Both requests store the full list
 * in dataList and pre-check the entry whose id matches ownerId. Row taps move a single checked
 * mark held in selectPerInfo, search text filters dataList locally, and the title bar's right
 * action hands the selection back under the "owner" extra.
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

public class SelectOwnerActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    SelectUserAdapter mAdapter;
    private String ownerId;
    private String companyId;
    private String ownCompanyId;
    /**
     * Holds the full list from the last server response. Search filters this copy, so typing never
     * triggers a new request. It starts empty, so a search typed before the response arrives shows
     * nothing.
     */
    private List<PersonInfo> dataList = new ArrayList<>();
    /**
     * Holds the single checked person. It is null until a row is tapped or the loaded list
     * contains ownerId, and save() refuses to finish while it is null.
     */
    private PersonInfo selectPerInfo;

    /**
     * This launcher omits ownCompanyId, so onCreate reads null for it and loads through
     * getUnGroupList. The result reaches the caller's onActivityResult under the given request
     * code.
     */
    public static void toSelectOwnerActivity(String companyId, String ownerId,Activity activity, int code) {
        Intent intent = new Intent(activity, SelectOwnerActivity.class);
        intent.putExtra("ownerId", ownerId);
        intent.putExtra("companyId", companyId);
        activity.startActivityForResult(intent, code);
    }

    /**
     * This launcher adds ownCompanyId, which routes onCreate to getOwnMembers instead.
     */
    public static void toEditSelectOwnerActivity(String companyId,
                                                 String ownCompanyId, String ownerId, Activity activity, int code) {
        Intent intent = new Intent(activity, SelectOwnerActivity.class);
        intent.putExtra("ownerId", ownerId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("ownCompanyId", ownCompanyId);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        ButterKnife.bind(this);
        // The title bar and adapter are set up before any request starts, so mAdapter already
        // exists when a response arrives.
        initTitleBar();
        initRecyclerView();
        companyId = getIntent().getStringExtra("companyId");
        ownerId = getIntent().getStringExtra("ownerId");
        ownCompanyId = getIntent().getStringExtra("ownCompanyId");
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the ungrouped list.
        if(!TextUtils.isEmpty(ownCompanyId)){
            getOwnMembers();
        }else{
            getUnGroupList();
        }
    }

    private void initTitleBar() {
        titleBar.setRightShow(true);
        titleBar.setRightText("确定");
        titleBar.setTitle("选择班组长");
        titleBar.setRightOnClick(v -> {
            save();
        });
    }


    /**
     * The caller reads the chosen PersonInfo from the "owner" extra. Without a selection the
     * screen stays open and shows a toast.
     */
    private void save() {
        if (selectPerInfo == null) {
            ToastUtils.showShort("请选择班组长");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("owner", selectPerInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectUserAdapter(true);
        mAdapter.bindToRecyclerView(recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The previous pick is unchecked before the new one is marked, so only one item
                // carries the flag. For example, tapping row 2 after row 0 clears row 0, checks
                // row 2, and the full refresh redraws both rows.
                if (selectPerInfo != null) {
                    selectPerInfo.setChecked(false);
                }
                selectPerInfo = mAdapter.getItem(position);
                selectPerInfo.setChecked(true);
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the phone icon is handled. It dials the number of the tapped row's person.
                switch (view.getId()) {
                    case R.id.iv_call_phone:
                        IntentUtils.callPhone(SelectOwnerActivity.this , mAdapter.getItem(position).getCellPhone());
                        break;
                }
            }
        });

        etSearch.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {
            @Override
            public void onTextChanged() {
                // An empty query restores the whole list. Checked flags live on the shared
                // PersonInfo objects, so a selection survives filtering.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    mAdapter.setNewData(dataList);
                    return;
                }
                // The list is cleared, then each match is appended in order. contains is
                // case-sensitive, so "Li" matches "Li Wei" but not "li wei".
                mAdapter.setNewData(null);
                for (PersonInfo bean : dataList) {
                    if (bean.getName().contains(etSearch.getText())) {
                        mAdapter.addData(bean);
                    }
                }
            }
        });
    }

    private void getUnGroupList() {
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
                // The response list replaces dataList before the preselect loop, so the checked
                // flag is set on the same objects the adapter will show.
                dataList = response.getData();
                if(ownerId !=null){
                    for(PersonInfo info : response.getData()){
                        if(ownerId.equals(info.getId())){
                            info.setChecked(true);
                            selectPerInfo = info;
                        }
                    }
                }
                mAdapter.setNewData(dataList);
            }
        });
    }

    /**
     * This request is handled the same way as getUnGroupList, except that it also sends
     * ownCompanyId.
     */
    private void getOwnMembers() {
        showLoading();
        RequestManager.ownMembers(companyId,ownCompanyId, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> response) {
                hideLoading();
                dataList = response.getData();
                if(ownerId !=null){
                    for(PersonInfo info : response.getData()){
                        if(ownerId.equals(info.getId())){
                            info.setChecked(true);
                            selectPerInfo = info;
                        }
                    }
                }
                mAdapter.setNewData(dataList);
            }
        });
    }
}
