/*
 * Binds each HeroPost to a fixed row layout as three labeled lines: the poster's name, sentTime
 * formatted by TimeUtil.getLuTimeString, and the join count.
 */
package com.calmerel.timchat.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.timchat.R
import com.calmerel.timchat.model.HeroPost
import com.calmerel.timchat.utils.TimeUtil

class AlreadySendHeropostAdapter : BaseQuickAdapter<HeroPost, BaseViewHolder>(R.layout.already_heropost_item) {

    override fun convert(helper: BaseViewHolder, item: HeroPost) {
        // Each setText returns the same holder, so the three calls chain into one statement.
        helper.setText(R.id.heropost_send_person, "发帖人: " + item.name)
                .setText(R.id.heropost_send_time, "发帖时间: " + TimeUtil.getLuTimeString(item.sentTime))
                .setText(R.id.heropost_send_join, "成功加入 ${item.count}")
    }

}
