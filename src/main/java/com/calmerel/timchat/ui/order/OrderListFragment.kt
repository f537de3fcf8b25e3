/*
 * Shows orders in a one-column list, with each row's layout chosen by order status and each row's
 * buttons wired to pay, close or transfer actions. A pending order's pay button opens a dialog for
 * picking a pay channel. orderPayment then requests payment and passes the returned order to
 * PayUtils. The close button asks for confirmation, and closeOrder then calls the server and posts
 * an OrderRefreshEvent so subscribers can reload. Data arrives from outside through setNewData,
 * which has an effect only after onActivityCreated has built the adapter.
 */
package com.calmerel.timchat.ui.order

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.PayChannelAdapter
import com.calmerel.timchat.adapters.BaseMultiItemAdapter
import com.calmerel.timchat.adapters.getBaseMultiItemAdapter
import com.calmerel.timchat.event.OrderRefreshEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.order.OrderInfo
import com.calmerel.timchat.order.OrderStatus
import com.calmerel.timchat.pay.PayUtils
import com.calmerel.timchat.ui.base.BaseFragment
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.DialogUtils
import org.greenrobot.eventbus.EventBus

class OrderListFragment : BaseFragment() {
    /**
     * Null until onActivityCreated runs, so an earlier setNewData call is skipped by its safe
     * call.
     */
    var mAdapter: BaseMultiItemAdapter<OrderInfo>? = null

    /**
     * View-type keys passed to addItemType; pending and pending2 map to the same waiting layout.
     */
    companion object {
        const val pending: Int = 0//等待支付订单
        const val successful: Int = 1//付款成功
        const val closed: Int = 2//已关闭
        const val pending2 = 3//待审核
        const val processing = 4//订单处理中
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the layout_ attributes on the layout's root element are
        // not applied.
        return inflater.inflate(R.layout.fragment_order_list, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // view!! relies on onCreateView having returned a view, which has happened by this
        // lifecycle step.
        val orderList: RecyclerView = view!!.findViewById<RecyclerView>(R.id.orderList)
        // A staggered grid with one span behaves as a plain vertical list.
        orderList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // Three blocks follow: one registers a layout for each item type, one binds a single
        // order's fields (id, amount and so on, read directly) onto its row, and one handles row
        // and child-button clicks.
        mAdapter = orderList.getBaseMultiItemAdapter({
            this.addItemType(pending, R.layout.item_order_wait)
            this.addItemType(pending2, R.layout.item_order_wait)
            this.addItemType(successful, R.layout.item_order_finish)
            this.addItemType(closed, R.layout.item_order_closed)
            this.addItemType(processing, R.layout.item_order_processing)
        }, { helper ->
            helper
                    .setText(R.id.item_order_code, "订单号: " + id)
                    .setText(R.id.item_order_createtime, TimeUtil.longToString(orderCreateTime.toLong()))
                    .setText(R.id.item_order_openTeam, companyName)
                    .setText(R.id.item_order_price, amount + "元")
            // "10" rows label the goods name as the opened package, "50" rows show the project
            // count, and any other type leaves these views as the layout defines them.
            when (orderType) {
                "10" -> {
                    helper.setText(R.id.item_order_meal_text, "开通套餐：").setText(R.id.item_order_meal, goodsName)
                }
                "50" -> {
                    helper.setText(R.id.item_order_meal_text, "购买项目数量：").setText(R.id.item_order_meal, projectNums + "个")
                }
            }
            // Only successful and pending orders get extra binding; other statuses show just the
            // shared fields above.
            when (orderStatus) {
                OrderStatus.successful -> {
                    helper.setText(R.id.item_order_term, expireDate)
                    when (orderType) {
                        "10" -> {
                            // The term label and value get the same visibility flag, and "10" and
                            // "50" rows pass opposite flags.
                            helper.setGone(R.id.item_order_term_text, true).setGone(R.id.item_order_term, true).setText(R.id.item_order_term, expireDate)
                        }
                        "50" -> {
                            helper.setGone(R.id.item_order_term_text, false).setGone(R.id.item_order_term, false)
                        }
                    }
                }
                OrderStatus.pending -> {
                    // Child clicks are registered only on pending rows, so the childClick branch
                    // sees only these three ids.
                    helper.addOnClickListener(R.id.item_order_toPay).addOnClickListener(R.id.item_order_close).addOnClickListener(R.id.item_order_transfer)
                }
                else -> {}
            }
        }, { view, position, childClick ->
            if (childClick) {
                when (view.id) {
                    R.id.item_order_transfer -> {
                        view.isEnabled = true
                        startActivity(Intent(mContext, TransferInfoActivity::class.java)
                                .putExtra("orderID", data[position].id)
                                .putExtra("orderPrice", data[position].amount)
                                .putExtra("goodsName", data[position].goodsName))
                    }
                    R.id.item_order_toPay -> {
                        // Disabling stops a second pay dialog from opening; the dialog's dismiss
                        // callback enables the button again.
                        view.isEnabled = false
                        DialogUtils.Builder.create(mContext)
                                .setLayoutView(R.layout.dialog_vip_open_confirm)
                                .setDialogClickListener(object : DialogUtils.DialogClickListener() {
                                    var channelAdapter: PayChannelAdapter? = null
                                    override fun initView(dialogUtils: DialogUtils) {
                                        setOnClickListener(R.id.confirm_close, R.id.confirm_open)
                                        val select_pay_list: RecyclerView = findViewById(R.id.confirm_pay_type)
                                        select_pay_list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                                        // The channel list comes from the tapped order's
                                        // payChannels.
                                        channelAdapter = PayChannelAdapter(data[position].payChannels)
                                        // The position parameter of this lambda shadows the row
                                        // position, so here it is the channel index.
                                        channelAdapter!!.setOnItemClickListener { _, _, position ->
                                            channelAdapter!!.selectIndex = position
                                            channelAdapter!!.notifyDataSetChanged()
                                            // Recolours the confirm text once a channel has been
                                            // picked.
                                            findViewById<TextView>(R.id.confirm_open).setTextColor(ContextCompat.getColor(mContext, R.color.color_008BE6))
                                        }
                                        select_pay_list.adapter = channelAdapter!!
                                        // For example, an amount of "199" gives "¥199", with ¥ at
                                        // 20dp and the digits at 40dp; the true argument selects
                                        // dip units.
                                        val builder = SpannableStringBuilder("¥").apply {
                                            append(data[position].amount)
                                            setSpan(AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            setSpan(AbsoluteSizeSpan(40, true), 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        }
                                        setText(R.id.confirm_vip_name, data[position].goodsName).setText(R.id.confirm_vip_price, builder)
                                    }

                                    override fun onClick(v: View, dialog: DialogUtils): Boolean {
                                        when (v.id) {
                                            R.id.confirm_open -> {
                                                // With no channel selected (an index below zero)
                                                // this returns false and sends no request.
                                                if (channelAdapter!!.selectIndex < 0) return false
                                                // Pays the tapped order with the id of the selected
                                                // channel.
                                                orderPayment(data[position].id, channelAdapter!!.data[channelAdapter!!.selectIndex].id)
                                            }
                                        }
                                        return true
                                    }

                                    override fun dismiss(dialogUtils: DialogUtils) {
                                        // Re-enables the pay button that was disabled when the
                                        // dialog opened.
                                        view.isEnabled = true
                                    }
                                }).build().showTask()
                    }
                    R.id.item_order_close -> {
                        AlertDialog.Builder(mContext).setMessage("确认要关闭订单？")
                                .setPositiveButton("确定") { dialogInterface: DialogInterface, arg1: Int ->
                                    dialogInterface.dismiss()
                                    // The order is read only after the user confirms.
                                    val orderinfo: OrderInfo = data[position]
                                    closeOrder(orderinfo)
                                }
                                .setNegativeButton("取消") { dialogInterface: DialogInterface, _: Int ->
                                    dialogInterface.dismiss()
                                }.create().show()
                    }
                }
            } else {
                // A tap on the row itself opens a detail screen chosen by type: "10" goes through
                // the OrderInfoActivity helper, "50" opens NumberOrderInfoActivity, and other
                // types do nothing.
                when (data[position]?.orderType) {
                    "10" -> {
                        OrderInfoActivity.toOrderInfoActivity(mContext, data[position].id)
                    }
                    "50" -> {
                        startActivity(Intent(mContext, NumberOrderInfoActivity::class.java).putExtra("orderID", data[position].id))
                    }
                }
            }
        })
        // This layout is shown while the adapter holds no orders.
        mAdapter!!.setEmptyView(R.layout.order_empty)
    }

    /**
     * Replaces the whole row set with the given list.
     */
    fun setNewData(datas: List<OrderInfo>) {
        mAdapter?.setNewData(datas)
    }

    fun orderPayment(orderId: String, payChannelId: String) {
        // The loading indicator stays up until either callback runs, and each callback hides it
        // first.
        showLoading()
        RequestManager.orderPayment(TAG, orderId, payChannelId, object : HttpResult<BaseModel<OrderInfo>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<OrderInfo>) {
                hideLoading()
                // activity!! assumes the fragment is still attached when the response arrives.
                PayUtils.pay(activity!!, response.data)
            }
        })
    }

    fun closeOrder(orderinfo: OrderInfo) {
        showLoading()
        RequestManager.closeOrder(TAG, orderinfo, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                ToastUtils.showShort("操作成功")
                // The list is not changed here; it updates only if an OrderRefreshEvent subscriber
                // reloads the data.
                EventBus.getDefault().post(OrderRefreshEvent())
            }
        })
    }

}
