/*
 * Collects the details for a new account and verifies the phone number before handing off to
 * PasswordActivity. An optional "phoneNumber" extra prefills the phone field, and a listener on
 * the gender group keeps gender at "M" or "F". getCode validates the number and requests a code of
 * the register type. next checks the agreement box, the name, the number and the code locally,
 * then has the server verify the code. On success it starts PasswordActivity with the name,
 * gender, number and code. Two further links open the user agreement and the privacy screen.
 */
package com.calmerel.timchat.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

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
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.UIHelper;

public class RegisterActivity extends BaseActivity {

    /**
     * Written by onCreate from the extra, then overwritten from the input by getCode and by next.
     */
    String phoneNumber;
    String verifycodeType;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.worker_gender)
    RadioGroup workerGender;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    /**
     * Starts as "M", so the value sent stays "M" until the group's listener records a change.
     */
    String gender = "M";
    @BindView(R.id.ck_agreement)
    CheckBox ckAgreement;

    public static void toRegisterActivity(String phoneNumber, Activity context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        // A null or empty number leaves the phone field blank, because onCreate copies only a
        // non-empty value.
        intent.putExtra("phoneNumber", phoneNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        onEvent("zc_sy",null);

        // Fixed for the screen's lifetime; the same type goes to both the send request and the
        // verify request.
        verifycodeType = String.valueOf(Constant.VerifycodeType.register);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        if (!TextUtils.isEmpty(phoneNumber)) {
            etPhone.setText(phoneNumber);
        }

        initView();
    }

    private void initView() {
        // Runs on every change; any checked id other than the two gender buttons, such as -1 for a
        // cleared group, leaves gender as it was.
        workerGender.setOnCheckedChangeListener((radioGroup, i) -> {
            if (radioGroup.getCheckedRadioButtonId() == R.id.worker_male) {
                gender = "M";
            }
            if (radioGroup.getCheckedRadioButtonId() == R.id.worker_fmale) {
                gender = "F";
            }
        });
    }

    @OnClick({R.id.btn_get_code, R.id.btn_next, R.id.tv_agreement,R.id.tv_pri})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                getCode();
                break;
            case R.id.btn_next:
                // The event is recorded before next runs, so it counts every tap, including taps
                // that then fail validation.
                onEvent("zc_xyb",null);
                next();
                break;
            case R.id.tv_agreement:
                RegisterProtocolActivity.toRegisterProtocolActivity(this);
                break;

            case R.id.tv_pri:
                PrivacyActivity.toPrivacyActivity(this);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        phoneNumber = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!TCUtils.isPhoneNumValid(phoneNumber)) {
            ToastUtils.showShort("请输入有效手机号");
            return;
        }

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
                UIHelper.setGetCodeTextView(btnGetCode, "获取验证码", 120);
            }
        });
    }

    /**
     * 点击下一步
     */
    private void next() {
        // The agreement is checked first, so while the box is unticked no other field is
        // validated.
        if(!ckAgreement.isChecked()){
            ToastUtils.showShort("请阅读用户协议");
            return;
        }

        phoneNumber = etPhone.getText().toString();
        final String name = etName.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }

        // Only a name that passes TextValueUtils.limit2To10 goes on; the message tells the user
        // the length must be 2 to 10.
        if(!TextValueUtils.limit2To10(name)){
            ToastUtils.showShort("姓名长度范围是2到10");
            return;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!TCUtils.isPhoneNumValid(phoneNumber)) {
            ToastUtils.showShort("请输入有效手机号");
            return;
        }
        final String code = etCode.getText().toString();
        // The code is only checked for emptiness here; whether it is correct is decided by the
        // verificationCode request.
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
                // Uses plain startActivity without finish, so this screen stays in the stack
                // beneath the password screen.
                PasswordActivity.toSetPasswordActivity(name, gender, phoneNumber, code, RegisterActivity.this);
            }
        });


    }

}
