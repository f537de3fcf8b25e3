/*
 * One screen serves two flows, chosen by the "from" extra. With "forget" it resets the password of
 * an already verified phone number. Otherwise it completes a registration with the name, gender,
 * phone and code collected earlier. The two static starters write the extras that onCreate reads,
 * and onCreate relabels the screen for the reset flow. A tap on the confirm view checks both
 * password fields, then calls resetPassword or register with the phone and code from the intent.
 */
package com.calmerel.timchat.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.calmerel.timchat.model.LoginBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.IMLoginUtil;
import com.calmerel.ui.TitleBar;

public class PasswordActivity extends BaseActivity {

    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_two)
    EditText etNewPwdTwo;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Stays null in the reset flow, because only the registration branch of onCreate reads name
     * and gender.
     */
    String name;
    String gender;
    String phone;
    String code;
    /**
     * Filled from the inputs on each confirm tap and read afterwards by register or
     * changePassword.
     */
    String password1;
    String password2;

    /**
     * 注册完善信息
     *
     * @param gender      M,F
     * @param context     {@link RegisterActivity}
     */
    public static void toSetPasswordActivity(String name, String gender, String phoneNumber, String code, Activity context) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("gender", gender);
        intent.putExtra("phone", phoneNumber);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * 更新密码
     *
     * @param context     {@link ForGetActivity}
     */
    public static void toSetNewPasswordActivity(String phoneNumber, String code, Activity context, int requestCode) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("phone", phoneNumber);
        intent.putExtra("code", code);
        intent.putExtra("from", "forget");
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        // Calling equals on the literal returns false rather than throwing when the extra is
        // absent, which selects the registration branch.
        if ("forget".equals(getIntent().getStringExtra("from"))) {
            titleBar.setTitle("找回密码");
            tvHello.setText("设置新密码");
            tvHint.setVisibility(View.GONE);
            tvRegister.setText("确定");
        } else {
            name = getIntent().getStringExtra("name");
            gender = getIntent().getStringExtra("gender");
            onEvent("zc_szmm",null);
        }

    }

    @OnClick({R.id.tv_register,R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                RegisterProtocolActivity.toRegisterProtocolActivity(this);
                break;
            case R.id.tv_register:
                // Both fields are read fresh on every tap, so edits made after a failed request
                // are picked up.
                password1 = etNewPwd.getText().toString();
                password2 = etNewPwdTwo.getText().toString();
                if (TextUtils.isEmpty(password1)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(password2)) {
                    ToastUtils.showShort("请再次输入密码");
                    return;
                }
                // Exact string comparison: "abc123" and "abc123 " differ and stop here.
                if (!password1.equals(password2)) {
                    ToastUtils.showShort("两次密码不一致请重新输入");
                    return;
                }
                // The flow is read again from the intent instead of being stored, so it always
                // matches the choice made in onCreate.
                if ("forget".equals(getIntent().getStringExtra("from"))) {
                    changePassword();
                } else {
                    onEvent("zc_wc",null);
                    register();
                }
                break;
        }
    }

    private void register() {
        showLoading();
        // Both passwords are sent, even though they have already been checked equal here.
        RequestManager.register(name, gender, phone, code,
                password1, password2, TAG, new HttpResult<BaseModel<LoginBean>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel<LoginBean> response) {
                        // On success the payload from getData goes to IMLoginUtil.imLogin,
                        // together with this activity and the phone number.
                        IMLoginUtil.imLogin(PasswordActivity.this,response.getData(),phone);

                    }
                });
    }

    private void changePassword() {
        showLoading();
        RequestManager.resetPassword(phone, code, password1, password2, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                ToastUtils.showShort("修改成功");
                // RESULT_OK makes ForGetActivity's onActivityResult finish as well, so both
                // screens leave the stack together.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

}
