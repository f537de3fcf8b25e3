/*
 * Carries one company with its roster people and parcels the whole group: writeToParcel writes the
 * company fields, then a person count followed by each RosterPersonModel, then the remaining
 * fields; createFromParcel reads in exactly that order and rebuilds the list by calling the person
 * CREATOR once per counted entry.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Filename:  RosterPersonListModel
 */
data class RosterPersonListModel(
        var authUserCount: Int = 0,
        var companyId: Long = 0,
        var companyName: String = "",
        var dutyCompanyName: String = "",
        var list: List<RosterPersonModel> = emptyList(),
        var logoId: Long = 0,
        var ownerName: String = "",
        var projectId: String = "",
        var userCount: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authUserCount)
        parcel.writeLong(companyId)
        parcel.writeString(companyName)
        parcel.writeString(dutyCompanyName)
        // size first, then each person written in place
        parcel.writeInt(list.size)
        // Each person writes straight into this parcel, so the reader must consume them one after
        // another before logoId; an empty list writes only the count 0.
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeLong(logoId)
        parcel.writeString(ownerName)
        parcel.writeString(projectId)
        parcel.writeInt(userCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RosterPersonListModel> {
        override fun createFromParcel(parcel: Parcel): RosterPersonListModel {
            return RosterPersonListModel(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    List(parcel.readInt()) {
                        // Runs once for each entry in the count read just above, in index order;
                        // for a count of 2 it reads two people, and then logoId follows.
                        RosterPersonModel.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<RosterPersonListModel?> {
            return arrayOfNulls(size)
        }
    }
}
