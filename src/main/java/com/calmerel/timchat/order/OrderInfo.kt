/*
 * Holds one order record that is shown as a row in a multi-type list adapter and passed between
 * Android components as a Parcelable. getItemType picks a row type from the order status and, for
 * pending orders, from the pay channel type. A Parcel carries no field names, so the Parcel
 * constructor and writeToParcel must handle fields in the same order, and CREATOR rebuilds objects
 * through that constructor. Adding or reordering a property means editing both sides together.
 */
package com.calmerel.timchat.order

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calmerel.timchat.model.PayChannelBean

/**
 * expireTime is the only property without a default, so every constructor call must pass it; the
 * strings default to empty, the enums to null and payChannels to an empty list.
 */
data class OrderInfo(
        var amount: String = "",
        var discount: String = "",
        var discountAmount: String = "",
        var companyName: String = "",
        var companyType: String = "",
        var expireDate: String = "",
        var expireTime: Long,
        var goodsDesc: String = "",
        var goodsName: String = "",
        var id: String = "",
        var orderCreateTime: String = "",
        var orderStatus: OrderStatus? = null,
        var payFinishTime: String = "",
        var payType: String = "",
        var skuId: String = "",
        var companyId: String = "",
        var extendField: String = "",
        var orderAmount: String = "",
        var orderAmountDesc: String = "",
        var orderId: String = "",
        var orderType: String = "",
        var payChannelData: String = "",
        var payChannelId: String = "",
        var payChannelType: OrderPayType? = null,
        var userId: String = "",
        var projectNum: String = "",
        var projectNums: String = "",
        var buyerName: String = "",
        var buyerTel: String = "",
        var payChannels: List<PayChannelBean> = emptyList()
) : Parcelable, MultiItemEntity {
    /**
     * Maps status to a view type: successful gives 1, closed 2 and processing 4. A pending order
     * paid by publicTransfer gives 3, and any other pending order gives 0, so pending with a null
     * payChannelType gives 0. A null status also gives 0.
     */
    override fun getItemType(): Int = when (orderStatus) {
        OrderStatus.pending -> {
            if (OrderPayType.publicTransfer == payChannelType) {
                3
            } else {
                0
            }
        }
        OrderStatus.successful -> 1
        OrderStatus.closed -> 2
        OrderStatus.processing -> 4
        else -> 0
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each enum comes after an int
     * flag: 0 means null, and any other value means its name string follows and is turned back
     * into the enum with valueOf.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else OrderStatus.valueOf(source.readString()) },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else OrderPayType.valueOf(source.readString()) },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            // pay channels: element count followed by each parcelable
            source.readInt().let { size ->
                ArrayList<PayChannelBean?>(size).apply {
                    repeat(size) {
                        // Each element is read with the class loader that loaded OrderInfo, so
                        // PayChannelBean must be resolvable from it.
                        add(source.readParcelable<PayChannelBean>(OrderInfo::class.java.classLoader))
                    }
                }
            } as List<PayChannelBean>)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(discount)
        dest.writeString(discountAmount)
        dest.writeString(companyName)
        dest.writeString(companyType)
        dest.writeString(expireDate)
        dest.writeLong(expireTime)
        dest.writeString(goodsDesc)
        dest.writeString(goodsName)
        dest.writeString(id)
        dest.writeString(orderCreateTime)
        // Writes flag 0 alone for null, or flag 1 and then the enum name; valueOf throws on read
        // if the enum has no constant with that name.
        if (orderStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(orderStatus!!.name)
        }
        dest.writeString(payFinishTime)
        dest.writeString(payType)
        dest.writeString(skuId)
        dest.writeString(companyId)
        dest.writeString(extendField)
        dest.writeString(orderAmount)
        dest.writeString(orderAmountDesc)
        dest.writeString(orderId)
        dest.writeString(orderType)
        dest.writeString(payChannelData)
        dest.writeString(payChannelId)
        if (payChannelType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(payChannelType!!.name)
        }
        dest.writeString(userId)
        dest.writeString(projectNum)
        dest.writeString(projectNums)
        dest.writeString(buyerName)
        dest.writeString(buyerTel)
        // The count goes first so the reader knows how many parcelables follow; an empty list
        // writes only 0.
        dest.writeInt(payChannels.size)
        for (channel in payChannels) {
            dest.writeParcelable(channel, flags)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfo> = object : Parcelable.Creator<OrderInfo> {
            override fun createFromParcel(source: Parcel): OrderInfo = OrderInfo(source)
            override fun newArray(size: Int): Array<OrderInfo?> = arrayOfNulls(size)
        }
    }
}
