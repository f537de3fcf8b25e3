/*
 * Shows one order fetched by the id in the launching intent and lets the user pay for it, close it
 * or open a transfer screen. onCreate wires the buttons first and then calls getOrderInfo, whose
 * response fills the views and stores the order in orderInfo. Every button handler reads that
 * field and ignores taps until it is set. Paying goes through a dialog where a channel must be
 * picked before orderPayment sends the request and hands the returned order to PayUtils. Closing
 * posts an OrderRefreshEvent and finishes, and refreshOrder reloads the order whenever such an
 * event reaches this activity.
 */
package com.calmerel.timchat.ui.order

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.PayChannelAdapter
import com.calmerel.timchat.event.OrderRefreshEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.order.OrderInfo
import com.calmerel.timchat.order.OrderStatus
import com.calmerel.timchat.pay.PayUtils
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.DialogUtils
import com.calmerel.ui.TitleBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NumberOrderInfoActivity : BaseActivity() {

    /**
     * Stays null until the first successful load and is replaced on every reload, so each handler
     * checks it before acting.
     */
    var orderInfo: OrderInfo? = null
    /**
     * Read from the intent on each access; a missing extra yields an empty id, which is still sent
     * to the server.
     */
    val orderId: String
        get() = intent.getStringExtra(OrderID_Key) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_number_order_info)
        initListener()
        // Listeners are attached before the request starts, so taps that arrive before the
        // response find orderInfo null and do nothing.
        getOrderInfo(orderId)
    }

    private fun initListener() {
        // The button stays disabled while the payment dialog is up, so repeated taps cannot stack
        // several dialogs; dismiss() turns it back on. Before the order has loaded a tap does nothing.
        findViewById<TextView>(R.id.order_info_toPay).setOnClickListener { view ->
            orderInfo?.let { orderInfo ->
                view.isEnabled = false
                // A fresh dialog and listener are built on each tap, so the channel selection
                // never carries over between dialogs.
                DialogUtils.Builder.create(mContext)
                    .setLayoutView(R.layout.dialog_vip_open_confirm)
                    .setDialogClickListener(object : DialogUtils.DialogClickListener() {
                        // Set in initView; onClick dereferences it with !!, so it relies on
                        // initView having run before any click.
                        var channelAdapter: PayChannelAdapter? = null

                        override fun initView(dialogUtils: DialogUtils) {
                            setOnClickListener(R.id.confirm_close, R.id.confirm_open)
                            val select_pay_list: RecyclerView = findViewById(R.id.confirm_pay_type)
                            // A single span with vertical orientation lays the channels out as a
                            // plain one-column list.
                            select_pay_list.layoutManager = StaggeredGridLayoutManager(1, 1)
                            channelAdapter = PayChannelAdapter(orderInfo.payChannels)
                            // Tapping a row records its index and redraws every row, and it
                            // recolours the confirm button to show that a channel is now chosen.
                            channelAdapter!!.setOnItemClickListener { adapter, view, i ->
                                channelAdapter!!.selectIndex = i
                                channelAdapter!!.notifyDataSetChanged()
                                (findViewById<View>(R.id.confirm_open) as TextView).setTextColor(
                                    ContextCompat.getColor(
                                        mContext, R.color.color_008BE6
                                    )
                                )
                            }
                            select_pay_list.adapter = channelAdapter
                            val sb = SpannableStringBuilder("¥")
                            sb.append(orderInfo.amount)
                            // The currency sign and the amount get different sizes in dp: for
                            // amount "99.00" the text is "¥99.00", with 20dp over range 0..1 and
                            // 40dp over range 1..6.
                            sb.setSpan(AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            sb.setSpan(AbsoluteSizeSpan(40, true), 1, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setText(R.id.confirm_vip_name, orderInfo.goodsName)
                                .setText(R.id.confirm_vip_price, sb)
                        }

                        // With no channel selected, confirm returns false and sends nothing. Every
                        // other click, including close, returns true; what DialogUtils does with
                        // the value is decided there.
                        override fun onClick(v: View, dialog: DialogUtils): Boolean {
                            if (v.id == R.id.confirm_open) {
                                if (channelAdapter!!.selectIndex < 0) {
                                    return false
                                }
                                // The order id is force-unwrapped, so a loaded order without an id
                                // throws here. The channel id comes from the row at the selected
                                // index.
                                orderPayment(
                                    orderInfo.id!!,
                                    channelAdapter!!.data[channelAdapter!!.selectIndex].id
                                )
                            }
                            return true
                        }

                        // Runs however the dialog ends and turns the pay button back on.
                        override fun dismiss(dialogUtils: DialogUtils) {
                            view.isEnabled = true
                        }
                    }).build().showTask()
            }
        }
        // The title bar's right action asks for confirmation before closing the order.
        findViewById<TitleBar>(R.id.title_bar).setRightClick { view ->
            AlertDialog.Builder(mContext).setMessage("确认要关闭订单？").setPositiveButton(
                "确定"
            ) { dialog, which ->
                dialog.dismiss()
                // Closes only if the order has loaded by the time the user confirms.
                orderInfo?.let { closeOrder(it) }

            }.setNegativeButton("取消") { dialog, size ->
                dialog.dismiss()
            }.create().show()
        }
        findViewById<TextView>(R.id.tv_transfer).setOnClickListener {
            if (orderInfo != null){
                // Passes the order id under the same key this screen reads, plus the amount and
                // goods name, to the transfer screen.
                startActivity(Intent(mContext, TransferInfoActivity::class.java).putExtra(OrderID_Key, orderInfo?.id).putExtra("orderPrice",orderInfo?.amount).putExtra("goodsName",orderInfo?.goodsName))
            }
        }
    }

    /**
     * Delivered on the main thread because the reload shows the loading indicator and writes to
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOrder(event: OrderRefreshEvent) {
        getOrderInfo(orderId)
    }

    /**
     * Shows the loading indicator, and both callbacks hide it. The response writes every label and
     * then sets which actions are visible from the order status.
     */
    fun getOrderInfo(orderID: String) {
        showLoading()
        RequestManager.orderInfo(TAG, orderID, object : HttpResult<BaseModel<OrderInfo>>() {
            override fun onResponse(response: BaseModel<OrderInfo>) {
                hideLoading()
                // Stored before the views are filled so the handlers see the same order that is
                // displayed.
                orderInfo = response.data
                findViewById<TextView>(R.id.order_info_commodity_name).text =
                    "购买项目数量 ${response.data.projectNum} 个"
                findViewById<TextView>(R.id.order_info_payPrice).text =
                    "实付金额: ${response.data.amount}元"
                findViewById<TextView>(R.id.order_info_commodity).text =
                    "订单号: ${response.data.id}"
                findViewById<TextView>(R.id.order_info_createTime).text =
                    "订单创建时间: ${response.data.orderCreateTime.toLong().let {
                        TimeUtil.longToString(it)
                    }}"
                findViewById<TextView>(R.id.order_info_company).text =
                    "购买队伍: ${response.data.companyName}"
                findViewById<TextView>(R.id.order_info_discount).text =
                    "${response.data.discount}折优惠"
                findViewById<TextView>(R.id.order_info_PreferentialAmount).text =
                    "已优惠${response.data.discountAmount}元"
                findViewById<TextView>(R.id.order_info_status).apply {
                    text = response.data.orderStatus?.orderStatus
                    // A null status leaves the text empty and falls back to the yellow colour.
                    setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            response.data.orderStatus?.orderStatusColor ?: R.color.text_yellow
                        )
                    )
                }
                // Processing, closed and successful orders hide pay, transfer and the close
                // action. Pending orders show pay and transfer but never re-show the close action.
                // Any other value leaves visibility as it was.
                when (response.data.orderStatus) {
                    OrderStatus.processing, OrderStatus.closed -> {
                        findViewById<TextView>(R.id.order_info_toPay).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_transfer).visibility = View.GONE
                        findViewById<TitleBar>(R.id.title_bar).setRightShow(false)
                    }
                    OrderStatus.successful -> {
                        findViewById<TextView>(R.id.order_info_toPay).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_transfer).visibility = View.GONE
                        findViewById<TitleBar>(R.id.title_bar).setRightShow(false)
                    }
                    OrderStatus.pending -> {
                        findViewById<TextView>(R.id.order_info_toPay).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_transfer).visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }

            // On failure the previous orderInfo and views stay as they were, and only a toast
            // reports the error.
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 订单支付
     */
    fun orderPayment(orderId: String, payChannelId: String) {
        showLoading()
        RequestManager.orderPayment(TAG, orderId, payChannelId,
            object : HttpResult<BaseModel<OrderInfo>>() {
                override fun onResponse(response: BaseModel<OrderInfo>) {
                    hideLoading()
                    // The order returned by the payment request, not the displayed one, is handed
                    // to PayUtils together with this activity.
                    PayUtils.pay(this@NumberOrderInfoActivity, response.data)
                }

                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

            })
    }

    fun closeOrder(orderinfo: OrderInfo) {
        showLoading()
        RequestManager.closeOrder(TAG, orderinfo, object : HttpResult<BaseModel<String>>() {
            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                ToastUtils.showShort("操作成功")
                // The event is posted before finish so that subscribers reload. This activity
                // receives it too while it is still subscribed.
                EventBus.getDefault().post(OrderRefreshEvent())
                finish()
            }

            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    companion object {

        /**
         * The intent extra key for the order id, read by orderId and reused when starting the
         * transfer screen.
         */
        const val OrderID_Key = "orderID"
    }
}
