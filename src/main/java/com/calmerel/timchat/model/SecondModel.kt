/*
 * Holds two lists of salary sheets, approveList and pendingList, both empty by default.
 */
package com.calmerel.timchat.model

data class SecondModel(
    val approveList: List<SalarySheetBean> = mutableListOf(),
    val pendingList: List<SalarySheetBean> = mutableListOf()
)
