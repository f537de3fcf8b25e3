/*
 * Groups the clock records of one date with a work time and writes them into a Parcel. The Parcel
 * holds the two strings, then a count, then each record in its own Parcel format.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable

data class ClockLogsModel(
    val date: String = "",
    val workTime: String = "",
    val clockInfos: MutableList<ClockLogModel> = mutableListOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClockLogsModel> =
            object : Parcelable.Creator<ClockLogsModel> {
                override fun createFromParcel(source: Parcel): ClockLogsModel {
                    val date = source.readString()!!
                    val workTime = source.readString()!!
                    // The count tells how many nested records follow. For example, two records
                    // give date, workTime, 2, then ten strings.
                    val size = source.readInt()
                    val clockInfos = ArrayList<ClockLogModel>(size)
                    repeat(size) {
                        clockInfos.add(ClockLogModel.CREATOR.createFromParcel(source))
                    }
                    return ClockLogsModel(date, workTime, clockInfos)
                }

                override fun newArray(size: Int): Array<ClockLogsModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(date)
        writeString(workTime)
        // The size goes in before the records so createFromParcel knows how many to read back. An
        // empty list writes just 0.
        writeInt(clockInfos.size)
        clockInfos.forEach {
            it.writeToParcel(dest,flags)
        }
    }
}
