/*
 * Shows a project's workbench as five grids of feature tiles and sends each tile tap to the
 * matching screen or server request. The fragment is itself both the bind callback and the click
 * callback for every grid adapter, and all of them read the shared `response` property. Assigning
 * `response` rebuilds the grids through setData, which keeps only the tiles allowed by the
 * server's perms map, falling back to each item's localPermission. The start-work tile runs a
 * server check that leads to contract signing, the safety screen or a certification dialog. The
 * completion tile asks for confirmation, then posts UpdateProjectEvent.
 */
package com.calmerel.timchat.ui.work.projectNew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.event.UpdateProjectEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.ProjectInfoBean
import com.calmerel.timchat.model.ValidStartWorkBean
import com.calmerel.timchat.model.WorkBenchItemBean
import com.calmerel.timchat.ui.admission.AdmissionVerifyActivity
import com.calmerel.timchat.ui.attendance.ClockActivity
import com.calmerel.timchat.ui.attendance.statistics.DayAttendanceCompanyActivity
import com.calmerel.timchat.ui.attendance.statistics.StatisticsActivity
import com.calmerel.timchat.ui.base.BaseFragment
import com.calmerel.timchat.ui.contract.ContractInfoActivity
import com.calmerel.timchat.ui.contract.SignContractActivity
import com.calmerel.timchat.ui.cretification.CretificationDescActivity
import com.calmerel.timchat.ui.device.DeviceListActivity
import com.calmerel.timchat.ui.living.LivingExpensesListActivity
import com.calmerel.timchat.ui.roster.RosterCompanyListActivity
import com.calmerel.timchat.ui.settlement.SettlementApplyActivity
import com.calmerel.timchat.ui.settlement.SuperAuditActivity
import com.calmerel.timchat.ui.sheet.SheetApplyListActivity
import com.calmerel.timchat.ui.sheet.payoff.PayOffApplyListActivity
import com.calmerel.timchat.ui.sheet.payoff.PayReviewActivity
import com.calmerel.timchat.ui.sheet.review.SalaryReviewListActivity
import com.calmerel.timchat.ui.work.contract.SafeProductionActivity
import com.calmerel.timchat.ui.work.entrance.EmergencyActivity
import com.calmerel.timchat.ui.work.log.AddLogActivity
import com.calmerel.timchat.ui.work.log.ExportLogActivity
import com.calmerel.timchat.ui.work.settlement.SettlementActivity
import com.calmerel.timchat.widget.DialogUtils

import org.greenrobot.eventbus.EventBus

/**
 * Implements two Kotlin function types, a bind callback and a click callback, so initView can pass
 * `this` for both lambdas of getBaseAdapter on every grid.
 */
class ProjectWorkbenchFragment : BaseFragment(),
    (WorkBenchItemBean, BaseViewHolder) -> Unit,
    (BaseQuickAdapter<WorkBenchItemBean, BaseViewHolder>, View, Int, Boolean) -> Unit {

    /**
     * Binds one tile. The projectStartWork tile always shows a fixed contract label and the
     * contract icon in place of its own workName and workIcon. Every other tile uses the name and
     * icon carried by its WorkBenchItemBean constant.
     */
    override fun invoke(item: WorkBenchItemBean, helper: BaseViewHolder) {
        if (WorkBenchItemBean.projectStartWork == item) {
            helper.setText(R.id.item_name, "劳动合同")
                .getView<ImageView>(R.id.item_image).setImageResource(R.drawable.icon_contract)
        } else {
            helper.setText(R.id.item_name, item.workName)
                .getView<ImageView>(R.id.item_image).setImageResource(item.workIcon)
        }
    }

    /**
     * Routes a tile tap by matching the tapped item against the WorkBenchItemBean constants. Tiles
     * only exist after setData has run with a non-null response, so the `!!` reads of response
     * assume a tap cannot come before data arrives. Most branches forward the project id, and some
     * add its name, to the target screen's static launcher or Intent extras.
     */
    override fun invoke(
        adapter: BaseQuickAdapter<WorkBenchItemBean, BaseViewHolder>,
        view: View,
        position: Int,
        child: Boolean
    ) {
        when (adapter.data[position]) {
            WorkBenchItemBean.projectStartWork -> {
                // The start-work tile logs a different analytics name depending on whether
                // startWork equals 1, and only the other case logs the extra event. In both cases
                // the real decision is made by validStartWork.
                if (response!!.data.startWork == 1) {
                    onEventBotton("ldht")
                } else {
                    onEventBotton("kaigong")
                    onEvent("xmxx_sy_kg", null)
                }
                validStartWork()
            }
            WorkBenchItemBean.builderDiary -> {
                onEventBotton("sgrz")
                AddLogActivity.toAddLogActivity(
                    response!!.data.id,
                    response!!.data.name,
                    response!!.data.parentId,
                    activity as Activity
                )
            }
            WorkBenchItemBean.attendance -> {
                onEventBotton("smkq")
                onEvent("xmxx_sy_smkq", null)
                ClockActivity.toClockActivity(response!!.data.id, activity as Activity)
            }
            WorkBenchItemBean.exportLaborContract -> {
                ContractInfoActivity.toContractInfoActivity(
                    response!!.data.id,
                    activity as Activity
                )
            }
            WorkBenchItemBean.exportRoster -> {
                startActivity(
                    Intent(mContext, RosterCompanyListActivity::class.java)
                        .putExtra("projectId", response!!.data.id)
                )
            }
            WorkBenchItemBean.dayAttendance -> {
                startActivity(
                    Intent(mContext, DayAttendanceCompanyActivity::class.java)
                        .putExtra("projectId", response!!.data.id)
                )
            }
            WorkBenchItemBean.attendanceStatis -> {
                StatisticsActivity.toStatisticsActivity(
                    response!!.data.id,
                    response!!.data.name,
                    response!!.data.rootProjectName,
                    activity as Activity
                )
            }
            WorkBenchItemBean.exportConstructLog -> {
                ExportLogActivity.toExportLogActivity(response!!.data.id, activity as Activity)
            }
            WorkBenchItemBean.deviceManage -> {
                DeviceListActivity.toDeviceListActivity(response!!.data.id, activity as Activity)
            }
            WorkBenchItemBean.projectComplete -> {
                onEventBotton("jggd")
                // 60 is the same value complete() writes after a successful request. A second tap
                // after completing therefore stops at this toast without calling the server again.
                if (response!!.data.projectStatus == 60) {
                    ToastUtils.showShort("该项目已竣工")
                    return
                }
                // canComplete from the loaded project gates the confirmation dialog. The positive
                // button sends the request through complete() and then dismisses; the negative
                // button has no listener and only closes the dialog.
                if (response!!.data.canComplete) {
                    AlertDialog.Builder(mContext)
                        .setMessage("请确认工程已全部完工，竣工后项目信息不可再修改，是否继续？").setNegativeButton("否", null)
                        .setPositiveButton("是") { dialog, which ->
                            complete()
                            dialog.dismiss()
                        }
                        .create().show()
                } else {
                    ToastUtils.showShort("还有未完工的任务，不能竣工")
                }
            }
            WorkBenchItemBean.projectSetting -> {
                ProjectSetttingActivity.toProjectSetttingActivity(
                    response!!.data.id,
                    activity as Activity
                )
            }
            WorkBenchItemBean.projectSettleApplyView -> {
                SettlementApplyActivity.toSettlementApplyActivity(
                    response!!.data.id,
                    activity as Activity
                )
            }
            WorkBenchItemBean.projectSettleApprove -> {
                startActivity(
                    Intent(mContext, SuperAuditActivity::class.java)
                        .putExtra("projectId", response!!.data.id)
                )
            }
            WorkBenchItemBean.settlement -> {
                SettlementActivity.toSettlementActivity(
                    response!!.data.id,
                    response!!.data.name,
                    activity as Activity
                )
            }
            WorkBenchItemBean.entrance -> {
                EmergencyActivity.toEmergencyActivity(
                    response!!.data.id,
                    response!!.data.name,
                    activity as Activity
                )
            }
            WorkBenchItemBean.salaryReport -> {
                SheetApplyListActivity.toSheetApplyListActivity(
                    response!!.data.id,
                    activity as Activity
                )
            }
            // These three branches use safe calls rather than `!!`, so they pass a nullable id
            // through to their launchers instead of throwing here.
            WorkBenchItemBean.salaryApprove -> {
                SalaryReviewListActivity.toSalaryReviewListActivity(
                    response?.data?.id,
                    activity as Activity
                )
            }
            WorkBenchItemBean.salaryGivingApply -> {
                PayOffApplyListActivity.toPayOffApplyListActivity(
                    response?.data?.id,
                    activity as Activity
                )
            }
            WorkBenchItemBean.projectSalaryApprove -> {
                PayReviewActivity.toPayReviewActivity(
                    response?.data?.id, PayReviewActivity.PayReviewFrom.PROJECT,
                    activity as Activity
                )
            }
            WorkBenchItemBean.admittanceVerify -> {
                AdmissionVerifyActivity.toAdmissionVerifyActivity(
                    response!!.data.id,
                    activity as Activity
                )
            }
            WorkBenchItemBean.livingGiving -> {
                LivingExpensesListActivity.toLivingExpensesListActivity(
                    response!!.data.id,
                    activity as Activity
                )
            }
            else -> {

            }
        }
    }

    /**
     * Tile lists for the common section. The list order is the order tiles appear in the grid, and
     * setData filters each entry through the permission lookup before adding it.
     */
    var workbench_common =
        arrayListOf<WorkBenchItemBean>(
            WorkBenchItemBean.projectStartWork,
            WorkBenchItemBean.attendance,
            WorkBenchItemBean.builderDiary,
            WorkBenchItemBean.dayAttendance,
            WorkBenchItemBean.deviceManage,
            WorkBenchItemBean.admittanceVerify,
            WorkBenchItemBean.projectSetting
        )

    /**
     * Wage-settlement section tiles, filtered by permission in setData the same way as the common
     * section.
     */
    var workbench_wage =
        arrayListOf<WorkBenchItemBean>(
            WorkBenchItemBean.projectSettleApplyView,
            WorkBenchItemBean.projectSettleApprove,
            WorkBenchItemBean.salaryReport,
            WorkBenchItemBean.salaryApprove
        )

    /**
     * Tiles for the own-wage-settlement grid, filtered by permission like the other sections.
     */
    val own_wage_settlement = arrayListOf<WorkBenchItemBean>(
        WorkBenchItemBean.salaryGivingApply,
        WorkBenchItemBean.projectSalaryApprove,
        WorkBenchItemBean.livingGiving
    )

    /**
     * Emergency-employment tiles are not filtered by permission. setData shows the whole list only
     * when the project has both statement and entryExit set.
     */
    var emergency_employment =
        arrayListOf<WorkBenchItemBean>(
            WorkBenchItemBean.entrance,
            WorkBenchItemBean.settlement
        )

    /**
     * Tiles for the management and export grid, filtered by permission in setData.
     */
    var intelligent_manager =
        arrayListOf<WorkBenchItemBean>(
            WorkBenchItemBean.exportRoster,
            WorkBenchItemBean.attendanceStatis,
            WorkBenchItemBean.exportLaborContract,
            WorkBenchItemBean.exportConstructLog
        )

    /**
     * Each assignment, including setting it to null, calls setData. setData reads views through
     * requireView, so assigning a value with perms relies on the fragment view already existing.
     */
    var response: BaseModel<ProjectInfoBean>? = null
        set(value) {
            field = value
            setData()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with no parent and attachToRoot false; the fragment framework attaches the
        // returned view itself.
        return inflater.inflate(
            R.layout.layout_project_workbench_fragment,
            null, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView must run before setData because setData fills the adapters that initView
        // creates. This call also fills the grids when response was assigned before the view was
        // ready.
        initView()
        setData()
    }

    /**
     * Gives each of the five grids a four-column vertical GridLayoutManager and a BaseAdapter
     * using item_workbench with this fragment as its bind and click callbacks. setData later reads
     * these adapters back through getAdapterAs.
     */
    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.workbench_common_functions_list)
            .layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.workbench_common_functions_list)
            .getBaseAdapter<WorkBenchItemBean>(R.layout.item_workbench, this, this)

        requireView().findViewById<RecyclerView>(R.id.workbench_wage_settlement_list).layoutManager =
            GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.workbench_wage_settlement_list)
            .getBaseAdapter<WorkBenchItemBean>(R.layout.item_workbench, this, this)

        requireView().findViewById<RecyclerView>(R.id.workbench_own_wage_settlement_list).layoutManager =
            GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.workbench_own_wage_settlement_list)
            .getBaseAdapter<WorkBenchItemBean>(R.layout.item_workbench, this, this)

        requireView().findViewById<RecyclerView>(R.id.workbench_emergency_employment_list).layoutManager =
            GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.workbench_emergency_employment_list)
            .getBaseAdapter<WorkBenchItemBean>(R.layout.item_workbench, this, this)


        requireView().findViewById<RecyclerView>(R.id.workbench_manager_list).layoutManager =
            GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.workbench_manager_list)
            .getBaseAdapter<WorkBenchItemBean>(R.layout.item_workbench, this, this)
    }

    /**
     * Rebuilds each section. It clears the section's adapter data, adds every item whose
     * permission resolves to true, then hides the section's header and list when nothing was
     * added. The permission is perms[item.name], or item.localPermission only when the map has no
     * entry. For example, a perms entry of false for "projectSetting" hides that tile even if its
     * localPermission is true. A missing "deviceManage" key with localPermission true shows the
     * tile. Missing from both means it is skipped.
     */
    fun setData() {
        // Returns without touching any view when there is no response or it carries no perms map,
        // leaving the grids as they were.
        val perms = response?.perms ?: return

        requireView().findViewById<RecyclerView>(R.id.workbench_common_functions_list)
            .getAdapterAs<WorkBenchItemBean>()
            ?.data?.clear()
        workbench_common.forEach {
            (perms[it.name] ?: it.localPermission)?.let { permission ->
                if (permission) {
                    requireView().findViewById<RecyclerView>(R.id.workbench_common_functions_list)
                        .getAdapterAs<WorkBenchItemBean>()
                        ?.addData(it)
                }
            }
        }
        // If the list has no BaseAdapter, the `?: false` makes the emptiness check false, so the
        // header and list stay visible. The header and list always share one visibility.
        requireView().findViewById<TextView>(R.id.workbench_common_functions).visibility =
            if (requireView().findViewById<RecyclerView>(R.id.workbench_common_functions_list)
                    .let {
                        it.getAdapterAs<WorkBenchItemBean>()?.data?.isEmpty() ?: false
                    }
            ) View.GONE else View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.workbench_common_functions_list).visibility =
            if (requireView().findViewById<RecyclerView>(R.id.workbench_common_functions_list)
                    .let {
                        it.getAdapterAs<WorkBenchItemBean>()?.data?.isEmpty() ?: false
                    }
            ) View.GONE else View.VISIBLE

        requireView().findViewById<RecyclerView>(R.id.workbench_wage_settlement_list)
            .getAdapterAs<WorkBenchItemBean>()
            ?.data?.clear()
        workbench_wage.forEach {
            (perms[it.name] ?: it.localPermission)?.let { permission ->
                if (permission) {
                    requireView().findViewById<RecyclerView>(R.id.workbench_wage_settlement_list)
                        .getAdapterAs<WorkBenchItemBean>()
                        ?.addData(it)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.workbench_wage_settlement).visibility =
            if (requireView().findViewById<RecyclerView>(R.id.workbench_wage_settlement_list)
                    .getAdapterAs<WorkBenchItemBean>()?.data?.isEmpty() ?: false
            ) View.GONE else View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.workbench_wage_settlement_list).visibility =
            if (requireView().findViewById<RecyclerView>(R.id.workbench_wage_settlement_list)
                    .getAdapterAs<WorkBenchItemBean>()?.data?.isEmpty() ?: false
            ) View.GONE else View.VISIBLE

        requireView().findViewById<RecyclerView>(R.id.workbench_own_wage_settlement_list)
            .getAdapterAs<WorkBenchItemBean>()
            ?.data?.clear()
        own_wage_settlement.forEach {
            (perms[it.name] ?: it.localPermission)?.let { permission ->
                if (permission) {
                    requireView().findViewById<RecyclerView>(R.id.workbench_own_wage_settlement_list)
                        .getAdapterAs<WorkBenchItemBean>()
                        ?.addData(it)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.workbench_own_wage_settlement).visibility =
            if (requireView().findViewById<RecyclerView>(R.id.workbench_own_wage_settlement_list)
                    .getAdapterAs<WorkBenchItemBean>()?.data?.isEmpty() ?: false
            ) View.GONE else View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.workbench_own_wage_settlement_list).visibility =
            if (requireView().findViewById<RecyclerView>(R.id.workbench_own_wage_settlement_list)
                    .getAdapterAs<WorkBenchItemBean>()?.data?.isEmpty() ?: false
            ) View.GONE else View.VISIBLE

        // This section ignores perms and depends only on the two project flags. If either one is
        // false, both the header and the list are hidden and the adapter is left as it was.
        if (!response!!.data.statement || !response!!.data.entryExit) {
            requireView().findViewById<TextView>(R.id.workbench_emergency_employment).visibility =
                View.GONE

            requireView().findViewById<RecyclerView>(R.id.workbench_emergency_employment_list).visibility =
                View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.workbench_emergency_employment).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.workbench_emergency_employment_list).visibility =
                View.VISIBLE
            // setNewData hands the field list itself to the adapter rather than copying its items
            // into the adapter's existing data.
            requireView().findViewById<RecyclerView>(R.id.workbench_emergency_employment_list)
                .getAdapterAs<WorkBenchItemBean>()
                ?.setNewData(
                    emergency_employment
                )
        }

        // Same clear, filter and visibility steps as the other permission-driven sections, applied
        // to the management grid.
        requireView().findViewById<RecyclerView>(R.id.workbench_manager_list).getAdapterAs<WorkBenchItemBean>()
            ?.data?.clear()
        intelligent_manager.forEach {
            (perms[it.name] ?: it.localPermission)?.let { permission ->
                if (permission) {
                    requireView().findViewById<RecyclerView>(R.id.workbench_manager_list)
                        .getAdapterAs<WorkBenchItemBean>()
                        ?.addData(it)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.workbench_manager).visibility =
            if (requireView().findViewById<RecyclerView>(R.id.workbench_manager_list)
                    .getAdapterAs<WorkBenchItemBean>()?.data?.isEmpty() ?: false
            ) View.GONE else View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.workbench_manager_list).visibility =
            if (requireView().findViewById<RecyclerView>(R.id.workbench_manager_list)
                    .getAdapterAs<WorkBenchItemBean>()?.data?.isEmpty() ?: false
            ) View.GONE else View.VISIBLE
    }

    /**
     * Casts the adapter to BaseAdapter<T> with `as?`, so any other adapter type, or none, yields
     * null and the callers' `?.` chains do nothing. T is erased at runtime, so the cast checks
     * only for BaseAdapter and not its item type.
     */
    fun <T> RecyclerView.getAdapterAs() = adapter as? BaseAdapter<T>

    /**
     * This modifier, despite the blank lines after it, applies to validStartWork below.
     */
    private


    /**
     * Asks the server whether the project may start work, showing a loading indicator that both
     * callbacks hide. A true startWorkFlag opens contract signing. Otherwise, valid identity and
     * validity flags with a chosen receiving company and type lead to the safety-production
     * screen, a missing company gives a toast, and failed flags open the certification dialog.
     */
    fun validStartWork() {
        showLoading()
        RequestManager.validStartWork(response!!.data.id, TAG,
            object : HttpResult<BaseModel<ValidStartWorkBean>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<ValidStartWorkBean>) {
                    hideLoading()
                    if (response.data.startWorkFlag) {
                        //签订合同
                        SignContractActivity.toSignContractActivity(
                            this@ProjectWorkbenchFragment.response!!.data.id,
                            response.data.startWorkFlag, activity as Activity
                        )
                    } else {
                        if (response.data.idCardFlag && response.data.validFlag) {
                            // Both receptCompany and its type must be non-null; either one missing
                            // shows the team-selection toast and nothing opens.
                            if (this@ProjectWorkbenchFragment.response!!.data.receptCompany != null
                                && this@ProjectWorkbenchFragment.response!!.data.receptCompany.type != null
                            ) {
                                SafeProductionActivity.toSafeProductionActivity(
                                    this@ProjectWorkbenchFragment.response!!.data.id,
                                    activity as Activity
                                )
                            } else {
                                ToastUtils.showShort("选择队伍后才可以开工。")
                            }
                        } else {
                            // Non-cancelable dialog, so it closes only through its registered
                            // buttons. The close and certification buttons receive the clicks.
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
                                        // The cancel button is hidden, and the certification
                                        // button's start is constrained to the parent (PARENT_ID
                                        // is 0) with width 0 (MATCH_CONSTRAINT), so it stretches
                                        // into the freed space.
                                        dialogUtils.findViewById<View>(R.id.certification_dialog_cancel).visibility =
                                            View.GONE
                                        val layoutParams1 =
                                            dialogUtils.findViewById<View>(
                                                R.id.certification_dialog_toCertification
                                            )
                                                .layoutParams as ConstraintLayout.LayoutParams
                                        layoutParams1.startToStart = 0
                                        layoutParams1.width = 0
                                    }

                                    // Returns true for every registered button. Only the
                                    // certification button also opens the certification
                                    // description screen, using the fragment's activity.
                                    override fun onClick(
                                        v: View,
                                        dialogUtils: DialogUtils
                                    ): Boolean {
                                        when (v.id) {
                                            R.id.certification_dialog_toCertification -> {
                                                CretificationDescActivity.toCretificationDescActivity(
                                                    activity
                                                )
                                            }
                                        }
                                        return true
                                    }
                                })
                                .build().show()
                        }
                    }
                }
            })
    }

    /**
     * Sends the completion request, with the loading indicator hidden on both outcomes and the
     * error text shown as a toast on failure.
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
                // On success, it writes status 60 into the cached project so the completion tile's
                // early check catches later taps. It then posts UpdateProjectEvent for other
                // subscribers; setData is not called here.
                this@ProjectWorkbenchFragment.response!!.data.projectStatus = 60
                EventBus.getDefault().post(UpdateProjectEvent())
            }
        })
    }

    /**
     * Logs every tile-button analytics event under one shared event id, with the specific button
     * carried in a map under the key "name".
     */
    private fun onEventBotton(name: String) {
        val eventParams = HashMap<String, Any>()
        eventParams["name"] = name
        onEvent("xmxx_sy_dbgnrk", eventParams)
    }
}
