/*
 * Binds Companies rows for either branch companies or cooperating companies, with the layout fixed
 * at construction by type. Branch rows expose staff, business and project buttons driven by the
 * perms map; other rows show worker and task counts. isEdit and permission are read on every bind,
 * and selection state comes from an outside OnSelectListener, so callers must re-bind rows after
 * changing any of them.
 */
package com.calmerel.timchat.adapters

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.Constant
import com.calmerel.timchat.R
import com.calmerel.timchat.imageutil.PicassoUtils
import com.calmerel.timchat.model.Companies
import com.calmerel.timchat.widget.setVipIcon

class CooperationTeamAdapter(val type: Constant.CompanyCooperationType) : BaseQuickAdapter<Companies, BaseViewHolder>(
        if (type == Constant.CompanyCooperationType.branch) R.layout.item_branch_company else R.layout.item_cooperation_company) {
    var isEdit = false
    var permission = true

    private var listener: OnSelectListener? = null

    override fun convert(helper: BaseViewHolder, item: Companies) {
        helper.setText(R.id.tv_name, item.name)

        PicassoUtils.getInstance().loadCricleImage(item.logoId, R.drawable.icon_def_company_header, helper.getView<ImageView>(R.id.iv_user_icon))

        helper.setText(R.id.tv_level, item.companyTypeDesc)
                .setText(R.id.tv_personal_integral, item.score)

        helper.getView<ImageView>(R.id.iv_vip).setVipIcon(helper.getView<ImageView>(R.id.iv_user_icon), item.companyVipInfo)

        // In edit mode the check icon is always visible, but its image is set only when a listener
        // exists; without one the image is left as it is.
        if (isEdit) {
            helper.setGone(R.id.iv_check, true)
            listener?.let {
                helper.setImageResource(R.id.iv_check, if (it.isSelect(item)) R.drawable.selected_icon else R.drawable.default_icon)
            }
        } else helper.setGone(R.id.iv_check, false)

        // The phone icon shows only when the owner phone is non-empty. When permission is false,
        // the icon is hidden afterwards regardless, and taps are registered only when permission
        // is true.
        helper.setGone(R.id.iv_call_phone, !TextUtils.isEmpty(item.ownerCellPhone))
        if (permission)
            helper.addOnClickListener(R.id.iv_call_phone)
        else
            helper.setGone(R.id.iv_call_phone, permission)

        if (type == Constant.CompanyCooperationType.branch) {
            // The button group shows when perms has any entry. A missing key or a non-Boolean
            // value counts as false, so the staff button shows only when both professionalView and
            // workmateView are true.
            helper.addOnClickListener(R.id.item_staff)
                    .addOnClickListener(R.id.item_business)
                    .addOnClickListener(R.id.item_project)
                    .setGone(R.id.item_btn_group, (item.perms?.size ?: 0) != 0)
                    .setGone(R.id.item_staff, (item.perms["professionalView"] as? Boolean ?: false) && (item.perms["workmateView"] as? Boolean ?: false))
                    .setGone(R.id.item_business, item.perms["cooperationView"] as? Boolean ?: false)
                    .setGone(R.id.item_project, item.perms["companyProjectView"] as? Boolean ?: false)
        } else helper.setText(R.id.tv_worker_count, "注册工人数:" + item.workerCount)
                .setText(R.id.tv_task_count, "当前任务数:" + item.taskCount)
    }

    /**
     * Lets the owner keep selection state; isSelect is asked once for each row bound in edit mode.
     */
    interface OnSelectListener {
        fun isSelect(bean: Companies): Boolean
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }

}
