/*
 * Shows one salary sheet for review, using the sheet id and query type taken from the launching
 * intent. onCreate sets up both lists, wires the click handlers, then fetches the sheet detail;
 * the response is stored in mData and drives the texts, the approver strip, the first five workers
 * and which action buttons are visible. Handlers that need sheet data do nothing until mData is
 * set. Confirming needs an auth status of "30" and the camera permission before
 * ConfirmSalaryActivity opens. Withdrawing sends a request, then opens SalarySheetActivity and
 * closes this screen.
 */
package com.calmerel.timchat.ui.sheet.review

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.SPHelper
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.SalaryWorkerAdapter
import com.calmerel.timchat.adapters.SettlementApproverAdapter
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetInfo
import com.calmerel.timchat.model.SalarySheetWorker
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.cretification.CretificationDescActivity
import com.calmerel.timchat.ui.settlement.AuditDetailsActivity
import com.calmerel.timchat.ui.sheet.ExportSalaryActivity
import com.calmerel.timchat.ui.sheet.PaySlipInfoActivity
import com.calmerel.timchat.ui.sheet.SalarySheetActivity
import com.calmerel.timchat.ui.sheet.WorkerListActivity
import com.calmerel.timchat.ui.sheet.payoff.PayOffApplyActivity
import com.calmerel.timchat.utils.IntentUtils
import com.calmerel.timchat.utils.SysUtil
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.utils.showTips
import com.calmerel.timchat.widget.DialogUtils
import com.calmerel.timchat.widget.popwindown.WithdrawPopWin
import com.calmerel.timchat.wxapi.WXShare
import kotlinx.android.synthetic.main.activity_salary_review.*
import org.greenrobot.eventbus.Subscribe
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.util.Arrays

class SalaryReviewActivity : BaseActivity() {

    /**
     * Sheet id from the "id" extra, reused by the detail, withdraw, export, audit and worker-list
     * calls; it stays null if the extra is missing.
     */
    var id: String? = null
    /**
     * Set from the "queryType" extra. The non-null cast in onCreate throws if the extra is absent,
     * so launchers must supply it, as toSalaryReviewActivity does.
     */
    lateinit var queryType: QueryType
    lateinit var mApproverAdapter: SettlementApproverAdapter
    lateinit var mWorkerAdapter: SalaryWorkerAdapter
    /**
     * Last loaded sheet; null until the first detail response arrives, so the share, export, call
     * and confirm handlers are no-ops before then.
     */
    var mData: SalarySheetInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salary_review)
        id = intent.getStringExtra("id")
        queryType = intent.getSerializableExtra("queryType") as QueryType
        // initView must run before initListener, because initListener attaches a click listener to
        // the lateinit mWorkerAdapter created here.
        initView()
        initListener()
        salarySheetDetail()
    }

    fun initView() {
        // A span count of 1 with horizontal orientation lays the approvers out as a single
        // scrolling row.
        rv_approver.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        mApproverAdapter = SettlementApproverAdapter()
        mApproverAdapter.bindToRecyclerView(rv_approver)

        mWorkerAdapter = SalaryWorkerAdapter()
        mWorkerAdapter.setShowSatus(false)
        rv_worker.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        mWorkerAdapter.bindToRecyclerView(rv_worker)
    }

    @Subscribe
    fun refreshData(event: RefreshSuccessEvent) {
        // Reloads the whole sheet when a RefreshSuccessEvent is delivered; initVIew resets each
        // status view, so a reload does not keep stale visibility.
        salarySheetDetail()
    }

    fun initListener() {
        title_bar.setRightClick {
            mData?.run {
                if (!SysUtil.isWeixinAvilible(this@SalaryReviewActivity)) {
                    ToastUtils.showShort("请检查手机上是否安装微信")
                } else {
                    // The title joins the company name with the salary month, converted from the
                    // "yyyy-MM" pattern to the year-month pattern passed to TimeUtil.
                    var title = "$companyName," + TimeUtil.getStringToString(salaryMonth,
                        "yyyy-MM",
                        "yyyy年MM月") + "工资表"

                    // If the sheet's project is the root project itself, only the root name is
                    // shown; otherwise the text is "root/project".
                    val descString: String =
                        if (rootProjectId == projectId) {
                            rootProjectName
                        } else {
                            rootProjectName + "/" + projectName
                        }
                    // The share link is the base URL plus a path chosen by queryType (direct or
                    // all salary), then the sheet id and "?mod=approvel". The !! throws if
                    // Constant.WEIXIN_SHARE_URL is null.
                    WXShare(mContext).wxFriendShare(this@SalaryReviewActivity,
                        Constant.WEIXIN_SHARE_URL!! + (if (queryType == QueryType.direct) "finance/directSalary/" else "finance/allSalary/") + id + "?mod=approvel",
                        title,
                        R.drawable.icon_share_logo,
                        descString)
                }
            }

        }
        tv_export.setOnClickListener {
            mData?.run {
                if (queryType == QueryType.direct) {
                }
                // Passes the sheet id, names, the reformatted month, the formatted total and the
                // literal "50" to the export screen.
                ExportSalaryActivity.toExportSalaryActivity(id,
                    projectName,
                    companyName,
                    TimeUtil.getStringToString(salaryMonth, "yyyy-MM", "yyyy年MM月"),
                    TextValueUtils.moneyToString(totalAmountDesc),
                    "50", this@SalaryReviewActivity)
            }
        }

        tv_withdraw.setOnClickListener {
            // Offers three fixed withdraw reasons; the chosen remark is handed to salaryWithdraw,
            // which sends the request.
            val withdrawPopWin = WithdrawPopWin(this@SalaryReviewActivity,
                Arrays.asList("姓名有误", "工资金额有误", "其他原因")
            )
            withdrawPopWin.setListener { withdrawRemark ->
                salaryWithdraw(withdrawRemark)

            }
            withdrawPopWin.show(root_view)

        }

        ll_approver.setOnClickListener {
            AuditDetailsActivity.toSalaryAuditDetailsActivity(id, "10", true, this@SalaryReviewActivity)
        }
        ll_all_worker.setOnClickListener {
            WorkerListActivity.toWorkerListActivity(id, this)
        }

        // The position indexes the adapter's data, which holds at most the first five workers, so
        // it always matches the tapped row. The slip opens with auditMode set to true.
        mWorkerAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mWorkerAdapter.data[position] as SalarySheetWorker?
            item?.run {
                startActivity(Intent(mContext,
                    PaySlipInfoActivity::class.java).putExtra("paySlipId",
                    item.id).putExtra("userId", item.userId).putExtra("auditMode", true))
            }
        }

        // The auth status is read under a key made by joining "authStatus" with the stored user
        // id. Any value other than "30", including a missing one, opens the certification dialog
        // instead of going on to toCamera.
        tv_confirm.setOnClickListener {
            //是否实名认证
            if ("30" != SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId"))) {
                //未认证
                DialogUtils.Builder.create(mContext).setLayoutView(R.layout.certification_dialog).setCancelable(
                    false).setDialogClickListener(object : DialogUtils.DialogClickListener() {

                    override fun initView(dialogUtils: DialogUtils) {
                        dialogUtils.run {
                            setOnClickListener(R.id.certification_dialog_cancel,
                                R.id.certification_dialog_close,
                                R.id.certification_dialog_toCertification)
                            // The cancel button is hidden, and the certification button is
                            // constrained to the parent's start with width 0, so it stretches
                            // across the space the cancel button left.
                            findViewById<View>(R.id.certification_dialog_cancel).visibility = View.GONE
                            (findViewById<View>(R.id.certification_dialog_toCertification).layoutParams as ConstraintLayout.LayoutParams).run {
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                width = 0
                            }
                        }
                    }

                    override fun onClick(v: View, dialogUtils: DialogUtils): Boolean {
                        when (v.id) {
                            R.id.certification_dialog_toCertification -> {
                                // Only the certification button opens another screen; the close
                                // button falls through without an action here.
                                CretificationDescActivity.toCretificationDescActivity(mContext)
                            }
                        }
                        return true
                    }
                }).build().show()
            } else {
                toCamera()
            }
        }

        tv_grant.setOnClickListener {
            PayOffApplyActivity.toPayOffApplyActivity(id, false, this@SalaryReviewActivity)
        }

        iv_tip.setOnClickListener {
            showTips(this@SalaryReviewActivity,
                "1、完工结算前计算公式：剩余可发放工资=进度报量总金额合计-累计已发放工资。" + "\n" + "2、完工结算后计算公式：剩余可发放工资=完工结算总金额-累计已发放工资。")
        }

        tv_call.setOnClickListener {
            mData?.run {
                IntentUtils.callPhone(this@SalaryReviewActivity, this.applyPhone)
            }
        }
    }

    /**
     * EasyPermissions calls this method again once permission request 1003 is granted; the same
     * code is used in requestPermissions below so the two match.
     */
    @AfterPermissionGranted(1003)
    fun toCamera() {

        val perms = arrayOf(Manifest.permission.CAMERA)

        if (EasyPermissions.hasPermissions(this, *perms)) {
            mData?.run {
                // Opens the confirm screen with the sheet id and a tips text built from the
                // company name and the reformatted salary month.
                startActivity(Intent(mContext,
                    ConfirmSalaryActivity::class.java).putExtra("id",
                    id).putExtra("tips",
                    "您已同意" + companyName + TimeUtil.getStringToString(salaryMonth,
                        "yyyy-MM",
                        "yyyy年MM月") + "的工资表。"))
            }

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this,
                getString(R.string.camera_and_album_rationale),
                1003,
                *perms)
        }
    }

    fun salarySheetDetail() {
        showLoading()
        // Always asks for the "all" detail, whatever the queryType, and hides the loading view on
        // both success and error.
        RequestManager.salarySheetDetail(id,
            "all",
            TAG,
            object : HttpResult<BaseModel<SalarySheetInfo>>() {
                override fun onResponse(response: BaseModel<SalarySheetInfo>?) {
                    hideLoading()
                    initVIew(response!!.data)
                }

                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

            })
    }

    /**
     * Binds one detail response to the screen; it is separate from initView, which only sets up
     * the adapters.
     */
    private fun initVIew(data: SalarySheetInfo) {
        mData = data

        // A root-project sheet shows only its own name; any other sheet shows "root/project".
        tv_project_name.text = if ("rootProject" == data.projectType) data.projectName else "${data.rootProjectName}/${data.projectName}"
        tv_team_name.text = "施工队伍: ${data.companyName}"
        tv_month.text = "工资月份: ${TextValueUtils.dateList2String(listOf(data.salaryMonth))}"
        mApproverAdapter.setNewData(data.projectDeptApprovalList)
        tv_remaining_amount.text = TextValueUtils.moneyToString(data.remainingTotalAmountDesc)
        tv_amount.text = TextValueUtils.moneyToString(data.totalAmountDesc)

        // The hint and its line are shown when the total amount is greater than the remaining
        // amount. Both values must be non-null; otherwise both are hidden again.
        if (data.totalAmountDesc != null && data.remainingTotalAmountDesc != null && data.totalAmountDesc!!.compareTo(
                data.remainingTotalAmountDesc) > 0) {
            tv_tip_hint.visibility = View.VISIBLE
            v_tip_line.visibility = View.VISIBLE
        } else {
            tv_tip_hint.visibility = View.GONE
            v_tip_line.visibility = View.GONE
        }

        // Only the first five workers are listed. For example, with 8 workers the list shows
        // indexes 0 to 4, the header says 8 people, and the all-workers row becomes visible so the
        // full list can be opened.
        if (data.salarySheetWorkerList.size > 5) {
            val workerData = mutableListOf<SalarySheetWorker>()
            data.salarySheetWorkerList.forEachIndexed { index, salarySheetWorker ->
                if (index < 5) {
                    workerData.add(salarySheetWorker)
                }
            }
            mWorkerAdapter.setNewData(workerData)
        } else {
            mWorkerAdapter.setNewData(data.salarySheetWorkerList)
        }

        tv_worker_num.text = "工资明细(" + data.salarySheetWorkerList.size + "人)"
        ll_all_worker.visibility = if (data.salarySheetWorkerList.size > 5) View.VISIBLE else View.GONE
        // Only status 50 reads as approved here; every other value, including unknown ones, is
        // shown as still under review.
        tv_approver_status.text = if (data.salaryApprovalStatus == 50) "上报审核通过" else "上报审核中"

        if (queryType == QueryType.direct) {
            tv_apply_company_name.visibility = View.VISIBLE
            tv_apply_company_name.text = "制表人: ${data.creatorUserName}"
            tv_apply_name.text = "上报人: ${data.applyUserName}"
            // The direct branch first clears the status and hides withdraw and export, so each
            // reload begins from the same state before the status switch.
            tv_status.text = ""
            tv_withdraw.visibility = View.GONE
            tv_export.visibility = View.GONE

            when (data.salaryApprovalStatus) {
                // Per the code's own comments, 20 means under review, and only then can the sheet
                // be withdrawn.
                20 -> {
                    //审核中
                    tv_status.text = "上报审核中(${data.pendingCount}人待审核)"
                    tv_status.setTextColor(ContextCompat.getColor(this, R.color.red_status10))
                    tv_withdraw.visibility = View.VISIBLE
                }
                50 -> {
                    //审核通过
                    tv_export.visibility = View.VISIBLE
                    // Per the code's own comments, a pay status of 50 means already paid; any
                    // other value is shown as approved and waiting for payment.
                    if (data.salaryPayStatus == 50) {
                        //已发放
                        tv_status.text = "工资已发放"
                        tv_status.setTextColor(ContextCompat.getColor(this, R.color.text_gray6))
                    } else {
                        //待发放
                        tv_status.text = "审核通过待发放"
                        tv_status.setTextColor(ContextCompat.getColor(this, R.color.blue_status40))
                    }
                }
                else -> {

                }
            }
        } else {
            tv_apply_name.text = "上报人: ${data.applyUserName}"
            tv_apply_company_name.visibility = View.VISIBLE
            tv_apply_company_name.text = "上报单位：${data.applyCompanyName}"
            // The non-direct branch starts with the status cleared and call, confirm, export and
            // grant hidden. tv_grant is never made visible again in this method.
            tv_status.text = ""
            tv_call.visibility = View.GONE
            tv_confirm.visibility = View.GONE
            tv_export.visibility = View.GONE
            tv_grant.visibility = View.GONE
            when (data.salaryApprovalStatus) {
                // While the sheet is under review, a viewer who is not an approver sees only the
                // pending count. An approver who has already agreed sees export and their own
                // status, while one who has not yet agreed gets call, export and confirm.
                20 -> {
                    //审核中
                    if (!data.isProjectDeptApprover) {
                        //非审核部门
                        tv_status.text = "上报审核中（${data.pendingCount}人待审核）"
                        tv_status.setTextColor(ContextCompat.getColor(this, R.color.red_status10))
                    } else {
                        if (data.projectDeptApproverIsAgreed) {
                            //已审核
                            tv_export.visibility = View.VISIBLE
                            tv_status.text = "您已审核（${data.pendingCount}人待审核）"
                            tv_status.setTextColor(ContextCompat.getColor(this, R.color.red_status10))
                        } else {
                            //待审核
                            tv_call.visibility = View.VISIBLE
                            tv_export.visibility = View.VISIBLE
                            tv_confirm.visibility = View.VISIBLE
                        }
                    }
                }
                50 -> {
                    //审核通过
                    if (data.salaryPayStatus == 50) {
                        //已发放
                        tv_status.text = "工资已发放"
                        tv_status.setTextColor(ContextCompat.getColor(this, R.color.text_gray6))
                    } else {
                        //待发放
                        tv_status.text = "审核通过待发放"
                        tv_status.setTextColor(ContextCompat.getColor(this, R.color.blue_status40))
                    }
                    tv_export.visibility = View.VISIBLE
                }
                else -> {

                }
            }

            // This check runs after the status switch, so for a non-approver it overrides it. It
            // hides sharing, call, confirm and export even when the 50 branch has just shown
            // export.
            if (!data.isProjectDeptApprover) {
                title_bar.setRightShow(false)
                tv_call.visibility = View.GONE
                tv_confirm.visibility = View.GONE
                tv_export.visibility = View.GONE
            }
        }
    }

    /**
     * Sends the withdraw request with the chosen remark. On success it opens the salary sheet
     * screen for the same id and finishes this screen; on error it only shows a toast.
     */
    fun salaryWithdraw(withdrawRemark: String) {
        showLoading()
        RequestManager.salaryWithdraw(id,
            withdrawRemark,
            TAG,
            object : HttpResult<BaseModel<String>>() {
                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<String>?) {
                    hideLoading()
                    ToastUtils.showShort("工资表撤回成功")
                    SalarySheetActivity.toSalarySheetActivity(this@SalaryReviewActivity.id,
                        this@SalaryReviewActivity)
                    finish()
                }
            })
    }

    /**
     * Picks the share URL path and which branch of initVIew shapes the status area and the
     * buttons.
     */
    enum class QueryType {
        all, direct
    }

    companion object {

        /**
         * Launches this screen with both extras that onCreate reads. If activity is null, nothing
         * is started.
         */
        fun toSalaryReviewActivity(id: String?, queryType: QueryType, activity: Activity?) {
            val intent = Intent(activity, SalaryReviewActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("queryType", queryType)
            activity?.startActivity(intent)
        }
    }

}
