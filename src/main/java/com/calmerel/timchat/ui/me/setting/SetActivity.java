/*
 * Shows the settings menu. Each tapped row is dispatched by view id, either to open another screen
 * (customer service, account log-off, phone change, password change, privacy policy, user
 * agreement) or to log out. Logging out first calls the server through RequestManager.loginOut,
 * and only a successful response leads on to IMLoginUtil.imLoginOut.
 */
package com.calmerel.timchat.ui.me.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.login.PrivacyActivity;
import com.calmerel.timchat.ui.login.RegisterProtocolActivity;
import com.calmerel.timchat.utils.IMLoginUtil;
import com.calmerel.ui.TitleBar;

public class SetActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;


    /**
     * Static launcher, so callers need not build the intent themselves; no extras are passed.
     */
    public static void toSetActivity(Activity activity) {
        Intent intent = new Intent(activity, SetActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        TextView tvSignOut = (TextView) findViewById(R.id.logout);
        titleBar.setLeftOnClick(v -> finish());
    }

    /**
     * The loading indicator stays up until the server answers. An error shows the server's message
     * as a toast and leaves the user signed in, and the IM sign-out runs only on success.
     */
    public void logout() {
        showLoading();
        RequestManager.loginOut(TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                IMLoginUtil.imLoginOut();
            }
        });


    }

    /**
     * One handler serves all seven rows. Any other id reaches the default branch and does nothing.
     */
    @OnClick({R.id.phone_change, R.id.password_change, R.id.logout,
            R.id.logOff, R.id.tv_privacy, R.id.customer_service, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customer_service:
                // Opened with an explicit intent built against the base context, with no extras.
                Intent intent = new Intent();
                intent.setClass(getBaseContext(), CustomServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.logOff:
                LogOffActivity.toLogOffActivity(this);
                break;
            case R.id.phone_change:
                // Passes request code 0, so the phone-change screen is started through
                // startActivityForResult.
                SetNewPhoneActivity.toSetNewPhoneActivity(this, 0);
                break;
            case R.id.password_change:
                // Password change starts at the verification-code screen rather than on a password
                // form.
                VerificationCodeActivity.toVerificationCodeActivity(this);
                break;
            case R.id.logout:
                logout();
                break;
            case R.id.tv_privacy:
                PrivacyActivity.toPrivacyActivity(this);
                break;
            case R.id.tv_agreement:
                RegisterProtocolActivity.toRegisterProtocolActivity(this);
                break;
            default:
                break;
        }
    }
}
