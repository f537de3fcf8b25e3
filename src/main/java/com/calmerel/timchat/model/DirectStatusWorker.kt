/*
 * Mutable holder of a salary approval status, its description, a worker count and a red flag.
 */
package com.calmerel.timchat.model

data class DirectStatusWorker(
    var isRed: Boolean = false,
    var salaryApprovalStatus: String = "",
    var salaryApprovalStatusDesc: String = "",
    var workerCount: Int = 0
)
