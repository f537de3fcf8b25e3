/*
 * Lists the workers of one salary sheet in a single-column list and opens a pay slip detail when a
 * row is tapped. onCreate reads the sheet id, builds the adapter with setShowSatus(false), binds
 * it, fetches once through getData and then sets the click listener. getData shows a loading
 * indicator and requests the worker list with a null second argument. On success it puts the
 * worker count in the title and replaces the adapter data; on error it shows the error text as a
 * toast.
 */
package com.calmerel.timchat.ui.sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.SalaryWorkerAdapter
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetWorker
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.ui.TitleBar

class WorkerListActivity : BaseActivity() {
    companion object {
        fun toWorkerListActivity(id: String?, activity: Activity) {
            val intent = Intent(activity, WorkerListActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    lateinit var mWorkerAdapter: SalaryWorkerAdapter
    var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_worker_list)
        id = intent.getStringExtra("id")
        mWorkerAdapter = SalaryWorkerAdapter()
        mWorkerAdapter.setShowSatus(false)
        // A staggered grid with one span lays the rows out as a plain vertical list.
        findViewById<RecyclerView>(R.id.rv_worker).layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        mWorkerAdapter.bindToRecyclerView(findViewById(R.id.rv_worker))
        getData()
        mWorkerAdapter.setOnItemClickListener { _, _, position ->
            val item: SalarySheetWorker? = mWorkerAdapter.data[position]
            if (item != null) {
                // Opens the pay slip in audit mode, passing the worker row's id as paySlipId along
                // with its userId.
                startActivity(Intent(mContext, PaySlipInfoActivity::class.java)
                        .putExtra("paySlipId", item.id).putExtra("userId", item.userId)
                        .putExtra("auditMode", true)
                )
            }
        }
    }

    fun getData() {
        showLoading()
        RequestManager.salaryWorkerList(id, null, TAG, object : HttpResult<BaseModel<MutableList<SalarySheetWorker>?>>() {
            override fun onResponse(response: BaseModel<MutableList<SalarySheetWorker>?>?) {
                hideLoading()
                // The title shows how many workers came back, e.g. 12 rows give "(12人)".
                findViewById<TitleBar>(R.id.title_bar).setTitle("查看工资明细(${response?.data?.size}人)")
                mWorkerAdapter.setNewData(response?.data)
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

}
