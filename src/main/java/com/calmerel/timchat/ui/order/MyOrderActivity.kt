/*
 * Shows the user's orders in two tabs, one OrderListFragment per tab, and fills both tabs from a
 * single order-list request. onCreate builds the pager, links the tabs and then loads the orders.
 * An OrderRefreshEvent reloads the list, and a Companies event switches to the second tab.
 */
package com.calmerel.timchat.ui.order

import android.os.Bundle
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.FragmentBaseViewPagerAdapter
import com.calmerel.timchat.adapters.getFragmentAdapter
import com.calmerel.timchat.event.OrderRefreshEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.Companies
import com.calmerel.timchat.order.MyOrder
import com.calmerel.timchat.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_order_my.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderActivity : BaseActivity() {
    /**
     * Tab titles, indexed by page position. They must stay in the order that getOrderList fills
     * the fragments.
     */
    val names = arrayOf("待支付订单", "已完成订单")
    var pagerAdapter: FragmentBaseViewPagerAdapter<OrderListFragment>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_my)

        // Two tabs: payable orders and finished orders
        pagerAdapter = orderPager.getFragmentAdapter(supportFragmentManager,
            { OrderListFragment() },
            { 2 },
            { it -> names[it] }
        )
        tablayout.setupWithViewPager(orderPager)

        getOrderList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOrder(event: OrderRefreshEvent) {
        getOrderList()
    }

    /**
     * POSTING mode runs this on the sender's thread, so the tab switch is posted to the UI thread.
     * EventBus allows cancelEventDelivery only in POSTING mode. Priority 2 lets it run before
     * lower-priority subscribers.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 2)
    fun showSuccessDialog(bean: Companies) {
        runOnUiThread { orderPager.currentItem = 1 }
        EventBus.getDefault().cancelEventDelivery(bean)
    }

    fun getOrderList() {
        showLoading()
        RequestManager.orderList(TAG, object : HttpResult<BaseModel<MyOrder>>() {
            override fun onResponse(response: BaseModel<MyOrder>) {
                // One response fills both pages: page 0 gets the payable orders and page 1 the
                // finished orders.
                hideLoading()
                (pagerAdapter!!.fragments[0] as OrderListFragment).setNewData(response.data.payableOrders)
                (pagerAdapter!!.fragments[1] as OrderListFragment).setNewData(response.data.finishOrders)
            }

            override fun onError(errorCode: Int, error: String?) {
                // On failure the pages keep their previous data.
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }
}
