/*
 * Shows the details of one bound bank card and lets the user start unbinding it. It reads a
 * CardBinModel and a card count from the launching intent. initView fills the card face from the
 * model. initListener wires the title bar's right action to a bottom popup that either forwards
 * the same intent to UntyingCardActivity or shows a tip. The screen finishes itself when a
 * WalletCardSuccessEvent is delivered to untyingSuccess.
 */
package com.calmerel.timchat.ui.wallet

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.DpUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.WalletCardSuccessEvent
import com.calmerel.timchat.imageutil.CircleImageTransformation
import com.calmerel.timchat.model.CardBinModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.showTips
import com.calmerel.ui.TitleBar
import com.squareup.picasso.Picasso

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CardInfoActivity : BaseActivity() {

    /**
     * Intent extra keys read by getCardBin and getCardSize.
     */
    companion object {
        const val CARDBIN_KDY = "cardBin"
        const val cardSize_key = "cardSize"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_card_info)

        initView()
        initListener()

    }

    /**
     * Re-reads the intent on every call. The !! throws if the launcher did not put a CardBinModel
     * under CARDBIN_KDY.
     */
    fun getCardBin(): CardBinModel = intent.getParcelableExtra<CardBinModel>(CARDBIN_KDY)!!
    /**
     * Returns 0 when the extra is absent, which sends the unbind button down its tip branch.
     */
    fun getCardSize() = intent.getIntExtra(cardSize_key, 0)
    private fun initView() {
        // bgColor is stored without a leading '#'. SRC_ATOP tints only the drawable's opaque
        // pixels, so the card shape is kept. An unparsable value makes parseColor throw.
        findViewById<ImageView>(R.id.wallet_card_bg).background.setColorFilter(Color.parseColor("#${getCardBin().bgColor}"), PorterDuff.Mode.SRC_ATOP)

        val span = SpannableStringBuilder(getCardBin().cardNo)
        // For "****1234", index is 3. Chars 0–2 get #7692F8, chars 4–7 get white, and the '*' at
        // index itself gets neither span.
        val index = span.lastIndexOf('*')
        span.setSpan(ForegroundColorSpan(Color.parseColor("#7692F8")), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")), index + 1, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.wallet_card_name).text = getCardBin().bankName
        findViewById<TextView>(R.id.wallet_card_type).text = if ("DEBIT" == getCardBin().cardType) "储蓄卡" else "信用卡"
        findViewById<TextView>(R.id.cardCode).text = span
        // The logo URL is the H5 base joined with logoUrl. The image is scaled to a 32dp square,
        // center-cropped, then made circular. The default icon shows while loading and on failure.
        Picasso.get().load(Constant.getH5_URL() + getCardBin().logoUrl)
            .error(com.calmerel.timchat.R.drawable.icon_def_company_header)
            .placeholder(com.calmerel.timchat.R.drawable.icon_def_company_header)
            .resize(DpUtils.dp2px(mContext, 32f), DpUtils.dp2px(mContext, 32f))
            .centerCrop()
            .transform(CircleImageTransformation(false))
            .priority(Picasso.Priority.HIGH)
            .into(findViewById<ImageView>(R.id.wallet_card_icon))
    }

    private fun initListener() {
        findViewById<TitleBar>(R.id.title_bar).setRightClick {
            showUntying()
        }
    }

    fun showUntying() {
        val popWindow = PopupWindow(
            View.inflate(
                mContext,
                R.layout.popwindow_untying,
                null
            ), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A focusable popup with a background drawable receives back presses and outside touches,
        // which dismiss it.
        popWindow.isFocusable = true
        popWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))

        popWindow.contentView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            popWindow.dismiss()
        }
        popWindow.contentView.findViewById<TextView>(R.id.untying).setOnClickListener {
            // Unbinding proceeds only when more than 2 cards are reported. setClass reuses this
            // activity's intent, so the cardBin and cardSize extras go to UntyingCardActivity
            // unchanged.
            if (getCardSize() > 2) {
                // 进入解绑界面
                startActivity(
                    intent.setClass(mContext, UntyingCardActivity::class.java)
                )
            } else {
                showTips("亲，钱包至少要绑定一张银行卡", 0)
            }
            popWindow.dismiss()
        }
        // Restores full window opacity and removes the dim. This runs on every dismissal: cancel,
        // the unbind button, back, or an outside touch.
        popWindow.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }


        // Dims the activity window before showing; the dismiss listener above undoes this.
        val lp = window.attributes
        lp.alpha = 0.7f
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        popWindow.showAtLocation(
            findViewById<ConstraintLayout>(R.id.cardInfo_root),
            Gravity.BOTTOM, 0, 0

        )
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun untyingSuccess(event: WalletCardSuccessEvent) {
        finish()
    }
}
