/*
 * Shows a paged, pull-to-refresh list of salary sheets under review, filtered by `type` and an
 * optional `projectId`. `setType` supplies the filter before the fragment is shown, and the
 * saved-state bundle restores it after recreation. `onActivityCreated` builds the adapter, wires
 * the listeners, then auto-refreshes, which reaches `getData`. `getData` requests the page held in
 * `page`. It replaces the list on page 1, appends on later pages, and advances `page` after each
 * success. Pull-to-refresh and `RefreshSuccessEvent` both reset to page 1.
 */
package com.calmerel.timchat.ui.sheet.review

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.timchat.R
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetBean
import com.calmerel.timchat.ui.base.BaseFragment
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import kotlinx.android.synthetic.main.fragment_listmessage_list.*
import org.greenrobot.eventbus.Subscribe

class SalaryReviewListFragment : BaseFragment() {

    /**
     * Sent to the server as the list filter. It also decides the row badge ("50") and the
     * empty-view text ("20"). It must be set before `initView` runs, otherwise reading it throws.
     */
    lateinit var type: String
    lateinit var mAdapter: BaseQuickAdapter<SalarySheetBean, BaseViewHolder>
    /**
     * Next page to request. A value of 1 means a reload that replaces the list rather than
     * appending.
     */
    var page = 1
    var projectId: String? = null

    /**
     * Returns `this` so it can be chained at construction. The values live only in fields, so
     * `onSaveInstanceState` is what carries them across recreation.
     */
    fun setType(type: String, projectId: String?): SalaryReviewListFragment {
        this.type = type
        this.projectId = projectId
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_listmessage_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            // `type` is only overwritten when a saved value exists, so a value set through
            // `setType` is kept otherwise.
            savedInstanceState.getString("type")?.let { type = it }
            projectId = savedInstanceState.getString("projectId")
        }
        // Order matters: `initView` creates `mAdapter`, which `initListener` then uses.
        // `autoRefresh` fires the refresh listener, which loads page 1.
        initView()
        initListener()
        refresh.autoRefresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because reading an unset lateinit property throws.
        if (::type.isInitialized) {
            outState.putString("type", type)
        }
        outState.putString("projectId", projectId)
    }

    fun initView() {
        list.layoutManager = LinearLayoutManager(activity)
        mAdapter = object : BaseQuickAdapter<SalarySheetBean, BaseViewHolder>(R.layout.item_salary_review) {
            override fun convert(helper: BaseViewHolder, item: SalarySheetBean) {
                // Every optional view is hidden first because row holders are recycled. Without
                // this, a badge or pay time from a previous item would stay visible.
                helper.setText(
                    R.id.tv_month,
                    "工资月份：" + TextValueUtils.dateList2String(
                        arrayListOf(
                            item.salaryMonth
                        )
                    )
                )
                    .setText(R.id.tv_count, TextValueUtils.moneyToString(item.totalAmountDesc))
                    .setText(R.id.tv_bottom_text, "元(${item.workerCount}人)")
                    .setText(
                        R.id.tv_project_name, if ("rootProject" != item.projectType)
                            "${item.rootProjectName}/${item.projectName}"
                        else item.projectName
                    )
                    .setText(R.id.tv_project_name_message, item.companyName)
                    .setText(R.id.tv_apply_compeny, item.applyCompanyName)
                    .setText(R.id.tv_apply_prosen, item.applyUserName)
                    .setText(R.id.tv_apply_time, TimeUtil.getDateShortText(item.applyTime))
                    .setGone(R.id.tv_pay_time_hint, false)
                    .setGone(R.id.tv_pay_time, false)
                    .setGone(R.id.tv_un_complete, false)

                // The status badge appears only for type "50". Approval statuses other than 20 and
                // 50 leave the badge hidden by the reset above.
                if ("50" == type) {
                    when (item.salaryApprovalStatus) {
                        20 -> {
                            val str = "您已审核\n(${item.pendingCount}人待审核)"
                            val spannableString = SpannableString(str)
                            // Shrinks the text from "(" to the end to 10dp. For example, in
                            // "您已审核\n(3人待审核)" the pending-count line renders smaller than the
                            // first line.
                            spannableString.setSpan(
                                AbsoluteSizeSpan(10, true),
                                str.indexOf("("),
                                str.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            helper.setGone(R.id.tv_un_complete, true)
                                .setTextColor(
                                    R.id.tv_un_complete,
                                    ContextCompat.getColor(mContext, R.color.red_status10)
                                )
                                .setText(R.id.tv_un_complete, spannableString)
                        }
                        50 -> {
                            // A pay status of 50 shows the pay time and a gray label. Any other
                            // pay status shows only a blue approval label.
                            if (item.salaryPayStatus == 50) {
                                //已发放
                                helper.setGone(R.id.tv_pay_time_hint, true)
                                    .setGone(R.id.tv_pay_time, true)
                                    .setGone(R.id.tv_un_complete, true)
                                    .setText(R.id.tv_pay_time, TimeUtil.getDateShortText(item.payTime))
                                    .setTextColor(
                                        R.id.tv_un_complete,
                                        ContextCompat.getColor(mContext, R.color.text_gray6)
                                    )
                                    .setText(R.id.tv_un_complete, "已发放")
                            } else {
                                //未发放,已审核完成
                                helper.setGone(R.id.tv_un_complete, true)
                                    .setTextColor(
                                        R.id.tv_un_complete,
                                        ContextCompat.getColor(mContext, R.color.blue_status40)
                                    )
                                    .setText(R.id.tv_un_complete, "审核通过")
                            }
                        }
                    }
                }
            }
        }

        list.layoutManager = LinearLayoutManager(activity)

        // Inflated without a parent and used as the adapter's empty view. It keeps its default
        // text unless `type` is "20".
        val noDataView = LayoutInflater.from(activity).inflate(R.layout.layout_no_list, null)
        if ("20" == type) {
            noDataView.findViewById<TextView>(R.id.tv_no_text).text = "暂无需要您审核的工资表"
        }

        mAdapter.bindToRecyclerView(list)
        mAdapter.setEmptyView(noDataView)
    }


    fun initListener() {
        // Opens the detail screen for the tapped sheet. If the item is missing, a null id is
        // passed.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            SalaryReviewActivity.toSalaryReviewActivity(
                bean?.id,
                SalaryReviewActivity.QueryType.all,
                activity
            )
        }
        // Load-more requests the current `page`, which the previous success has already advanced.
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                getData()
            }
        }, list)
        refresh.setOnRefreshListener {
            page = 1
            getData()
        }
    }


    /**
     * Reloads from the first page whenever a `RefreshSuccessEvent` is delivered.
     */
    @Subscribe
    fun refreshData(event: RefreshSuccessEvent) {
        page = 1
        getData()
    }

    fun getData() {
        RequestManager.salaryApprovalSalaryList(projectId, page, type, TAG, object :
            HttpResult<BaseModel<List<SalarySheetBean>>>() {
            override fun onResponse(response: BaseModel<List<SalarySheetBean>>?) {
                refresh.finishRefresh()
                // Page 1 replaces the whole list; later pages append to it.
                if (page == 1) {
                    mAdapter.setNewData(response?.data)
                } else {
                    mAdapter.addData(response!!.data)
                }
                // A page with fewer than 10 items is treated as the last one. With 7 items,
                // load-more ends and no further request follows. With exactly 10 items, another
                // page is requested.
                if (response!!.data.size < 10) {
                    mAdapter.loadMoreEnd()
                } else {
                    mAdapter.loadMoreComplete()
                }
                // Incremented only on success. A failed request leaves `page` unchanged, so a
                // retry asks for the same page.
                page++
            }

            override fun onError(errorCode: Int, error: String?) {
                // Stops the refresh spinner and marks load-more as failed so the adapter can offer
                // a retry.
                refresh.finishRefresh()
                mAdapter.loadMoreFail()
            }
        })
    }
}
