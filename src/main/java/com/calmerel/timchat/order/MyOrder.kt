package com.calmerel.timchat.order

import java.util.ArrayList

/**
 * 我的订单
 */
data class MyOrder(var finishOrders : ArrayList<OrderInfo> = ArrayList(),var payableOrders : ArrayList<OrderInfo> = ArrayList())
