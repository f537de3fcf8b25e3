/*
 * Enumerates the three payment methods and maps each one to a Chinese display label and a drawable
 * icon resource id, using exhaustive when expressions.
 */
package com.calmerel.timchat.order

import com.calmerel.timchat.R

enum class OrderPayType {
    /**
     * 微信支付
     */
    wechat,
    /**
     * 支付宝支付
     */
    alipay,
    /**
     * 公司转账支付
     */
    publicTransfer;

    val textName: String get() = when (this) {
        wechat -> "微信"
        alipay -> "支付宝"
        publicTransfer -> "公司转账"
    }

    fun getPayIcon() : Int = when (this) {
        wechat -> R.drawable.icon_weixin_pay
        alipay -> R.drawable.icon_zhifubao_pay
        publicTransfer -> R.drawable.icon_zz_pay
    }

}
