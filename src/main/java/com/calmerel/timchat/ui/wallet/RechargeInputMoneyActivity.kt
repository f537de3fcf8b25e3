/*
 * Lets the user enter a top-up amount, pick one of their bank cards and go on to the confirmation
 * screen. On create it wires the input listeners and then loads wallet info. That response fills
 * response, picks the remembered or first card and calls initView, which shows the card and its
 * daily quota. A text watcher parses each edit into rechargeMoney and, once a card is picked,
 * turns the commit button on or off against that card's quota. The card picker is a bottom popup
 * built once and refilled from the last response each time it opens.
 */
package com.calmerel.timchat.ui.wallet

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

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
import com.calmerel.timchat.event.RechargeFinishEvent
import com.calmerel.timchat.event.WalletCardSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.CardBinModel
import com.calmerel.timchat.model.WalletModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.CashierInputFilter
import com.calmerel.timchat.utils.showIfTips
import com.orhanobut.logger.Logger
import com.squareup.picasso.Picasso

import java.math.BigDecimal
import java.math.RoundingMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值输入金额页面
 */
class RechargeInputMoneyActivity : BaseActivity() {
    /**
     * Last wallet response; it supplies the phone passed to confirmation and card binding and the
     * card list shown in the picker. It stays null until the first request succeeds.
     */
    var response: BaseModel<WalletModel>? = null

    /**
     * Card the amount is checked against; null until wallet data arrives or when the user has no
     * cards, and then initView and the quota check in the watcher do nothing.
     */
    var selectedCardBinModel: CardBinModel? = null
    /**
     * initView runs first with no card, so it changes nothing; the card appears only when
     * initData's response calls initView again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge_input_money)
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        selectedCardBinModel?.let {
            // Shows the bank name and the last four digits of the card number with spaces removed,
            // e.g. "6222 0000 1234 5678" gives "(5678)".
            findViewById<TextView>(R.id.card).text =
                    it.bankName + "(" + it.cardNo.replace(" ".toRegex(), "").substring(it.cardNo.replace(" ".toRegex(), "").length - 4) + ")"

            // dayQuota is in fen and is divided by 100 to two decimals, so a quota of 500000 is
            // shown as 5000.00 yuan.
            findViewById<TextView>(R.id.recharge_tips).text =
                    "每日充值限额" + BigDecimal(selectedCardBinModel!!.dayQuota)
                            .divide(BigDecimal(100), 2, RoundingMode.HALF_EVEN) + "元，24小时以内到账 "
            // Re-checks a typed amount against this card's quota.
            val input = findViewById<EditText>(R.id.recharge_money)
            if (input.text.isNotEmpty()) {
                // Setting the same text fires afterTextChanged, because the watcher is already
                // attached by the time data arrives, so the new card's limit is applied to the
                // current amount.
                input.setText(input.text.toString())
                // setText moves the cursor to the start, so it is put back at the end.
                input.setSelection(input.text.length)
            }
        }

    }

    private fun initListener() {
        findViewById<TextView>(R.id.recharge_input_commit).setOnClickListener {
            // BigDecimal.compareTo returns only -1, 0 or 1, so the range -1..0 catches any amount
            // of zero or less, including an empty field parsed as 0.
            when (rechargeMoney.compareTo(BigDecimal("0"))) {
                in -1..0 -> {
                    ToastUtils.showLong("请输入充值金额")
                    return@setOnClickListener
                }
                else ->
                    startActivity(
                            Intent(mContext, RechargeConfirmActivity::class.java)
                                    .putExtra("recharge_money", rechargeMoney.toString())
                                    .putExtra("recharge_cardBin", selectedCardBinModel)
                                    .putExtra("phone", response?.data?.phone ?: "")
                    )
            }
        }
        findViewById<TextView>(R.id.card).setOnClickListener {
            seletorCardPopWindow()
        }
        // The cashier filter is the only thing shaping what can be typed; afterTextChanged assumes
        // the text parses as a BigDecimal.
        findViewById<EditText>(R.id.recharge_money).setFilters(
                arrayOf<InputFilter>(
                        CashierInputFilter()
                )
        )
        findViewById<EditText>(R.id.recharge_money).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // An empty field is treated as 0 so the BigDecimal constructor gets a number and
                // the commit button is switched off below.
                val string = if (TextUtils.isEmpty(s.toString())) "0" else s.toString()
                rechargeMoney = BigDecimal(string)
                // Nothing is checked until a card is selected. The quota is in fen and is shown in
                // yuan with two decimals.
                val card = selectedCardBinModel ?: return
                val dayQuota =
                        (BigDecimal(card.dayQuota).divide(BigDecimal(100), 2, RoundingMode.HALF_EVEN))
                Logger.d(
                        "单日限额 = %s 输入的金额 = %s 比较结果 = %s",

                        dayQuota,
                        rechargeMoney.toString(),
                        dayQuota.compareTo(rechargeMoney)
                )
                // -1 means the amount is above the quota; an amount equal to the quota is allowed.
                // With a quota of 5000.00, typing 5000.01 turns the button off and shows the red
                // warning, while 5000 keeps it on.
                if (dayQuota.compareTo(rechargeMoney) == -1) {
                    findViewById<TextView>(R.id.recharge_input_commit).isEnabled = false
                    findViewById<TextView>(R.id.recharge_tips).text =
                            "已超出每日充值限额$dayQuota" + "元"
                    findViewById<TextView>(R.id.recharge_tips).setTextColor(Color.parseColor("#FF4848"))
                } else {
                    findViewById<TextView>(R.id.recharge_input_commit).isEnabled = true
                    findViewById<TextView>(R.id.recharge_tips).text =
                            "每日充值限额" + dayQuota + "元，24小时以内到账 "
                    findViewById<TextView>(R.id.recharge_tips).setTextColor(Color.parseColor("#666666"))
                }

                // Runs after the quota branch so a zero amount turns the button off even though it
                // is within the limit.
                when (rechargeMoney.compareTo(BigDecimal("0"))) {
                    in -1..0 -> {
                        findViewById<TextView>(R.id.recharge_input_commit).isEnabled = false
                        return
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Not subscribed; refresh handles this event on the main thread.
     */
    fun initData(event: WalletCardSuccessEvent) {
        // Reloads wallet data in the same way as refresh.
        initData()
    }

    private fun initData() {
        // The loading indicator is hidden in both callbacks, so it clears whether the request
        // succeeds or fails.
        showLoading()
        RequestManager.walletInfo(
                TAG,
                object : HttpResult<BaseModel<WalletModel>>() {
                    override fun onError(errorCode: Int, error: String) {
                        hideLoading()
                        showIfTips(this@RechargeInputMoneyActivity, errorCode, error)
                    }

                    override fun onResponse(response: BaseModel<WalletModel>) {
                        hideLoading()
                        this@RechargeInputMoneyActivity.response = response

                        // The saved card id is kept under a key made of "cardID_" and the user id,
                        // the same key the picker writes when a card is chosen, so each user keeps
                        // their own choice.
                        val userSaveCardID = SPHelper.getUserSpString(
                                "cardID_" + SPHelper.getString(
                                        mContext,
                                        "user",
                                        "userId"
                                )
                        )
                        selectedCardBinModel = null
                        response.data.bankCards.forEach {
                            if (it.id.equals(userSaveCardID)) {
                                selectedCardBinModel = it
                            }
                        }
                        // The selection is cleared before matching, so a card that is gone is not
                        // kept. The first card is used when nothing matched, and none when the
                        // card list is empty.
                        if (selectedCardBinModel == null) selectedCardBinModel =
                                response.data.bankCards.firstOrNull()
                        // Redraws the card label and quota and checks the typed amount again
                        // against the card that was picked.
                        initView()
                    }
                })
    }

    /**
     * Amount typed by the user, kept in sync by the text watcher; 0 while the field is empty.
     */
    var rechargeMoney = BigDecimal("0")
    //选择卡弹窗
    var selectorCardPopupWindow: PopupWindow? = null
    /**
     * Built together with the popup on its first opening and reused after that; its data is
     * replaced on every opening.
     */
    var selectorCardAdapter: BaseMultiItemAdapter<CardBinModel>? = null
    /**
     * The popup and its list are built only on the first call; later calls just refill the list,
     * dim the screen and show it again.
     */
    fun seletorCardPopWindow() {
        if (selectorCardPopupWindow == null) {
            // The popup spans the full width and half the screen height.
            selectorCardPopupWindow = PopupWindow(
                    View.inflate(mContext, R.layout.seletor_card, null),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mContext.resources.displayMetrics.heightPixels / 2
            )
            // Focusable, with a background drawable set, so the popup takes key input such as back
            // and can be dismissed, which runs the undim listener.
            selectorCardPopupWindow!!.isFocusable = true
            selectorCardPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
            selectorCardPopupWindow!!.contentView.findViewById<ImageView>(R.id.seletor_card_close)
                    .setOnClickListener {
                        selectorCardPopupWindow!!.dismiss()
                    }
            val recyclerView =
                    selectorCardPopupWindow!!.contentView.findViewById<RecyclerView>(R.id.seletorCard_list)
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                var paint = Paint()
                override fun onDraw(
                        c: Canvas,
                        parent: RecyclerView,
                        state: RecyclerView.State
                ) {
                    super.onDraw(c, parent, state)
                    //绘制
                    val childCount: Int = parent.childCount

                    // Rows other than the last get a 1dp light-grey line that starts 15dp from the
                    // left edge; the last row gets a 50dp white strip below it.
                    if (childCount > 0) for (i in 0 until childCount) {
                        val child = parent.getChildAt(i)

                        // 获取ItemView的位置
                        if (parent.getChildAdapterPosition(child) == parent.adapter!!.itemCount - 1) {
                            paint.color = Color.parseColor("#FFFFFF")

                            // 绘制
                            c.drawRect(
                                    0f,
                                    child.bottom.toFloat(),
                                    child.right.toFloat(),
                                    (child.bottom + DpUtils.dp2px(mContext, 50f)).toFloat(),
                                    paint
                            )
                        } else {
                            // 设置Paint的颜色（即divider的颜色）
                            paint.color =
                                    Color.parseColor("#EEEEEE")

                            c.drawRect(
                                    DpUtils.dp2px(
                                            mContext,
                                            15f
                                    ).toFloat(),
                                    child.bottom.toFloat(),
                                    child.right.toFloat(),
                                    (child.bottom + DpUtils.dp2px(mContext, 1f)).toFloat(),
                                    paint
                            )
                        }
                    }
                }

                // Reserves 1dp under every row for the divider drawn in onDraw.
                override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    //计算ItemView的间距
                    outRect.bottom = DpUtils.dp2px(mContext, 1f)
                }
            })
            recyclerView.layoutManager =
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            // Two row kinds: type 0 shows a bound card, type 1 shows the add debit card entry.
            selectorCardAdapter = recyclerView.getBaseMultiItemAdapter(
                    {
                        addItemType(0, R.layout.item_seletor_card)
                        addItemType(1, R.layout.item_wallet_append2)
                    },
                    { helper ->
                        when (itemType) {
                            0 -> {
                                Picasso.get()
                                        .load(Constant.getH5_URL() + logoUrl)
                                        .error(R.drawable.icon_def_company_header)
                                        .placeholder(R.drawable.icon_def_company_header)
                                        .resize(
                                                DpUtils.dp2px(mContext, 15f), DpUtils.dp2px(
                                                mContext,
                                                15f
                                        )
                                        ).centerCrop().priority(Picasso.Priority.HIGH)
                                        .into(helper.getView<ImageView>(R.id.card_icon))


                                // Uses the same label format as the main screen: bank name plus
                                // the last four digits with spaces removed.
                                helper.setText(
                                        R.id.card_name,
                                        bankName + "(" + cardNo.replace(" ".toRegex(), "")
                                                .substring(cardNo.replace(" ".toRegex(), "").length - 4) + ")"
                                )
                            }
                            1 -> {
                                Picasso.get()
                                        .load(R.drawable.yinhangqia)
                                        .error(R.drawable.yinhangqia)
                                        .placeholder(R.drawable.yinhangqia)
                                        .resize(
                                                DpUtils.dp2px(mContext, 15f), DpUtils.dp2px(
                                                mContext,
                                                13f
                                        )
                                        ).centerCrop().priority(Picasso.Priority.HIGH)
                                        .into(helper.getView<ImageView>(R.id.card_icon))

                                helper.setText(
                                        R.id.card_name,
                                        "添加储蓄卡"
                                )
                            }
                        }
                    },

                    { _, position, _ ->
                        when (data[position].itemType) {
                            // Choosing a card makes it current, stores its id for the next data
                            // load and refreshes the screen, which checks the amount again against
                            // the new quota.
                            0 -> {
                                selectedCardBinModel =
                                        data[position]
                                SPHelper.putUserSPString(
                                        "cardID_" + SPHelper.getString(
                                                mContext,
                                                "user",
                                                "userId"
                                        ), data[position].id
                                )
                                initView()

                            }
                            // The add row opens card binding with the account phone; refresh then
                            // reloads the cards when a WalletCardSuccessEvent arrives.
                            1 -> {
                                startActivity(
                                        Intent(
                                                mContext,
                                                WalletBindCardInputCodeActivity::class.java
                                        ).putExtra("openingPhone", response!!.data.phone)
                                )
                            }
                        }
                        // Closes the popup after either choice, which also removes the dimming
                        // through the dismiss listener.
                        selectorCardPopupWindow!!.dismiss()
                    })
        }
        // With no response yet, the list keeps whatever it showed before, or stays empty on first
        // opening.
        response?.let {

            val cardBinModels = ArrayList<CardBinModel?>()
            cardBinModels.addAll(it.data.bankCards)
            // The cards are copied into a new list so adding the extra row does not change
            // response's card list.
            selectorCardAdapter!!.setNewData(cardBinModels)
            // The add row is appended only while the adapter holds fewer than 10 items, so a full
            // list offers no way to bind another card.
            if (selectorCardAdapter!!.itemCount < 10)
                selectorCardAdapter!!.addData(CardBinModel())
        }

        val lp = window.attributes
        // Dims the activity while the popup is open; the dismiss listener below sets alpha back to
        // 1 and clears the dim flag.
        lp.alpha = 0.7f
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The listener is set again on every opening, replacing the one before, so the restore
        // code runs once for each dismissal.
        selectorCardPopupWindow!!.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        }
        // Anchored to the root layout at the bottom of the screen, raised 10 pixels.
        selectorCardPopupWindow!!.showAtLocation(
                findViewById<ConstraintLayout>(R.id.recharge_root),
                Gravity.BOTTOM,
                0, 10
        )
    }

    /**
     * Closes this screen when a RechargeFinishEvent arrives, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rechargeFinish(event: RechargeFinishEvent) {
        finish()
    }

    /**
     * After a card is bound, reloads wallet data so the new card shows up and the selection is
     * picked again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: WalletCardSuccessEvent) {
        initData()
    }
}
