/*
 * Collects a phone number, a six-digit SMS code and a payment password to open a wallet account
 * for the card passed in the starting intent. On creation it fills the card labels from that card
 * and requests the user's name and ID number from the server. The password comes from
 * WebPasswordActivity: getCr hands it the server key sr, and onActivityResult stores the returned
 * random value and password. check() gates the submit button and is re-run on each edit and after
 * the password returns, while openingACCT re-validates and sends everything. A ResetCrEvent or a
 * failed submission clears the password state, so a new password must be set.
 */
package com.calmerel.timchat.ui.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.OpeningSuccessEvent
import com.calmerel.timchat.event.ResetCrEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.CardBinModel
import com.calmerel.timchat.ui.WebViewActivity
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.showBond
import com.calmerel.timchat.utils.showIfTips
import com.calmerel.timchat.utils.showTips
import com.calmerel.timchat.utils.UIHelper
import java.net.URLEncoder
import kotlinx.android.synthetic.main.activity_opening_wallet_inpupt_info.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpeningWalletInpuptInfoActivity : BaseActivity(), TextWatcher {
    /**
     * Read from the intent on every access, not cached; null when the activity was started without
     * the cardBin_key extra, and then the requests receive a null card number.
     */
    val cardBin: CardBinModel?
        get() = intent.getParcelableExtra(cardBin_key)
    /**
     * Returned as "cr" by the password page and sent with the password when opening the account;
     * cleared together with it.
     */
    var random: String? = null
    /**
     * Returned as "ep" by the password page; check() and openingACCT both require it to be
     * non-empty.
     */
    var opening_password: String? = null

    /**
     * Server key from walletCreateServerKey or a ResetCrEvent; while it is non-empty, getCr reuses
     * it without a new request.
     */
    var sr: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_opening_wallet_inpupt_info)
        initView()
        initListener()
        // Runs after initView, so the placeholder name and ID labels are replaced when the
        // response arrives.
        getWalletUserInfo()
    }

    private fun initView() {
        card_userNmae.text = "用户名"
        card_IDCode.text = "用户身份证号"
        card_type.text = cardBin?.bankName
        // Spaces are stripped before the last four characters are taken, e.g. "6222 0200 1234
        // 5678" is shown as "**** **** **** 5678".
        card_code.text = "**** **** **** " + cardBin?.cardNo?.replace(" ".toRegex(), "")?.substring(cardBin?.cardNo?.replace(" ".toRegex(), "")!!.length - 4)

        val buffer = SpannableStringBuilder("查看《服务协议》")
        // Colors from index 2 to the end, i.e. everything after the first two characters.
        buffer.setSpan(ForegroundColorSpan(Color.parseColor("#539DCE")), 2, buffer.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        card_bind_agreement.text = buffer
    }

    private fun initListener() {
        card_bind_agreement.setOnClickListener {
            WebViewActivity.toWebViewActivity(Constant.getH5_URL() + "/api/wallet/service/protocol", "服务协议", this@OpeningWalletInpuptInfoActivity)
        }
        opening_pay_password.setOnClickListener {
            getCr()
        }
        crad_verification_get.setOnClickListener {
            getVerificationCode()
        }
        opening_wallet_submit.setOnClickListener {
            openingACCT()
        }
        title_bar.setLeftClick {
            cancel()
        }
        // Both fields share this activity as watcher, so any edit re-evaluates the submit button
        // through afterTextChanged; the call below sets the initial state before any edit.
        crad_verification.addTextChangedListener(this)
        card_phone.addTextChangedListener(this)
        opening_wallet_submit.isEnabled = check()
    }

    override fun afterTextChanged(s: Editable?) {
        opening_wallet_submit.isEnabled = check()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onBackPressed() {
        cancel()
    }

    fun cancel() {
        showBond("确认放弃开通钱包吗?") {
            // Only a click on tips_cancel finishes the activity; any other click in the dialog
            // keeps the user on this page.
            if (it.id == R.id.tips_cancel) {
                finish()
            }
        }
    }

    fun check(): Boolean {
        val phone = card_phone.text.toString()
        val code = crad_verification.text.toString()
        // Requires "1" plus exactly 10 more digits, exactly six code digits and a stored password;
        // e.g. "13800000000" with "123456" but no password gives false.
        return if (phone.matches("1[\\d]{10}".toRegex())) {
            if (code.matches("[0-9]{6,6}".toRegex())) {
                if (!TextUtils.isEmpty(opening_password)) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Also empties the code field; resetCr restores it afterwards, but a failed submit does not.
     */
    fun clearPassword() {
        sr = null
        opening_password = null
        random = null
        crad_verification.setText("")
        opening_pay_password.setText("")
    }

    fun openingACCT() {
        val phone = card_phone.text.toString()
        if (!phone.matches("1[\\d]{10}".toRegex())) {
            ToastUtils.showLong("请输入正确的手机号")
            return
        }
        val code = crad_verification.text.toString()
        if (!code.matches("[0-9]{6,6}".toRegex())) {
            ToastUtils.showLong("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(opening_password)) {
            ToastUtils.showLong("请设置支付密码")
            return
        }

        showLoading()
        // Sends the unmasked card number along with the random value and password from the
        // password page.
        RequestManager.walletOpenAcct(cardBin?.cardNo, code, phone, random, opening_password, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                // Clearing sr here makes the next getCr fetch a fresh server key.
                clearPassword()
                this@OpeningWalletInpuptInfoActivity.showIfTips(errorCode, error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                // The activity is started, the success event posted and this page finished only
                // when the tips callback runs.
                this@OpeningWalletInpuptInfoActivity.showTips("钱包开通成功") {
                    startActivity(Intent(mContext, WalletActivity::class.java))
                    EventBus.getDefault().post(OpeningSuccessEvent())
                    finish()
                }
            }
        })
    }

    fun getWalletUserInfo() {
        showLoading()
        RequestManager.walletUserInfo(TAG, object : HttpResult<BaseModel<Map<String, String>>>() {
            override fun onResponse(response: BaseModel<Map<String, String>>) {
                hideLoading()
                card_userNmae.text = response.data.get("name")
                card_IDCode.text = response.data.get("certNo")
            }

            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                this@OpeningWalletInpuptInfoActivity.showIfTips(errorCode, error)
            }
        })
    }

    fun getVerificationCode() {
        val phone = card_phone.text.toString()
        if (!phone.matches("1[\\d]{10}".toRegex())) {
            ToastUtils.showLong("请输入正确的手机号")
            return
        }
        showLoading()
        // Uses the same OPEN_ACCT business name as the key request and the password page.
        RequestManager.walletSendMessage(null, cardBin?.cardNo, phone, WebPasswordActivity.bn.OPEN_ACCT.name, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                this@OpeningWalletInpuptInfoActivity.showIfTips(errorCode, error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                // Only after a successful send does the get-code view start its countdown, with
                // 300 passed as the length.
                UIHelper.setGetCodeTextView(crad_verification_get, "获取验证码", 300)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetCr(event: ResetCrEvent) {
        // Captured before clearPassword empties the field and written back 200 ms later, so the
        // reset keeps the entered SMS code.
        val code = crad_verification.text.toString()
        crad_verification.postDelayed({ crad_verification.setText(code) }, 200)
        clearPassword()
        // Assigned after clearPassword so the event's key survives and the next getCr reuses it
        // without a request.
        sr = event.sr
    }

    // Fetches the server key once if missing, then opens the password page with it
    fun getCr() {
        if (TextUtils.isEmpty(sr)) {
            showLoading()
            RequestManager.walletCreateServerKey(WebPasswordActivity.bn.OPEN_ACCT.name, TAG, object : HttpResult<BaseModel<String>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    this@OpeningWalletInpuptInfoActivity.showIfTips(errorCode, error)
                }

                override fun onResponse(response: BaseModel<String>) {
                    hideLoading()
                    sr = response.data
                    // The key is URL-encoded as UTF-8 before being passed under cr_key, together
                    // with the OPEN_ACCT business name under bn_key.
                    startActivityForResult(Intent(mContext, WebPasswordActivity::class.java).putExtra("bn_key", WebPasswordActivity.bn.OPEN_ACCT.name).putExtra("cr_key", URLEncoder.encode(sr, "UTF-8")), OPEN_ACCT_REQUESTCODE)
                }
            })
        } else {
            startActivityForResult(Intent(mContext, WebPasswordActivity::class.java).putExtra("bn_key", WebPasswordActivity.bn.OPEN_ACCT.name).putExtra("cr_key", URLEncoder.encode(sr, "UTF-8")), OPEN_ACCT_REQUESTCODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or data-less results leave the stored password state untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == OPEN_ACCT_REQUESTCODE) {
                val bn = data.getStringExtra("bn")
                random = data.getStringExtra("cr")
                opening_password = data.getStringExtra("ep")
                opening_pay_password.text = opening_password
                // Needed because the password field has no text watcher, so setting it does not
                // refresh the button by itself.
                opening_wallet_submit.isEnabled = check()
            }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the password page's result.
         */
        const val OPEN_ACCT_REQUESTCODE = 100
        /**
         * Extra key under which callers must put the CardBinModel read by cardBin.
         */
        const val cardBin_key = "cardBin_key"
    }
}
