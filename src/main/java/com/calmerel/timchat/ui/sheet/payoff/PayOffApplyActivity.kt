/*
 * Displays one salary sheet at the payout step and offers actions that depend on its pay status
 * and the user's role. The sheet id and the super flag come in as intent extras. onCreate builds
 * the lists, wires every handler, then calls getData, whose response goes to setView. setView
 * stores the sheet in mData and chooses which buttons show; handlers read mData, so they do
 * nothing before the first load. Server changes either reload through getData or leave the screen,
 * and a submit result or RefreshSuccessEvent also reloads.
 */
package com.calmerel.timchat.ui.sheet.payoff

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.SPHelper
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.SalaryWorkerAdapter
import com.calmerel.timchat.adapters.SettlementApproverAdapter
import com.calmerel.timchat.event.DirectlyEvent
import com.calmerel.timchat.event.PayOffEvent
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetInfo
import com.calmerel.timchat.model.SalarySheetWorker
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.cretification.CretificationDescActivity
import com.calmerel.timchat.ui.settlement.ApprovalListActivity
import com.calmerel.timchat.ui.settlement.AuditDetailsActivity
import com.calmerel.timchat.ui.sheet.ExportSalaryActivity
import com.calmerel.timchat.ui.sheet.PaySlipInfoActivity
import com.calmerel.timchat.ui.sheet.WorkerListActivity
import com.calmerel.timchat.ui.sheet.review.ConfirmSalaryActivity
import com.calmerel.timchat.utils.IntentUtils
import com.calmerel.timchat.utils.SysUtil
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.utils.showBond
import com.calmerel.timchat.widget.DialogUtils
import com.calmerel.timchat.widget.popwindown.PayOffActionPopWin
import com.calmerel.timchat.widget.popwindown.WithdrawPopWin
import com.calmerel.timchat.wxapi.WXShare
import com.calmerel.ui.TitleBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class PayOffApplyActivity : BaseActivity() {

    companion object {
        /**
         * Request code handed to SelectRollUserActivity; onActivityResult reloads the sheet only
         * when a result with this code comes back as RESULT_OK.
         */
        var TO_SUBMIT = 1001
        /**
         * Puts the two extras that onCreate reads; startActivity is reached only through the safe
         * call, so a null activity starts nothing.
         */
        fun toPayOffApplyActivity(salarySheetId: String?, isSuper: Boolean, activity: Activity?) {
            val intent = Intent(activity, PayOffApplyActivity::class.java)
            intent.putExtra("salarySheetId", salarySheetId)
            intent.putExtra("isSuper", isSuper)
            activity?.startActivity(intent)
        }
    }

    lateinit var mApproverAdapter: SettlementApproverAdapter
    lateinit var mWorkerAdapter: SalaryWorkerAdapter
    /**
     * Read once in onCreate and sent unchanged with every request and child screen; it stays null
     * if the extra was absent.
     */
    var salarySheetId: String? = null
    /**
     * When true, setView shows actions only to finance approvers and hides every action for other
     * users.
     */
    var isSuper = false
    /**
     * One popup instance, reused on every grant tap; its listener is set once in initListener.
     */
    lateinit var mPopWin: PayOffActionPopWin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_off_apply)
        // A missing isSuper extra defaults to false, which gives the non-super branch in setView.
        salarySheetId = intent.getStringExtra("salarySheetId")
        isSuper = intent.getBooleanExtra("isSuper", false)
        // initView must come before initListener because the listeners go on the lateinit adapters
        // and popup, which would throw if not yet assigned.
        initView()
        initListener()
        getData()

    }

    fun initView() {
        // A staggered grid with one span lays approvers out in a single horizontal row and workers
        // (below) in a single vertical column.
        findViewById<RecyclerView>(R.id.rv_approver).layoutManager =
            StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL)
        mApproverAdapter = SettlementApproverAdapter()
        mApproverAdapter.bindToRecyclerView(findViewById(R.id.rv_approver))
        mWorkerAdapter = SalaryWorkerAdapter()
        // Worker rows appear without their status on this screen.
        mWorkerAdapter.setShowSatus(false)
        findViewById<RecyclerView>(R.id.rv_worker).layoutManager =
            StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        mWorkerAdapter.bindToRecyclerView(findViewById(R.id.rv_worker))
        mPopWin = PayOffActionPopWin(this)
    }

    fun initListener() {
        // Shares the loaded sheet to WeChat when the app is installed, otherwise shows a toast;
        // before the first load mData is null and the tap does nothing.
        findViewById<TitleBar>(R.id.title_bar).setRightClick {
            mData?.run {
                if (!SysUtil.isWeixinAvilible(this@PayOffApplyActivity)) {
                    ToastUtils.showShort("请检查手机上是否安装微信")
                } else {
                    // The title joins the company name with the month, reformatted from the
                    // yyyy-MM pattern to the yyyy年MM月 pattern.
                    val title =
                        "$companyName,${TimeUtil.getStringToString(salaryMonth, "yyyy-MM", "yyyy年MM月")}工资表"
                    // The description is the root project name alone when the sheet's project is
                    // the root itself, otherwise root/project; setView makes the same choice from
                    // projectType instead.
                    val desc = if (rootProjectId == projectId) {
                        rootProjectName
                    } else {
                        "$rootProjectName/$projectName"
                    }
                    // The link is WEIXIN_SHARE_URL followed by finance/allSalary/, the sheet id
                    // and ?mod=payoff, so for id abc it ends in finance/allSalary/abc?mod=payoff.
                    // The !! throws if the constant is null.
                    WXShare(mContext).wxFriendShare(
                        this@PayOffApplyActivity,
                        Constant.WEIXIN_SHARE_URL!! + "finance/allSalary/" + id + "?mod=payoff",
                        title,
                        R.drawable.icon_share_logo,
                        desc
                    )
                }
            }
        }

        // Passes the sheet's name fields, the reformatted month, the money text and a fixed "60";
        // onPayOff below makes the identical call.
        findViewById<TextView>(R.id.tv_export).setOnClickListener {
            mData?.run {
                ExportSalaryActivity.toExportSalaryActivity(
                    id,
                    projectName,
                    companyName,
                    TimeUtil.getStringToString(salaryMonth, "yyyy-MM", "yyyy年MM月"),
                    TextValueUtils.moneyToString(totalAmountDesc),
                    "60",
                    this@PayOffApplyActivity
                )
            }
        }

        // Opens audit details with fixed code "20" and a flag that is true only for sheet type
        // "20"; a null mData gives false.
        findViewById<LinearLayout>(R.id.ll_approver).setOnClickListener {
            AuditDetailsActivity.toSalaryAuditDetailsActivity(
                salarySheetId,
                "20",
                "20" == mData?.salarySheetType,
                this
            )
        }
        // This row is visible only when there are more than five workers, since the list here
        // shows at most five.
        findViewById<LinearLayout>(R.id.ll_all_worker).setOnClickListener {
            WorkerListActivity.toWorkerListActivity(
                salarySheetId,
                this
            )
        }

        // Opens the report approval history with fixed code "10"; setView hides this button for
        // sheet type "20".
        findViewById<TextView>(R.id.tv_history).setOnClickListener {
            ApprovalListActivity.toSalaryApprovalListActivity(
                salarySheetId,
                "10",
                "工资表上报审核详情",
                this
            )
        }

        // Null rows are skipped; the pay slip opens in audit mode with the row's id as paySlipId
        // and its userId.
        mWorkerAdapter.setOnItemClickListener { _, _, position ->
            mWorkerAdapter.data[position]?.run {
                startActivity(
                    Intent(mContext, PaySlipInfoActivity::class.java).putExtra("paySlipId", id)
                        .putExtra("userId", userId).putExtra("auditMode", true)
                )
            }
        }

        mPopWin.setOnMoreListener(object : PayOffActionPopWin.OnActionListener {
            // The tips_cancel button sets the pay type at once through payTypeSet; tips_commit
            // opens SelectRollUserActivity for the sheet's project and id, and its result comes
            // back under TO_SUBMIT.
            override fun onPayRoll() {
                showBond(
                    this@PayOffApplyActivity, "是否需要提交公司领导审核",
                    "不需要", "需要"
                ) { view ->
                    when (view.id) {
                        R.id.tips_cancel -> {
                            payTypeSet()
                        }
                        R.id.tips_commit -> {
                            mData?.let {
                                SelectRollUserActivity.toSelectRollUserActivity(
                                    it.projectId,
                                    it.id,
                                    this@PayOffApplyActivity, TO_SUBMIT
                                )
                            }
                        }
                    }
                }
            }

            override fun onPayOff() {
                mData?.run {
                    ExportSalaryActivity.toExportSalaryActivity(
                        id,
                        projectName,
                        companyName,
                        TimeUtil.getStringToString(salaryMonth, "yyyy-MM", "yyyy年MM月"),
                        TextValueUtils.moneyToString(totalAmountDesc),
                        "60",
                        this@PayOffApplyActivity
                    )
                }
            }

        })

        // Grant is visible only for status 10 with a pay type other than 20; it opens the action
        // popup anchored to root_view.
        findViewById<TextView>(R.id.tv_grant).setOnClickListener {
            mPopWin.show(findViewById<LinearLayout>(R.id.root_view))
        }

        // A new popup is built on each tap, and the reason picked from the three fixed options is
        // passed to wthdraw.
        findViewById<TextView>(R.id.tv_withdraw).setOnClickListener {
            val popWin = WithdrawPopWin(
                this,
                listOf("姓名有误", "工资金额有误", "其他原因")
            )
            popWin.setListener {
                wthdraw(it)
            }
            popWin.show(findViewById<LinearLayout>(R.id.root_view))
        }

        //确认发放
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The auth status is stored under "authStatus" plus the stored userId; any value other
            // than "30", including a missing one, shows the certification dialog instead of
            // confirming.
            if ("30" != SPHelper.getUserSpString("authStatus${SPHelper.getUserSpString("userId")}")) {
                DialogUtils.Builder.create(mContext)
                    .setLayoutView(R.layout.certification_dialog)
                    .setCancelable(false)
                    .setDialogClickListener(object : DialogUtils.DialogClickListener() {
                        override fun initView(dialogUtils: DialogUtils) {
                            dialogUtils.setOnClickListener(
                                R.id.certification_dialog_cancel,
                                R.id.certification_dialog_close,
                                R.id.certification_dialog_toCertification
                            )
                            // Cancel is hidden, and the certification button is constrained to the
                            // parent start with width 0 so it stretches over the space cancel
                            // left.
                            dialogUtils.findViewById<View>(R.id.certification_dialog_cancel)
                                .visibility = GONE
                            val layoutParams =
                                dialogUtils.findViewById<TextView>(R.id.certification_dialog_toCertification)
                                    .layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.width = 0
                        }

                        override fun onClick(v: View, dialogUtils: DialogUtils): Boolean {
                            when (v.id) {
                                R.id.certification_dialog_toCertification -> {
                                    CretificationDescActivity.toCretificationDescActivity(mContext)
                                }
                            }
                            return true
                        }
                    })
                    .build()
                    .show()
            } else {
                toCamera()
            }

        }

        // Dials the phone from the loaded sheet, passing null if nothing has loaded; the button
        // shows only for approvers who have not yet agreed.
        findViewById<TextView>(R.id.tv_call).setOnClickListener {
            IntentUtils.callPhone(
                this,
                mData?.phone
            )
        }
    }


    /**
     * Binds this method to request code 1003 so EasyPermissions can call it again once the camera
     * permission is granted.
     */
    @AfterPermissionGranted(1003)
    fun toCamera() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // With the permission, opens ConfirmSalaryActivity with the sheet id, a tip naming the
        // company and reformatted month, and finance set to true; without it, requests the camera
        // with a rationale under code 1003.
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            mData?.run {
                startActivity(
                    Intent(
                        mContext,
                        ConfirmSalaryActivity::class.java
                    ).putExtra(
                        "id",
                        id
                    ).putExtra(
                        "tips",
                        "您已同意${companyName}" +
                                TimeUtil.getStringToString(
                                    salaryMonth,
                                    "yyyy-MM",
                                    "yyyy年MM月"
                                ) +
                                "的工资表。"
                    ).putExtra("finance", true)
                )
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.camera_and_album_rationale),
                1003, *permissions
            )
        }
    }

    /**
     * Latest loaded sheet; it stays null until getData first succeeds, which keeps every
     * mData?.run handler inert until then.
     */
    var mData: SalarySheetInfo? = null
    /**
     * Requests the sheet with "all", and both callbacks hide the loading first. Success hands the
     * data straight to setView, while an error only shows a toast and the previous view stays.
     */
    fun getData() {
        showLoading()
        RequestManager.salarySheetDetail(salarySheetId, "all", TAG,
            object : HttpResult<BaseModel<SalarySheetInfo>>() {
                override fun onResponse(response: BaseModel<SalarySheetInfo>?) {
                    hideLoading()
                    setView(response!!.data)
                }

                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }
            })
    }


    /**
     * Runs after every load, so it must reset all status-dependent views before applying the
     * status rules.
     */
    fun setView(data: SalarySheetInfo) {
        mData = data
        // projectType "rootProject" shows only projectName; any other value, including null, shows
        // rootProjectName/projectName.
        findViewById<TextView>(R.id.tv_project_name).text =
            if ("rootProject" != data.projectType) {
                data.rootProjectName + "/" + data.projectName
            } else {
                data.projectName
            }
        findViewById<TextView>(R.id.tv_team_name).text =
            "施工队伍: ${data.companyName}"
        findViewById<TextView>(R.id.tv_month).text =
            "工资月份: ${TextValueUtils.dateList2String(listOf(data.salaryMonth))}"
        findViewById<TextView>(R.id.tv_amount).text =
            TextValueUtils.moneyToString(data.totalAmountDesc)
        // mData was assigned at the top of this method, so the !! holds here; the count covers all
        // workers, not only the rows shown.
        findViewById<TextView>(R.id.tv_worker_num).run {
            text = "工资明细" + "(${mData!!.salarySheetWorkerList.size}人)"
        }
        if ("20" == data.salarySheetType) {
            findViewById<TextView>(R.id.tv_apply_name).text = "制表人: ${data.creatorUserName}"
            findViewById<TextView>(R.id.tv_history).visibility = GONE
        } else {
            findViewById<TextView>(R.id.tv_apply_company_name).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_apply_company_name).text =
                "上报单位：${data.applyCompanyName}"
            findViewById<TextView>(R.id.tv_apply_name).text = "上报人: ${data.applyUserName}"
            findViewById<TextView>(R.id.tv_history).visibility = VISIBLE
        }
        // Example: with 8 workers the header reads (8人), the first five rows show and the
        // all-worker link appears; with 5 or fewer every row shows and the link hides.
        findViewById<LinearLayout>(R.id.ll_all_worker).visibility =
            if (data.salarySheetWorkerList.size > 5) VISIBLE else GONE
        if (data.salarySheetWorkerList.size > 5) {
            val workerData = ArrayList<SalarySheetWorker?>()
            data.salarySheetWorkerList.forEachIndexed { index, salarySheetWorker ->
                if (index < 5) workerData.add(salarySheetWorker)
            }
            mWorkerAdapter.setNewData(workerData)
        } else {
            mWorkerAdapter.setNewData(data.salarySheetWorkerList)
        }



        // Everything is reset to hidden first; without this, buttons from the previous status
        // would stay after a reload changes the status.
        findViewById<TextView>(R.id.tv_status).text = ""
        findViewById<TextView>(R.id.tv_export).visibility = GONE
        findViewById<TextView>(R.id.tv_grant).visibility = GONE
        findViewById<TextView>(R.id.tv_confirm).visibility = GONE
        findViewById<TextView>(R.id.tv_withdraw).visibility = GONE
        findViewById<TextView>(R.id.tv_call).visibility = GONE
        // The approver header and list both hide when the list is null or empty.
        findViewById<LinearLayout>(R.id.ll_approver).visibility =
            if (data.financeDeptApprovalList?.size == 0 || data.financeDeptApprovalList == null) GONE else VISIBLE
        findViewById<RecyclerView>(R.id.rv_approver).visibility =
            if (data.financeDeptApprovalList?.size == 0 || data.financeDeptApprovalList == null) GONE else VISIBLE
        mApproverAdapter.setNewData(data.financeDeptApprovalList)
        // Any status other than 20, including 10, 50 and unlisted ones, reads as approved.
        findViewById<TextView>(R.id.tv_approver_status).text =
            if (data.salaryPayStatus != 20) "发放审核通过" else "发放审核中"

        // A status not listed here leaves every action hidden and the status text empty.
        when (data.salaryPayStatus) {
            //待发放

            10 -> {
                if (data.salaryPayType == 20) {
                    //财务发放
                    findViewById<TextView>(R.id.tv_export).visibility = VISIBLE
                    findViewById<TextView>(R.id.tv_status).text = "待发放（财务代发）"
                    findViewById<TextView>(R.id.tv_status).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.blue_status40
                        )
                    )
                } else {
                    findViewById<TextView>(R.id.tv_status).text = ""
                    findViewById<TextView>(R.id.tv_export).visibility = VISIBLE
                    findViewById<TextView>(R.id.tv_grant).visibility = VISIBLE
                }

            }

            //发放审核中
            20 -> {
                findViewById<TextView>(R.id.tv_export).visibility = VISIBLE
                // A super user who is a finance approver and has not yet agreed gets confirm and
                // call; one who agreed sees the pending count. A super non-approver sees the
                // pending count here and then loses all actions in the final check.
                if (isSuper) {
                    if (data.isFinanceDeptApprover) {
                        if (data.financeDeptApproveIsAgreed) {
                            findViewById<TextView>(R.id.tv_status).text =
                                "您已审核（${data.pendingCount}人待审核）"
                            findViewById<TextView>(R.id.tv_status).setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.red_status10
                                )
                            )
                        } else {
                            findViewById<TextView>(R.id.tv_confirm).visibility = VISIBLE
                            findViewById<TextView>(R.id.tv_call).visibility = VISIBLE
                        }
                    } else {
                        findViewById<TextView>(R.id.tv_status).text =
                            "发放审核中（${data.pendingCount}人待审核）"
                        findViewById<TextView>(R.id.tv_status).setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.red_status10
                            )
                        )
                    }
                } else {
                    findViewById<TextView>(R.id.tv_status).text =
                        "发放审核中（${data.pendingCount}人待审核）"
                    findViewById<TextView>(R.id.tv_status).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.red_status10
                        )
                    )
                    // During review a non-super user may withdraw a type "20" sheet, but not
                    // export it.
                    if ("20" == data.salarySheetType) {
                        findViewById<TextView>(R.id.tv_withdraw).visibility = VISIBLE
                        findViewById<TextView>(R.id.tv_export).visibility = GONE
                    }

                }
            }
            //已发放
            50 -> {
                findViewById<TextView>(R.id.tv_export).visibility = VISIBLE
                findViewById<TextView>(R.id.tv_status).text = "工资已发放"
                findViewById<TextView>(R.id.tv_status)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.text_gray6))
            }
        }
        // Applied last so it overrides every status branch; for example, status 20 with isSuper
        // true and approver false leaves only the pending text, with no actions and no share
        // button.
        if (isSuper && !data.isFinanceDeptApprover) {
            findViewById<TitleBar>(R.id.title_bar).setRightShow(false)
            findViewById<TextView>(R.id.tv_export).visibility = GONE
            findViewById<TextView>(R.id.tv_grant).visibility = GONE
            findViewById<TextView>(R.id.tv_confirm).visibility = GONE
            findViewById<TextView>(R.id.tv_withdraw).visibility = GONE
            findViewById<TextView>(R.id.tv_call).visibility = GONE
        }
    }


    /**
     * Sets the pay type on the server; success reloads the sheet and posts PayOffEvent and
     * DirectlyEvent for any subscribers, while failure only shows a toast.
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
                getData()
                EventBus.getDefault().post(PayOffEvent())
                EventBus.getDefault().post(DirectlyEvent())
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == TO_SUBMIT) {
            getData()
        }
    }

    /**
     * Withdraws with the chosen reason; success posts DirectlyEvent, opens
     * CreateDirectlySheetActivity for the same sheet and finishes, so this screen is not reloaded.
     */
    fun wthdraw(withdrawRemark: String) {
        showLoading()
        RequestManager.payWithdraw(
            salarySheetId,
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
                    EventBus.getDefault().post(DirectlyEvent())
                    CreateDirectlySheetActivity.toCreateDirectlySheetActivity(
                        salarySheetId,
                        this@PayOffApplyActivity
                    )
                    finish()
                }
            })
    }

    /**
     * Reloads the sheet on each RefreshSuccessEvent delivered to this instance; delivery requires
     * the activity to be registered with EventBus.
     */
    @Subscribe
    fun refresh(event: RefreshSuccessEvent) {
        getData()
    }
}
