/*
 * Lists the projects of the company whose id arrives as an intent extra. onCreate runs initView
 * before getData because the request callback uses the lateinit mAdapter. Pull-to-refresh calls
 * getData again, and every reply replaces the adapter's whole list. Tapping a row opens one of two
 * detail screens chosen by the project's type.
 */
package com.calmerel.timchat.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.WorkProjectListBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.ProjectStatusHelper
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.MySwipeRefreshLayout

class ProjectListActivity : BaseActivity() {

    companion object {

        /**
         * The company id is stored under the "companyId" key read in onCreate; startActivity is
         * skipped when activity is null.
         */
        fun toProjectListActivity(companyId: String?, activity: Activity?) {
            val intent = Intent(activity, ProjectListActivity::class.java)
            intent.putExtra("companyId", companyId)
            activity?.startActivity(intent)
        }
    }

    lateinit var mAdapter : BaseQuickAdapter<WorkProjectListBean, BaseViewHolder>
    var companyId : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_project_list)

        companyId = intent.getStringExtra("companyId")

        initView()
        getData()
    }

    fun initView() {
        findViewById<MySwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            getData()
        }
        findViewById<RecyclerView>(R.id.rv_project).layoutManager = LinearLayoutManager(this)
        mAdapter = object :
            BaseQuickAdapter<WorkProjectListBean, BaseViewHolder>(R.layout.item_agency_project) {
            override fun convert(helper: BaseViewHolder, item: WorkProjectListBean) {
                helper.setText(R.id.tv_project_name, item.name)
                // The path row is shown only when there are two or more segments. In this adapter
                // library setGone(id, true) makes the view visible. Segments are joined with " / "
                // and the trailing three-character separator is cut, e.g. ["A","B"] gives "A / B".
                if (item.path != null && item.path.size > 1) {
                    helper.setGone(R.id.tv_path, true)
                    val stringBuffer = StringBuffer()
                    for (s in item.path) {
                        stringBuffer.append(s).append(" / ")
                    }
                    if (stringBuffer.toString().isNotEmpty()) {
                        helper.setText(
                            R.id.tv_path,
                            stringBuffer.substring(0, stringBuffer.length - 3)
                        )
                    }
                } else {
                    helper.setGone(R.id.tv_path, false)
                }

                // Unlike the detail screen, the range is joined by "至" without spaces.
                helper.setText(
                    R.id.tv_time, TimeUtil.getDateShortText(
                        item.startupTime
                    ) + "至" + TimeUtil.getDateShortText(
                        item.completedTime
                    )
                )

                // The status text gets a background as well as a colour here.
                ProjectStatusHelper.setStatusColorAndBg(item.projectStatus, helper.getView(R.id.tv_status), item.projectStatusDesc)

            }
        }
        mAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_project))
        mAdapter.setEmptyView(R.layout.layout_no_list)
        // The item is dereferenced with !!. Only the types "rootProject" and "normalProject" open
        // a screen; any other type does nothing on click.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val type = mAdapter.getItem(position)!!.type
            if (type == "rootProject") {
                AgencyProjectActivity.toAgencyProjectActivity(mAdapter.getItem(position)?.id, this)
            } else if (type == "normalProject") {
                AgencyNormalProjectActivity.toAgencyNormalProjectActivity(mAdapter.getItem(position)?.id, this)
            }
        }
    }

    /**
     * No loading dialog is shown. The swipe spinner is stopped in both callbacks, so a refresh
     * never stays spinning after a reply.
     */
    fun getData() {
        RequestManager.agencyProjectList(companyId, TAG, object : HttpResult<BaseModel<List<WorkProjectListBean>>>() {
            override fun onResponse(response: BaseModel<List<WorkProjectListBean>>?) {
                findViewById<MySwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
                // setNewData replaces rather than appends, so repeated refreshes do not duplicate
                // rows. The empty layout set in initView shows when the list is empty.
                mAdapter.setNewData(response?.data)
            }

            override fun onError(errorCode: Int, error: String?) {
                ToastUtils.showShort(error)
                findViewById<MySwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            }
        })
    }

}
