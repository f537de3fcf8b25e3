/*
 * Binds PersonInfo rows for a worker list. The isEnd flag applies to the whole list and picks
 * between showing former workers and current workers. Both flags are read inside convert, so rows
 * change only after they are re-bound. Taps on the delete and phone icons are reported through the
 * item-child listener.
 */
package com.calmerel.timchat.adapters

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.timchat.R
import com.calmerel.timchat.imageutil.PicassoUtils
import com.calmerel.timchat.model.PersonInfo
import com.calmerel.timchat.utils.TimeUtil

class AssignWorkerAdapter() : BaseQuickAdapter<PersonInfo, BaseViewHolder>(R.layout.item_assign_worker) {
    /**
     * When true, every row shows the duty period and a fixed gray status label, and hides the
     * delete icon.
     */
    var isEnd = false
    /**
     * Only consulted when isEnd is false; it then decides whether the delete icon shows.
     */
    var projectEntrust = false

    override fun convert(helper: BaseViewHolder, item: PersonInfo) {
        // setGone shows the view when the flag is true, so the real-name tag is visible only for
        // authorized people.
        helper.setGone(R.id.tv_real_name, item.authorized)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_personal_integral, item.score)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_call_phone)

        PicassoUtils.getInstance().loadCricleImage(item.headImage, R.drawable.icon_project_user_head, helper.getView<ImageView>(R.id.iv_user_icon))

        if (isEnd)
            helper.setGone(R.id.tv_on_duty_time, true)
                    .setGone(R.id.iv_delete, false)
                    .setText(R.id.tv_on_duty_time, "在岗时间：" + TimeUtil.getDateShortText(item.onDutyStartTime) + "至" + TimeUtil.getDateShortText(item.onDutyEndTime))
                    .setText(R.id.tv_view_phone, "已离职")
                    .setTextColor(R.id.tv_view_phone, ContextCompat.getColor(mContext, R.color.text_gray6))
        else {
            helper.setGone(R.id.tv_on_duty_time, false)
                    .setGone(R.id.iv_delete, projectEntrust)
                    .setText(R.id.tv_view_phone, item.undertakeStatusDesc)
                    .setTextColor(R.id.tv_view_phone, ContextCompat.getColor(mContext, if ("20" == item.undertakeStatus) R.color.text_gray6 else R.color.red_status10))
        }
    }
}
