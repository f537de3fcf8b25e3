/*
 * Shows the members of one roster team and lets the user export them. onCreate inflates the
 * header, sets up the list and adapter, and then requests the roster for the project id in the
 * launching intent. When the response arrives, initView fills the header and hands the member list
 * to the adapter. The export button reuses this activity's own intent, so every extra it holds
 * goes along to RosterExportActivity.
 */
package com.calmerel.timchat.ui.roster

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calmerel.sdk.util.DpUtils
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.PicassoUtils
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.RosterPersonListModel
import com.calmerel.timchat.model.RosterPersonModel
import com.calmerel.timchat.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_roster_person_list.*
import kotlinx.android.synthetic.main.item_roster_person_head.view.*

class RosterPersonListActivity : BaseActivity() {
    private lateinit var headView: View
    lateinit var baseAdapter: BaseAdapter<RosterPersonModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_roster_person_list)
        // This must run before initListener, because initListener adds headView to the adapter and
        // reading an unset lateinit would throw.
        headView = View.inflate(this, R.layout.item_roster_person_head, null)

        initListener()
        getData()
    }

    // A missing extra becomes an empty string, so callers never receive null.
    fun getProjectId() = intent.getStringExtra("projectId") ?: ""
    fun getCompanyId() = intent.getStringExtra("companyId") ?: ""

    private fun initView(body: BaseModel<RosterPersonListModel>) {
        // Stores the loaded company data in this activity's intent, so it travels with the intent
        // when the export button reuses it.
        intent.putExtra("companyData", body.data)
        headView.tv_roster_person.text = body.data.companyName
        // The counts are inserted as they come; userCount 12 and authUserCount 9 give "人数: 12人   |
        // 已实名认证: 9人".
        headView.tv_person_count.text = "人数: ${body.data.userCount}人   |   已实名认证: ${body.data.authUserCount}人"
        headView.tv_inCherge.text = "负责人: ${body.data.ownerName}"
        headView.tv_super_company.text = "上级单位: ${body.data.dutyCompanyName}"
        // Replaces any rows already in the adapter with the new list.
        baseAdapter.setNewData(body.data.list)
    }

    private fun initListener() {
        roster_person_list.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        // The company label is hidden because every row belongs to this same team. An empty or
        // null position shows "未填写". The item click handler does nothing.
        baseAdapter = roster_person_list.getBaseAdapter<RosterPersonModel>(R.layout.item_roster_search_person, { viewHolder ->
            viewHolder
                .setGone(R.id.tv_roster_company, false)
                .setText(R.id.tv_roster_person, name)
                .setGone(R.id.tv_authentication_status, authorized)
                .setText(R.id.tv_identity, if (position.isNullOrEmpty()) "未填写" else position)
                .setText(R.id.tv_identity_code, "身份证号: $certNo")
            PicassoUtils.getInstance().loadCricleImage(headImg, R.drawable.icon_project_user_head, viewHolder.getView<ImageView>(R.id.iv_head), false)
        }, { _, _, _ -> })
        // The header is added once, before any data arrives, so it sits above the rows.
        baseAdapter.addHeaderView(headView)
        roster_person_list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every child, including the header and footer, gets a 0.5dp gap above it, which
                // leaves a thin line between rows.
                outRect.top = DpUtils.dp2px(mContext, 0.5f)
            }
        })
        baseAdapter.addFooterView(View.inflate(mContext, R.layout.roster_not_more, null))
        // Intent.setClass returns the same intent, so projectId, companyId and companyData are all
        // kept and exportType is added.
        roster_person_export.setOnClickListener {
            //导出
            startActivity(intent.setClass(mContext, RosterExportActivity::class.java).putExtra("projectId", getProjectId()).putExtra("exportType", RosterExportActivity.RosterExportType.COMPANY).putExtra("companyId",getCompanyId()))
        }
    }

    fun getData() {
        // Both the response and the error callback hide the loader.
        showLoading()
        RequestManager.rosterUserList(getProjectId(), TAG, object : HttpResult<BaseModel<RosterPersonListModel>>() {
            override fun onResponse(body: BaseModel<RosterPersonListModel>) {
                hideLoading()
                initView(body)
            }

            override fun onError(code: Int, error: String) {
                hideLoading()
                // On error the header stays empty and the list unchanged; only a toast is shown.
                ToastUtils.showShort(error)
            }
        })
    }
}
