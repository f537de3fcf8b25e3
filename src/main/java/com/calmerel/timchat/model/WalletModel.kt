/*
 * Holds wallet details as read-only strings, with minMoney defaulting to "100".
 */
package com.calmerel.timchat.model

class WalletModel(
    val balance: String = "",
    val phone: String = "",
    val commission: String = "",
    val minMoney: String = "100",
    val bankCards: List<CardBinModel> = emptyList()
)
