/*
 * Holds one clock record as five strings and lets it pass through a Parcel. writeToParcel and
 * CREATOR must handle the fields in the same order, which is constructor order. Adding, removing
 * or moving a field therefore means changing both together, or records will read back scrambled.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable

data class ClockLogModel(
    var address: String = "",
    var clockJudge: String = "",
    var clockTime: String = "0",
    var clockType: String = "",
    var clockTypeDesc: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClockLogModel> =
            object : Parcelable.Creator<ClockLogModel> {
                override fun createFromParcel(source: Parcel): ClockLogModel {
                    // Reads the strings back in the order writeToParcel wrote them. The !! throws
                    // if a null string comes back, but the non-null fields never write one.
                    return ClockLogModel(source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!)
                }

                override fun newArray(size: Int): Array<ClockLogModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClockLogModel

        // Equality compares all five strings one by one and matches the fields hashCode uses, so
        // equal records hash alike in sets and maps.
        if (address != other.address) return false
        if (clockJudge != other.clockJudge) return false
        if (clockTime != other.clockTime) return false
        if (clockType != other.clockType) return false
        if (clockTypeDesc != other.clockTypeDesc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        // Uses the usual multiply-by-31 mix, where field order matters: swapping two values gives
        // a different hash.
        result = result * 31 + clockJudge.hashCode()
        result = result * 31 + clockTime.hashCode()
        result = result * 31 + clockType.hashCode()
        result = result * 31 + clockTypeDesc.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        writeString(clockJudge)
        writeString(clockTime)
        writeString(clockType)
        writeString(clockTypeDesc)
    }
}
