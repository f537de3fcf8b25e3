/*
 * Shows the salary sheet groups of one payroll, each row holding its own nested list of workers,
 * and lets the user append, delete or open approval for a group. onCreate builds the list, wires
 * the append button, then fetches the groups through RequestManager, and the response replaces the
 * adapter data. A successful delete posts a RefreshSuccessEvent, and refreshEvent reloads the list
 * when that event arrives, so the same fetch runs again. showMode, read from the launching intent,
 * hides both the per-row delete buttons and the append button.
 */
package com.calmerel.timchat.ui.sheet

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.SalaryWorkerAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetGroup
import com.calmerel.timchat.model.SalarySheetWorker
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.settlement.ApprovalListActivity
import com.calmerel.timchat.utils.showBond
import com.calmerel.timchat.utils.TextValueUtils

import kotlinx.android.synthetic.main.activity_salary_sheet_group_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SalarySheetGroupListActivity : BaseActivity() {
    lateinit var listAdapter: BaseAdapter<SalarySheetGroup>
    /**
     * Read from the intent on every access; a missing extra falls back to an empty string rather
     * than null.
     */
    val payrollId: String
        get() = intent.getStringExtra("payrollId") ?: ""
    /**
     * Defaults to false, so the edit controls are shown unless the caller passes true.
     */
    val showMode: Boolean
        get() = intent.getBooleanExtra("showMode", false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_salary_sheet_group_list)

        // initView must run before getData, because the response callback writes into the lateinit
        // listAdapter and would throw if it were still unset.
        initView()
        initListener()
        getData()
    }

    private fun initView() {
        list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // The first lambda binds one row with the SalarySheetGroup as its receiver; the second
        // handles clicks on the child views registered below.
        listAdapter = list.getBaseAdapter(
            R.layout.item_group_salary, { holder ->
                val item = this
                // Only the delete and status views are routed to the child-click lambda; delete is
                // visible only when showMode is false.
                holder.addOnClickListener(R.id.delete).addOnClickListener(R.id.status)
                    .setGone(R.id.delete, !showMode)
                    .setText(R.id.task_name, item.projectName)
                    .setText(R.id.company_name, item.companyName)
                    .setText(
                        R.id.actual_money,
                        "实发工资总额: " + TextValueUtils.moneyToString(item.totalAmountDesc) + "元" + "  (${item.workerCount}人)"
                    )

                val workerList: RecyclerView? = holder.getView<RecyclerView>(R.id.worker_list)
                workerList?.apply {
                    // The nested adapter and its click listener are created once per row view;
                    // when a recycled view is rebound, only the data is swapped in through
                    // setNewData.
                    if (adapter == null) {
                        layoutManager =
                            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                        adapter = SalaryWorkerAdapter().apply {
                            setShowSatus(false)
                            setOnItemClickListener { quickAdapter, _, position ->
                                quickAdapter.data[position]?.let {
                                    // Tapping a worker opens that worker's payslip in audit mode,
                                    // passing both the payslip id and the user id.
                                    if (it is SalarySheetWorker) {
                                        startActivity(
                                            Intent(mContext, PaySlipInfoActivity::class.java)
                                                .putExtra("paySlipId", it.id)
                                                .putExtra("userId", it.userId)
                                                .putExtra("auditMode", true)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    (adapter as BaseQuickAdapter<SalarySheetWorker, BaseViewHolder>).setNewData(item.salarySheetWorkerList)
                }
            },
            { view: View, position: Int, _: Boolean ->
                when (view.id) {
                    R.id.status -> {
                        // Opens the approval list for the group's target salary sheet, using the
                        // type code "10".
                        ApprovalListActivity.toSalaryApprovalListActivity(data[position].targetSalarySheetId , "10" , this@SalarySheetGroupListActivity)
                    }
                    R.id.delete -> {
                        showBond(this@SalarySheetGroupListActivity,
                            "确定删除${data[position].companyName}的工资表?", "取消", "确定"
                        ) {
                            // Only the confirm button triggers the delete; any other button just
                            // closes the dialog.
                            if (it.id == R.id.tips_commit) {
                                deleteSheetGroup(data[position].id.toString())
                            }
                        }
                    }
                }
            }
        )
    }

    private fun initListener() {
        // Appending reuses the sheet-creation screen in appendMode, passing the payroll id under
        // the key "id".
        commit.setOnClickListener {
            startActivity(
                Intent(mContext, CreateSheetSecondActivity::class.java)
                    .putExtra("id", payrollId)
                    .putExtra("appendMode", true)
            )
        }

        commit.visibility = if (showMode) View.GONE else View.VISIBLE
    }

    fun getData() {
        // The loading indicator is hidden in both callbacks, so a failed request does not leave it
        // on screen.
        showLoading()
        RequestManager.salarySheetGroupList(
            payrollId,
            TAG,
            object : HttpResult<BaseModel<List<SalarySheetGroup>>>() {
                override fun onResponse(response: BaseModel<List<SalarySheetGroup>>) {
                    hideLoading()
                    // Replaces the whole list; nothing is merged or paged.
                    listAdapter.setNewData(response.data)
                }

                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }
            })
    }


    fun deleteSheetGroup(id: String) {
        showLoading()
        RequestManager.deleteSheetGroup(id, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                ToastUtils.showShort("删除成功")
                // The deleted row is not removed locally; the list only updates when the posted
                // event triggers a fresh fetch.
                EventBus.getDefault().post(RefreshSuccessEvent())
            }
        })
    }

    /**
     * Reloads on any RefreshSuccessEvent, whichever screen posted it.
     */
    @Subscribe
    fun refreshEvent(event: RefreshSuccessEvent) {
        getData()
    }
}
