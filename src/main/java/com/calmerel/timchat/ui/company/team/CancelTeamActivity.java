/*
 * Cancels a company after SMS verification sent to the signed-in user's stored phone. onCreate
 * shows that phone masked. The get-code button requests a verification code of the infoChange type
 * and starts a 120-second countdown on the button. The cancel button sends companyId with the
 * typed code. On success it closes every activity except HomeActivity and posts a CompanyEvent
 * with the DELETE action on EventBus so that subscribers can react.
 */
package com.calmerel.timchat.ui.company.team;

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
import com.calmerel.timchat.event.CompanyEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.ActivityManager;
import com.calmerel.timchat.utils.UIHelper;

import org.greenrobot.eventbus.EventBus;

public class CancelTeamActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_code)
    EditText etCode;

    String companyId;
    String phoneNumber;

    public static void toCancelTeamActivity(String companyId,Activity context) {
        Intent intent = new Intent(context, CancelTeamActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_team);
        ButterKnife.bind(this);
        String phone = SPHelper.getUserSpString("phone");
        companyId = getIntent().getStringExtra("companyId");
        phoneNumber = phone;
        // Keeps the first three characters and everything from index 7 on, so "12345678901" shows
        // as "123****8901".
        tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
    }

    @OnClick({R.id.btn_cancel, R.id.btn_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                cancelTeam();
                break;
            case R.id.btn_get_code:
                getCode();
                break;
        }
    }

    private void getCode() {
        showLoading();
        // The code goes to phoneNumber, which is the stored user phone and not anything typed on
        // this screen.
        RequestManager.getVerificationCode(phoneNumber, String.valueOf(
                Constant.VerifycodeType.infoChange), TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                // The countdown starts only after the server accepts the request, so a failed
                // request leaves the button usable.
                UIHelper.setGetCodeTextView(btnGetCode, "获取短信验证码", 120);
            }
        });
    }

    private void cancelTeam() {
        String code = etCode.getText().toString();
        // An empty code is rejected locally and no request is sent.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        showLoading();
        RequestManager.cancelTeam(companyId, code, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                ToastUtils.showShort("注销成功!");
                // HomeActivity is the one activity left running. The DELETE event then tells its
                // subscribers that the company was removed.
                ActivityManager.getInstance().finishOtherActivity(HomeActivity.class);
                EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Action.DELETE));
            }
        });
    }
}
