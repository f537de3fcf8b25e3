/*
 * Unbinds one bound bank card. The card arrives as a CardBinModel extra. The SMS code goes to the
 * card's own phone, or to the opening_phone extra when that is empty. commit then sends the card
 * number, card id, phone, code, key and encrypted password. No extra fields are added, so the base
 * fieldsReady (always true) applies, and submit depends only on the code and the password.
 */
package com.calmerel.timchat.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.WalletCardSuccessEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.CardBinModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Unbinds a bank card from the wallet, confirmed with the bank's SMS code and the payment
 * password. Success posts WalletCardSuccessEvent, which also closes the card screen.
 */
public class UntyingCardActivity extends WalletVerifyActivity {

    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    CardBinModel cardBin;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_untying_card);
        ButterKnife.bind(this);
        cardBin = getIntent().getParcelableExtra("cardBin");
        // The fallback keeps a phone number set when the card has none. The same value is reused
        // in sendCode and commit, so both requests name the same phone.
        phone = TextUtils.isEmpty(cardBin.getPhone()) ? getIntent().getStringExtra("opening_phone") : cardBin.getPhone();
        // tail shows only the last four digits of the card number.
        tvCard.setText(getString(R.string.wallet_card, cardBin.getBankName(), cardBin.getCardTypeDesc(), tail(cardBin.getCardNo())));
        tvPhone.setText(getString(R.string.wallet_code_phone, maskPhone(phone)));
        initVerify();
    }

    @Override
    WebPasswordActivity.bn passwordType() {
        return WebPasswordActivity.bn.UNBINDING_CARD;
    }

    @Override
    void sendCode() {
        // Passes the bound card's id, where the binding and reset screens pass null.
        sendMessage(cardBin.getId(), cardBin.getCardNo(), phone);
    }

    @Override
    void commit(String code) {
        showLoading();
        RequestManager.walletUnbindBankCard(cardBin.getCardNo(), cardBin.getId(), phone, code, random, password, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                commitFailed(errorCode, error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                ToastUtils.showShort(getString(R.string.wallet_untying_done));
                EventBus.getDefault().post(new WalletCardSuccessEvent());
                finish();
            }
        });
    }
}
