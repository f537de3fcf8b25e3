/*
 * Wraps a list of SettlementBean.PunishRewardBean entries, with no default value.
 */
package com.calmerel.timchat.model

data class RewardPunish(
        val rewardPunishs: List<SettlementBean.PunishRewardBean>
)
