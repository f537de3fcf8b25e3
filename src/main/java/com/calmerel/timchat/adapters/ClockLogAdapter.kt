/*
 * Binds clock records as a vertical timeline. Each row gets an entry or exit label with a blue or
 * orange dot, the time, and an optional address. The connector lines above and below each dot
 * depend on where the row sits in data, which isTopBotton works out.
 */
package com.calmerel.timchat.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.timchat.R
import com.calmerel.timchat.model.ClockLogModel
import com.calmerel.timchat.utils.TimeUtil

/**
 * isShowAddress is fixed per adapter and controls the address view for every row.
 */
class ClockLogAdapter(val isShowAddress: Boolean = false) :
        BaseQuickAdapter<ClockLogModel, BaseViewHolder>(R.layout.item_clock_data, mutableListOf()) {

    override fun convert(helper: BaseViewHolder, item: ClockLogModel) {
        isTopBotton(helper, item)
                .setGone(R.id.item_clock_address, isShowAddress)

        // Only a clockType of "0" counts as entry; any other value, null included, gets the exit
        // style.
        if ("0" == item.clockType) {
            helper.setText(R.id.item_clock_type, "进场")
                    .setBackgroundRes(R.id.item_clock_type, R.drawable.clock_spot_blue)
        } else {
            helper.setText(R.id.item_clock_type, "出场")
                    .setBackgroundRes(R.id.item_clock_type, R.drawable.clock_spot_orange)
        }
        helper.setText(R.id.item_clock_time, TimeUtil.getTimeShortText(item.clockTime.toLong()))
                .setText(R.id.item_clock_address, item.address)
    }

    // Hides the top line for the first item and the bottom line for the last one
    fun isTopBotton(helper: BaseViewHolder, item: ClockLogModel): BaseViewHolder {
        // With one record, both lines hide. With three records A, B and C, A hides only its top
        // line, C hides only its bottom line, and B shows both. Items are matched against the
        // first and last entries by equals, not by position.
        return if (data.size == 1) {
            helper.setGone(R.id.item_clock_top, false).setGone(R.id.item_clock_Bottom, false)
        } else {
            when (item) {
                data[0] -> helper.setGone(R.id.item_clock_top, false).setGone(R.id.item_clock_Bottom, true)
                data[data.size - 1] -> helper.setGone(R.id.item_clock_top, true).setGone(R.id.item_clock_Bottom, false)
                else -> helper.setGone(R.id.item_clock_top, true).setGone(R.id.item_clock_Bottom, true)
            }
        }
    }


}
