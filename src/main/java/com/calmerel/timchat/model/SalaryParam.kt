/*
 * Carries a message's salary sheet as a Parcelable data class of nine strings, each defaulting to
 * empty. writeToParcel writes them in declaration order, and createFromParcel reads them back by
 * position into the constructor. Reordering, adding or removing a field on one side without the
 * other shifts every later value.
 */
package com.calmerel.timchat.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Salary sheet payload of a message. Written inline by MessageEntity.ParamBean, so the read order in
 * createFromParcel must match writeToParcel.
 */
data class SalaryParam(
        var salarySheetId: String = "",
        var salarySheetApplyStatus: String = "",
        var salarySheetWorkerId: String = "",
        var salarySheetProjectName: String = "",
        var salarySheetCompanyName: String = "",
        var salarySheetMonth: String = "",
        var salarySheetOperatorName: String = "",
        var salarySheetCreatorName: String = "",
        var salarySheetWithdrawTime: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(salarySheetId)
        parcel.writeString(salarySheetApplyStatus)
        parcel.writeString(salarySheetWorkerId)
        parcel.writeString(salarySheetProjectName)
        parcel.writeString(salarySheetCompanyName)
        parcel.writeString(salarySheetMonth)
        parcel.writeString(salarySheetOperatorName)
        parcel.writeString(salarySheetCreatorName)
        parcel.writeString(salarySheetWithdrawTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SalaryParam> {
        /**
         * Each read maps a null string to empty, so the non-null properties never hold null; the
         * nine reads fill the constructor parameters in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): SalaryParam = SalaryParam(
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<SalaryParam?> = arrayOfNulls(size)
    }
}
