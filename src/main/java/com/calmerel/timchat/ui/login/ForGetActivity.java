/*
 * Lets a user prove ownership of a phone number before choosing a new password. getCode validates
 * the entered number and asks the server to send a code of the infoChange type. next validates the
 * number again, has the server check the typed code, and on success opens PasswordActivity for a
 * result under TO_CHANGE_PWD. onActivityResult closes this screen only when that child returns
 * RESULT_OK, so a cancelled reset leaves the user here to retry.
 */
package com.calmerel.timchat.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TCUtils;
import com.calmerel.timchat.utils.UIHelper;

public class ForGetActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    /**
     * Reread from the input in both getCode and next, so the number checked is whatever is typed
     * at that moment, not necessarily the one the code was sent to.
     */
    String phoneNumber;
    /**
     * Set once in onCreate and passed unchanged to both the send request and the check request.
     */
    String verifycodeType;
    /**
     * Request code that links the PasswordActivity launch in next to the test in onActivityResult.
     */
    public static final int TO_CHANGE_PWD = 1001;
    /**
     * Starts this screen with a plain intent carrying no extras.
     */
    public static void toForGetActivirt(Activity activity) {
        Intent intent = new Intent(activity, ForGetActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        verifycodeType = String.valueOf(Constant.VerifycodeType.infoChange);
        tvHello.setText("验证手机号");

    }

    /**
     * ButterKnife routes taps on both buttons here; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.btn_get_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                getCode();
                break;
            case R.id.btn_next:
                next();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Empty input is rejected before the format check, so the user gets the more specific
        // prompt.
        phoneNumber = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!TCUtils.isPhoneNumValid(phoneNumber)) {
            ToastUtils.showShort("请输入有效手机号");
            return;
        }
        // The loading indicator is shown before the request, and both callbacks hide it again.
        showLoading();
        RequestManager.getVerificationCode(phoneNumber, verifycodeType, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                // The button goes to UIHelper with its label and 120 only after the server accepts
                // the send request, so a failed send leaves the button unchanged.
                UIHelper.setGetCodeTextView(btnGetCode, "获取验证码", 120);
            }
        });
    }

    /**
     * 点击下一步
     */
    private void next() {
        phoneNumber = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!TCUtils.isPhoneNumValid(phoneNumber)) {
            ToastUtils.showShort("请输入有效手机号");
            return;
        }
        // Declared final so the success callback can pass it on to PasswordActivity.
        final String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        showLoading();
        RequestManager.verificationCode(phoneNumber, verifycodeType, code, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                // Started for a result so that a successful reset, where PasswordActivity sets
                // RESULT_OK, closes this screen as well.
                PasswordActivity.toSetNewPasswordActivity(phoneNumber, code, ForGetActivity.this, TO_CHANGE_PWD);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as the user backing out of the password screen, keeps this
        // activity open.
        if (requestCode == TO_CHANGE_PWD && resultCode == RESULT_OK) {
            finish();
        }
    }

}
