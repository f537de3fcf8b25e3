/*
 * Collects a bank card number to start opening a wallet. On creation it requests the wallet user's
 * name and displays it. It also enables the next button only while the entered number, with spaces
 * removed, is 16 or 19 characters long. Pressing next sends the number to walletCardBinQuery. On
 * success it opens OpeningWalletInpuptInfoActivity with the returned CardBinModel and closes this
 * screen. Both requests show a loader and hide it in either callback.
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

class OpeningWalletInpuptCodeActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_opening_wallet_input_code)
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        val card = findViewById<EditText>(R.id.card_cardCode)
        card.setBankCardFormat()
        // Runs during onCreate, so the loader appears as the screen opens.
        getWalletUserInfo()
    }

    private fun initListener(){
        findViewById<TextView>(R.id.card_next).setOnClickListener {
            // 发送请求
            cardBinQuery()
        }

        findViewById<TextView>(R.id.card_support_list).setOnClickListener {
            startActivity(
                Intent(mContext, WalletSupportListActivity::class.java)
            )
        }

        findViewById<EditText>(R.id.card_cardCode).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                var code = findViewById<EditText>(R.id.card_cardCode).text.toString()
                // Strips ASCII and full-width spaces. For example, "6222 0000 1111 2222" becomes
                // 16 characters and enables next. The length rule counts any character, not only
                // digits.
                code = code.replace(Regex("[ 　]"),"")
                findViewById<TextView>(R.id.card_next).isEnabled = code.matches(Regex(".{16}"))||code.matches(Regex(".{19}"))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Sets the button state for text already present before any edit, since the watcher fires
        // only on changes.
        var code = findViewById<EditText>(R.id.card_cardCode).text.toString()
        code = code.replace(Regex("[ 　]"),"")
        findViewById<TextView>(R.id.card_next).isEnabled = code.matches(Regex(".{16}"))||code.matches(Regex(".{19}"))
    }

    private fun initData() {}

    fun cardBinQuery() {
        var query = findViewById<EditText>(R.id.card_cardCode).text.toString()
        val regex = "[ 　]"

        query = query.replace(regex.toRegex(), "")
        // Repeats the watcher's length rule because this method is public and can run regardless
        // of the button state.
        if (!query.matches(Regex(".{16}")) && !query.matches(Regex(".{19}"))) {
            ToastUtils.showLong("请输入正确的卡号")
            return
        }
        showLoading()
        RequestManager.walletCardBinQuery(query, TAG, object : HttpResult<BaseModel<CardBinModel>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                this@OpeningWalletInpuptCodeActivity.showIfTips(errorCode, error)
            }

            override fun onResponse(response: BaseModel<CardBinModel>) {
                hideLoading()
                // Passes the card details on, then finishes, so back from the next screen skips
                // this one.
                startActivity(
                    Intent(mContext, OpeningWalletInpuptInfoActivity::class.java)
                        .putExtra("cardBin_key", response.data)
                )
                finish()
            }

        })
    }

    fun getWalletUserInfo(){
        showLoading()
        RequestManager.walletUserInfo(TAG,object :HttpResult<BaseModel<Map<String,String>>>(){
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                this@OpeningWalletInpuptCodeActivity.showIfTips(errorCode, error)
            }

            override fun onResponse(response: BaseModel<Map<String, String>>) {
                hideLoading()
                // If the response map lacks "name", the TextView receives null and shows nothing.
                findViewById<TextView>(R.id.card_userNmae).text = response.data["name"]
            }

        })
    }
}
