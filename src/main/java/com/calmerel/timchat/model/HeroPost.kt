/*
 * Parcelable hero post record; @Parcelize generates the parcel code, so instances can pass between
 * Android components.
 */
package com.calmerel.timchat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeroPost(val companyId: Long=0L, val count: Long=0L, val heroPostId: String="",  val id: Long=0L, val name: String="",
                    val sentTime: Long=0L, val userName: String="",val time: Long=0L):Parcelable
