/*
 * Shows one salary sheet: its header totals, a five-row preview of its workers, and actions to
 * share, export, delete, edit, notify workers or send it for approval. The sheet id arrives as an
 * intent extra, and getData reloads the sheet from the server on every onResume. initVIew stores
 * the response in data and fills the views. The click handlers set up once in onCreate read that
 * stored data, so until the first load succeeds they do nothing or pass null ids on. Delete ends
 * the screen; notifying workers triggers another reload.
 */
package com.calmerel.timchat.ui.sheet

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.SalaryWorkerAdapter
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetInfo
import com.calmerel.timchat.model.SalarySheetWorker
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.living.AddUserActivity
import com.calmerel.timchat.ui.settlement.SelectApproversActivity
import com.calmerel.timchat.utils.SysUtil
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.utils.showBond
import com.calmerel.timchat.utils.showTips
import com.calmerel.timchat.wxapi.WXShare

import kotlinx.android.synthetic.main.activity_salary_sheet.*
import kotlinx.android.synthetic.main.include_no_worker.view.*

class SalarySheetActivity : BaseActivity() {
    // Comes from the "salarySheetId" extra that toSalarySheetActivity puts into the intent; a null
    // id means getData never sends a request.
    var salarySheetId: String? = null
    // Latest sheet from the server; it is null until the first successful response and is replaced
    // on each reload.
    var data: SalarySheetInfo? = null
    // Assigned in onCreate before initListener, which adds the item click listener to it.
    lateinit var mWorkerAdapter: SalaryWorkerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salary_sheet)
        salarySheetId = intent.getStringExtra("salarySheetId")
        mWorkerAdapter = SalaryWorkerAdapter()
        rv_worker.layoutManager = LinearLayoutManager(this)
        mWorkerAdapter.bindToRecyclerView(rv_worker)
        mWorkerAdapter.setEmptyView(R.layout.include_no_worker)
        mWorkerAdapter.emptyView.tv_no_text.text = "工资表暂无人员"
        mWorkerAdapter.emptyView.tv_no_append.setOnClickListener {
            // Uses the loaded sheet's id rather than salarySheetId, so a tap before the first
            // response passes null.
            AddUserActivity.toSalaryAddUserActivity(
                    data?.id,
                    this
            )
        }
        initListener()
    }

    // Reloading here refreshes the sheet whenever a child screen, such as the edit, add-user or
    // pay slip screens, returns.
    override fun onResume() {
        super.onResume()
        getData(salarySheetId)
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        title_bar.setRightClick {
            // With no sheet loaded yet, the tap is silently ignored.
            data?.let {
                if (it.salarySheetWorkerList == null || it.salarySheetWorkerList.size == 0) {
                    ToastUtils.showShort("工资表暂无内容，不能分享")
                    // Leaves only the click lambda, so neither the warning nor the share runs for
                    // an empty worker list.
                    return@setRightClick
                }
                // The share step is kept in a lambda so it can run either at once or from the
                // warning dialog's confirm button.
                val run =
                        {
                            if (!SysUtil.isWeixinAvilible(this)) {
                                ToastUtils.showShort("请检查手机上是否安装微信")
                            } else {
                                // The month is reformatted from yyyy-MM into the Chinese
                                // year-month pattern before being joined to the company name.
                                var title = it.companyName + "," + TimeUtil.getStringToString(
                                        it.salaryMonth,
                                        "yyyy-MM",
                                        "yyyy年MM月"
                                ) + "工资表"
                                // Equal ids give just the root project name; otherwise the result
                                // is "root/project", for example "A/B" for root A and project B.
                                val desc = if (it.rootProjectId == it.projectId) {
                                    it.rootProjectName
                                } else {
                                    it.rootProjectName + "/" + it.projectName
                                }
                                WXShare(mContext).wxFriendShare(
                                        this,
                                        Constant.WEIXIN_SHARE_URL!! + "finance/directSalary/" + it.id + "?mod=approvel",
                                        title,
                                        R.drawable.icon_share_logo,
                                        desc
                                )
                            }

                        }
                // A single worker with status 10 is enough to ask for confirmation before sharing.
                var showWarning = false
                for (salarySheetWorker in it.salarySheetWorkerList) {
                    if (10 == salarySheetWorker.salaryStatus) {
                        showWarning = true
                    }
                }
                if (showWarning) {
                    showBond(
                            this,
                            "有工人的工资条没有编辑，确定要分享吗？",
                            "取消",
                            "确定"
                    ) { v ->
                        if (v.id == R.id.tips_commit) {
                            // Only the confirm button (tips_commit) shares; any other button in
                            // the dialog does nothing.
                            run.invoke()
                        }
                    }
                } else {
                    run.invoke()
                }
            }
        }
        tv_edit_worker.setOnClickListener {
            EditWorkerSalaryActivity.toEditWorkerSalaryActivity(
                    data?.id,
                    this
            )
        }
        ll_all_worker.setOnClickListener {
            data?.let {
                // Report type "20" opens the read-only worker list, and any other type opens the
                // salary edit screen, mirroring the branch at the end of initVIew.
                if ("20" == it.salarySheetReportType) {
                    WorkerListActivity.toWorkerListActivity(
                            it.id,
                            this
                    )
                } else {
                    EditWorkerSalaryActivity.toEditWorkerSalaryActivity(
                            it.id,
                            this
                    )
                }
            }
        }
        tv_delete.setOnClickListener {
            val builder = AlertDialog.Builder(mContext)
            builder.setMessage("工资表删除后工人的工资条都会被删除，确定要删除吗？")
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton("确定") { dialog, _ ->
                        dialog.dismiss()
                        // Reads data when confirm is tapped, so a sheet that has not loaded yet
                        // makes delete return without a request.
                        delete(data?.id)
                    }
            builder.create().show()
        }
        tv_export.setOnClickListener {
            data?.let {
                if (it.salarySheetWorkerList == null || it.salarySheetWorkerList.size == 0) {
                    ToastUtils.showShort("工资表暂无内容，不能导出")
                    // Exits only the let block, which is the whole handler, so nothing is
                    // exported.
                    return@let
                }
                var showWarning = false
                for (salarySheetWorker in it.salarySheetWorkerList) {
                    if (10 == salarySheetWorker.salaryStatus) {
                        showWarning = true
                    }
                }
                if (showWarning) {
                    showBond(
                            this,
                            "有工人的工资条没有编辑，确定要导出吗？",
                            "取消",
                            "确定"
                    ) { v ->
                        if (v.id == R.id.tips_commit) {
                            // Sends the same fields as the branch below, with the month
                            // reformatted and the total formatted by moneyToString.
                            ExportSalaryActivity.toExportSalaryActivity(
                                    it.id,
                                    it.projectName,
                                    it.companyName,
                                    TimeUtil.getStringToString(
                                            it.salaryMonth,
                                            "yyyy-MM",
                                            "yyyy年MM月"
                                    ),
                                    TextValueUtils.moneyToString(it.totalAmountDesc),
                                    "50",
                                    this
                            )
                        }
                    }
                } else {
                    ExportSalaryActivity.toExportSalaryActivity(
                            it.id,
                            it.projectName,
                            it.companyName,
                            TimeUtil.getStringToString(it.salaryMonth, "yyyy-MM", "yyyy年MM月"),
                            TextValueUtils.moneyToString(it.totalAmountDesc),
                            "50",
                            this
                    )
                }
            }
        }
        tv_send.setOnClickListener {
            // Without the safe call, it can be null here; the null check on the next line covers
            // that case.
            data.let {
                if (it?.salarySheetWorkerList == null || it.salarySheetWorkerList.size == 0) {
                    ToastUtils.showShort("工资表暂无人员，不能发给上级审核")
                } else {
                    var showToast = false
                    for (salarySheetWorker in it.salarySheetWorkerList) {
                        // Any status of 30 or below blocks sending: statuses 50, 40 and 30 still
                        // block because of the 30.
                        if (salarySheetWorker.salaryStatus <= 30) {
                            showToast = true
                        }
                    }
                    if (showToast) {
                        ToastUtils.showShort("工资表中有工人未签字（待编辑、待通知、待签字），不能发送给上级审核，请通知工人签字。")
                    } else {
                        // Reached only when every worker's status is above 30.
                        SelectApproversActivity.toSalaryApproversActivity(
                                data?.applyProjectId, data?.id ?: null,
                                this
                        )
                    }
                }
            }
        }
        iv_tip.setOnClickListener {
            showTips(
                    this,
                    "1、完工结算前计算公式：剩余可发放工资=进度报量总金额合计-累计已发放工资。\n" + "2、完工结算后计算公式：剩余可发放工资=完工结算总金额-累计已发放工资。"
            )
        }
        // The tapped item is always one of the five preview rows, since the adapter only holds
        // those.
        mWorkerAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mWorkerAdapter.data[position] as SalarySheetWorker
            when (item.salaryStatus) {
                // Statuses 10 and 20 open the pay slip editor; 30, 40 and 50 open the detail view,
                // which also gets the worker's userId; any other status does nothing.
                10, 20 -> {
                    startActivity(
                            Intent(
                                    mContext,
                                    PaySlipEditActivity::class.java
                            ).putExtra("paySlipId", item.id)
                    )
                }
                30, 40, 50 -> {
                    startActivity(
                            Intent(
                                    mContext,
                                    PaySlipInfoActivity::class.java
                            ).putExtra("paySlipId", item.id).putExtra("userId", item.userId)
                    )
                }
            }
        }
        tv_notice.setOnClickListener {
            notifyWorker()
        }
    }

    // The "all" argument is passed as is to the detail request; a successful response goes
    // straight into initVIew.
    private fun getData(salarySheetId: String?) {
        if (salarySheetId == null) {
            return
        }
        showLoading()
        RequestManager.salarySheetDetail(
                salarySheetId,
                "all",
                TAG,
                object : HttpResult<BaseModel<SalarySheetInfo>>() {
                    override fun onError(errorCode: Int, error: String) {
                        hideLoading()
                        ToastUtils.showShort(error)
                    }

                    override fun onResponse(response: BaseModel<SalarySheetInfo>) {
                        hideLoading()
                        initVIew(response.data)
                    }
                })
    }

    // Takes the id explicitly so the dialog can pass data?.id, which is null before the first
    // load.
    fun delete(id: String?) {
        if (id == null) {
            return
        }
        showLoading()
        RequestManager.salarySheetDelete(
                id,
                TAG,
                object : HttpResult<BaseModel<String>>() {
                    override fun onError(errorCode: Int, error: String) {
                        hideLoading()
                        ToastUtils.showShort(error)
                    }

                    override fun onResponse(response: BaseModel<String>) {
                        hideLoading()
                        ToastUtils.showShort("工资表已删除")
                        // After a successful delete the screen closes, because the sheet it shows
                        // no longer exists.
                        finish()
                    }
                })
    }

    @SuppressLint("SetTextI18n")
    private fun initVIew(data: SalarySheetInfo) {
        this.data = data
        // Unlike the share text, which compares project ids, this picks the plain name by
        // projectType "rootProject"; any other type shows "root/project".
        tv_project_name.text = if (!("rootProject" == data.projectType)) {
            data.rootProjectName + "/" + data.projectName
        } else {
            data.projectName
        }
        tv_team_name.text = "施工队伍: ${data.companyName}"
        tv_apply_name.text = "制表人: " + data.creatorUserName
        tv_month.text =
                "工资月份: " + TextValueUtils.dateList2String(listOf(data.salaryMonth))
        tv_remaining_amount.text = TextValueUtils.moneyToString(data.remainingTotalAmountDesc)
        tv_amount.text = TextValueUtils.moneyToString(data.totalAmountDesc)
        // Both amounts must be present and the total must compare greater than the remaining
        // amount for the tip line to appear; otherwise both tip views are hidden.
        if (data.totalAmountDesc != null && data.remainingTotalAmountDesc != null && data.totalAmountDesc!!.compareTo(
                        data.remainingTotalAmountDesc
                ) > 0
        ) {
            tv_tip_hint.visibility = View.VISIBLE
            v_tip_line.visibility = View.VISIBLE
        } else {
            tv_tip_hint.visibility = View.GONE
            v_tip_line.visibility = View.GONE
        }
        // The count covers the whole list, not just the preview rows.
        tv_worker_num.text = "工资明细(" + data.salarySheetWorkerList!!.size + "人)"
        v_tab_header.visibility = if (data.salarySheetWorkerList.size == 0) View.GONE else View.VISIBLE
        // Counts status-20 workers across the whole list, so a status-20 worker in the sixth
        // position still adds one.
        var notifyNum = 0
        var workers: MutableList<SalarySheetWorker> = mutableListOf();
        // Only the first five workers are previewed on this page
        data.salarySheetWorkerList.forEachIndexed { index, it ->
            if (it.salaryStatus == 20) {
                notifyNum++
            }
            if (index < 5) {
                workers.add(it)
            }

        }
        // Replaces any rows from an earlier load, so a reload never appends duplicates.
        mWorkerAdapter.setNewData(workers)

        tv_notify_num.text = "（" + notifyNum + "人待通知）"
        // With seven workers, five rows are shown and the link to the full list is visible; with
        // exactly five, the link is hidden.
        ll_all_worker.visibility = if (data.salarySheetWorkerList.size > 5) View.VISIBLE else View.GONE
        // For report type "20" the adapter hides statuses; other types show the notify button and
        // show the edit button only when at least one worker exists.
        if ("20" == data.salarySheetReportType) {
            mWorkerAdapter.setShowSatus(false)
        } else {
            tv_edit_worker.visibility = if (data.salarySheetWorkerList.size > 0) View.VISIBLE else View.GONE
            tv_notice.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Puts the id under the "salarySheetId" key that onCreate reads, so the two must stay in
         * sync.
         */
        fun toSalarySheetActivity(id: String?, activity: Activity) {
            val intent = Intent(activity, SalarySheetActivity::class.java)
            intent.putExtra("salarySheetId", id)
            activity.startActivity(intent)
        }
    }

    // Sends salarySheetId as is, without the null guard used by getData and delete.
    fun notifyWorker() {
        showLoading()
        RequestManager.salaryNotify(
                salarySheetId,
                TAG,
                object : HttpResult<BaseModel<String>>() {
                    override fun onResponse(response: BaseModel<String>?) {
                        hideLoading()
                        // The toast puts the response's data value in front of the success text,
                        // and the sheet is then reloaded so statuses and the pending count update.
                        ToastUtils.showShort("${response?.data}人通知成功")
                        getData(salarySheetId)
                    }

                    override fun onError(errorCode: Int, error: String) {
                        hideLoading()
                        ToastUtils.showShort(error)
                    }
                })
    }
}
