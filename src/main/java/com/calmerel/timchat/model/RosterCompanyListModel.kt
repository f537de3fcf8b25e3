/*
 * Parcelable roster node: a name, a path, two counts and a child RosterCompanyModel list.
 */
package com.calmerel.timchat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The counts are separate fields, not computed from the list's size.
 */
@Parcelize
data class RosterCompanyListModel(
        val companyCount: Int = 0,
        val name: String= "",
        val path: ArrayList<String> = arrayListOf(),
        val userCount: Int= 0,
        val list: MutableList<RosterCompanyModel> = mutableListOf()): Parcelable
