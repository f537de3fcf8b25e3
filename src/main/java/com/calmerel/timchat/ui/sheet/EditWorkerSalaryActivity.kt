/*
 * Shows the workers on one salary sheet, picked by the "id" extra, and lets the user open each
 * worker's pay slip, batch-set pay, add or remove workers and notify them. getData reloads the
 * list from the server on every resume, after a successful notify, and when a RefreshSuccessEvent
 * reaches refreshEvent, so screens opened from here show their changes on return. Each load also
 * works out the headcount, the number waiting for notice and the pay total, and hides the header
 * and bottom bars when the list is empty.
 */
package com.calmerel.timchat.ui.sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.SalaryWorkerAdapter
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetWorker
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.living.AddUserActivity
import com.calmerel.timchat.utils.TextValueUtils

import java.math.BigDecimal

import org.greenrobot.eventbus.Subscribe

class EditWorkerSalaryActivity : BaseActivity() {

    /**
     * Set in initView; initListener must run after it because it registers the item click listener
     * on this adapter.
     */
    lateinit var mAdapter: SalaryWorkerAdapter
    /**
     * Salary sheet id from the launching intent; it goes to every request and child screen and is
     * null if the extra was absent.
     */
    var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_worker_salary)
        id = intent.getStringExtra("id")
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not only in onCreate, lets the list pick up server changes made on the
        // add, remove or settings screens when the user returns.
        getData()
    }

    fun initView() {
        findViewById<TextView>(R.id.tv_setting).text = "批量设置工资"
        findViewById<TextView>(R.id.tv_amount_hint).text = "实发工资总额："

        findViewById<RecyclerView>(R.id.rv_worker).layoutManager = LinearLayoutManager(this)
        mAdapter = SalaryWorkerAdapter()
        mAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_worker))
        // The empty view has its own add button, so a sheet with no workers can still gain some
        // while getData hides the bottom bar holding tv_add.
        mAdapter.setEmptyView(R.layout.empty_edit_worker_slalary)
        mAdapter.emptyView.findViewById<TextView>(R.id.tv_no_text).text = "工资表暂无人员"
        mAdapter.emptyView.findViewById<TextView>(R.id.tv_no_append).setOnClickListener {
            AddUserActivity.toSalaryAddUserActivity(id, this)
        }
    }

    fun initListener() {
        findViewById<TextView>(R.id.tv_setting).setOnClickListener {
            SalaryWorkerActionActivity.toSalaryWorkerActionActivity(id, SalaryWorkerActionActivity.ActionType.settting, this)
        }
        findViewById<LinearLayout>(R.id.tv_notice).setOnClickListener {
            notifyWorker()
        }
        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            AddUserActivity.toSalaryAddUserActivity(id, this)
        }
        findViewById<TextView>(R.id.tv_remove).setOnClickListener {
            SalaryWorkerActionActivity.toSalaryWorkerActionActivity(id, SalaryWorkerActionActivity.ActionType.remove, this)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val worker = mAdapter.data[position]
            // The status picks the target: 10 or 20 opens the editable pay slip, and 30, 40 or 50
            // opens the read-only info screen, which also gets userId. A tap on any other status
            // does nothing.
            when (worker.salaryStatus) {
                10, 20 -> {
                    startActivity(Intent(mContext, PaySlipEditActivity::class.java)
                            .putExtra("paySlipId", worker.id))
                }
                30, 40, 50 -> {
                    startActivity(Intent(mContext, PaySlipInfoActivity::class.java)
                            .putExtra("paySlipId", worker.id)
                            .putExtra("userId", worker.userId))
                }
            }
        }
    }

    fun notifyWorker() {
        showLoading()
        RequestManager.salaryNotify(id, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onResponse(response: BaseModel<String>?) {
                hideLoading()
                // The returned data is shown as the number of workers notified, in front of the
                // success text; the reload then lowers the pending count.
                ToastUtils.showShort(response?.data + "人通知成功")
                getData()
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    @Subscribe
    fun refreshEvent(event: RefreshSuccessEvent) {
        getData()
    }

    fun getData() {
        showLoading()
        RequestManager.salaryWorkerList(id, null, TAG, object : HttpResult<BaseModel<List<SalarySheetWorker>>>() {
            override fun onResponse(response: BaseModel<List<SalarySheetWorker>>?) {
                hideLoading()
                mAdapter.setNewData(response?.data)
                if (response != null && response.data != null) {
                    findViewById<TextView>(R.id.tv_num).text = "发放人数：" + response.data.size + "人"
                    // Status 20 counts as waiting for notice. Amounts are summed as BigDecimal and
                    // nulls are skipped, so 100, null and 50.50 give 150.50.
                    var notifyNum = 0
                    var amount = BigDecimal(0)
                    for (worker in response.data) {
                        if (worker.salaryStatus == 20) {
                            notifyNum++
                        }
                        worker.amountDesc?.let {
                            amount = amount.add(it)
                        }
                    }
                    findViewById<TextView>(R.id.tv_notify_num).text = "（" + notifyNum + "人待通知）"
                    findViewById<TextView>(R.id.tv_amount).text = TextValueUtils.moneyToString(amount)
                }
                // Checked on the adapter's rows after setNewData; with none, the tab header,
                // action row and bottom bar are hidden so only the empty view shows.
                if (mAdapter.data.size == 0) {
                    findViewById<View>(R.id.tab_title).visibility = View.GONE
                    findViewById<View>(R.id.action_title).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.tab_title).visibility = View.VISIBLE
                    findViewById<View>(R.id.action_title).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.VISIBLE
                }
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    companion object {
        /**
         * Opens this screen for the given sheet; onCreate reads the id back under the same "id"
         * key.
         */
        fun toEditWorkerSalaryActivity(id: String?, activity: Activity) {
            val intent = Intent(activity, EditWorkerSalaryActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
}
