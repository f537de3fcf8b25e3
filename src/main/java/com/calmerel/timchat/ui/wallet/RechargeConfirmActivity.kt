/*
 * Collects an SMS verification code and a payment password for a wallet top-up, then submits the
 * payment. The amount, card and phone are read from intent extras and shown masked or formatted.
 * Requesting a code stores the returned orderId. Tapping the password field runs getCr, which
 * fetches or reuses sr and then opens WebPasswordActivity under request 100; its result fills
 * random and opening_password. commit sends the card id, code, orderId, random and
 * opening_password. On success it opens the bill page, posts RechargeFinishEvent and finishes,
 * while the submit button stays enabled only while check() passes.
 */
package com.calmerel.timchat.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.RechargeFinishEvent
import com.calmerel.timchat.event.ResetCrEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.CardBinModel
import com.calmerel.timchat.model.TranBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.UIHelper
import com.calmerel.timchat.utils.showIfTips
import java.math.BigDecimal
import java.net.URLEncoder
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeConfirmActivity : BaseActivity(), TextWatcher {
    companion object {
        const val phone_key = "phone"
        const val recharge_cardBin_key = "recharge_cardBin"
        const val recharge_money_key = "recharge_money"
    }

    /**
     * Set from the walletCreateServerKey response or from a ResetCrEvent; getCr reuses it while it
     * is non-empty, and clearPassword nulls it so the next getCr fetches a fresh one.
     */
    var sr: String? = null
    /**
     * Filled from the "ep" result extra of WebPasswordActivity; check() and commit both require it
     * to be non-empty.
     */
    var opening_password: String? = null
    /**
     * Filled from the "cr" result extra and passed unchanged to walletPayTopUpOrder.
     */
    var random: String? = null
    /**
     * Set only by a successful verificationCodeGet; clearPassword does not reset it, so a later
     * submit reuses the last value.
     */
    var orderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge_confirm)
        initView()
        intiListener()
    }

    private fun initView() {

        // rechargeMoney must parse as a number, or toBigDecimal throws; for example "0.5" is shown
        // as "0.50元".
        findViewById<TextView>(R.id.recharge_money).text =
            "${rechargeMoney.toBigDecimal().formatToNumber()}元"
        // Spaces are stripped before taking the last four characters, so "1234 5678 9012" shows as
        // "9012"; a card number shorter than four characters makes substring throw.
        findViewById<TextView>(R.id.recharge_mode).text =
            "${rechargeCardBin.bankName}(${rechargeCardBin.cardNo.replace(" ".toRegex(), "")
                .let { it.substring(it.length - 4) }})"
        // Characters at indices 3 to 6 are masked, so "12345678901" becomes "123****8901"; the
        // phone needs at least seven characters.
        findViewById<TextView>(R.id.verification_phone).text =
            rechargeCardBin.phone.replaceRange(3, 7, "****")

    }

    /**
     * The password field is a clickable TextView that starts password entry, and both fields
     * report edits through this TextWatcher; the final checkCommit disables submit until input is
     * valid.
     */
    private fun intiListener() {
        findViewById<TextView>(R.id.verification_code_get).setOnClickListener {
            verificationCodeGet()
        }

        findViewById<TextView>(R.id.verification_pay_password).setOnClickListener {
            getCr()
            checkCommit()
        }

        findViewById<TextView>(R.id.recharge_commit).setOnClickListener {
            commit()
            checkCommit()
        }

        findViewById<EditText>(R.id.verification_code).addTextChangedListener(this)
        // This field's text is set only by onActivityResult and clearPassword, which still fires
        // afterTextChanged and refreshes the button.
        findViewById<TextView>(R.id.verification_pay_password).addTextChangedListener(this)

        checkCommit()

    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs for edits to either watched field.
     */
    override fun afterTextChanged(s: Editable?) {
        checkCommit()
    }

    fun checkCommit() {
        findViewById<TextView>(R.id.recharge_commit).isEnabled = check()
    }

    /**
     * The code must be exactly six digits and a password must be present; orderId is not checked
     * here, which is why commit checks it separately.
     */
    fun check(): Boolean {

        val code = findViewById<EditText>(R.id.verification_code).text.toString()
        val codeOk = code.matches(Regex("[0-9]{6}"))

        return codeOk && !TextUtils.isEmpty(opening_password)
    }

    /**
     * Emptying both fields fires afterTextChanged, so the submit button is disabled right away.
     */
    fun clearPassword() {
        sr = null
        opening_password = null
        random = null
        findViewById<EditText>(R.id.verification_code).setText("")
        findViewById<TextView>(R.id.verification_pay_password).text = ""
    }

    /**
     * Repeats the field checks before the request; a bad code shows the code field's own hint as
     * the toast.
     */
    fun commit() {
        val code = findViewById<EditText>(R.id.verification_code).text.toString()
        val codeOk = code.matches(Regex("[0-9]{6}"))

        if (!codeOk) {
            ToastUtils.showLong(findViewById<EditText>(R.id.verification_code).hint)
            return
        }

        if (TextUtils.isEmpty(opening_password)) {
            ToastUtils.showLong("请输入支付密码")
            return
        }



        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showLong("请获取验证码")
            return
        }

        showLoading()
        RequestManager.walletPayTopUpOrder(
            rechargeCardBin.id,
            code,
            orderId,
            random,
            opening_password,
            TAG,
            object : HttpResult<BaseModel<TranBean>>() {
                // Any failure wipes the password state, so the user must enter the password again;
                // the confirm button reopens password entry unless errorCode is 6100, and the
                // other button opens RetrievePasswordActivity with openingPhone as "phoneCode".
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    clearPassword()
                    this@RechargeConfirmActivity.showIfTips(errorCode, error, "忘记密码?", "重新输入") { v ->
                        when (v.id) {
                            R.id.tips_commit -> {
                                if (errorCode != 6100) {
                                    findViewById<TextView>(R.id.verification_pay_password).callOnClick()
                                }
                            }
                            R.id.tips_cancel -> {
                                startActivity(
                                    Intent(
                                        mContext,
                                        RetrievePasswordActivity::class.java
                                    )
                                        .putExtra(
                                            "phoneCode",
                                            openingPhone
                                        )
                                )
                            }
                        }
                    }
                }

                override fun onResponse(response: BaseModel<TranBean>) {
                    hideLoading()
                    // This local orderId comes from the payment response and shadows the field of
                    // the same name.
                    val orderId = response.data.orderId
                    BillInfoActivity.toBillInfoActivity(
                        orderId,
                        this@RechargeConfirmActivity,
                        BillInfoActivity.BillType.Recharge
                    )
                    EventBus.getDefault().post(RechargeFinishEvent())
                    finish()
                }

            })
    }


    /**
     * Clears any old code, then sends the amount and card id; the returned data becomes orderId,
     * and the get-code button is handed to UIHelper.setGetCodeTextView with 300.
     */
    fun verificationCodeGet() {
        findViewById<EditText>(R.id.verification_code).setText("")

        showLoading()
        RequestManager.walletPaySendMessageTopUp(
            rechargeMoney,
            rechargeCardBin.id,
            TAG,
            object : HttpResult<BaseModel<String>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    this@RechargeConfirmActivity.showIfTips(errorCode, error)
                }

                override fun onResponse(response: BaseModel<String>) {
                    hideLoading()
                    orderId = response.data
                    UIHelper.setGetCodeTextView(
                        findViewById<TextView>(R.id.verification_code_get),
                        "获取验证码",
                        300
                    )
                    ToastUtils.showLong("验证码已发送")

                }

            })
    }

    /**
     * clearPassword empties the code field, so the typed code is saved first and written back 200
     * ms later. sr is assigned after clearPassword, because clearPassword sets sr to null and
     * would otherwise discard the new value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetCr(event: ResetCrEvent) {
        //临时保存
        val code = findViewById<EditText>(R.id.verification_code).text.toString()
        //清空后延迟恢复
        findViewById<EditText>(R.id.verification_code).postDelayed({
            findViewById<EditText>(R.id.verification_code).setText(code)
        }, 200)

        clearPassword()
        this.sr = event.sr
    }

    /**
     * Only contacts the server when sr is empty. Both branches launch WebPasswordActivity with the
     * TOPUP name and the URL-encoded sr under request code 100, which onActivityResult matches.
     */
    fun getCr() {
        if (TextUtils.isEmpty(sr)) {
            showLoading()
            RequestManager.walletCreateServerKey(
                WebPasswordActivity.bn.TOPUP.name,
                TAG,
                object : HttpResult<BaseModel<String>>() {
                    override fun onError(errorCode: Int, error: String) {
                        hideLoading()
                        this@RechargeConfirmActivity.showIfTips(errorCode, error)
                    }

                    override fun onResponse(response: BaseModel<String>) {
                        hideLoading()
                        this@RechargeConfirmActivity.sr = response.data
                        startActivityForResult(
                            Intent(mContext, WebPasswordActivity::class.java)
                                .putExtra("bn_key", WebPasswordActivity.bn.TOPUP.name)
                                .putExtra(
                                    "cr_key",
                                    URLEncoder.encode(
                                        this@RechargeConfirmActivity.sr,
                                        "UTF-8"
                                    )
                                ),
                            100
                        )
                    }

                })
        } else {
            startActivityForResult(
                Intent(mContext, WebPasswordActivity::class.java)
                    .putExtra("bn_key", WebPasswordActivity.bn.TOPUP.name)
                    .putExtra(
                        "cr_key",
                        URLEncoder.encode(this@RechargeConfirmActivity.sr, "UTF-8")
                    ),
                100
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK reply to request 100 with data is used; any other reply leaves the
        // stored password state untouched.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 100) {
            val bn = data.getStringExtra("bn")
            random = data.getStringExtra("cr")
            opening_password = data.getStringExtra("ep")
            findViewById<TextView>(R.id.verification_pay_password).text = opening_password
            checkCommit()
        }

    }

    /**
     * The "#.00" pattern drops the leading zero below one, so 0.5 formats as ".50" and gets "0"
     * prefixed to give "0.50"; zero returns "0.00" directly and 12.3 gives "12.30".
     */
    fun BigDecimal.formatToNumber(): String {
        val d = DecimalFormat("#.00")
        if (this.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00"
        }
        if (this > BigDecimal.ZERO && this < BigDecimal(1)) {
            return "0${d.format(this)}"
        }
        return d.format(this).toString()
    }

    /**
     * These getters re-read the intent on each access; rechargeCardBin throws if the card extra is
     * missing.
     */
    val rechargeMoney: String
        get() = intent.getStringExtra(recharge_money_key) ?: ""
    val rechargeCardBin: CardBinModel
        get() = intent.getParcelableExtra(recharge_cardBin_key)!!
    val openingPhone: String
        get() = intent.getStringExtra(phone_key) ?: ""
}
