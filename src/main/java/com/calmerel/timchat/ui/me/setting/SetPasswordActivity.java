/*
 * Lets the user set a new password after a phone code check. The phone and code come in through
 * the intent extras that toSetPasswordActivity writes, and onCreate stores them in fields. submit
 * checks that both fields are filled and match, then sends the phone, the code and both passwords
 * to the server. On success it logs out of the TUI chat session and then calls
 * IMLoginUtil.imLoginOut. The loading indicator is hidden on each path that ends the flow: a
 * request error, a logout success or a logout failure.
 */
package com.calmerel.timchat.ui.me.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.IMLoginUtil;
import com.calmerel.ui.TitleBar;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class SetPasswordActivity extends BaseActivity {

    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_two)
    EditText etNewPwdTwo;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    String phone, code;

    /**
     * The extra keys "phone" and "code" must match the keys read back in onCreate.
     */
    public static void toSetPasswordActivity(String phone, String code, Activity context) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(v -> finish());
        tvOk.setOnClickListener(v -> submit());
        // If either extra is absent, the field stays null and is passed to resetPassword as it is.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
    }

    private void submit() {
        String pwd = etNewPwd.getText().toString();
        String pwdTwo = etNewPwdTwo.getText().toString();
        // The checks run in order and return at the first failure, so only one toast shows; for
        // example "abc" and "abd" pass both empty checks and stop at the equals test.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(pwdTwo)) {
            ToastUtils.showShort("请再次输入密码");
            return;
        }
        if (!pwd.equals(pwdTwo)) {
            ToastUtils.showShort("两次密码不一致请重新输入");
            return;
        }
        showLoading();
        RequestManager.resetPassword(phone, code, pwd, pwdTwo, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel response) {
                ToastUtils.showShort("修改成功");
                // Loading is still visible at this point and is hidden only in the logout
                // callbacks.
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {
                        hideLoading();
                        IMLoginUtil.imLoginOut();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        hideLoading();
                        // The failure toast is shown only while the activity still has a base
                        // context.
                        if (getBaseContext() != null) {
                            ToastUtils.showShort(R.string.setting_logout_fail);
                        }
                    }
                });
            }
        });
    }
}
