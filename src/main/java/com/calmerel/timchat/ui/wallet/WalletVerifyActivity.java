/*
 * Shared base for the wallet screens that need an SMS code and a payment password. Subclasses bind
 * their views, call initVerify, and supply passwordType, sendCode and commit; the name of the
 * password type goes into every request made here. The password comes from WebPasswordActivity.
 * getCr fetches a server key once and caches it in sr, and onActivityResult stores random and
 * password from the keyboard's result. Every watched text change reruns checkCommit, which enables
 * submit. commitFailed and clearPassword drop the key, so the next password entry fetches a fresh
 * one.
 */
package com.calmerel.timchat.ui.wallet;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.ResetCrEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.DialogTipsKt;
import com.calmerel.timchat.utils.UIHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The steps the card and password screens share: an SMS code from the bank, a payment password
 * typed on the bank's web keyboard (WebPasswordActivity, with a server key fetched once), and a
 * submit button enabled only when both are there and the screen's own fields are valid.
 */
public abstract class WalletVerifyActivity extends BaseActivity implements TextWatcher {

    /**
     * Request code that lets onActivityResult pick out the keyboard's result.
     */
    private static final int PASSWORD_REQUEST = 100;

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Server key from walletCreateServerKey. When it is null or empty, the next password tap
     * requests a new one.
     */
    String sr;
    /**
     * random and password both come back from the keyboard and are both sent on commit.
     */
    String random;
    String password;
    /** What the SMS request answered. */
    String messageData;

    abstract WebPasswordActivity.bn passwordType();

    abstract void sendCode();

    abstract void commit(String code);

    /**
     * Subclasses that have extra input override this. checkCommit combines it with the code and
     * password checks.
     */
    boolean fieldsReady() {
        return true;
    }

    /** Call after ButterKnife.bind. */
    void initVerify() {
        etCode.addTextChangedListener(this);
        checkCommit();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_password, R.id.tv_commit})
    public void onVerifyClicked(View view) {
        if (view.getId() == R.id.tv_get_code) {
            sendCode();
        } else if (view.getId() == R.id.tv_password) {
            getCr();
        } else if (checkCommit()) {
            commit(etCode.getText().toString());
        }
    }

    /**
     * bindBankCardId is null for a card that is not yet bound. On success the response data is
     * kept in messageData for later use, and the get-code view is restarted through UIHelper.
     */
    void sendMessage(String bindBankCardId, String cardNo, String phone) {
        showLoading();
        RequestManager.walletSendMessage(bindBankCardId, cardNo, phone, passwordType().name(), TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                showError(errorCode, error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                messageData = response.getData();
                UIHelper.setGetCodeTextView(tvGetCode, getString(R.string.wallet_get_code), 300);
                ToastUtils.showShort(getString(R.string.wallet_code_sent));
            }
        });
    }

    void showError(int errorCode, String error) {
        DialogTipsKt.showIfTips(mContext, errorCode, error, "", "", v -> null);
    }

    /** A failed submit spends the key, password and code: all have to be set again. */
    void commitFailed(int errorCode, String error) {
        hideLoading();
        // clearPassword also nulls sr, so the next password tap fetches a new key before the
        // keyboard opens.
        clearPassword();
        etCode.setText("");
        showError(errorCode, error);
    }

    private void getCr() {
        // A cached key reopens the keyboard without another request.
        if (!TextUtils.isEmpty(sr)) {
            openKeyboard();
            return;
        }
        showLoading();
        RequestManager.walletCreateServerKey(passwordType().name(), TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                showError(errorCode, error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                sr = response.getData();
                openKeyboard();
            }
        });
    }

    private void openKeyboard() {
        try {
            // The key is URL-encoded as UTF-8 before it goes into the extra. Java always supports
            // UTF-8, so the catch only rethrows.
            startActivityForResult(new Intent(mContext, WebPasswordActivity.class)
                    .putExtra(WebPasswordActivity.bn_key, passwordType().name())
                    .putExtra(WebPasswordActivity.cr_key, URLEncoder.encode(sr, "UTF-8")), PASSWORD_REQUEST);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled keyboard, another request code or a missing intent is ignored, and the
        // previous password stays in place.
        if (requestCode == PASSWORD_REQUEST && resultCode == RESULT_OK && data != null) {
            // The keyboard returns cr as the random value and ep as the encrypted password; ep is
            // also what tvPassword shows.
            random = data.getStringExtra("cr");
            password = data.getStringExtra("ep");
            tvPassword.setText(password);
            checkCommit();
        }
    }

    /** The keyboard got a new server key (after a password reset). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetCr(ResetCrEvent event) {
        // clearPassword nulls sr, so the event's key has to be assigned after it, not before.
        clearPassword();
        sr = event.getSr();
    }

    void clearPassword() {
        sr = null;
        random = null;
        password = null;
        tvPassword.setText("");
        checkCommit();
    }

    boolean checkCommit() {
        // The code must be exactly six ASCII digits: 123456 passes, while 12345 and 1234567 fail.
        boolean ready = etCode.getText().toString().matches("[0-9]{6}") && !TextUtils.isEmpty(password) && fieldsReady();
        tvCommit.setEnabled(ready);
        // A disabled button is also dimmed to half opacity.
        tvCommit.setAlpha(ready ? 1f : 0.5f);
        return ready;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every watched field ends up here, so any edit re-evaluates the submit button.
        checkCommit();
    }

    static String tail(String cardNo) {
        // Spaces are removed first, so '6222 0212 3456 7890' gives '7890'. Four or fewer digits
        // are returned whole, and null gives an empty string.
        String digits = cardNo == null ? "" : cardNo.replace(" ", "");
        return digits.length() > 4 ? digits.substring(digits.length() - 4) : digits;
    }

    static String maskPhone(String phone) {
        // Only 11-character values are masked, so 13812345678 becomes 138****5678; other values,
        // including null, come back unchanged.
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
