/*
 * Holds one roster company entry and lets it travel through an Android Parcel: writeToParcel
 * writes the nine fields in constructor order, and CREATOR.createFromParcel reads them back in
 * that same order to rebuild the object.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Filename:  RosterCompanyModel
 * Description:  通讯录企业model
 */
data class RosterCompanyModel(
        var authUserCount: String = "0",
        var companyId: String = "",
        var companyName: String = "",
        var dutyCompanyName: String = "",
        var logoId: Long = 0,
        var ownerName: String = "",//负责人名称
        var projectId: String = "0",
        var userCount: Int = 0,
        val companyVipInfo: CompanyVipBean?
) : Parcelable {

    /**
     * Any change to field order or types here must be mirrored in createFromParcel, because Parcel
     * values carry no names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authUserCount)
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(dutyCompanyName)
        parcel.writeLong(logoId)
        parcel.writeString(ownerName)
        parcel.writeString(projectId)
        parcel.writeInt(userCount)
        // companyVipInfo may be null; writeSerializable stores the null and readSerializable
        // returns it as null.
        parcel.writeSerializable(companyVipInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to rebuild parcelled objects, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<RosterCompanyModel> {
        override fun createFromParcel(parcel: Parcel): RosterCompanyModel {
            return RosterCompanyModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as CompanyVipBean?
            )
        }

        override fun newArray(size: Int): Array<RosterCompanyModel?> {
            return arrayOfNulls(size)
        }
    }
}
