/*
 * Confirms an export of the selected users' contracts to an email address. The contract bean and
 * the selected-user list arrive as Serializable extras and fill the project, task, company and
 * count fields. The email field is prefilled from the first entry the server returns. On the
 * export button the address is checked for emptiness and format before the export request is sent.
 * finish is overridden so the calling screen always receives RESULT_OK.
 */
package com.calmerel.timchat.ui.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ContractBean;
import com.calmerel.timchat.model.LaseEmailBean;
import com.calmerel.timchat.model.NoContractUsersBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.RegexUtils;

import java.util.ArrayList;
import java.util.List;

public class ExportContractActivity extends BaseActivity {

    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.task_name)
    TextView taskName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_eamil)
    EditText etEamil;
    ContractBean contractBean;
    ArrayList<NoContractUsersBean.UserBean> selectUsers;


    /**
     * The list is passed as an ArrayList so that it travels as a Serializable extra. The caller's
     * request code comes back in its onActivityResult.
     */
    public static void toExportContractActivity(ContractBean bean, ArrayList<NoContractUsersBean.UserBean> selectUsers, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ExportContractActivity.class);
        intent.putExtra("contractBean", bean);
        intent.putExtra("selectUsers", selectUsers);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_export_contract);
        ButterKnife.bind(this);
        contractBean = (ContractBean) getIntent().getSerializableExtra("contractBean");
        // Unchecked cast of the extra back to the list type written by the starter.
        selectUsers = (ArrayList<NoContractUsersBean.UserBean>) getIntent().getSerializableExtra("selectUsers");
        initView();
        getLastEmail();
    }

    private void initView() {
        // A null or empty name is shown as an empty string rather than passed to setText as is.
        projectName.setText(!TextUtils.isEmpty(contractBean.rootProjectName) ? contractBean.rootProjectName : "");
        taskName.setText(!TextUtils.isEmpty(contractBean.projectName) ? contractBean.projectName : "");
        // selectUsers must be non-null here. The user list starts this screen only after checking
        // that its selection is not empty.
        tvCount.setText(String.valueOf(selectUsers.size()));
        tvCompanyName.setText(!TextUtils.isEmpty(contractBean.companyName) ? contractBean.companyName : "");

    }


    private void getLastEmail() {
        showLoading();
        RequestManager.getUserEmail(TAG, new HttpResult<BaseModel<List<LaseEmailBean>>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<List<LaseEmailBean>> bean) {
                hideLoading();
                // Only the first returned entry is used, and only when its email is non-empty.
                // Otherwise the field keeps whatever it already holds.
                if (bean.getData() != null && bean.getData().size() > 0&&!TextUtils.isEmpty(bean.getData().get(0).email)) {
                    etEamil.setText(bean.getData().get(0).email);
                }
            }
        });
    }


    @OnClick(R.id.btn_export)
    public void onViewClicked() {
        String email = etEamil.getText().toString();
        // The emptiness check runs first so that a blank field gets its own message instead of the
        // invalid-address one.
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("请填写电子邮箱");
            return;
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort("电子邮箱地址不正确");
            return;
        }
        showLoading();
        // On success the screen shows a toast and closes. On error it stays open with the entered
        // address so the export can be retried.
        RequestManager.exportContract(contractBean, email, selectUsers, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel bean) {
                hideLoading();
                ToastUtils.showShort("成功导出，请注意查收邮箱。");
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // Every exit through finish, on success or otherwise, reports RESULT_OK, which the caller
        // uses to leave edit mode.
        setResult(RESULT_OK);
        super.finish();
    }
}
