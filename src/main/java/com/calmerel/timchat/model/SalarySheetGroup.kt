/*
 * Groups the worker entries of one salary sheet under its company and project.
 */
package com.calmerel.timchat.model

import java.math.BigDecimal

/**
 * Only totalAmountDesc lacks a default, so every constructor call must supply it.
 */
data class SalarySheetGroup(
    var companyId: Long = 0L,
    var companyName: String = "",
    var id: Long = 0L,
    var targetSalarySheetId: String = "",
    var projectId: Long = 0L,
    var salarySheetId: Long = 0L,
    var salarySheetWorkerList: List<SalarySheetWorker> = listOf(),
    var totalAmountDesc: BigDecimal?,
    var workerCount: Long = 0L,
    var projectName: String = ""
)
