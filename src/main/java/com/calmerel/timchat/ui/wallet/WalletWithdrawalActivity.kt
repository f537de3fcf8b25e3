/*
 * Drives the wallet withdrawal screen, which loads the wallet, lets the user pick a bank card,
 * checks the amount they type and submits a withdrawal order. When the screen opens, initData
 * fetches the wallet, and its response feeds initView, which turns cent amounts into yuan and
 * picks the card to use. Typing, password entry and card picks all update shared fields such as
 * inputMoney, opening_password and selectedCardBinModel, and each change re-runs check to enable
 * or disable the commit button. The password comes back through getCr, WebPasswordActivity and
 * onActivityResult with request code 100, and commit sends the amount, card id, random and
 * password to the server.
 */
package com.calmerel.timchat.ui.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.DpUtils
import com.calmerel.sdk.util.SPHelper
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseMultiItemAdapter
import com.calmerel.timchat.adapters.getBaseMultiItemAdapter
import com.calmerel.timchat.event.ResetCrEvent
import com.calmerel.timchat.event.WalletCardSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.CardBinModel
import com.calmerel.timchat.model.TranBean
import com.calmerel.timchat.model.WalletModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.CashierInputFilter
import com.calmerel.timchat.utils.showIfTips
import com.squareup.picasso.Picasso

import java.math.BigDecimal
import java.net.URLEncoder
import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_wallet_withdrawal.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fields below hold the state that the listeners share, and most of it starts empty until the
 * first walletInfo response arrives.
 */
class WalletWithdrawalActivity : BaseActivity() {
    /**
     * The last wallet response, or null before the first load; initView and the card popup do
     * nothing with it while it is null.
     */
    var response: BaseModel<WalletModel>? = null

    /**
     * Server key for the password page; it is kept and reused by getCr until clearPassword clears
     * it or resetCr replaces it.
     */
    var sr: String? = null
    /**
     * Filled from the "ep" extra of the password page result; check and commit treat an empty
     * value as no password entered.
     */
    var opening_password: String? = null
    /**
     * Filled from the "cr" extra of the password page result and sent with the order.
     */
    var random: String? = null
    var selectorCardPopupWindow: PopupWindow? = null
    var selectorCardAdapter: BaseMultiItemAdapter<CardBinModel>? = null
    var selectedCardBinModel: CardBinModel? = null
    /**
     * Amount in yuan that is sent to the server; the amount watcher may lower it below the typed
     * text when the service fee does not fit in the balance.
     */
    var inputMoney: BigDecimal = BigDecimal(0)
    // Server amounts are in cents
    var magnification: BigDecimal = BigDecimal(100)
    /**
     * Balance, minimum and fee are kept in yuan; initView sets them from the cent values in the
     * response.
     */
    var balance: BigDecimal = BigDecimal(0)
    var minMoney: BigDecimal = BigDecimal(0)
    var commission: BigDecimal = BigDecimal(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_withdrawal)
        initView()
        initListener()
        initData()
    }

    fun initView() {
        if (null != response) {
            // The division by 100 is exact for integer cents, so 12345 becomes 123.45 with no
            // rounding.
            balance = (BigDecimal(response!!.data.balance).divide(magnification))
            minMoney = (BigDecimal(response!!.data.minMoney).divide(magnification))
            commission = (BigDecimal(response!!.data.commission).divide(magnification))
            // Below the minimum, the commit button is disabled right away and the tip turns red;
            // check also returns false in this case.
            if (balance < minMoney) {
                withdrawal_commit.isEnabled = false
                withdrawal_tips.text = "余额${balance.formatToNumber()}，最小提现金额${minMoney.formatToNumber()}元"
                withdrawal_tips.setTextColor(Color.parseColor("#EE303E"))
            } else {
                withdrawal_tips.text = "可提现余额${balance.formatToNumber()}元"
                withdrawal_tips.setTextColor(Color.parseColor("#666666"))
            }
            withdrawal_money_charge.text =
                "提现金额(服务费${(BigDecimal(response!!.data.commission).divide(magnification)).formatToNumber()}元)"
            // Only the button's look follows its enabled state here; nothing shown changes that
            // state.
            if (!withdrawal_all.isEnabled) {
                withdrawal_all.alpha = 0.5F
            } else {
                withdrawal_all.alpha = 1F
            }
            // The last chosen card id is stored per user under "cardID_" plus the user id, and the
            // onItemClickFunc of the popup writes it.
            var default_select_id = SPHelper.getUserSpString("cardID_" + SPHelper.getString(mContext, "user", "userId"))

            // If several cards match, the last one wins; if none match, any card chosen before is
            // kept, because the field is not cleared first.
            response!!.data.bankCards.forEach {
                if (it.id == default_select_id) {
                    selectedCardBinModel = it
                }
            }
            // Falls back to the first card when no stored id matches; stays null with no cards.
            if (null == selectedCardBinModel) selectedCardBinModel = response!!.data.bankCards.firstOrNull()
            // The label is the bank name plus the last four digits with spaces removed, so "6222
            // 0000 1234 5678" shows as "(5678)".
            if (null != selectedCardBinModel) card.text = selectedCardBinModel!!.bankName + "(" + (selectedCardBinModel!!.cardNo.replace(" ", "").let { it.substring(it.length - 4) }) + ")"

        }
    }

    private fun initListener() {
        card.setOnClickListener {
            // The popup is built on the first click and then reused; its list is refilled each
            // time it opens.
            seletorCardPopWindow()
        }

        // CashierInputFilter limits what can be typed, and the watcher below parses whatever text
        // gets through as a BigDecimal.
        withdrawal_money.filters = arrayOf<InputFilter>(CashierInputFilter())
        withdrawal_money.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // An empty field counts as zero, so clearing the amount turns the commit button
                // off through check.
                inputMoney = BigDecimal(if (TextUtils.isEmpty(s.toString())) "0" else s.toString())
                // An amount over the balance only gets a red tip; inputMoney keeps the typed
                // value, so check rejects it.
                if (balance < inputMoney) {
                    withdrawal_tips.text = "输入金额已超过可提现余额"
                    withdrawal_tips.setTextColor(Color.parseColor("#EE303E"))
                } else {
                    if (balance < minMoney) {
                        withdrawal_tips.text = "余额${(balance.formatToNumber())}，最小提现金额${minMoney.formatToNumber()}元"
                        withdrawal_tips.setTextColor(Color.parseColor("#EE303E"))
                    } else {
                        withdrawal_tips.text = "可提现余额${(balance.formatToNumber())}元"
                        withdrawal_tips.setTextColor(Color.parseColor("#666666"))
                    }
                    // When the amount plus the fee is more than the balance, the fee is taken out
                    // of the amount. For example, with a balance of 100, a fee of 2 and 99 typed,
                    // inputMoney becomes 98, and the tip shows 98.00 received and a 2.00 fee. The
                    // text box still shows 99.
                    if (inputMoney.add(commission) > balance) {
                        // Balance minus fee is floored at zero, so a fee of 3 on a balance of 2
                        // gives 0, and check then rejects it.
                        inputMoney = balance.subtract(commission).run {
                            when (compareTo(BigDecimal(0))) {
                                -1, 0 -> {
                                    BigDecimal(0)
                                }
                                else -> {
                                    this
                                }
                            }
                        }

                        val moneyBuffer = SpannableStringBuilder(
                            "余额不足，实际到账金额如下: \n" +
                                    "到账金额: ${inputMoney.formatToNumber()}元　　服务费: ${commission.formatToNumber()}元"
                        )
                        // indexOf finds the first match of the formatted amount, which is the
                        // received amount, because it comes before the fee in the text.
                        val indexStart = inputMoney.formatToNumber()
                        moneyBuffer.setSpan(
                            ForegroundColorSpan(Color.parseColor("#F7AD3A")),
                            moneyBuffer.indexOf(indexStart),
                            moneyBuffer.indexOf(indexStart) + indexStart.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        withdrawal_money_tips.text = moneyBuffer
                        withdrawal_money_tips.visibility = View.VISIBLE
                    } else {
                        withdrawal_money_tips.text = ""
                        withdrawal_money_tips.visibility = View.GONE
                    }
                }
                // check runs after every edit, so the button follows the latest amount.
                withdrawal_commit.isEnabled = check()
            }
        })

        // Typing the whole balance runs the amount watcher, which then takes the fee off if the
        // balance cannot cover both.
        withdrawal_all.setOnClickListener {
            response?.let { loaded ->
                withdrawal_money.setText((BigDecimal(loaded.data.balance).divide(magnification)).toString())
                withdrawal_money.setSelection(withdrawal_money.text.length)   //将光标移至文字末尾
            }
        }

        withdrawal_password.setOnClickListener {
            // Opens the password page; the result arrives later in onActivityResult, so this check
            // mostly shows the state from before the page opened.
            getCr()
            withdrawal_commit.isEnabled = check()
        }

        // The password field is filled by onActivityResult and emptied by clearPassword, and each
        // change re-checks the button.
        withdrawal_password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                withdrawal_commit.isEnabled = check()
            }
        })

        withdrawal_commit.setOnClickListener {
            commit()
        }

        withdrawal_commit.isEnabled = check()
    }

    /**
     * Reloads the wallet when a WalletCardSuccessEvent arrives, so a newly bound card appears in
     * the list and can be selected.
     */
    @Subscribe
    fun initData(event: WalletCardSuccessEvent) {
        initData()
    }

    private fun initData() {
        showLoading()
        // Each success replaces the stored response and re-runs initView, which recomputes
        // amounts, tips and the selected card.
        RequestManager.walletInfo(TAG, object : HttpResult<BaseModel<WalletModel>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                // On failure, response keeps its old value, so the screen shows whatever was
                // loaded last.
                showIfTips(this@WalletWithdrawalActivity, errorCode, error)
            }

            override fun onResponse(response: BaseModel<WalletModel>) {
                hideLoading()
                this@WalletWithdrawalActivity.response = response
                initView()
            }
        })
    }

    /**
     * Commit is allowed only when the balance reaches the minimum, the amount is above zero and
     * within the balance, a password has been entered, and a card is selected.
     */
    fun check(): Boolean {
        // The checks run in order and stop at the first failure: minimum balance, a positive
        // amount, the amount within the balance, a password, then a selected card.
        if (balance < minMoney) {
            return false
        }

        // compareTo returns -1 or 0 for negative or zero amounts, and both are rejected.
        when (inputMoney.compareTo(BigDecimal(0))) {
            -1, 0 -> {
                return false
            }
        }

        if (balance < inputMoney) return false
        if (TextUtils.isEmpty(opening_password)) return false
        return selectedCardBinModel != null
    }

    /**
     * Clears all three password values. Emptying the field runs its watcher, which disables the
     * commit button.
     */
    fun clearPassword() {
        sr = null
        opening_password = null
        random = null
        withdrawal_password.text = ""
    }

    /**
     * Repeats the amount, password and card checks with a message for each, but not the balance
     * checks; those rely on check keeping the button disabled.
     */
    fun commit() {
        when (inputMoney.compareTo(BigDecimal(0))) {
            -1, 0 -> {
                ToastUtils.showLong("请输入提现金额")
                return
            }
        }

        if (TextUtils.isEmpty(opening_password)) {
            ToastUtils.showLong("请输入支付密码")
            return
        }
        if (null == selectedCardBinModel) {
            ToastUtils.showLong("请选择用于提现的银行卡")
            return
        }
        showLoading()
        // inputMoney is sent as a yuan string, and it may already have the fee taken off by the
        // amount watcher.
        RequestManager.walletPayWithdrawOrder(
            inputMoney.toString(), selectedCardBinModel!!.id,
            random, opening_password, TAG, object : HttpResult<BaseModel<TranBean>>() {
                override fun onResponse(response: BaseModel<TranBean>) {
                    hideLoading()
                    // On success the bill page opens for the new order id and this screen closes.
                    BillInfoActivity.toBillInfoActivity(
                        response.data.orderId,
                        this@WalletWithdrawalActivity,
                        BillInfoActivity.BillType.Withdrawa
                    )
                    finish()
                }

                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    // The entered password is dropped after any failure, so each retry needs a new
                    // entry.
                    clearPassword()
                    showIfTips(this@WalletWithdrawalActivity, errorCode, error, "忘记密码?", "重新输入") { v ->
                        when (v.id) {
                            R.id.tips_cancel -> {
                                // The "忘记密码?" button opens password recovery with the loaded
                                // wallet's phone.
                                startActivity(
                                    Intent(mContext, RetrievePasswordActivity::class.java)
                                        .putExtra("phoneCode", response!!.data.phone)
                                )
                            }
                            R.id.tips_commit -> {
                                // The "重新输入" button reopens password entry through the field's
                                // click listener, except for error code 6100.
                                if (errorCode != 6100) withdrawal_password.callOnClick()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Replaces the cached server key and drops the entered password, so the next getCr reuses the
     * new key without fetching one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetCr(event: ResetCrEvent) {
        clearPassword()
        sr = event.sr
    }

    fun getCr() {
        // With no cached key, one is fetched first and the password page opens after it arrives;
        // with a key, the page opens at once. Both open it with request code 100.
        if (TextUtils.isEmpty(sr)) {
            showLoading()
            RequestManager.walletCreateServerKey(
                WebPasswordActivity.bn.WITHDRAW.name,
                TAG,
                object : HttpResult<BaseModel<String>>() {
                    override fun onResponse(response: BaseModel<String>) {
                        hideLoading()
                        sr = response.data
                        startActivityForResult(
                            Intent(
                                mContext,
                                WebPasswordActivity::class.java
                            ).putExtra("bn_key", WebPasswordActivity.bn.WITHDRAW.name)
                                .putExtra("cr_key", URLEncoder.encode(sr, "UTF-8")), 100
                        )
                    }

                    override fun onError(errorCode: Int, error: String) {
                        hideLoading()
                        showIfTips(this@WalletWithdrawalActivity, errorCode, error)
                    }
                })
        } else {
            val intent = Intent(mContext, WebPasswordActivity::class.java)
            intent.putExtra(
                "bn_key",
                WebPasswordActivity.bn.WITHDRAW.name
            ).putExtra("cr_key", URLEncoder.encode(sr, "UTF-8"))
            startActivityForResult(
                intent,
                100
            )
        }
    }

    fun seletorCardPopWindow() {
        // The window is half the screen high and focusable, so it takes touches. It has a
        // semi-transparent dark background and a close button.
        if (selectorCardPopupWindow == null) {
            selectorCardPopupWindow = PopupWindow(
                View.inflate(mContext, R.layout.seletor_card, null),
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                mContext.resources.displayMetrics.heightPixels / 2
            ).apply {
                this.isFocusable = true
                setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
                contentView.findViewById<ImageView>(R.id.seletor_card_close).setOnClickListener {
                    this.dismiss()
                }
                contentView.findViewById<RecyclerView>(R.id.seletorCard_list).apply {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        val paint = Paint()
                        override fun onDraw(
                            c: Canvas, parent: RecyclerView, state: RecyclerView.State
                        ) {
                            // Draws a 1dp grey divider under each item except the last, starting
                            // 15dp from the left. Under the last item it paints a 50dp white
                            // block.
                            super.onDraw(c, parent, state)
                            val childCount = parent.childCount
                            for (x in 0 until childCount) {
                                val childAt = parent.getChildAt(x)
                                val childPos = parent.getChildAdapterPosition(childAt)
                                if (childPos != parent.adapter!!.itemCount - 1) {
                                    paint.color = Color.parseColor("#EEEEEE")
                                    c.drawRect(
                                        DpUtils.dp2px(mContext, 15F).toFloat(),
                                        childAt.bottom.toFloat(),
                                        childAt.right.toFloat(),
                                        (childAt.bottom + DpUtils.dp2px(
                                            mContext,
                                            1f
                                        )).toFloat(),
                                        paint
                                    )
                                } else {
                                    paint.color = Color.parseColor("#FFFFFF")
                                    c.drawRect(
                                        0F,
                                        childAt.bottom.toFloat(),
                                        childAt.right.toFloat(),
                                        (childAt.bottom + DpUtils.dp2px(
                                            mContext,
                                            50F
                                        )).toFloat(),
                                        paint
                                    )
                                }
                            }
                        }

                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            super.getItemOffsets(outRect, view, parent, state)
                            // Leaves 1dp below every item, which is where the divider is drawn;
                            // the white block under the last item goes past that space.
                            outRect.set(0, 0, 0, DpUtils.dp2px(mContext, 1f))
                        }
                    })
                    layoutManager =
                        StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                    // Rows of type 0 show a bank card with its logo and last four digits. Rows of
                    // type 1 show the add-card label.
                    selectorCardAdapter = getBaseMultiItemAdapter(
                        creator = {
                            this.addItemType(0, R.layout.item_seletor_card)
                            this.addItemType(1, R.layout.item_wallet_append2)
                        },
                        converter = { helper ->
                            when (itemType) {
                                0 -> {
                                    // The logo path is added to the H5 base URL from Constant, and
                                    // a default icon shows while loading or on error.
                                    Picasso.get().load(Constant.getH5_URL() + logoUrl)
                                        .error(R.drawable.icon_def_company_header)
                                        .placeholder(R.drawable.icon_def_company_header)
                                        .resize(
                                            DpUtils.dp2px(mContext, 15F),
                                            DpUtils.dp2px(mContext, 15F)
                                        ).centerCrop().priority(Picasso.Priority.HIGH)
                                        .into(helper.getView<ImageView>(R.id.card_icon))
                                    helper.setText(
                                        R.id.card_name, bankName + "(" + cardNo.replace(
                                            " ",
                                            ""
                                        ).let { it.substring(it.length - 4) } + ")"
                                    )
                                }
                                1 -> {
                                    Picasso.get().load(R.drawable.yinhangqia)
                                        .error(R.drawable.yinhangqia)
                                        .placeholder(R.drawable.yinhangqia)
                                        .resize(
                                            DpUtils.dp2px(mContext, 15F),
                                            DpUtils.dp2px(mContext, 13F)
                                        ).centerCrop().priority(Picasso.Priority.HIGH)
                                        .into(helper.getView<ImageView>(R.id.card_icon))
                                    helper.setText(R.id.card_name, "添加储蓄卡")
                                }
                            }
                        },
                        onItemClickFunc = { view, position, childView ->
                            when (data[position].itemType) {
                                0 -> {
                                    selectedCardBinModel = data[position]
                                    SPHelper.putUserSPString(
                                        "cardID_" + SPHelper.getString(mContext, "user", "userId"),
                                        data[position].id
                                    )
                                    initView()
                                }
                                1 -> {
                                    // The add-card row opens card binding with the wallet phone;
                                    // when binding succeeds, WalletCardSuccessEvent reloads the
                                    // wallet.
                                    startActivity(
                                        Intent(
                                            mContext,
                                            WalletBindCardInputCodeActivity::class.java
                                        )
                                            .putExtra("openingPhone", response!!.data.phone)
                                    )
                                }
                            }
                            selectorCardPopupWindow!!.dismiss()
                        })
                }
            }
        }

        if (null != response) {
            // The list is rebuilt from the latest response each time, so cards added since the
            // last open appear.
            selectorCardAdapter!!.setNewData(mutableListOf<CardBinModel>().apply {
                addAll(response!!.data.bankCards)
            })
            // Append the "add card" entry while fewer than 10 items are listed
            if (selectorCardAdapter!!.itemCount < 10) {
                selectorCardAdapter!!.addData(CardBinModel())
            }
        }
        // The activity window is dimmed while the popup is open, and the dismiss listener below
        // restores it.
        val lp = window.attributes
        lp.alpha = 0.7f
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // The listener is set again on every open and replaces the one set before.
        selectorCardPopupWindow!!.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // The popup is shown at the bottom of recharge_root, 10 pixels up.
        selectorCardPopupWindow!!.showAtLocation(
            recharge_root,
            Gravity.BOTTOM,
            0,
            10
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data counts; a cancelled password page leaves the earlier
        // password values as they were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                100 -> {
                    data.getStringExtra("bn")
                    random = data.getStringExtra("cr")
                    opening_password = data.getStringExtra("ep")
                    // Filling the field runs its watcher, which re-checks the commit button.
                    withdrawal_password.setText(opening_password)
                }
            }
        }
    }

    /**
     * Always gives two decimals, rounded half-even by DecimalFormat, so 123.456 becomes "123.46".
     * The pattern drops the leading zero, so 0.5 would format as ".50"; the middle branch adds a
     * "0" to give "0.50", and zero returns "0.00".
     */
    fun BigDecimal.formatToNumber(): String {
        val df = DecimalFormat("#.00")
        return if (this.compareTo(BigDecimal.ZERO) == 0) {
            "0.00"
        } else if (this > BigDecimal.ZERO && this < BigDecimal(1)) {
            "0" + df.format(this)
        } else {
            df.format(this).toString()
        }
    }
}
