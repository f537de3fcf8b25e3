/*
 * A Parcelable pair of a title and an integer index.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable

data class MessageIndex(val title: String = "",
                        val index: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the title first and the index second; createFromParcel reads them in this order,
        // so changing one side alone misaligns the values.
        parcel.writeString(title)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageIndex> {
        override fun createFromParcel(parcel: Parcel) = MessageIndex(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<MessageIndex>(size)
    }
}
