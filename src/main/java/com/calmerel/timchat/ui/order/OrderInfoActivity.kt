/*
 * Shows one order, fetched by the ID passed in the launching intent, and lets the user pay it,
 * close it or move to a transfer screen, depending on its status. onCreate wires the click
 * handlers first and then calls getOrderInfo. That call stores the response in orderInfo and fills
 * the views, showing or hiding sections per OrderStatus. Every handler reads orderInfo, so nothing
 * acts until a load has succeeded. Paying goes through a confirmation dialog that picks a channel
 * and calls orderPayment. Closing posts an OrderRefreshEvent and finishes; refreshOrder reloads
 * the same ID whenever that event reaches it.
 */
package com.calmerel.timchat.ui.order

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.calmerel.timchat.model.Companies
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

class OrderInfoActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the order ID; onCreate and refreshOrder both read it back from the
         * intent to load the order.
         */
        const val OrderID_Key = "orderID"

        /**
         * Starts the screen for orderID. Started from a non-activity context without
         * FLAG_ACTIVITY_NEW_TASK, Android refuses the launch, so callers normally pass an
         * activity.
         */
        fun toOrderInfoActivity(mContext: Context, orderID: String) {
            mContext.startActivity(
                Intent(
                    mContext,
                    OrderInfoActivity::class.java
                ).putExtra(OrderID_Key, orderID)
            )
        }
    }

    /**
     * Last successfully loaded order. It stays null until the first response arrives, and the pay,
     * close and transfer handlers all skip their work while it is null.
     */
    var orderInfo: OrderInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_info)
        listener()
        // A missing extra becomes an empty string, and the request is still sent with that ID.
        getOrderInfo(intent.getStringExtra(OrderID_Key) ?: "")
    }

    fun listener() {
        val activity = this
        findViewById<TextView>(R.id.order_info_toPay).setOnClickListener { view ->
            orderInfo?.let {
                // Disabling the button stops repeated taps from stacking dialogs; the dialog's
                // dismiss callback enables it again.
                view.isEnabled = false
                DialogUtils.Builder.create(activity.mContext)
                    .setLayoutView(R.layout.dialog_vip_open_confirm)
                    .setDialogClickListener(object : DialogUtils.DialogClickListener() {

                        // Set in initView and dereferenced with !! in onClick, so onClick depends
                        // on initView having run first.
                        var channelAdapter: PayChannelAdapter? = null

                        override fun initView(dialogUtils: DialogUtils) {
                            setOnClickListener(R.id.confirm_close, R.id.confirm_open)
                            val select_pay_list = findViewById<RecyclerView>(R.id.confirm_pay_type)
                            select_pay_list.layoutManager =
                                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                            channelAdapter = PayChannelAdapter(it.payChannels)
                            // A tap records the chosen position and redraws the list so it
                            // reflects the new index. It also recolors the confirm text to mark
                            // that a channel is now chosen.
                            channelAdapter!!.setOnItemClickListener { adapter, view, position ->
                                channelAdapter!!.setSelectIndex(position)
                                channelAdapter!!.notifyDataSetChanged()
                                findViewById<TextView>(R.id.confirm_open).setTextColor(
                                    ContextCompat.getColor(
                                        activity.mContext,
                                        R.color.color_008BE6
                                    )
                                )
                            }
                            select_pay_list.adapter = channelAdapter
                            // The price text is built as "¥" plus the amount. For an amount of
                            // "99", "¥" at index 0 gets 20dip and indices 1 to 3 get 40dip,
                            // because the true flag makes AbsoluteSizeSpan use dip.
                            val builder = SpannableStringBuilder("¥")
                            builder.append(it.amount)
                            builder.setSpan(
                                AbsoluteSizeSpan(20, true),
                                0,
                                1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            builder.setSpan(
                                AbsoluteSizeSpan(40, true),
                                1,
                                builder.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setText(R.id.confirm_vip_name, it.goodsName).setText(
                                R.id.confirm_vip_price,
                                builder
                            )
                        }

                        override fun onClick(v: View, dialog: DialogUtils): Boolean {
                            when (v.id) {
                                R.id.confirm_open -> {
                                    // With no channel chosen, the selectIndex is below zero, so
                                    // nothing is requested and false is returned in place of true.
                                    if (channelAdapter!!.selectIndex < 0) return false
                                    // Sends the order id together with the id of the channel entry
                                    // at the selected position in the adapter's data.
                                    orderPayment(
                                        it.id,
                                        channelAdapter!!.data[channelAdapter!!.selectIndex].id
                                    )
                                }
                            }
                            // Every other view, confirm_close included, returns true without any
                            // extra action.
                            return true
                        }

                        override fun dismiss(dialogUtils: DialogUtils) {
                            view.isEnabled = true
                        }
                    }).build().showTask()
            }
        }
        // Closing is confirmed first. orderInfo is read only when the user accepts, so whatever
        // order was loaded last is the one closed.
        findViewById<TitleBar>(R.id.title_bar).setRightClick {
            AlertDialog.Builder(mContext)
                .setMessage("确认要关闭订单？")
                .setPositiveButton("确定") { dialog, which ->
                    dialog.dismiss()
                    orderInfo?.let {
                        closeOrder(it)
                    }
                }
                .setNegativeButton("取消") { dialog, which ->
                    dialog.dismiss()
                }.create().show()
        }

        // The transfer screen receives the id, amount and goods name under literal keys. The first
        // key, "orderID", matches OrderID_Key.
        findViewById<TextView>(R.id.tv_transfer).setOnClickListener {
            orderInfo?.let {
                startActivity(
                    Intent(mContext, TransferInfoActivity::class.java)
                        .putExtra("orderID", orderInfo?.id)
                        .putExtra("orderPrice", orderInfo?.amount)
                        .putExtra("goodsName", orderInfo?.goodsName)
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOrder(event: OrderRefreshEvent) {
        // The event's contents are not used; the order is reloaded from the ID in this screen's
        // own intent.
        getOrderInfo(intent.getStringExtra(OrderID_Key) ?: "")
    }

    fun getOrderInfo(orderID: String) {
        showLoading()
        RequestManager.orderInfo(TAG, orderID, object : HttpResult<BaseModel<OrderInfo>>() {

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<OrderInfo>) {
                hideLoading()
                // response.data is dereferenced directly from here on, so a successful response is
                // expected to carry an order.
                orderInfo = response.data
                findViewById<TextView>(R.id.order_info_commodity_name).text =
                    "开通" + response.data.goodsName
                findViewById<TextView>(R.id.order_info_commodity_projectCount).text =
                    "可管理" + response.data.projectNum + "个新项目"
                findViewById<TextView>(R.id.order_info_payPrice).text =
                    "金额: " + response.data.amount + "元"
                findViewById<TextView>(R.id.order_info_code).text = "订单号: " + response.data.id
                // Both timestamps are turned into Long values and formatted through
                // TimeUtil.longToString.
                findViewById<TextView>(R.id.order_info_createTime).text =
                    "订单创建时间: " + TimeUtil.longToString(
                        response.data.orderCreateTime.toLong()
                    )
                findViewById<TextView>(R.id.order_info_user).text =
                    "购买用户: " + response.data.buyerTel + "  " + response.data.buyerName
                findViewById<TextView>(R.id.order_info_company).text =
                    "购买队伍: " + response.data.companyName
                findViewById<TextView>(R.id.order_info_status).text =
                    response.data.orderStatus?.orderStatus
                // The status text color falls back to text_yellow when orderStatus is null.
                findViewById<TextView>(R.id.order_info_status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        response.data.orderStatus?.orderStatusColor ?: R.color.text_yellow
                    )
                )
                // A successful order shows the expiry, payment channel and finish time, and hides
                // pay, transfer and close. A pending order hides those details and shows pay and
                // transfer. A null status or any other status leaves visibility as it was from the
                // layout or an earlier load.
                when (response.data.orderStatus) {
                    OrderStatus.successful -> {
                        findViewById<TextView>(R.id.order_info_commodity_time).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.order_info_commodity_time).text =
                            response.data.expireDate
                        findViewById<TextView>(R.id.order_info_payType).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.order_info_payType).text =
                            "支付方式: " + response.data.payChannelType?.textName
                        findViewById<TextView>(R.id.order_info_finishTime).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.order_info_finishTime).text =
                            "支付完成时间: " + TimeUtil.longToString(
                                response.data.payFinishTime.toLong()
                            )

                        findViewById<TextView>(R.id.order_info_toPay).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_transfer).visibility = View.GONE
                        findViewById<TitleBar>(R.id.title_bar).setRightShow(false)
                    }

                    // This branch never calls setRightShow, so the close action keeps whatever
                    // visibility it already had.
                    OrderStatus.pending -> {
                        findViewById<TextView>(R.id.order_info_commodity_time).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.order_info_payType).visibility = View.GONE
                        findViewById<TextView>(R.id.order_info_finishTime).visibility = View.GONE
                        findViewById<TextView>(R.id.order_info_toPay).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_transfer).visibility = View.VISIBLE
                    }
                    // Closed and processing orders hide every optional section and every action.
                    // commodity_time is hidden twice here, and the second call has no further
                    // effect.
                    OrderStatus.closed, OrderStatus.processing -> {
                        findViewById<TextView>(R.id.order_info_commodity_time).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.order_info_commodity_time).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.order_info_payType).visibility = View.GONE
                        findViewById<TextView>(R.id.order_info_finishTime).visibility = View.GONE
                        findViewById<TextView>(R.id.order_info_toPay).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_transfer).visibility = View.GONE
                        findViewById<TitleBar>(R.id.title_bar).setRightShow(false)
                    }
                    else -> {}
                }

            }
        })
    }

    // Consumes the event so that lower-priority subscribers don't receive it.
    @Subscribe(priority = 3, threadMode = ThreadMode.POSTING)
    public fun showSuccessDialog(bean: Companies) {
        // EventBus allows cancelDelivery only from a POSTING subscriber, which is why this
        // handler's threadMode differs from refreshOrder's. With priority 3 it runs before
        // lower-priority subscribers, and it does nothing else with the Companies value.
        EventBus.getDefault().cancelEventDelivery(bean)
    }

    /**
     * Asks the server to start payment for the chosen channel. On success, the returned OrderInfo
     * goes to PayUtils.pay with this activity, and this method itself does not reload the screen.
     */
    fun orderPayment(orderId: String, payChannelId: String) {
        showLoading()
        RequestManager.orderPayment(
            TAG,
            orderId,
            payChannelId,
            object : HttpResult<BaseModel<OrderInfo>>() {
                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<OrderInfo>) {
                    hideLoading()
                    PayUtils.pay(this@OrderInfoActivity, response.data)
                }
            })
    }

    /**
     * Sends the whole OrderInfo to the close request. On error the screen stays open and only the
     * error message is shown.
     */
    fun closeOrder(orderinfo: OrderInfo) {
        showLoading()
        RequestManager.closeOrder(TAG, orderinfo, object : HttpResult<BaseModel<String>>() {

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                ToastUtils.showShort("操作成功")
                // The refresh event lets any subscriber, such as refreshOrder on another screen,
                // reload before this activity finishes.
                EventBus.getDefault().post(OrderRefreshEvent())
                finish()
            }
        })
    }


}
