/*
 * Lets the user assign one person from the project's manager list to each of four acceptance roles
 * and returns that assignment to the caller. A Personnel passed in preselects roles; without one,
 * an empty Personnel is used. The adapter holds the same object, so it shows every change.
 * getUserList loads the managers and the items that cannot be changed. Tapping a role cell toggles
 * that user for that role. Confirming requires all four roles and returns the Personnel under
 * "personnel" with RESULT_OK.
 */
package com.calmerel.timchat.ui.work.acceptance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SelectAcceptanceUserAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.io.Serializable;
import java.util.List;

public class SelectUserActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    
    SelectAcceptanceUserAdapter mAdapter;

    Personnel personnel;
    String projectId;

    /**
     * Started for a result, so the caller receives the chosen Personnel in onActivityResult under
     * the requestCode given here; personnel may be null.
     */
    public static void toSelectUserActivity(String projectId, Personnel personnel ,Activity activity, int requestCode){
        Intent intent = new Intent(activity, SelectUserActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("initData", personnel);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        titleBar.setTitle("选择验收人员");
        titleBar.setRightShow(true);
        titleBar.setRightText("确定");
        projectId = getIntent().getStringExtra("projectId");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setBackgroundColor(ContextCompat.getColor(this, R.color.background_bg));
        mAdapter = new SelectAcceptanceUserAdapter();
        // A missing extra yields a new Personnel with every role unassigned.
        if(getIntent().getSerializableExtra("initData") != null){
            personnel = (Personnel)getIntent().getSerializableExtra("initData");
        }else {
            personnel = new Personnel();
        }
        // The adapter and the activity share this single instance, so edits made in the click
        // listener appear after notifyDataSetChanged without handing over new data.
        mAdapter.setPersonnel(personnel);
        recyclerview.setAdapter(mAdapter);
        initListener();

        getUserList();
    }

    private void initListener(){
        titleBar.setLeftOnClick((v) -> finish());
        titleBar.setRightOnClick((view -> {
            // Only the four id fields are checked, not the names.
            if( TextUtils.isEmpty(personnel.securityUser)
                    || TextUtils.isEmpty(personnel.budgetUser)
                    || TextUtils.isEmpty(personnel.compositeUser)
                    || TextUtils.isEmpty(personnel.qualityUser)
            ) {
                ToastUtils.showShort("必须选择安全，质量，综合，数量验收人员");
                return;
            }
            // Personnel being Serializable is what lets it travel as an Intent extra here and in
            // toSelectUserActivity.
            Intent intent = new Intent();
            intent.putExtra("personnel", personnel);
            setResult(RESULT_OK, intent );
            finish();
        }));

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row gives the user and the tapped child view's id gives the role; together
                // they decide which field changes.
                String userId = ((ProjectInfoBean.UserBean)mAdapter.getItem(position)).id;
                String userName = ((ProjectInfoBean.UserBean)mAdapter.getItem(position)).name;
                switch (view.getId()){
                    case R.id.tv_budgetUser:
                        // Tapping the user who already holds a role clears it, and tapping another
                        // user replaces the holder, so each role has at most one person. With
                        // budgetUser "u1", tapping u1 clears it and tapping u2 sets u2.
                        if(userId.equals(personnel.budgetUser)){
                            personnel.budgetUser = null;
                            personnel.budgetUserName = null;
                        }else {
                            personnel.budgetUser = userId;
                            personnel.budgetUserName = userName;
                        }
                        break;
                    case R.id.tv_compositeUser:
                        if(userId.equals(personnel.compositeUser)){
                            personnel.compositeUser = null;
                            personnel.compositeUserName = null;
                        }else {
                            personnel.compositeUser = userId;
                            personnel.compositeUserName = userName;
                        }
                        break;
                    case R.id.tv_qualityUser:
                        if(userId.equals(personnel.qualityUser)){
                            personnel.qualityUser = null;
                            personnel.qualityUserName = null;
                        }else {
                            personnel.qualityUser = userId;
                            personnel.qualityUserName = userName;
                        }
                        break;
                    case R.id.tv_securityUser:
                        if(userId.equals(personnel.securityUser)){
                            personnel.securityUser= null;
                            personnel.securityUserName = null;
                        }else {
                            personnel.securityUser = userId;
                            personnel.securityUserName = userName;
                        }
                        break;
                }
                // Redraws every row, because giving a role to one user can change how the row of
                // the previous holder is drawn.
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    private void getUserList(){
        showLoading();
        // canNotUpdateItems is given to the adapter before setNewData, so the rows bound for the
        // new managers already see it. The code reads response.getData() without a null check.
        RequestManager.selectApprover(projectId,TAG, new HttpResult<BaseModel<SelectApprover>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<SelectApprover> response) {
                hideLoading();
                mAdapter.setCanNotUpdateItems(response.getData().canNotUpdateItems);
                mAdapter.setNewData(response.getData().managers);
            }
        });
    }

    /**
     * Shape of the selectApprover response data: the candidate users, and the item names passed to
     * the adapter as not updatable.
     */
    public static class SelectApprover{
        List<ProjectInfoBean.UserBean> managers;
        List<String> canNotUpdateItems;
    }

    /**
     * Holds an id and a display name for each role; a null id means the role is unassigned.
     */
    public static class Personnel implements Serializable{
        public String securityUser;
        public String securityUserName;
        public String budgetUser;
        public String budgetUserName;
        public String compositeUser;
        public String compositeUserName;
        public String qualityUser;
        public String qualityUserName;
    }
}
