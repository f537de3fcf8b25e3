/*
 * Shows a project's workbench as six grids of function tiles, filtered by the permission map in
 * the loaded project response, and opens the matching screen or server check when a tile is
 * tapped. The fragment itself is passed to every grid as both the tile binder and the click
 * handler, so the two invoke methods serve all six lists. Assigning response re-runs setData once
 * the view exists, and onActivityCreated runs it after building the grids, so the response can
 * arrive before or after the view. Click branches read response with !!, so taps assume a response
 * has been set. Start-work validation, completion and assignment each show a loading state, call
 * RequestManager, and act on the reply.
 */
package com.calmerel.timchat.ui.work.projectNew

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.event.UpdateProjectEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.AssignInfoBean
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.ProjectInfoBean
import com.calmerel.timchat.model.ValidStartWorkBean
import com.calmerel.timchat.model.WorkBenchItemBean
import com.calmerel.timchat.ui.attendance.ClockActivity
import com.calmerel.timchat.ui.attendance.statistics.DayAttendanceCompanyActivity
import com.calmerel.timchat.ui.attendance.statistics.StatisticsActivity
import com.calmerel.timchat.ui.base.BaseFragment
import com.calmerel.timchat.ui.cretification.CretificationDescActivity
import com.calmerel.timchat.ui.contract.ContractInfoActivity
import com.calmerel.timchat.ui.contract.SignContractActivity
import com.calmerel.timchat.ui.living.LivingExpensesListActivity
import com.calmerel.timchat.ui.roster.RosterCompanyListActivity
import com.calmerel.timchat.ui.settlement.SettlementApplyActivity
import com.calmerel.timchat.ui.settlement.SuperAuditActivity
import com.calmerel.timchat.ui.sheet.SheetApplyListActivity
import com.calmerel.timchat.ui.sheet.payoff.PayOffApplyListActivity
import com.calmerel.timchat.ui.sheet.payoff.PayReviewActivity
import com.calmerel.timchat.ui.sheet.review.SalaryReviewListActivity
import com.calmerel.timchat.ui.work.acceptance.AcceptanceListActivity
import com.calmerel.timchat.ui.work.contract.SafeProductionActivity
import com.calmerel.timchat.ui.work.entrance.EmergencyActivity
import com.calmerel.timchat.ui.work.log.AddLogActivity
import com.calmerel.timchat.ui.work.log.ExportLogActivity
import com.calmerel.timchat.ui.work.sanction.SanctionListActivity
import com.calmerel.timchat.ui.work.settlement.SettlementActivity
import com.calmerel.timchat.ui.work.team.AssignActivity
import com.calmerel.timchat.ui.work.team.AssignWorkerActivity
import com.calmerel.timchat.ui.work.team.TeamInfoActivity
import com.calmerel.timchat.widget.DialogUtils

import java.io.Serializable


import kotlinx.android.synthetic.main.layout_normal_project_workbench_fragment.*

import org.greenrobot.eventbus.EventBus

/**
 * Implements two function types: the two-argument invoke fills one tile's view and the
 * four-argument invoke handles a tap. initView passes this for both arguments of getBaseAdapter,
 * so the same pair of methods drives every grid.
 */
class NormalProjectWorkbenchFragment : BaseFragment(), Function2<@ParameterName(name = "item") WorkBenchItemBean, @ParameterName(name = "helper") BaseViewHolder, Unit>, Function4<@ParameterName(name = "adapter") BaseQuickAdapter<WorkBenchItemBean, BaseViewHolder>, @ParameterName(name = "view") View, @ParameterName(name = "position") Int, @ParameterName(name = "child") Boolean, Unit> {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_normal_project_workbench_fragment, container, false)
    }

    /**
     * initView must run before setData, because setData finds each grid's adapter through
     * getAdapterAs. A grid with no adapter is skipped by the filling step.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        setData()
    }

    /**
     * The setter refreshes the tiles only when the fragment's view exists. Before that,
     * onActivityCreated picks the value up. Setting null reaches setData but does nothing there,
     * so the tiles already shown stay in place.
     */
    var response: BaseModel<ProjectInfoBean>? = null
        set(value) {
            field = value
            if (view != null) setData()
        }

    /**
     * List order is tile order. Each item is shown only if it passes the permission check in
     * setData. projectStartWork is drawn with a fixed contract label and icon rather than its own
     * name and icon.
     */
    val common_functions: ArrayList<WorkBenchItemBean> = arrayListOf(
        WorkBenchItemBean.projectStartWork ,
        WorkBenchItemBean.attendance, WorkBenchItemBean.builderDiary,
        WorkBenchItemBean.dayAttendance, WorkBenchItemBean.reward,
        WorkBenchItemBean.projectEntrust
    )
    /**
     * Engineering acceptance tiles, filtered the same way as the other permission-checked
     * sections.
     */
    val engineering_acceptance: ArrayList<WorkBenchItemBean> = arrayListOf(
        WorkBenchItemBean.Acceptance, WorkBenchItemBean.projectProgress
    )
    /**
     * Wage-settlement tiles for labour settlement; filtered by perms like the others.
     */
    val wage_settlement: ArrayList<WorkBenchItemBean> = arrayListOf(
        WorkBenchItemBean.projectSettleApplyView, WorkBenchItemBean.projectSettleApprove,
        WorkBenchItemBean.salaryReport, WorkBenchItemBean.salaryApprove
    )
    /**
     * Tiles for paying the project's own staff, including living-expense payouts.
     */
    val own_wage_settlement: ArrayList<WorkBenchItemBean> = arrayListOf(
        WorkBenchItemBean.salaryGivingApply, WorkBenchItemBean.projectSalaryApprove , WorkBenchItemBean.livingGiving)
    /**
     * Not filtered by perms. setData shows this whole list only when both statement and entryExit
     * are true on the project data.
     */
    val emergency_employment: ArrayList<WorkBenchItemBean> = arrayListOf(
        WorkBenchItemBean.entrance , WorkBenchItemBean.settlement
    )
    /**
     * Declared var, unlike the other sections, but setData reads it the same way.
     */
    var intelligent_manager: ArrayList<WorkBenchItemBean> = arrayListOf(
        WorkBenchItemBean.exportRoster , WorkBenchItemBean.attendanceStatis,
        WorkBenchItemBean.exportLaborContract , WorkBenchItemBean.exportConstructLog
    )

    /**
     * Each of the six grids gets a four-column vertical staggered layout and an adapter built from
     * the item_workbench tile layout.
     */
    private fun initView() {
        workbench_common_functions_list.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        workbench_common_functions_list.getBaseAdapter(R.layout.item_workbench, this, this)
        workbench_engineering_acceptance_list.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        workbench_engineering_acceptance_list.getBaseAdapter(R.layout.item_workbench, this, this)
        workbench_wage_settlement_list.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        workbench_wage_settlement_list.getBaseAdapter(R.layout.item_workbench, this, this)
        workbench_own_wage_settlement_list.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        workbench_own_wage_settlement_list.getBaseAdapter(R.layout.item_workbench, this, this)
        workbench_emergency_employment_list.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        workbench_emergency_employment_list.getBaseAdapter(R.layout.item_workbench, this, this)
        workbench_manager_list.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        workbench_manager_list.getBaseAdapter(R.layout.item_workbench, this, this)
    }

    /**
     * Rebuilds every section from response. For each item, a value in perms under item.name
     * decides the item; if the key is missing, item.localPermission decides instead. For example,
     * if perms maps attendance to false, that tile is dropped even when attendance.localPermission
     * is true. If perms has no key for reward, the tile appears only when reward.localPermission
     * is true. If response or its perms is null, nothing is rebuilt.
     */
    private fun setData() {
        response?.let { result ->
            result.perms?.let { perms ->
                //常用功能
                workbench_common_functions_list.getAdapterAs()?.let { adapter ->
                    adapter.data?.clear()
                    // Clearing first and then re-adding keeps a repeated setData call from
                    // duplicating tiles.
                    common_functions.forEach { item ->
                        if (perms[item.name] ?: item.localPermission) adapter.addData(item)
                    }
                }
                (if (workbench_common_functions_list.getAdapterAs()?.data?.isEmpty() == true) View.GONE else View.VISIBLE).let {
                    workbench_common_functions.visibility = it
                    workbench_common_functions_list.visibility = it
                }
                //工程验收
                workbench_engineering_acceptance_list.getAdapterAs()?.let { adapter ->
                    adapter.data?.clear()
                    engineering_acceptance.forEach { item ->
                        if (perms[item.name] ?: item.localPermission) adapter.addData(item)
                    }
                }
                (if (workbench_engineering_acceptance_list.getAdapterAs()?.data?.isEmpty() == true) View.GONE else View.VISIBLE).let {
                    workbench_engineering_acceptance.visibility = it
                    workbench_engineering_acceptance_list.visibility = it
                }
                //工作/劳务工资结算
                workbench_wage_settlement_list.getAdapterAs()?.let { adapter ->
                    adapter.data?.clear()
                    wage_settlement.forEach { item ->
                        if (perms[item.name] ?: item.localPermission) adapter.addData(item)
                    }
                }
                (if (workbench_wage_settlement_list.getAdapterAs()?.data?.isEmpty() == true) View.GONE else View.VISIBLE).let {
                    workbench_wage_settlement.visibility = it
                    workbench_wage_settlement_list.visibility = it
                }
                //自有人员工资结算
                workbench_own_wage_settlement_list.getAdapterAs()?.let { adapter ->
                    adapter.data?.clear()
                    own_wage_settlement.forEach { item ->
                        if (perms[item.name] ?: item.localPermission) adapter.addData(item)
                    }
                }
                (if (workbench_own_wage_settlement_list.getAdapterAs()?.data?.isEmpty() == true) View.GONE else View.VISIBLE).let {
                    workbench_own_wage_settlement.visibility = it
                    workbench_own_wage_settlement_list.visibility = it
                }
                //应急用工
                if (result.data.statement && result.data.entryExit) {
                    workbench_emergency_employment.visibility = View.VISIBLE
                    workbench_emergency_employment_list.visibility = View.VISIBLE
                    workbench_emergency_employment_list.getAdapterAs()?.setNewData(emergency_employment)
                }else {
                    workbench_emergency_employment.visibility = View.GONE
                    workbench_emergency_employment_list.visibility = View.GONE
                }
                //智能监管
                workbench_manager_list.getAdapterAs()?.let { adapter ->
                    adapter.data?.clear()
                    intelligent_manager.forEach { item ->
                        if (perms[item.name] ?: item.localPermission) adapter.addData(item)
                    }
                }
                (if (workbench_manager_list.getAdapterAs()?.data?.isEmpty() == true) View.GONE else View.VISIBLE).let {
                    workbench_manager.visibility = it
                    workbench_manager_list.visibility = it
                }
            }
        }

    }

    /**
     * The start-work tile always shows the labour-contract text and icon. This label holds even
     * when the tap actually starts the start-work check. Every other tile uses its own workName
     * and workIcon.
     */
    override fun invoke(item: WorkBenchItemBean, helper: BaseViewHolder) {
        if (WorkBenchItemBean.projectStartWork == item) {
            helper.setText(R.id.item_name, "劳动合同").getView<ImageView>(R.id.item_image).setImageResource(R.drawable.icon_contract)
        } else {
            helper.setText(R.id.item_name, item.workName).getView<ImageView>(R.id.item_image).setImageResource(item.workIcon)
        }
    }

    /**
     * Looks the tapped item up by position in the adapter's current data, then dispatches on it.
     * The child flag is not read. Items without a branch fall through to the empty else.
     */
    override fun invoke(
        adapter: BaseQuickAdapter<WorkBenchItemBean, BaseViewHolder>,
        view: View,
        position: Int,
        child: Boolean
    ) {
        val item = adapter.data[position]
        when (item) {
            WorkBenchItemBean.projectProgress -> {
                startActivity(
                    Intent(mContext, NewProjectProgressActivity::class.java)
                        .putExtra(
                            "progress",
                            response!!.data.progressList as Serializable
                        )
                        .putExtra("projectName", response!!.data.name)
                        .putExtra("projectId", response!!.data.id)
                )
            }
            // Only the analytics differ by startWork. A value of 1 logs ldht; any other value logs
            // kaigong plus the extra start event. validStartWork then runs in both cases.
            WorkBenchItemBean.projectStartWork -> {
                if (response!!.data.startWork == 1) {
                    onEventBotton("ldht")
                } else {
                    onEventBotton("kaigong")
                    onEvent("xmxx_sy_kg", null)
                }
                validStartWork()
            }
            WorkBenchItemBean.attendance -> {
                onEventBotton("smkq")
                onEvent("xmxx_sy_smkq", null)
                ClockActivity.toClockActivity(response!!.data.id, activity)
            }
            WorkBenchItemBean.builderDiary -> {
                onEventBotton("sgrz")
                AddLogActivity.toAddLogActivity(
                        response!!.data.id, response!!.data.name,response!!.data.parentId,
                    activity
                )
            }
            // complete() writes projectStatus 60 locally after success, so a later tap on this
            // tile shows the already-completed toast without calling the server.
            WorkBenchItemBean.projectComplete -> {
                onEventBotton("jggd")
                if (response!!.data.projectStatus == 60) {
                    ToastUtils.showShort("该项目已竣工")
                } else {
                    // canComplete comes from the loaded project data. When it is false, a toast
                    // replaces the confirmation dialog.
                    if (response!!.data.canComplete) {
                        // Completion runs only after the user confirms. The negative button has no
                        // listener, so it just closes the dialog.
                        AlertDialog.Builder(mContext)
                            .setMessage("请确认工程已全部完工，竣工后项目信息不可再修改，是否继续？")
                            .setNegativeButton("否", null)
                            .setPositiveButton("是") { dialog, _ ->
                                complete()
                                dialog.dismiss()
                            }
                            .create()
                            .show()
                    } else {
                        ToastUtils.showShort("还有未完工的任务，不能竣工")
                    }
                }
            }
            WorkBenchItemBean.projectSettleApplyView -> {
                SettlementApplyActivity.toSettlementApplyActivity(
                        response!!.data.id,
                    activity
                )
            }
            WorkBenchItemBean.projectSettleApprove -> {
                startActivity(
                    Intent(mContext, SuperAuditActivity::class.java)
                        .putExtra("projectId", response!!.data.id)
                )
            }
            WorkBenchItemBean.entrance -> {
                EmergencyActivity.toEmergencyActivity(response!!.data.id, response!!.data.name,activity)
            }
            WorkBenchItemBean.settlement -> {
                SettlementActivity.toSettlementActivity(response!!.data.id, response!!.data.name,activity)
            }
            WorkBenchItemBean.reward -> {
                onEventBotton("jiangfa")
                // The third argument is true when the project has no receptCompany or that company
                // has no type. validStartWork uses the same test to refuse starting work.
                SanctionListActivity.toSanctionListActivity(response!!.data.id, response!!.data.parentId,
                    response!!.data.receptCompany == null || response!!.data.receptCompany.type == null
                  ,activity)
            }
            // Entrusting needs a server lookup first; assign picks the target screen from the
            // reply.
            WorkBenchItemBean.projectEntrust -> response!!.data.let { assign(it) }
            WorkBenchItemBean.Acceptance -> {
                onEventBotton("yanshou")
                AcceptanceListActivity.toAcceptanceListActivity(
                        response!!.data.id,
                        response!!.data.name,
                        response!!.data.projectStatus,
                        response!!.data.sizeUnitDesc,
                    activity
                )
            }
            WorkBenchItemBean.salaryReport -> SheetApplyListActivity.toSheetApplyListActivity(
                   response!!.data.id,
                activity
            )
            // This branch and the next two pass a nullable id through ?. instead of !!. A null
            // response therefore sends null instead of throwing.
            WorkBenchItemBean.salaryApprove -> SalaryReviewListActivity.toSalaryReviewListActivity(
                response?.data?.id,
                activity
            )
            WorkBenchItemBean.salaryGivingApply -> PayOffApplyListActivity.toPayOffApplyListActivity(
                response?.data?.id,
                activity
            )
            WorkBenchItemBean.projectSalaryApprove -> PayReviewActivity.toPayReviewActivity(
                response?.data?.id,
                PayReviewActivity.PayReviewFrom.PROJECT,
                activity
            )
            WorkBenchItemBean.livingGiving ->LivingExpensesListActivity.toLivingExpensesListActivity(response!!.data.id,activity)
            WorkBenchItemBean.exportRoster -> startActivity(Intent(mContext, RosterCompanyListActivity::class.java).putExtra("projectId", response!!.data.id))
            WorkBenchItemBean.attendanceStatis -> StatisticsActivity.toStatisticsActivity(response!!.data.id, response!!.data.name, response!!.data.rootProjectName, activity)
            WorkBenchItemBean.exportLaborContract -> ContractInfoActivity.toContractInfoActivity(
                   response!!.data.id,
                activity
            )
            WorkBenchItemBean.exportConstructLog -> ExportLogActivity.toExportLogActivity(response!!.data.id,
                activity)
            WorkBenchItemBean.dayAttendance -> startActivity(Intent(mContext, DayAttendanceCompanyActivity::class.java).putExtra("projectId", response!!.data.id))
            else -> {}
        }
    }

    /**
     * The safe cast yields null when the grid has no adapter or has one of another class. The
     * generic argument is not checked at runtime.
     */
    fun RecyclerView.getAdapterAs(): BaseAdapter<WorkBenchItemBean>? = this.adapter as? BaseAdapter<WorkBenchItemBean>


    /**
     * Asks the server whether work can start, then routes on the reply. If startWorkFlag is set,
     * it opens contract signing. Otherwise, when idCardFlag and validFlag are both true, it opens
     * the safe-production screen, but only if a team with a type is assigned; without one it shows
     * a toast. In every other case it shows the certification dialog.
     */
    private fun validStartWork() {
        showLoading()
        RequestManager.validStartWork(response!!.data.id, TAG, object :
            HttpResult<BaseModel<ValidStartWorkBean>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            // The reply parameter shadows the fragment's response property, so the fragment's
            // project data is reached through the qualified this@NormalProjectWorkbenchFragment.
            override fun onResponse(response: BaseModel<ValidStartWorkBean>) {
                hideLoading()
                if (response.data.startWorkFlag) {
                    SignContractActivity.toSignContractActivity(
                        this@NormalProjectWorkbenchFragment.response!!.data.id,
                        response.data.startWorkFlag,
                        this@NormalProjectWorkbenchFragment.activity
                    )
                } else {
                    if (response.data.idCardFlag && response.data.validFlag) {
                        if (this@NormalProjectWorkbenchFragment.response!!.data.receptCompany == null || this@NormalProjectWorkbenchFragment.response!!.data.receptCompany.type == null) {
                            ToastUtils.showShort("选择队伍后才可以开工。")
                        } else {
                            SafeProductionActivity.toSafeProductionActivity(
                                    this@NormalProjectWorkbenchFragment.response!!.data.id,
                                this@NormalProjectWorkbenchFragment.activity
                            )
                        }
                    } else {
                        // The dialog cannot be dismissed by back or outside touch; only its own
                        // buttons react.
                        DialogUtils.Builder.create(mContext)
                            .setLayoutView(R.layout.certification_dialog).setCancelable(false)
                            .setDialogClickListener(object : DialogUtils.DialogClickListener() {
                                override fun initView(dialogUtils: DialogUtils) {
                                    dialogUtils.setOnClickListener(
                                        R.id.certification_dialog_cancel,
                                        R.id.certification_dialog_close,
                                        R.id.certification_dialog_toCertification
                                    )
                                    // The cancel button is hidden. The certification button's
                                    // start is then pinned to the parent with width 0, so it
                                    // stretches across the space cancel left.
                                    dialogUtils.findViewById<View>(R.id.certification_dialog_cancel).visibility =
                                        View.GONE
                                    (dialogUtils.findViewById<View>(R.id.certification_dialog_toCertification).layoutParams as ConstraintLayout.LayoutParams).apply {
                                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                        width = 0
                                    }
                                }

                                override fun onClick(
                                    v: View,
                                    dialogUtils: DialogUtils
                                ): Boolean {
                                    // All three registered buttons return true, but only the
                                    // certification button opens another screen.
                                    if (v.id == R.id.certification_dialog_toCertification) {
                                        CretificationDescActivity.toCretificationDescActivity(this@NormalProjectWorkbenchFragment.activity)
                                    }
                                    return true
                                }
                            })
                            .build()
                            .show()
                    }
                }
            }
        })
    }

    /**
     * Marks the project complete on the server. On success it sets the cached projectStatus to 60,
     * which the projectComplete branch checks, and posts UpdateProjectEvent so subscribers can
     * reload. The reply body is not read. On error, only the message is shown and the local status
     * is left unchanged.
     */
    private fun complete() {
        showLoading()
        RequestManager.complete(response!!.data.id, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                this@NormalProjectWorkbenchFragment.response!!.data.projectStatus = 60
                EventBus.getDefault().post(UpdateProjectEvent())
            }
        })
    }

    /**
     * Every bottom-entry tap logs under one event id, with the tile's tag passed in the map under
     * the key name.
     */
    private fun onEventBotton(name: String) {
        onEvent("xmxx_sy_dbgnrk", HashMap<String, Any>().apply { put("name", name) })
    }

    /**
     * Fetches assignment info for the given project and opens one of three screens by assignType.
     * "worker" opens worker assignment with the hasProjectPost flag, and "company" opens team
     * info. Any other value, including null, opens the general assign screen, which is passed the
     * projectEntrust permission from this reply's perms rather than from the fragment's response.
     * Ids, status and department come from the projectInfo captured at call time.
     */
    fun assign(projectInfo: ProjectInfoBean) {
        showLoading()
        RequestManager.assignInfo(
            projectInfo.id, TAG,
            object : HttpResult<BaseModel<AssignInfoBean>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<AssignInfoBean>) {
                    hideLoading()
                    when (response.data.assignType) {
                        "worker" -> {
                            AssignWorkerActivity.toAssignWorkerActivity(
                                projectInfo.id,
                                response.data.hasProjectPost,
                                projectInfo.projectStatus, projectInfo.dutyDepartment,
                                this@NormalProjectWorkbenchFragment.activity
                            )
                        }
                        "company" -> {
                            TeamInfoActivity.toTeamInfoActivity(
                                projectInfo.id,
                                projectInfo.projectStatus, projectInfo.dutyDepartment,
                                this@NormalProjectWorkbenchFragment.activity
                            )
                        }
                        else -> {
                            AssignActivity.toAssignActivity(
                                projectInfo.id,
                                projectInfo.projectStatus, projectInfo.dutyDepartment,
                                response.perms["projectEntrust"],
                                this@NormalProjectWorkbenchFragment.activity
                            )
                        }
                    }
                }
            })
    }

}
