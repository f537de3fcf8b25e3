/*
 * Holds two company lists, both empty unless supplied.
 */
package com.calmerel.timchat.model

data class HomeCompanyListModel(val companies: List<Companies> = ArrayList(),
                                val myCompanies: List<Companies> = ArrayList())
