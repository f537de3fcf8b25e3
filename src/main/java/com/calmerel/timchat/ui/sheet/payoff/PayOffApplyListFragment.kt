/*
 * Shows a paged, pull-to-refresh list of salary sheets for one project and one sheet type.
 * setParams chooses the project and type before the fragment is attached. onActivityCreated builds
 * the adapter, wires the listeners and starts a refresh, and every reload goes through
 * payOffApplyList. Each successful response either replaces or appends the list data, moves page
 * forward, and shows or hides the bottom create bar based on the response's perms. EventBus events
 * reload the list from page 1 only for the matching sheet type, and item clicks open either the
 * editor or the detail screen.
 */
package com.calmerel.timchat.ui.sheet.payoff

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.DirectlyEvent
import com.calmerel.timchat.event.PayOffEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetBean
import com.calmerel.timchat.ui.base.BaseFragment
import com.calmerel.timchat.ui.living.SelectMonthActivity
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil

import kotlinx.android.synthetic.main.fragment_pay_off_list.*

import org.greenrobot.eventbus.Subscribe

class PayOffApplyListFragment : BaseFragment() {

    /**
     * Holds the next page to request. It resets to 1 on refresh and on matching events, and goes
     * up by one after each successful response.
     */
    var page: Int = 1
    var projectId: String? = null
    /**
     * Must be set through setParams before onActivityCreated, because initView, convert and
     * payOffApplyList all read it.
     */
    lateinit var salarySheetType: String
    /**
     * Returns this so the activity's factory lambda can create and set up the fragment in a single
     * expression.
     */
    fun setParams(projectId: String?, salarySheetType: String): PayOffApplyListFragment {
        this.projectId = projectId
        this.salarySheetType = salarySheetType
        return this
    }

    lateinit var mAdapter: BaseQuickAdapter<SalarySheetBean, BaseViewHolder>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pay_off_list, container, false)
    }

    /**
     * The order matters. initView creates mAdapter, which initListener then uses. autoRefresh
     * fires the refresh listener registered in initListener, which loads page 1.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initListener()
        refresh.autoRefresh()
    }


    fun initView() {
        list.layoutManager = LinearLayoutManager(activity)
        mAdapter =
            object : BaseQuickAdapter<SalarySheetBean, BaseViewHolder>(R.layout.item_salary_review) {
                // Fills shared fields first and hides the pay-time and status views. The status
                // branch below shows them again only where needed, so a recycled row never keeps
                // views from a previous item.
                override fun convert(helper: BaseViewHolder, item: SalarySheetBean) {
                    helper.setText(
                        R.id.tv_applymonth,
                        "工资月份：${TextValueUtils.dateList2String(arrayListOf(item.salaryMonth))}"
                    )
                        .setText(
                            R.id.tv_money,
                            TextValueUtils.moneyToString(item.totalAmountDesc)
                        )
                        .setText(R.id.tv_money_unit, "元(${item.workerCount}人)")
                        .setGone(R.id.tv_pay_time_hint, false).setGone(R.id.tv_pay_time, false)
                        .setGone(R.id.tv_applystatus, false)
                        .setText(
                            R.id.tv_worktype_content,
                            if ("rootProject".equals(item.projectType)) item.projectName else "${item.rootProjectName}/${item.projectName}"
                        )
                        .setText(R.id.tv_present, item.companyName)
                    // Type "10" shows the applying-company row, the reporter labels and applyTime.
                    // Other types hide that row and show the creator labels and createTime.
                    if ("10".equals(salarySheetType)) {
                        helper.setGone(R.id.tv_apply_compeny_hint, true)
                            .setGone(R.id.tv_apply_compeny, true)
                            .setText(R.id.tv_apply_compeny, item.applyCompanyName)
                            .setText(R.id.tv_apply_prosen_hint, "上报人：")
                            .setText(R.id.tv_apply_prosen, item.applyUserName)
                            .setText(R.id.tv_apply_time_hint, "上报时间：")
                            .setText(R.id.tv_apply_time, TimeUtil.getDateShortText(item.applyTime))
                    } else {
                        helper.setGone(R.id.tv_apply_compeny_hint, false)
                            .setGone(R.id.tv_apply_compeny, false)
                            .setText(R.id.tv_apply_prosen_hint, "制表人：")
                            .setText(R.id.tv_apply_prosen, item.creatorUserName)
                            .setText(R.id.tv_apply_time_hint, "创建时间：")
                            .setText(R.id.tv_apply_time, TimeUtil.getDateShortText(item.createTime))
                    }
                    // Any status other than 10, 20 or 50 leaves the status and pay-time views
                    // hidden, as set by the reset above.
                    when (item.salaryPayStatus) {
                        10 -> {
                            // Pay type 20 gets a two-line blue label with salaryPayTypeDesc in
                            // parentheses. Every other pay type gets a one-line yellow label.
                            if (item.salaryPayType == 20) {
                                var str = "待发放\n(${item.salaryPayTypeDesc})"
                                val spannableString = SpannableString(str)
                                // The span runs from the "(" to the end of the text, so only the
                                // second line is drawn at 10 dp. The true argument makes the size
                                // a dip value.
                                spannableString.setSpan(
                                    AbsoluteSizeSpan(
                                        10,
                                        true
                                    ),
                                    str.indexOf("("),
                                    str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                helper.setGone(R.id.tv_applystatus, true)
                                    .setTextColor(
                                        R.id.tv_applystatus,
                                        ContextCompat.getColor(mContext, R.color.blue_status40)
                                    )
                                    .setText(R.id.tv_applystatus, spannableString)
                            } else {
                                helper.setGone(R.id.tv_applystatus, true)
                                    .setTextColor(
                                        R.id.tv_applystatus,
                                        ContextCompat.getColor(mContext, R.color.yellow_status20)
                                    )
                                    .setText(R.id.tv_applystatus, "待发放")
                            }
                        }
                        20 -> {
                            // The second line carries pendingCount. Like the pay-type label, it is
                            // shrunk from its "(" to the end.
                            var str = "发放审核中\n(${item.pendingCount}人待审核)"
                            val spannableString = SpannableString(str)
                            spannableString.setSpan(
                                AbsoluteSizeSpan(
                                    10,
                                    true
                                ),
                                str.indexOf("("),
                                str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            helper.setGone(R.id.tv_applystatus, true)
                                .setTextColor(
                                    R.id.tv_applystatus,
                                    ContextCompat.getColor(mContext, R.color.red_status10)
                                )
                                .setText(R.id.tv_applystatus, spannableString)
                        }
                        50 -> {
                            // Status 50 is the only status that shows the pay-time row, filled
                            // from payTime, together with a gray status label.
                            helper.setGone(R.id.tv_pay_time_hint, true).setGone(R.id.tv_pay_time, true)

                                .setGone(R.id.tv_applystatus, true)
                                .setText(R.id.tv_pay_time, TimeUtil.getDateShortText(item.payTime))
                                .setTextColor(
                                    R.id.tv_applystatus,
                                    ContextCompat.getColor(mContext, R.color.text_gray6)
                                )
                                .setText(R.id.tv_applystatus, "已发放")
                        }

                    }

                }

            }
        list.layoutManager = LinearLayoutManager(activity)
        // Attaches the adapter to list. The empty view and the load-more listener both depend on
        // this binding.
        mAdapter.bindToRecyclerView(list)
        // Inflated with no parent. The text for type "10" differs from the text used for every
        // other type.
        val noDataView = LayoutInflater.from(activity).inflate(R.layout.layout_no_list, null)
        if ("10".equals(salarySheetType)) {
            noDataView.findViewById<TextView>(R.id.tv_no_text).text = "暂无待发放的工资表"
        } else {
            noDataView.findViewById<TextView>(R.id.tv_no_text).text = "在这里做工资表，\n给直属人员发放工资"
        }
        mAdapter.emptyView = noDataView
    }

    fun initListener() {
        // Loads whatever page currently holds, which the previous successful response has already
        // moved forward.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            payOffApplyList()
        }, list)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            // Unpaid direct sheets (not of pay type 20) reopen in the editor; everything else opens the detail
            if (bean?.salarySheetType == 20 && bean.salaryPayStatus == 10 && bean.salaryPayType != 20) {
                CreateDirectlySheetActivity.toCreateDirectlySheetActivity(bean.id, activity)
            } else {
                PayOffApplyActivity.toPayOffApplyActivity(bean!!.id, false, activity)
            }
        }
        // Resetting page to 1 makes the response replace the list rather than append to it.
        refresh.setOnRefreshListener {
            page = 1
            payOffApplyList()
        }
        // Opens month selection in DIRECTLY mode for this project. The bar holding this button is
        // visible only under the perms check in payOffApplyList.
        tv_create.setOnClickListener {
            SelectMonthActivity.toSelectMonthActivity(
                projectId,
                SelectMonthActivity.Companion.SelectType.DIRECTLY,
                activity
            )
        }
    }

    fun payOffApplyList() {
        // Saves the page number at send time so that onResponse can compare it against the page
        // expected later.
        val requestPage = page
        RequestManager.payOffApplyList(projectId, salarySheetType, page, TAG, object : HttpResult<BaseModel<List<SalarySheetBean>>>() {
                override fun onResponse(response: BaseModel<List<SalarySheetBean>>?) {
                    // A response for a page other than the one now expected belongs to an
                    // older request and is dropped.
                    if (requestPage != page) return
                    refresh.finishRefresh()
                    // Page 1 replaces all data, which clears older rows on a refresh. Later pages
                    // are appended to the end.
                    if (page == 1) {
                        mAdapter.setNewData(response?.data)
                    } else {
                        mAdapter.addData(response!!.data)
                    }
                    mAdapter.loadMoreComplete()
                    // Fewer than 10 items ends load-more. For example, 7 items stops further
                    // loads, while exactly 10 keeps load-more active.
                    if (response!!.data.size < 10) {
                        mAdapter.loadMoreEnd()
                    }
                    // Only a success moves page forward, so a failed load asks for the same page
                    // again.
                    page += 1
                    // The bar shows only when perms holds salaryGivingApplyAdd as true and the
                    // sheet type is "20". A missing perms map, a missing key or any other type
                    // hides it.
                    if (response.perms?.get("salaryGivingApplyAdd") == true && "20".equals(
                            salarySheetType
                        )
                    ) {
                        ll_bottom.visibility = View.VISIBLE
                    } else {
                        ll_bottom.visibility = View.GONE
                    }
                }

                // Stops the refresh spinner and marks load-more as failed so the user can retry.
                // page stays unchanged.
                override fun onError(errorCode: Int, error: String?) {
                    refresh.finishRefresh()
                    mAdapter.loadMoreFail()
                    ToastUtils.showShort(error)
                }

            })
    }

    /**
     * Reloads from page 1 only in the type "10" list. The type "20" list ignores this event.
     */
    @Subscribe
    public fun onRefrePayOff(event: PayOffEvent) {
        if ("10".equals(salarySheetType)) {
            page = 1
            payOffApplyList()
        }
    }

    /**
     * Reloads from page 1 only in the type "20" list, the counterpart of the PayOffEvent handler.
     */
    @Subscribe
    public fun onRefreDirectly(event: DirectlyEvent) {
        if ("20".equals(salarySheetType)) {
            page = 1
            payOffApplyList()
        }
    }
}
