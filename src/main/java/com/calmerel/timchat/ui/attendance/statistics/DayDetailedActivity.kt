/*
 * Shows one person's clock-in and clock-out records for a single day, with entry and exit counts
 * and total working time. Callers start it through toDayDetailedActivity, which packs seven query
 * values into extras. onCreate reads them back into the nullable fields, formats the date header,
 * attaches the adapter with its empty view and then calls getData once. getData sends all seven
 * values unchanged to RequestManager.clockRecord and fills the list and the summary views from the
 * reply, or shows the error text in a toast.
 */
package com.calmerel.timchat.ui.attendance.statistics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.ClockLogAdapter
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.ClockRecordBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.TimeUtil
import kotlinx.android.synthetic.main.activity_day_detailed.*

class DayDetailedActivity : BaseActivity() {
    companion object {
        /**
         * These extra keys must match the getStringExtra keys in onCreate. userId, projectId and
         * companyId may be null, while the other four are non-null strings.
         */
        fun toDayDetailedActivity(
            userId: String?,
            projectId: String?,
            companyId: String?,
            date: String,
            queryType: String,
            currentOrSub: String,
            dateType: String,
            activity: Activity
        ) {
            val intent = Intent(activity, DayDetailedActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("projectId", projectId)
            intent.putExtra("companyId", companyId)
            intent.putExtra("date", date)
            intent.putExtra("queryType", queryType)
            intent.putExtra("currentOrSub", currentOrSub)
            intent.putExtra("dateType", dateType)

            activity.startActivity(intent)
        }
    }

    // Set up in onCreate before getData runs, so the response callback always finds it
    // initialised.
    lateinit var mAdapter: ClockLogAdapter

    // Filled once from the intent extras in onCreate, then passed as they are to the request.
    var userId: String? = null
    var projectId: String? = null
    var companyId: String? = null
    var date: String? = null
    var queryType: String? = null
    var currentOrSub: String? = null
    var dateType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_day_detailed)
        userId = intent.getStringExtra("userId")
        projectId = intent.getStringExtra("projectId")
        companyId = intent.getStringExtra("companyId")
        date = intent.getStringExtra("date")
        queryType = intent.getStringExtra("queryType")
        currentOrSub = intent.getStringExtra("currentOrSub")
        dateType = intent.getStringExtra("dateType")
        // Reformats the yyyy-MM-dd date from the extras into the 年月日 form for the header.
        tv_time.text =
            TimeUtil.getStringToString(date, "yyyy-MM-dd", "yyyy年MM月dd日")
        rv_data.layoutManager = LinearLayoutManager(this)
        mAdapter = ClockLogAdapter(true)
        mAdapter.bindToRecyclerView(rv_data)
        // Set before the first load, so an empty clockInfos list shows the placeholder layout
        // instead of a blank area.
        mAdapter.setEmptyView(R.layout.layout_no_data_small)
        getData()
    }

    fun getData() {
        showLoading()
        RequestManager.clockRecord(
            userId,
            projectId,
            companyId,
            date,
            queryType,
            currentOrSub,
            dateType,
            TAG,
            object : HttpResult<BaseModel<ClockRecordBean>>() {
                override fun onResponse(response: BaseModel<ClockRecordBean>) {
                    hideLoading()
                    mAdapter.setNewData(response.data.clockInfos)
                    tv_name.text = response.data.userName
                    workTime.text = "当日累计工作时长：${response.data.workTime}小时"
                    // The text is always written but is hidden when workTime is empty, so the
                    // label never appears without a value.
                    workTime.visibility =
                        if (TextUtils.isEmpty(response.data.workTime)) View.GONE else View.VISIBLE
                    // Counts get the 次 suffix, e.g. an entryNum of 2 reads "2次".
                    tv_in_count.text = "${response.data.entryNum}次"
                    tv_out_count.text = "${response.data.exitNum}次"
                }

                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }
            })
    }
}
