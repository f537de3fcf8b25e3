/*
 * Carries one roster person as a Parcelable data class. The parcel holds bare values without
 * names, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A person on a project roster. Written inline by RosterPersonListModel, so the read order in
 * createFromParcel must match writeToParcel.
 */
data class RosterPersonModel(
        var name: String = "",
        var companyName: String = "",
        var position: String? = null,
        var certNo: String = "",
        var headImg: String = "",
        var authorized: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(companyName)
        parcel.writeString(position)
        parcel.writeString(certNo)
        parcel.writeString(headImg)
        // The Boolean travels as an int, 1 for true and 0 for false, and createFromParcel turns
        // any nonzero int back into true.
        parcel.writeInt(if (authorized) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RosterPersonModel> {
        /**
         * A null string read back for a non-null field becomes empty, while position keeps null.
         */
        override fun createFromParcel(parcel: Parcel): RosterPersonModel = RosterPersonModel(
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString(),
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt() != 0)

        override fun newArray(size: Int): Array<RosterPersonModel?> = arrayOfNulls(size)
    }
}
