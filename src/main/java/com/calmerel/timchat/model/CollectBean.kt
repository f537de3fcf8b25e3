/*
 * Keeps each favorites count beside its list. The counts are stored values, not computed from list
 * sizes, and both lists use FavoritesCompany.
 */
package com.calmerel.timchat.model

data class CollectBean(val favoritesCompanyCount: Int = 0,
                       val favoritesCompanyList: List<FavoritesCompany> = emptyList(),
                       val favoritesUserCount: Int = 0,
                       val favoritesUserList: List<FavoritesCompany> = emptyList())
