/*
 * Shows a searchable, checkable list of a project's people and saves the checked set to the server
 * in one of two modes chosen by the "from" extra. toSelectUserActivity opens FROM_FRIST_PATRY mode
 * without expecting a result, and toSelectUserActivityForManager opens FROM_MANAGER mode for a
 * result and also passes a type. onCreate reads the extras, sets up the title bar and list, then
 * loads the people for the mode, checking anyone whose id is in mSelectUsers and keeping the whole
 * list in mDataList. The submit button works out the checked ids and the preselected ids that are
 * now unchecked and calls saveFirstpatry or saveManager. Either save posts an EventBus event on
 * success and finishes.
 */
package com.calmerel.timchat.ui.work;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SelectUserAdapter;
import com.calmerel.timchat.event.SetFristPatryEvent;
import com.calmerel.timchat.event.SetManagerEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectUserActivity extends BaseActivity {
    public static final String FROM_FRIST_PATRY = "fristpatry";
    public static final String FROM_MANAGER = "manager";
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.conmit)
    TextView conmit;

    /**
     * Used in the title and in toast messages; it is filled in initTitleBar.
     */
    String title;
    String mProjectId;
    /**
     * Set only in FROM_MANAGER mode; in FROM_FRIST_PATRY mode it stays null.
     */
    String type;
    String from;
    SelectUserAdapter mAdapter;
    /**
     * Full loaded list; the adapter may show only a filtered subset, so submit and the search
     * filter read this instead.
     */
    List<PersonInfo> mDataList;
    /**
     * People selected before the screen opened; used for the initial checks and to work out which
     * ids to cancel.
     */
    ArrayList<ProjectInfoBean.UserBean> mSelectUsers;

    /**
     * Started without a result, so this mode reports success only through SetFristPatryEvent.
     */
    public static void toSelectUserActivity(String title, String projectId, ArrayList<ProjectInfoBean.UserBean> selectUsers, Activity activity) {
        Intent intent = new Intent(activity, SelectUserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("projectId", projectId);
        intent.putExtra("selectUsers", selectUsers);
        intent.putExtra("from", FROM_FRIST_PATRY);
        activity.startActivity(intent);
    }

    /**
     * On success the result intent carries "list", a serializable list of UserBean built from the
     * checked people.
     */
    public static void toSelectUserActivityForManager(String title, String projectId, String type, ArrayList<ProjectInfoBean.UserBean> selectUsers, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectUserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("projectId", projectId);
        intent.putExtra("selectUsers", selectUsers);
        intent.putExtra("type", type);
        intent.putExtra("from", FROM_MANAGER);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        ButterKnife.bind(this);

        from = getIntent().getStringExtra("from");
        mProjectId = getIntent().getStringExtra("projectId");
        // Null when the caller passed null; every later use checks for that.
        mSelectUsers = (ArrayList<ProjectInfoBean.UserBean>) getIntent().getSerializableExtra("selectUsers");
        initTitleBar();

        initRecyclerView();

        // The views are set up first because the load callbacks fill mAdapter.
        if (FROM_FRIST_PATRY.equals(from)) {
            getFristPatryList();
        } else if (FROM_MANAGER.equals(from)) {
            // type must be read before getManagerList, since the request sends it.
            type = getIntent().getStringExtra("type");
            getManagerList();
        }
    }

    private void initTitleBar() {
        // The assignment inside the condition stores title in the field whatever its value, so the
        // later toasts use it.
        if (!TextUtils.isEmpty(title = getIntent().getStringExtra("title"))) {
            if (FROM_FRIST_PATRY.equals(from)) {
                titleBar.setTitle("请选择" + title);
            } else if (FROM_MANAGER.equals(from)) {
                titleBar.setTitle(title);
            }
        }
        titleBar.setLeftOnClick(v -> {
            finish();
        });
        conmit.setOnClickListener(v -> {
            List<String> ids = new ArrayList<>();
            // Falls back to the adapter's rows when no list has loaded yet.
            for (PersonInfo bean : mDataList != null ? mDataList : mAdapter.getData()) {
                if (bean.isChecked()) {
                    ids.add(bean.getId());
                }
            }
            // Example: preselected ids [1,2] and checked ids [2,3] give ids [2,3] and cancelIds
            // [1].
            List<String> cancelIds = new ArrayList<>();
            if (mSelectUsers != null) {
                for (ProjectInfoBean.UserBean userBean : mSelectUsers) {
                    if (!ids.contains(userBean.id)) {
                        cancelIds.add(userBean.id);
                    }
                }
            }
            switch (from) {
                case FROM_FRIST_PATRY:
                    // This mode needs at least one checked person and does not send cancelIds.
                    if (ids.size() > 0) {
                        saveFirstpatry(ids);
                    } else {
                        ToastUtils.showShort("最少要有一个" + title);
                    }
                    break;
                case FROM_MANAGER:
                    // Only type "projectAdmin" refuses an empty selection; other types may save
                    // with nothing checked.
                    if ("projectAdmin".equals(type) && ids.size() == 0) {
                        ToastUtils.showShort("最少选择一个项目管理员");
                        return;
                    }
                    saveManager(ids, cancelIds, false);
                    break;
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectUserAdapter(false);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //未实名认证的人员不能勾选（relatPerson 类型除外）
            if (!mAdapter.getItem(position).isChecked()
                    && !"relatPerson".equals(type)
                    && !mAdapter.getItem(position).authorized) {
                ToastUtils.showShort(mAdapter.getItem(position).getName()
                        + "未实名认证，不能设置为" + title + "人员，请通知对方完成实名认证");
                return;
            }
            // This flips the PersonInfo object that mDataList also holds, so checks survive search
            // filtering and are seen by submit.
            mAdapter.getItem(position).setChecked(!mAdapter.getItem(position).isChecked());
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_call_phone:
                    IntentUtils.callPhone(this, mAdapter.getItem(position).getCellPhone());
                    break;
            }
        });
        etSearch.setLuSearchTextChangedListen(() -> {
            // An empty query restores the full list; otherwise the adapter is rebuilt with people
            // whose name contains the query as a substring. Before any list has loaded, a
            // non-empty query leaves the adapter unchanged.
            if (TextUtils.isEmpty(etSearch.getText())) {
                mAdapter.setNewData(mDataList);
            } else if (mDataList != null) {
                mAdapter.setNewData(null);
                for (PersonInfo bean : mDataList) {
                    if (bean.getName().contains(etSearch.getText())) {
                        mAdapter.addData(bean);
                    }
                }
            }
        });
    }

    public void getFristPatryList() {
        showLoading();
        RequestManager.fristPartyList(mProjectId, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> response) {
                hideLoading();
                // Items in the server's list are marked checked in place, comparing each person's
                // id with every preselected user.
                mDataList = response.getData();
                if (mSelectUsers != null) {
                    for (PersonInfo bean : mDataList) {
                        for (ProjectInfoBean.UserBean user : mSelectUsers) {
                            if (bean.getId().equals(user.id)) {
                                bean.setChecked(true);
                            }
                        }
                    }
                }
                mAdapter.setNewData(mDataList);
            }
        });
    }

    private void saveFirstpatry(List<String> ids) {
        showLoading();
        RequestManager.saveFristParty(mProjectId, ids, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                EventBus.getDefault().post(new SetFristPatryEvent());
                finish();
            }
        });
    }

    private void getManagerList() {
        showLoading();
        RequestManager.managerList(mProjectId, type, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> response) {
                hideLoading();
                // Moves preselected people to the front in response order, followed by the rest;
                // e.g. response [A,B,C] with C preselected gives [C,A,B]. it.remove drops each
                // moved person from the response list, so addAll does not add them twice.
                if (mSelectUsers != null) {
                    mDataList = new ArrayList<>();
                    for (Iterator<PersonInfo> it = response.getData().iterator(); it.hasNext(); ) {
                        PersonInfo bean = it.next();
                        for (ProjectInfoBean.UserBean user : mSelectUsers) {
                            if (bean.getId().equals(user.id)) {
                                bean.setChecked(true);
                                mDataList.add(bean);
                                it.remove();
                            }
                        }
                    }
                    mDataList.addAll(response.getData());
                } else {
                    mDataList = response.getData();
                }
                mAdapter.setNewData(mDataList);
            }
        });
    }

    private void saveManager(List<String> ids, List<String> cancelIds, boolean secondSubmit) {
        showLoading();
        RequestManager.saveManagerList(mProjectId, type, ids, cancelIds, secondSubmit, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                // For error code 6002 the user is asked to confirm; "是" resends the same ids with
                // secondSubmit true, and "否" only closes the dialog, leaving the screen open.
                if (errorCode == 6002) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelectUserActivity.this);
                    builder.setMessage(error + "有未处理的验收审批，确定要删除？");
                    builder.setNegativeButton("否", null);
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            saveManager(ids, cancelIds, true);
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    ToastUtils.showShort(error);
                }
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                // The result is built from the full list's currently checked people, not from the
                // ids that were sent.
                List<ProjectInfoBean.UserBean> users = new ArrayList<>();
                // Falls back to the adapter's rows when mDataList is null, as the submit handler
                // does.
                for (PersonInfo bean : mDataList != null ? mDataList : mAdapter.getData()) {
                    if (bean.isChecked()) {
                        ProjectInfoBean.UserBean userBean = new ProjectInfoBean.UserBean();
                        userBean.name = bean.getName();
                        userBean.headImage = bean.getHeadImage();
                        userBean.id = bean.getId();
                        users.add(userBean);
                    }
                }
                // Listeners are notified before the result is set and the screen closes.
                EventBus.getDefault().post(new SetManagerEvent());
                Intent data = new Intent();
                data.putExtra("list", (Serializable) users);
                setResult(RESULT_OK, data);
                finish();

            }
        });
    }
}
