/*
 * Lets the user enter a bank card number and runs a card BIN query on it, with the next button
 * enabled only while the number, with ordinary and full-width spaces removed, is 16 or 19
 * characters long. On success the query result is passed to WalletBindCardInputInfoActivity and
 * this screen closes. On create the layout is set, the input gets bank card formatting, the
 * listeners are attached, and the wallet user's name is fetched and shown.
 */
package com.calmerel.timchat.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.CardBinModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.showIfTips
import com.calmerel.timchat.widget.setBankCardFormat

class WalletBindCardInputCodeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_bind_card_input_code)
        initView()
        initListener()
        getWalletUserInfo()
    }

    private fun initListener() {
        // Opens the list of supported banks, and this screen stays on the back stack underneath
        // it.
        findViewById<TextView>(R.id.card_support_list).setOnClickListener {
            startActivity(Intent(mContext, WalletSupportListActivity::class.java))
        }
        findViewById<TextView>(R.id.card_next).setOnClickListener {
            cardBinQuery()
        }
        // Re-checks the length after every edit, and the pattern counts characters rather than
        // digits.
        findViewById<EditText>(R.id.card_cardCode).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Card numbers are accepted with 16 or 19 characters once spaces are removed
                val code =
                    findViewById<EditText>(R.id.card_cardCode).text.toString()
                        .replace("[ 　]".toRegex(), "")
                // For example, "6222 0212 3456 7890" becomes 16 characters after stripping and
                // enables the button, while 17 or 18 characters leave it disabled.
                findViewById<TextView>(R.id.card_next).isEnabled =
                    code.matches(".{16}".toRegex()) || code.matches(".{19}".toRegex())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Sets the starting state before any typing, testing the raw text as it stands without
        // stripping spaces.
        findViewById<TextView>(R.id.card_next).isEnabled = findViewById<EditText>(
            R.id.card_cardCode
        ).text.toString().matches(".{16}".toRegex()) || findViewById<EditText>(
            R.id.card_cardCode
        ).text.toString().matches(".{19}".toRegex())
    }

    private fun initView() {
        findViewById<EditText>(R.id.card_cardCode).setBankCardFormat()
    }

    fun cardBinQuery() {
        var cardCode = findViewById<EditText>(R.id.card_cardCode).text.toString()
            .replace("[ 　]".toRegex(), "")
        // The length rule is repeated here, so a call that bypasses the button state still shows a
        // toast and sends no request.
        if (!cardCode.matches(".{16}".toRegex()) && !cardCode.matches(".{19}".toRegex())) {
            ToastUtils.showLong("请输入正确的卡号")
            return
        }
        showLoading()
        RequestManager.walletCardBinQuery(
            cardCode,
            TAG,
            object : HttpResult<BaseModel<CardBinModel>>() {
                override fun onResponse(response: BaseModel<CardBinModel>) {
                    hideLoading()
                    // Reuses this activity's own intent, so any extras it arrived with are passed
                    // to the next screen along with the cardBin result.
                    startActivity(
                        intent.setClass(mContext, WalletBindCardInputInfoActivity::class.java)
                            .putExtra("cardBin", response.data)
                    )
                    finish()
                }

                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    this@WalletBindCardInputCodeActivity.showIfTips(errorCode, error)
                }
            })
    }

    fun getWalletUserInfo() {
        showLoading()
        // The response is typed as Any and recast to a model holding a string map, and its "name"
        // entry fills the user name view.
        RequestManager.walletUserInfo(TAG, object : HttpResult<Any>() {
            override fun onResponse(response: Any) {
                onResponse(response as BaseModel<Map<String, String>>)
            }

            fun onResponse(response: BaseModel<Map<String, String>>) {
                hideLoading()
                findViewById<TextView>(R.id.card_userNmae).text = response.data.get("name")
            }

            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                this@WalletBindCardInputCodeActivity.showIfTips(errorCode, error)
            }
        })
    }
}
