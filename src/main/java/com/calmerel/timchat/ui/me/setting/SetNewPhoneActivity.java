/*
 * Handles changing the account's phone number. The stored number is shown masked, a typed new
 * number is checked, a cellPhoneChange verification code is requested for it, and the number plus
 * the entered code go to RequestManager.updateCallPhone. On success the new number is saved in the
 * "user" preferences, and TUILogin.logout is followed by IMLoginUtil.imLoginOut. The mNewPhone
 * field is refilled from the input before each request, so getCode and changePhone both use the
 * number that was just checked.
 */
package com.calmerel.timchat.ui.me.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calmerel.timchat.utils.IMLoginUtil;
import com.calmerel.timchat.utils.TCUtils;
import com.calmerel.timchat.utils.UIHelper;
import com.calmerel.ui.TitleBar;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class SetNewPhoneActivity extends BaseActivity {

    public static final String NEW_PHONE = "newPhone";

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.new_phoneNumber)
    EditText newPhoneNumber;
    @BindView(R.id.btn_checkCode_new_phone)
    Button btnCheckCodeNewPhone;
    @BindView(R.id.checkCode_new_phone)
    EditText checkCodeNewPhone;
    private Handler handler = new Handler();


    @BindView(R.id.root_view)
    LinearLayout rootView;


    /**
     * Written in both click branches right before validation, so the request methods read the
     * value that was just checked, not an older one.
     */
    private String mNewPhone;


    /**
     * Starts this screen for a result, using the caller's request code.
     */
    public static void toSetNewPhoneActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SetNewPhoneActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_new_phone);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(v -> finish());
        // Reads the "phone" key from the "user" preference file, the same place changePhone later
        // writes the new number.
        String phone = SPHelper.getString(this, "user", "phone");

        // Same mask as the log-off screen: 13812345678 is shown as 138****5678. The stored value
        // needs at least seven characters.
        tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));

    }


    @OnClick({R.id.btn_new_phone, R.id.btn_checkCode_new_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_checkCode_new_phone:
                //获取验证码
                mNewPhone = newPhoneNumber.getText().toString();
                // An empty number or one rejected by TCUtils.isPhoneNumValid stops with a toast.
                // The return leaves the handler before any request is made.
                if (TextUtils.isEmpty(mNewPhone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                } else if (!TCUtils.isPhoneNumValid(mNewPhone)) {
                    ToastUtils.showShort("请输入有效手机号");
                    return;
                }

                // The code is sent to the new number, not the stored one, which proves the user
                // controls the number being added.
                getCode();

                break;
            case R.id.btn_new_phone:
                mNewPhone = newPhoneNumber.getText().toString();
                if (TextUtils.isEmpty(mNewPhone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                } else if (!TCUtils.isPhoneNumValid(mNewPhone)) {
                    ToastUtils.showShort("请输入有效手机号");
                    return;
                }
                // The code is only checked for emptiness here; the server decides whether it is
                // valid in updateCallPhone.
                String code = checkCodeNewPhone.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                changePhone(code);

                break;
        }
    }

    private void getCode() {
        showLoading();
        // On success the button is passed to UIHelper.setGetCodeTextView with its reset label and
        // 120. On error the server's message is shown as a toast.
        RequestManager.getVerificationCode(mNewPhone, String.valueOf(Constant.VerifycodeType.cellPhoneChange), TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                UIHelper.setGetCodeTextView(btnCheckCodeNewPhone, "获取验证码", 120);
            }
        });
    }

    private void changePhone(String code) {
        // The loading indicator stays up through both the server call and the IM logout, and is
        // hidden in whichever final callback runs.
        showLoading();
        RequestManager.updateCallPhone(mNewPhone, code, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                //存新手机号
                SPHelper.putString(SetNewPhoneActivity.this, "user", "phone", mNewPhone);

                //退出IM登录
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {
                        hideLoading();
                        IMLoginUtil.imLoginOut();

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        hideLoading();
                        // The toast is shown only while a base context is still available.
                        if (getBaseContext() != null) {
                            ToastUtils.showShort(R.string.setting_logout_fail);
                        }
                    }
                });

            }
        });


    }
}
