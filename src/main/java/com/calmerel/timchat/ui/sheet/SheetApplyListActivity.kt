/*
 * Shows a paged list of salary sheets for one project. Each row shows the month, the total, the
 * worker count, the author, the creation time, the project and the company, plus a status worked
 * out from the approval and pay status. onCreate reads the project id, builds the adapter and
 * wires the create button. onResume starts an auto refresh, whose listener resets page to 1 and
 * calls getData; the adapter's load-more listener calls getData with the current page. getData
 * replaces the data on page 1 and appends it otherwise, then advances page, and it toggles the
 * bottom bar from the response's perms.
 */
package com.calmerel.timchat.ui.sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.living.SelectMonthActivity
import com.calmerel.timchat.ui.sheet.review.SalaryReviewActivity
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.DialogUtils
import com.calmerel.timchat.widget.MySwipeRefreshLayout

class SheetApplyListActivity : BaseActivity() {
    companion object {
        /**
         * A null activity makes this throw instead of starting the screen.
         */
        fun toSheetApplyListActivity(projectId: String, activity: Activity?) {
            val intent = Intent(activity, SheetApplyListActivity::class.java)
            intent.putExtra("projectId", projectId)
            activity!!.startActivity(intent)
        }
    }

    /**
     * Read from the "projectId" extra and passed unchanged to the list request and to the screens
     * opened from the create dialog; it stays null if the extra is absent.
     */
    var projectId: String? = null
    /**
     * Next page to request: the refresh listener sets it back to 1, and each successful response
     * increments it, so after page 1 loads, load-more asks for page 2.
     */
    var page = 1
    lateinit var mAdapter: BaseQuickAdapter<SalarySheetBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sheet_apply_list)
        projectId = intent.getStringExtra("projectId")
        initAdapter()
        initListener()
    }

    /**
     * Refreshing here reloads from page 1 every time the screen comes back to the foreground,
     * including after the screens opened from a row or the dialog finish.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MySwipeRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }

    fun initAdapter() {
        findViewById<RecyclerView>(R.id.rv_data).layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseQuickAdapter<SalarySheetBean, BaseViewHolder>(R.layout.item_living_expenses) {
            override fun convert(helper: BaseViewHolder, item: SalarySheetBean) {
                // setGone's boolean means visible, so tv_directly appears only for report type 10,
                // while tv2, tv_project_info, tv3 and tv_company_info are always shown.
                helper.setGone(R.id.tv_directly, 10 == item.salarySheetReportType)
                    .setText(R.id.tv1, "工资月份：" + TextValueUtils.dateList2String(listOf(item.salaryMonth)))
                    .setText(R.id.tv_total_amount, TextValueUtils.moneyToString(item.totalAmountDesc))
                    .setText(R.id.tv_unit, "元（" + item.workerCount + "人）")
                    .setText(R.id.tv_create_name, "制表人：" + item.applyUserName)
                    .setText(R.id.tv_create_time, "创建时间：" + TimeUtil.getDateShortText(item.createTime))
                    .setGone(R.id.tv2, true)
                    .setGone(R.id.tv_project_info, true)
                    .setText(R.id.tv_project_info, if ("rootProject" != item.projectType) {
                        // Projects that are not of type "rootProject" show their parent too, e.g.
                        // root "A" and project "B" give "A/B"; a root project shows only its own
                        // name.
                        item.rootProjectName + "/" + item.projectName
                    } else item.projectName)
                    .setGone(R.id.tv3, true)
                    .setGone(R.id.tv_company_info, true)
                    .setText(R.id.tv_company_info, item.companyName)
                // Statuses other than 10, 20 and 50 clear the status views here.
                when (item.salaryApprovalStatus) {
                    // Status 10 shows the awaiting-submission label in yellow and hides the
                    // completion time.
                    10 -> {
                        helper.setGone(R.id.tv_complete_time, false)
                            .setText(R.id.tv_status, "待提交审核")
                            .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.yellow_status20))
                    }
                    20 -> {
                        // E.g. pendingCount 3 gives a two-line label whose second line is
                        // "(3人待审核)".
                        val text = "上报审核中\n(${item.pendingCount}人待审核)"
                        val spannableString = SpannableString(text)
                        // Shrinks everything from the "(" to the end to 10dp (the true flag makes
                        // the size density-independent); indexOf always finds the bracket built
                        // into the text just above.
                        spannableString.setSpan(
                            AbsoluteSizeSpan(10, true),
                            text.indexOf("("),
                            text.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        helper.setGone(R.id.tv_complete_time, false)
                            .setText(R.id.tv_status, spannableString)
                            .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.red_status10))
                    }
                    // An approved sheet splits on pay status: 50 shows the paid label with its pay
                    // time, and any other value shows the approved label in blue with no time.
                    50 -> {
                        if (item.salaryPayStatus == 50) {
                            helper.setGone(R.id.tv_complete_time, true)
                                .setText(R.id.tv_complete_time, "发放时间：" + TimeUtil.getDateShortText(item.payTime))
                                .setText(R.id.tv_status, "已发放")
                                .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.black_gray))
                        } else {
                            helper.setGone(R.id.tv_complete_time, false)
                                .setText(R.id.tv_status, "审核通过")
                                .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.blue_status40))
                        }
                    }
                    else -> {
                        helper.setGone(R.id.tv_complete_time, false)
                            .setText(R.id.tv_status, "")
                    }
                }
            }
        }
        mAdapter.bindToRecyclerView(findViewById(R.id.rv_data))
        // Status 10 opens SalarySheetActivity with the sheet id, and every other status opens the
        // review screen in direct query mode; a null item from getItem throws at the !!.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item!!.salaryApprovalStatus == 10) {
                startActivity(
                    Intent(
                        mContext,
                        SalarySheetActivity::class.java
                    ).putExtra("salarySheetId", item.id)
                )
            } else {
                SalaryReviewActivity.toSalaryReviewActivity(
                    item.id,
                    SalaryReviewActivity.QueryType.direct,
                    this
                )
            }
        }
        val noDataView: View = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null)
        (noDataView.findViewById(R.id.tv_no_text) as TextView).text = "点击“上报工资”按钮，报给上级代发放"
        // Lets the empty view show even when the adapter has a header; the empty view tells the
        // user to use the report button.
        mAdapter.setHeaderAndEmpty(true)
        mAdapter.emptyView = noDataView
        // Resetting page before fetching makes the response replace the list instead of appending
        // to it.
        findViewById<MySwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            page = 1
            getData()
        }
        // Load-more reuses the page value that the previous successful getData already advanced.
        mAdapter.setOnLoadMoreListener({ getData() }, findViewById(R.id.rv_data))
    }

    fun initListener() {
        findViewById<TextView>(R.id.tv_create).setOnClickListener {
            // A non-cancelable dialog in which only tv_setting and iv_close are registered for
            // clicks.
            DialogUtils.Builder.create(mContext)
                .setLayoutView(R.layout.dialog_create_sheet)
                .setLayoutParames(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setCancelable(false)
                .setDialogClickListener(object : DialogUtils.DialogClickListener() {
                    override fun initView(dialogUtils: DialogUtils) {
                        dialogUtils.setOnClickListener(R.id.tv_setting, R.id.iv_close)
                    }

                    override fun onClick(view: View, dialogUtils: DialogUtils): Boolean {
                        if (view.id == R.id.tv_setting) {
                            //去设置
                            if (findViewById<RadioButton>(R.id.rb_group).isChecked) {
                                // When rb_group is checked, the flow goes to
                                // CreateSheetSecondActivity; otherwise month selection opens with
                                // the SHEET type, both for the same projectId.
                                CreateSheetSecondActivity.toCreateSheetSecondActivity(
                                    projectId,
                                    this@SheetApplyListActivity
                                )
                            } else {
                                SelectMonthActivity.toSelectMonthActivity(
                                    projectId,
                                    SelectMonthActivity.Companion.SelectType.SHEET,
                                    this@SheetApplyListActivity
                                )
                            }
                        }
                        // Both registered views reach this point and return true; only tv_setting
                        // starts navigation.
                        return true
                    }
                })
                .build()
                .show()
        }
    }

    fun getData() {
        RequestManager.applySalarySheetList(projectId, page, TAG, object : HttpResult<BaseModel<MutableList<SalarySheetBean>>>() {
            override fun onResponse(response: BaseModel<MutableList<SalarySheetBean>>) {
                // Called on every successful response, whether it came from a refresh or a
                // load-more.
                findViewById<MySwipeRefreshLayout>(R.id.refresh_layout).finishRefresh()

                // The bottom bar holding the create button shows only when perms has a non-null
                // entry for "salaryReportAdd".
                findViewById<RelativeLayout>(R.id.cl_bottom).visibility =
                        if (response.perms["salaryReportAdd"]==null){
                            View.GONE
                        }else{
                            View.VISIBLE
                        }

                if (page == 1) {
                    mAdapter.setNewData(response.data)
                } else {
                    mAdapter.addData(response.data)
                }
                // Once the rows are applied, page points at the next request.
                page++
                if (response.data.size < 10) {
                    mAdapter.loadMoreEnd()
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

            override fun onError(errorCode: Int, error: String?) {
                // A failure ends load-more and leaves page unchanged, so the next refresh starts
                // again from page 1.
                mAdapter.loadMoreEnd()
                findViewById<MySwipeRefreshLayout>(R.id.refresh_layout).finishRefresh()
            }
        })
    }

}
