/*
 * Holds one wage record in nineteen fields, each with a default value, so it can be built with no
 * arguments.
 */
package com.calmerel.timchat.model

import java.math.BigDecimal

/**
 * Every field is a var, so equals and hashCode change if an instance is modified after being used
 * as a map key.
 */
data class WagesListModel(
    var amount: BigDecimal = BigDecimal(0),
    var amountDesc: String = "",
    var authStatus: Boolean = false,
    var bizDate: String = "",
    var cellPhone: String = "",
    var id: String = "",
    var operator: String = "",
    var payTime: Long = 0L,
    var photoAttachId: String = "",
    var projectName: String = "",
    var rootProjectName: String = "",
    var signAttachId: String = "",
    var status: String = "",
    var statusDesc: String = "",
    var type: String = "",
    var userPhone: String = "",
    var workerName: String = "",
    var yearMonth: String = "",
    var companyName: String = ""
)
