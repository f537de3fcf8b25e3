/*
 * Lists the living-expense sheets of one project and reloads them each time the screen resumes.
 * onCreate sets up the adapter and stores projectId from the Intent. onResume asks refresh_layout
 * to auto-refresh, and its refresh listener calls getData. getData replaces the adapter's rows and
 * shows the bottom create bar only when the server grants the livingGivingAdd permission. A
 * pending sheet (livingStatus 10) can be tapped to open CreateLivingExpensesActivity; the create
 * button opens SelectMonthActivity in LIVING mode for the same project.
 */
package com.calmerel.timchat.ui.living

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.LivingBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.living.SelectMonthActivity.Companion.SelectType
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.MySwipeRefreshLayout
import kotlinx.android.synthetic.main.activity_living_expenses_list.*

/**
 * 生活费列表
 */
class LivingExpensesListActivity : BaseActivity() {

    lateinit var mAdapter: BaseQuickAdapter<LivingBean, BaseViewHolder>
    // Set in onCreate before any refresh can run, because onResume always follows onCreate; it is
    // read again on every load and on each create click.
    var projectId: String? = null

    companion object {
        fun toLivingExpensesListActivity(projectId: String, activity: Activity?) {
            val intent = Intent(activity, LivingExpensesListActivity::class.java)
            intent.putExtra("projectId", projectId)
            // The activity argument is nullable but is force-unwrapped here, so callers must pass
            // a live Activity.
            activity!!.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_living_expenses_list)

        rv_data.layoutManager = LinearLayoutManager(this)
        initAdapter()

        tv_create.setOnClickListener {
            // projectId is read when the button is clicked, not when the listener is registered,
            // so its later assignment in onCreate is still seen.
            SelectMonthActivity.toSelectMonthActivity(projectId, SelectType.LIVING, this)
        }


        projectId = intent.getStringExtra("projectId")
        refresh_layout.setOnRefreshListener {
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning from SelectMonthActivity or
        // CreateLivingExpensesActivity reloads the list and shows new or changed sheets.
        refresh_layout.autoRefresh()
    }

    fun initAdapter() {
        mAdapter =
            object : BaseQuickAdapter<LivingBean, BaseViewHolder>(R.layout.item_living_expenses) {
                @SuppressLint("SetTextI18n")
                override fun convert(helper: BaseViewHolder, item: LivingBean) {
                    helper.setText(R.id.tv_plan, "预支月份：${TextValueUtils.getMonthStr(item.yearMonth)}")
                        .setText(R.id.tv_amount, TextValueUtils.moneyToString(item.amountDesc))
                        .setText(R.id.tv_worker_num, "元（${item.workerNum}人）")
                        .setText(R.id.tv_create_name, "制表人：${item.creatorName}")
                        .setText(R.id.tv_create_time, "创建时间：${TimeUtil.getDateShortText(item.createTime)}")
                    // Status 10 hides the completion-time line and shows a yellow pending label.
                    // Every other status shows the payTime completion line and a grey issued
                    // label.
                    if (item.livingStatus == 10) {
                        helper.setGone(R.id.tv_complete_time, false)
                            .setText(R.id.tv_status, "待发放")
                            .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.yellow_status20))
                    } else {
                        helper.setGone(R.id.tv_complete_time, true)
                            .setText(R.id.tv_complete_time, "完成时间：${TimeUtil.getDateShortText(item.payTime)}")
                            .setText(R.id.tv_status, "已发放")
                            .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.black_gray))
                    }
                }
            }

        mAdapter.bindToRecyclerView(rv_data)
        mAdapter.setEmptyView(R.layout.layout_no_list)

        // Only rows with livingStatus 10 respond to taps; issued sheets cannot be reopened for
        // editing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)!!
            if (bean.livingStatus == 10) {
                CreateLivingExpensesActivity.toCreateLivingExpensesActivity(bean.id, this)
            }
        }
        // The empty layout is inflated again so its text can be changed. The setEmptyView call
        // below replaces the plain one set earlier, using the root of the inflated layout.
        val headerTv =
            LayoutInflater.from(this).inflate(R.layout.layout_no_list, null).findViewById<View>(R.id.tv_no_text) as TextView
        headerTv.text = "您还没有创建生活费发放表"
        mAdapter.setEmptyView(headerTv.rootView)
        // This keeps any header visible together with the empty view when the list has no rows.
        mAdapter.setHeaderAndEmpty(true)
    }

    /**
     * 获取列表数据
     */
    fun getData() {
        RequestManager.livingList(
            projectId, TAG, object : HttpResult<BaseModel<MutableList<LivingBean>>>() {
                override fun onResponse(response: BaseModel<MutableList<LivingBean>>?) {
                    // The refresh indicator is stopped on both success and error, so it never
                    // keeps spinning after a reply.
                    refresh_layout.finishRefresh()
                    if (response != null) {
                        // The bar is shown if the perms map has any entry under livingGivingAdd,
                        // whatever its value. It is gone when the key is absent.
                        cl_bottom.visibility = if((response.perms["livingGivingAdd"] != null)) View.VISIBLE else View.GONE
                        mAdapter.setNewData(response.data)
                    }
                }

                // On error the previous rows and bar state stay as they were; only a toast is
                // shown.
                override fun onError(errorCode: Int, error: String?) {
                    refresh_layout.finishRefresh()
                    ToastUtils.showShort(error)
                }

            })
    }
}
