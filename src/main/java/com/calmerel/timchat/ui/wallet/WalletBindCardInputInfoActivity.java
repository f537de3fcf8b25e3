/*
 * Binds a card that was already looked up. The card is shown from the cardBin extra, and the phone
 * field is pre-filled from openingPhone and can be edited. The phone field joins the shared
 * watcher, so submit stays disabled until the phone is a valid number. sendCode checks the phone
 * first. commit passes messageData, which a successful sendMessage stored, together with the
 * phone, code, key and password.
 */
package com.calmerel.timchat.ui.wallet;

import android.os.Bundle;
import android.widget.EditText;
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
 * Second step of binding a bank card (the card was looked up in the first): the phone number
 * the bank holds, its SMS code and the payment password.
 */
public class WalletBindCardInputInfoActivity extends WalletVerifyActivity {

    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.et_phone)
    EditText etPhone;

    CardBinModel cardBin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_bind_card_input_info);
        ButterKnife.bind(this);
        cardBin = getIntent().getParcelableExtra("cardBin");
        tvCard.setText(getString(R.string.wallet_card, cardBin.getBankName(), cardBin.getCardTypeDesc(), tail(cardBin.getCardNo())));
        // The text is set before the listener is attached, so the prefill does not fire
        // checkCommit; initVerify runs the check once instead.
        etPhone.setText(getIntent().getStringExtra("openingPhone"));
        etPhone.addTextChangedListener(this);
        initVerify();
    }

    @Override
    WebPasswordActivity.bn passwordType() {
        return WebPasswordActivity.bn.BINDING_CARD;
    }

    @Override
    boolean fieldsReady() {
        // Accepts 11 digits starting with 1, after trimming surrounding spaces; a 10-digit value
        // or one starting with 2 fails.
        return phone().matches("1\\d{10}");
    }

    private String phone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    void sendCode() {
        if (!fieldsReady()) {
            ToastUtils.showShort(getString(R.string.wallet_phone_wrong));
            return;
        }
        // Sends the phone as it is typed now, which may differ from the prefill.
        sendMessage(null, cardBin.getCardNo(), phone());
    }

    /** The id the SMS request answered stands for the card being bound. */
    @Override
    void commit(String code) {
        showLoading();
        // messageData is set only by a successful sendMessage, so a code must have been requested
        // on this screen before submitting.
        RequestManager.walletBindBankCard(cardBin.getCardNo(), messageData, phone(), code, random, password, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                commitFailed(errorCode, error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                ToastUtils.showShort(getString(R.string.wallet_bind_done));
                EventBus.getDefault().post(new WalletCardSuccessEvent());
                finish();
            }
        });
    }
}
