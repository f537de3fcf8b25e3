/*
 * Shows one tab of salary sheets in a pull-to-refresh list backed by a BaseQuickAdapter and loaded
 * page by page through RequestManager. The owning activity must call setParams before the
 * fragment's views are built, because queryType is lateinit and is read in initView, convert and
 * getData. onActivityCreated builds the adapter, then the listeners, then starts a refresh.
 * Pull-to-refresh, load-more and RefreshSuccessEvent all end in getData and share the page
 * counter: a refresh resets it to 1, and each successful response replaces or appends rows and
 * advances it.
 */
package com.calmerel.timchat.ui.sheet.payoff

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
import com.calmerel.sdk.util.ToastUtils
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

class PayReviewFragment : BaseFragment() {
    var id: String? = null
    lateinit var queryType: String
    var from = PayReviewActivity.PayReviewFrom.PROJECT
    /**
     * Returns this so the pager's page factory can chain it right after construction; the values
     * are kept only in plain fields.
     */
    fun setParams(id: String?, queryType: String, from: PayReviewActivity.PayReviewFrom): PayReviewFragment {
        this.id = id
        this.queryType = queryType
        this.from = from
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_listmessage_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initListener()
        // autoRefresh fires the listener set in initListener, which resets page to 1 and calls
        // getData, so initListener must run before this line.
        refresh.autoRefresh()
    }

    lateinit var mAdapter: BaseQuickAdapter<SalarySheetBean, BaseViewHolder>
    fun initView() {
        list.layoutManager = LinearLayoutManager(activity)
        mAdapter = object : BaseQuickAdapter<SalarySheetBean, BaseViewHolder>(R.layout.item_salary_review) {

            override fun convert(helper: BaseViewHolder, item: SalarySheetBean) {
                // Here setGone(id, true) shows a view and false hides it. The pay-time row and
                // status badge are hidden first and shown below only where needed, because
                // recycled rows would otherwise keep the previous item's state. The project shows
                // alone for "rootProject", otherwise as root/child, such as "A/B".
                helper.setGone(R.id.tv_directly, 20 == item.salarySheetType)
                        .setText(R.id.tv_custom_name, "工资月份：" + TextValueUtils.dateList2String(arrayListOf(item.salaryMonth)))
                        .setText(R.id.tv_project_name, if ("rootProject" == item.projectType) item.projectName
                        else item.rootProjectName + "/" + item.projectName)
                        .setText(R.id.tv_company_name, item.companyName)
                        .setText(R.id.tv_account, TextValueUtils.moneyToString(item.totalAmountDesc))
                        .setText(R.id.tv_people_count, "元(" + item.workerCount + "人)")
                        .setGone(R.id.tv_pay_time_hint, false)
                        .setGone(R.id.tv_pay_time, false)
                        .setGone(R.id.tv_deal_status, false)
                        .setText(R.id.tv_apply_time_hint, "提交审核时间：")
                        .setText(R.id.tv_apply_time, TimeUtil.getDateShortText(item.applyPayApprovalTime))
                // Type 10 shows the applying company and the pay applicant; any other type hides
                // the company row and shows the creator instead.
                if (item.salarySheetType == 10) {
                    helper
                            .setGone(R.id.tv_apply_compeny_hint, true)
                            .setGone(R.id.tv_apply_compeny, true)
                            .setText(R.id.tv_apply_compeny, item.applyCompanyName)
                            .setText(R.id.tv_apply_prosen_hint, "发放申请人：")
                            .setText(R.id.tv_apply_prosen, item.applyPayUserName)
                } else {
                    helper
                            .setGone(R.id.tv_apply_compeny_hint, false)
                            .setGone(R.id.tv_apply_compeny, false)
                            .setText(R.id.tv_apply_prosen, item.creatorUserName)
                            .setText(R.id.tv_apply_prosen_hint, "制表人：")
                }
                // the pay status is only shown on the processed tab
                if ("50" == queryType) {
                    // Any status other than 10, 20 or 50 leaves the badge hidden, as reset above.
                    when (item.salaryPayStatus) {
                        10 -> {
                            if (20 == item.salaryPayType) {
                                val str = "待发放\n(" + item.salaryPayTypeDesc + ")"
                                val spannableString = SpannableString(str)
                                // The span runs from "(" to the end of the text, so only the
                                // bracketed second line is drawn at 10dp. The text is built with
                                // "(", so indexOf always finds it.
                                spannableString.setSpan(AbsoluteSizeSpan(10, true), str.indexOf("("), str.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                helper
                                        .setGone(R.id.tv_deal_status, true)
                                        .setTextColor(R.id.tv_deal_status, ContextCompat.getColor(mContext, R.color.blue_status40))
                                        .setText(R.id.tv_deal_status, spannableString)
                            } else {
                                helper
                                        .setGone(R.id.tv_deal_status, true)
                                        .setTextColor(R.id.tv_deal_status, ContextCompat.getColor(mContext, R.color.yellow_status20))
                                        .setText(R.id.tv_deal_status, "待发放")
                            }
                        }
                        20 -> {
                            val str = "您已审核\n(" + item.pendingCount + "人待审核)"
                            val spannableString = SpannableString(str)
                            spannableString.setSpan(AbsoluteSizeSpan(10, true), str.indexOf("("), str.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            helper
                                    .setGone(R.id.tv_deal_status, true)
                                    .setTextColor(R.id.tv_deal_status, ContextCompat.getColor(mContext, R.color.red_status10))
                                    .setText(R.id.tv_deal_status, spannableString)
                        }
                        // Only this status shows the pay-time row, filled from payTime.
                        50 -> {
                            helper
                                    .setGone(R.id.tv_pay_time_hint, true)
                                    .setGone(R.id.tv_pay_time, true)
                                    .setGone(R.id.tv_deal_status, true)
                                    .setText(R.id.tv_pay_time, TimeUtil.getDateShortText(item.payTime))
                                    .setTextColor(R.id.tv_deal_status, ContextCompat.getColor(mContext, R.color.text_gray6))
                                    .setText(R.id.tv_deal_status, "已发放")
                        }
                    }
                }
            }

        }
        list.layoutManager = LinearLayoutManager(activity)
        mAdapter.bindToRecyclerView(list)
        // The empty-list message depends on the tab: one text for query type "20" and a general
        // one for every other type.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.layout_no_list, null)
        if ("20" == queryType) {
            inflate.findViewById<TextView>(R.id.tv_no_text).text = "暂无需要您审核的工资发放申请"
        } else {
            inflate.findViewById<TextView>(R.id.tv_no_text).text = "暂无内容"
        }
        mAdapter.emptyView = inflate
    }

    var page = 1
    fun initListener() {
        // Load-more calls getData with the current page, which the last successful response has
        // already advanced.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { getData() }, list)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            // Opens the sheet's detail screen with its id and a true flag.
            PayOffApplyActivity.toPayOffApplyActivity(bean!!.id, true, activity)
        }
        // Resetting page first makes the response replace the list instead of appending to it.
        refresh.setOnRefreshListener { page = 1;getData() }
    }

    fun getData() {
        val result = object : HttpResult<BaseModel<List<SalarySheetBean>>>() {
            override fun onError(errorCode: Int, error: String?) {
                // Both spinners are stopped and page is left as it was, so the next attempt asks
                // for the same page again.
                refresh.finishRefresh()
                mAdapter.loadMoreFail()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<List<SalarySheetBean>>?) {
                refresh.finishRefresh()
                // Page 1 replaces the adapter's contents, and later pages are appended.
                if (page == 1) {
                    mAdapter.setNewData(response?.data)
                } else {
                    mAdapter.addData(response!!.data)
                }
                mAdapter.loadMoreComplete()
                // Fewer than 10 rows counts as the last page. For example, 7 rows leads to
                // loadMoreEnd, and the list stops asking for more.
                if (response!!.data.size < 10) {
                    mAdapter.loadMoreEnd();
                }
                // page advances after each successful response, even a short one.
                page++
            }

        }
        // The origin picks the company or the project endpoint; both receive the same id,
        // queryType and page.
        if (from == PayReviewActivity.PayReviewFrom.COMPANY) {
            RequestManager.getApprovalSalarySheetPayListCompany(id, queryType, page, TAG, result)
        } else {
            RequestManager.getApprovalSalarySheetPayList(id, queryType, page, TAG, result)
        }
    }

    @Subscribe
    fun refresh(event: RefreshSuccessEvent) {
        // Reloads from page 1 like a pull-to-refresh, but without starting the refresh animation.
        page = 1
        getData()
    }
}
