/*
 * Holds one worker's row on a salary sheet as a mutable record: nullable BigDecimal money amounts,
 * three lists of PunishReward entries, identifiers, times, a status code with its text, and an
 * isSelect flag.
 */
package com.calmerel.timchat.model

import java.math.BigDecimal

/**
 * The seven amount fields and projectName have no defaults, so every constructor call must pass
 * them, even as null. Equality, hashCode and copy cover every field, isSelect and the lists
 * included, so changing one changes equality.
 */
data class SalarySheetWorker(
        /** 基本工资 */
        var amountDesc: BigDecimal?,
        /**  考勤天数 */
        var attendanceDays: Long = 0L,
        /** 考勤天数核对 */
        var attendanceDaysConfirm: Long = 0L,

        var companyId: String = "",

        var createTime: Long = 0L,

        var id: String = "",
        /** 生活补助 */
        var livingCostAmountDesc: BigDecimal?,
        var livingCostList: ArrayList<PunishReward> = arrayListOf(),
        /** 发放时间 */
        var payTime: String = "",

        var payUserId: String = "",
        /** 代发工资 */
        var pendingAmountDesc: BigDecimal?,

        var photoAttachId: String = "",

        var projectId: String = "",
        /** 处罚金额 */
        var punishAmountDesc: BigDecimal?,
        var punishList: ArrayList<PunishReward> = arrayListOf(),
        /**奖励金额 */
        var rewardAmountDesc: BigDecimal?,
        var rewardList: ArrayList<PunishReward> = arrayListOf(),
        var salaryMonth: String = "",
        var salarySheetId: String = "",
        var salaryStatus: Int = 0,
        var salaryStatusDesc: String = "",
        /** 实发金额 */
        var settlementAmountDesc: BigDecimal?,
        /** 应发金额 */
        var shouldAmountDesc: BigDecimal?,

        var signAttachId: Long = 0,

        var userId: String = "",

        var userName: String = "",

        var projectName: String?,

        var rootProjectName: String = "",

        var rootProjectId: String = "",

        var applyUserPhone: String = "",

        var userPhone: String = "",

        var isSelect: Boolean = false,
        var companyName: String = ""
        )
