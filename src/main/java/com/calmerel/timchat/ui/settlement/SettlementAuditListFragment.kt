/*
 * Shows one project's settlement sheets as a paged, pull-to-refresh list, with one fragment per
 * tab. setData stores the project and tab index before the view exists. onActivityCreated then
 * builds the adapter, row binding, empty view and load-more hook, and starts loading through the
 * refresh layout. getData requests ten rows at a time, with status 20 or 50 chosen by the tab, and
 * either replaces or appends them. It advances the shared page counter only when a full page
 * arrives. A SettlementApplyEvent starts the refresh again.
 */
package com.calmerel.timchat.ui.settlement

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.event.SettlementApplyEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SettlementBean
import com.calmerel.timchat.ui.base.BaseFragment
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.MySwipeRefreshLayout

import java.text.ParsePosition
import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SettlementAuditListFragment : BaseFragment() {
    var projectId: String? = null
    /**
     * Tab index from setData. 0 requests status 20 and any other value requests status 50; it also
     * decides one row flag for status-20 items.
     */
    var position = 0
    var baseAdapter: BaseAdapter<SettlementBean>? = null
    /**
     * Next page to request. It is reset to 1 on pull-to-refresh and raised by one after each full
     * page of 10.
     */
    var page = 1

    /**
     * Returns the same instance so it can be chained at creation. projectId and position must be
     * set before getData runs, since both go into the request.
     */
    fun setData(projectId: String, position: Int): SettlementAuditListFragment {
        this.projectId = projectId
        this.position = position
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.layout_settlement_audit_list_fragment,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.settlement_audit_list)
            .layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // The row binder runs with the SettlementBean as receiver, so item is the row being bound.
        // The click handler opens the detail screen with the clicked row's id and true.
        baseAdapter = requireView().findViewById<RecyclerView>(R.id.settlement_audit_list)
            .getBaseAdapter(
                R.layout.item_settlement_audit,
                { holder: BaseViewHolder ->
                    val item = this
                    // Type 0 rows are progress settlements and list their reported months. Other
                    // types are completion settlements and get an extra leading icon.
                    if (item.itemType == 0) {
                        holder.getView<TextView>(R.id.item_settlement_audit_title)
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_right,
                                0
                            )
                        holder.setText(R.id.item_settlement_audit_title, "进度结算单")
                        holder.setGone(R.id.item_settlement_audit_section, true)
                        // The month list is formatted by the List.get extension below, which needs
                        // at least one entry.
                        holder.setText(
                            R.id.item_settlement_audit_section, "报量月份：${item.settlementMonthList.get()}"
                        )
                    } else {
                        holder.getView<TextView>(R.id.item_settlement_audit_title)
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.icon_wan,
                                0,
                                R.drawable.ic_right,
                                0
                            )
                        holder.setText(R.id.item_settlement_audit_title, "完工结算单")
                        holder.setGone(R.id.item_settlement_audit_section, false)

                    }
                    // Only statuses 20 and 50 set the progress, status and divider views. Any
                    // other value leaves whatever the recycled holder showed last.
                    when (item.settlementStatus) {
                        20 -> {
                            // For status 20, the progress line flag depends on the tab index
                            // rather than on the item.
                            holder.setGone(
                                R.id.item_settlement_audit_progress,
                                this@SettlementAuditListFragment.position == 1
                            )
                            holder.setGone(R.id.item_settlement_audit_status, false)
                            holder.setGone(R.id.item_settlement_audit_line2, false)
                        }
                        50 -> {
                            holder.setGone(R.id.item_settlement_audit_progress, false)
                            holder.setGone(R.id.item_settlement_audit_status, true)
                            holder.setGone(R.id.item_settlement_audit_line2, true)
                        }
                    }
                    holder.setText(R.id.item_settlement_audit_code, "结算单编号：${item.settlementNo}")
                    holder.setText(R.id.item_settlement_audit_conpamy, "施工队伍：${item.companyName}")
                    holder.setText(
                        R.id.item_settlement_audit_money,
                        "结算总金额：${TextValueUtils.moneyToString(item.totalAmount)}元"
                    )
                    holder.setText(
                        R.id.item_settlement_audit_apply_time,
                        "提交审核时间：${TimeUtil.getDateShortText(item.applyTime)}"
                    )
                    holder.setText(
                        R.id.item_settlement_audit_progress,
                        "审核中(${item.pendingCount}人待审核)"
                    )
                    // Only the last three characters are colored. indexOf finds where that phrase
                    // starts, and adding 3, its length, gives the exclusive end.
                    val spannableString = SpannableStringBuilder("审核人全部已同意，本报量单已生效")
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(mContext, R.color.text_yellow)
                        ), spannableString.indexOf("已生效"),
                        spannableString.indexOf("已生效") + 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(R.id.item_settlement_audit_status, spannableString)
                }, { view: View,
                     position: Int,
                     fastClick: Boolean ->
                    SettlementInfoActivity.toSettlementInfoActivity(
                        data.get(position).id,
                        true,
                        activity
                    )
                })

        // The empty view reuses a shared no-data layout with its own image and text.
        val emptyView = View.inflate(mContext, R.layout.layout_no_tendering, null)
        emptyView.findViewById<ImageView>(R.id.iv_no_data).setImageResource(R.drawable.icon_no_settlement_list)
        emptyView.findViewById<TextView>(R.id.tv_no_bid).text = "没有申请单"
        baseAdapter?.setEmptyView(emptyView)
        // Load-more requests the current page field, which getData advanced after the last full
        // page.
        baseAdapter?.setOnLoadMoreListener({ getData(page) }, requireView().findViewById(R.id.settlement_audit_list))
        // Pull-to-refresh restarts from page 1, so the response replaces the list instead of
        // appending to it.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener {
                page = 1
                getData(page)
            }
        // getData is not called directly here; the first load comes from this autoRefresh.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    /**
     * The callback captures the page parameter, which decides between replacing and appending. The
     * field of the same name is the one that gets advanced.
     */
    fun getData(page: Int) {
        RequestManager.approvalSettlementlist(
            projectId,
            if (position == 0)
                "20"
            else
                "50",
            page,
            10,
            TAG,
            object : HttpResult<BaseModel<List<SettlementBean>>>() {
                override fun onResponse(response: BaseModel<List<SettlementBean>>) {
                    requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                    if (page == 1) {
                        baseAdapter?.setNewData(response.data)
                    } else {
                        baseAdapter?.addData(response.data)
                    }
                    // A short page means there is no more data. For example, a first response of
                    // 10 rows sets page to 2, and the next load-more requests page 2. If that
                    // returns 4 rows, loadMoreEnd stops paging and page stays 2.
                    if (response.data.size != 10) {
                        baseAdapter?.loadMoreEnd()
                    } else {
                        this@SettlementAuditListFragment.page += 1
                        baseAdapter?.loadMoreComplete()
                    }
                }

                override fun onError(errorCode: Int, error: String) {
                    requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                    // A failure leaves page unchanged, so the next load-more retries the same
                    // page. On page 1 only the refresh spinner is stopped.
                    if (page != 1) {
                        baseAdapter?.loadMoreFail()
                    }
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * Parses a yyyy-MM string from index 0 and reformats it with the pattern given in to.
     */
    fun String.getStringToString(to: String): String =
        SimpleDateFormat(to).format(
            SimpleDateFormat("yyyy-MM").parse(
                this,
                ParsePosition(0)
            )
        )

    // Joins the months, writing the year only when it differs from the previous entry
    fun List<String>.get(): String {
        val stringBuffer = StringBuffer()
        // Each entry is written with a trailing 、. It includes its year only when it is the first
        // entry or its year differs from the previous entry's, so later entries of the same year
        // show just the month.
        this.forEachIndexed { index, s ->
            if (index == 0 || s.getStringToString("yyyy年") != this[index - 1].getStringToString("yyyy年"))
                stringBuffer.append(s.getStringToString("yyyy年MM月、"))
            else
                stringBuffer.append(s.getStringToString("MM月、"))
        }
        // Drops the 、 left after the last entry, which is why the list must not be empty.
        return stringBuffer.substring(0, stringBuffer.length - 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any settlement application event reloads this list through the same autoRefresh used at
     * startup.
     */
    @Subscribe
    fun refresh(event: SettlementApplyEvent) {
        requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}
