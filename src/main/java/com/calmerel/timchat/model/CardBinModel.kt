/*
 * Holds one bank card's lookup data (bank, card type, colour, logo and per-transaction, daily and
 * monthly limits) as strings. It can travel between Android components through a Parcel and can be
 * shown in a multi-type list adapter. writeToParcel and CREATOR.createFromParcel must handle the
 * same eighteen fields in the same order, so a new field has to be added at the same position in
 * both.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field defaults to an empty string, so a model built with no arguments has an empty cardNo
 * and getItemType returns 1.
 */
data class CardBinModel(
            var acctType: String =
            "",//账户类型
    var cardType: String = "",//卡类型
    var cardTypeDesc: String = "",
    var bankCode: String = "",//银行代码
    var bankName: String = "",//银行名称
    var bgColor: String = "",//背景色
    var bin: String = "",//银行卡前6位
    var cardNo: String = "",//银行卡号
    var cardNoLength: String = "",//卡号长度
    var dayQuota: String = "",//日限额
    var dayQuotaDesc: String = "",//日限额描述
    var monthQuota: String = "",//月限额
    var monthQuotaDesc: String = "",//月限额描述
    var singleQuota: String = "",//单笔限额
    var singleQuotaDesc: String = "",//单笔限额描述
    var logoUrl: String = "",//银行logo url
    var phone: String = "",
    var id: String = ""
) : Parcelable, MultiItemEntity {

    // 无卡号时为 1，否则为 0
    override fun getItemType(): Int {
        // cardNo is a non-null String, so only "" selects type 1; a card number such as "6222..."
        // gives 0.
        return if (TextUtils.isEmpty(cardNo)) 1 else 0
    }

    override fun describeContents(): Int {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order is the format that createFromParcel reads back, one readString per
        // writeString.
        out.writeString(acctType)
        out.writeString(cardType)
        out.writeString(cardTypeDesc)
        out.writeString(bankCode)
        out.writeString(bankName)
        out.writeString(bgColor)
        out.writeString(bin)
        out.writeString(cardNo)
        out.writeString(cardNoLength)
        out.writeString(dayQuota)
        out.writeString(dayQuotaDesc)
        out.writeString(monthQuota)
        out.writeString(monthQuotaDesc)
        out.writeString(singleQuota)
        out.writeString(singleQuotaDesc)
        out.writeString(logoUrl)
        out.writeString(phone)
        out.writeString(id)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CardBinModel> = object : Parcelable.Creator<CardBinModel> {
            override fun createFromParcel(parcel: Parcel): CardBinModel {
                // Reads in the exact order writeToParcel wrote. The !! throws if a null string is
                // read, which writeToParcel does not produce because every field is non-null.
                return CardBinModel(
                acctType = parcel.readString()!!,
                cardType = parcel.readString()!!,
                cardTypeDesc = parcel.readString()!!,
                bankCode = parcel.readString()!!,
                bankName = parcel.readString()!!,
                bgColor = parcel.readString()!!,
                bin = parcel.readString()!!,
                cardNo = parcel.readString()!!,
                cardNoLength = parcel.readString()!!,
                dayQuota = parcel.readString()!!,
                dayQuotaDesc = parcel.readString()!!,
                monthQuota = parcel.readString()!!,
                monthQuotaDesc = parcel.readString()!!,
                singleQuota = parcel.readString()!!,
                singleQuotaDesc = parcel.readString()!!,
                logoUrl = parcel.readString()!!,
                phone = parcel.readString()!!,
                id = parcel.readString()!!)
            }

             override fun newArray( size: Int): Array<CardBinModel?> {
                // Slots start as null and are filled when an array of cards is unparceled.
                return arrayOfNulls(size)
            }
        }
    }
}
