/*
 * Holds one company's clock-in and worker counts within a project, stored as strings that default
 * to empty.
 */
package com.calmerel.timchat.model.attendance

data class Company(
    var clockNumber: String="",
    var companyId: String="",
    var companyName: String="",
    var projectId: String="",
    var projectName: String="",
    var workerNumber: String=""
)
