/*
 * Shows the detail screen of a directly paid salary sheet and lets the user share, export, notify,
 * delete or grant it. On every resume it fetches the full sheet, and setView caches the result in
 * mData and fills the header and a preview list of up to five workers. Most action handlers read
 * mData and do nothing while it is still null. Successful deletion or pay-type setting posts a
 * DirectlyEvent and closes the screen, and a delivered DirectlyEvent of type "submit" also closes
 * it.
 */
package com.calmerel.timchat.ui.sheet.payoff

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.SalaryWorkerAdapter
import com.calmerel.timchat.event.DirectlyEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetInfo
import com.calmerel.timchat.model.SalarySheetWorker
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.living.AddUserActivity
import com.calmerel.timchat.ui.sheet.EditWorkerSalaryActivity
import com.calmerel.timchat.ui.sheet.ExportSalaryActivity
import com.calmerel.timchat.ui.sheet.PaySlipEditActivity
import com.calmerel.timchat.ui.sheet.PaySlipInfoActivity
import com.calmerel.timchat.ui.sheet.SalaryWorkerActionActivity
import com.calmerel.timchat.utils.SysUtil
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.utils.showBond
import com.calmerel.timchat.widget.popwindown.PayOffActionPopWin
import com.calmerel.timchat.wxapi.WXShare
import com.calmerel.ui.TitleBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 直接发放工资表的详情页
 */
class CreateDirectlySheetActivity : BaseActivity() {
    /**
     * Created in initView. It holds only the first five workers of the sheet; the rest are reached
     * through ll_all_worker.
     */
    lateinit var mAdapter: SalaryWorkerAdapter
    /**
     * Shown by the grant button once every worker has passed the signing checks; its two callbacks
     * lead to the export screen or to the approval choice.
     */
    lateinit var mPayPopWin: PayOffActionPopWin
    /**
     * Read from the intent in onCreate. When it is null, getData and delete return early, but the
     * other requests are sent with it as is.
     */
    var salarySheetId: String? = null
    /**
     * The sheet from the last successful load. It stays null until the first response, so the
     * share, grant, export and popup handlers do nothing before then.
     */
    var mData: SalarySheetInfo? = null

    /**
     * Requests the sheet with the "all" option and passes the result to setView. On error it only
     * shows the message, so the previous mData and views stay in place.
     */
    private fun getData(salarySheetId: String?) {
        if (salarySheetId == null) return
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
                    setView(response.data)
                }
            })
    }

    /**
     * Example: with 7 workers whose statuses include two 20s, the header and the "all workers"
     * link are shown, the label reads "工资明细(7人)", the first five workers go to the adapter and the
     * notify label reads "（2人待通知）".
     */
    private fun setView(data: SalarySheetInfo) {
        mData = data
        // A root project shows its own name; a sub-project shows "root name/project name".
        findViewById<TextView>(R.id.tv_project_name).text =
            if (("rootProject" == data.projectType)) data.projectName else data.rootProjectName + "/" + data.projectName
        findViewById<TextView>(R.id.tv_team_name).text = "施工队伍: " + data.companyName
        findViewById<TextView>(R.id.tv_apply_name).text = "制表人: " + data.creatorUserName
        findViewById<TextView>(R.id.tv_month).text =
            "工资月份: " + TextValueUtils.dateList2String(listOf(data.salaryMonth))
        findViewById<TextView>(R.id.tv_amount).text =
            TextValueUtils.moneyToString(data.totalAmountDesc)
        // With no workers the header is hidden, and the adapter shows the empty view set up in
        // initView instead.
        findViewById<View>(R.id.v_tab_header).visibility =
            if (data.salarySheetWorkerList.size == 0) View.GONE else View.VISIBLE
        // The preview is capped at five rows, so the link to the full list only appears when there
        // are more than five workers.
        if ((data.salarySheetWorkerList.size > 5)) {
            findViewById<LinearLayout>(R.id.ll_all_worker).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_all_worker).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_worker_num).text = "工资明细(${data.salarySheetWorkerList.size}人)"
        // One pass builds the preview list and counts status-20 workers across the whole list, not
        // just the first five.
        val list = ArrayList<SalarySheetWorker>()
        var notifyNum = 0
        data.salarySheetWorkerList.forEachIndexed {index, report->
            if (report.salaryStatus==20){
                notifyNum+=1
            }
            if (index<5) {
                list.add(report)
            }
        }
        // setNewData replaces the rows, so reloading on each resume does not duplicate them.
        mAdapter.setNewData(list)
        findViewById<TextView>(R.id.tv_notify_num).text = "（${notifyNum}人待通知）"
        findViewById<TextView>(R.id.tv_edit_worker).visibility = if (data.salarySheetWorkerList.size<=0) View.GONE else View.VISIBLE
    }

    /**
     * initView must run before initListener, because initListener attaches listeners to mAdapter
     * and mPayPopWin; reading either lateinit field before initView runs throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_directly_sheet)
        salarySheetId = intent.getStringExtra("salarySheetId")
        initView()
        initListener()
    }

    /**
     * Loading here rather than in onCreate means the sheet also reloads after returning from the
     * edit, add-worker and export screens.
     */
    override fun onResume() {
        super.onResume()
        getData(salarySheetId)
    }

    fun initView() {
        findViewById<RecyclerView>(R.id.rv_worker).layoutManager = LinearLayoutManager(this)
        mAdapter = SalaryWorkerAdapter().also {
            it.bindToRecyclerView(findViewById(R.id.rv_worker))
            it.setEmptyView(R.layout.include_no_worker)
            // The empty view gets its own text and an "append" link that opens the add-worker
            // screen for this sheet.
            it.emptyView.apply {
                findViewById<TextView>(R.id.tv_no_text).text = "工资表暂无人员"
                findViewById<TextView>(R.id.tv_no_append).setOnClickListener {
                    AddUserActivity.toSalaryAddUserActivity(salarySheetId, this@CreateDirectlySheetActivity)
                }
            }
        }
        mPayPopWin = PayOffActionPopWin(this)
    }

    fun initListener() {
        // Sharing needs loaded data and at least one worker. If any worker has status 10, a
        // confirmation is shown first and sharing runs only when the commit button is pressed.
        findViewById<TitleBar>(R.id.title_bar).setRightClick {
            //分享
            mData?.let {
                // Kept as a lambda so the direct path and the confirmed path run the same code.
                // The title joins the company name with the salary month reformatted from yyyy-MM
                // to yyyy年MM月.
                val share = {
                    if (!SysUtil.isWeixinAvilible(this)) {
                        ToastUtils.showShort("请检查手机上是否安装微信")
                    } else {
                        val title = it.companyName + "," + TimeUtil.getStringToString(
                            it.salaryMonth,
                            "yyyy-MM",
                            "yyyy年MM月"
                        ) + "工资表"
                        // Here "root project" is decided by comparing IDs, whereas setView
                        // compares projectType.
                        val desc = if (it.rootProjectId == it.projectId) it.rootProjectName
                        else it.rootProjectName + "/" + it.projectName
                        WXShare(mContext).wxFriendShare(this,
                            Constant.WEIXIN_SHARE_URL!! + "finance/allSalary/" + it.id + "?mod=payoff",
                            title, R.drawable.icon_share_logo, desc
                        )
                    }
                }
                if (it.salarySheetWorkerList == null || (it.salarySheetWorkerList.size == 0)) {
                    ToastUtils.showShort("工资表暂无内容，不能分享")
                    // Leaves the whole click handler, not just the let block.
                    return@setRightClick
                }
                var has10 = false
                it.salarySheetWorkerList.forEach { report ->
                    if (10 == report.salaryStatus) {
                        has10 = true
                    }
                }
                if (has10) {
                    showBond(this, "有工人的工资条没有编辑，确定要分享吗？", "取消", "确定") { view ->
                        if (view.id == R.id.tips_commit) {
                            share()
                        }
                    }
                } else {
                    share()
                }

            }
        }
        //工人点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val salarySheetWorker = mAdapter.data[position]
            // Statuses 10 and 20 open the payslip editor, statuses 30, 40 and 50 open the
            // read-only payslip with the worker's userId, and any other status does nothing.
            when (salarySheetWorker.salaryStatus) {
                //编辑工资条
                10, 20 -> {
                    startActivity(
                        Intent(
                            mContext,
                            PaySlipEditActivity::class.java
                        ).putExtra("paySlipId", salarySheetWorker.id)
                    )
                }
                //查看工资条详情
                30, 40, 50 -> {
                    startActivity(
                        Intent(mContext, PaySlipInfoActivity::class.java)
                            .putExtra("paySlipId", salarySheetWorker.id).putExtra(
                                "userId",
                                salarySheetWorker.userId
                            )
                    )
                }
            }
        }
        //编辑工资
        findViewById<TextView>(R.id.tv_edit_worker).setOnClickListener {
            // Opens the salary editor for the whole sheet.
            EditWorkerSalaryActivity.toEditWorkerSalaryActivity(salarySheetId, this)
        }
        //查看所有工人
        findViewById<LinearLayout>(R.id.ll_all_worker).setOnClickListener {
            // Opens the full worker list in the settting action mode, because the preview here
            // holds only five rows.
            SalaryWorkerActionActivity.toSalaryWorkerActionActivity(salarySheetId, SalaryWorkerActionActivity.ActionType.settting, this)
        }
        //通知工人
        findViewById<LinearLayout>(R.id.tv_notice).setOnClickListener {
            notifyWorker()
        }
        //导出工资表
        findViewById<TextView>(R.id.tv_export).setOnClickListener {
            export()
        }
        //删除工资表
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            // Deleting the sheet also removes every worker's payslip, so a confirmation comes
            // first.
            AlertDialog.Builder(mContext).setMessage("工资表删除后工人的工资条都会被删除，确定要删除吗？")
                .setNegativeButton("取消", null).setPositiveButton(
                "确定"
            ) { dialog, which ->
                dialog.dismiss()
                delete(salarySheetId)
            }.create().show()
        }
        //发放工资
        findViewById<TextView>(R.id.tv_grant).setOnClickListener {
            // Granting is blocked by any worker with status 30 or below. For example, statuses
            // [40, 50, 30] are rejected because of the 30, and only when every status is above 30
            // does the pay popup appear.
            mData?.let {
                //首先判断工人是非可以发放工资了
                if (it.salarySheetWorkerList == null || (it.salarySheetWorkerList.size == 0) ) {
                    ToastUtils.showShort("工资表暂无内容，不能发放")
                    return@setOnClickListener
                }
                var canGrant = false
                it.salarySheetWorkerList.forEach {report->
                    if (report.salaryStatus<=30){
                        canGrant = true
                    }
                }
                if (canGrant) {
                    ToastUtils.showShort("工资表中有工人未签字（待编辑、待通知、待签字），不能发送给上级审核，请通知工人签字。")
                } else {
                    // The popup is anchored to root_view.
                    mPayPopWin.show(findViewById<LinearLayout>(R.id.root_view))
                }
            }
        }
        mPayPopWin.setOnMoreListener(object : PayOffActionPopWin.OnActionListener {
            override fun onPayOff() {
                mData?.let {
                    // Opens the export screen with the same arguments that export() passes.
                    ExportSalaryActivity.toExportSalaryActivity(
                        it.id,
                        it.projectName,
                        it.companyName,
                        TimeUtil.getStringToString(it.salaryMonth, "yyyy-MM", "yyyy年MM月"),
                        TextValueUtils.moneyToString(it.totalAmountDesc), "60", this@CreateDirectlySheetActivity
                    )
                }
            }

            override fun onPayRoll() {
                // The "不需要" button (tips_cancel) skips approval and calls payTypeSet; the "需要"
                // button (tips_commit) opens approver selection for the sheet's applyPayProjectId.
                showBond(this@CreateDirectlySheetActivity,"是否需要提交公司领导审核","不需要","需要"){
                    when(it.id){
                        R.id.tips_cancel->{
                            //不需要审核
                            payTypeSet()
                        }
                        R.id.tips_commit->{
                            //需要审核，去选择审核人
                            mData?.let {data->
                                SelectRollUserActivity.toSelectRollUserActivity(data.applyPayProjectId, data.id, this@CreateDirectlySheetActivity, PayOffApplyActivity.TO_SUBMIT)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The response data holds the number of workers notified and is put into the toast. Reloading
     * afterwards refreshes worker statuses and the pending-notification count.
     */
    fun notifyWorker(){
        showLoading()
        RequestManager.salaryNotify(salarySheetId,TAG,object : HttpResult<BaseModel<String>>(){
            override fun onResponse(response: BaseModel<String>?) {
                hideLoading()
                ToastUtils.showShort(response?.data+"人通知成功")
                getData(salarySheetId)
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * Sets the payment type with no approval step. On success it broadcasts a DirectlyEvent so
     * other screens can react, then closes this one.
     */
    fun payTypeSet() {
        showLoading()
        RequestManager.payTypeSet(salarySheetId, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>?) {
                hideLoading()
                EventBus.getDefault().post(DirectlyEvent())
                finish()
            }
        })
    }

    /**
     * Returns null when there is no ID, and otherwise returns Unit as soon as the request is
     * queued, before the deletion has finished.
     */
    fun delete(id: String?): Unit? {
        if (id == null) return null
        showLoading()
        RequestManager.salarySheetDelete(id, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                ToastUtils.showShort("工资表已删除")
                EventBus.getDefault().post(DirectlyEvent())
                finish()
            }
        })
        return Unit
    }

    /**
     * Uses the same checks as sharing: an empty sheet cannot be exported, and any status-10 worker
     * triggers a confirmation before the export screen opens.
     */
    fun export() {
        mData?.let {
            if (it.salarySheetWorkerList == null || (it.salarySheetWorkerList.size == 0) ) {
                ToastUtils.showShort("工资表暂无内容，不能导出")
                // Leaves the let block, which is the rest of the method.
                return@let
            }
            var has10 = false
            it.salarySheetWorkerList.forEach { report ->
                if (10 == report.salaryStatus) {
                    has10 = true
                }
            }
            if (has10) {
                showBond(this, "有工人的工资条没有编辑，确定要导出吗？", "取消", "确定") { view ->
                    if (view.id == R.id.tips_commit) {
                        ExportSalaryActivity.toExportSalaryActivity(
                            it.id,
                            it.projectName,
                            it.companyName,
                            TimeUtil.getStringToString(it.salaryMonth, "yyyy-MM", "yyyy年MM月"),
                            TextValueUtils.moneyToString(it.totalAmountDesc), "60", this
                        )
                    }
                }
            } else {
                ExportSalaryActivity.toExportSalaryActivity(
                    it.id,
                    it.projectName,
                    it.companyName,
                    TimeUtil.getStringToString(it.salaryMonth, "yyyy-MM", "yyyy年MM月"),
                    TextValueUtils.moneyToString(it.totalAmountDesc), "60", this
                )
            }
        }
    }
    /**
     * Only events with type "submit" close this screen; other DirectlyEvent instances are ignored
     * here.
     */
    @Subscribe
    fun onEvent(directlyEvent: DirectlyEvent) {
        if ("submit" == directlyEvent.type) {
            finish()
        }
    }
    companion object{
        /**
         * Puts the ID in the "salarySheetId" extra, which onCreate reads.
         */
        fun toCreateDirectlySheetActivity(salarySheetId:String?,activity: Activity?){
            val intent = Intent(activity,CreateDirectlySheetActivity::class.java)
                .putExtra("salarySheetId",salarySheetId)
            activity?.startActivity(intent)
        }
    }

}
