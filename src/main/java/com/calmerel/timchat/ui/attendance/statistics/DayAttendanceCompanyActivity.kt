/*
 * Shows one day's attendance summary for a project, with a list of companies and their clock-in
 * counts. The list and its divider decoration are set up once in onCreate, while getData runs on
 * every onResume. Returning from a company's detail screen therefore reloads the header counts and
 * the company list. Tapping a company opens TodayAttendanceActivity with the project id, the
 * company id and a scope flag chosen from the company name.
 */
package com.calmerel.timchat.ui.attendance.statistics

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calmerel.sdk.util.DpUtils
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.attendance.Company
import com.calmerel.timchat.model.attendance.DayAttendanceModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.TimeUtil
import kotlinx.android.synthetic.main.activity_day_attendance_company.*

class DayAttendanceCompanyActivity : BaseActivity() {
    val projectId: String
        get() = intent.getStringExtra("projectId") ?: ""

    // Created in initView, which onCreate calls before the first onResume, so getData's callback
    // always finds it set.
    lateinit var mAdapter: BaseAdapter<Company>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_day_attendance_company)
        initView()
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun initView() {
        rv_data.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // Draws its own separator under each visible row, a line inset 15dp from both sides,
        // instead of using a divider drawable.
        rv_data.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val paint = Paint()
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val childCount: Int = parent.childCount
                // The do-while runs its body before testing i, so without this check it would ask
                // for a child at index 0 that does not exist.
                if (childCount > 0) {
                    var i = 0
                    do {
                        val child = parent.getChildAt(i++)
                        val position = parent.getChildAdapterPosition(child)
                        // Skips the last adapter item, so no line is drawn below the final
                        // company.
                        if (position < parent.adapter!!.itemCount - 1) {
                            paint.color =
                                ContextCompat.getColor(mContext, R.color.line)
                            // The rectangle starts at the child's bottom edge and is 1dp tall,
                            // while getItemOffsets reserves only 0.5dp below each row.
                            c.drawRect(
                                DpUtils.dp2px(mContext, 15f).toFloat(),
                                child.bottom.toFloat(),
                                child.right.toFloat() - DpUtils.dp2px(mContext, 15f),
                                (child.bottom + DpUtils.dp2px(mContext, 1f)).toFloat(),
                                paint
                            )
                        }
                    } while (i < childCount)
                }
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Reserves this space below every row, including the last one, which gets no line.
                outRect.bottom = DpUtils.dp2px(mContext, 0.5f)
            }
        })
        mAdapter = rv_data.getBaseAdapter(R.layout.item_day_attendance_company, { helper ->
            helper.addOnClickListener(R.id.item_day_attendance_company)
            // Builds text such as "12/30" from the item's clock and worker counts. The span below
            // covers index 0 up to the slash, so only "12" takes the title_bg colour.
            var buffer =
                SpannableStringBuilder("${clockNumber}/${workerNumber}")
            buffer.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.title_bg)),
                0, buffer.indexOf('/'),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            helper.setText(R.id.itemCount, buffer)
                .setText(R.id.itemName, companyName)
        }, { _, position, _ ->
            val companyItem = getItem(position)
            companyItem?.run {
                // Only the exact name "项目直属人员" maps to "current"; every other company is sent as
                // "sub".
                TodayAttendanceActivity.toTodayAttendanceActivity(projectId, companyId, if ("项目直属人员" == companyName) "current" else "sub", this@DayAttendanceCompanyActivity)
            }
        })
    }

    private fun getData() {
        showLoading()
        RequestManager.getAttendance(projectId, TAG, object : HttpResult<BaseModel<DayAttendanceModel>>() {
            override fun onResponse(response: BaseModel<DayAttendanceModel>) {
                hideLoading()
                tv_name.text = response.data.name
                // Renders the response date in the yyyy-MM-dd pattern through TimeUtil.
                tv_time.text = TimeUtil.getTimeString(response.data.date, "yyyy-MM-dd")
                tv_worker_count.text = response.data.workerNumber
                tv_clock_count.text = response.data.clockNumber
                tv_unclock_count.text = response.data.noClockNumber
                // Each load hands the adapter the full company list from the response.
                mAdapter.setNewData(response.data.companyList)
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }
}
