package com.calmerel.timchat.model

/** A project's clock-in rule as /attendance/v2/addOrUpdate takes it (the fields of /attendance/v2/project/info). */
data class RuleModel(
    var projectId: String = "",
    var hasRule: Boolean = false,
    var attendanceScope: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String = "",
    var hasCustomRule: Boolean = false,
    var customLongitudeLatitude: String = "",
    var qrCodeClock: Boolean = false
)
