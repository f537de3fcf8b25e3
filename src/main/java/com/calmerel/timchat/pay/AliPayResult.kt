package com.calmerel.timchat.pay

/**
 * 阿里支付签名回调
 */
data class AliPayResult(
    var alipay_trade_app_pay_response: AlipayTradeAppPayResponse = AlipayTradeAppPayResponse(),
    var sign: String = "",
    var sign_type: String = ""
)
