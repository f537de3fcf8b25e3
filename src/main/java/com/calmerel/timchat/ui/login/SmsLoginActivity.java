/*
 * Runs a login screen that switches one form between SMS-code login and password login. The
 * selected state of tvPwdLogin is the mode flag, and refreshView rewrites the second input, its
 * hint and the button labels from it. onViewClicked routes btnGetCode and the login button by mode
 * to getCode, ForGetActivity, smsLogin or pwdLogin, which check input locally before calling
 * RequestManager. A successful code request drives a countdown on handlerBaseUpdateUI through
 * observer. A successful login posts LoginEvent, saves the mode under LOGIN_METHOD_KEY and hands
 * the result to IMLoginUtil; phoneNumber is shared between the click handlers and these callbacks.
 */
package com.calmerel.timchat.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.LoginEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.LoginBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.ActivityManager;
import com.calmerel.timchat.utils.IMLoginUtil;
import com.calmerel.timchat.utils.TCUtils;
import com.calmerel.timchat.utils.UIHelper;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 短信登录界面
 */

public class SmsLoginActivity extends BaseActivity {

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_login_method_text)
    TextView tvLoginMethodText;
    @BindView(R.id.ck_agreement)
    CheckBox ckAgreement;
    /**
     * Preference key for the last successful login mode: true means password mode, and onCreate
     * restores it on the next launch.
     */
    private String LOGIN_METHOD_KEY = "login_method";
    /**
     * Receives the countdown ticks for btnGetCode; it must be created before refreshView runs,
     * because refreshView calls onComplete on it.
     */
    private Observer<Long> observer;


    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void toSmsLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, SmsLoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_login);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // Binding must come before any view access below; the order after it matters too: the mode
        // is restored and observer created before refreshView reads the mode and completes the
        // observer.
        ButterKnife.bind(this);
        phoneNumber = SPHelper.getUserSpString("phone");
        tvPwdLogin.setSelected(SPHelper.getBoolean(LOGIN_METHOD_KEY, false));
        observer = UIHelper.getObserver(btnGetCode,"获取验证码",121);
        refreshView();
        onEvent("dl_sy", null);
        // The number is prefilled only when a non-empty stored phone exists, so a fresh install
        // shows an empty field.
        if (!TextUtils.isEmpty(phoneNumber)) {
            etPhone.setText(phoneNumber);
        }
    }

    private void refreshView() {
        // Cancels any pending countdown tick before completing the observer, so no late onNext can
        // follow onComplete; switching mode therefore ends a running countdown.
        handlerBaseUpdateUI.removeCallbacksAndMessages(null);
        observer.onComplete();
        if(tvPwdLogin.isSelected()){
            // Password mode allows free text hidden as a password, capped at 16 characters.
            etCode.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            tvLoginMethodText.setText("密码登录");
            tvPwdLogin.setText("验证码登录");
            btnGetCode.setText("忘记密码 ?");
            etCode.setHint("请输入密码");
            etCode.setText("");
        }else{
            // Code mode limits the field to 6 characters and numeric input; the text is cleared in
            // both modes so a code is never submitted as a password or the reverse.
            etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvLoginMethodText.setText("验证码登录");
            btnGetCode.setText("获取验证码");
            tvPwdLogin.setText("密码登录");
            etCode.setHint("短信验证码");
            etCode.setText("");
        }
        // etCode's selected state mirrors the mode flag.
        etCode.setSelected(tvPwdLogin.isSelected());
    }


    @OnClick({R.id.btn_get_code, R.id.btn_login,R.id.tv_pwd_login,R.id.tv_register
            ,R.id.tv_agreement,R.id.tv_pri})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pwd_login:
                // Toggling the flag and then calling refreshView is the only way the mode changes
                // on screen.
                tvPwdLogin.setSelected(!tvPwdLogin.isSelected());
                refreshView();
                break;
            case R.id.tv_register://注册
                RegisterActivity.toRegisterActivity(null,SmsLoginActivity.this);
                break;
            case R.id.tv_agreement://用户协议
                RegisterProtocolActivity.toRegisterProtocolActivity(this);
                break;
            case R.id.tv_pri://隐私协议
                PrivacyActivity.toPrivacyActivity(this);
                break;
            default:
                // Both buttons share this branch: the current mode picks the action, and the
                // "dl_dl" event is sent with type "mima" or "yzm" whether or not validation later
                // fails.
                Map<String, Object> eventParams = new HashMap<>();
                if(tvPwdLogin.isSelected()){
                    eventParams.put("type", "mima");
                    switch (view.getId()) {
                        case R.id.btn_get_code://忘记密码
                            ForGetActivity.toForGetActivirt(this);
                            break;
                        case R.id.btn_login://登录
                            pwdLogin();
                            break;
                        default:break;
                    }
                }else{
                    eventParams.put("type", "yzm");
                    switch (view.getId()) {
                        case R.id.btn_get_code:
                            getCode();
                            break;
                        case R.id.btn_login:
                            smsLogin();
                            break;
                        default:
                            break;
                    }
                }
                onEvent("dl_dl", eventParams);
                break;
        }
    }

    /**
     * Written by each getCode, smsLogin and pwdLogin call and read later by the async callbacks
     * for the registration hand-off and the IM login.
     */
    private String phoneNumber;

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
        // On error the toast shows the server message, and code 6001 opens RegisterActivity with
        // the typed number.
        RequestManager.getVerificationCode(phoneNumber, String.valueOf(Constant.VerifycodeType.login), TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
                if (errorCode == 6001) {
                    RegisterActivity.toRegisterActivity(phoneNumber,SmsLoginActivity.this);
                }
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                // Tick trace: the first run sees 0, calls onSubscribe(null), moves to 1 and
                // reposts at once. Each later run calls onNext with 1, 2 … 119 at one-second
                // steps. When the counter reaches 120 the next run calls onComplete and stops
                // reposting.
                handlerBaseUpdateUI.post(new Runnable() {
                    int countdownTime = 0;
                    @Override
                    public void run() {
                        if (countdownTime == 120) {
                            observer.onComplete();
                        }else if (countdownTime > 0) {
                            observer.onNext((long) countdownTime++);
                            handlerBaseUpdateUI.postDelayed(this,1000);
                        }else if (countdownTime++ == 0) {
                            observer.onSubscribe(null);
                            handlerBaseUpdateUI.post(this);
                        }
                    }
                });
            }
        });
    }

    private void smsLogin() {
        // The agreement box is checked before the phone is read, so an unchecked box blocks login
        // even with valid input.
        if(!ckAgreement.isChecked()){
            ToastUtils.showShort("请阅读用户协议");
            return;
        }
        phoneNumber = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!TCUtils.isPhoneNumValid(phoneNumber)) {
            ToastUtils.showShort("请输入有效手机号");
            return;
        }
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // String.matches tests the whole string, so the code must be 4 to 6 characters: "12345"
        // passes, "123" and "1234567" fail.
        if (!code.matches(".{4,6}")) {
            ToastUtils.showShort("请输入正确的验证码");
            return;
        }
        showLoading();
        RequestManager.codeLogin(phoneNumber, code, TAG, getResult());
    }

    private void pwdLogin() {
        if(!ckAgreement.isChecked()){
            ToastUtils.showShort("请阅读用户协议");
            return;
        }
        // Unlike code login, the password path only requires a non-empty user name and does not
        // check the phone format.
        phoneNumber = etPhone.getText().toString();
        if(TextUtils.isEmpty(phoneNumber)){
            ToastUtils.showShort("请输入用户名");
            return;
        }
        String pwd = etCode.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // The password must be 6 to 16 characters long in full; the 16-character input filter
        // already stops longer entries.
        if (!pwd.matches(".{6,16}")) {
            ToastUtils.showShort("请正确输入密码");
            return;
        }
        showLoading();
        RequestManager.passwordLogin(phoneNumber, pwd, TAG, getResult());
    }

    /**
     * Shared by both login modes; each call builds a new callback.
     */
    private HttpResult<BaseModel<LoginBean>> getResult() {
        return new HttpResult<BaseModel<LoginBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
                if (errorCode == 6001) {
                    RegisterActivity.toRegisterActivity(phoneNumber,SmsLoginActivity.this);
                }
            }

            @Override
            public void onResponse(BaseModel<LoginBean> response) {
                EventBus.getDefault().post(new LoginEvent());
                // Storing the mode on success only means a failed attempt never changes which mode
                // the next launch opens in.
                SPHelper.putBoolean(LOGIN_METHOD_KEY, tvPwdLogin.isSelected());
                IMLoginUtil.imLogin(SmsLoginActivity.this, response.getData(), phoneNumber);
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a countdown runnable that is still pending so it does not keep reposting after the
        // screen is gone.
        handlerBaseUpdateUI.removeCallbacksAndMessages(null);
    }

    /**
     * Static, so the double-back window is shared by every instance of this screen; the Timer
     * thread resets it.
     */
    private static  Boolean isExit = false;

    /**
     * 复写KeyDown事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        // Every key, including back, is reported as not handled; back presses are acted on only
        // through exitBy2Click.
        return false;
    }

    /**
     * 实现按两次两次返回退出程序
     */
    private void exitBy2Click() {
        // The first press arms isExit and shows a toast, and a Timer clears it after 2000 ms. A
        // second press inside that window calls ActivityManager exit; a later press just arms it
        // again.
        Timer tExit;
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            ActivityManager.getInstance().exit();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, and the event always goes on to super, so taps
        // still reach their target after the keyboard hides.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据触摸位置决定是否要隐藏键盘
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // 判断得到的焦点控件是否包含EditText
        if ((v instanceof EditText)) {
            // 得到输入框在窗口中上下左右的位置
            int[] location = {0, 0};
            // Example: an EditText at left 40, top 300, 600 wide and 120 high covers x 40–640 and
            // y 300–420. A touch at (100, 500) falls outside, so this returns true and the
            // keyboard hides.
            v.getLocationInWindow(location);
            int top = location[1];
            int bottom = top + v.getHeight();
            int left = location[0];
            int right = left + v.getWidth();
            // 判断点击位置坐标是否在输入框的位置上
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // A null focus or a non-EditText focus returns false, which keeps the hide call from using
        // a null view.
        return false;
    }


}
