/*
 * Runs the account log-off flow. The stored phone number is shown masked, a verification code of
 * the logOff type can be requested for it, and the entered code is then sent to
 * RequestManager.logOff. If the server accepts it, IMLoginUtil.imLoginOut signs the user out. A
 * loading indicator covers each request and is hidden in both the success and the error callback.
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
import com.calmerel.timchat.utils.IMLoginUtil;
import com.calmerel.timchat.utils.UIHelper;
import com.calmerel.ui.TitleBar;

public class LogOffActivity extends BaseActivity {

  @BindView(R.id.tv_phobe)
  TextView tvPhone;
  /**
   * Set once in onCreate from user preferences and reused by getCode, so the code always goes to
   * the stored number, not to anything typed.
   */
  String phoneNumber;

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.et_code)
  EditText etCode;
  String code;
  @BindView(R.id.btn_get_code)
  Button btnGetCode;

  public static void toLogOffActivity(Activity activity) {
    Intent intent = new Intent(activity, LogOffActivity.class);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_log_out);
    ButterKnife.bind(this);
    titleBar.setLeftOnClick(v -> finish());

    String phone = SPHelper.getUserSpString("phone");
    this.phoneNumber = phone;
    // Keeps the first three characters and everything from index 7 on: for example, 13812345678
    // becomes 138****5678. The stored number is expected to have at least seven characters.
    tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
  }

  @OnClick({R.id.btn_next, R.id.btn_get_code})
  public void onViewClicked(View view) {
    // Both buttons share this handler, and the view id decides which request runs.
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
   * On success the button is passed to UIHelper.setGetCodeTextView with its reset label and 120.
   * On error the server's message is shown as a toast and the button is left as it was.
   */
  private void getCode() {
    showLoading();
    RequestManager.getVerificationCode(phoneNumber, String.valueOf(Constant.VerifycodeType.logOff), TAG, new HttpResult<BaseModel>() {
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

  private void next() {
    // The code is stored in a field and checked only for emptiness here; whether it is correct is
    // decided by the server's logOff response.
    this.code = etCode.getText().toString();
    // An empty code stops with a toast before any loading indicator or request starts.
    if (TextUtils.isEmpty(code)) {
      ToastUtils.showShort("请输入验证码");
      return;
    }
    showLoading();
    RequestManager.logOff(code, TAG, new HttpResult<BaseModel>() {
      @Override
      public void onError(int errorCode, String error) {
        hideLoading();
        ToastUtils.showShort(error);
      }

      @Override
      public void onResponse(BaseModel response) {
        hideLoading();
        // IM sign-out happens only after the server confirms the log-off. On error the user stays
        // on this screen, with the message shown as a toast.
        IMLoginUtil.imLoginOut();
      }
    });
  }
}
