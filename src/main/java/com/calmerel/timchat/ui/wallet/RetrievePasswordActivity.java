/*
 * Collects a bound card number, an ID number, an SMS code and a new payment password, then asks
 * the server to reset the payment password. It plugs into WalletVerifyActivity. onCreate adds the
 * two extra fields to the shared text watcher before initVerify. fieldsReady adds their format
 * checks to the submit rule. sendCode checks the card number before asking for a code, and commit
 * sends every value together with the key and encrypted password that the keyboard returned.
 */
package com.calmerel.timchat.ui.wallet;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.ResetPasswordEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Resets a forgotten payment password: a bound card's number, the ID number, an SMS code sent
 * to the wallet's phone ("phoneCode") and the new password. Success posts ResetPasswordEvent so
 * an open password keyboard starts over with a new key.
 */
public class RetrievePasswordActivity extends WalletVerifyActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.et_id_card)
    EditText etIdCard;

    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_password);
        ButterKnife.bind(this);
        // The phone number is masked only when it has 11 characters; any other value, including
        // null, is shown as it is.
        phone = getIntent().getStringExtra("phoneCode");
        tvPhone.setText(getString(R.string.wallet_code_phone, maskPhone(phone)));
        etCard.addTextChangedListener(this);
        etIdCard.addTextChangedListener(this);
        // Runs after ButterKnife.bind, because initVerify touches etCode and tvCommit.
        initVerify();
    }

    @Override
    WebPasswordActivity.bn passwordType() {
        return WebPasswordActivity.bn.RESET_PASSWORD;
    }

    private String cardNo() {
        // Removes every whitespace character, so a number typed in groups of four such as '6222
        // 0212 3456 7890' becomes 16 plain digits for the checks.
        return etCard.getText().toString().replaceAll("\\s", "");
    }

    private String idCard() {
        return etIdCard.getText().toString().trim();
    }

    @Override
    boolean fieldsReady() {
        // The card must be exactly 16 or 19 digits. The ID must be 17 digits followed by a digit,
        // X or x, which makes 18 characters.
        return cardNo().matches("\\d{16}|\\d{19}") && idCard().matches("\\d{17}[\\dXx]");
    }

    @Override
    void sendCode() {
        // Only the card number is checked here, because the ID is not part of the code request.
        if (!cardNo().matches("\\d{16}|\\d{19}")) {
            ToastUtils.showShort(getString(R.string.wallet_card_wrong));
            return;
        }
        // Passes null for the bound-card id, so the card is identified by its number alone.
        sendMessage(null, cardNo(), phone);
    }

    @Override
    void commit(String code) {
        showLoading();
        RequestManager.walletResetPasswd(cardNo(), code, idCard(), password, random, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                commitFailed(errorCode, error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                ToastUtils.showShort(getString(R.string.wallet_reset_done));
                EventBus.getDefault().post(new ResetPasswordEvent());
                finish();
            }
        });
    }
}
