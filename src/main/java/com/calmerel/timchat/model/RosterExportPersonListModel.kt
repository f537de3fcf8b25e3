package com.calmerel.timchat.model

/**
 * Filename:  RosterExportPersonListModel
 */
data class RosterExportPersonListModel(
        var companyId: Long = 0,
        var companyName: String = "",
        var projectId: String = "",
        var userCount: Int = 0
) {
}
