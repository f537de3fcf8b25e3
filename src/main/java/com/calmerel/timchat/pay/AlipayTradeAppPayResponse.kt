/*
 * Holds the trade app-pay response fields as strings that all default to empty, so an instance can
 * be built without arguments.
 */
package com.calmerel.timchat.pay

data class AlipayTradeAppPayResponse(
    var app_id: String = "",
    var auth_app_id: String = "",
    var charset: String = "",
    var code: String = "",
    var msg: String = "",
    var out_trade_no: String = "",
    var seller_id: String = "",
    var timestamp: String = "",
    var total_amount: String = "",
    var trade_no: String = ""
)
