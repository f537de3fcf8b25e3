/*
 * Holds one punish or reward entry and is Serializable so it can be passed as a whole. Equality
 * and hashing use only id, so entries with the same id but a different amount or selected state
 * count as equal, and a set keeps just one of them.
 */
package com.calmerel.timchat.model

import java.io.Serializable
import java.math.BigDecimal

data class PunishReward(
    var amount: BigDecimal?,
    var amountDesc: BigDecimal?,
    var createTime: String = "",
    var id: Long = 0,
    var issuanceTime: Long = 0,
    var effectiveTime: Long = 0,
    var payTime: Long = 0,
    var yearMonth: String = "",
    var years: String = "",
    var livingCostWorkerId: Long = 0,
    var remark: String = "",
    var salarySheetId: Long = 0,
    var salarySheetWorkerId: Long = 0,
    var targetId: Long = 0,
    var type: String = "",
    var selected: Boolean = false,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PunishReward
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
