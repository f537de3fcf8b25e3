/*
 * Carries two editable maximum-age strings and a project id, and writes them to and reads them
 * from an Android Parcel so the object can be passed between components.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable

data class MaxAgeSet(var maxManAge: String = "", var maxWomanAge: String = "",
                     val projectId: String = "") : Parcelable {
    /**
     * Writes the fields in constructor order; createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(maxManAge)
            writeString(maxWomanAge)
            writeString(projectId)

        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MaxAgeSet> {
        override fun createFromParcel(parcel: Parcel): MaxAgeSet {
            return parcel.run {
                // Reads the three strings in write order; the non-null assertion throws if a
                // string comes back null.
                MaxAgeSet(readString()!!, readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<MaxAgeSet?> {
            return arrayOfNulls(size)
        }
    }

}
