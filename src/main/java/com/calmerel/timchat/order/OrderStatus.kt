/*
 * Order status enum that Gson reads and writes as the numeric codes 100, 200, 500 and 150; each
 * status maps to a Chinese label and a color resource.
 */
package com.calmerel.timchat.order

import com.google.gson.annotations.SerializedName
import com.calmerel.timchat.R

/**
 * 订单状态
 */

enum class OrderStatus {

    /**
     * 待支付(固定100)
     */
    @SerializedName("100")
    pending,
    /**
     * 已完成(固定200)
     */
    @SerializedName("200")
    successful,
    /**
     * 已关闭(固定500)
     */
    @SerializedName("500")
    closed,
    /**
     * 处理中(固定150)
     */
    @SerializedName("150")
    processing;


    val orderStatus: String get() = when (this) {
        pending -> "待支付"
        successful -> "已完成"
        closed -> "已关闭"
        processing -> "处理中"
    }

    val orderStatusColor: Int get() = when (this) {
        // Pending and processing orders share the same yellow color, so only their labels tell
        // them apart.
        pending, processing -> R.color.text_yellow
        successful -> R.color.green_status60
        closed -> R.color.red_status10
    }

}
