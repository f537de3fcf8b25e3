/*
 * Lets a project's settings travel between Android components as a Parcelable: writeToParcel
 * flattens the fields and the CREATOR companion rebuilds them. A Parcel stores no field names, so
 * both sides must handle the fields in exactly the same order, and adding a field means changing
 * both.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable

data class ProjectSettingModel(var admittanceVerify: String = "",
                          var projectId: String = "",
                          var maxAgeSet: MaxAgeSet? = MaxAgeSet(),
                          var qrCodeClock: String = "",
                          var realNamePlatform: String = "",
                          var realNamePlatformDesc: String = "",
                          var realNameReport: String = "",
                          var realNameSet: MutableMap<String, String> = mutableMapOf(),
                          var remark: String = "",
                          var projectStatus: Int = -1,
                          var canComplete: Boolean = false) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(admittanceVerify)
        parcel.writeString(projectId)
        // A 0/1 flag marks whether maxAgeSet follows, so the reader knows whether to call
        // MaxAgeSet.CREATOR.
        if (maxAgeSet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            maxAgeSet!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(qrCodeClock)
        parcel.writeString(realNamePlatform)
        parcel.writeString(realNamePlatformDesc)
        parcel.writeString(realNameReport)
        // The map is written as its size followed by key, value pairs, so two entries give 2, k1,
        // v1, k2, v2.
        parcel.writeInt(realNameSet.size)
        realNameSet.forEach { (key, value) ->
            run {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(remark)
        parcel.writeInt(projectStatus)
        // Booleans go as ints: 1 for true, 0 for false.
        parcel.writeInt(if (canComplete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectSettingModel> {
        override fun createFromParcel(parcel: Parcel): ProjectSettingModel {
            // The !! throws if a string slot reads back null; the writer only writes the non-null
            // String fields here.
            val admittanceVerify = parcel.readString()!!
            val projectId = parcel.readString()!!
            val maxAgeSet = if (parcel.readInt() == 0) null else MaxAgeSet.CREATOR.createFromParcel(parcel)
            val qrCodeClock = parcel.readString()!!
            val realNamePlatform = parcel.readString()!!
            val realNamePlatformDesc = parcel.readString()!!
            val realNameReport = parcel.readString()!!
            val realNameSet = mutableMapOf<String,String>()
            // Reads the count, then that many key/value pairs in the order they were written.
            repeat(parcel.readInt()){
                realNameSet[parcel.readString()!!] = parcel.readString()!!
            }
            val remark = parcel.readString()!!
            // Kotlin evaluates arguments left to right, so projectStatus is read before the
            // canComplete flag, matching the write order.
            return ProjectSettingModel(
                admittanceVerify,
                projectId,
                maxAgeSet,
                qrCodeClock,
                realNamePlatform,
                realNamePlatformDesc,
                realNameReport,
                realNameSet,
                remark,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProjectSettingModel?> {
            return arrayOfNulls(size)
        }
    }
}
