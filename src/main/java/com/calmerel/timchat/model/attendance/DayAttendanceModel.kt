/*
 * Holds one day's attendance totals plus a breakdown per company as Company entries; every field
 * defaults to empty.
 */
package com.calmerel.timchat.model.attendance

data class DayAttendanceModel(
    var clockNumber: String="",
    var companyList: List<Company> = emptyList(),
    var date: String="",
    var id: String="",
    var name: String="",
    var noClockNumber: String="",
    var workerNumber: String=""
)
