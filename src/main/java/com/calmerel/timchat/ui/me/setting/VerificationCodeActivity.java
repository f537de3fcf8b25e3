/*
 * Checks the user's stored phone number with an SMS code before a password change. onCreate reads
 * the number from user preferences and shows it with its middle digits masked. The get-code button
 * asks the server to send a code of the infoChange type, then hands the button to
 * UIHelper.setGetCodeTextView with 120. The next button verifies the entered code with the same
 * type. Once the code is verified, it opens SetPasswordActivity with the number and the code and
 * finishes itself, so going back does not return to this screen.
 */
package com.calmerel.timchat.ui.me.setting;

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
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.UIHelper;
import com.calmerel.ui.TitleBar;

public class VerificationCodeActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_phobe)
    TextView tvPhone;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    String phoneNumber;
    String code;

    public static void toVerificationCodeActivity(Activity context) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(v -> finish());
        phoneNumber = SPHelper.getUserSpString("phone");
        // Keeps characters 0 to 2 and everything from index 7 onward: "13812345678" becomes
        // "138****5678".
        tvPhone.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length()));
    }

    /**
     * Both buttons share this handler, and the view id decides which request runs.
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

    private void getCode() {
        showLoading();
        // The type constant is turned into a String because the request takes the type as text.
        RequestManager.getVerificationCode(phoneNumber, String.valueOf(Constant.VerifycodeType.infoChange), TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                UIHelper.setGetCodeTextView(btnGetCode, "获取验证码", 120);
            }
        });
    }

    private void next() {
        // The code is stored in a field because the success callback passes it on; inside onError
        // the parameter named code shadows this field, but onResponse reads the field.
        code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        showLoading();
        RequestManager.verificationCode(phoneNumber, String.valueOf(Constant.VerifycodeType.infoChange), code, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                // The next screen is started before this one finishes, so both values go forward
                // with the intent.
                SetPasswordActivity.toSetPasswordActivity(phoneNumber, code, VerificationCodeActivity.this);
                finish();
            }
        });
    }
}
