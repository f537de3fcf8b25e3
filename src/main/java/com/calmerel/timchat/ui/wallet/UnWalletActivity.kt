/*
 * Entry screen for a user who has not opened a wallet yet. It shows an agreement line with a
 * coloured title that opens the terms page. Submitting checks a stored auth status for the current
 * user: any value other than "30" shows a certification dialog, and "30" starts
 * OpeningWalletInpuptCodeActivity. The screen closes itself when an OpeningSuccessEvent is
 * delivered.
 */
package com.calmerel.timchat.ui.wallet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.SPHelper
import com.calmerel.timchat.R
import com.calmerel.timchat.event.OpeningSuccessEvent
import com.calmerel.timchat.ui.WebViewActivity
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.cretification.CretificationDescActivity
import com.calmerel.timchat.widget.DialogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UnWalletActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_un_wallet)
        initView()
        initListener()
        initData()
    }

    private fun initData() {

    }

    private fun initListener() {
        findViewById<TextView>(R.id.wallet_agreement).setOnClickListener {
            // Opens the H5 base URL plus the protocol path in the in-app web view.
            WebViewActivity.toWebViewActivity(Constant.getH5_URL() + "/api/wallet/service/protocol", "钱包使用须知", this)
        }

        findViewById<TextView>(R.id.submit).setOnClickListener {
            // The preference key is "authStatus" followed by the stored userId, so the status is
            // read per user; a missing value also counts as not "30" and shows the dialog.
            if ("30" != SPHelper.getUserSpString("authStatus"+SPHelper.getUserSpString("userId"))) {
                DialogUtils.Builder.create(this)
                    .setLayoutView(R.layout.certification_dialog)
                    .setCancelable(false)
                    .setDialogClickListener(object : DialogUtils.DialogClickListener() {
                        // Hides the cancel button and gives the certification button startToStart
                        // 0 (the parent) and width 0 (match constraint), so it stretches across
                        // the space the cancel button left.
                        override fun initView(dialogUtils: DialogUtils) {
                            dialogUtils.setOnClickListener(
                                R.id.certification_dialog_cancel,
                                R.id.certification_dialog_close,
                                R.id.certification_dialog_toCertification
                            )
                            (dialogUtils.findViewById(R.id.textView2) as TextView).text = "亲，请完成实名认证确认您的身份，提升找活、找人的可信度。"
                            (dialogUtils.findViewById(R.id.certification_dialog_cancel) as View).visibility=View.GONE
                            ((dialogUtils.findViewById(R.id.certification_dialog_toCertification) as View).layoutParams as ConstraintLayout.LayoutParams).startToStart=0
                            ((dialogUtils.findViewById(R.id.certification_dialog_toCertification) as View).layoutParams as ConstraintLayout.LayoutParams).width=0
                        }

                        override fun onClick(
                            v: View,
                            dialogUtils: DialogUtils
                        ): Boolean {
                            // Only the certification button navigates; the close button is
                            // registered but needs no handling here.
                            when(v.id){
                                R.id.certification_dialog_toCertification->{
                                    CretificationDescActivity.toCretificationDescActivity(this@UnWalletActivity)
                                }
                            }
                            return true
                        }
                    })
                    .build().show()
            }else{
                //开通钱包
                startActivity(Intent(mContext, OpeningWalletInpuptCodeActivity::class.java))
            }
        }
    }

    private fun initView() {

        val title = "《钱包使用须知》"
        val text = "开通即代表您同意${title}协议"

        val ssb = SpannableStringBuilder(text)

        // Each bracket appears once in the text, so indexOf finds the title's bounds: the prefix
        // has eight characters, giving titleStart 8 and titleEnd 15, and the span end of 16 covers
        // all eight title characters.
        val titleStart = text.indexOf(title[0])
        val titleEnd = text.indexOf(title[title.length - 1])

        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#539DCE")),
            titleStart,
            titleEnd + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<TextView>(R.id.wallet_agreement).text = ssb
    }

    /**
     * Opening the wallet elsewhere posts this event, so this screen closes rather than staying on
     * the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openingSuccessEvent(event: OpeningSuccessEvent) {
        finish()
    }

}
