/*
 * Mutable record of account, project and real-name platform strings, each defaulting to empty.
 */
package com.calmerel.timchat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties.
 */
@Parcelize
data class RealNameSet(
        var account: String = "",
        var email: String = "",
        var passwd: String = "",
        var projectId: String = "",
        var realNamePlatform: String = "",
        var realNamePlatformDesc: String = "",
        var realNameReport: String = ""
) : Parcelable
