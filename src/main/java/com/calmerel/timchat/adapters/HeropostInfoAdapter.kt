/*
 * Renders a review list of team and individual join requests from a HeropostApprove, treating its
 * companys list followed by its mys list as one adapter sequence. Entries with an empty id act as
 * section headers, and the rest bind to CompanysHolder or its subclass MysHolder. When the list
 * shows pending requests and the approve data grants agree or reject permission, rows get separate
 * view types and the audited layout. Agree, refuse and row taps are then forwarded to the
 * OnItemClickListener. Both heropostType and approve are mutable, so callers that change them must
 * notify the adapter before rows are rebuilt.
 */
package com.calmerel.timchat.adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.DpUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.imageutil.CircleImageTransformation
import com.calmerel.timchat.model.Companies
import com.calmerel.timchat.model.HeropostApprove
import com.calmerel.timchat.model.MyInfo
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.setVipIcon
import com.squareup.picasso.Picasso

class HeropostInfoAdapter @JvmOverloads constructor(var heropostType: HeropostType = HeropostType.Toexamine, var approve: HeropostApprove = HeropostApprove()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row view types are TITLE_TYPE for headers, the *_TYPE pair for read-only rows and the *_tp
     * pair for rows in review mode, so holders inflated from the two layouts are pooled apart.
     */
    companion object {
        const val TITLE_TYPE = 10
        const val COMPANIES_TYPE = 11
        const val MYS_TYPE = 12

        const val COMPANIES_tp = 21
        const val MYS_tp = 22
    }

    enum class HeropostType {
        Toexamine,
        Agree,
        Refuse
    }

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * True only while pending requests are shown and at least one of agree or reject is permitted;
     * for example, the Agree type with both permissions still gives false.
     */
    private fun isToexamine() = (approve.agreePerm || approve.rejectPerm) && heropostType == HeropostType.Toexamine


    /**
     * Review-mode and read-only types for the same entry kind share a holder class but differ in
     * layout, which is chosen again from isToexamine here; unknown types get a blank View.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TITLE_TYPE -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val titleView = inflater.inflate(R.layout.heropost_info_title, viewGroup, false)
                return object : RecyclerView.ViewHolder(titleView) {}
            }
            COMPANIES_TYPE, COMPANIES_tp -> return CompanysHolder(LayoutInflater.from(viewGroup.context).inflate(if (isToexamine()) R.layout.heropost_infoaudited_item else R.layout.heropost_info_item, null))
            MYS_TYPE, MYS_tp -> return MysHolder(LayoutInflater.from(viewGroup.context).inflate(if (isToexamine()) R.layout.heropost_infoaudited_item else R.layout.heropost_info_item, null))
        }
        return object : RecyclerView.ViewHolder(View(viewGroup.context)) {}
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // MysHolder extends CompanysHolder, so this branch covers both person and company rows,
        // and the status label and colour depend on heropostType alone.
        if (viewHolder is CompanysHolder) {
            val holder = viewHolder as CompanysHolder
            holder.heropost_status.text = when (heropostType) {
                HeropostType.Toexamine -> "待审核"
                HeropostType.Agree -> "已加入"
                HeropostType.Refuse -> "已拒绝"
            }
            holder.heropost_status.setTextColor(Color.parseColor(when (heropostType) {
                HeropostType.Toexamine -> "#008BE6"
                HeropostType.Agree -> "#F7AD3A"
                HeropostType.Refuse -> "#666666"
            }))

            // The agree button, when the layout has one, follows agreePerm.
            viewHolder.heropost_agree?.visibility = if (approve.agreePerm) View.VISIBLE else View.GONE

            if (viewHolder is MysHolder) {
                // Person rows come after all company entries, so with 4 companys entries, position
                // 6 reads mys[2].
                val info = approve.mys[position - approve.companys.size]

                loadHead(viewHolder.heropost_grouplogo, info.headImage, R.drawable.icon_project_user_head)
                viewHolder.heropost_groupname.text = info.name
                viewHolder.heropost_post.text = info.typeDesc
                // A missing power score shows as blank, and a missing time is passed to the
                // formatter as 0.
                viewHolder.heropost_grouppower.text = info.competitivePower?.score?.toString() ?: ""
                viewHolder.heropost_time.text = TimeUtil.getLuTimeString(info.time?.toLong() ?: 0L)

                // Listeners are reattached on every bind so a recycled holder reports the entry it
                // now shows; with no listener set, taps do nothing.
                viewHolder.heropost_refuse?.setOnClickListener { onItemClickListener?.onPersonRefuse(info) }
                viewHolder.heropost_agree?.setOnClickListener { onItemClickListener?.onPersonAgree(info) }
                viewHolder.itemView?.setOnClickListener { onItemClickListener?.onPersonItemClick(info) }
            } else {
                val info = approve.companys[position]
                loadHead(viewHolder.heropost_grouplogo, info.logoId, R.drawable.icon_def_company_header)
                viewHolder.iv_vip.setVipIcon(viewHolder.heropost_grouplogo, info.companyVipInfo)
                viewHolder.heropost_groupname.text = info.name
                viewHolder.heropost_grouppower.text = info.score
                viewHolder.heropost_grouptag.text = info.companyTypeDesc
                viewHolder.heropost_time.text = TimeUtil.getLuTimeString(info.time?.toLong() ?: 0L)

                viewHolder.heropost_refuse?.setOnClickListener { onItemClickListener?.onCompanysRefuse(info) }
                viewHolder.heropost_agree?.setOnClickListener { onItemClickListener?.onCompanysAgree(info) }
                viewHolder.itemView?.setOnClickListener { onItemClickListener?.onCompanysItemClick(info) }
            }
        } else {
            // A header row is filled only when the inflated title view is itself a TextView;
            // otherwise it is left as inflated.
            if (viewHolder.itemView is TextView) {
                val title = viewHolder.itemView as TextView
                // The header row is itself an entry of the list, so it is not counted
                if (position < approve.companys.size) {
                    val count = approve.companys.size
                    // For example, companys holding one header and three teams shows a count of 3.
                    title.text = "队伍 (${count - 1})"
                } else {
                    val count = approve.mys.size
                    title.text = "个人 (${count - 1})"
                }
            }
        }
    }

    /**
     * The type is decided against the combined list; each section header sits inside its own list,
     * and review mode swaps in the *_tp codes.
     */
    override fun getItemViewType(position: Int): Int {
        // Entries without an id are section headers
        if (position < approve.companys.size) {
            if (TextUtils.isEmpty(approve.companys[position].id)) {
                return TITLE_TYPE
            } else {
                return if (isToexamine()) COMPANIES_tp else COMPANIES_TYPE
            }
        } else {
            if (TextUtils.isEmpty(approve.mys[position - approve.companys.size].id)) {
                return TITLE_TYPE
            } else {
                return if (isToexamine()) MYS_tp else MYS_TYPE
            }
        }
    }

    /**
     * Loads an image by attachment id from the server's attachment endpoint and draws it as a 40dp
     * circle cropped to the centre; the given drawable shows while loading and on failure.
     */
    fun loadHead(view: ImageView, url: String?, drawable: Int) {
        Picasso.get()
                .load(Constant.getURL() + "/attach/image?attachmentId=" + url)
                .error(drawable)
                .placeholder(drawable)
                .resize(DpUtils.dp2px(view.context, 40f), DpUtils.dp2px(view.context, 40f))
                .centerCrop()
                .transform(CircleImageTransformation(true))
                .priority(Picasso.Priority.HIGH)
                .into(view)

    }

    /**
     * Counts every entry of both lists, header entries included, which matches the indexing used
     * when binding.
     */
    override fun getItemCount(): Int {
        return approve.companys.size + approve.mys.size
    }

    /**
     * Holds the row views and is open so MysHolder can reuse the same lookups. The refuse and
     * agree views are nullable and used with safe calls, so a layout without those ids still
     * binds.
     */
    open inner class CompanysHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var heropost_grouplogo: ImageView = rootView.findViewById(R.id.heropost_grouplogo)
        var heropost_groupname: TextView = rootView.findViewById(R.id.heropost_groupname)
        var heropost_post: TextView = rootView.findViewById(R.id.heropost_post)
        var heropost_grouptag: TextView = rootView.findViewById(R.id.heropost_grouptag)
        var tv_power_tip: TextView = rootView.findViewById(R.id.tv_power_tip)
        var heropost_grouppower: TextView = rootView.findViewById(R.id.heropost_grouppower)
        var heropost_status: TextView = rootView.findViewById(R.id.heropost_status)
        var heropost_time: TextView = rootView.findViewById(R.id.heropost_time)
        var heropost_refuse: TextView? = rootView.findViewById(R.id.heropost_refuse)
        var heropost_agree: TextView? = rootView.findViewById(R.id.heropost_agree)
        var iv_vip: ImageView = rootView.findViewById(R.id.iv_vip)

        /**
         * Company rows show the type tag and hide the post line; MysHolder's init runs after this
         * one and reverses both.
         */
        init {
            heropost_grouptag.visibility = View.VISIBLE
            heropost_post.visibility = View.GONE
        }
    }

    inner class MysHolder(rootView: View) : CompanysHolder(rootView) {
        init {
            heropost_grouptag.visibility = View.GONE
            heropost_post.visibility = View.VISIBLE
        }
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Each callback receives the bound model entry of a company or person row, for a tap on the
     * row, the agree button or the refuse button.
     */
    interface OnItemClickListener {
        fun onCompanysItemClick(companies: Companies)
        fun onCompanysAgree(companies: Companies)
        fun onCompanysRefuse(companies: Companies)
        fun onPersonItemClick(personInfo: MyInfo)
        fun onPersonAgree(personInfo: MyInfo)
        fun onPersonRefuse(personInfo: MyInfo)
    }
}
