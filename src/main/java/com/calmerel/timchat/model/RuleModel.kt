package com.calmerel.timchat.model

/** A project's clock-in rule as /attendance/v2/infoForUpdate gives it and /attendance/v2/addOrUpdate takes it. */
data class RuleModel(
    var projectId: String? = null,
    var isPoint: Boolean = false,
    var attendanceScope: String? = null,
    var attendanceScopeDesc: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String? = null,
    var isCustom: Boolean = false,
    var customLongitudeLatitude: String? = null,
    var customAddress: String? = null,
    var isQrCodeClock: Boolean = false,
    var isUploadPhoto: Boolean = false
)
