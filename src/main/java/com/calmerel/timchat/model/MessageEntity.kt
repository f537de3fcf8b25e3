/*
 * Chat message model that a multi-type list adapter renders by message type and that Android
 * components pass to each other through a Parcel. The type string is mapped to a MessageType
 * constant, and that constant's ordinal is the adapter's view type. writeToParcel and CREATOR must
 * handle fields in exactly the same order. The nested ParamBean is written inline between isRead
 * and type rather than as a separate parcelable, and it embeds CompanyVipBean through Java
 * serialization and SalaryParam through that class's own writeToParcel and CREATOR, so the whole
 * object tree becomes one flat parcel stream.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Constructor parameter order is the contract CREATOR relies on, because createFromParcel passes
 * every value by position, so reordering or inserting a parameter means changing both parcel
 * methods.
 */
class MessageEntity(var content: String = "",
                    var createTime: Long = 0,
                    var id: Long = 0,
                    var isRead: Int = 0,
                    var param: ParamBean = ParamBean(),
                    val type: String = "",
                    val typeDesc: String = "",
                    val needHandler: Boolean = false,
                    val category: String = ""): MultiItemEntity, Parcelable{

    /**
     * The view type is the ordinal of the MessageType constant, so reordering that enum's
     * constants changes the numbers the adapter sees for every message.
     */
    override fun getItemType(): Int {
        return messageType.ordinal
    }

    /**
     * Recomputed from type on every access instead of being stored, so it always follows the
     * current type value.
     */
    val messageType: MessageType get() {
        return MessageType.valueType(type)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here is content, createTime, id, isRead, the ParamBean fields, type, typeDesc,
     * needHandler, category, which is the exact order createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(content)
            writeLong(createTime)
            writeLong(id)
            writeInt(isRead)
            // ParamBean writes its fields straight into this same parcel with no length or null
            // marker, so the reader must call ParamBean.CREATOR at exactly this position.
            param.writeToParcel(out, flags)
            writeString(type)
            writeString(typeDesc)
            // The flag is stored as an int, and the reader treats any non-zero value as true.
            writeInt(if(needHandler) 1 else 0)
            writeString(category)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageEntity> = object : Parcelable.Creator<MessageEntity> {
            override fun createFromParcel(parcel: Parcel): MessageEntity {
                // Arguments are read positionally in constructor order, for example the fifth
                // value comes from ParamBean.CREATOR consuming the whole nested block before type
                // is read.
                return MessageEntity(parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readInt(), ParamBean.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString())
            }

            override fun newArray(size: Int): Array<MessageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Payload fields for a message, most of them strings defaulting to empty. Being a data class,
     * equality and hashCode cover every constructor field, including the mutable positions list
     * and the nested beans.
     */
    data class ParamBean(var applyId: String = "",
                         var buyProjectNums: String = "",
                         var companyId: String = "",
                         var date: String = "0",
                         var headImage: String = "",
                         var mobile: String = "",
                         var noticeId: String = "",
                         var projectId: String = "",
                         var projectName: String = "",
                         var result: String = "",
                         var inviteUserName: String = "",
                         var companyName: String = "",
                         var position: String = "",
                         var userId: String = "",
                         var userName: String = "",
                         var cooperationCompanyId: String = "",
                         var cooperationCompanyName: String = "",
                         var heroPostId: String = "",
                         var projectBidId: String = "",
                         var projectBidName: String = "",
                         var userCompanyId: String ="",
                         var userCompanyName: String = "",
                         var recruitmentApplyId: String = "",
                         var recruitmentApplyPositions: MutableList<String> = mutableListOf(),
                         var projectBidTenderId: String = "",
                         var statementId: String = "",
                         var projectBidTenderStatus: String = "10",
                         var title: String = "",
                         var startTime: String = "",
                         var endTime: String = "",
                         var diffDays: String = "",
                         var undertakeId: String = "",
                         var vipLevelDesc: String = "",
                         var walletOrderId: String = "",
                         var walletPayBank: String = "",
                         val walletPayOperDate: String = "",
                         val walletPayReceiveDate: String = "",
                         val companyVipInfo: CompanyVipBean = CompanyVipBean(),
                         val projectSettlementApplyTime: Long = 0,
                         val projectSettlementId: String = "",
                         val projectSettlementMonth: String = "",
                         val projectSettlementType: String = "progressing",
                         val projectSettlementWithdrawTime: Long = 0,
                         val projectSettlementStatus: Int = 0,
                         val dataStatus: String = "",
                         val message: String? = null,
                         val livingCostWorkerId: String = "",
                         val yearMonth: String ="",
                         val creatorName: String = "",
                         val updaterName: String = "",
                         val salarySheetParam: SalaryParam = SalaryParam()


    ) : Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        // Stream layout: 23 strings, a string list, 13 strings, the serialized CompanyVipBean, a
        // long, 3 strings, a long, an int, 6 strings, then the SalaryParam block. createFromParcel
        // reads in this same layout, and any new field must be added at the same spot in both
        // methods.
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out){
                writeString(applyId)
                writeString(buyProjectNums)
                writeString(companyId)
                writeString(date)
                writeString(headImage)
                writeString(mobile)
                writeString(noticeId)
                writeString(projectId)
                writeString(projectName)
                writeString(result)
                writeString(inviteUserName)
                writeString(companyName)
                writeString(position)
                writeString(userId)
                writeString(userName)
                writeString(cooperationCompanyId)
                writeString(cooperationCompanyName)
                writeString(heroPostId)
                writeString(projectBidId)
                writeString(projectBidName)
                writeString(userCompanyId)
                writeString(userCompanyName)
                writeString(recruitmentApplyId)
                // Paired with createStringArrayList on the reading side, which rebuilds the list
                // as a new ArrayList.
                writeStringList(recruitmentApplyPositions)
                writeString(projectBidTenderId)
                writeString(statementId)
                writeString(projectBidTenderStatus)
                writeString(title)
                writeString(startTime)
                writeString(endTime)
                writeString(diffDays)
                writeString(undertakeId)
                writeString(vipLevelDesc)
                writeString(walletOrderId)
                writeString(walletPayBank)
                writeString(walletPayOperDate)
                writeString(walletPayReceiveDate)
                // Java serialization is used here, and the reader casts the result of
                // readSerializable back to CompanyVipBean, so the two sides must stay in step.
                writeSerializable(companyVipInfo)
                writeLong(projectSettlementApplyTime)
                writeString(projectSettlementId)
                writeString(projectSettlementMonth)
                writeString(projectSettlementType)
                writeLong(projectSettlementWithdrawTime)
                writeInt(projectSettlementStatus)
                writeString(dataStatus)
                // message is the only nullable string, and writeString and readString carry null
                // through the parcel unchanged.
                writeString(message)
                writeString(livingCostWorkerId)
                writeString(yearMonth)
                writeString(creatorName)
                writeString(updaterName)
                // SalaryParam is written inline as the last block and is read last by
                // SalaryParam.CREATOR.
                salarySheetParam.writeToParcel(out, flags)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParamBean> = object : Parcelable.Creator<ParamBean> {
                override fun createFromParcel(parcel: Parcel): ParamBean {
                    // Each argument's position matches a constructor parameter, and the types
                    // confirm the layout: createStringArrayList lands on recruitmentApplyPositions
                    // (24th) and the CompanyVipBean cast lands on companyVipInfo (38th).
                    return ParamBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                            , parcel.readSerializable() as CompanyVipBean, parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), SalaryParam.CREATOR.createFromParcel(parcel))
                }


                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                override fun newArray(size: Int): Array<ParamBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
