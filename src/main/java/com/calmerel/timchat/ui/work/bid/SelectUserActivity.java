/*
 * Lets the user pick one person from a project's employee list and, after a confirmation dialog,
 * asks the server to make that person the poster of the given publish version. onCreate reads
 * projectId and publishVersionId, binds the views, sets up the adapter and search box, then loads
 * the list into mData. Typing filters mData by name into the adapter and leaves mData itself
 * unchanged. Tapping a row records the person's id in the adapter and their name in selectName.
 * The title bar's right button runs save, which on success posts BidPublishSuccessEvent and closes
 * the screen.
 */
package com.calmerel.timchat.ui.work.bid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SetTeamMangerAdapter;
import com.calmerel.timchat.event.BidPublishSuccessEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectUserActivity extends BaseActivity implements SetTeamMangerAdapter.OnItemClickListener {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView luSearchView;


    /**
     * Used only to load the employee list.
     */
    String projectId;
    /**
     * Identifies what gets the new poster in publisherChange.
     */
    String publishVersionId;
    SetTeamMangerAdapter mAdapter;

    /**
     * Full unfiltered list from the server; every search filters from this, not from the adapter's
     * current rows.
     */
    List<PersonInfo> mData;

    /**
     * An empty value means nobody is chosen yet, and save refuses to continue.
     */
    String selectName = "";


    public static void toSelectUserActivity(String projectId, String publishVersionId, Activity activity) {
        Intent intent = new Intent(activity, SelectUserActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("publishVersionId", publishVersionId);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        // Must come after setContentView so the @BindView fields can find their views.
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        publishVersionId = getIntent().getStringExtra("publishVersionId");
        initView();
        getDate();

    }

    private void initView() {
        titleBar.setTitle("更换发帖人");
        titleBar.setRightShow(true);
        titleBar.setRightText("确定");
        luSearchView.setHint("搜索人员");
        titleBar.setRightClick(v -> save());


        mAdapter = new SetTeamMangerAdapter(this, null, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        luSearchView.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {
            @Override
            public void onTextChanged() {
                // An empty query restores the full list.
                if (TextUtils.isEmpty(luSearchView.getText())) {
                    mAdapter.setAll(mData);
                } else {
                    List<PersonInfo> data = new ArrayList<>();
                    // Before the list has loaded, mData is null, so the search gives an empty
                    // result.
                    for (PersonInfo bean : mData == null ? new ArrayList<PersonInfo>() : mData) {
                        // This is a case-sensitive substring match: the query "Li" matches "Lina"
                        // but not "lina".
                        if (bean.getName().contains(luSearchView.getText())) {
                            data.add(bean);
                        }
                    }

                    mAdapter.setAll(data);
                }
            }
        });
    }

    private void getDate() {
        showLoading();
        RequestManager.employeeList(projectId, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {

            @Override
            public void onError(int errCode, String errMsg) {
                hideLoading();
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> obj) {
                hideLoading();
                // Stores the full list for later filtering and shows it.
                mData = obj.getData();
                mAdapter.setAll(mData);
            }
        });
    }


    @Override
    public void onItemClick(View view, int position) {
        // position refers to the rows currently shown, which may be filtered. Because the choice
        // is kept as an id, it survives later filtering.
        mAdapter.setSelectId(mAdapter.getItem(position).getId());
        selectName = mAdapter.getItem(position).getName();
        // Redraws every row so the old highlight is cleared and the new one is shown.
        mAdapter.notifyDataSetChanged();
    }

    private void save() {
        if (TextUtils.isEmpty(selectName)) {
            ToastUtils.showShort("请选择发帖人");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要更换" + selectName + "为发帖人吗?");
        builder.setPositiveButton("确定", (dialog, which) -> {
            showLoading();
            // Sends the id held by the adapter, which onItemClick set together with selectName.
            RequestManager.publisherChange(publishVersionId, mAdapter.getSelectId(), TAG, new HttpResult<BaseModel>() {

                @Override
                public void onError(int errCode, String errMsg) {
                    hideLoading();
                    ToastUtils.showShort(errMsg);
                }

                @Override
                public void onResponse(BaseModel obj) {
                    hideLoading();
                    ToastUtils.showShort("更换发帖人成功");
                    // Tells EventBus subscribers that the poster changed before this screen
                    // closes.
                    EventBus.getDefault().post(new BidPublishSuccessEvent());
                    finish();
                }
            });
        });
        // A null listener just dismisses the dialog, so nothing is sent.
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }
}
