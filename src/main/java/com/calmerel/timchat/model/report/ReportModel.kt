/*
 * Wraps the mutable, ordered list of ReportItem fields that make up one report.
 */
package com.calmerel.timchat.model.report

data class ReportModel(
    var items: MutableList<ReportItem>
)
