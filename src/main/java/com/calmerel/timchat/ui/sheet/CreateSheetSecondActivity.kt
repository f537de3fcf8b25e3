/*
 * Runs the second step of creating a team salary sheet: it loads a project's salary sheets, lets
 * the user pick one approved sheet, and submits that choice. onCreate reads projectId from the
 * intent, builds both adapters, attaches the listeners and then requests the lists. selectId is
 * the state shared by the approved rows' icon rendering, their click toggle and the confirm
 * button. A successful request posts refresh and finish events on EventBus and then closes the
 * screen; create also opens the new sheet.
 */
package com.calmerel.timchat.ui.sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.FinishSuccessEvent
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetBean
import com.calmerel.timchat.model.SecondModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.settlement.AuditDetailsActivity
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import kotlinx.android.synthetic.main.activity_create_sheet_second.*

import org.greenrobot.eventbus.EventBus

class CreateSheetSecondActivity : BaseActivity() {

    /**
     * Id of the chosen approved sheet, or null when none is chosen; an empty string is treated the
     * same as null by the toggle and the confirm check.
     */
    var selectId: String? = null
    var projectId: String? = null
    lateinit var approveAdapter: BaseQuickAdapter<SalarySheetBean, BaseViewHolder>
    lateinit var pendingAdapter: BaseQuickAdapter<SalarySheetBean, BaseViewHolder>

    companion object {
        // projectId may be null; it is stored under the "projectId" extra, which onCreate reads
        // back.
        fun toCreateSheetSecondActivity(projectId: String?, activity: Activity) {
            val intent = Intent(activity, CreateSheetSecondActivity::class.java)
            intent.putExtra("projectId", projectId)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_sheet_second)
        projectId = intent.getStringExtra("projectId")
        // initView must come first, because initListener and the request callback both use the
        // lateinit adapters it assigns.
        initView()
        initListener()
        salarySheetList()
    }

    fun initView() {

        // Approved rows compare each item's id with selectId to choose between the selected and
        // default icon.
        approveAdapter = object :
            BaseQuickAdapter<SalarySheetBean, BaseViewHolder>(R.layout.item_team_salary_sheet) {
            override fun convert(helper: BaseViewHolder, item: SalarySheetBean) {

                helper.setText(R.id.tv_project, item.projectName)
                    .setText(R.id.tv_company, item.companyName)
                    .setText(
                        R.id.tv_time,
                        TimeUtil.getStringToString(item.salaryMonth, "yyyy-MM", "yyyy年MM月")
                    )
                    .setText(R.id.tv_amount, TextValueUtils.moneyToString(item.totalAmountDesc))
                    .setImageResource(
                        R.id.iv_select,
                        if (item.id == selectId) R.drawable.selected_icon
                        else R.drawable.default_icon
                    )
            }


        }
        rv_sheet.layoutManager = LinearLayoutManager(this)
        approveAdapter.bindToRecyclerView(rv_sheet)

        // Pending rows reuse the approved item layout but hide the selection icon and show the
        // state text and arrow instead.
        pendingAdapter = object :
            BaseQuickAdapter<SalarySheetBean, BaseViewHolder>(R.layout.item_team_salary_sheet) {
            override fun convert(helper: BaseViewHolder, item: SalarySheetBean) {

                // With pendingCount 3 the text is "上报审核中\n(3人待审核)"; the span runs from the "(" to
                // the end, so "(3人待审核)" is drawn at 10dp.
                val str = "上报审核中\n(${item.pendingCount}人待审核)"
                val spannableString = SpannableString(str)
                // Smaller text for the pending count in parentheses
                spannableString.setSpan(
                    AbsoluteSizeSpan(10, true),
                    str.indexOf("("),
                    str.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                helper.setGone(R.id.iv_select, false)
                    .setGone(R.id.tv_state, true)
                    .setGone(R.id.iv_arrow, true)
                    .setText(R.id.tv_project, item.projectName)
                    .setText(R.id.tv_company, item.companyName)
                    .setText(
                        R.id.tv_time,
                        TimeUtil.getStringToString(item.salaryMonth, "yyyy-MM", "yyyy年MM月")
                    )
                    .setText(R.id.tv_amount, TextValueUtils.moneyToString(item.totalAmountDesc))
                    .setText(R.id.tv_state, spannableString)
            }


        }
        rv_not_pass.layoutManager = LinearLayoutManager(this)
        pendingAdapter.bindToRecyclerView(rv_not_pass)

        // Each adapter gets its own inflated empty view, since one view cannot be shown by two
        // lists.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_data_small, null)
        emptyView.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        pendingAdapter.emptyView = emptyView
        val emptyView1 = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null)
        emptyView1.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        approveAdapter.emptyView = emptyView1
    }


    fun initListener() {

        tv_step.setOnClickListener { finish() }
        tv_ok.setOnClickListener {
            // Creation needs a chosen approved sheet; otherwise a toast is shown and no request is
            // made.
            if (selectId.isNullOrEmpty()) {
                ToastUtils.showShort("请选择一个审核通过的工资表")
                return@setOnClickListener
            }
            create()
        }
        approveAdapter.setOnItemClickListener { adapter, view, position ->
            selectId = if (selectId.isNullOrEmpty()) {
                approveAdapter.getItem(position)?.id
            } else if (selectId == approveAdapter.getItem(position)?.id) {
                null
            } else {
                approveAdapter.getItem(position)?.id
            }
            // Redraws the rows so every icon reflects the new selectId.
            approveAdapter.notifyDataSetChanged()

        }

        // Pending sheets cannot be selected; tapping one opens its audit details instead.
        pendingAdapter.setOnItemClickListener { adapter, view, position ->
            AuditDetailsActivity.toSalaryAuditDetailsActivity(
                pendingAdapter.data[position].id,
                "10",
                true,
                this
            )
        }

    }


    fun salarySheetList() {
        showLoading()
        RequestManager.salarySheetList(
            projectId,
            TAG,
            object : HttpResult<BaseModel<SecondModel>>() {
                // On failure the loading indicator is hidden and the lists keep whatever they last
                // showed.
                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<SecondModel>) {
                    hideLoading()
                    // setNewData replaces each list wholesale with the server's approveList and
                    // pendingList.
                    approveAdapter.setNewData(response.data.approveList)
                    pendingAdapter.setNewData(response.data.pendingList)
                    // The pending section and its title are hidden together when the pending list
                    // is empty and shown otherwise.
                    pendingAdapter?.let {
                        if (it.data.size == 0) {
                            rv_not_pass.visibility = View.GONE
                            rv_not_pass_title.visibility = View.GONE
                        } else {
                            rv_not_pass.visibility = View.VISIBLE
                            rv_not_pass_title.visibility = View.VISIBLE
                        }
                    }
                    // The bottom bar is only ever hidden here, never shown again; this holds
                    // because the list is fetched once, from onCreate.
                    approveAdapter.let {
                        if (it.data.size == 0) {
                            ll_bottom.visibility = View.GONE
                        }
                    }
                }
            })
    }


    /**
     * Follows the same request pattern as create, but sends an existing salarySheetId together
     * with the lower sheet ids.
     */
    fun appendTema(salarySheetId: String, lowerSalarySheetIds: MutableList<String>) {
        showLoading()
        RequestManager.salaryAddTema(
            salarySheetId,
            lowerSalarySheetIds,
            TAG,
            object : HttpResult<BaseModel<String>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<String>) {
                    hideLoading()
                    // Both events are posted before finish so that subscribing screens can refresh
                    // or close while this one ends.
                    EventBus.getDefault().post(RefreshSuccessEvent())
                    EventBus.getDefault().post(FinishSuccessEvent())
                    finish()
                }
            })
    }

    fun create() {
        showLoading()
        RequestManager.salaryTemaCreate(
            projectId, selectId,
            TAG,
            object : HttpResult<BaseModel<SalarySheetBean>>() {
                // A failed create leaves selectId unchanged, so the user can press confirm again.
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<SalarySheetBean>) {
                    hideLoading()
                    EventBus.getDefault().post(RefreshSuccessEvent())
                    EventBus.getDefault().post(FinishSuccessEvent())
                    // The qualified this@CreateSheetSecondActivity is needed because a bare this
                    // here would be the HttpResult object; the new sheet is opened by the id the
                    // server returned.
                    SalarySheetActivity.toSalarySheetActivity(response.data.id,this@CreateSheetSecondActivity)
                    finish()
                }
            })
    }

}
